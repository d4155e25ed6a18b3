/*
 * Carries a single cert token for an authentication request. getMap adds it under the certToken
 * key, and the parcel stores it after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class WiiAuthResultParam extends BaseParam {
    private String certToken;//获取eSign、CA验证结果接口返回的用户校验通过的CertToken  必传

    public String getCertToken() {
        return certToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries first; a null token still creates the certToken key.
        super.getMap();
        map.put("certToken", certToken);
        return map;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The token follows the base fields; the Parcel constructor reads it right after
        // super(in).
        super.writeToParcel(parcel, i);
        parcel.writeString(this.certToken);
    }
    public WiiAuthResultParam() {
    }

    public WiiAuthResultParam(Parcel in) {
        super(in);
        this.certToken = in.readString();
    }

    public static final Parcelable.Creator<WiiAuthResultParam> CREATOR = new Parcelable.Creator<WiiAuthResultParam>() {
        @Override
        public WiiAuthResultParam createFromParcel(Parcel in) {
            return new WiiAuthResultParam(in);
        }

        @Override
        public WiiAuthResultParam[] newArray(int size) {
            return new WiiAuthResultParam[size];
        }
    };
}
