/*
 * Identifies one live session by its id for a detail request. getMap adds the id under the key
 * "id" to the base request map, and writeToParcel carries it across a Parcel after whatever the
 * base class writes.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 直播的详情
 */
public class LiveDetailParam extends BaseParam {

    /**
     * Apart from the Parcel constructor this is the only way to build one, so an id, possibly
     * null, is always supplied up front.
     */
    public LiveDetailParam(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 直播id
     */
    private String id;

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Keeps the map returned by super.getMap() in the map field before adding the id.
        map = super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public LiveDetailParam(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<LiveDetailParam> CREATOR = new Parcelable.Creator<LiveDetailParam>() {
        @Override
        public LiveDetailParam createFromParcel(Parcel in) {
            return new LiveDetailParam(in);
        }

        @Override
        public LiveDetailParam[] newArray(int size) {
            return new LiveDetailParam[size];
        }
    };
}
