/*
 * Carries a single media id for a request, both as a string map and as a Parcel. getMap calls
 * super.getMap(), ignores its result, adds mediaId to the inherited map and returns that map.
 * writeToParcel and the Parcel constructor handle the base data first and mediaId after it, in
 * that same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateAVRoomParams extends BaseParam {

    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put even when it is null, so an unset id reaches the map as a null value.
        map.put("mediaId", mediaId);
        return map;
    }

    public CreateAVRoomParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public CreateAVRoomParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    public static final Parcelable.Creator<CreateAVRoomParams> CREATOR = new Parcelable.Creator<CreateAVRoomParams>() {
        @Override
        public CreateAVRoomParams createFromParcel(Parcel source) {
            return new CreateAVRoomParams(source);
        }

        @Override
        public CreateAVRoomParams[] newArray(int size) {
            return new CreateAVRoomParams[size];
        }
    };
}
