/*
 * Carries the id for a burst detail request. getMap adds it to the base class's inherited map. The
 * Parcel form writes the base fields, then id, and the Parcel constructor reads them back in that
 * order.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：爆料详情参数
 */
public class BurstDetailParams extends BaseParam {

    private String id;

    public BurstDetailParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base class populates the inherited map first. A null id is still put, as a key with
        // a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * super(in) must read the base fields before id, mirroring writeToParcel.
     */
    public BurstDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    /**
     * Creator Android locates by name to rebuild this type.
     */
    public static final Creator<BurstDetailParams> CREATOR = new Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel source) {
            return new BurstDetailParams(source);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
}
