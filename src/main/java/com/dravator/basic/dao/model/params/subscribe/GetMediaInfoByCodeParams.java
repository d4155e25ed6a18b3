/*
 * Looks up media by a code. getMap sends mediaCode and, when present, userId. Both are parcelled
 * after the base state in that order. The fields are public and set directly, and toString prints
 * both values.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMediaInfoByCodeParams extends BaseParam {

    public String mediaCode;
    public String userId;

    public GetMediaInfoByCodeParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaCode", mediaCode);
        // A null or "" userId is left out, while mediaCode is put even when null.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

    @Override
    public String toString() {
        return "GetMediaInfoParams{" +
                "mediaId='" + mediaCode + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // mediaCode is written before userId, and the constructor reads them back in that same
        // order.
        dest.writeString(this.mediaCode);
        dest.writeString(this.userId);
    }

    public GetMediaInfoByCodeParams(Parcel in) {
        super(in);
        this.mediaCode = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<GetMediaInfoByCodeParams> CREATOR = new
            Parcelable.Creator<GetMediaInfoByCodeParams>() {
        @Override
        public GetMediaInfoByCodeParams createFromParcel(Parcel source) {
            return new GetMediaInfoByCodeParams(source);
        }

        @Override
        public GetMediaInfoByCodeParams[] newArray(int size) {
            return new GetMediaInfoByCodeParams[size];
        }
    };
}
