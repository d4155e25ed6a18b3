/*
 * Carries one apply record id into the request map and across parcels. An object can be restored
 * from a Parcel in two ways: readFromParcel on an existing instance, or the Parcel constructor
 * used by CREATOR. Both read the base state and then applyRecordId, in the order writeToParcel
 * wrote them.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetApplyRecordParams extends BaseParam {

    private String applyRecordId;

    public GetApplyRecordParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put even when null, which leaves a null value under applyRecordId in the map.
        map.put("applyRecordId", applyRecordId);
        return map;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applyRecordId);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Fills an existing instance instead of creating one, so it must read the same sequence as
        // the constructor below.
        super.readFromParcel(source);
        applyRecordId = source.readString();
    }

    public GetApplyRecordParams(Parcel in) {
        super(in);
        this.applyRecordId = in.readString();
    }

    public static final Parcelable.Creator<GetApplyRecordParams> CREATOR = new Parcelable.Creator<GetApplyRecordParams>() {
        @Override
        public GetApplyRecordParams createFromParcel(Parcel source) {
            return new GetApplyRecordParams(source);
        }

        @Override
        public GetApplyRecordParams[] newArray(int size) {
            return new GetApplyRecordParams[size];
        }
    };
}
