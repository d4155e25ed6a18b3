/*
 * Holds two tab text colours with fallback values and carries them across Android components as a
 * Parcelable, writing and reading them in the same two-string order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMediaFont implements Parcelable {
    /**
     * tab默认字体色
     */
    private String tabDefaultColor = "#393939";
    /**
     * 列表默认色
     */
    private String listTabDefaultColor = "#666666";


    /**
     * Overwrites both default colours with what the parcel holds, so a null written for either
     * field arrives as null, not as the default.
     */
    public WeMediaFont(Parcel in) {
        tabDefaultColor = in.readString();
        listTabDefaultColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getListTabDefaultColor() {
        return listTabDefaultColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public void setListTabDefaultColor(String listTabDefaultColor) {
        this.listTabDefaultColor = listTabDefaultColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.listTabDefaultColor);
    }

    public static final Creator<WeMediaFont> CREATOR = new Creator<WeMediaFont>() {
        @Override
        public WeMediaFont createFromParcel(Parcel in) {
            return new WeMediaFont(in);
        }

        @Override
        public WeMediaFont[] newArray(int size) {
            return new WeMediaFont[size];
        }
    };

    /**
     * Keeps the field initialisers, so a fresh instance starts with the two default colours.
     */
    public WeMediaFont() {
    }
}
