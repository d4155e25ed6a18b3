/*
 * Holds a channel id, a program id and a millisecond timestamp for a new message list request,
 * with a getter and setter for each. getMap adds the three as strings on top of the base map. The
 * parcel pair writes and reads them in the same order, after BaseParam's own fields.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the new message list request.
 */
public class NewMessageListParams extends BaseParam {

    private String channelId;
    private String programId;
    private long currentTimeMillis;

    public NewMessageListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Null ids stay in the map as null values. The timestamp is always present, as "0" when it
        // was never set.
        HashMap<String, String> map = super.getMap();
        map.put("channelId", channelId);
        map.put("programId", programId);
        map.put("currentTimeMillis", String.valueOf(currentTimeMillis));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
        dest.writeLong(this.currentTimeMillis);
    }

    public NewMessageListParams(Parcel in) {
        // The reads must follow writeToParcel exactly: the base fields, then two strings, then one
        // long.
        super(in);
        this.channelId = in.readString();
        this.programId = in.readString();
        this.currentTimeMillis = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and it does
     * so through the Parcel constructor.
     */
    public static final Parcelable.Creator<NewMessageListParams> CREATOR = new Parcelable.Creator<NewMessageListParams>() {
        @Override
        public NewMessageListParams createFromParcel(Parcel source) {
            return new NewMessageListParams(source);
        }

        @Override
        public NewMessageListParams[] newArray(int size) {
            return new NewMessageListParams[size];
        }
    };
}
