/*
 * Holds eight int values, one per service named in the field comments, and carries them across
 * Android Parcel boundaries. The values are plain bean properties set through setters. The Parcel
 * form is eight untagged ints, so writeToParcel and the Parcel constructor must keep the same
 * field order. CREATOR lets the framework rebuild an instance, or allocate an empty array, from a
 * Parcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceStateResult implements Parcelable {

    private int standardLive;//标准直播
    private int payRead;//付费阅读
    private int showLive;//现场直播
    private int lighthouse;//拍客
    private int phonelLive;//手机直播
    private int politic;//政府微信
    private int paipai;//大V说
    private int community;//社区


    public int getStandardLive() {
        return standardLive;
    }

    public int getPayRead() {
        return payRead;
    }

    public int getShowLive() {
        return showLive;
    }

    public int getLighthouse() {
        return lighthouse;
    }

    public int getPhonelLive() {
        return phonelLive;
    }

    public int getPolitic() {
        return politic;
    }

    public int getPaipai() {
        return paipai;
    }

    public int getCommunity() {
        return community;
    }

    public void setStandardLive(int standardLive) {
        this.standardLive = standardLive;
    }

    public void setPayRead(int payRead) {
        this.payRead = payRead;
    }

    public void setShowLive(int showLive) {
        this.showLive = showLive;
    }

    public void setLighthouse(int lighthouse) {
        this.lighthouse = lighthouse;
    }

    public void setPhonelLive(int phonelLive) {
        this.phonelLive = phonelLive;
    }

    public void setPolitic(int politic) {
        this.politic = politic;
    }

    public void setPaipai(int paipai) {
        this.paipai = paipai;
    }

    public void setCommunity(int community) {
        this.community = community;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order from standardLive through community is the wire format. Reordering one
        // write without the matching read shifts every later value; for example, swapping the
        // first two lines would put payRead's value into standardLive on the other side.
        dest.writeInt(this.standardLive);
        dest.writeInt(this.payRead);
        dest.writeInt(this.showLive);
        dest.writeInt(this.lighthouse);
        dest.writeInt(this.phonelLive);
        dest.writeInt(this.politic);
        dest.writeInt(this.paipai);
        dest.writeInt(this.community);
    }

    public ServiceStateResult() {
    }

    /**
     * Expects the Parcel to be positioned at the first int written by writeToParcel, so that these
     * eight reads consume exactly those eight writes.
     */
    public ServiceStateResult(Parcel in) {
        this.standardLive = in.readInt();
        this.payRead = in.readInt();
        this.showLive = in.readInt();
        this.lighthouse = in.readInt();
        this.phonelLive = in.readInt();
        this.politic = in.readInt();
        this.paipai = in.readInt();
        this.community = in.readInt();
    }

    /**
     * Parcel looks up this public static field by name when unparcelling; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ServiceStateResult> CREATOR = new Creator<ServiceStateResult>() {
        @Override
        public ServiceStateResult createFromParcel(Parcel source) {
            return new ServiceStateResult(source);
        }

        @Override
        public ServiceStateResult[] newArray(int size) {
            return new ServiceStateResult[size];
        }
    };
}
