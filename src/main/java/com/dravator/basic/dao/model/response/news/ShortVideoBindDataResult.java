/*
 * Holds an id and three link-related strings from the server answer, and moves all four through a
 * Parcel after the BaseResponse parent's fields. Only id and link have setters; linkName and icon
 * can be read but not set from outside.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the short video bind data request.
 */
public class ShortVideoBindDataResult extends BaseResponse {

    private String id;
    private String link;
    /**
     * No setter exists for linkName or icon. Within this class, only the Parcel constructor
     * assigns them; otherwise they stay null.
     */
    private String linkName;
    private String icon;

    public ShortVideoBindDataResult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is parent fields, id, link, linkName, icon. Adding a field means appending it
        // at the same position here and in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.linkName);
        dest.writeString(this.icon);
    }

    /**
     * The reads mirror writeToParcel one for one. A mismatch would hand, say, the icon value to
     * linkName with no error raised.
     */
    protected ShortVideoBindDataResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.link = in.readString();
        this.linkName = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<ShortVideoBindDataResult> CREATOR = new Creator<ShortVideoBindDataResult>() {
        @Override
        public ShortVideoBindDataResult createFromParcel(Parcel source) {
            return new ShortVideoBindDataResult(source);
        }

        @Override
        public ShortVideoBindDataResult[] newArray(int size) {
            return new ShortVideoBindDataResult[size];
        }
    };
}
