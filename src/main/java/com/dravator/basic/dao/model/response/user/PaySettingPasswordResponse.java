/*
 * Carries the result of checking a payment password: whether it matched and how many tries remain.
 * It is a BaseResponse that appends these two values after the base fields when parceled.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PaySettingPasswordResponse extends BaseResponse {

    private boolean check;//true代表密码一致，false代表不一致
    /**
     * Stays 0 if never set, since no default is assigned.
     */
    private int remainingNum;//剩余次数

    public PaySettingPasswordResponse() {
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes out as a single byte, 1 for true and 0 for false, and the constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeInt(this.remainingNum);
    }

    public PaySettingPasswordResponse(Parcel in) {
        super(in);
        this.check = in.readByte() != 0;
        this.remainingNum = in.readInt();
    }

    public static final Parcelable.Creator<PaySettingPasswordResponse> CREATOR = new Parcelable.Creator<PaySettingPasswordResponse>() {
        @Override
        public PaySettingPasswordResponse createFromParcel(Parcel source) {
            return new PaySettingPasswordResponse(source);
        }

        @Override
        public PaySettingPasswordResponse[] newArray(int size) {
            return new PaySettingPasswordResponse[size];
        }
    };
}
