/*
 * Holds one message detail (content, creation time, a source type and a URL) and parcels it in the
 * fixed order content, createTime, sourceType, url. The Parcel constructor and readFromParcel read
 * that same order, so both must change together with writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatorMsgDetailBean implements Parcelable {
    private String content;

    private String createTime;

    /**
     * The only int, placed between two strings. Moving it in one of the three parcel methods but
     * not the others would read a string's length as the type.
     */
    private int sourceType;

    private String url;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUrl() {
        return url;
    }

    public void readFromParcel(Parcel source) {
        // Overwrites all four fields of an existing instance in place, using the same sequence as
        // the constructor.
        this.content = source.readString();
        this.createTime = source.readString();
        this.sourceType = source.readInt();
        this.url = source.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves the strings null and sourceType 0 until the setters fill them.
     */
    public TranslatorMsgDetailBean() {
    }

    public TranslatorMsgDetailBean(Parcel in) {
        this.content = in.readString();
        this.createTime = in.readString();
        this.sourceType = in.readInt();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.sourceType);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<TranslatorMsgDetailBean> CREATOR = new Parcelable.Creator<TranslatorMsgDetailBean>() {
        @Override
        public TranslatorMsgDetailBean createFromParcel(Parcel source) {
            return new TranslatorMsgDetailBean(source);
        }

        @Override
        public TranslatorMsgDetailBean[] newArray(int size) {
            return new TranslatorMsgDetailBean[size];
        }
    };
}
