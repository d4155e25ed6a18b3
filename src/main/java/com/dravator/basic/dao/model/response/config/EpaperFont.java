/*
 * Holds two strings, tabFont and layoutFont, and carries them through an Android Parcel.
 * writeToParcel writes tabFont then layoutFont, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two methods must change together.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class EpaperFont implements Parcelable {
    private String            tabFont;
    private String            layoutFont;


    public EpaperFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLayoutFont() {
        return layoutFont;
    }

    public String getTabFont() {
        return tabFont;
    }

    public void setLayoutFont(String layoutFont) {
        this.layoutFont = layoutFont;
    }

    public void setTabFont(String tabFont) {
        this.tabFont = tabFont;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabFont);
        dest.writeString(this.layoutFont);
    }

    public EpaperFont(Parcel in) {
        this.tabFont = in.readString();
        this.layoutFont = in.readString();
    }

    public static final Creator<EpaperFont> CREATOR = new Creator<EpaperFont>() {
        @Override
        public EpaperFont createFromParcel(Parcel source) {
            return new EpaperFont(source);
        }

        @Override
        public EpaperFont[] newArray(int size) {
            return new EpaperFont[size];
        }
    };
}
