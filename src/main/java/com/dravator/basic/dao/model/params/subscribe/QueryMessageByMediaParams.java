/*
 * Pairs a user id with a media id for a paged list query. getMap adds both to the entries built by
 * BaseListParam, and the parcel methods copy them after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class QueryMessageByMediaParams extends BaseListParam {

    /**
     * These are public fields with no accessors, so callers assign them directly before calling
     * getMap.
     */
    public String userId;
    public String mediaId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are added unconditionally, so an unassigned field is sent as a null value.
        map.put("userId", userId);
        map.put("mediaId", mediaId);

        return map;
    }

    public QueryMessageByMediaParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
    }

    public QueryMessageByMediaParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.mediaId = in.readString();
    }

    public static final Creator<QueryMessageByMediaParams> CREATOR = new Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel source) {
            return new QueryMessageByMediaParams(source);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
}
