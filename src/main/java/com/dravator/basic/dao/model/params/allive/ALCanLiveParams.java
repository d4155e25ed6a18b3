/*
 * Adds one mediaId entry to the base request map and carries that id through a Parcel after the
 * base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 可直播判断参数
 */
public class ALCanLiveParams extends BaseParam {
    /**
     * 频道
     */
    private String mediaId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null mediaId is still put, so the map holds the key with a null value, which HashMap
        // allows.
        map.put("mediaId", mediaId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public ALCanLiveParams() {
    }

    /**
     * mediaId is read after super(in) because writeToParcel writes it after the base fields; the
     * two orders must match.
     */
    public ALCanLiveParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    public static final Parcelable.Creator<ALCanLiveParams> CREATOR = new Parcelable.Creator<ALCanLiveParams>() {
        @Override
        public ALCanLiveParams createFromParcel(Parcel source) {
            return new ALCanLiveParams(source);
        }

        @Override
        public ALCanLiveParams[] newArray(int size) {
            return new ALCanLiveParams[size];
        }
    };
}
