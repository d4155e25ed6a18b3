/*
 * Password-recovery parameters. getMap adds phone, pass and nonce from the fields to the inherited
 * map after the base call. The three strings follow the base fields in the Parcel, written and
 * read in the order phone, pass, nonce.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 找回密码参数
 */

public class RetrievePwdParams extends BaseParam {

    private String phone;
    private String pass;
    private String nonce;

    public RetrievePwdParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        // pass is put into the map as set; this class neither trims nor encrypts it, and a null
        // value stays null.
        map.put("pass", pass);
        // nonce is whatever the caller set; nothing in this class creates or checks it.
        map.put("nonce", nonce);
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPass() {
        return pass;
    }

    public String getPhone() {
        return phone;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.pass);
        dest.writeString(this.nonce);
    }

    /**
     * The field order must match writeToParcel exactly, otherwise pass and nonce would come back
     * swapped.
     */
    public RetrievePwdParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.pass = in.readString();
        this.nonce = in.readString();
    }

    public static final Parcelable.Creator<RetrievePwdParams> CREATOR = new Parcelable.Creator<RetrievePwdParams>() {
        @Override
        public RetrievePwdParams createFromParcel(Parcel source) {
            return new RetrievePwdParams(source);
        }

        @Override
        public RetrievePwdParams[] newArray(int size) {
            return new RetrievePwdParams[size];
        }
    };
}
