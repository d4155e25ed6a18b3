/*
 * Holds two strings, baseColor and baseBgFont, and carries them through an Android Parcel.
 * writeToParcel writes baseColor then baseBgFont, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowLiveFont implements Parcelable {

    private String baseColor;                         //基本配色
    private String baseBgFont;                         //基本底色


    public ShowLiveFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBaseBgFont() {
        return baseBgFont;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseBgFont(String baseBgFont) {
        this.baseBgFont = baseBgFont;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseColor);
        dest.writeString(this.baseBgFont);
    }

    /**
     * The read order must match writeToParcel. Swapping only these two reads would return
     * baseColor as baseBgFont and the reverse.
     */
    public ShowLiveFont(Parcel in) {
        this.baseColor = in.readString();
        this.baseBgFont = in.readString();
    }

    /**
     * Parcelable requires this exact public static final name. newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<ShowLiveFont> CREATOR = new Creator<ShowLiveFont>() {
        @Override
        public ShowLiveFont createFromParcel(Parcel source) {
            return new ShowLiveFont(source);
        }

        @Override
        public ShowLiveFont[] newArray(int size) {
            return new ShowLiveFont[size];
        }
    };
}
