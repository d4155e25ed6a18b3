/*
 * Holds content ids, a user id and a content type for cancelling a collection, and moves them
 * between components as a Parcel and into a request map. The parent's data is written and read
 * first, then contentIds, userId and contentType in that fixed order, so writeToParcel,
 * readFromParcel and the Parcel constructor must stay in step. getMap lets the parent fill the
 * shared map field, then adds contentIds and userId; contentType travels in the Parcel only.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 取消收藏
 */

public class CancelNewsCollectionParams extends BaseParam {


    private String contentIds;
    private String userId;

    private int contentType;

    public CancelNewsCollectionParams() {
    }

    public CancelNewsCollectionParams(String contentIds, String userId, int contentType) {
        this.contentIds = contentIds;
        this.userId = userId;
        this.contentType = contentType;
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.contentIds= source.readString();
        this.userId= source.readString();
        this.contentType = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
        dest.writeString(this.userId);
        dest.writeInt(this.contentType);
    }

    public CancelNewsCollectionParams(Parcel in) {
        super(in);
        this.contentIds= in.readString();
        this.userId= in.readString();
        this.contentType = in.readInt();
    }

    public static final Creator<CancelNewsCollectionParams> CREATOR = new Creator<CancelNewsCollectionParams>() {
        @Override
        public CancelNewsCollectionParams createFromParcel(Parcel source) {
            return new CancelNewsCollectionParams(source);
        }

        @Override
        public CancelNewsCollectionParams[] newArray(int size) {
            return new CancelNewsCollectionParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        // Called for its effect on the inherited map field; its return value is ignored and that
        // same field is returned after the two puts.
        super.getMap();
        map.put("contentIds", contentIds);
        map.put("userId", userId);
        return map;
    }
}
