package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the punch the clock task request.
 */
public class PunchTheClockTaskParam extends BaseParam {


    public PunchTheClockTaskParam() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PunchTheClockTaskParam(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PunchTheClockTaskParam> CREATOR = new Parcelable.Creator<PunchTheClockTaskParam>() {
        @Override
        public PunchTheClockTaskParam createFromParcel(Parcel source) {
            return new PunchTheClockTaskParam(source);
        }

        @Override
        public PunchTheClockTaskParam[] newArray(int size) {
            return new PunchTheClockTaskParam[size];
        }
    };
}
