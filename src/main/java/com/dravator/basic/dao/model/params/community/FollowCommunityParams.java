/*
 * Packs a user id and a communityIds string for a follow request into a request map and a Parcel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowCommunityParams extends BaseParam {

    private String userId;
    private String communityIds;

    public FollowCommunityParams() {
    }

    public String getCommunityIds() {
        return communityIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // userId is optional, so a null or empty value leaves the key out, while communityIds is
        // always put, null included. Unlike the cancel request, the key here is the plural
        // communityIds.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("communityIds",communityIds);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityIds(String communityIds) {
        this.communityIds = communityIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userId then communityIds after the base data, and the Parcel constructor reads
        // them back in the same order. A null string written here is read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.communityIds);
    }

    public FollowCommunityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.communityIds = in.readString();
    }

    public static final Parcelable.Creator<FollowCommunityParams> CREATOR = new Parcelable.Creator<FollowCommunityParams>() {
        @Override
        public FollowCommunityParams createFromParcel(Parcel source) {
            return new FollowCommunityParams(source);
        }

        @Override
        public FollowCommunityParams[] newArray(int size) {
            return new FollowCommunityParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
