/*
 * Holds four strings, id, contentType, title and txt, behind plain getters and setters, and makes
 * them Parcelable with no superclass state. writeToParcel and the Parcel constructor both use the
 * order id, contentType, title, txt, and that shared order lets CREATOR rebuild an object with the
 * same values.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticlesTxtInfoBean implements Parcelable {

    private String id;
    private String contentType;
    private String title;
    private String txt;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written with a null marker and come back as null, so unset fields
        // survive a round trip unchanged.
        dest.writeString(this.id);
        dest.writeString(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.txt);
    }

    public ArticlesTxtInfoBean() {
    }

    public ArticlesTxtInfoBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readString();
        this.title = in.readString();
        this.txt = in.readString();
    }

    /**
     * Android looks up CREATOR by name when unparcelling; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<ArticlesTxtInfoBean> CREATOR = new Parcelable.Creator<ArticlesTxtInfoBean>() {
        @Override
        public ArticlesTxtInfoBean createFromParcel(Parcel source) {
            return new ArticlesTxtInfoBean(source);
        }

        @Override
        public ArticlesTxtInfoBean[] newArray(int size) {
            return new ArticlesTxtInfoBean[size];
        }
    };
}
