/*
 * Holds one activity id, adds it to the base request map under "activityId", and round-trips it
 * through an Android Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ActionParams extends BaseParam {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("activityId", activityId);
        return map;
    }

    /**
     * Android looks up this static CREATOR to rebuild ActionParams from a Parcel. It delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<ActionParams> CREATOR = new Parcelable.Creator<ActionParams>() {
        @Override
        public ActionParams createFromParcel(Parcel source) {
            return new ActionParams(source);
        }

        @Override
        public ActionParams[] newArray(int size) {
            return new ActionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the read in the Parcel constructor: one string after the base
        // data.
        dest.writeString(this.activityId);
    }

    public ActionParams() {
    }

    public ActionParams(Parcel in) {
        super(in);
        this.activityId = in.readString();
    }
}
