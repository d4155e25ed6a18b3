/*
 * Holds the fields of a reward payment request, turns them into a signed key-value map for
 * sending, and carries them across Android Parcels. Callers fill the fields through setters and
 * then call getMap. getMap copies the base map, adds this class's keys under their wire names and
 * appends a signature under "un". writeToParcel and the Parcel constructor must keep the same
 * field order, after the base class's own data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 赞赏的请求参数
 */
public class RewardPayParams extends BaseParam {
    private String userId;
    private String price;//	赏金
    /**
     * Static and constant, so it is never parcelled, and every map carries the same value for
     * "payClient".
     */
    private static final String payClient = "2";//	终端访问方式
    private String channel;//	付款方式
    private String objectId;
    private String cashType;//	账户类型
    private String objectType;//	赞赏类型
    private String payTypeEnum;//	支付类型

    /**
     * Android uses this to rebuild instances: createFromParcel goes through the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<RewardPayParams> CREATOR = new Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };

    public RewardPayParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCashType() {
        return cashType;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying super.getMap() means the keys added below go into a new map, not into the one
        // the base returned.
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("userId", userId);
        map.put("payClient", payClient);
        // Wire names differ from field names here: objectId goes out as "objId" and price as
        // "money". Unset fields are stored as null values, which HashMap allows.
        map.put("objId", objectId);
        map.put("money", price);
        map.put("payTypeEnum", payTypeEnum);
        map.put("cashType", cashType);
        map.put("channel", channel);
        map.put("objectType", objectType);
        // The signature is computed after all other keys are in, so it covers them but not "un"
        // itself. SignUtils gets a copy, so any change it makes to its argument does not reach the
        // returned map.
        map.put("un", SignUtils.getSign(new HashMap<>(map)));
        return map;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is userId, price, channel, objectId, objectType, cashType, payTypeEnum. The
        // Parcel constructor reads in exactly this order, so reordering one side alone shifts
        // every value.
        dest.writeString(this.userId);
        dest.writeString(this.price);
        dest.writeString(this.channel);
        dest.writeString(this.objectId);
        dest.writeString(this.objectType);
        dest.writeString(this.cashType);
        dest.writeString(this.payTypeEnum);
    }

    public RewardPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.price = in.readString();
        this.channel = in.readString();
        this.objectId = in.readString();
        this.objectType = in.readString();
        this.cashType = in.readString();
        this.payTypeEnum = in.readString();
    }
}
