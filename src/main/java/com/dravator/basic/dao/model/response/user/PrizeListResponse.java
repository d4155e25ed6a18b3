/*
 * Wraps a single PrizeListBean as the payload of a base response. writeToParcel emits the base
 * part first and the payload second, and the Parcel constructor reads them in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PrizeListResponse extends BaseResponse {
    private PrizeListBean data;

    public PrizeListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PrizeListBean getData() {
        return data;
    }

    public void setData(PrizeListBean data) {
        this.data = data;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the payload's class name before its contents, so a null payload
        // is written as null and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public PrizeListResponse(Parcel in) {
        super(in);
        // The class loader from PrizeListBean lets the Parcel resolve the recorded class name when
        // the payload is rebuilt.
        this.data = in.readParcelable(PrizeListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrizeListResponse> CREATOR = new Parcelable.Creator<PrizeListResponse>() {
        @Override
        public PrizeListResponse createFromParcel(Parcel source) {
            return new PrizeListResponse(source);
        }

        @Override
        public PrizeListResponse[] newArray(int size) {
            return new PrizeListResponse[size];
        }
    };
}
