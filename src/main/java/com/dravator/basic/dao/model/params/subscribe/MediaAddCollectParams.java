/*
 * Holds the content, media and user ids for an add-follow request, and converts them to request
 * parameters or a Parcel. contentId and mediaId are always put in the map. userId is added only
 * when it is non-empty.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 添加关注
 */
public class MediaAddCollectParams extends BaseParam {
    private String contentId;
    private String mediaId;
    private String userId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MediaAddCollectParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // contentId and mediaId are put even when they are null, which gives null-valued keys.
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        // A null or "" userId leaves the key out entirely, so the request carries no userId rather
        // than an empty one.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    /**
     * All three strings, userId included, are read back in writeToParcel's order, whether or not
     * they were empty.
     */
    public MediaAddCollectParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<MediaAddCollectParams> CREATOR = new Parcelable.Creator<MediaAddCollectParams>() {
        @Override
        public MediaAddCollectParams createFromParcel(Parcel source) {
            return new MediaAddCollectParams(source);
        }

        @Override
        public MediaAddCollectParams[] newArray(int size) {
            return new MediaAddCollectParams[size];
        }
    };
}
