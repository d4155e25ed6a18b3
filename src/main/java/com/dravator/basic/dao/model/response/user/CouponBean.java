/*
 * Holds one coupon record (its amounts, validity window and type codes, plus the user, merchant,
 * staff and order it is tied to) as get/set properties, and flattens it to and from an Android
 * Parcel. writeToParcel emits 39 values for 38 fields because subMerchantId occupies two slots.
 * The Parcel constructor reads them back in the same sequence, and CREATOR hands that constructor
 * to the framework. No member validates or converts a value.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The parcel layout is defined only by the two matching sequences in writeToParcel and the Parcel
 * constructor. A new field must be added to both, at the same position and with the same
 * read/write type.
 */
public class CouponBean implements Parcelable {

    /**
     * amount and fullReduction are doubles, written with writeDouble as the 28th and 30th values;
     * the class does no rounding on them.
     */
    private double amount;
    private int back;
    private int couponId;
    private String couponSn;
    private String createTime;
    private int goodsOperateType;
    private int goodsType;
    private int id;
    private String ipAddr;
    private String lesseeId;
    private String merchantId;
    private String merchantName;
    private String name;
    private String orderSn;
    private int payType;
    private String phone;
    /**
     * status has no getter or setter, so within this class its value comes only from the parcel,
     * where it is the 11th value.
     */
    private int status;
    private int type;
    private String updateTime;
    private String userId;
    private int validityDays;
    private String validityEnd;
    private String validityStart;
    private int validityType;
    private double fullReduction;
    private int secondaryType;//二级类型
    private String merchantPortrait;//商家头像
    private String sharePic;//商品封面图
    private int    showType;
    private String handoutMerchantId; //发放此优惠券的商家id
    /**
     * These eight strings share one declaration but are parceled at scattered positions. userName
     * follows userId, verifyCode and useTime follow orderSn, and subMerchantId appears twice
     * around merchantName. staffId and staffName come before lesseeId, countDownTime follows
     * fullReduction, and merchantSn is last.
     */
    private String merchantSn, staffId, userName, subMerchantId, staffName, verifyCode, useTime,countDownTime;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponSn() {
        return couponSn;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoodsOperateType() {
        return goodsOperateType;
    }

    public void setGoodsOperateType(int goodsOperateType) {
        this.goodsOperateType = goodsOperateType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(String validityStart) {
        this.validityStart = validityStart;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    public double getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(double fullReduction) {
        this.fullReduction = fullReduction;
    }

    public int getSecondaryType() {
        return secondaryType;
    }

    public String getMerchantPortrait() {
        return merchantPortrait;
    }

    public void setMerchantPortrait(String merchantPortrait) {
        this.merchantPortrait = merchantPortrait;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getHandoutMerchantId() {
        return handoutMerchantId;
    }

    public void setHandoutMerchantId(String handoutMerchantId) {
        this.handoutMerchantId = handoutMerchantId;
    }

    public void setSecondaryType(int secondaryType) {
        this.secondaryType = secondaryType;
    }

    public String getMerchantSn() {
        return merchantSn;
    }

    public void setMerchantSn(String merchantSn) {
        this.merchantSn = merchantSn;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setSubMerchantId(String subMerchantId) {
        this.subMerchantId = subMerchantId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
     * Reads every field in the order writeToParcel writes them, starting with id.
     */
    public CouponBean(Parcel in){
        this.id = in.readInt();
        this.couponId = in.readInt();
        this.couponSn = in.readString();
        this.validityType = in.readInt();
        this.goodsType = in.readInt();
        this.validityStart = in.readString();
        this.validityEnd = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.orderSn = in.readString();
        this.verifyCode = in.readString();
        this.useTime = in.readString();
        this.merchantId = in.readString();
        this.subMerchantId = in.readString();
        this.merchantName = in.readString();
        // Reads the second subMerchantId slot, overwriting the first read with the value written
        // at the same point.
        this.subMerchantId = in.readString();
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.lesseeId = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.back = in.readInt();
        this.goodsOperateType = in.readInt();
        this.ipAddr = in.readString();
        this.name = in.readString();
        // Read with readDouble because writeToParcel used writeDouble. For example, a readInt here
        // would take only four of the eight bytes, and validityDays would then be read from the
        // rest of amount, shifting every later field.
        this.amount = in.readDouble();
        this.validityDays = in.readInt();
        this.fullReduction = in.readDouble();
        this.countDownTime = in.readString();
        this.type = in.readInt();
        this.secondaryType = in.readInt();
        this.showType = in.readInt();
        this.handoutMerchantId = in.readString();
        this.payType = in.readInt();
        this.merchantPortrait = in.readString();
        this.sharePic = in.readString();
        // merchantSn is the 39th and last value; a field appended to the layout goes after this
        // read and after the last write.
        this.merchantSn = in.readString();
    }
    /**
     * The framework looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the class's only constructor, the Parcel one.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>(){
        @Override
        public CouponBean createFromParcel(Parcel in){
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size){
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents are reported.
        return 0;
    }

    /**
     * Writes 39 values (12 ints, 2 doubles and 25 strings) in exactly the order the Parcel
     * constructor reads them. flags is ignored because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.couponId);
        dest.writeString(this.couponSn);
        dest.writeInt(this.validityType);
        dest.writeInt(this.goodsType);
        dest.writeString(this.validityStart);
        dest.writeString(this.validityEnd);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeString(this.orderSn);
        dest.writeString(this.verifyCode);
        dest.writeString(this.useTime);
        dest.writeString(this.merchantId);
        dest.writeString(this.subMerchantId);
        dest.writeString(this.merchantName);
        // Writes subMerchantId a second time. The constructor has a matching second read, so this
        // slot and that read must be kept or removed together, or every later value shifts by one.
        dest.writeString(this.subMerchantId);
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.lesseeId);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.back);
        dest.writeInt(this.goodsOperateType);
        dest.writeString(this.ipAddr);
        dest.writeString(this.name);
        dest.writeDouble(this.amount);
        dest.writeInt(this.validityDays);
        dest.writeDouble(this.fullReduction);
        // countDownTime travels as a string, between fullReduction and type; the class does not
        // parse it into a number.
        dest.writeString(this.countDownTime);
        dest.writeInt(this.type);
        dest.writeInt(this.secondaryType);
        dest.writeInt(this.showType);
        dest.writeString(this.handoutMerchantId);
        dest.writeInt(this.payType);
        dest.writeString(this.merchantPortrait);
        dest.writeString(this.sharePic);
        dest.writeString(this.merchantSn);
    }
}
