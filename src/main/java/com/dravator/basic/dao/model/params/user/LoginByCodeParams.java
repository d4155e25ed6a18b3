/*
 * Collects the inputs of a code-based login: phone, auth code and device token, all set by
 * callers. getMap adds them to the inherited map together with a fixed platform entry. The three
 * strings are parceled after the base fields in the order phone, authCode, deviceToken.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class LoginByCodeParams extends BaseParam {

    private String phone;
    private String authCode;
    private String deviceToken;

    public LoginByCodeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("authCode", authCode);
        // The platform is always the literal "Android"; it is not a field, so it is never
        // parceled.
        map.put("platform", "Android");
        // A device token left unset is put as null rather than omitted.
        map.put("deviceToken",deviceToken);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setAuthCode(String mAuthCode) {
        authCode = mAuthCode;
    }

    public void setDeviceToken(String mDeviceToken) {
        deviceToken = mDeviceToken;
    }

    public void setPhone(String mPhone) {
        phone = mPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.authCode);
        dest.writeString(this.deviceToken);
    }

    /**
     * Reads in the same order as writeToParcel, so any added field must be appended to both
     * methods at the same position.
     */
    public LoginByCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.authCode = in.readString();
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<LoginByCodeParams> CREATOR = new Parcelable.Creator<LoginByCodeParams>() {
        @Override
        public LoginByCodeParams createFromParcel(Parcel source) {
            return new LoginByCodeParams(source);
        }

        @Override
        public LoginByCodeParams[] newArray(int size) {
            return new LoginByCodeParams[size];
        }
    };
}
