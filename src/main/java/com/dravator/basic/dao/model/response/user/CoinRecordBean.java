/*
 * Holds one coin ledger entry: coins changed, coin balance, order and payment details, and the
 * user. It makes that entry Parcelable. The superclass part is written and read first, then this
 * class's fields in one fixed sequence shared by writeToParcel and the Parcel constructor.
 * CoinRecordListResponse uses CREATOR to rebuild lists of these entries.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRecordBean extends CreateTimeBean implements Parcelable {


    /**
     *  客户端类型
     */
    private int clientType;
    /**
     *  操作金币数
     */
    private int coinNumber;

    /**
     * 操作描述
     */
    private String des;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 金币余额
     */
    private int coinBalance;
    /**
     * objId and objValue have no description; both are parcelled between coinBalance and id.
     */
    private String objId;
    private int objValue;

    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 入账金额
     */
    private double money;
    /**
     * 入账方式
     */
    private String payPlatform;
    /**
     * 支付类型枚举
     */
    private String payTypeEnum;

    /**
     * 主键
     */
    private String id;

    /**
     * Leaves every field at its Java default until the setters fill it.
     */
    public CoinRecordBean() {
    }



    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getClientType() {
        return clientType;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getObjId() {
        return objId;
    }

    public int getObjValue() {
        return objValue;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjValue(int objValue) {
        this.objValue = objValue;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // The parcel layout is this write sequence. For example, id is declared last but written
        // right after objValue, and the constructor reads it at that same spot. Any new field
        // needs a write here and a read of the same type at the same position there; otherwise
        // every later value is read misaligned.
        dest.writeInt(this.clientType);
        dest.writeInt(this.coinNumber);
        dest.writeString(this.des);
        dest.writeString(this.orderSn);
        dest.writeInt(this.coinBalance);
        dest.writeString(this.objId);
        dest.writeInt(this.objValue);
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        // money is the only double among these writes; the coin counts and objValue are ints, and
        // each must be read with the matching reader.
        dest.writeDouble(this.money);
        dest.writeString(this.payPlatform);
        dest.writeString(this.payTypeEnum);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; CREATOR calls it, including
     * for each element of CoinRecordListResponse's list.
     */
    public CoinRecordBean(Parcel in) {
        super(in);
        this.clientType = in.readInt();
        this.coinNumber = in.readInt();
        this.des = in.readString();
        this.orderSn = in.readString();
        this.coinBalance = in.readInt();
        this.objId = in.readString();
        this.objValue = in.readInt();
        this.id = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.money = in.readDouble();
        this.payPlatform = in.readString();
        this.payTypeEnum = in.readString();
    }

    /**
     * Android looks this field up by name, and CoinRecordListResponse passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<CoinRecordBean> CREATOR = new Parcelable.Creator<CoinRecordBean>() {
        @Override
        public CoinRecordBean createFromParcel(Parcel source) {
            return new CoinRecordBean(source);
        }

        @Override
        public CoinRecordBean[] newArray(int size) {
            return new CoinRecordBean[size];
        }
    };
}
