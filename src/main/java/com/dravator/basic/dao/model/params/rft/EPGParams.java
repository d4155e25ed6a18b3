package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the epg request.
 */
public class EPGParams extends BaseParam {

    private String channelId;
    private long dateTime;

    public EPGParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        map.put("channelId", channelId);
        map.put("dateTime", String.valueOf(dateTime));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeLong(this.dateTime);
    }

    public EPGParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.dateTime = in.readLong();
    }

    public static final Parcelable.Creator<EPGParams> CREATOR = new Parcelable.Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel source) {
            return new EPGParams(source);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };
}
