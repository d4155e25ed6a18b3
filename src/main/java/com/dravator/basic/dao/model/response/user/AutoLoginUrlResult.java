/*
 * Wraps a response whose payload is kept as one raw string, responseStr, alongside the
 * BaseResponse fields. Parcelling writes the base fields through super and then the string, and
 * the Parcel constructor reads them back in that order; responseStr is not parsed here.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Description 本地生活 apk 接口
 */

public class AutoLoginUrlResult extends BaseResponse {
    private String responseStr;

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.responseStr);
    }

    public AutoLoginUrlResult() {
    }

    public AutoLoginUrlResult(Parcel in) {
        super(in);
        // Read after super(in) has consumed the base fields, matching the write order.
        this.responseStr = in.readString();
    }

    public static final Creator<AutoLoginUrlResult> CREATOR = new Creator<AutoLoginUrlResult>() {
        @Override
        public AutoLoginUrlResult createFromParcel(Parcel source) {
            return new AutoLoginUrlResult(source);
        }

        @Override
        public AutoLoginUrlResult[] newArray(int size) {
            return new AutoLoginUrlResult[size];
        }
    };
}
