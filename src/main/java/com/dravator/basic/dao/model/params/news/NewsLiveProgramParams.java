/*
 * Wraps a single channelIds string for a live-program query, both as the request parameter and as
 * the only parcelled field on top of the base class data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveProgramParams extends BaseParam {
    private String channelIds;
    public NewsLiveProgramParams() {
    }

    public String getChannelIds() {
        return channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put unconditionally, so an unset value is stored as null under channelIds rather than
        // omitted.
        map.put("channelIds", channelIds);
        return map;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    /**
     * ============================ 序列化========================================================
     */


    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelIds);
    }

    /**
     * Must be given a Parcel produced by writeToParcel, since the base part is read before
     * channelIds.
     */
    public NewsLiveProgramParams(Parcel in) {
        super(in);
        this.channelIds = in.readString();
    }

    public static final Parcelable.Creator<NewsLiveProgramParams> CREATOR = new Parcelable.Creator<NewsLiveProgramParams>() {
        @Override
        public NewsLiveProgramParams createFromParcel(Parcel source) {
            return new NewsLiveProgramParams(source);
        }

        @Override
        public NewsLiveProgramParams[] newArray(int size) {
            return new NewsLiveProgramParams[size];
        }
    };
}
