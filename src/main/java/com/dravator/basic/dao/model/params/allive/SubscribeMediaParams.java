/*
 * Carries a media id for a subscribe request on top of the list-paging base class. It exposes the
 * id two ways: as an entry in the request's string map, and as a Parcel so Android components can
 * pass the object between them. getMap adds one key to whatever the base class puts in the
 * inherited map. The Parcel constructor reads the base fields and then mediaId in exactly the
 * order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * @description：订阅媒体
 */
public class SubscribeMediaParams extends BaseListParam implements Parcelable {

    private String mediaId;

    public SubscribeMediaParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base class fills the inherited map first; its return value is unused because this
        // method returns the same map field. A null mediaId is stored as a null value, since
        // HashMap accepts nulls.
        super.getMap();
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

    /**
     * super(in) must consume the base fields before mediaId is read, mirroring writeToParcel;
     * swapping the order would assign the wrong values.
     */
    public SubscribeMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SubscribeMediaParams> CREATOR = new Creator<SubscribeMediaParams>() {
        @Override
        public SubscribeMediaParams createFromParcel(Parcel source) {
            return new SubscribeMediaParams(source);
        }

        @Override
        public SubscribeMediaParams[] newArray(int size) {
            return new SubscribeMediaParams[size];
        }
    };
}
