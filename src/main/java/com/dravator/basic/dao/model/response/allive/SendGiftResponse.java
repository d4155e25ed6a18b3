/*
 * Response carrying presentType, a refresh flag and a balance on top of BaseResponse, parcelled
 * after the base fields in that order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SendGiftResponse extends BaseResponse {

    /**
     * presentType : 2
     * refresh : true
     * balance : 2
     */

    private int presentType;
    private boolean refresh;
    private int balance;

    public int getBalance() {
        return balance;
    }

    public int getPresentType() {
        return presentType;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SendGiftResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.presentType);
        // refresh goes out as one byte between the two ints, 1 for true and 0 for false.
        dest.writeByte(this.refresh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.balance);
    }

    public static final Parcelable.Creator<SendGiftResponse> CREATOR = new Parcelable.Creator<SendGiftResponse>() {
        @Override
        public SendGiftResponse createFromParcel(Parcel source) {
            return new SendGiftResponse(source);
        }

        @Override
        public SendGiftResponse[] newArray(int size) {
            return new SendGiftResponse[size];
        }
    };

    /**
     * Reads the base fields through the superclass first, then presentType, the refresh byte and
     * balance, matching writeToParcel. Any nonzero byte counts as true. Reading balance before the
     * byte would misread both.
     */
    public SendGiftResponse(Parcel in) {
        super(in);
        this.presentType = in.readInt();
        this.refresh = in.readByte() != 0;
        this.balance = in.readInt();
    }
}
