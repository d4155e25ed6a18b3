/*
 * Carries an id and a type string for a praise-count request. getMap sends both, and Parcel
 * round-trips them after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPraiseCountParams extends BaseParam {
    private String id;
    private String type;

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
        // Both keys are always present. A field that was never set is put as a null value, which
        // HashMap allows.
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public static final Creator<AddPraiseCountParams> CREATOR = new Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel source) {
            return new AddPraiseCountParams(source);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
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

    public AddPraiseCountParams() {
    }

    /**
     * Reads id, then type, after the base fields, in the same order writeToParcel writes them.
     */
    public AddPraiseCountParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.type = in.readString();
    }
}
