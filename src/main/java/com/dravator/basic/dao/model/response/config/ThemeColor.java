/*
 * Implements Parcelable directly rather than through a base class, so the code string is the whole
 * parcelled state.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's theme colour, named by its code ("bluecolor", "redwhitecolor", ...).
 */
public class ThemeColor implements Parcelable {

    private String code;

    public ThemeColor() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This string is the only value written, and the Parcel constructor reads back just this
        // one string, which is null if code was null.
        dest.writeString(this.code);
    }

    protected ThemeColor(Parcel in) {
        this.code = in.readString();
    }

    public static final Creator<ThemeColor> CREATOR = new Creator<ThemeColor>() {
        @Override
        public ThemeColor createFromParcel(Parcel source) {
            return new ThemeColor(source);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };
}
