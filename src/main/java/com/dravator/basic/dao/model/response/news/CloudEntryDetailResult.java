/*
 * Holds an entry's name, code, cover image, two creation-time strings, URL and integer status.
 * Values come either through setters or from a parcel. writeToParcel and the Parcel constructor
 * walk the same seven fields in the same order, six strings and then the status int, and CREATOR
 * hands incoming parcels to that constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudEntryDetailResult implements Parcelable {
    private String name;
    private String entryCode;
    private String coverImg;
    private String createtime;
    private String entryCreatetime;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEntryCreatetime() {
        return entryCreatetime;
    }

    public void setEntryCreatetime(String entryCreatetime) {
        this.entryCreatetime = entryCreatetime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public int getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(int entryStatus) {
        this.entryStatus = entryStatus;
    }

    /**
     * Although it is declared below its accessors, this field is written and read last, after url.
     * Its place in the parcel comes from the write and read order, not from where it sits in the
     * class.
     */
    private int entryStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.entryCode);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.entryCreatetime);
        dest.writeString(this.url);
        // The int comes after all six strings, so the constructor reads it last as well. Reading
        // it earlier would misalign every string read that follows.
        dest.writeInt(this.entryStatus);
    }

    /**
     * Every string stays null and entryStatus stays 0 until the setters run.
     */
    public CloudEntryDetailResult() {
    }

    public CloudEntryDetailResult(Parcel in) {
        this.name = in.readString();
        this.entryCode = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.entryCreatetime = in.readString();
        this.url = in.readString();
        this.entryStatus = in.readInt();
    }

    public static final Creator<CloudEntryDetailResult> CREATOR = new Creator<CloudEntryDetailResult>() {
        @Override
        public CloudEntryDetailResult createFromParcel(Parcel source) {
            return new CloudEntryDetailResult(source);
        }

        @Override
        public CloudEntryDetailResult[] newArray(int size) {
            return new CloudEntryDetailResult[size];
        }
    };
}
