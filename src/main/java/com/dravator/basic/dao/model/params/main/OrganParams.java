/*
 * Extends the paged list parameters with a label filter: labelId is added to the request map and
 * written after the base list fields when parcelled.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * @function 机构介绍
 */
public class OrganParams extends BaseListParam {


    @Override
    public int describeContents() {
        return 0;
    }



    public String getLabelId() {
        return labelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base list entries come first; a null labelId still produces a labelId key with a
        // null value.
        super.getMap();

        map.put("labelId",labelId);
        return map;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Refills an existing instance: base fields are read before labelId, matching the write
        // order used by writeToParcel.
        super.readFromParcel(parcel);
        this.labelId = parcel.readString();
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.labelId);
    }

    private String labelId;


    /**
     * Reads base fields through super(parcel), then labelId, the same order that readFromParcel
     * and writeToParcel use.
     */
    public OrganParams(Parcel parcel) {
        super(parcel);
        this.labelId = parcel.readString();

    }

    public OrganParams() {
    }

    public static final Parcelable.Creator<OrganParams> CREATOR = new Parcelable.Creator<OrganParams>() {
        @Override
        public OrganParams createFromParcel(Parcel source) {
            return new OrganParams(source);
        }

        @Override
        public OrganParams[] newArray(int size) {
            return new OrganParams[size];
        }
    };
}
