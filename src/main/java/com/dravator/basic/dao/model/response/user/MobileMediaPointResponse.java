/*
 * Extends BaseResponse with one integer isShow and parcels it after whatever the base class
 * writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaPointResponse extends BaseResponse {

    private int isShow;

    public MobileMediaPointResponse() {
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base part is read first because writeToParcel writes it before isShow; changing
        // either order would misalign the stream.
        super.readFromParcel(source);
        this.isShow = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isShow);
    }

    /**
     * Same order as readFromParcel: super(in) consumes the base part, then isShow is read,
     * building a new object instead of refilling one.
     */
    public MobileMediaPointResponse(Parcel in) {
        super(in);
        this.isShow = in.readInt();
    }

    public static final Creator<MobileMediaPointResponse> CREATOR = new Creator<MobileMediaPointResponse>() {
        public MobileMediaPointResponse createFromParcel(Parcel source) {
            return new MobileMediaPointResponse(source);
        }

        public MobileMediaPointResponse[] newArray(int size) {
            return new MobileMediaPointResponse[size];
        }
    };
}
