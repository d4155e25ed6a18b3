/*
 * Holds the single vote id for a vote detail request. getMap adds it to the map built by the
 * parent, and the Parcelable methods carry it between Android components, with the parent's data
 * always handled before voteId.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VoteDetailParams extends BaseParam {
    public static final Creator<VoteDetailParams> CREATOR = new Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel source) {
            return new VoteDetailParams(source);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
    private String voteId;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * voteId is put even when null, so the key is present in every map this returns.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("voteId", voteId);
        return map;

    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }


    /**
     * Parent data first, then voteId; the Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.voteId);
    }

    public VoteDetailParams() {
    }

    public VoteDetailParams(Parcel in) {
        super(in);
        this.voteId = in.readString();
    }
}
