/*
 * Holds one button background setting and copies it through a Parcel as a single string, writing
 * and then reading in the same order as the other font classes.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstFont implements Parcelable {
    /**
     * 按钮背景色
     */
    private String btnBg;
    public BurstFont() {
    }

    public String getBtnBg() {
        return btnBg;
    }

    public void setBtnBg(String btnBg) {
        this.btnBg = btnBg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only slot, so the Parcel constructor makes exactly one readString; null
        // round-trips as null.
        dest.writeString(this.btnBg);
    }

    public BurstFont(Parcel in) {
        this.btnBg = in.readString();
    }

    public static final Parcelable.Creator<BurstFont> CREATOR = new Parcelable.Creator<BurstFont>() {
        @Override
        public BurstFont createFromParcel(Parcel source) {
            return new BurstFont(source);
        }

        @Override
        public BurstFont[] newArray(int size) {
            return new BurstFont[size];
        }
    };
}
