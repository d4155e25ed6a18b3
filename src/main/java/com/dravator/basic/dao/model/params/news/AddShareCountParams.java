/*
 * Carries an id and a type string for a share-count request. getMap always sends both keys, and
 * Parcel carries them after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShareCountParams extends BaseParam {
    private String id;
    private String type;

    /**
     * Leaves id and type null until the setters run. getMap would then put both keys with null
     * values.
     */
    public AddShareCountParams() {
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
        super.getMap();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public static final Creator<AddShareCountParams> CREATOR = new Creator<AddShareCountParams>() {
        @Override
        public AddShareCountParams createFromParcel(Parcel source) {
            return new AddShareCountParams(source);
        }

        @Override
        public AddShareCountParams[] newArray(int size) {
            return new AddShareCountParams[size];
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

    /**
     * Sets both fields at once, so getMap can be used directly.
     */
    public AddShareCountParams(String id,String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * The reads must follow writeToParcel's order: base fields, then id, then type.
     */
    public AddShareCountParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.type = in.readString();
    }

}
