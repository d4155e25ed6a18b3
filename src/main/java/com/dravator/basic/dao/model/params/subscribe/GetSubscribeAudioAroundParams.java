/*
 * Sends a media id and an id as request parameters and parcels them after the base class state;
 * the setters are the only way to fill them. Both keys are put in the map unconditionally, so
 * unset values appear as null entries.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetSubscribeAudioAroundParams extends BaseParam {

    private String mediaId;
    private String id;

    public GetSubscribeAudioAroundParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // There is no emptiness check here, so both keys are always present in the returned map.
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
    }

    public GetSubscribeAudioAroundParams(Parcel in) {
        // Reads mediaId first, then id, matching writeToParcel.
        super(in);
        this.mediaId = in.readString();
        this.id = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel and to
     * allocate arrays of them. The Parcelable contract depends on it existing under that exact
     * name.
     */
    public static final Parcelable.Creator<GetSubscribeAudioAroundParams> CREATOR = new Parcelable.Creator<GetSubscribeAudioAroundParams>() {
        @Override
        public GetSubscribeAudioAroundParams createFromParcel(Parcel source) {
            return new GetSubscribeAudioAroundParams(source);
        }

        @Override
        public GetSubscribeAudioAroundParams[] newArray(int size) {
            return new GetSubscribeAudioAroundParams[size];
        }
    };
}
