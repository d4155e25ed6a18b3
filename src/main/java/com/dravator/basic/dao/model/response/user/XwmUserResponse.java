/*
 * Holds a response with accessKey and code strings on top of BaseResponse and moves them across
 * Parcels in a fixed order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class XwmUserResponse extends BaseResponse {
    private String accessKey;
    private String code;
    /**
     * A framework hook that rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<XwmUserResponse> CREATOR = new Parcelable.Creator<XwmUserResponse>() {
        @Override
        public XwmUserResponse createFromParcel(Parcel source) {
            return new XwmUserResponse(source);
        }

        @Override
        public XwmUserResponse[] newArray(int size) {
            return new XwmUserResponse[size];
        }
    };

    public XwmUserResponse() {
    }

    /**
     * Reads the base fields, then accessKey, then code, which is the order writeToParcel writes
     * them in.
     */
    public XwmUserResponse(Parcel in) {
        super(in);
        this.accessKey = in.readString();
        this.code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Refills an existing object from a Parcel in the same order as the constructor, so either
     * path accepts what writeToParcel produced.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.accessKey = source.readString();
        this.code = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessKey);
        dest.writeString(this.code);
    }
}
