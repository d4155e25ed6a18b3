/*
 * Carries a phone number. getMap adds it under "phone" to the inherited map after the base
 * entries. In a Parcel, the base fields are followed by the phone string, which the Parcel
 * constructor reads back in the same order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 手机注册参数
 */

public class PhoneRegisterParams extends BaseParam {

    private String phone;

    public PhoneRegisterParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The phone string is sent exactly as set, with no format check, and as null if it was
        // never set.
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    /**
     * Mirrors writeToParcel: the base fields through super(in), then phone.
     */
    public PhoneRegisterParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<PhoneRegisterParams> CREATOR = new Parcelable.Creator<PhoneRegisterParams>() {
        @Override
        public PhoneRegisterParams createFromParcel(Parcel source) {
            return new PhoneRegisterParams(source);
        }

        @Override
        public PhoneRegisterParams[] newArray(int size) {
            return new PhoneRegisterParams[size];
        }
    };
}
