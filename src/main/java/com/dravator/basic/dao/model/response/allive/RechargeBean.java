/*
 * Parcelable data holder for one recharge option with mInteger, mPrice, mGiveInteger, an id and a
 * select flag. Unlike RechargePresetBean, the select flag here is part of the parcel, so a
 * selected item stays selected after passing through a Parcel.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeBean implements Parcelable {

    private int mInteger;

    private int mPrice;

    private boolean select;

    private int mGiveInteger;

    private String id;

    public String getId() {
        return id;
    }

    public int getmGiveInteger() {
        return mGiveInteger;
    }

    public int getmInteger() {
        return mInteger;
    }

    public int getmPrice() {
        return mPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setmGiveInteger(int mGiveInteger) {
        this.mGiveInteger = mGiveInteger;
    }

    public void setmInteger(int mInteger) {
        this.mInteger = mInteger;
    }

    public void setmPrice(int mPrice) {
        this.mPrice = mPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RechargeBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mInteger);
        dest.writeInt(this.mPrice);
        // The boolean goes out as one byte, 1 or 0. The constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mGiveInteger);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator<RechargeBean> CREATOR = new Parcelable.Creator<RechargeBean>() {
        @Override
        public RechargeBean createFromParcel(Parcel source) {
            return new RechargeBean(source);
        }

        @Override
        public RechargeBean[] newArray(int size) {
            return new RechargeBean[size];
        }
    };

    /**
     * Reads int, int, byte, int, string in the order writeToParcel wrote them. A read out of order
     * would mix up mInteger, mPrice and mGiveInteger, since all three are ints.
     */
    public RechargeBean(Parcel in) {
        this.mInteger = in.readInt();
        this.mPrice = in.readInt();
        this.select = in.readByte() != 0;
        this.mGiveInteger = in.readInt();
        this.id = in.readString();
    }
}
