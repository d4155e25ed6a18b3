/*
 * Holds an original string and a thumbnail string for one picture, plus a selection flag, and
 * parcels all three in that order. The Parcel constructor builds a new object, and readFromParcel
 * refills an existing one from the same layout.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveReportPictureBean implements Parcelable {

    private String original;
    private String thumbnail;
    private boolean isSelected;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.original);
        dest.writeString(this.thumbnail);
        // The flag goes out as one byte, 1 or 0, and is read back as non-zero meaning true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this object's fields in place instead of creating a new one. It reads in the same
     * order writeToParcel writes, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.original = source.readString();
        this.thumbnail = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    public LiveReportPictureBean() {
    }

    public LiveReportPictureBean(Parcel in) {
        this.original = in.readString();
        this.thumbnail = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<LiveReportPictureBean> CREATOR = new Creator<LiveReportPictureBean>() {
        @Override
        public LiveReportPictureBean createFromParcel(Parcel source) {
            return new LiveReportPictureBean(source);
        }

        @Override
        public LiveReportPictureBean[] newArray(int size) {
            return new LiveReportPictureBean[size];
        }
    };
}
