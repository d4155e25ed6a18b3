/*
 * Carries one TV or radio station program as a parcelable response built on BaseResponse. It holds
 * identifiers, chat room settings, cover and carousel images, live and offline timing values, and
 * a nested RftProgramNewsListResponse. writeToParcel writes the base fields and then this class's
 * fields in one fixed sequence. Both the Parcel constructor used by CREATOR and the readFromParcel
 * override read them back in that same sequence. Instances are filled either through setters after
 * the no-arg constructor or from a Parcel, and the accessors only return or store single fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;

/**
 * 电视台和广播电台对应的节目类
 */

public class TelevisionRadioProgramBean extends BaseResponse {

    /**
     * Android locates this public static CREATOR field to unmarshal instances. createFromParcel
     * routes through the Parcel constructor, not through readFromParcel.
     */
    public static final Parcelable.Creator<TelevisionRadioProgramBean> CREATOR = new Parcelable.Creator<TelevisionRadioProgramBean>() {
        @Override
        public TelevisionRadioProgramBean createFromParcel(Parcel source) {
            return new TelevisionRadioProgramBean(source);
        }

        @Override
        public TelevisionRadioProgramBean[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new TelevisionRadioProgramBean[size];
        }
    };

    private String channelId;
    private int chatRoomType;
    private int chatType;
    private String code;
    private String cover;
    private String cover_s;
    private String createtime;
    private String id;
    private int isClose;
    /**
     * The "0" default only survives on objects made with the no-arg constructor. Both parcel read
     * paths overwrite it with whatever was written, which may be null.
     */
    private String liveCountDown="0";
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    /**
     * Unlike SurveyDetailResult, no accessor here interprets the pattern; it is only stored and
     * parceled.
     */
    private int mListpattern;
    private int offlineSort;
    private String offlineTime;
    private String programName;
    private RftProgramNewsListResponse programVodData;
    private String publishTime;
    private String roomId;
    private String shareUrl;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    private int type;
    /**
     * Unlike the String createtime and publishTime, startTime and endTime are longs. They travel
     * as writeLong/readLong pairs near the end of the parcel.
     */
    private long startTime;
    private long endTime;
    private String channelLiveUrl;
    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
    }
    public String getChannelId() {
        return channelId;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    /**
     * Returns the string as stored. No numeric parsing happens here, so callers convert it
     * themselves.
     */
    public String getLiveCountDown() {
        return liveCountDown;
    }

    public int getOfflineSort() {
        return offlineSort;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getProgramName() {
        return programName;
    }

    public RftProgramNewsListResponse getProgramVodData() {
        return programVodData;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public int getType() {
        return type;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * Refills an existing instance from a Parcel, reading in the same sequence as the Parcel
     * constructor and writeToParcel. Any change to field order must be made in all three places.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // Base-class fields are read first, because writeToParcel writes them first.
        super.readFromParcel(source);
        this.channelId = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.code = source.readString();
        this.cover = source.readString();
        this.cover_s = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.isClose = source.readInt();
        // Replaces the "0" default with the parceled value, even when that value is null.
        this.liveCountDown = source.readString();
        this.mCarouselImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.offlineSort = source.readInt();
        this.offlineTime = source.readString();
        this.programName = source.readString();
        this.publishTime = source.readString();
        this.roomId = source.readString();
        this.shareUrl = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.tally = source.readString();
        this.type = source.readInt();
        // These two must use readLong. Reading them as ints would misalign every value after them.
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        // The final item, matching the last write in writeToParcel.
        this.channelLiveUrl = source.readString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    /**
     * Accepts any string, including null. Nothing here checks that it looks numeric.
     */
    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public void setOfflineSort(int offlineSort) {
        this.offlineSort = offlineSort;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramVodData(RftProgramNewsListResponse programVodData) {
        this.programVodData = programVodData;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    /**
     * Only stores the value. Unlike SurveyDetailResult, no getter here changes its result based on
     * it.
     */
    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields precede this class's fields, matching super(in) and
        // super.readFromParcel(source).
        super.writeToParcel(dest, flags);
        // The sequence is: strings and ints mixed as declared, then startTime and endTime as
        // longs, then channelLiveUrl. Both readers follow it item by item.
        dest.writeString(this.channelId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.code);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isClose);
        dest.writeString(this.liveCountDown);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.offlineSort);
        dest.writeString(this.offlineTime);
        dest.writeString(this.programName);
        dest.writeString(this.publishTime);
        dest.writeString(this.roomId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeInt(this.type);
        // Written as longs, so a reader must consume eight bytes for each instead of an int.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.channelLiveUrl);
    }

    /**
     * Leaves liveCountDown at "0", every other string and the nested program data null, and every
     * number 0.
     */
    public TelevisionRadioProgramBean() {
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's read sequence, so the two must change together.
     */
    public TelevisionRadioProgramBean(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.code = in.readString();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.isClose = in.readInt();
        this.liveCountDown = in.readString();
        this.mCarouselImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mListpattern = in.readInt();
        this.offlineSort = in.readInt();
        this.offlineTime = in.readString();
        this.programName = in.readString();
        this.publishTime = in.readString();
        this.roomId = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.tally = in.readString();
        this.type = in.readInt();
        // Read as longs to match the writeLong calls in writeToParcel.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.channelLiveUrl = in.readString();
    }
}
