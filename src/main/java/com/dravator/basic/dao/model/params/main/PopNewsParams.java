/*
 * Holds a JSON URL for a pop-up news request and parcels it after the base fields. getMap adds no
 * entries of its own, so the URL is carried by the getter and the parcel, not by the map.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PopNewsParams extends BaseParam {
    private String jsonUrl;

    public PopNewsParams(String jsonUrl){
        this.jsonUrl = jsonUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Returns the base map unchanged; this override adds nothing to it.
        super.getMap();
        return map;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // jsonUrl follows the base fields; the Parcel constructor reads it at the same position.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.jsonUrl);
    }



    public PopNewsParams() {
    }

    public PopNewsParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<PopNewsParams> CREATOR = new Parcelable.Creator<PopNewsParams>() {
        @Override
        public PopNewsParams createFromParcel(Parcel source) {
            return new PopNewsParams(source);
        }

        @Override
        public PopNewsParams[] newArray(int size) {
            return new PopNewsParams[size];
        }
    };
}
