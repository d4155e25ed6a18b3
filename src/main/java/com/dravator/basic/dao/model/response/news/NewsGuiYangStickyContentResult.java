/*
 * Keeps a version number and a list of StickNewsGuiYangBean on top of BaseResponse's fields, and
 * parcels them after the base data. The list is written with writeList and read back with readList
 * into a fresh ArrayList, so the read side needs StickNewsGuiYangBean's class loader to rebuild
 * each element. Fields go out as list then version, and both readFromParcel and the Parcel
 * constructor read them in that order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsGuiYangStickyContentResult extends BaseResponse {
    private long version;
    private List<StickNewsGuiYangBean> list;

    public NewsGuiYangStickyContentResult() {
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<StickNewsGuiYangBean> getList() {
        return list;
    }

    public void setList(List<StickNewsGuiYangBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element as a generic value tagged with its type, unlike
        // writeTypedList. The reader supplies a class loader rather than a CREATOR.
        dest.writeList(this.list);
        dest.writeLong(this.version);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // A new ArrayList is created before readList because readList appends into the list it is
        // given. After reading, list is non-null even when it holds no elements.
        this.list = new ArrayList<StickNewsGuiYangBean>();
        source.readList(this.list, StickNewsGuiYangBean.class.getClassLoader());
        this.version = source.readLong();
    }

    /**
     * Used by CREATOR. Follows the same steps as readFromParcel, so both must change together with
     * writeToParcel.
     */
    public NewsGuiYangStickyContentResult(Parcel in) {
        super(in);
        this.list = new ArrayList<StickNewsGuiYangBean>();
        in.readList(this.list, StickNewsGuiYangBean.class.getClassLoader());
        this.version = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsGuiYangStickyContentResult> CREATOR = new Parcelable.Creator<NewsGuiYangStickyContentResult>() {
        @Override
        public NewsGuiYangStickyContentResult createFromParcel(Parcel source) {
            return new NewsGuiYangStickyContentResult(source);
        }

        @Override
        public NewsGuiYangStickyContentResult[] newArray(int size) {
            return new NewsGuiYangStickyContentResult[size];
        }
    };
}
