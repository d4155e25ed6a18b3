/*
 * Holds a code and a date for a paper period request, turns them into the request's string map,
 * and passes them through Android Parcels. Both keys are always sent. The Parcel order, code
 * before date, differs from the field declaration order but matches between writer and reader.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaperPeriodParams extends BaseParam {
    public static final Creator<PaperPeriodParams> CREATOR = new Creator<PaperPeriodParams>() {
        @Override
        public PaperPeriodParams createFromParcel(Parcel source) {
            return new PaperPeriodParams(source);
        }

        @Override
        public PaperPeriodParams[] newArray(int size) {
            return new PaperPeriodParams[size];
        }
    };
    private String date;
    private String code;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    /**
     * Both entries are put without checks, so null values are stored as null under "code" and
     * "date".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        map.put("date", date);
        return map;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Writes code before date. The Parcel constructor reads code first too, so changing either
     * side alone would swap the two strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.date);
    }

    public PaperPeriodParams() {
    }

    /**
     * Reads in the writer's order after the parent's data: code, then date.
     */
    public PaperPeriodParams(Parcel in) {
        super(in);
        this.code = in.readString();
        this.date = in.readString();
    }
}
