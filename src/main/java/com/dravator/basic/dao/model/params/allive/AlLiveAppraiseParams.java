/*
 * Sends a media id and a content id on top of the base request entries, and carries both through a
 * Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 点赞
 */
public class AlLiveAppraiseParams extends BaseParam {
    /**
     * 频道ID
     */
    private String mediaId;
    /**
     * 新闻ID
     */
    private String contentId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are put even when their values are null, so an unset id reaches the map as a
        // null value rather than as a missing key.
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
    }

    public AlLiveAppraiseParams() {
    }

    /**
     * The read order here, base then mediaId then contentId, has to match writeToParcel exactly,
     * or the two strings come back swapped.
     */
    public AlLiveAppraiseParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<AlLiveAppraiseParams> CREATOR = new Parcelable.Creator<AlLiveAppraiseParams>() {
        @Override
        public AlLiveAppraiseParams createFromParcel(Parcel source) {
            return new AlLiveAppraiseParams(source);
        }

        @Override
        public AlLiveAppraiseParams[] newArray(int size) {
            return new AlLiveAppraiseParams[size];
        }
    };
}
