/*
 * Carries a search keyword. getMap adds it under "keyword" to the base parameters, and the parcel
 * methods store it after the base data so the object can be passed between components.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntrySearchParams extends BaseParam {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // There is no empty check here, so a null or empty keyword still produces a "keyword"
        // entry.
        map.put("keyword", keyword);
        return map;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public EntrySearchParams(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    public EntrySearchParams() {
    }

    /**
     * Base data is read first, then keyword, mirroring writeToParcel.
     */
    public EntrySearchParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<EntrySearchParams> CREATOR = new Parcelable.Creator<EntrySearchParams>() {
        @Override
        public EntrySearchParams createFromParcel(Parcel source) {
            return new EntrySearchParams(source);
        }

        @Override
        public EntrySearchParams[] newArray(int size) {
            return new EntrySearchParams[size];
        }
    };
}
