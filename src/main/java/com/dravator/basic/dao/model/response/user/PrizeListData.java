/*
 * Carries one prize record: the lottery it came from, the winning user, the won item, and the
 * redemption details with its status and time. writeToParcel writes all 34 fields as strings, ints
 * and one final byte, and the Parcel constructor reads them back in exactly that sequence. CREATOR
 * routes unparceling through that constructor, and PrizeListBean uses CREATOR to rebuild whole
 * lists. Most fields are package-private, so classes in this package can set them without the
 * setters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PrizeListData implements Parcelable {
    String id;
    String lotteryId;
    String appId;
    String lotteryName;
    String lotteryUrl;
    String lotteryDetailUrl;
    int type;
    String userType;
    String orderSn;
    String createTime;
    String userId;
    String userName;
    String thirdId;
    String phone;
    String userHeadImg;
    String lotteryItemId;
    String itemCode;
    String itemType; //获奖虚拟类型
    int itemSource;
    int exchangeWays; //兑奖方式
    int objType;
    String objId;    //兑奖ID
    String objName;  //兑奖的名称

    String objItemType;   //虚拟兑奖的类型
    String objItemId;    //兑奖时部分接口需要的id
    String objItemCode;  //兑奖时部分接口需要的code
    String objItemInfo;
    /**
     * The only private field, reachable from outside solely through its getter and setter. It is
     * still parceled in sequence with the others.
     */
    private String huiLifeGoodsUrl;
    String exchangeTime;  //兑奖时间
    /**
     * Kept as a String, not a number, so it is parceled with writeString and never parsed here.
     */
    String amount;
    int exchangeStatus;
    int integral;
    String imgPath;
    boolean expire;


    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public int getExchangeWays() {
        return exchangeWays;
    }

    public String getHuiLifeGoodsUrl() {
        return huiLifeGoodsUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIntegral() {
        return integral;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getItemSource() {
        return itemSource;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLotteryDetailUrl() {
        return lotteryDetailUrl;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryItemId() {
        return lotteryItemId;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjItemCode() {
        return objItemCode;
    }

    public String getObjItemId() {
        return objItemId;
    }

    public String getObjItemInfo() {
        return objItemInfo;
    }

    public String getObjItemType() {
        return objItemType;
    }

    public String getObjName() {
        return objName;
    }

    public int getObjType() {
        return objType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public int getType() {
        return type;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setExchangeWays(int exchangeWays) {
        this.exchangeWays = exchangeWays;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setHuiLifeGoodsUrl(String huiLifeGoodsUrl) {
        this.huiLifeGoodsUrl = huiLifeGoodsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemSource(int itemSource) {
        this.itemSource = itemSource;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLotteryDetailUrl(String lotteryDetailUrl) {
        this.lotteryDetailUrl = lotteryDetailUrl;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryItemId(String lotteryItemId) {
        this.lotteryItemId = lotteryItemId;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjItemCode(String objItemCode) {
        this.objItemCode = objItemCode;
    }

    public void setObjItemId(String objItemId) {
        this.objItemId = objItemId;
    }

    public void setObjItemInfo(String objItemInfo) {
        this.objItemInfo = objItemInfo;
    }

    public void setObjItemType(String objItemType) {
        this.objItemType = objItemType;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Leaves every string null, every int 0 and expire false until the setters fill them.
     */
    public PrizeListData() {
    }

    /**
     * The order here is the wire format: each write must line up with the read at the same
     * position in PrizeListData(Parcel). A Parcel stores no field names, so swapping two string
     * writes silently swaps their values. Swapping a string with an int misreads everything after
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest. writeString(this.id);
        dest. writeString(this.lotteryId);
        dest. writeString(this.appId);
        dest. writeString(this.lotteryName);
        dest. writeString(this.lotteryUrl);
        dest. writeString(this.lotteryDetailUrl);
        // type is the first int in the record. Strings and ints are interleaved, with ints at
        // type, itemSource, exchangeWays, objType, exchangeStatus and integral.
        dest. writeInt(this.type);
        dest. writeString(this.userType);
        dest. writeString(this.orderSn);
        dest. writeString(this.createTime);
        dest. writeString(this.userId);
        dest. writeString(this.userName);
        dest. writeString(this.thirdId);
        dest. writeString(this.phone);
        dest. writeString(this.userHeadImg);
        dest. writeString(this.lotteryItemId);
        dest. writeString(this.itemCode);
        dest. writeString(this.itemType);
        // Three ints in a row, itemSource, exchangeWays and objType; the constructor reads them
        // with readInt in the same run.
        dest. writeInt(this.itemSource);
        dest. writeInt(this.exchangeWays);
        dest. writeInt(this.objType);
        dest. writeString(this.objId);
        dest. writeString(this.objName);
        dest. writeString(this.objItemType);
        dest. writeString(this.objItemId);
        dest. writeString(this.objItemCode);
        dest. writeString(this.objItemInfo);
        // huiLifeGoodsUrl sits between objItemInfo and exchangeTime in the stream, and the
        // constructor restores it at that same spot.
        dest. writeString(this.huiLifeGoodsUrl);
        dest. writeString(this.exchangeTime);
        // exchangeStatus is written before amount, although amount is declared first. The reader
        // follows this write order, not the declaration order.
        dest. writeInt(this.exchangeStatus);
        dest. writeString(this.amount);
        dest. writeInt(this.integral);
        dest. writeString(this.imgPath);
        // The boolean goes last, as one byte: true is 1 and false is 0.
        dest.writeByte((byte) (this.expire ? 1 : 0));
    }

    /**
     * Rebuilds a record by reading in the write order above. A null string written by writeString
     * reads back as null.
     */
    public PrizeListData(Parcel in) {
        this.id = in.readString();
        this.lotteryId = in.readString();
        this.appId = in.readString();
        this.lotteryName = in.readString();
        this.lotteryUrl = in.readString();
        this.lotteryDetailUrl = in.readString();
        this.type = in.readInt();
        this.userType = in.readString();
        this.orderSn = in.readString();
        this.createTime = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.thirdId = in.readString();
        this.phone = in.readString();
        this.userHeadImg = in.readString();
        this.lotteryItemId = in.readString();
        this.itemCode = in.readString();
        this.itemType = in.readString();
        this.itemSource = in.readInt();
        this.exchangeWays = in.readInt();
        this.objType = in.readInt();
        this.objId = in.readString();
        this.objName = in.readString();
        this.objItemType = in.readString();
        this.objItemId = in.readString();
        this.objItemCode = in.readString();
        this.objItemInfo = in.readString();
        this.huiLifeGoodsUrl = in.readString();
        this.exchangeTime = in.readString();
        this.exchangeStatus = in.readInt();
        this.amount = in.readString();
        this.integral = in.readInt();
        this.imgPath = in.readString();
        // Any nonzero byte reads as true, so only 0 yields false.
        this.expire = in.readByte() != 0;
    }

    /**
     * Static Creator the platform needs. createTypedArrayList in PrizeListBean calls it once per
     * list element.
     */
    public static final Parcelable.Creator<PrizeListData> CREATOR = new Parcelable.Creator<PrizeListData>() {
        @Override
        public PrizeListData createFromParcel(Parcel source) {
            return new PrizeListData(source);
        }

        @Override
        public PrizeListData[] newArray(int size) {
            return new PrizeListData[size];
        }
    };
}
