/*
 * Registration request parameters. getMap adds phone, nonce, password, inviteCode and deviceToken
 * from the fields, plus a fixed platform of "Android", to the inherited map. The five fields
 * travel through a Parcel in the order phone, nonce, password, inviteCode, deviceToken after the
 * base fields, and writeToParcel and the Parcel constructor must keep that order in step.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 注册
 */

public class RegisterParams extends BaseParam {

    private String phone;
    private String nonce;
    private String password;
    private String inviteCode;
    private String deviceToken;

    public RegisterParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        // The password is put into the map as set; nothing in this class trims or encrypts it.
        map.put("password", password);
        // Fields that were never set, such as inviteCode, go into the map as null values instead
        // of being left out.
        map.put("inviteCode", inviteCode);
        map.put("deviceToken", deviceToken);
        // The platform entry is a constant and is not carried in the Parcel.
        map.put("platform", "Android");
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.nonce);
        dest.writeString(this.password);
        dest.writeString(this.inviteCode);
        dest.writeString(this.deviceToken);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them, after super(in) restores the
     * base fields.
     */
    public RegisterParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.nonce = in.readString();
        this.password = in.readString();
        this.inviteCode = in.readString();
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<RegisterParams> CREATOR = new Parcelable.Creator<RegisterParams>() {
        @Override
        public RegisterParams createFromParcel(Parcel source) {
            return new RegisterParams(source);
        }

        @Override
        public RegisterParams[] newArray(int size) {
            return new RegisterParams[size];
        }
    };
}
