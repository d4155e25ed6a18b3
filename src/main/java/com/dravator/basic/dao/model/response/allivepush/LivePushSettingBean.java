/*
 * Carries the push settings of one live stream and flattens them into a Parcel: titles, stream and
 * record ids, push URL, resolution, style, state and watermark. Twelve fields are written by
 * writeToParcel and read back in the same order by both the Parcel constructor and readFromParcel,
 * so these three methods form one contract that must change together. streamId is the only long,
 * written with writeLong and read with readLong; pairing it with an int call would shift every
 * field after it. Apart from that, the class is getters and setters with no checks on values such
 * as watermarkPosition or liveStyle.
 */
package com.dravator.basic.dao.model.response.allivepush;

import android.os.Parcel;
import android.os.Parcelable;

public class LivePushSettingBean implements Parcelable {



    //直播间标题
    private String liveTitle;
    //录制的直播间的视屏id
    private String recordId;
    //直播间的id
    private long streamId;
    //直播间的流id
    private String streamTitle;
    //直播间的标题样式  3条横幅   5条横幅
    private int liveStyle;
    //直播间的推流地址
    private String pushStreamUrl;
    //直播间的分辨率
    private String resolution;
    //直播间的状态
    private int liveType;
    //记者的id
    private String reporterId;
    //主键id
    private String id;


    //水印图片所放置的位置   0 无 ，1 上 2 中  3下
    private int watermarkPosition;
    //浮水印图片
    private String watermarkUrl;


    public String getId() {
        return id;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getResolution() {
        return resolution;
    }

    public long getStreamId() {
        return streamId;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    public int getWatermarkPosition() {
        return watermarkPosition;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPushStreamUrl(String pushStreamUrl) {
        this.pushStreamUrl = pushStreamUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public void setStreamTitle(String streamTitle) {
        this.streamTitle = streamTitle;
    }

    public void setWatermarkPosition(int watermarkPosition) {
        this.watermarkPosition = watermarkPosition;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }


    /**
     * Fields start as null and 0, so watermarkPosition begins at 0, the value its field comment
     * lists for no watermark.
     */
    public LivePushSettingBean() {

    }

    /**
     * Uses the same read sequence as readFromParcel; the two bodies are duplicates and must be
     * edited together.
     */
    public LivePushSettingBean(Parcel in) {
        liveTitle = in.readString();
        recordId = in.readString();
        streamId = in.readLong();
        streamTitle = in.readString();
        liveStyle = in.readInt();
        pushStreamUrl = in.readString();
        resolution = in.readString();
        liveType = in.readInt();
        reporterId = in.readString();
        id = in.readString();
        watermarkPosition = in.readInt();
        watermarkUrl = in.readString();
    }

    /**
     * CREATOR builds instances through the Parcel constructor, not through readFromParcel, though
     * both consume the same sequence.
     */
    public static final Creator<LivePushSettingBean> CREATOR = new Creator<LivePushSettingBean>() {
        @Override
        public LivePushSettingBean createFromParcel(Parcel in) {
            return new LivePushSettingBean(in);
        }

        @Override
        public LivePushSettingBean[] newArray(int size) {
            return new LivePushSettingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of an existing instance, starting at the Parcel's current position,
     * instead of creating a new object.
     */
    public void readFromParcel(Parcel source) {
        liveTitle = source.readString();
        recordId = source.readString();
        streamId = source.readLong();
        streamTitle = source.readString();
        liveStyle = source.readInt();
        pushStreamUrl = source.readString();
        resolution = source.readString();
        liveType = source.readInt();
        reporterId = source.readString();
        id = source.readString();
        watermarkPosition = source.readInt();
        watermarkUrl = source.readString();
    }


    /**
     * Write order is string, string, long, string, int, string, string, int, string, string, int,
     * string; both readers follow this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liveTitle);
        dest.writeString(recordId);
        dest.writeLong(streamId);
        dest.writeString(streamTitle);
        dest.writeInt(liveStyle);
        dest.writeString(pushStreamUrl);
        dest.writeString(resolution);
        dest.writeInt(liveType);
        dest.writeString(reporterId);
        dest.writeString(id);
        dest.writeInt(watermarkPosition);
        dest.writeString(watermarkUrl);
    }

}
