/*
 * Holds a single path string for an attachment and parcels only that string, with no parent class
 * involved.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video attached to a question, by its path.
 */
public class AttachBean implements Parcelable {

    private String path;

    public AttachBean() {
    }

    /**
     * Returns null if no path was set or if null was parcelled; nothing here checks the format.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the Parcel constructor reads exactly one string back.
        dest.writeString(this.path);
    }

    /**
     * One readString, matching the single write; a null path comes back as null.
     */
    protected AttachBean(Parcel in) {
        this.path = in.readString();
    }

    public static final Creator<AttachBean> CREATOR = new Creator<AttachBean>() {
        @Override
        public AttachBean createFromParcel(Parcel source) {
            return new AttachBean(source);
        }

        @Override
        public AttachBean[] newArray(int size) {
            return new AttachBean[size];
        }
    };
}
