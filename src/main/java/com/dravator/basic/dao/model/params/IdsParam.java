/*
 * Sends one ids string with BaseParam's common parameters and carries it through a Parcel, with a
 * CREATOR that rebuilds the object from one.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import java.util.HashMap;

public class IdsParam extends BaseParam {
    private String ids;

    public IdsParam(String ids) {
        this.ids = ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put as a single string after the base keys, exactly as the caller passed it; a null is
        // stored as null, and getMapNotNull then drops it.
        map.put("ids", ids);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ids);
    }

    public IdsParam(Parcel in) {
        super(in);
        this.ids = in.readString();
    }

    public void readFromParcel(Parcel source) {
        this.ids = source.readString();
    }

    public static final Creator<IdsParam> CREATOR = new Creator<IdsParam>() {
        public IdsParam createFromParcel(Parcel source) {
            return new IdsParam(source);
        }

        public IdsParam[] newArray(int size) {
            return new IdsParam[size];
        }
    };
}
