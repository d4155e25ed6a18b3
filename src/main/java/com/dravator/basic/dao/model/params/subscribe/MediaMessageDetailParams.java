/*
 * Identifies one item by id for a given user. getMap adds "id" and "userId" to the parent's
 * entries, and the parcel pair writes and reads the same two strings after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaMessageDetailParams extends BaseParam {

    private String id;
    private String userId;


    @Override
    public int describeContents() {
        return 0;
    }


    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are always added, even when a value is null.
        map.put("id", id);
        map.put("userId", userId);


        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MediaMessageDetailParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // id is written before userId, and the Parcel constructor reads them in that order.
        // Swapping either side would swap the two values on the receiving end.
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public MediaMessageDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<MediaMessageDetailParams> CREATOR = new Creator<MediaMessageDetailParams>() {
        @Override
        public MediaMessageDetailParams createFromParcel(Parcel source) {
            return new MediaMessageDetailParams(source);
        }

        @Override
        public MediaMessageDetailParams[] newArray(int size) {
            return new MediaMessageDetailParams[size];
        }
    };
}
