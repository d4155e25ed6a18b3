/*
 * List parameters for fetching leaders filtered by an integer type. The type is added to the base
 * list map and written after the base list data in the parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 领导
 */

public class LeaderListParams extends BaseListParam {
    private int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The type is sent on every call, so an unset type goes out as "0".
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base list data; the parcel constructor reads it back at the same
        // position.
        dest.writeInt(this.type);
    }

    public LeaderListParams() {
    }

    public LeaderListParams(Parcel in) {
        super(in);
        // The base list part is read first and type last, mirroring writeToParcel.
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<LeaderListParams> CREATOR = new Parcelable.Creator<LeaderListParams>() {
        @Override
        public LeaderListParams createFromParcel(Parcel source) {
            return new LeaderListParams(source);
        }

        @Override
        public LeaderListParams[] newArray(int size) {
            return new LeaderListParams[size];
        }
    };
}
