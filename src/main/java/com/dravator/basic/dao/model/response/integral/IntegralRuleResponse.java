/*
 * Holds the rule description text for the integral feature on top of BaseResponse data. It is
 * parcelled as the superclass data followed by that single string.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 描述：积分规则
 */

public class IntegralRuleResponse extends BaseResponse {
    /**
     * ruleDescribe : 1.当前积分等级分为6个等级，分别是：游客、小白、校园达人、媒体达人、牛人、传奇人物，不同等级代表不同的含义；<br>2.每个等级都有不同的积分规则；<br>3.注册用户头像不能为空，且与其他用户头像不能重复；<br>4.头像审核不能通过的为非法图片或其他虚拟图片；<br>5.签到可获得20积分，积分可兑换礼品。
     */

    private String ruleDescribe;

    /**
     * Returned exactly as received, including any HTML break tags like those in the sample above.
     */
    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String mRuleDescribe) {
        ruleDescribe = mRuleDescribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ruleDescribe);
    }

    public IntegralRuleResponse() {
    }

    /**
     * Public, unlike the private Parcel constructors of the other BaseResponse subclasses here. It
     * must call super(in) before reading ruleDescribe, matching writeToParcel.
     */
    public IntegralRuleResponse(Parcel in) {
        super(in);
        this.ruleDescribe = in.readString();
    }

    public static final Parcelable.Creator<IntegralRuleResponse> CREATOR = new Parcelable.Creator<IntegralRuleResponse>() {
        @Override
        public IntegralRuleResponse createFromParcel(Parcel source) {
            return new IntegralRuleResponse(source);
        }

        @Override
        public IntegralRuleResponse[] newArray(int size) {
            return new IntegralRuleResponse[size];
        }
    };
}
