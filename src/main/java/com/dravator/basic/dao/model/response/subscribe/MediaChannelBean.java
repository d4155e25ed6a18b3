/*
 * Holds one category's id, name, type code, link and service code, and flattens them into a
 * Parcel: two strings, the int type, then two more strings, read back in that order by the Parcel
 * constructor. Deciding what a category opens is left to callers; this class only stores the
 * fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One category of a media account's page: type 1 is a service (by its service code), any other
 * type a list of the account's content, or a web page when linkUrl is set.
 */
public class MediaChannelBean implements Parcelable {

    private String id;
    private String name;
    /**
     * A plain int code; nothing here requires linkUrl or serviceCode to be set for a given type.
     */
    private int type;
    private String linkUrl;
    private String serviceCode;

    public MediaChannelBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The int must stay between name and linkUrl to match the constructor's reads.
        dest.writeInt(this.type);
        dest.writeString(this.linkUrl);
        dest.writeString(this.serviceCode);
    }

    protected MediaChannelBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.linkUrl = in.readString();
        // A null serviceCode or linkUrl comes back as null, so callers must still check before
        // using them.
        this.serviceCode = in.readString();
    }

    public static final Creator<MediaChannelBean> CREATOR = new Creator<MediaChannelBean>() {
        @Override
        public MediaChannelBean createFromParcel(Parcel source) {
            return new MediaChannelBean(source);
        }

        @Override
        public MediaChannelBean[] newArray(int size) {
            return new MediaChannelBean[size];
        }
    };
}
