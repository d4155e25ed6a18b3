/*
 * Holds the file details returned after a media upload: url, name and original name, all strings.
 * Unlike the other responses it does not extend the shared response base. It is written as a
 * nested object inside MediaUploadResponse's Parcel. The constructor, readFromParcel and
 * writeToParcel all use the order url, name, origName.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：媒体文件上传后返回的文件信息
 */
public class MediaUploadDataResponse implements Parcelable {


    private String url;
    private String name;
    private String origName;

    public String getName() {
        return name;
    }

    public String getOrigName() {
        return origName;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigName(String origName) {
        this.origName = origName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MediaUploadDataResponse() {
    }

    /**
     * Because all three fields are strings, a changed order would not fail; it would swap values,
     * for example name arriving in url.
     */
    public MediaUploadDataResponse(Parcel in) {
        url = in.readString();
        name = in.readString();
        origName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance using the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        url = source.readString();
        name = source.readString();
        origName = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(origName);
    }

    public static final Creator<MediaUploadDataResponse> CREATOR = new Creator<MediaUploadDataResponse>() {
        @Override
        public MediaUploadDataResponse createFromParcel(Parcel in) {
            return new MediaUploadDataResponse(in);
        }

        @Override
        public MediaUploadDataResponse[] newArray(int size) {
            return new MediaUploadDataResponse[size];
        }
    };
}
