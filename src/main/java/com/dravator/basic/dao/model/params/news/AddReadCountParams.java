/*
 * Carries an id and a type string for a read-count request. Instances can be built directly from
 * both values or rebuilt from a Parcel.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddReadCountParams extends BaseParam {

    private String id;
    private String type;

    /**
     * Sets both fields at once, so getMap can be called right away without using the setters.
     */
    public AddReadCountParams(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Both keys are always put. With the no-argument constructor and no setters called, both
        // are sent as null values.
        super.getMap();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public static final Creator<AddReadCountParams> CREATOR = new Creator<AddReadCountParams>() {
        @Override
        public AddReadCountParams createFromParcel(Parcel source) {
            return new AddReadCountParams(source);
        }

        @Override
        public AddReadCountParams[] newArray(int size) {
            return new AddReadCountParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
    }

    public AddReadCountParams() {
    }

    /**
     * Reads base fields, then id, then type, mirroring writeToParcel.
     */
    public AddReadCountParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.type = in.readString();
    }
}
