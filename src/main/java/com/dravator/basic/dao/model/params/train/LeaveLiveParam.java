/*
 * Describes leaving a live session by a view position and a current id, both strings. getMap sends
 * them as request parameters, and the Parcelable methods carry them across a Parcel. The
 * no-argument constructor leaves both null until the setters run.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaveLiveParam extends BaseParam implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private String viewPosition;

    private String currentId;


    public LeaveLiveParam() {

    }

    public String getCurrentId() {
        return currentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Takes the base map from super.getMap(), adds the two keys and returns it; a null field
        // is stored as a null value.
        map = super.getMap();
        map.put("viewPosition", viewPosition);
        map.put("currentId", currentId);
        return map;
    }

    public String getViewPosition() {
        return viewPosition;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setViewPosition(String viewPosition) {
        this.viewPosition = viewPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is currentId then viewPosition, the reverse of the field declarations. The
        // Parcel constructor mirrors this order, so both sides must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.currentId);
        dest.writeString(this.viewPosition);
    }

    public LeaveLiveParam(Parcel in) {
        super(in);
        this.currentId = in.readString();
        this.viewPosition = in.readString();
    }

    public static final Creator<LeaveLiveParam> CREATOR = new Creator<LeaveLiveParam>() {
        @Override
        public LeaveLiveParam createFromParcel(Parcel in) {
            return new LeaveLiveParam(in);
        }

        @Override
        public LeaveLiveParam[] newArray(int size) {
            return new LeaveLiveParam[size];
        }
    };
}
