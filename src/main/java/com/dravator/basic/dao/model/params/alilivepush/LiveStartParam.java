/*
 * Holds the details sent when a live push starts: reporter and live ids, the push URL, a show
 * type, and two ints for live type and style. getMap takes the map returned by super.getMap() and
 * adds all six fields as strings; a null string stays a null value in the HashMap. writeToParcel
 * writes the base fields and then reporterId, id, liveType, pushUrl, showType and liveStyle. The
 * Parcel constructor and readFromParcel go through the six fields in that same order.
 */
package com.dravator.basic.dao.model.params.alilivepush;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveStartParam extends BaseParam {
    /**
     * 记者ID
     */
    private String reporterId;
    /**
     * 直播ID
     */
    private String id;
    /**
     * 直播方式
     */
    private int liveType;

    /**
     * 推流地址
     */
    private String pushUrl;
    /**
     * 数据显示方式
     */
    private String showType;
    /**
     * 直播样式
     */
    private int liveStyle;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public int getLiveType() {
        return liveType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The map is reassigned from the return value of super.getMap(), so these keys land in
        // whatever map the base hands back.
        map = super.getMap();
        map.put("id", id);
        // The ints become decimal strings: liveStyle 2 is sent as "2", and an unset int is sent as
        // "0".
        map.put("liveStyle", String.valueOf(liveStyle));
        map.put("liveType", String.valueOf(liveType));
        map.put("pushUrl", pushUrl);
        map.put("reporterId", reporterId);
        map.put("showType", showType);
        return map;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getShowType() {
        return showType;
    }

    @Override
    public void readFromParcel(Parcel source) {
        reporterId = source.readString();
        id = source.readString();
        liveType = source.readInt();
        pushUrl = source.readString();
        showType = source.readString();
        liveStyle = source.readInt();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.reporterId);
        dest.writeString(this.id);
        dest.writeInt(this.liveType);
        dest.writeString(this.pushUrl);
        dest.writeString(this.showType);
        dest.writeInt(this.liveStyle);
    }

    public LiveStartParam() {
    }

    /**
     * super(in) must come first because writeToParcel writes the base fields before these six;
     * reordering either side shifts every later read.
     */
    public LiveStartParam(Parcel in) {
        super(in);
        this.reporterId = in.readString();
        this.id = in.readString();
        this.liveType = in.readInt();
        this.pushUrl = in.readString();
        this.showType = in.readString();
        this.liveStyle = in.readInt();
    }

    public static final Parcelable.Creator<LiveStartParam> CREATOR = new Parcelable.Creator<LiveStartParam>() {
        @Override
        public LiveStartParam createFromParcel(Parcel source) {
            return new LiveStartParam(source);
        }

        @Override
        public LiveStartParam[] newArray(int size) {
            return new LiveStartParam[size];
        }
    };
}
