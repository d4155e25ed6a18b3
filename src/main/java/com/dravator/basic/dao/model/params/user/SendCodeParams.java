/*
 * Holds a phone number and a captcha id for a request that sends an SMS code, exposes them as map
 * entries and carries them through Parcels. getMap adds its two keys to the map field inherited
 * from the base class after super.getMap() runs.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 发送短信请求参数
 */
public class SendCodeParams extends BaseParam {
    private String phone;
    private String captchaId;

    public static final Creator<SendCodeParams> CREATOR = new Creator<SendCodeParams>() {
        @Override
        public SendCodeParams createFromParcel(Parcel source) {
            return new SendCodeParams(source);
        }

        @Override
        public SendCodeParams[] newArray(int size) {
            return new SendCodeParams[size];
        }
    };

    public SendCodeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is discarded; the entries below go into the inherited map field, which
        // is what this method returns.
        super.getMap();
        map.put("phone", phone);
        map.put("captchaId", captchaId);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Phone is written first, then captchaId. The Parcel constructor reads them back in this
        // order after the base data, so both sides must change together.
        dest.writeString(this.phone);
        dest.writeString(this.captchaId);
    }

    public SendCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.captchaId = in.readString();
    }
}
