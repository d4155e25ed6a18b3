/*
 * Adds an integer type to the list parameters of PublicCloudListCommonParams, carrying it in the
 * Parcel after the parent's data and in the request map.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;

import java.util.HashMap;

public class ExamListParams extends PublicCloudListCommonParams {
    private int type;
    public ExamListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The type entry is put before the parent fills the map, so if the parent writes a type
        // key its value replaces this one; an unset type is sent as "0".
        map.put("type", String.valueOf(type));
        super.getMap();
        return map;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    public ExamListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<ExamListParams> CREATOR = new Parcelable.Creator<ExamListParams>() {
        @Override
        public ExamListParams createFromParcel(Parcel source) {
            return new ExamListParams(source);
        }

        @Override
        public ExamListParams[] newArray(int size) {
            return new ExamListParams[size];
        }
    };
}
