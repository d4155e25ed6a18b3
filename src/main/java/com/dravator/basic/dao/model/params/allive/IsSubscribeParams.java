/*
 * Carries one mediaId for a request. getMap adds it to the base parameters as the "mediaId" entry.
 * writeToParcel and the Parcel constructor move it across Android parcels after the base class's
 * own data, in the same order on both sides.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsSubscribeParams extends BaseParam {

    private String mediaId;

    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs the superclass getMap first, then writes into the inherited map field and returns that
     * field, not the superclass's return value; an unset mediaId is stored as a null value, which
     * HashMap allows.
     */
    @Override
    public HashMap<String, String> getMap() {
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

    public IsSubscribeParams() {
    }

    /**
     * Reads the superclass data before mediaId, mirroring writeToParcel; any other order would
     * hand the fields the wrong parcel data.
     */
    public IsSubscribeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<IsSubscribeParams> CREATOR = new Parcelable.Creator<IsSubscribeParams>() {
        @Override
        public IsSubscribeParams createFromParcel(Parcel source) {
            return new IsSubscribeParams(source);
        }

        @Override
        public IsSubscribeParams[] newArray(int size) {
            return new IsSubscribeParams[size];
        }
    };
}
