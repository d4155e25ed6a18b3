/*
 * Carries an openId and a nickName returned with a binding status, plus the BaseResponse fields.
 * writeToParcel sends the base fields, then openId, then nickName, the Parcel constructor reads
 * them back in that order, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class BindWxStatusResponse extends BaseResponse {

    private String openId;
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.openId);
        dest.writeString(this.nickName);
    }

    public BindWxStatusResponse() {
    }

    /**
     * Both strings may be null; readString returns null where writeString wrote null, so no empty
     * string is substituted.
     */
    public BindWxStatusResponse(Parcel in) {
        super(in);
        this.openId = in.readString();
        this.nickName = in.readString();
    }

    public static final Creator<BindWxStatusResponse> CREATOR = new Creator<BindWxStatusResponse>() {
        @Override
        public BindWxStatusResponse createFromParcel(Parcel source) {
            return new BindWxStatusResponse(source);
        }

        @Override
        public BindWxStatusResponse[] newArray(int size) {
            return new BindWxStatusResponse[size];
        }
    };
}
