/*
 * Collects version, platform, market and brand strings for a first-installation request. getMap
 * sends version, market and brand from the fields but always sends the platform as the literal
 * "android". The flat field itself travels only through the parcel. The four strings are parcelled
 * after the base data in the order version, flat, market, brand.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FirstInstallationParams extends BaseParam {
    private String version;
    private String flat;
    private String market;
    private String brand;

    public String getBrand() {
        return brand;
    }

    public String getFlat() {
        return flat;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("version", version);
        // Neither the flat field nor setFlat affects this value. A parcel round trip keeps flat,
        // but the map still carries "android".
        map.put("flat", "android");
        // market and brand are put without checks, so unset values appear as null entries.
        map.put("market", market);
        map.put("brand", brand);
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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.version);
        dest.writeString(this.flat);
        dest.writeString(this.market);
        dest.writeString(this.brand);
    }

    public FirstInstallationParams() {
    }

    /**
     * Reads version, flat, market and brand in the order writeToParcel writes them; swapping two
     * reads would exchange their values after a round trip.
     */
    public FirstInstallationParams(Parcel in) {
        super(in);
        this.version = in.readString();
        this.flat = in.readString();
        this.market = in.readString();
        this.brand = in.readString();
    }

    public static final Parcelable.Creator<FirstInstallationParams> CREATOR = new Parcelable.Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel source) {
            return new FirstInstallationParams(source);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };
}
