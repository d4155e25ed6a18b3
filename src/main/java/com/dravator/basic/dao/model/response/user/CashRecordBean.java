/*
 * Holds one consumption or charge record: business type, order and trade numbers, payment
 * platform, refund state and amount, user details, amount paid, the target object and the status.
 * It extends CreateTimeBean, parcels that base state first through super, and then parcels its
 * nineteen own fields in declaration order. getCashTypeStr turns the numeric cashType into a
 * display label.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 消费扣费记录
 */

public class CashRecordBean extends CreateTimeBean implements Parcelable {

    private int cashType;//业务类型 1阅读 2问答 3围观 4赞赏
    private String tradeNo;//支付单号(微信和支付宝),余额扣费会生成同样退款单号
    private String orderSn;//订单号
    private String payPlatform;//支付方式
    private int refundStatus;//退款状态 0未退款 1手动退款 2微信退款 3支付宝退款 4余额退款
    private String userName;//用户名
    /**
     * Kept as text, whereas money is a double; this class does no parsing or arithmetic on either.
     */
    private String refundMoney;//退款金额
    private String refundTime;//退款时间
    /**
     * Stored as an int, so a fee with a fractional part cannot be kept here.
     */
    private int thirdFee;//第三方支付手续费
    private String userId;//用户id
    private String des;//描述
    private double money;//支付金额
    private String phone;//手机号
    private String objId;//业务id
    private String originSys;//来源类别
    private String siteId;//站点id
    private String id;//记录id
    private String objType;//业务类别 news 图文新闻, video 视频新闻, liveRoom 直播, special 专题, blogger 自媒体
    private int status;//交易状态, -1未支付, 0已支付, 1退款审核中, 2已退款

    public int getCashType() {
        return cashType;
    }

    /**
     * Maps cashType 1 to 4 to the labels for paid reading, paid Q&A, paid onlooking and
     * appreciation, and maps 5 to a refund label, which the field's own comment does not list. Any
     * other value, including the default 0, gives an empty string; for example, cashType 3 returns
     * the paid-onlooking label.
     */
    public String getCashTypeStr() {
        switch (cashType) {
            case 1:
                return "付费阅读";
            case 2:
                return "付费问答";
            case 3:
                return "付费围观";
            case 4:
                return "赞赏";
            case 5:
                return "退款";
            default:
                return "";
        }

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

    public String getObjType() {
        return objType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOriginSys() {
        return originSys;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getStatus() {
        return status;
    }

    public int getThirdFee() {
        return thirdFee;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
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

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOriginSys(String originSys) {
        this.originSys = originSys;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdFee(int thirdFee) {
        this.thirdFee = thirdFee;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CreateTimeBean's fields go first, so the Parcel constructor must call super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cashType);
        dest.writeString(this.tradeNo);
        dest.writeString(this.orderSn);
        dest.writeString(this.payPlatform);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.userName);
        dest.writeString(this.refundMoney);
        dest.writeString(this.refundTime);
        dest.writeInt(this.thirdFee);
        dest.writeString(this.userId);
        dest.writeString(this.des);
        // money is the only double in the record; writeDouble and the matching readDouble keep its
        // full precision.
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.objId);
        dest.writeString(this.originSys);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.objType);
        dest.writeInt(this.status);
    }

    /**
     * The no-argument constructor leaves every int at 0 and every reference null, so
     * getCashTypeStr returns the empty string until cashType is set.
     */
    public CashRecordBean() {
    }

    /**
     * Reads every field in the exact order writeToParcel wrote them, with each readInt, readString
     * and readDouble matching the type written at that position; a mismatch shifts and corrupts
     * all later fields.
     */
    public CashRecordBean(Parcel in) {
        super(in);
        this.cashType = in.readInt();
        this.tradeNo = in.readString();
        this.orderSn = in.readString();
        this.payPlatform = in.readString();
        this.refundStatus = in.readInt();
        this.userName = in.readString();
        this.refundMoney = in.readString();
        this.refundTime = in.readString();
        this.thirdFee = in.readInt();
        this.userId = in.readString();
        this.des = in.readString();
        this.money = in.readDouble();
        this.phone = in.readString();
        this.objId = in.readString();
        this.originSys = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.objType = in.readString();
        this.status = in.readInt();
    }

    /**
     * Used both by Android to unparcel single records and by CashRecordListResponse, which passes
     * it to createTypedArrayList to rebuild a whole list.
     */
    public static final Creator<CashRecordBean> CREATOR = new Creator<CashRecordBean>() {
        @Override
        public CashRecordBean createFromParcel(Parcel source) {
            return new CashRecordBean(source);
        }

        @Override
        public CashRecordBean[] newArray(int size) {
            return new CashRecordBean[size];
        }
    };
}
