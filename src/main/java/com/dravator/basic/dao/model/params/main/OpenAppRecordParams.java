/*
 * Wraps one app number for a request, exposing it as the appNo entry of the request map and
 * carrying it through a parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OpenAppRecordParams extends BaseParam {

    private String appNo;

    /**
     * Convenience constructor for callers that know the app number up front; the no-argument one
     * leaves it null.
     */
    public OpenAppRecordParams(String appNo) {
        this.appNo = appNo;
    }

    public OpenAppRecordParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries are filled first, then appNo is added, replacing any appNo key already
        // present.
        super.getMap();
        map.put("appNo",appNo);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.appNo);
    }

    public OpenAppRecordParams(Parcel parcel) {
        super(parcel);
        this.appNo = parcel.readString();
    }

    public static final Parcelable.Creator<OpenAppRecordParams> CREATOR = new Parcelable.Creator<OpenAppRecordParams>() {
        @Override
        public OpenAppRecordParams createFromParcel(Parcel source) {
            return new OpenAppRecordParams(source);
        }

        @Override
        public OpenAppRecordParams[] newArray(int size) {
            return new OpenAppRecordParams[size];
        }
    };
}
