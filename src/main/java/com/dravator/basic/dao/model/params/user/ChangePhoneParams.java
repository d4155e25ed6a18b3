/*
 * Carries phone, nonce and password for a phone change, both as a Parcel and as a request map.
 * writeToParcel writes the parent's data, then phone, nonce and password, and the Parcel
 * constructor reads them back in that same order; reordering either side alone would shift every
 * later field. getMap fills the inherited map through the parent and then adds all three values
 * under keys matching the field names, null values included, which a HashMap accepts.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChangePhoneParams extends BaseParam {
    private String phone;
    private String nonce;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.nonce);
        dest.writeString(this.password);
    }

    public ChangePhoneParams() {
    }

    public ChangePhoneParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.nonce = in.readString();
        this.password = in.readString();
    }

    public static final Parcelable.Creator<ChangePhoneParams> CREATOR = new Parcelable.Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel source) {
            return new ChangePhoneParams(source);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        // Only the side effect on the shared map field is used; the return value is dropped.
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        map.put("password", password);
        return map;
    }
}
