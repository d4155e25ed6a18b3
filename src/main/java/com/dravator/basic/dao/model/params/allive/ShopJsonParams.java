/*
 * Holds a JSON path for the product selection data. getMap returns the inherited map with nothing
 * added, so jsonUrl never becomes a request parameter and only travels through the Parcel.
 * writeToParcel and the Parcel constructor handle the parent's data and then this one string.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 选择商品json
 */
public class ShopJsonParams extends BaseParam {
    private String jsonUrl;//Json路径

    public ShopJsonParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the parent's map step runs; the request carries no key from this class.
        super.getMap();
        return this.map;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // jsonUrl follows the parent's data, and the Parcel constructor reads it back in the same
        // place.
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    public ShopJsonParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<ShopJsonParams> CREATOR = new Parcelable.Creator<ShopJsonParams>() {
        @Override
        public ShopJsonParams createFromParcel(Parcel source) {
            return new ShopJsonParams(source);
        }

        @Override
        public ShopJsonParams[] newArray(int size) {
            return new ShopJsonParams[size];
        }
    };
}
