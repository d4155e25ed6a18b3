/*
 * Holds a lianmaiId and a fansId to be sent with the base parameters. getMap exposes them as the
 * "lianmaiId" and "fansId" entries. writeToParcel and the Parcel constructor carry them, in that
 * order, after the base class's parcel data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class KickMemberParams extends BaseParam {

    /**
     * 操作的连麦记录id
     */
    private String lianmaiId;
    /**
     * 连麦草根用户id
     */
    private String fansId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFansId() {
        return fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    /**
     * Adds both ids to the inherited map field after the superclass call and returns that field; a
     * null id stays in the map as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("fansId", fansId);
        return map;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    /**
     * Writes lianmaiId before fansId, the order the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lianmaiId);
        dest.writeString(this.fansId);
    }

    public KickMemberParams() {
    }

    /**
     * Because both values are strings, swapping the two reads would swap the ids without any
     * error.
     */
    public KickMemberParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.fansId = in.readString();
    }

    public static final Parcelable.Creator<KickMemberParams> CREATOR = new Parcelable.Creator<KickMemberParams>() {
        @Override
        public KickMemberParams createFromParcel(Parcel source) {
            return new KickMemberParams(source);
        }

        @Override
        public KickMemberParams[] newArray(int size) {
            return new KickMemberParams[size];
        }
    };
}
