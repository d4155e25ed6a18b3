/*
 * Carries a user id and a single community id for a cancel-follow request. They are exposed as a
 * request map built on top of the base parameters, and as a Parcelable so the object can pass
 * between Android components.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelFollowCommunityParams extends BaseParam {
    private String userId;
    private String communityId;

    public CancelFollowCommunityParams() {
    }

    public String getCommunityId() {
        return communityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap runs first and its return value is ignored; both keys are then added to
        // the inherited map field. A setter that was never called leaves a null value under its
        // key, which HashMap accepts.
        super.getMap();
        map.put("userId",userId);
        map.put("communityId",communityId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityId(String communityIds) {
        this.communityId = communityIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is base fields, then userId, then communityId, and the Parcel constructor
        // must read in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.communityId);
    }

    public CancelFollowCommunityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.communityId = in.readString();
    }

    public static final Parcelable.Creator<CancelFollowCommunityParams> CREATOR = new Parcelable.Creator<CancelFollowCommunityParams>() {
        @Override
        public CancelFollowCommunityParams createFromParcel(Parcel source) {
            return new CancelFollowCommunityParams(source);
        }

        @Override
        public CancelFollowCommunityParams[] newArray(int size) {
            return new CancelFollowCommunityParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
