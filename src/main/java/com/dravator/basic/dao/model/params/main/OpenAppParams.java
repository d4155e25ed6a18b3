/*
 * Holds version, market and brand for an app-open request, turns them into request entries through
 * getMap and parcels them. getMap builds on the map that the base class prepares. The Parcel
 * constructor must read fields in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OpenAppParams extends BaseParam {

    private String version;
    private String market;
    private String brand;
    private String flat;

    public OpenAppParams() {
    }

    public String getBrand() {
        return brand;
    }

    public String getFlat() {
        return flat;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base getMap first, then adds entries to the inherited map; a null field is
        // stored as a null value, since HashMap accepts nulls.
        super.getMap();
        map.put("version", version);
        map.put("market", market);
        map.put("brand", brand);
        // The flat entry is always the literal text android, whatever setFlat stored.
        map.put("flat", "android");
        return map;
    }

    public String getMarket() {
        return market;
    }

    public String getVersion() {
        return version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is base fields, version, market, brand; the Parcel constructor mirrors it, so a
        // new field must be added at the same position in both.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.version);
        parcel.writeString(this.market);
        parcel.writeString(this.brand);
    }

    public OpenAppParams(Parcel parcel) {
        super(parcel);
        this.version = parcel.readString();
        this.market = parcel.readString();
        this.brand = parcel.readString();
    }

    public static final Parcelable.Creator<OpenAppParams> CREATOR = new Parcelable.Creator<OpenAppParams>() {
        @Override
        public OpenAppParams createFromParcel(Parcel source) {
            return new OpenAppParams(source);
        }

        @Override
        public OpenAppParams[] newArray(int size) {
            return new OpenAppParams[size];
        }
    };
}
