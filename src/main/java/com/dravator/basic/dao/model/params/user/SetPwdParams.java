/*
 * Carries a password for a set-password request. getMap adds it under "pass" to the inherited map
 * after super.getMap() runs, and writeToParcel and the Parcel constructor move it after the base
 * class's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 设置密码请求参数
 */
public class SetPwdParams extends BaseParam {

    private String pass;

    public static final Creator<SetPwdParams> CREATOR = new Creator<SetPwdParams>() {
        @Override
        public SetPwdParams createFromParcel(Parcel source) {
            return new SetPwdParams(source);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };

    public SetPwdParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The value goes into the inherited map as given, with no hashing here; a null password is
        // stored as a null value.
        map.put("pass", pass);
        return map;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data, matching the read order in the Parcel constructor.
        dest.writeString(this.pass);
    }

    public SetPwdParams(Parcel in) {
        super(in);
        this.pass = in.readString();
    }
}
