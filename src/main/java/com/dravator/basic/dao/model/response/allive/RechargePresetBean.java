/*
 * Parcelable data holder for one recharge preset with money and number amounts, a give number, int
 * flags, a client type, a site id, an id and a creation time kept as a string. A select flag is
 * held alongside them but left out of the parcel. writeToParcel and the Parcel constructor carry
 * the other nine fields in one fixed order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargePresetBean implements Parcelable {

    private int clientType;
    private int presetMoney;
    private String createTime;
    private int presetNumber;
    /**
     * Kept as an int rather than a boolean, as is isShow. The code here only stores and parcels
     * these values and never checks which ones they take.
     */
    private int isGive;
    private String siteId;
    private String id;
    private int presetGiveNumber;
    private int isShow;

    /**
     * Neither written by writeToParcel nor read by the Parcel constructor. An instance rebuilt
     * from a parcel therefore always starts with select false, whatever it was before.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getClientType() {
        return clientType;
    }

    public int getPresetMoney() {
        return presetMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPresetNumber() {
        return presetNumber;
    }

    public int getIsGive() {
        return isGive;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getId() {
        return id;
    }

    public int getPresetGiveNumber() {
        return presetGiveNumber;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setPresetMoney(int presetMoney) {
        this.presetMoney = presetMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPresetNumber(int presetNumber) {
        this.presetNumber = presetNumber;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPresetGiveNumber(int presetGiveNumber) {
        this.presetGiveNumber = presetGiveNumber;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RechargePresetBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the parcel format: clientType, presetMoney, createTime, presetNumber, isGive,
        // siteId, id, presetGiveNumber, isShow. Ints and strings interleave, so a read in any
        // other order puts values into the wrong fields.
        dest.writeInt(this.clientType);
        dest.writeInt(this.presetMoney);
        dest.writeString(this.createTime);
        dest.writeInt(this.presetNumber);
        dest.writeInt(this.isGive);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeInt(this.presetGiveNumber);
        dest.writeInt(this.isShow);
    }

    public static final Parcelable.Creator<RechargePresetBean> CREATOR = new Parcelable.Creator<RechargePresetBean>() {
        @Override
        public RechargePresetBean createFromParcel(Parcel source) {
            return new RechargePresetBean(source);
        }

        @Override
        public RechargePresetBean[] newArray(int size) {
            return new RechargePresetBean[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. A new parcelled field must be inserted at the same
     * position in both methods.
     */
    public RechargePresetBean(Parcel in) {
        this.clientType = in.readInt();
        this.presetMoney = in.readInt();
        this.createTime = in.readString();
        this.presetNumber = in.readInt();
        this.isGive = in.readInt();
        this.siteId = in.readString();
        this.id = in.readString();
        this.presetGiveNumber = in.readInt();
        this.isShow = in.readInt();
    }
}
