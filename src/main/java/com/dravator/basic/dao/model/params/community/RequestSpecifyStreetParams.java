/*
 * Same shape as a bare BaseParam: there are no own fields, and getMap, writeToParcel and the
 * Parcel constructor each hand off to the superclass, so only the common parameters travel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the request specify street request.
 */
public class RequestSpecifyStreetParams extends BaseParam {


    public RequestSpecifyStreetParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be written after the superclass fields and read back in the
        // same order in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public RequestSpecifyStreetParams(Parcel in) {
        super(in);
    }

    /**
     * CREATOR rebuilds the object through the Parcel constructor, so both must stay in step.
     */
    public static final Parcelable.Creator<RequestSpecifyStreetParams> CREATOR = new Parcelable.Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel source) {
            return new RequestSpecifyStreetParams(source);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            return new RequestSpecifyStreetParams[size];
        }
    };
}
