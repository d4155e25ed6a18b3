/*
 * Adds an app key, a token and an expiry time, all strings, to BaseResponse. It parcels them after
 * the base class's data, and the protected constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the speech data request.
 */
public class SpeechData extends BaseResponse {

    private String appKey;
    private String token;
    /**
     * The expiry is kept as the string received, and nothing in this class parses or compares it.
     */
    private String expireTime;

    public SpeechData() {
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order appKey, token, expireTime must match the reads in the Parcel constructor, or
        // values land in the wrong fields.
        dest.writeString(this.appKey);
        dest.writeString(this.token);
        dest.writeString(this.expireTime);
    }

    protected SpeechData(Parcel in) {
        super(in);
        this.appKey = in.readString();
        this.token = in.readString();
        this.expireTime = in.readString();
    }

    public static final Creator<SpeechData> CREATOR = new Creator<SpeechData>() {
        @Override
        public SpeechData createFromParcel(Parcel source) {
            return new SpeechData(source);
        }

        @Override
        public SpeechData[] newArray(int size) {
            return new SpeechData[size];
        }
    };
}
