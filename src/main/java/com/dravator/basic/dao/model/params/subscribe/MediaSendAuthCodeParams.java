/*
 * Carries a phone number and an optional code for a request. getMap always sends the phone but
 * sends the code only when one is set, while the parcel methods copy both strings regardless.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaSendAuthCodeParams extends BaseParam {

    private String phone;
    private String inputCode;
    @Override
    public int describeContents() {
        return 0;
    }


    public String getInputCode() {
        return inputCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        // TextUtils.isEmpty is true for null and for "", so in both cases the inputCode key is
        // left out entirely rather than sent blank. The phone key above has no such check.
        if (!TextUtils.isEmpty(inputCode)) {
            map.put("inputCode", inputCode);
        }
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public MediaSendAuthCodeParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // inputCode is parceled even when null, since writeString and readString carry null
        // through, which keeps the reads in the constructor aligned.
        dest.writeString(this.phone);
        dest.writeString(this.inputCode);
    }

    public MediaSendAuthCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.inputCode = in.readString();
    }

    public static final Creator<MediaSendAuthCodeParams> CREATOR = new Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel source) {
            return new MediaSendAuthCodeParams(source);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };
}
