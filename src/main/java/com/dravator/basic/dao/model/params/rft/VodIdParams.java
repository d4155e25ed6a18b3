/*
 * Wraps a single video id as request parameters. It can be built empty, from an id, or from a
 * Parcel, and it writes the id after the base class's data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodIdParams extends BaseParam {

    private String vodId;

    public VodIdParams() {
    }

    /**
     * Convenience constructor for a known id. Apart from the implicit super() call, it sets only
     * vodId.
     */
    public VodIdParams(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Adds the id under "vodId" after the base entries. An unset id becomes a null value.
        map.put("vodId", vodId);

        return map;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.vodId);
    }

    public VodIdParams(Parcel in) {
        // Reads the base part before the id, matching the order used by writeToParcel.
        super(in);
        this.vodId = in.readString();
    }

    public static final Parcelable.Creator<VodIdParams> CREATOR = new Parcelable.Creator<VodIdParams>() {
        @Override
        public VodIdParams createFromParcel(Parcel source) {
            return new VodIdParams(source);
        }

        @Override
        public VodIdParams[] newArray(int size) {
            return new VodIdParams[size];
        }
    };
}
