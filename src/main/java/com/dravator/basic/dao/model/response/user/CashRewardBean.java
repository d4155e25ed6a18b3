/*
 * Holds one reward or paid-content income record, with the content it concerns and the paying
 * user, and makes it Parcelable. The superclass part is written and read first. Then this class's
 * fields follow in one fixed sequence shared by writeToParcel and the Parcel constructor.
 * getCashTypeStr turns cashType into a display label and maps both 4 and 5 to the same one.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declares Parcelable and its own CREATOR, so lists rebuilt with that CREATOR, as
 * CashRewardListResponse does, come back as CashRewardBean objects.
 */
public class CashRewardBean extends CreateTimeBean implements Parcelable {


    /**
     * 收益
     */
    private int income;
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
     * 退款时间
     */
    private String refundTime;
    /**
     * 退款状态
     */
    private int refundStatus;

    /**
     * 内容类型
     */
    private int contentType;
    /**
     * 内容标题
     */
    private String contentTitle;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户头像
     */
    private String userHeadImg;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 进行交易支付的稿件唯一标志ID
     */
    private String contentId;

    /**
     * 支付平台名称
     */
    private String payPlatform;
    /**
     * 支付金额
     */
    private double money;

    /**
     * 媒体id
     */
    private String mediaId;

    /**
     * 提交申请用户的手机
     */
    private String phone;
    /**
     * 用户id
     */
    private String userId;

    /**
     * 交易唯一标志id
     */
    private String id;

    /**
     * des, siteId, status and thirdFee have no description, but all four are written to and read
     * from the parcel.
     */
    private String des;
    private String siteId;

    private int status;
    private int thirdFee;

    /**
     * Leaves every field at its Java default until the setters fill it.
     */
    public CashRewardBean() {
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
     * Maps cashType 1, 2 and 3 to separate labels and 4 and 5 to one shared label; any other
     * value, including the default 0, gives "". The labels differ from
     * CashRecordResponse.getCashTypeStr: there, case 5 has its own label, while here it equals
     * case 4.
     */
    public String getCashTypeStr() {

        String cashTypeStr = "";
        switch (cashType) {
            case 1:
                cashTypeStr = "内容阅读";
                break;
            case 2:
                cashTypeStr = "付费问答";
                break;
            case 3:
                cashTypeStr = "付费围观";
                break;
            // Case 4 has no break, so it falls through to case 5's assignment.
            case 4:
            case 5:
                cashTypeStr = "赞赏";
                break;

            default:
                break;
        }
        return cashTypeStr;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public int getIncome() {
        return income;
    }

    public String getMediaId() {
        return mediaId;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefundNo() {
        return refundNo;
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

    public String getUserHeadImg() {
        return userHeadImg;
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

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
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

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // The parcel layout is this write sequence, not the declaration order: contentId comes
        // before payPlatform, and contentType and status are written last. Each new field needs a
        // write here and a read of the same type at the same position in the constructor.
        dest.writeInt(this.income);
        dest.writeInt(this.cashType);
        dest.writeString(this.tradeNo);
        dest.writeString(this.orderSn);
        dest.writeString(this.refundTime);
        dest.writeString(this.contentId);
        dest.writeString(this.payPlatform);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.contentTitle);
        dest.writeString(this.mediaId);
        dest.writeString(this.userName);
        dest.writeInt(this.thirdFee);
        dest.writeString(this.userId);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.des);
        // money is the only double and must be read with readDouble at the matching position.
        dest.writeDouble(this.money);
        dest.writeString(this.refundNo);
        dest.writeString(this.phone);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeInt(this.status);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; CREATOR calls it, including
     * when CashRewardListResponse rebuilds its list.
     */
    public CashRewardBean(Parcel in) {
        super(in);
        this.income = in.readInt();
        this.cashType = in.readInt();
        this.tradeNo = in.readString();
        this.orderSn = in.readString();
        this.refundTime = in.readString();
        this.contentId = in.readString();
        this.payPlatform = in.readString();
        this.refundStatus = in.readInt();
        this.contentTitle = in.readString();
        this.mediaId = in.readString();
        this.userName = in.readString();
        this.thirdFee = in.readInt();
        this.userId = in.readString();
        this.userHeadImg = in.readString();
        this.des = in.readString();
        this.money = in.readDouble();
        this.refundNo = in.readString();
        this.phone = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Android looks this field up by name, and CashRewardListResponse passes it to
     * createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<CashRewardBean> CREATOR = new Parcelable.Creator<CashRewardBean>() {
        @Override
        public CashRewardBean createFromParcel(Parcel source) {
            return new CashRewardBean(source);
        }

        @Override
        public CashRewardBean[] newArray(int size) {
            return new CashRewardBean[size];
        }
    };
}
