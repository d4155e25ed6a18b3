/*
 * One integral history entry with its time, amount text and rule name. It is parcelled after the
 * BaseResponse data and decoded only through CREATOR, since its Parcel constructor is private.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Serves as the element type of IntegralDetailBaseResponse's list, which decodes its entries with
 * this class's CREATOR.
 */
public class IntegralDetailResponse extends BaseResponse {

    /**
     * createTime : 2018-07-12 16:03:26
     * integral : +20
     * ruleName : 注册得积分
     */

    private String createTime;
    /**
     * Kept as a String, so a leading sign such as "+" stays as received; any arithmetic on it
     * needs parsing first.
     */
    private String integral;
    private String ruleName;

    public String getCreateTime() {
        return createTime;
    }

    public String getIntegral() {
        return integral;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setCreateTime(String mCreateTime) {
        createTime = mCreateTime;
    }

    public void setIntegral(String mIntegral) {
        integral = mIntegral;
    }

    public void setRuleName(String mRuleName) {
        ruleName = mRuleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.createTime);
        dest.writeString(this.integral);
        dest.writeString(this.ruleName);
    }

    public IntegralDetailResponse() {
    }

    /**
     * Reads createTime, integral and ruleName after super(in), the same order writeToParcel uses.
     */
    private IntegralDetailResponse(Parcel in) {
        super(in);
        this.createTime = in.readString();
        this.integral = in.readString();
        this.ruleName = in.readString();
    }

    public static final Parcelable.Creator<IntegralDetailResponse> CREATOR = new Parcelable.Creator<IntegralDetailResponse>() {
        @Override
        public IntegralDetailResponse createFromParcel(Parcel source) {
            return new IntegralDetailResponse(source);
        }

        @Override
        public IntegralDetailResponse[] newArray(int size) {
            return new IntegralDetailResponse[size];
        }
    };
}
