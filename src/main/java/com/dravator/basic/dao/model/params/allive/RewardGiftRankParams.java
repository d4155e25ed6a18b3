/*
 * Carries the live id for the tip ranking of the current session. getMap adds it as "liveId" after
 * the parent's entries. writeToParcel writes the parent's data and then the id, and the Parcel
 * constructor reads them back in that order. readFromParcel is also overridden and reads a single
 * string into liveId.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 本场打赏排行
 */
public class RewardGiftRankParams extends BaseParam {
    private String liveId;//直播ID


    public RewardGiftRankParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null liveId is stored as a null value, which HashMap allows.
        this.map.put("liveId", liveId);
        return this.map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.liveId = source.readString();
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first and liveId follows, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    /**
     * Reads the parent's data through super, then liveId, in the same order writeToParcel used.
     */
    public RewardGiftRankParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
    }

    public static final Parcelable.Creator<RewardGiftRankParams> CREATOR = new Parcelable.Creator<RewardGiftRankParams>() {
        @Override
        public RewardGiftRankParams createFromParcel(Parcel source) {
            return new RewardGiftRankParams(source);
        }

        @Override
        public RewardGiftRankParams[] newArray(int size) {
            return new RewardGiftRankParams[size];
        }
    };
}
