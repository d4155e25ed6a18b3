/*
 * Carries a channel's code, id, JSON path and title, and moves them through a Parcel as four
 * strings in a fixed order. The same order is shared by writeToParcel, the Parcel constructor and
 * readFromParcel, so a change to one must be copied to the other two.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoCarouselChannelBean implements Parcelable {
    private String channelCode;
    private String channelId;
    private String jsonPath;
    private String title;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes channelCode, channelId, jsonPath and title, in that order. Because all four values
     * are strings, reading them in the wrong order would not fail; it would silently swap the
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.jsonPath);
        dest.writeString(this.title);
    }

    /**
     * Overwrites this instance's four fields with the reads the Parcel constructor does, in the
     * same order.
     */
    public void readFromParcel(Parcel source) {
        this.channelCode = source.readString();
        this.channelId = source.readString();
        this.jsonPath = source.readString();
        this.title = source.readString();
    }

    public PhotoCarouselChannelBean() {
    }

    public PhotoCarouselChannelBean(Parcel in) {
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.jsonPath = in.readString();
        this.title = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances and to allocate arrays
     * of them.
     */
    public static final Parcelable.Creator<PhotoCarouselChannelBean> CREATOR = new Parcelable.Creator<PhotoCarouselChannelBean>() {
        @Override
        public PhotoCarouselChannelBean createFromParcel(Parcel source) {
            return new PhotoCarouselChannelBean(source);
        }

        @Override
        public PhotoCarouselChannelBean[] newArray(int size) {
            return new PhotoCarouselChannelBean[size];
        }
    };
}
