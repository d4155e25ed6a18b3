/*
 * Builds signed parameters for a top-up request. getMap copies the base parameters into a new
 * local map, then adds the user name, recharge set id, pay type, a fixed client type and the
 * phone. It signs that map with SignUtils and appends the result under "un". The signature is
 * computed from the current field values, so the setters must be called before getMap. The six
 * string fields also travel through a Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class LiveTopUpParams extends BaseParam {

    private String channel;
    private String phone;
    private String rechargeSetId;
    private String payType;
    private String clientType;
    private String userName;

    public LiveTopUpParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientType() {
        return clientType;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Works on a fresh copy instead of the inherited map field, so this method never changes
        // the map returned by the base class.
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("userName", userName);
        map.put("rechargeSetId", rechargeSetId);
        map.put("payType", payType);
        // The client type is the fixed string "2" here, independent of the clientType field.
        map.put("clientType", "2");
        map.put("phone", phone);
        // signature over all parameters collected so far
        String un = SignUtils.getSign(new HashMap<>(map));
        // Added after signing, so the signature covers every other entry but not itself; moving
        // this put above the sign call would change the signed input. SignUtils was given its own
        // copy, so nothing it does to its argument reaches this map.
        map.put("un", un);
        return map;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getRechargeSetId() {
        return rechargeSetId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChannel(String mChannel) {
        channel = mChannel;
    }

    public void setClientType(String mClientType) {
        clientType = mClientType;
    }

    public void setPayType(String mPayType) {
        payType = mPayType;
    }

    public void setPhone(String mPhone) {
        phone = mPhone;
    }

    public void setRechargeSetId(String mRechargeSetId) {
        rechargeSetId = mRechargeSetId;
    }

    public void setUserName(String mUserName) {
        userName = mUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is channel, userName, phone, rechargeSetId, payType, clientType. The
        // Parcel constructor must read in this same order, which differs from the field
        // declaration order.
        dest.writeString(this.channel);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.rechargeSetId);
        dest.writeString(this.payType);
        dest.writeString(this.clientType);
    }

    public LiveTopUpParams(Parcel in) {
        super(in);
        this.channel = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.rechargeSetId = in.readString();
        this.payType = in.readString();
        this.clientType = in.readString();
    }

    public static final Parcelable.Creator<LiveTopUpParams> CREATOR = new Parcelable.Creator<LiveTopUpParams>() {
        @Override
        public LiveTopUpParams createFromParcel(Parcel source) {
            return new LiveTopUpParams(source);
        }

        @Override
        public LiveTopUpParams[] newArray(int size) {
            return new LiveTopUpParams[size];
        }
    };
}
