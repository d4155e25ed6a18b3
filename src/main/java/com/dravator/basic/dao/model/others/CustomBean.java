/*
 * Parcelable holder for a title, id, content type, URL and child flag. writeToParcel and the
 * parcel constructor move the five fields in the same fixed order, so a written bean reads back
 * field for field.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe :自定义
 */

public class CustomBean implements Parcelable {
    private String title;
    private String id;
    private int contentType;
    private String pubUrl;
    private int isChild;


    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CustomBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is title, id, contentType, pubUrl, isChild. The parcel constructor reads
        // exactly this sequence, so a new field must be added at the same position on both sides.
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.pubUrl);
        dest.writeInt(this.isChild);
    }

    /**
     * Called through CREATOR. Strings written as null come back as null, and the two ints come
     * back with whatever values were written.
     */
    public CustomBean(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
        this.pubUrl = in.readString();
        this.isChild = in.readInt();
    }

    public static final Creator<CustomBean> CREATOR = new Creator<CustomBean>() {
        @Override
        public CustomBean createFromParcel(Parcel source) {
            return new CustomBean(source);
        }

        @Override
        public CustomBean[] newArray(int size) {
            return new CustomBean[size];
        }
    };
}
