/*
 * Wraps a single targetUserIds string as the only request parameter added on top of the base ones,
 * and makes it Parcelable. Both readFromParcel and the Parcel constructor restore it, each after
 * the base class has read its own state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowUserParams extends BaseParam {

    /**
     * A single string; getMap passes it through as given, so the caller decides how several ids
     * are formatted.
     */
    private String targetUserIds;

    public FollowUserParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTargetUserIds() {
        return targetUserIds;
    }

    public void setTargetUserIds(String targetUserIds) {
        this.targetUserIds = targetUserIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("targetUserIds", targetUserIds);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.targetUserIds);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Base state must be read first, because writeToParcel writes it before targetUserIds.
        // Reading in another order would misalign everything that follows in the parcel.
        super.readFromParcel(source);
        this.targetUserIds = source.readString();
    }

    public FollowUserParams(Parcel in) {
        super(in);
        this.targetUserIds = in.readString();
    }

    public static final Parcelable.Creator<FollowUserParams> CREATOR = new Parcelable.Creator<FollowUserParams>() {
        @Override
        public FollowUserParams createFromParcel(Parcel source) {
            return new FollowUserParams(source);
        }

        @Override
        public FollowUserParams[] newArray(int size) {
            return new FollowUserParams[size];
        }
    };
}
