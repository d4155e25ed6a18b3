/*
 * Carries a user's payment-binding settings on top of BaseResponse: the wechat binding status,
 * open id and name, the ali account, payee and status, and whether a payment password exists. When
 * parceled it writes the base fields first and then seven of its own. Getters and setters are
 * plain field access, and the msg accessors are overridden to read and write the inherited msg
 * field directly.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PaySetResponse extends BaseResponse {
    /**
     * wechatStatus : 0
     * wechatOpenId : 1
     * aliAccount : 1
     * hasPwd : 1
     * wechatName : 1
     * aliStatus : 0
     */

    private String aliAccount;
    private int aliStatus;
    private int hasPwd;// 1代表已有密码，0没有
    private String wechatName;
    private int wechatStatus;// 绑定微信 1代表已绑定，0没绑定

    public String getAliPayee() {
        return aliPayee;
    }

    public void setAliPayee(String aliPayee) {
        this.aliPayee = aliPayee;
    }

    /**
     * Declared after its own accessors but parceled last, after aliStatus; the constructor has to
     * match the parcel order, not the declaration order.
     */
    private String aliPayee;
    private String wechatOpenId;

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public int getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    /**
     * Assigns the inherited msg field directly, without calling BaseResponse.setMsg.
     */
    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seven values follow the base fields, with ints and strings interleaved. The constructor
     * reads them with matching readInt and readString calls, so changing one field's type means
     * changing both sides in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.wechatStatus);
        dest.writeString(this.wechatOpenId);
        dest.writeString(this.aliAccount);
        dest.writeInt(this.hasPwd);
        dest.writeString(this.wechatName);
        dest.writeInt(this.aliStatus);
        dest.writeString(this.aliPayee);
    }

    public PaySetResponse() {
    }

    /**
     * Reads the base fields through super(in) first, then the seven values in the order
     * writeToParcel wrote them.
     */
    public PaySetResponse(Parcel in) {
        super(in);
        this.wechatStatus = in.readInt();
        this.wechatOpenId = in.readString();
        this.aliAccount = in.readString();
        this.hasPwd = in.readInt();
        this.wechatName = in.readString();
        this.aliStatus = in.readInt();
        this.aliPayee = in.readString();
    }

    public static final Parcelable.Creator<PaySetResponse> CREATOR = new Parcelable.Creator<PaySetResponse>() {
        @Override
        public PaySetResponse createFromParcel(Parcel source) {
            return new PaySetResponse(source);
        }

        @Override
        public PaySetResponse[] newArray(int size) {
            return new PaySetResponse[size];
        }
    };
}
