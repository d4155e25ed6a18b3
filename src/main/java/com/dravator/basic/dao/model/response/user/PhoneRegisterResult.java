/*
 * Wraps one int, isRegister, on top of BaseResponse and carries it across parcels, writing it
 * after the base fields and reading it back after super(in).
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PhoneRegisterResult extends BaseResponse {

    /**
     * isRegister : 1
     */

    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, since the constructor reads the base fields first
        // and this int last.
        dest.writeInt(this.isRegister);
    }

    public PhoneRegisterResult() {
    }

    public PhoneRegisterResult(Parcel in) {
        super(in);
        this.isRegister = in.readInt();
    }

    public static final Parcelable.Creator<PhoneRegisterResult> CREATOR = new Parcelable.Creator<PhoneRegisterResult>() {
        @Override
        public PhoneRegisterResult createFromParcel(Parcel source) {
            return new PhoneRegisterResult(source);
        }

        @Override
        public PhoneRegisterResult[] newArray(int size) {
            return new PhoneRegisterResult[size];
        }
    };
}
