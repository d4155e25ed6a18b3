/*
 * Holds settings for two linked accounts, each with a name, an identifier and a binding status,
 * plus a password flag, over the shared response state, and flattens them to an Android Parcel.
 * writeToParcel sends the parent state first and then four Strings and three ints in a fixed
 * order, which the Parcel constructor reads back the same way through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AccountSettingResponse extends BaseResponse {
    private String aliAccount ;//       支付宝账号
    /**
     * A separate String carried beside aliAccount; it may be null independently of it.
     */
    private String aliPayee    ;
    private int  aliStatus       ;//支付宝绑定按钮状态，0：默认；1：开通
    private String wechatName ; //   微信姓名
    private String wechatOpenId  ;//微信openId
    private int  wechatStatus ; //  微信绑定按钮状态，0:默认；1:开通
    /**
     * An int flag; nothing here limits it to 0 or 1, so callers get whatever value was set.
     */
    private int hasPwd;

    /**
     * Leaves both statuses and hasPwd at 0 and all four Strings null.
     */
    public AccountSettingResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliPayee() {
        return aliPayee;
    }

    public int getAliStatus() {
        return aliStatus;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAliPayee(String aliPayee) {
        this.aliPayee = aliPayee;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString records null and readString returns it as null, so a missing account stays
        // null after the round trip rather than becoming an empty string.
        dest.writeString(this.aliAccount);
        dest.writeString(this.aliPayee);
        dest.writeInt(this.aliStatus);
        dest.writeString(this.wechatName);
        dest.writeString(this.wechatOpenId);
        dest.writeInt(this.wechatStatus);
        // hasPwd is written last and read last; a new field appended here must also be appended
        // after it in the Parcel constructor.
        dest.writeInt(this.hasPwd);
    }

    public AccountSettingResponse(Parcel in) {
        super(in);
        this.aliAccount = in.readString();
        this.aliPayee = in.readString();
        this.aliStatus = in.readInt();
        this.wechatName = in.readString();
        this.wechatOpenId = in.readString();
        this.wechatStatus = in.readInt();
        this.hasPwd = in.readInt();
    }

    public static final Parcelable.Creator<AccountSettingResponse> CREATOR = new Parcelable.Creator<AccountSettingResponse>() {
        @Override
        public AccountSettingResponse createFromParcel(Parcel source) {
            return new AccountSettingResponse(source);
        }

        @Override
        public AccountSettingResponse[] newArray(int size) {
            return new AccountSettingResponse[size];
        }
    };
}
