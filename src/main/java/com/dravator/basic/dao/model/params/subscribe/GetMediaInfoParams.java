/*
 * Requests media info by media id with an optional user id. getMap always sends mediaId and sends
 * userId only when it is non-empty. writeToParcel and the Parcel constructor carry both fields
 * after the base state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMediaInfoParams extends BaseParam {

    public String mediaId;
    public String userId;

    public GetMediaInfoParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // With mediaId "m1" and userId "", the map gets mediaId "m1" and no userId key.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

    @Override
    public String toString() {
        // Prints both fields in quotes, so a null field shows as 'null'.
        return "GetMediaInfoParams{" +
                "mediaId='" + mediaId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    public GetMediaInfoParams(Parcel in) {
        // The read order, mediaId then userId, must match writeToParcel.
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<GetMediaInfoParams> CREATOR = new Parcelable.Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel source) {
            return new GetMediaInfoParams(source);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };
}
