/*
 * Wraps a single StreetBean as the info of a response that extends BaseResponse, and parcels the
 * base data followed by that one nested object.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SpecifyStreetResponse extends BaseResponse {
    private StreetBean info;

    public SpecifyStreetResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StreetBean getInfo() {
        return info;
    }

    public void setInfo(StreetBean info) {
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // StreetBean is written together with its class name, and a null info is recorded so that
        // it reads back as null.
        dest.writeParcelable(this.info, flags);
    }

    public SpecifyStreetResponse(Parcel in) {
        super(in);
        // StreetBean's own class loader resolves the class name written by writeToParcel.
        this.info = in.readParcelable(StreetBean.class.getClassLoader());
    }

    public static final Creator<SpecifyStreetResponse> CREATOR = new Creator<SpecifyStreetResponse>() {
        @Override
        public SpecifyStreetResponse createFromParcel(Parcel source) {
            return new SpecifyStreetResponse(source);
        }

        @Override
        public SpecifyStreetResponse[] newArray(int size) {
            return new SpecifyStreetResponse[size];
        }
    };
}
