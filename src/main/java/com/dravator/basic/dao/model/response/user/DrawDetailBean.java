/*
 * Holds a flat record of String, int and double fields with getters and setters, and flattens it
 * into an Android Parcel. writeToParcel first lets CreateTimeBean write its own part, then writes
 * the twenty-four fields of this class in a fixed order. The Parcel constructor calls super(in)
 * and then reads the fields back in exactly that order. CREATOR hands Parcel reading to that
 * constructor, which is how DrawListResponse rebuilds its list. The write and read sides share
 * nothing but the Parcel's position, so they must stay aligned field by field.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parent's Parcel part comes before this class's fields in both directions, so the super calls
 * in writeToParcel and in the Parcel constructor must stay first.
 */
public class DrawDetailBean extends CreateTimeBean implements Parcelable {

    private String reason;
    private String accountName;
    private String orderSn;
    private int type;
    private int examineStatus;
    private int flatCharge;
    private int clientType;
    private String examineUserName;
    private String accountNo;
    private String examineUserId;
    private String id;
    private String examineTime;
    private int virtualCoin;
    private String finishTime;
    private String tradeNo;
    private String userName;
    private String userId;
    /**
     * The only double field: it is written with writeDouble and read with readDouble, so its slot
     * is eight bytes wide, unlike the four-byte int slots around it.
     */
    private double money;
    private int entryMoney;
    private String siteId;
    private String payChannel;
    private int userType;
    private int ratio;
    private int status;

    /**
     * Leaves every String null and every number zero until setters run; writeString accepts null,
     * so such an object can still be parcelled.
     */
    public DrawDetailBean() {
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getFlatCharge() {
        return flatCharge;
    }

    public void setFlatCharge(int flatCharge) {
        this.flatCharge = flatCharge;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getExamineUserName() {
        return examineUserName;
    }

    public void setExamineUserName(String examineUserName) {
        this.examineUserName = examineUserName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getExamineUserId() {
        return examineUserId;
    }

    public void setExamineUserId(String examineUserId) {
        this.examineUserId = examineUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public int getVirtualCoin() {
        return virtualCoin;
    }

    public void setVirtualCoin(int virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getEntryMoney() {
        return entryMoney;
    }

    public void setEntryMoney(int entryMoney) {
        this.entryMoney = entryMoney;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special-contents flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the Parcel constructor calls super(in) before it reads any field
        // of this class.
        super.writeToParcel(dest, flags);
        // From here on, the order is the Parcel layout, and each write type must match the read at
        // the same position in the Parcel constructor. If two String writes are swapped on one
        // side only, their values land in each other's fields with no error. If a String and an
        // int are swapped, every later read is misaligned.
        dest.writeString(this.reason);
        dest.writeString(this.accountName);
        dest.writeString(this.orderSn);
        dest.writeInt(this.type);
        dest.writeInt(this.examineStatus);
        dest.writeInt(this.flatCharge);
        dest.writeInt(this.clientType);
        dest.writeString(this.examineUserName);
        dest.writeString(this.accountNo);
        dest.writeString(this.examineUserId);
        dest.writeString(this.id);
        dest.writeString(this.examineTime);
        dest.writeInt(this.virtualCoin);
        dest.writeString(this.finishTime);
        dest.writeString(this.tradeNo);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        // The double slot sits between the userId String and the entryMoney int; the constructor
        // reads it with readDouble at this same position.
        dest.writeDouble(this.money);
        dest.writeInt(this.entryMoney);
        dest.writeString(this.siteId);
        dest.writeString(this.payChannel);
        dest.writeInt(this.userType);
        dest.writeInt(this.ratio);
        dest.writeInt(this.status);
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data produced by writeToParcel; it is
     * reached through CREATOR. A String that was null when written comes back as null.
     */
    public DrawDetailBean(Parcel in) {
        // Consumes the parent's part first, mirroring the super.writeToParcel call.
        super(in);
        this.reason = in.readString();
        this.accountName = in.readString();
        this.orderSn = in.readString();
        this.type = in.readInt();
        this.examineStatus = in.readInt();
        this.flatCharge = in.readInt();
        this.clientType = in.readInt();
        this.examineUserName = in.readString();
        this.accountNo = in.readString();
        this.examineUserId = in.readString();
        this.id = in.readString();
        this.examineTime = in.readString();
        this.virtualCoin = in.readInt();
        this.finishTime = in.readString();
        this.tradeNo = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.money = in.readDouble();
        this.entryMoney = in.readInt();
        this.siteId = in.readString();
        this.payChannel = in.readString();
        this.userType = in.readInt();
        this.ratio = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Static factory that Parcel readers such as createTypedArrayList look up by this name;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DrawDetailBean> CREATOR = new Parcelable.Creator<DrawDetailBean>() {
        @Override
        public DrawDetailBean createFromParcel(Parcel source) {
            return new DrawDetailBean(source);
        }

        @Override
        public DrawDetailBean[] newArray(int size) {
            // Only allocates the array; every slot is null until the caller fills it.
            return new DrawDetailBean[size];
        }
    };
}
