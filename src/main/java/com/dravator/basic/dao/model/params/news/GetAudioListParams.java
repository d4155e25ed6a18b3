/*
 * Holds a channel id, an audio id and a channel code for an audio list request. getMap adds all
 * three to the inherited map, and the Parcel methods carry them after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAudioListParams extends BaseParam {

    private String channelId;
    private String audioId;
    private String channelCode;

    public GetAudioListParams() {
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Each key is added whether or not its value is set, so an unset id is sent as a null
        // value rather than left out.
        map.put("channelId", channelId);
        map.put("audioId", audioId);
        map.put("channelCode", channelCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parcel constructor mirrors the write order channelId, audioId, channelCode.
        // Reordering only one side would swap the ids on the receiving side.
        dest.writeString(this.channelId);
        dest.writeString(this.audioId);
        dest.writeString(this.channelCode);
    }

    /**
     * CREATOR calls this when the object is unmarshalled.
     */
    public GetAudioListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.audioId = in.readString();
        this.channelCode = in.readString();
    }

    public static final Parcelable.Creator<GetAudioListParams> CREATOR = new Parcelable.Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel source) {
            return new GetAudioListParams(source);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
}
