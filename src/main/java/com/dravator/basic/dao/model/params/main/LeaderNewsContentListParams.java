/*
 * List parameters for fetching news related to a leader, using label values and label codes. Both
 * strings are added to the base list map. In the parcel they are written after the base list data,
 * values before codes.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 *  领导 - 相关新闻
 */

public class LeaderNewsContentListParams extends BaseListParam {
    private String labelVals;
    private String labelCodes;

    public String getLabelCodes() {
        return labelCodes;
    }

    public String getLabelVals() {
        return labelVals;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Neither key is checked, so unset labels appear with null values. The keys use the plural
        // names labelVals and labelCodes.
        map.put("labelVals",labelVals);
        map.put("labelCodes",labelCodes);
        return map;
    }

    public void setLabelCodes(String labelCodes) {
        this.labelCodes = labelCodes;
    }

    public void setLabelVals(String labelVals) {
        this.labelVals = labelVals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The values string is written before the codes string, and the parcel constructor follows
        // the same order.
        dest.writeString(this.labelVals);
        dest.writeString(this.labelCodes);
    }

    public LeaderNewsContentListParams() {
    }

    public LeaderNewsContentListParams(Parcel in) {
        super(in);
        // Reads labelVals and then labelCodes; swapping these would exchange the two strings after
        // a round trip.
        this.labelVals = in.readString();
        this.labelCodes = in.readString();
    }

    public static final Parcelable.Creator<LeaderNewsContentListParams> CREATOR = new Parcelable.Creator<LeaderNewsContentListParams>() {
        @Override
        public LeaderNewsContentListParams createFromParcel(Parcel source) {
            return new LeaderNewsContentListParams(source);
        }

        @Override
        public LeaderNewsContentListParams[] newArray(int size) {
            return new LeaderNewsContentListParams[size];
        }
    };
}
