/*
 * A BaseResponse carrying one integer balance, written after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MyAccountResponse extends BaseResponse {

    private int balance;

    public MyAccountResponse() {
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then balance; the Parcel constructor reads them back in this
        // order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.balance);
    }

    public MyAccountResponse(Parcel in) {
        super(in);
        // super(in) has already consumed the base part, so this read gets balance; the value is
        // stored as given, with no sign or range check.
        this.balance = in.readInt();
    }

    public static final Creator<MyAccountResponse> CREATOR = new Creator<MyAccountResponse>() {
        public MyAccountResponse createFromParcel(Parcel source) {
            return new MyAccountResponse(source);
        }

        public MyAccountResponse[] newArray(int size) {
            return new MyAccountResponse[size];
        }
    };
}
