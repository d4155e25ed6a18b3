/*
 * A BaseResponse that also carries a token string and a user id string, parcelled after the base
 * part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaTokenResponse extends BaseResponse {

    private String token;
    private String userId;

    public MobileMediaTokenResponse() {
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the base part, then token, then userId, mirroring writeToParcel. Both values are
        // strings, so swapping the order in only one method would not fail; it would exchange the
        // two values without any error.
        super.readFromParcel(source);
        this.token = source.readString();
        this.userId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.userId);
    }

    /**
     * Same sequence as readFromParcel, but it builds a new object instead of refilling one.
     */
    public MobileMediaTokenResponse(Parcel in) {
        super(in);
        this.token = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<MobileMediaTokenResponse> CREATOR = new Creator<MobileMediaTokenResponse>() {
        public MobileMediaTokenResponse createFromParcel(Parcel source) {
            return new MobileMediaTokenResponse(source);
        }

        public MobileMediaTokenResponse[] newArray(int size) {
            return new MobileMediaTokenResponse[size];
        }
    };
}
