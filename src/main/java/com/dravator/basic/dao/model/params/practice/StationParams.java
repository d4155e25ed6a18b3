/*
 * Request parameters made only of what the base class supplies. getMap returns the inherited map
 * untouched, and writeToParcel and the Parcel constructor just delegate upward.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the station request.
 */
public class StationParams extends BaseParam {


    public StationParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public StationParams(Parcel in) {
        super(in);
    }

    /**
     * Creator that Android uses to unparcel instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<StationParams> CREATOR = new Parcelable.Creator<StationParams>() {
        @Override
        public StationParams createFromParcel(Parcel source) {
            return new StationParams(source);
        }

        @Override
        public StationParams[] newArray(int size) {
            return new StationParams[size];
        }
    };
}
