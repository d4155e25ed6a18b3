/*
 * Adds a contentId to the parameters supplied by BaseListParam: getMap inserts it as "contentId",
 * and the parcel methods carry it after the superclass's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class OnlineFansParams extends BaseListParam {

    private String contentId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Puts contentId into the inherited map field after the superclass call and returns that
     * field; a null contentId is kept as a null value.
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

    public OnlineFansParams() {
    }

    /**
     * Superclass data comes first in the parcel, so super(in) must run before contentId is read.
     */
    public OnlineFansParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<OnlineFansParams> CREATOR = new Parcelable.Creator<OnlineFansParams>() {
        @Override
        public OnlineFansParams createFromParcel(Parcel source) {
            return new OnlineFansParams(source);
        }

        @Override
        public OnlineFansParams[] newArray(int size) {
            return new OnlineFansParams[size];
        }
    };
}
