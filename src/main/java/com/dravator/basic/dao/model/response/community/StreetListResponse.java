/*
 * Carries a list of StreetBean entries on top of the BaseResponse data, parcelling the base fields
 * first and then the list.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class StreetListResponse extends BaseResponse {
    private List<StreetBean> list;

    public StreetListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<StreetBean> getList() {
        return list;
    }

    public void setList(List<StreetBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The typed list holds no class names, so the reader must supply StreetBean.CREATOR to
        // rebuild the items.
        dest.writeTypedList(this.list);
    }

    public StreetListResponse(Parcel in) {
        super(in);
        // Builds an ArrayList with one StreetBean per written item; a list written as null reads
        // back as null rather than empty.
        this.list = in.createTypedArrayList(StreetBean.CREATOR);
    }

    public static final Creator<StreetListResponse> CREATOR = new Creator<StreetListResponse>() {
        @Override
        public StreetListResponse createFromParcel(Parcel source) {
            return new StreetListResponse(source);
        }

        @Override
        public StreetListResponse[] newArray(int size) {
            return new StreetListResponse[size];
        }
    };
}
