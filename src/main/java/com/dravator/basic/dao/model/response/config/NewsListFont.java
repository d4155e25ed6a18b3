/*
 * Holds three strings, newsFlagFont, esMatchFont and detailBtnColor, and carries them through an
 * Android Parcel. writeToParcel writes them in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Adding or reordering a field therefore means
 * editing both methods the same way.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsListFont implements Parcelable {
    private String          newsFlagFont;
    private String          esMatchFont;
    private String          detailBtnColor;


    public NewsListFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetailBtnColor() {
        return detailBtnColor;
    }

    public String getEsMatchFont() {
        return esMatchFont;
    }

    public String getNewsFlagFont() {
        return newsFlagFont;
    }

    public void setDetailBtnColor(String detailBtnColor) {
        this.detailBtnColor = detailBtnColor;
    }

    public void setEsMatchFont(String esMatchFont) {
        this.esMatchFont = esMatchFont;
    }

    public void setNewsFlagFont(String newsFlagFont) {
        this.newsFlagFont = newsFlagFont;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No field has a default, so a newly constructed instance writes three nulls and reads
        // them back as null.
        dest.writeString(this.newsFlagFont);
        dest.writeString(this.esMatchFont);
        dest.writeString(this.detailBtnColor);
    }

    public NewsListFont(Parcel in) {
        this.newsFlagFont = in.readString();
        this.esMatchFont = in.readString();
        this.detailBtnColor = in.readString();
    }

    /**
     * Parcelable unmarshalling needs this exact public static final name.
     */
    public static final Creator<NewsListFont> CREATOR = new Creator<NewsListFont>() {
        @Override
        public NewsListFont createFromParcel(Parcel source) {
            return new NewsListFont(source);
        }

        @Override
        public NewsListFont[] newArray(int size) {
            return new NewsListFont[size];
        }
    };
}
