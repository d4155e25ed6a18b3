/*
 * Response carrying a single int balance on top of BaseResponse, parcelled as the base fields
 * first and then the balance.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class QueryMyAccountResponse extends BaseResponse {

    /**
     * balance : 0
     */

    private int balance;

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

    public QueryMyAccountResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.balance);
    }

    public static final Parcelable.Creator<QueryMyAccountResponse> CREATOR = new Parcelable.Creator<QueryMyAccountResponse>() {
        @Override
        public QueryMyAccountResponse createFromParcel(Parcel source) {
            return new QueryMyAccountResponse(source);
        }

        @Override
        public QueryMyAccountResponse[] newArray(int size) {
            return new QueryMyAccountResponse[size];
        }
    };

    /**
     * The superclass parcel constructor runs first, leaving the stream positioned at the balance
     * written after the base fields. Swapping these lines would read base data as the balance.
     */
    public QueryMyAccountResponse(Parcel in) {
        super(in);
        this.balance = in.readInt();
    }

}
