/*
 * Holds one program or news entry as a flat set of string and int values plus one nested
 * ProgramVodNewsVo, and moves it across an Android Parcel. writeToParcel lets BaseResponse write
 * its part first, then writes this class's 31 fields in one fixed order. The Parcel constructor,
 * reached through CREATOR, and readFromParcel both read the base part and then the same 31 values
 * in that same order. The three sequences share no code, so any field added, removed or reordered
 * must be changed in all three at once, or every later value is read from the wrong slot.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RftProgramNewsListResponse extends BaseResponse {

    /**
     * Times such as this one, publishTime and offlineTime are kept as strings exactly as received;
     * nothing here parses or compares them.
     */
    private String createtime;
    private String publishTime;
    private String liveUrl;
    private String siteId;
    private String code;
    private String offlineTime;
    private String mCoverImg3;
    /**
     * The int fields are 0 until set, and 0 is also what a reader gets back from the parcel in
     * that case; nothing here checks their range.
     */
    private int chatType;
    private String mCoverImg1;
    /**
     * The only field that is neither a string nor an int; it travels as a nested Parcelable and
     * may be null.
     */
    private ProgramVodNewsVo programVodNewsVo;
    private int offlineSort;
    private int sort;
    private int isClose;
    private String cover_s;
    private String cover;
    private String id;
    private String mCoverImg2;
    private int chatRoomType;
    private String roomId;
    private String mCarouselImg;
    private String channelLiveUrl;
    private String liveCountDown;
    private int type;
    private String summary;
    private String playStateJson;
    private String channelId;
    private int mListpattern;
    private String shareUrl;
    private int state;
    private String programName;
    private String tally;

    /**
     * Leaves every string and the nested object null and every int 0 until the setters fill them.
     */
    public RftProgramNewsListResponse() {
    }

    public String getTally() {
        return tally;
    }

    /**
     * Like every setter here, stores the value as given with no check, so null is accepted and
     * kept.
     */
    public void setTally(String tally) {
        this.tally = tally;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this response.
     */
    public ProgramVodNewsVo getProgramVodNewsVo() {
        return programVodNewsVo;
    }

    public void setProgramVodNewsVo(ProgramVodNewsVo programVodNewsVo) {
        this.programVodNewsVo = programVodNewsVo;
    }

    public int getOfflineSort() {
        return offlineSort;
    }

    public void setOfflineSort(int offlineSort) {
        this.offlineSort = offlineSort;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getCover_s() {
        return cover_s;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPlayStateJson() {
        return playStateJson;
    }

    public void setPlayStateJson(String playStateJson) {
        this.playStateJson = playStateJson;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @Override
    public int describeContents() {
        // Reports no special contents (0); the values this class writes are strings, ints and one
        // Parcelable, none of them file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the constructor's super(in) and readFromParcel's
        // super.readFromParcel consume them first too, so this call must stay ahead of the field
        // writes.
        super.writeToParcel(dest, flags);
        // From here the fields are written in alphabetical order of name, which both readers
        // follow; a null string is written as a null marker and comes back as null.
        dest.writeString(this.channelId);
        dest.writeString(this.channelLiveUrl);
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
        dest.writeString(this.playStateJson);
        dest.writeString(this.programName);
        // writeParcelable records the object's class before its contents, or a null marker for
        // null, so the reader can rebuild it or get null back; flags are passed down unchanged.
        dest.writeParcelable(this.programVodNewsVo, flags);
        dest.writeString(this.publishTime);
        dest.writeString(this.roomId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.summary);
        dest.writeString(this.tally);
        dest.writeInt(this.type);
        // liveUrl is written last, after type, outside the alphabetical order; both readers also
        // take it last, so all three must move together if it moves.
        dest.writeString(this.liveUrl);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills this existing instance from a parcel laid out by writeToParcel; the source must
        // be positioned at the start of that data, since the base part is read first.
        super.readFromParcel(source);
        this.channelId = source.readString();
        this.channelLiveUrl = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.code = source.readString();
        this.cover = source.readString();
        this.cover_s = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.isClose = source.readInt();
        this.liveCountDown = source.readString();
        this.mCarouselImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.offlineSort = source.readInt();
        this.offlineTime = source.readString();
        this.playStateJson = source.readString();
        this.programName = source.readString();
        // The class loader of ProgramVodNewsVo is passed so the class name stored by
        // writeParcelable can be resolved; a null marker yields null.
        this.programVodNewsVo = source.readParcelable(ProgramVodNewsVo.class.getClassLoader());
        this.publishTime = source.readString();
        this.roomId = source.readString();
        this.shareUrl = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.summary = source.readString();
        this.tally = source.readString();
        this.type = source.readInt();
        // Each of the 31 reads matches one write by position and type; if, for example, chatType
        // were read as a string instead of an int, every value after it would be shifted.
        this.liveUrl = source.readString();
    }

    /**
     * Builds a new instance from a parcel, the path CREATOR uses; its body is the same read
     * sequence as readFromParcel, so the two must stay identical.
     */
    public RftProgramNewsListResponse(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.channelLiveUrl = in.readString();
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
        this.playStateJson = in.readString();
        this.programName = in.readString();
        // Same nested read as in readFromParcel, with the same class loader.
        this.programVodNewsVo = in.readParcelable(ProgramVodNewsVo.class.getClassLoader());
        this.publishTime = in.readString();
        this.roomId = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.summary = in.readString();
        this.tally = in.readString();
        this.type = in.readInt();
        this.liveUrl = in.readString();
    }

    /**
     * Android uses this to rebuild instances: createFromParcel hands the parcel to the Parcel
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<RftProgramNewsListResponse> CREATOR = new Creator<RftProgramNewsListResponse>() {
        @Override
        public RftProgramNewsListResponse createFromParcel(Parcel source) {
            return new RftProgramNewsListResponse(source);
        }

        @Override
        public RftProgramNewsListResponse[] newArray(int size) {
            return new RftProgramNewsListResponse[size];
        }
    };
}
