/*
 * Wraps a single jsonUrl string for the live activity request. getMap adds it to the base class's
 * map, and writeToParcel and the Parcel constructor carry it through a Parcel.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the live activity request.
 */
public class LiveActivityParams extends BaseParam {

    private String jsonUrl;

    public LiveActivityParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // The key name matches the field name; a null jsonUrl is stored as a null map value.
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    /**
     * Base fields come off the parcel before jsonUrl, matching the write order.
     */
    public LiveActivityParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<LiveActivityParams> CREATOR = new Parcelable.Creator<LiveActivityParams>() {
        @Override
        public LiveActivityParams createFromParcel(Parcel source) {
            return new LiveActivityParams(source);
        }

        @Override
        public LiveActivityParams[] newArray(int size) {
            return new LiveActivityParams[size];
        }
    };
}
