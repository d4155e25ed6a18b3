/*
 * Holds the channel, site and channel-code identifiers for a style-card request, plus a JSON path,
 * a version and a pull-refresh flag that are parcelled but never sent. getMap adds the three
 * identifiers to the inherited map after super.getMap(). The Parcel constructor reads back the
 * fields in the order writeToParcel wrote them.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsStyleCardParams extends BaseParam {
    private String channelId;
    private String siteCode;
    private String  channelCode;
    private String styleCardJsonPath;
    private long version;

    /**
     * Defaults to false, unlike the list params, where pull refresh starts as true.
     */
    private boolean isPullRefresh;//是否下拉刷新

    public NewsStyleCardParams() {
    }


    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All three keys are put unconditionally, so an unset identifier goes in as a null value
        // instead of being left out.
        map.put("channelId", channelId);
        map.put("siteCode", siteCode);
        map.put("channelCode",channelCode);
        return map;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public long getVersion() {
        return version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * ============================ Parcelable==============================================================
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.siteCode);
        dest.writeString(this.channelCode);
        dest.writeString(this.styleCardJsonPath);
        // version is written as a long before the flag byte; the Parcel constructor must call
        // readLong and then readByte in that order, or both values come back wrong.
        dest.writeLong(this.version);
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    public NewsStyleCardParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.siteCode = in.readString();
        this.channelCode = in.readString();
        this.styleCardJsonPath = in.readString();
        this.version = in.readLong();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isPullRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NewsStyleCardParams> CREATOR = new Parcelable.Creator<NewsStyleCardParams>() {
        @Override
        public NewsStyleCardParams createFromParcel(Parcel source) {
            return new NewsStyleCardParams(source);
        }

        @Override
        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
}
