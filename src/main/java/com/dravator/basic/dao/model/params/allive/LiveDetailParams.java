/*
 * Wraps one contentId for a request: getMap adds it as "contentId" to the base parameters, and the
 * parcel methods carry it after the base class's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveDetailParams extends BaseParam {

    private String contentId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Extends the inherited map field after the superclass call and returns that field; a null
     * contentId is stored as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public LiveDetailParams() {
    }

    /**
     * Reads the superclass part first, then contentId, matching the order used by writeToParcel.
     */
    public LiveDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<LiveDetailParams> CREATOR = new Parcelable.Creator<LiveDetailParams>() {
        @Override
        public LiveDetailParams createFromParcel(Parcel source) {
            return new LiveDetailParams(source);
        }

        @Override
        public LiveDetailParams[] newArray(int size) {
            return new LiveDetailParams[size];
        }
    };
}
