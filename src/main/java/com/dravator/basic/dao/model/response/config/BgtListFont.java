/*
 * Carries one text setting for the list area it belongs to and copies it through a Parcel as a
 * single string.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BgtListFont implements Parcelable {


    public BgtListFont() {
    }
    private String listStateFont;

    public String getListStateFont() {
        return listStateFont;
    }

    public void setListStateFont(String listStateFont) {
        this.listStateFont = listStateFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null listStateFont is written and read back as null, so a default instance round-trips
        // unchanged.
        dest.writeString(this.listStateFont);
    }

    public BgtListFont(Parcel in) {
        this.listStateFont = in.readString();
    }

    /**
     * CREATOR rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override
        public BgtListFont createFromParcel(Parcel in) {
            return new BgtListFont(in);
        }

        @Override
        public BgtListFont[] newArray(int size) {
            return new BgtListFont[size];
        }
    };
}
