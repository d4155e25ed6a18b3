/*
 * Reports a sign state code and its time on top of the shared base response, and moves both
 * through an Android Parcel after the base fields.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SignStateResponse extends BaseResponse implements Parcelable {
    private int signState;
    private String signTime;

    /**
     * Implicitly calls the base class's no-argument constructor, so only the two sign fields are
     * set here.
     */
    public SignStateResponse(int signState, String signTime) {
        this.signState = signState;
        this.signTime = signTime;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int comes before the string, and the parcel constructor reads them in that order.
        dest.writeInt(this.signState);
        dest.writeString(this.signTime);
    }

    /**
     * Reads the base fields first, then the int and the string; swapping the two reads would
     * misalign the parcel.
     */
    public SignStateResponse(Parcel in) {
        super(in);
        this.signState = in.readInt();
        this.signTime = in.readString();
    }

    /**
     * The fully qualified names here refer to this same class.
     */
    public static final Parcelable.Creator<com.dravator.basic.dao.model.response.train.SignStateResponse> CREATOR = new Parcelable.Creator<com.dravator.basic.dao.model.response.train.SignStateResponse>() {
        @Override
        public com.dravator.basic.dao.model.response.train.SignStateResponse createFromParcel(Parcel source) {
            return new com.dravator.basic.dao.model.response.train.SignStateResponse(source);
        }

        @Override
        public com.dravator.basic.dao.model.response.train.SignStateResponse[] newArray(int size) {
            return new com.dravator.basic.dao.model.response.train.SignStateResponse[size];
        }
    };
}
