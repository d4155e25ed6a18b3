/*
 * Carries a leader id for a detail request. getMap adds it as "leaderId" to the base parameters.
 * writeToParcel and the parcel constructor place it in the same position after the base data.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaderDetailParams extends BaseParam {
    private String leaderId;

    public String getLeaderId() {
        return leaderId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put without a check, so a leader id that was never set produces a null entry.
        map.put("leaderId", leaderId);
        return map;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.leaderId);
    }

    public LeaderDetailParams() {
    }

    public LeaderDetailParams(Parcel in) {
        super(in);
        // Read after super(in), mirroring the write in writeToParcel.
        this.leaderId = in.readString();
    }

    /**
     * Android calls this creator to rebuild the object and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<LeaderDetailParams> CREATOR = new Parcelable.Creator<LeaderDetailParams>() {
        @Override
        public LeaderDetailParams createFromParcel(Parcel source) {
            return new LeaderDetailParams(source);
        }

        @Override
        public LeaderDetailParams[] newArray(int size) {
            return new LeaderDetailParams[size];
        }
    };
}
