/*
 * Holds a phone number for the register-permission check. The number is sent as the single extra
 * request parameter, or carried across a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 公众号管理 - 检验权限
 */
public class MediaCheckRegisterParams extends BaseParam {
    private String phoneNum;

    /**
     * getPhone and setPhone wrap phoneNum, and getMap sends it under the key "phoneNum".
     */
    public String getPhone() {
        return phoneNum;
    }

    public void setPhone(String phone) {
        this.phoneNum = phone;
    }

    public MediaCheckRegisterParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The number is put as it is, without an empty check, so a null number becomes a
        // null-valued key.
        map.put("phoneNum", phoneNum);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phoneNum);
    }

    /**
     * Reads the base state first, then the number, in the order they were written.
     */
    public MediaCheckRegisterParams(Parcel in) {
        super(in);
        this.phoneNum = in.readString();
    }

    public static final Parcelable.Creator<MediaCheckRegisterParams> CREATOR = new Parcelable.Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel source) {
            return new MediaCheckRegisterParams(source);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
}
