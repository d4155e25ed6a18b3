/*
 * Carries a media id, a user id, an int subscribe value and a clear flag for one media item.
 * getMap sends only mediaId and isSubscribe as strings. userId and clear travel only when the
 * object is parcelled. All fields are written and read in one fixed order after the base class
 * state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowMediaParams extends BaseParam {
    public String mediaId;
    public String userId;
    private boolean clear;
    /**
     * Kept as an int and sent as its decimal string, so 1 becomes "1" and the default 0 becomes
     * "0".
     */
    private int isSubscribe;

    public FollowMediaParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId and userId are public fields and also have setters, so either route can fill
        // them. userId is not added to the map here.
        map.put("mediaId", mediaId);
        map.put("isSubscribe", String.valueOf(isSubscribe));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
        dest.writeInt(this.isSubscribe);
        // clear is packed into one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.clear ? (byte) 1 : (byte) 0);
    }

    public FollowMediaParams(Parcel in) {
        // Order must mirror writeToParcel: mediaId, userId, isSubscribe, clear.
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
        this.isSubscribe = in.readInt();
        this.clear = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FollowMediaParams> CREATOR = new Parcelable.Creator<FollowMediaParams>() {
        @Override
        public FollowMediaParams createFromParcel(Parcel source) {
            return new FollowMediaParams(source);
        }

        @Override
        public FollowMediaParams[] newArray(int size) {
            return new FollowMediaParams[size];
        }
    };
}
