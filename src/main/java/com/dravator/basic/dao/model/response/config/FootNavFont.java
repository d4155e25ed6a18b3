/*
 * Holds two strings, defaultFont and activeFont, and carries them through an Android Parcel.
 * writeToParcel writes defaultFont then activeFont, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class FootNavFont implements Parcelable {


    private  String              defaultFont;
    private  String              activeFont;

    public FootNavFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActiveFont() {
        return activeFont;
    }

    public String getDefaultFont() {
        return defaultFont;
    }

    public void setActiveFont(String activeFont) {
        this.activeFont = activeFont;
    }

    public void setDefaultFont(String defaultFont) {
        this.defaultFont = defaultFont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultFont);
        dest.writeString(this.activeFont);
    }

    public FootNavFont(Parcel in) {
        this.defaultFont = in.readString();
        this.activeFont = in.readString();
    }

    public static final Creator<FootNavFont> CREATOR = new Creator<FootNavFont>() {
        @Override
        public FootNavFont createFromParcel(Parcel source) {
            return new FootNavFont(source);
        }

        @Override
        public FootNavFont[] newArray(int size) {
            return new FootNavFont[size];
        }
    };
}
