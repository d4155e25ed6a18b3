/*
 * Packs a user id and a content id for a subscribe request into the inherited map and into a
 * parcel, with the base data first, then userId, then contentId. The unsubscribe params below use
 * the same two-field layout but are a separate type with their own CREATOR.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubscribeActivityParams extends BaseParam {

    private String userId;
    private String contentId;

    public SubscribeActivityParams() {
        super();
    }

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
        // Both keys are always put, so a null id appears as a key with a null value rather than
        // being left out.
        map.put("userId", userId);
        map.put("contentId", contentId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
    }

    /**
     * Reads userId before contentId, mirroring writeToParcel; both are strings, so reversing one
     * side would silently swap the two ids.
     */
    public SubscribeActivityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object from a parcel; newArray
     * supplies typed arrays for these params.
     */
    public static final Parcelable.Creator<SubscribeActivityParams> CREATOR = new Parcelable.Creator<SubscribeActivityParams>() {
        @Override
        public SubscribeActivityParams createFromParcel(Parcel source) {
            return new SubscribeActivityParams(source);
        }

        @Override
        public SubscribeActivityParams[] newArray(int size) {
            return new SubscribeActivityParams[size];
        }
    };
}
