/*
 * Bundles a URL with four account-state flags for one request. getMap sends every field, and the
 * Parcel methods carry them after the base fields. Flags are written as single bytes and read back
 * by comparing with zero, so the write and read sequences must stay aligned.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DuoCaiBaoParams extends BaseParam {

    private String appUrl;
    /**
     * The flags default to false, so an instance built with the no-arg constructor reports every
     * state as "false" until the setters are called.
     */
    private boolean isLogin;
    private boolean isRealName;
    private boolean isRealNameMiddleStr;
    private boolean isVerify;

    public DuoCaiBaoParams() {
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public boolean isRealNameMiddleStr() {
        return isRealNameMiddleStr;
    }

    public void setRealNameMiddleStr(boolean realNameMiddleStr) {
        isRealNameMiddleStr = realNameMiddleStr;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("appUrl", appUrl);
        // String.valueOf turns each flag into "true" or "false". appUrl is put as it is, so a null
        // URL becomes a null map value.
        map.put("isLogin", String.valueOf(isLogin));
        map.put("isRealName", String.valueOf(isRealName));
        map.put("isRealNameMiddleStr", String.valueOf(isRealNameMiddleStr));
        map.put("isVerify", String.valueOf(isVerify));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.appUrl);
        // Each flag takes one byte: true writes 1 and false writes 0.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRealName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRealNameMiddleStr ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVerify ? (byte) 1 : (byte) 0);
    }

    public DuoCaiBaoParams(Parcel in) {
        super(in);
        this.appUrl = in.readString();
        // Any nonzero byte reads back as true, so 1 becomes true and 0 becomes false, matching the
        // writer.
        this.isLogin = in.readByte() != 0;
        this.isRealName = in.readByte() != 0;
        this.isRealNameMiddleStr = in.readByte() != 0;
        this.isVerify = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DuoCaiBaoParams> CREATOR = new Parcelable.Creator<DuoCaiBaoParams>() {
        @Override
        public DuoCaiBaoParams createFromParcel(Parcel source) {
            return new DuoCaiBaoParams(source);
        }

        @Override
        public DuoCaiBaoParams[] newArray(int size) {
            return new DuoCaiBaoParams[size];
        }
    };
}
