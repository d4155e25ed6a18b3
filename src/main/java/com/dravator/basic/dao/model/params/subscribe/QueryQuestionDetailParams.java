/*
 * Requests one entry by id for a user, optionally scoped to a media id. getMap always adds id and
 * userId to the parent's entries but adds mediaId only when it is non-empty, and the parcel
 * methods copy all three.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionDetailParams extends BaseParam {
    public String id;
    public String userId;
    public String mediaId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        // A null or empty mediaId leaves the key absent, while id and userId above are sent even
        // when null.
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        return map;
    }

    public QueryQuestionDetailParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // All three strings are parceled, mediaId included, in the order the Parcel constructor
        // reads them back.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
    }

    public QueryQuestionDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
        this.mediaId = in.readString();
    }

    public static final Creator<QueryQuestionDetailParams> CREATOR = new Creator<QueryQuestionDetailParams>() {
        @Override
        public QueryQuestionDetailParams createFromParcel(Parcel source) {
            return new QueryQuestionDetailParams(source);
        }

        @Override
        public QueryQuestionDetailParams[] newArray(int size) {
            return new QueryQuestionDetailParams[size];
        }
    };
}
