/*
 * Holds one entry of the list that AccountDetailListResponse carries, and flattens its seven
 * values to an Android Parcel in one fixed order. With no parent class, the Parcel holds only
 * these values, and the Parcel constructor that CREATOR calls rebuilds the entry from them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDetailBean implements Parcelable {
    /**
     * A float keeps only about seven significant digits, so a value such as 12345.67 is already
     * near its limit.
     */
    private float  amount   ;
    private String businessCode  ;
    private String businessSn ;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String createTime ;
    private int    flow  ;
    private int  fundsType    ;
    private String info ;

    /**
     * Leaves the Strings null and the numbers 0; writeString accepts null and readString returns
     * it as null, so an empty bean still parcels correctly.
     */
    public AccountDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getAmount() {
        return amount;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessSn() {
        return businessSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFlow() {
        return flow;
    }

    public int getFundsType() {
        return fundsType;
    }

    public String getInfo() {
        return info;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessSn(String businessSn) {
        this.businessSn = businessSn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setFundsType(int fundsType) {
        this.fundsType = fundsType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is float, three Strings, two ints, String, and the constructor must read
        // in exactly this order; a Parcel stores no field names, so moving or adding a field on
        // one side only shifts every later value.
        dest.writeFloat(this.amount);
        dest.writeString(this.businessCode);
        dest.writeString(this.businessSn);
        dest.writeString(this.createTime);
        dest.writeInt(this.flow);
        dest.writeInt(this.fundsType);
        dest.writeString(this.info);
    }

    public AccountDetailBean(Parcel in) {
        this.amount = in.readFloat();
        this.businessCode = in.readString();
        this.businessSn = in.readString();
        this.createTime = in.readString();
        this.flow = in.readInt();
        this.fundsType = in.readInt();
        this.info = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, including when
     * AccountDetailListResponse rebuilds its typed list.
     */
    public static final Creator<AccountDetailBean> CREATOR = new Creator<AccountDetailBean>() {
        @Override
        public AccountDetailBean createFromParcel(Parcel source) {
            return new AccountDetailBean(source);
        }

        @Override
        public AccountDetailBean[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new AccountDetailBean[size];
        }
    };
}
