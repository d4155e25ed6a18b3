/*
 * Request parameters that add nothing to the base class. getMap hands back the base map as is, and
 * parceling delegates wholly to the base class.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the live id request.
 */
public class LiveIdParam extends BaseParam {


    public LiveIdParam() {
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

    public LiveIdParam(Parcel in) {
        super(in);
    }

    /**
     * Needed so Android can recreate this type from a Parcel; it always uses the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LiveIdParam> CREATOR = new Parcelable.Creator<LiveIdParam>() {
        @Override
        public LiveIdParam createFromParcel(Parcel source) {
            return new LiveIdParam(source);
        }

        @Override
        public LiveIdParam[] newArray(int size) {
            return new LiveIdParam[size];
        }
    };
}
