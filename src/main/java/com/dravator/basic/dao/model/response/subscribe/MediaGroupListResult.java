/*
 * Wraps a list of media group entries from a response. It parcels the base part first and then the
 * list as a typed list of MediaGroupItemBean, whose CREATOR rebuilds each element on the way back.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MediaGroupListResult extends BaseResponse {
    private List<MediaGroupItemBean> list;

    public MediaGroupListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MediaGroupItemBean> getList() {
        return list;
    }

    public void setList(List<MediaGroupItemBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a -1 length for a null list, and createTypedArrayList turns that
        // back into null. So getList can return null after a round trip, as it does before setList
        // is called.
        dest.writeTypedList(this.list);
    }

    public MediaGroupListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MediaGroupItemBean.CREATOR);
    }

    public static final Parcelable.Creator<MediaGroupListResult> CREATOR = new Parcelable.Creator<MediaGroupListResult>() {
        @Override
        public MediaGroupListResult createFromParcel(Parcel source) {
            return new MediaGroupListResult(source);
        }

        @Override
        public MediaGroupListResult[] newArray(int size) {
            return new MediaGroupListResult[size];
        }
    };
}
