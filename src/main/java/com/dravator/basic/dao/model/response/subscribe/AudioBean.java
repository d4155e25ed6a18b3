/*
 * Carries an audio item's media id, topic id, channel id and code, path and a fromType code
 * between components as a Parcelable. The Parcel constructor, which CREATOR calls, reads the six
 * fields in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AudioBean implements Parcelable {

    public AudioBean() {
    }

    /**
     * Sets only the source type; every other field stays null until a setter runs.
     */
    public AudioBean(int audioType) {
        this.fromType = audioType;
    }

    /**
     * Values for fromType. Nothing checks that fromType is one of them, and the no-arg constructor
     * leaves fromType at 0, the same value as AUDIO_FROM_SINGLE.
     */
    public static final int AUDIO_FROM_SINGLE = 0;
    public static final int AUDIO_FROM_PUSH = 1;
    public static final int AUDIO_FROM_LIST = 2;
    public static final int AUDIO_FROM_TOPIC = 3;
    public static final int AUDIO_FROM_ATTENTION = 4;
    public static final int AUDIO_FROM_LATEST = 5;

    private String mediaId;
    private String topicId;
    private int fromType;

    private String audioPath;

    private String channelId;
    private String channelCode;


    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        // Maps both null and an empty field to "", so callers get a non-null result; a bean
        // unparcelled with a null channelCode still returns "" here.
        if(TextUtils.isEmpty(channelCode))
            return "";

        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.fromType);
        dest.writeString(this.audioPath);
        dest.writeString(this.channelId);
        // Writes the raw field, not the getter, so a null channelCode stays null in the parcel.
        dest.writeString(this.channelCode);
        // topicId is declared second but written last, so the Parcel constructor reads it last as
        // well.
        dest.writeString(this.topicId);
    }

    public AudioBean(Parcel in) {
        this.mediaId = in.readString();
        this.fromType = in.readInt();
        this.audioPath = in.readString();
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.topicId = in.readString();
    }

    public static final Parcelable.Creator<AudioBean> CREATOR = new Parcelable.Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
