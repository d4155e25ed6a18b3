/*
 * Describes a request for a channel's carousel data, keyed by channel id, channel code and site
 * code. getMap sends only the non-empty keys. The JSON path, version number and pull-refresh flag
 * are carried only through Parcel and the accessors, never in the map.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListParams extends BaseParam {


    private String channelId;
    private String channelCode;
    private String siteCode;
    /**
     * 获取 频道首屏轮播插件json 数据的地址
     */
    private String carouselJsonPath;


    /**
     * A long that defaults to 0 until setVersion is called. It is parceled with writeLong and read
     * back with readLong.
     */
    private long version;

    /**
     * Not sent in the request map. It survives a Parcel round trip as a single byte.
     */
    private boolean isPullRefresh;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A key is added only when its value is neither null nor "". If all three are empty, the
        // map holds only what the base call put there.
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            map.put("channelCode", channelCode);
        }
        if (!TextUtils.isEmpty(siteCode)) {
            map.put("siteCode", siteCode);
        }
        return map;
    }

    public static final Parcelable.Creator<CarouseListParams> CREATOR = new Parcelable.Creator<CarouseListParams>() {
        @Override
        public CarouseListParams createFromParcel(Parcel source) {
            return new CarouseListParams(source);
        }

        @Override
        public CarouseListParams[] newArray(int size) {
            return new CarouseListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.siteCode);
        dest.writeString(this.carouselJsonPath);
        dest.writeLong(this.version);
        // Parcel has no boolean write here, so the flag is stored as byte 1 or 0. The reader
        // treats any nonzero byte as true.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    public CarouseListParams() {
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    /**
     * Reads the six fields in the exact order writeToParcel writes them: three strings, the JSON
     * path, the long version, then the flag byte.
     */
    public CarouseListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.siteCode = in.readString();
        this.carouselJsonPath = in.readString();
        this.version = in.readLong();
        this.isPullRefresh = in.readByte() != 0;
    }
}
