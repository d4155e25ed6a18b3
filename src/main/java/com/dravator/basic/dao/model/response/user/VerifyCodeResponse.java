/*
 * Holds a response with two string fields, aac002 and aac003, on top of BaseResponse, and
 * serializes them through a Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyCodeResponse extends BaseResponse {
    private String aac002;
    private String aac003;

    /**
     * Lets the framework recreate the object from a Parcel through the Parcel constructor, or
     * allocate arrays of it.
     */
    public static final Parcelable.Creator<VerifyCodeResponse> CREATOR = new Parcelable.Creator<VerifyCodeResponse>() {
        @Override
        public VerifyCodeResponse createFromParcel(Parcel source) {
            return new VerifyCodeResponse(source);
        }

        @Override
        public VerifyCodeResponse[] newArray(int size) {
            return new VerifyCodeResponse[size];
        }
    };

    public VerifyCodeResponse() {
    }

    /**
     * Base fields are read first, then aac002, then aac003. Both are plain strings, so swapping
     * the two reads would silently put each value into the other field.
     */
    public VerifyCodeResponse(Parcel in) {
        super(in);
        this.aac002 = in.readString();
        this.aac003 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        aac002 = source.readString();
        aac003 = source.readString();
    }

    /**
     * Writes in the same order the constructor and readFromParcel read, and the three must stay in
     * step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.aac002);
        dest.writeString(this.aac003);
    }
}
