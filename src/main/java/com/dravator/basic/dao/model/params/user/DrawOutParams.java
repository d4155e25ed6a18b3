/*
 * Holds type, media id, amount, client type, pay platform and coin count, and provides them as a
 * Parcel and as a string map. The Parcel order is parent data, type, mediaId, clientType, money,
 * payPlatform, virtualCoin, which differs from the field declaration order; the Parcel constructor
 * mirrors that write order exactly, so both must change together. getMap fills the inherited map
 * through the parent, then converts every numeric field to text with String.valueOf.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DrawOutParams extends BaseParam {

    private int type;

    private String mediaId;

    /**
     * Kept as a double and turned into text with String.valueOf, so 10 becomes "10.0" and 0.1
     * becomes "0.1" in the map.
     */
    private double money;
    private int clientType;
    private String payPlatform;

    private int virtualCoin;  //币数量


    public DrawOutParams() {
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // Numeric fields are always present in the map, and an unset int is sent as "0", unlike
        // the string fields, which may be null.
        map.put("clientType", String.valueOf(clientType));
        map.put("type", String.valueOf(type));
        map.put("money", String.valueOf(money));
        map.put("payPlatform", payPlatform);
        map.put("virtualCoin", String.valueOf(virtualCoin));
        return map;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public int getVirtualCoin() {
        return virtualCoin;
    }

    public void setVirtualCoin(int virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.mediaId);
        // clientType is written between mediaId and money, out of declaration order; the
        // constructor below reads it at the same position.
        dest.writeInt(this.clientType);
        dest.writeDouble(this.money);
        dest.writeString(this.payPlatform);
        dest.writeInt(this.virtualCoin);
    }

    public DrawOutParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.mediaId = in.readString();
        this.clientType = in.readInt();
        this.money = in.readDouble();
        this.payPlatform = in.readString();
        this.virtualCoin = in.readInt();
    }

    public static final Parcelable.Creator<DrawOutParams> CREATOR = new Parcelable.Creator<DrawOutParams>() {
        @Override
        public DrawOutParams createFromParcel(Parcel source) {
            return new DrawOutParams(source);
        }

        @Override
        public DrawOutParams[] newArray(int size) {
            return new DrawOutParams[size];
        }
    };
}
