/*
 * Carries a list of StreetGroupBean items on top of the BaseResponse data and parcels them as a
 * typed list after the base fields.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class StreetGroupListResponse extends BaseResponse {
    private List<StreetGroupBean> list;

    public StreetGroupListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<StreetGroupBean> getList() {
        return list;
    }

    public void setList(List<StreetGroupBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the size and then each item's own data without a class name; a
        // null list is written as -1.
        dest.writeTypedList(this.list);
    }

    public StreetGroupListResponse(Parcel in) {
        super(in);
        // The count read back decides how many StreetGroupBean items CREATOR builds; a -1 count
        // gives a null list, not an empty one.
        this.list = in.createTypedArrayList(StreetGroupBean.CREATOR);
    }

    public static final Creator<StreetGroupListResponse> CREATOR = new Creator<StreetGroupListResponse>() {
        @Override
        public StreetGroupListResponse createFromParcel(Parcel source) {
            return new StreetGroupListResponse(source);
        }

        @Override
        public StreetGroupListResponse[] newArray(int size) {
            return new StreetGroupListResponse[size];
        }
    };
}
