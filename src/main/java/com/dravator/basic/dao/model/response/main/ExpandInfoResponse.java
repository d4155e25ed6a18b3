/*
 * Holds extra app-wide settings sent by the server and lets them pass between Android components
 * as a Parcelable. The settings are a dark mode switch with its start and end timestamps, an
 * Android review flag, a cache clearing value, a slogan and whether SMS login is hidden.
 * writeToParcel and the Parcel constructor must walk the seven fields in the same order, and
 * equals compares all seven.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.NumberFormatUtils;

public class ExpandInfoResponse implements Parcelable {

    private int darkMode;//黑暗模式(0，关闭，1，开启)
    private long startTime;//黑暗模式开始时间(时间戳)
    private long endTime;//黑暗模式结束时间(时间戳)
    private int androidChecked;//安卓包是否正在审核(0不审核，1审核)
    private int isExpire;//清理缓存时间(0不清理)

    /**
     * Starts as false when the object comes from the no-argument constructor and setHideSmsLogin
     * is never called.
     */
    private boolean hideSmsLogin;//是否隐藏短信登陆


    public int getAndroidChecked() {
        return androidChecked;
    }

    public String getAppSlogan() {
        return appSlogan;
    }

    /**
     * appSlogan is the only reference field, so it is the only one that can be null, and equals
     * compares it through NumberFormatUtils.isEqual rather than with ==.
     */
    private String appSlogan;

    public int getDarkMode() {
        return darkMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isHideSmsLogin() {
        return hideSmsLogin;
    }

    public void setAndroidChecked(int androidChecked) {
        this.androidChecked = androidChecked;
    }

    public void setAppSlogan(String appSlogan) {
        this.appSlogan = appSlogan;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHideSmsLogin(boolean hideSmsLogin) {
        this.hideSmsLogin = hideSmsLogin;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public ExpandInfoResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an ExpandInfoResponse, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        ExpandInfoResponse me = (ExpandInfoResponse) o;
        // The primitive fields are compared with ==; startTime and endTime are compared as whole
        // long timestamps.
        return darkMode == me.darkMode
                && startTime == me.startTime
                && androidChecked == me.androidChecked
                && endTime == me.endTime
                && isExpire == me.isExpire && NumberFormatUtils.isEqual(appSlogan, me.appSlogan) && hideSmsLogin == me.hideSmsLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout: int, long, long, int, int, string, byte. The Parcel
        // constructor reads in exactly this order, so a new field has to go in at the same
        // position in both.
        dest.writeInt(this.darkMode);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.androidChecked);
        dest.writeInt(this.isExpire);
        dest.writeString(this.appSlogan);
        // The boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.hideSmsLogin ? (byte) 1 : (byte) 0);
    }

    public ExpandInfoResponse(Parcel in) {
        this.darkMode = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.androidChecked = in.readInt();
        this.isExpire = in.readInt();
        this.appSlogan = in.readString();
        this.hideSmsLogin = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances only through a public static field named CREATOR; newArray only
     * allocates an array filled with nulls.
     */
    public static final Creator<ExpandInfoResponse> CREATOR = new Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel source) {
            return new ExpandInfoResponse(source);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };
}
