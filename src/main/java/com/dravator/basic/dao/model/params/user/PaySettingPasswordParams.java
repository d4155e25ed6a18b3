/*
 * Builds a signed request for setting a payment password. getMap copies the base entries, adds
 * mediaId and the trimmed password encrypted by PasswordUtils, then signs everything with
 * SignUtils under "un". The plain password stays in the field and in the Parcel; only getMap
 * encrypts it.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.PasswordUtils;
import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   : o2o设置支付密码请求参数
 */

public class PaySettingPasswordParams extends BaseParam {

    private String pwd;
    private String mediaId;

    public PaySettingPasswordParams() {
    }

    /**
     * Reads mediaId before pwd, the same order in which writeToParcel writes them.
     */
    public PaySettingPasswordParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pwd = in.readString();
    }

    public static final Parcelable.Creator<PaySettingPasswordParams> CREATOR = new Parcelable.Creator<PaySettingPasswordParams>() {
        @Override
        public PaySettingPasswordParams createFromParcel(Parcel in) {
            return new PaySettingPasswordParams(in);
        }

        @Override
        public PaySettingPasswordParams[] newArray(int size) {
            return new PaySettingPasswordParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> pmap = new HashMap<>(super.getMap());
        pmap.put("mediaId", mediaId);
        // pwd must be set before getMap runs, because trim is called on it. Surrounding spaces are
        // dropped before encryption, so " 1234 " and "1234" give the same encrypted value.
        pmap.put("pwd", PasswordUtils.encrypt(pwd.trim()));
        // The signature covers a copy of every entry except "un", and it includes the encrypted
        // password, not the plain one.
        pmap.put("un", SignUtils.getSign(new HashMap<>(pmap)));
        return pmap;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.pwd);
    }
}
