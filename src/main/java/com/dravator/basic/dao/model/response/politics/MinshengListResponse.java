/*
 * Holds a list of MinshengBean items and a long version value on top of the BaseResponse fields,
 * and moves them through an Android Parcel. writeToParcel writes the base fields, the list, then
 * the version, and the Parcel constructor reads the same three in that order.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.MinshengBean;

import java.util.List;

public class MinshengListResponse extends BaseResponse implements Parcelable {

    /**
     * 数据
     */
    private List<MinshengBean> list;
    /**
     * 数据版本
     */
    private long version;

    public List<MinshengBean> getList() {
        return list;
    }

    public long getVersion() {
        return version;
    }

    public void setList(List<MinshengBean> list) {
        this.list = list;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written before the version, so the long sits after a variable-length block;
        // reading the version first would take list bytes as the long.
        dest.writeTypedList(list);
        dest.writeLong(this.version);
    }

    public MinshengListResponse() {
    }

    public MinshengListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MinshengBean.CREATOR);
        this.version = in.readLong();
    }

    public static final Parcelable.Creator<MinshengListResponse> CREATOR = new Parcelable.Creator<MinshengListResponse>() {
        @Override
        public MinshengListResponse createFromParcel(Parcel in) {
            return new MinshengListResponse(in);
        }

        @Override
        public MinshengListResponse[] newArray(int size) {
            return new MinshengListResponse[size];
        }
    };
}
