/*
 * Carries two strings, bizId and authUrl, and moves them through Android Parcels. writeToParcel,
 * the Parcel constructor and readFromParcel each handle bizId first and authUrl second, so adding
 * or reordering a field means changing all three together. CREATOR builds new instances through
 * the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameAuthenticationBean implements Parcelable {
    /**
     * 认证编码
     */
    String bizId;
    private String authUrl;

    public RealNameAuthenticationBean() {
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getBizId() {
        return bizId;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizId);
        dest.writeString(this.authUrl);
    }

    /**
     * Refills this existing instance in place, overwriting both fields, rather than creating a new
     * one as the Parcel constructor does; it must start reading where the output of writeToParcel
     * begins.
     */
    public void readFromParcel(Parcel source) {
        this.bizId = source.readString();
        this.authUrl = source.readString();
    }

    public RealNameAuthenticationBean(Parcel in) {
        this.bizId = in.readString();
        this.authUrl = in.readString();
    }

    public static final Creator<RealNameAuthenticationBean> CREATOR = new Creator<RealNameAuthenticationBean>() {
        @Override
        public RealNameAuthenticationBean createFromParcel(Parcel source) {
            return new RealNameAuthenticationBean(source);
        }

        @Override
        public RealNameAuthenticationBean[] newArray(int size) {
            return new RealNameAuthenticationBean[size];
        }
    };
}
