/*
 * Wraps a single config id for a request. The class has no getter or setter for it, so the value
 * is fixed by the constructor or by reading a parcel. getMap adds it to the base parameters, and
 * the parcel methods write and read it after the base part.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DailyLivingParams extends BaseParam {
    private String configId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put without a check, so an instance made with the no-arg constructor sends
        // "configId" with a null value.
        map.put("configId", configId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DailyLivingParams(String configId) {
        this.configId = configId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data; the parcel constructor reads it back at the same position.
        dest.writeString(this.configId);
    }

    public DailyLivingParams() {
    }

    public DailyLivingParams(Parcel in) {
        super(in);
        this.configId = in.readString();
    }

    public static final Parcelable.Creator<DailyLivingParams> CREATOR = new Parcelable.Creator<DailyLivingParams>() {
        @Override
        public DailyLivingParams createFromParcel(Parcel source) {
            return new DailyLivingParams(source);
        }

        @Override
        public DailyLivingParams[] newArray(int size) {
            return new DailyLivingParams[size];
        }
    };
}
