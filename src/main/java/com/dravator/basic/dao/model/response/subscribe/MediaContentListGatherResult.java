/*
 * Wraps a list of media groups, each with a datetime and its items, on top of the base list
 * response, and passes it across a Parcel with the base fields first and then the list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class MediaContentListGatherResult extends BaseListResponse{


    private List<MediaGatherBean> list;

    /**
     * The field is named list but is exposed as data; a null list is returned as null.
     */
    public List<MediaGatherBean> getData() {
        return list;
    }

    public void setData(List<MediaGatherBean> list) {
        this.list = list;
    }

    public MediaContentListGatherResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public MediaContentListGatherResult(Parcel in) {
        super(in);
        // Must come after super(in), mirroring writeToParcel; each group is rebuilt by
        // MediaGatherBean.CREATOR.
        this.list = in.createTypedArrayList(MediaGatherBean.CREATOR);
    }

    public static final Parcelable.Creator<MediaContentListGatherResult> CREATOR = new Parcelable.Creator<MediaContentListGatherResult>() {
        @Override
        public MediaContentListGatherResult createFromParcel(Parcel source) {
            return new MediaContentListGatherResult(source);
        }

        @Override
        public MediaContentListGatherResult[] newArray(int size) {
            return new MediaContentListGatherResult[size];
        }
    };
}
