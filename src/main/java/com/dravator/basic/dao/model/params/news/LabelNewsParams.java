/*
 * Adds one codeNames string to the list-request parameters inherited from BaseListParam. getMap
 * sends it under the key codeNames. Every serialising method handles the parent's fields first and
 * codeNames last.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class LabelNewsParams extends BaseListParam {

    private String codeNames;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCodeNames() {
        return codeNames;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("codeNames", codeNames);
        return map;
    }

    /**
     * Refills an existing instance from a Parcel in the order writeToParcel used: the parent's
     * fields first, then codeNames. Reading a Parcel written by another class would misplace
     * values.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.codeNames = source.readString();
    }

    public void setCodeNames(String codeNames) {
        this.codeNames = codeNames;
    }


    public LabelNewsParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.codeNames);
    }

    public LabelNewsParams(Parcel in) {
        super(in);
        this.codeNames = in.readString();
    }

    public static final Parcelable.Creator<LabelNewsParams> CREATOR = new Parcelable.Creator<LabelNewsParams>() {
        @Override
        public LabelNewsParams createFromParcel(Parcel source) {
            return new LabelNewsParams(source);
        }

        @Override
        public LabelNewsParams[] newArray(int size) {
            return new LabelNewsParams[size];
        }
    };
}
