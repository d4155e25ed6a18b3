/*
 * Holds the code, name and id of a default channel as three strings and moves them between
 * components through Parcel. writeToParcel writes code, name and id in that order. Both the Parcel
 * constructor and readFromParcel read them back in the same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <b>功能描述：</b>频道默认数据<br>
 */
public class ChannelDefaultData implements Parcelable {

    /**
     * Lets the framework rebuild instances through the Parcel constructor and allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<ChannelDefaultData> CREATOR
            = new Parcelable.Creator<ChannelDefaultData>() {
        public ChannelDefaultData createFromParcel(Parcel source) {
            return new ChannelDefaultData(source);
        }

        public ChannelDefaultData[] newArray(int size) {
            return new ChannelDefaultData[size];
        }
    };
    private String defaultCode;
    private String defaultName;
    private String defaultId;

    public String getDefaultCode() {
        return defaultCode;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultCode(String defaultCode) {
        this.defaultCode = defaultCode;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultCode);
        dest.writeString(this.defaultName);
        dest.writeString(this.defaultId);
    }

    /**
     * Overwrites this instance's three fields from the Parcel. The order must match writeToParcel,
     * or else the name and id values would land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.defaultCode = source.readString();
        this.defaultName = source.readString();
        this.defaultId = source.readString();
    }

    public ChannelDefaultData() {
    }

    public ChannelDefaultData(Parcel in) {
        this.defaultCode = in.readString();
        this.defaultName = in.readString();
        this.defaultId = in.readString();
    }
}
