/*
 * List parameters for a leader's news list, narrowed by a keyword and a single label code. getMap
 * adds both to the base list map. The parcel methods write and read them after the base list data,
 * keyword first.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 领导 - 新闻列表
 */

public class LeaderNewsContentParams extends BaseListParam {
    private String keyword;
    private String labelCode;

    public String getKeyword() {
        return keyword;
    }

    public String getLabelCode() {
        return labelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are added on every call, so a keyword left null still produces a "keyword"
        // entry with a null value.
        map.put("keyword", keyword);
        map.put("labelCode", labelCode);
        return map;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // keyword goes first and labelCode second; the parcel constructor must read them back in
        // this order.
        dest.writeString(this.keyword);
        dest.writeString(this.labelCode);
    }

    public LeaderNewsContentParams() {
    }

    public LeaderNewsContentParams(Parcel in) {
        // Restores keyword and then labelCode after the base list part, matching writeToParcel.
        super(in);
        this.keyword = in.readString();
        this.labelCode = in.readString();
    }

    /**
     * Android calls this creator when unmarshalling; newArray sizes the typed arrays for parcelled
     * collections.
     */
    public static final Parcelable.Creator<LeaderNewsContentParams> CREATOR = new Parcelable.Creator<LeaderNewsContentParams>() {
        @Override
        public LeaderNewsContentParams createFromParcel(Parcel source) {
            return new LeaderNewsContentParams(source);
        }

        @Override
        public LeaderNewsContentParams[] newArray(int size) {
            return new LeaderNewsContentParams[size];
        }
    };
}
