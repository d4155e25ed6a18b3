/*
 * Wraps a single url string so it can be passed as a Parcelable. writeToParcel writes that one
 * string. The Parcel constructor (used by CREATOR) and readFromParcel each read it back, and a
 * null url comes back null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsItemUrlBean implements Parcelable{

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    /**
     * Overwrites url on an existing instance from the next string in the Parcel. It is not part of
     * the Parcelable interface, so the framework rebuilds instances only through CREATOR and the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
    }

    public NewsItemUrlBean() {
    }

    public NewsItemUrlBean(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<NewsItemUrlBean> CREATOR = new Parcelable.Creator<NewsItemUrlBean>() {
        @Override
        public NewsItemUrlBean createFromParcel(Parcel source) {
            return new NewsItemUrlBean(source);
        }

        @Override
        public NewsItemUrlBean[] newArray(int size) {
            return new NewsItemUrlBean[size];
        }
    };
}
