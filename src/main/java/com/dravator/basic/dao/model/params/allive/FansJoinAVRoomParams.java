/*
 * Carries the ids and the int type for a fan joining an AV room. It turns them into request map
 * entries, adding them to the inherited map after super.getMap(), and into a Parcel. The Parcel
 * order is two strings and then an int, after the base data, and the Parcel constructor must read
 * them in exactly that sequence.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FansJoinAVRoomParams extends BaseParam {

    private String lianmaiId;
    private String fansId;
    /**
     * This is a plain int, so it is 0 until setLmType is called, and getMap then sends "0".
     */
    private int lmType;

    public String getFansId() {
        return fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    public int getLmType() {
        return lmType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("fansId", fansId);
        // The int is turned into decimal text; for example, lmType 2 becomes "2".
        map.put("lmType", String.valueOf(lmType));
        return map;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public void setLmType(int lmType) {
        this.lmType = lmType;
    }


    public FansJoinAVRoomParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lianmaiId);
        dest.writeString(this.fansId);
        // The int is written with writeInt after the two strings, so the constructor must call
        // readInt in that same third position.
        dest.writeInt(this.lmType);
    }

    public FansJoinAVRoomParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.fansId = in.readString();
        this.lmType = in.readInt();
    }

    public static final Parcelable.Creator<FansJoinAVRoomParams> CREATOR = new Parcelable.Creator<FansJoinAVRoomParams>() {
        @Override
        public FansJoinAVRoomParams createFromParcel(Parcel source) {
            return new FansJoinAVRoomParams(source);
        }

        @Override
        public FansJoinAVRoomParams[] newArray(int size) {
            return new FansJoinAVRoomParams[size];
        }
    };
}
