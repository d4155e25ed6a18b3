/*
 * Holds the seven values for joining a channel: app id, channel id, gslb, nonce, a long timestamp,
 * token and user id. Unlike the other models it implements Parcelable directly, so its stream
 * carries no base response fields. The Parcel constructor, readFromParcel and writeToParcel all
 * use the same seven-value order. ReporterJoinRtcResponse nests this bean through readParcelable
 * and writeParcelable.
 */
package com.dravator.basic.dao.model.response.reporter;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterJoinRtcBean implements Parcelable {
    private String appId;
    private String channelId;
    private String gslb;
    private String nonce;
    /**
     * Parceled with writeLong and readLong, so values beyond the int range survive a round trip.
     */
    private long timestamp;
    private String token;
    private String userId;

    public ReporterJoinRtcBean() {
    }

    /**
     * Reads the seven values in the order writeToParcel writes them; changing one side alone
     * misaligns the rest.
     */
    public ReporterJoinRtcBean(Parcel in) {
        appId = in.readString();
        channelId = in.readString();
        gslb = in.readString();
        nonce = in.readString();
        timestamp = in.readLong();
        token = in.readString();
        userId = in.readString();
    }

    /**
     * Lets readParcelable in ReporterJoinRtcResponse rebuild the nested bean; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<ReporterJoinRtcBean> CREATOR = new Parcelable.Creator<ReporterJoinRtcBean>() {
        @Override
        public ReporterJoinRtcBean createFromParcel(Parcel in) {
            return new ReporterJoinRtcBean(in);
        }

        @Override
        public ReporterJoinRtcBean[] newArray(int size) {
            return new ReporterJoinRtcBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGslb() {
        return gslb;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Refills an existing instance in the same order as the constructor and overwrites every
     * field, so the Parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        appId = source.readString();
        channelId = source.readString();
        gslb = source.readString();
        nonce = source.readString();
        timestamp = source.readLong();
        token = source.readString();
        userId = source.readString();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGslb(String gslb) {
        this.gslb = gslb;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes only these seven values, with no base fields, in the same order both readers expect.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(channelId);
        dest.writeString(gslb);
        dest.writeString(nonce);
        dest.writeLong(timestamp);
        dest.writeString(token);
        dest.writeString(userId);
    }
}
