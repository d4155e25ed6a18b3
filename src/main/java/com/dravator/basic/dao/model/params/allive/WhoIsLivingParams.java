/*
 * Carries a content id for a "who is living" request. getMap adds it to the base class's inherited
 * map. It also round-trips through a Parcel, writing the base fields first and contentId last, and
 * the Parcel constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：正在直播列表params
 */
public class WhoIsLivingParams extends BaseParam {

    private String contentId;

    public WhoIsLivingParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Lets the base class populate the inherited map before contentId is added. A null
        // contentId still becomes a key with a null value.
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    /**
     * Read order must match writeToParcel, base fields first, or values land in the wrong fields.
     */
    public WhoIsLivingParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    /**
     * Static creator that the Android framework calls by name to unparcel this type.
     */
    public static final Creator<WhoIsLivingParams> CREATOR = new Creator<WhoIsLivingParams>() {
        @Override
        public WhoIsLivingParams createFromParcel(Parcel source) {
            return new WhoIsLivingParams(source);
        }

        @Override
        public WhoIsLivingParams[] newArray(int size) {
            return new WhoIsLivingParams[size];
        }
    };
}
