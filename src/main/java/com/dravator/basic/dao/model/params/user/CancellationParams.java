/*
 * Request parameters that add nothing of their own: getMap, writeToParcel and the Parcel
 * constructor all hand straight to the parent, so the map and the Parcel hold exactly what the
 * parent puts there.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancellationParams extends BaseParam {

    @Override
    public HashMap<String, String> getMap() {
        return super.getMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public CancellationParams() {
    }

    public CancellationParams(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads only what the parent wrote.
     */
    public static final Parcelable.Creator<CancellationParams> CREATOR = new Parcelable.Creator<CancellationParams>() {
        @Override
        public CancellationParams createFromParcel(Parcel source) {
            return new CancellationParams(source);
        }

        @Override
        public CancellationParams[] newArray(int size) {
            return new CancellationParams[size];
        }
    };
}
