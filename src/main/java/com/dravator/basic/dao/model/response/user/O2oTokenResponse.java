/*
 * A BaseResponse that carries four strings: utoken, lesseeCode, lesseeId and token. writeToParcel,
 * readFromParcel and the Parcel constructor all use the same order: the base fields, then utoken,
 * lesseeCode, lesseeId and token.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class O2oTokenResponse extends BaseResponse {

    private String utoken;
    private String lesseeCode;
    private String lesseeId;
    private String token;

    public O2oTokenResponse() {
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getToken() {
        return token;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // All four values are strings, so changing the order in only one method would not fail; it
        // would just move values between fields, for example putting utoken into token.
        super.readFromParcel(source);
        this.utoken = source.readString();
        this.lesseeCode = source.readString();
        this.lesseeId = source.readString();
        this.token = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.lesseeId);
        dest.writeString(this.token);
    }

    /**
     * Builds a new object with the same read sequence as readFromParcel; both must stay in step
     * with writeToParcel.
     */
    public O2oTokenResponse(Parcel in) {
        super(in);
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.lesseeId = in.readString();
        this.token = in.readString();
    }

    /**
     * Lets Android's Parcel machinery create instances and typed arrays; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<O2oTokenResponse> CREATOR = new Creator<O2oTokenResponse>() {
        public O2oTokenResponse createFromParcel(Parcel source) {
            return new O2oTokenResponse(source);
        }

        public O2oTokenResponse[] newArray(int size) {
            return new O2oTokenResponse[size];
        }
    };
}
