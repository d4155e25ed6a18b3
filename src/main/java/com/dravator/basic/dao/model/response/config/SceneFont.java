/*
 * Holds one string, detailTabUnderLine, and carries it through an Android Parcel. writeToParcel
 * writes it and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneFont implements Parcelable {


    private  String              detailTabUnderLine;

    public SceneFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetailTabUnderLine() {
        return detailTabUnderLine;
    }

    public void setDetailTabUnderLine(String detailTabUnderLine) {
        this.detailTabUnderLine = detailTabUnderLine;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field has no default, so a null value is written as null and read back as null.
        dest.writeString(this.detailTabUnderLine);
    }

    public SceneFont(Parcel in) {
        this.detailTabUnderLine = in.readString();
    }

    /**
     * Parcelable unmarshalling needs this exact public static final name.
     */
    public static final Creator<SceneFont> CREATOR = new Creator<SceneFont>() {
        @Override
        public SceneFont createFromParcel(Parcel source) {
            return new SceneFont(source);
        }

        @Override
        public SceneFont[] newArray(int size) {
            return new SceneFont[size];
        }
    };
}
