/*
 * Carries a single media id for a request. getMap adds it to the parent's query entries under
 * "mediaId", and the parcel methods write and read it after the parent's data so the object can
 * cross a Parcel intact.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaInfoParams extends BaseParam {

    private String mediaId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null mediaId is stored as a null value, which HashMap accepts, so the key is present
        // either way.
        map.put("mediaId", mediaId);
        return map;
    }


    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public MediaInfoParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public MediaInfoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    public static final Creator<MediaInfoParams> CREATOR = new Creator<MediaInfoParams>() {
        @Override
        public MediaInfoParams createFromParcel(Parcel source) {
            return new MediaInfoParams(source);
        }

        @Override
        public MediaInfoParams[] newArray(int size) {
            return new MediaInfoParams[size];
        }
    };
}
