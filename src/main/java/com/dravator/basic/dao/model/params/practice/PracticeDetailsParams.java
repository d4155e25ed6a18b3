/*
 * Holds one id and a type code that decides which request key the id is sent under. getMap adds at
 * most one key to the base entries, and the Parcel methods carry the type and the id.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PracticeDetailsParams extends BaseParam {

    /**
     * Type codes checked by getMap. Each one picks a different map key for requestId.
     */
    public static final int TYPE_PLACE = 1;
    public static final int TYPE_TEAM = 2;
    public static final int TYPE_RES = 3;

    private int type;
    private String requestId;//地址id 团队id


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, TYPE_TEAM (2) with requestId "t1" adds volunteerTeamId=t1. The default type
        // 0, or any other unknown code, adds no id key at all.
        if (type == TYPE_PLACE) {
            map.put("placeId", requestId);
        } else if (type == TYPE_TEAM) {
            map.put("volunteerTeamId", requestId);
        } else if (type == TYPE_RES) {
            map.put("productActivityResourceId", requestId);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // type is written before requestId and is read back in that order.
        dest.writeInt(this.type);
        dest.writeString(this.requestId);
    }

    public PracticeDetailsParams() {
    }

    public PracticeDetailsParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.requestId = in.readString();
    }

    public static final Parcelable.Creator<PracticeDetailsParams> CREATOR = new Parcelable.Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel source) {
            return new PracticeDetailsParams(source);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };
}
