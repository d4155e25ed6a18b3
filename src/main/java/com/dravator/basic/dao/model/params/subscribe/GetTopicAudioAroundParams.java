/*
 * Holds the three ids of a topic-audio lookup and turns them into request parameters or into a
 * Parcel. getMap puts audioId, id and groupId into the inherited map. writeToParcel and the Parcel
 * constructor move the same three strings in the same order, after the base class state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetTopicAudioAroundParams extends BaseParam {
    private String audioId;//音视频id
    private String id;//频道id
    private String groupId;//专题id

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    /**
     * The channel getter and setter wrap the field named id, and getMap sends it under the key
     * "id", not "channelId".
     */
    public String getChannelId() {
        return id;
    }

    public void setChannelId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GetTopicAudioAroundParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // HashMap accepts null values, so an unset id still appears as a key with a null value.
        map.put("audioId", audioId);
        map.put("id", id);
        map.put("groupId", groupId);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.audioId);
        dest.writeString(this.id);
        dest.writeString(this.groupId);
    }

    /**
     * Reads must mirror writeToParcel: the base state first, then audioId, id and groupId.
     */
    public GetTopicAudioAroundParams(Parcel in) {
        super(in);
        this.audioId = in.readString();
        this.id = in.readString();
        this.groupId = in.readString();
    }

    public static final Parcelable.Creator<GetTopicAudioAroundParams> CREATOR = new Parcelable.Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel source) {
            return new GetTopicAudioAroundParams(source);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };
}
