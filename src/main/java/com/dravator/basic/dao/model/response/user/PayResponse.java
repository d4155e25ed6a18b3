/*
 * Holds the data a server returns for a payment: order and merchant identifiers, the amount, and
 * the signing and prepay parameters that the field comments tie to specific payment platforms.
 * Every field is a String, including the amount and the timestamp, so no numeric parsing happens
 * here. writeToParcel first lets BaseResponse write its own fields and then writes these nineteen
 * strings. The Parcel constructor calls super(in) and reads the same nineteen strings in the same
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PayResponse extends BaseResponse {
    /**
     * 公共参数
     */
    private String appId;//应用的appid 1,微信返回，2，支付宝successInfo包含，3，银联
    private String attach;//商家数据包

    private String body; //支付成功后，返回的数据
    private String codeUrl;//微信扫码支付专属

    private String merchantId;//商家id
    private String merchantName;//商家名称

    private String mwebUrl;//微信H5支付专属

    private String nonceStr;//随机数
    /**
     * Kept as a String exactly as received, so comparing or summing amounts needs explicit
     * parsing; a null or non-numeric value is not caught here.
     */
    private String orderAmount;//订单金额
    private String orderSn;//商户订单号
    private String outTradeNo;//第三方订单号
    private String packAge;//微信wap app，银联，支付宝

    /**
     * 支付平台枚举 AliPayPlatform  微信0  支付宝1
     */
    private String payPlatformEnum;
    /**
     * 微信wap app，银联，支付宝
     */
    private String paySign;
    /**
     * 支付宝wap扫码专属，其他为空
     */
    private String payUri;
    /**
     * 预下单参数
     */
    private String prePayParams;

    /**
     * 商户预支付交易单，微信wap app，银联，支付宝使用
     */
    private String prepayId;

    /**
     * 加密方式，微信专属，其他为空
     */
    private String signType;

    /**
     * A String, unlike the long timestamp in O2oUserInfoBean, so it is passed on unchanged as
     * text.
     */
    private String timeStamp;//时间戳


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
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

    public String getMwebUrl() {
        return mwebUrl;
    }

    public void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPackAge() {
        return packAge;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public String getPayPlatformEnum() {
        return payPlatformEnum;
    }

    public void setPayPlatformEnum(String payPlatformEnum) {
        this.payPlatformEnum = payPlatformEnum;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayUri() {
        return payUri;
    }

    public void setPayUri(String payUri) {
        this.payUri = payUri;
    }

    public String getPrePayParams() {
        return prePayParams;
    }

    public void setPrePayParams(String prePayParams) {
        this.prePayParams = prePayParams;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BaseResponse's fields must go first, because the constructor calls super(in) before its own
     * reads. The nineteen writeString calls after that must keep the order the constructor reads
     * them in. For example, swapping orderSn and outTradeNo would silently exchange the two
     * identifiers on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.appId);
        dest.writeString(this.attach);
        dest.writeString(this.body);
        dest.writeString(this.codeUrl);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.mwebUrl);
        dest.writeString(this.nonceStr);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderSn);
        dest.writeString(this.outTradeNo);
        dest.writeString(this.packAge);
        dest.writeString(this.payPlatformEnum);
        dest.writeString(this.paySign);
        dest.writeString(this.payUri);
        dest.writeString(this.prePayParams);
        dest.writeString(this.prepayId);
        dest.writeString(this.signType);
        dest.writeString(this.timeStamp);
    }

    /**
     * Leaves all nineteen fields null until they are set.
     */
    public PayResponse() {
    }

    /**
     * super(in) has to consume exactly what BaseResponse.writeToParcel wrote, or every string
     * below is read from the wrong position.
     */
    public PayResponse(Parcel in) {
        super(in);
        this.appId = in.readString();
        this.attach = in.readString();
        this.body = in.readString();
        this.codeUrl = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.mwebUrl = in.readString();
        this.nonceStr = in.readString();
        this.orderAmount = in.readString();
        this.orderSn = in.readString();
        this.outTradeNo = in.readString();
        this.packAge = in.readString();
        this.payPlatformEnum = in.readString();
        this.paySign = in.readString();
        this.payUri = in.readString();
        this.prePayParams = in.readString();
        this.prepayId = in.readString();
        this.signType = in.readString();
        this.timeStamp = in.readString();
    }

    /**
     * Rebuilds a PayResponse by delegating to the Parcel constructor, so the BaseResponse part is
     * restored as well.
     */
    public static final Parcelable.Creator<PayResponse> CREATOR = new Parcelable.Creator<PayResponse>() {
        @Override
        public PayResponse createFromParcel(Parcel source) {
            return new PayResponse(source);
        }

        @Override
        public PayResponse[] newArray(int size) {
            return new PayResponse[size];
        }
    };
}
