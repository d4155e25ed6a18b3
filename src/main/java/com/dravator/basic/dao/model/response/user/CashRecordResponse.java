/*
 * Holds one cash payment or refund record received as a response and lets it move between Android
 * components through a Parcel. The base response part is written and read first. Then each field
 * of this class follows in one fixed sequence, so writeToParcel and the Parcel constructor must
 * stay in step. castToCashBean copies a subset of the fields into a CashRecordBean, and
 * getCashTypeStr turns the numeric cashType into a display label.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Implements Parcelable so an instance can be put in an Intent or Bundle; the CREATOR field at the
 * end is what Android uses to rebuild it.
 */
public class CashRecordResponse extends BaseResponse implements Parcelable {


    /**
     * 支付类型
     */
    private int cashType;
    /**
     * 支付平台交易号
     */
    private String tradeNo;
    /**
     * 支付平台订单号
     */
    private String orderSn;
    /**
     * 支付平台名称
     */
    private String payPlatform;
    /**
     * 退款状态
     */
    private int refundStatus;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 退款金额
     */
    private String refundMoney;
    /**
     * 该条记录所属源系统
     */
    private String originSys;
    /**
     * 进行交易支付的用户唯一标志ID
     */
    private String userId;
    /**
     * 消费支付描述
     */
    private String des;
    /**
     * 支付支付金额
     */
    private double money;
    /**
     * 提交申请用户的手机
     */
    private String phone;
    /**
     * 支付入账的目标对象id
     */
    private String objId;

    /**
     * 消费交易唯一标志id
     */
    private String id;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * These five fields have no description, but all of them are parcelled, and castToCashBean
     * copies objType and refundTime.
     */
    private String siteId;
    private String objType;
    private int status;
    private String refundTime;
    private int thirdFee;


    /**
     * Leaves every field at its Java default (0, 0.0 or null) until the setters fill it.
     */
    public CashRecordResponse() {
    }


    /**
     * Builds and returns a new CashRecordBean carrying cashType, des, id, money, objType, orderSn,
     * objId, refundStatus, refundMoney, refundTime, createTime and payPlatform. tradeNo, userName,
     * userId, phone, originSys, siteId, status and thirdFee are not set on the new bean.
     */
    public CashRecordBean castToCashBean() {
        CashRecordBean cashRecordBean = new CashRecordBean();
        cashRecordBean.setCashType(cashType);
        cashRecordBean.setDes(des);
        cashRecordBean.setId(id);
        cashRecordBean.setMoney(money);
        cashRecordBean.setObjType(objType);
        cashRecordBean.setOrderSn(orderSn);
        cashRecordBean.setObjId(objId);
        cashRecordBean.setRefundStatus(refundStatus);
        cashRecordBean.setRefundMoney(refundMoney);
        cashRecordBean.setRefundTime(refundTime);
        cashRecordBean.setCreateTime(createTime);
        cashRecordBean.setPayPlatform(payPlatform);
        return cashRecordBean;

    }


    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCashType() {
        return cashType;
    }

    /**
     * Maps cashType 1 to 5 to a fixed Chinese label each and returns an empty string for any other
     * value, including the default 0. For example, cashType 3 yields the label at case 3 and
     * cashType 7 yields "".
     */
    public String getCashTypeStr() {

        String cashTypeStr = "";
        switch (cashType) {
            case 1:
                cashTypeStr = "付费阅读";
                break;
            case 2:
                cashTypeStr = "付费问答";
                break;
            case 3:
                cashTypeStr = "付费围观";
                break;
            case 4:
                cashTypeStr = "赞赏";
                break;

            case 5:
                cashTypeStr = "退款";
                break;
            // Unknown types keep the initial empty string instead of throwing, so the result is
            // never null.
            default:
                break;
        }
        return cashTypeStr;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The base response fields go first; the Parcel constructor calls super(in) before its own
        // reads for the same reason.
        super.writeToParcel(dest, flags);
        // The parcel layout is this write sequence, not the declaration order. For example,
        // refundTime and thirdFee come right after refundMoney, and the constructor reads them at
        // that same spot. A new field needs a write here and a read of the same type at the same
        // position there; otherwise every later value is read misaligned.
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
        // money is the only double; it must be read back with readDouble at this position, or all
        // following reads shift.
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.objId);
        dest.writeString(this.originSys);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.objType);
        dest.writeInt(this.status);
        dest.writeString(this.createTime);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading the superclass part
     * and then each field in the written order; CREATOR calls it.
     */
    public CashRecordResponse(Parcel in) {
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
        this.createTime = in.readString();
    }

    /**
     * Android looks this static field up by name to unparcel the class; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<CashRecordResponse> CREATOR = new Parcelable.Creator<CashRecordResponse>() {
        @Override
        public CashRecordResponse createFromParcel(Parcel source) {
            return new CashRecordResponse(source);
        }

        @Override
        public CashRecordResponse[] newArray(int size) {
            return new CashRecordResponse[size];
        }
    };
}
