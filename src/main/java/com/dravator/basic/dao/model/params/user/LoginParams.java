/*
 * Holds the six string fields of a login or password request and exposes them in two ways. getMap
 * copies them over the base class's map for sending, and writeToParcel with the Parcel constructor
 * and CREATOR round-trips them through a Parcel. A field left unset stays null and travels as null
 * in both forms.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the login request.
 */
public class LoginParams extends BaseParam {

    private String password;
    private String oldPassword;
    private String phone;
    private String deviceToken;
    private String smsCode;
    private String authCode;

    public LoginParams() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Starts from the map the base class builds, so the six keys below are added to its
        // entries, or replace entries with the same key.
        HashMap<String, String> map = super.getMap();
        // Each key is put even when its value is null, so the returned map holds all six keys
        // whatever was set.
        map.put("password", password);
        map.put("oldPassword", oldPassword);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        map.put("smsCode", smsCode);
        map.put("authCode", authCode);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The six strings follow the base class's data in this exact order, and the Parcel
        // constructor reads them in the same order. Any change here must be mirrored there, or
        // values shift into the wrong fields: dropping this line, for example, would put the old
        // password into password.
        dest.writeString(this.password);
        dest.writeString(this.oldPassword);
        dest.writeString(this.phone);
        dest.writeString(this.deviceToken);
        dest.writeString(this.smsCode);
        dest.writeString(this.authCode);
    }

    public LoginParams(Parcel in) {
        // Reads the base class's part first, because writeToParcel writes it first.
        super(in);
        this.password = in.readString();
        this.oldPassword = in.readString();
        this.phone = in.readString();
        this.deviceToken = in.readString();
        this.smsCode = in.readString();
        this.authCode = in.readString();
    }

    public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
