/*
 * Carries one location string for a weather request. getMap adds it to the base parameters, and
 * the parcel methods store it after the base data.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class HFWeatherParam extends BaseParam {
    private String location;

    @Override
    public HashMap<String, String> getMap() {
        // Unlike the sibling classes, this assigns the base result back to map, so the map the
        // base call returns is the one that receives "location".
        map = super.getMap();
        map.put("location", location);
        return map;
    }

    /**
     * The class has no no-arg constructor, so each instance gets its location here or from a
     * parcel.
     */
    public HFWeatherParam(String location) {
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.location);
    }

    public HFWeatherParam(Parcel in) {
        super(in);
        // Read after the base data, at the same position writeToParcel writes it.
        this.location = in.readString();
    }

    public static final Parcelable.Creator<HFWeatherParam> CREATOR = new Parcelable.Creator<HFWeatherParam>() {
        @Override
        public HFWeatherParam createFromParcel(Parcel source) {
            return new HFWeatherParam(source);
        }

        @Override
        public HFWeatherParam[] newArray(int size) {
            return new HFWeatherParam[size];
        }
    };
}
