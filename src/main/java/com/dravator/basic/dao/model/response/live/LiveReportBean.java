/*
 * Holds one live-report entry, carries it between Android components through a Parcel, and tells a
 * multi-type list adapter which row layout to use. getItemType turns reportType, and for
 * reportType 3 also the imgType string, into one of the TYPE_ constants. getPlaybackUrl picks
 * between two stored stream addresses. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and CREATOR is the hook Android and the list result classes use
 * to rebuild instances.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets a multi-item adapter from the chad
 * BaseRecyclerViewAdapterHelper library call getItemType to choose a layout for each row.
 */
public class LiveReportBean implements Parcelable,MultiItemEntity {
    /**新闻条目类型：1-无图
     */
    public static final int TYPE_NO_PIC = 1;//无图
    /**2-大图
     */
    public static final int TYPE_BIG_PIC = 2;//大图
    /**3-两张图
     */
    public static final int TYPE_TWO_PIC = 3;//两张图
    /**4-视频
     */
    public static final int TYPE_VIDEO = 4;//视频
    /**5-长视频
     */
    public static final int TYPE_LIVE = 5;//长视频
    /**6-短视频
     */
    public static final int TYPE_SHORT_LIVE = 6;//短视频
    /**7-四图
     */
    public static final int TYPE_FOUR_PIC = 7;//四图

    /**
     * An int field, so it reads as 0 when never set.
     */
    private int auditState;
    private String begintime;
    private String content;
    private String createtime;
    private String h5LiveAddress;
    private String id;
    /**
     * Compared as a string, not parsed. getItemType only reads it when reportType is 3.
     */
    private String imgType;
    private int isLiveCover;
    private String liveAddress;
    private String liveCover;
    private String liveCover_s;
    private String liveId;
    private int liveType;
    private String playbackAddress;
    /**
     * When this is non-empty, getPlaybackUrl returns it instead of playbackAddress.
     */
    private String m3u8Path;
    private String reportImg1;
    private String reportImg1_s;
    private String reportImg2;
    private String reportImg2_s;
    private String reportImg3;
    private String reportImg3_s;
    private String reportImg4;
    private String reportImg4_s;
    /**
     * Any value other than 3 is returned unchanged by getItemType, so it has to match one of the
     * TYPE_ constants for the adapter to find a layout.
     */
    private int reportType;
    private String reporterName;
    private String siteId;
    private String timeStr;
    private String title;
    private String userId;
    private String userName;
    private String videoCover;
    private String videoCover_s;
    private String videoPath;
    /**
     * A selection flag kept on the item. The parcel carries it as a single byte.
     */
    private boolean isSelect;
    private String playUrlHls;
    private String liveAddressReserve;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an empty m3u8Path falls through to
     * playbackAddress. For example, m3u8Path "" with playbackAddress "p" returns "p". If both are
     * null, the result is null.
     */
    public String getPlaybackUrl() {
        if (!TextUtils.isEmpty(m3u8Path)) {
            return getM3u8Path();
        }
        return getPlaybackAddress();
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public void setLiveAddressReserve(String liveAddressReserve) {
        this.liveAddressReserve = liveAddressReserve;
    }

    /**
     * For reportType 3 the layout comes from imgType: "1" gives TYPE_BIG_PIC (2), "5" gives
     * TYPE_TWO_PIC (3), "6" gives TYPE_FOUR_PIC (7), and anything else, null included, gives
     * TYPE_NO_PIC (1). Every other reportType passes through as is, so reportType 4 yields 4, the
     * same value as TYPE_VIDEO.
     */
    @Override
    public int getItemType() {
        if (getReportType() == 3) {
            // The literal is the receiver of equals, so a null imgType returns false here instead
            // of throwing, and the chain ends at TYPE_NO_PIC.
            if ("1".equals(getImgType())) {
                return TYPE_BIG_PIC;
            } else if ("5".equals(getImgType())) {
                return TYPE_TWO_PIC;
            } else if ("6".equals(getImgType())) {
                return TYPE_FOUR_PIC;
            }
            return TYPE_NO_PIC;
        }
        return getReportType();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public int getIsLiveCover() {
        return isLiveCover;
    }

    public void setIsLiveCover(int isLiveCover) {
        this.isLiveCover = isLiveCover;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getLiveCover_s() {
        return liveCover_s;
    }

    public void setLiveCover_s(String liveCover_s) {
        this.liveCover_s = liveCover_s;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }


    public String getM3u8Path() {
        return m3u8Path;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    public String getReportImg1() {
        return reportImg1;
    }

    public void setReportImg1(String reportImg1) {
        this.reportImg1 = reportImg1;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public void setReportImg1_s(String reportImg1_s) {
        this.reportImg1_s = reportImg1_s;
    }

    public String getReportImg2() {
        return reportImg2;
    }

    public void setReportImg2(String reportImg2) {
        this.reportImg2 = reportImg2;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public void setReportImg2_s(String reportImg2_s) {
        this.reportImg2_s = reportImg2_s;
    }

    public String getReportImg3() {
        return reportImg3;
    }

    public void setReportImg3(String reportImg3) {
        this.reportImg3 = reportImg3;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public void setReportImg3_s(String reportImg3_s) {
        this.reportImg3_s = reportImg3_s;
    }

    public String getReportImg4() {
        return reportImg4;
    }

    public void setReportImg4(String reportImg4) {
        this.reportImg4 = reportImg4;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }

    public void setReportImg4_s(String reportImg4_s) {
        this.reportImg4_s = reportImg4_s;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public void setVideoCover_s(String videoCover_s) {
        this.videoCover_s = videoCover_s;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed order, and the Parcel constructor reads them back in exactly that
     * order. Parcel data has no field names. A field added or moved on one side only shifts every
     * later read, so values land in the wrong fields or the read fails on a type mismatch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.auditState);
        dest.writeString(this.begintime);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.h5LiveAddress);
        dest.writeString(this.id);
        dest.writeString(this.imgType);
        dest.writeInt(this.isLiveCover);
        dest.writeString(this.liveAddress);
        dest.writeString(this.liveCover);
        dest.writeString(this.liveCover_s);
        dest.writeString(this.liveId);
        dest.writeInt(this.liveType);
        dest.writeString(this.playbackAddress);
        dest.writeString(this.m3u8Path);
        dest.writeString(this.reportImg1);
        dest.writeString(this.reportImg1_s);
        dest.writeString(this.reportImg2);
        dest.writeString(this.reportImg2_s);
        dest.writeString(this.reportImg3);
        dest.writeString(this.reportImg3_s);
        dest.writeString(this.reportImg4);
        dest.writeString(this.reportImg4_s);
        dest.writeInt(this.reportType);
        dest.writeString(this.reporterName);
        dest.writeString(this.siteId);
        dest.writeString(this.timeStr);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.videoCover);
        dest.writeString(this.videoCover_s);
        dest.writeString(this.videoPath);
        // The boolean goes out as one byte, 1 or 0. The constructor reads any non-zero byte as
        // true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        // playUrlHls and liveAddressReserve come after isSelect here and in the constructor, even
        // though they are declared differently.
        dest.writeString(playUrlHls);
        dest.writeString(liveAddressReserve);
    }

    /**
     * Leaves every field at its Java default: null strings, 0 ints and false for isSelect.
     */
    public LiveReportBean() {
    }

    /**
     * Rebuilds the object by reading values in writeToParcel's order, starting with auditState and
     * ending with liveAddressReserve. It has to stay in step with that method line for line.
     */
    public LiveReportBean(Parcel in) {
        this.auditState = in.readInt();
        this.begintime = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.h5LiveAddress = in.readString();
        this.id = in.readString();
        this.imgType = in.readString();
        this.isLiveCover = in.readInt();
        this.liveAddress = in.readString();
        this.liveCover = in.readString();
        this.liveCover_s = in.readString();
        this.liveId = in.readString();
        this.liveType = in.readInt();
        this.playbackAddress = in.readString();
        this.m3u8Path = in.readString();
        this.reportImg1 = in.readString();
        this.reportImg1_s = in.readString();
        this.reportImg2 = in.readString();
        this.reportImg2_s = in.readString();
        this.reportImg3 = in.readString();
        this.reportImg3_s = in.readString();
        this.reportImg4 = in.readString();
        this.reportImg4_s = in.readString();
        this.reportType = in.readInt();
        this.reporterName = in.readString();
        this.siteId = in.readString();
        this.timeStr = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.videoCover = in.readString();
        this.videoCover_s = in.readString();
        this.videoPath = in.readString();
        // Reverses the 1/0 byte written for isSelect.
        this.isSelect = in.readByte() != 0;
        this.playUrlHls = in.readString();
        this.liveAddressReserve = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays.
     * The list result classes pass it to createTypedArrayList.
     */
    public static final Parcelable.Creator<LiveReportBean> CREATOR = new Parcelable.Creator<LiveReportBean>() {
        @Override
        public LiveReportBean createFromParcel(Parcel source) {
            return new LiveReportBean(source);
        }

        @Override
        public LiveReportBean[] newArray(int size) {
            return new LiveReportBean[size];
        }
    };
}
