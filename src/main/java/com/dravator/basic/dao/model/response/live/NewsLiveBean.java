/*
 * Holds one live-broadcast item as returned by the server, and carries it between Android
 * components as a Parcelable. Most members are plain field accessors, but several getters compute
 * their result: a display title with fallback, a preferred playback URL, cover images chosen by
 * list pattern and state, a praise count with a floor, and a URL signed on each read. Collect and
 * praise status are not kept in the bean's fields; their accessors read and write the shared
 * UserActionStore keyed by the item id. The Parcel constructor, readFromParcel and writeToParcel
 * all handle the superclass part first and then the fields in one identical order, and they must
 * stay in step.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;
import cn.eltetor.UserActionStore;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

/**
 * Extends BaseResponse, which holds the inherited _success flag and its own Parcel data, and
 * implements BaseLiveBean through getLiveType, getSourceId and getSourceName, so code that works
 * with BaseLiveBean sees the values those overrides return.
 */
public class NewsLiveBean extends BaseResponse implements BaseLiveBean {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor, so all parcel reading lives in that constructor.
     */
    public static final Parcelable.Creator<NewsLiveBean> CREATOR = new Parcelable.Creator<NewsLiveBean>() {
        @Override
        public NewsLiveBean createFromParcel(Parcel in) {
            return new NewsLiveBean(in);
        }

        @Override
        public NewsLiveBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills them
            // afterwards.
            return new NewsLiveBean[size];
        }
    };
    private String addressType;
    private String begintime;
    private int commentCount;
    private String cover;
    private String coverSource;//封面来源
    private String cover_s;
    private String createtime;
    private String description;
    private String endtime;
    private String h5LiveAddress;
    private String id;
    private int isCheck;
    /**
     * The collect accessors never touch this field; they go to UserActionStore. In the shown code
     * the field is assigned only when reading a Parcel and written back out in writeToParcel.
     */
    private int isCollect;
    private int isComment;
    private int isShield;
    private String keyword;
    private String liveAddress;//流地址
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg4;
    private String mCoverImg4_s;
    private String mCoverImg_s;
    /**
     * Chooses which cover fields getPosterCoverImg, getPosterCoverImg_s and getVideoCover return,
     * so a change here changes which image every caller gets.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String noticeAddress;
    private String playbackAddress;
    /**
     * When this is non-empty, getPlaybackUrl returns it in preference to playbackAddress.
     */
    private String m3u8Path;//回放Path
    private int reportSort;
    private String reporterName;
    /**
     * getTitle returns this only when it contains at least one non-whitespace character; otherwise
     * title is used.
     */
    private String shortTitle;
    private int signState;
    private String siteId;
    private int sort;
    /**
     * getVideoCover checks for the value 1 here before choosing cover_s over the pattern-based
     * covers.
     */
    private int state;
    private String timeStr;

    private String title;
    /**
     * getLiveType turns this into the string "1" or "2"; any value other than 2 is reported as
     * "1".
     */
    private int type;
    /**
     * Stored unsigned; getUrl adds the signature each time it is read, and writeToParcel writes
     * this raw value, so a parcel round trip never signs the URL twice.
     */
    private String url;
    private String userId;
    /**
     * Gson deserializes this field through StringOrFirstElementAdapter rather than its default
     * String handling; the Parcel code treats it as a plain string.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;

    private String publishTime;
    private String mCarouselImg_s;
    /**
     * Like isCollect, this field is bypassed by its accessors, which use
     * UserActionStore.LIVE_PRAISE keyed by id; it only travels through the Parcel.
     */
    private int isPraise;//0没点赞 1点赞
    /**
     * Raw count; getPraiseCount may report a higher value when the store marks the item as
     * praised.
     */
    private int praiseCount;
    private int visitCount;
    private int isAppointment;//是否预约
    private int culturalactivitySubscribe;//是否订阅
    private String activityStartDate;
    /**
     * Written by setSourceName and the Parcel, but getSourceName returns title, not this field.
     */
    private String sourceName;
    private int reportType;
    /**
     * These report, comment, activity and ad fields hold JSON as raw strings; nothing in this
     * class parses them.
     */
    private String liveReportJson;
    private String noLiveAscReportJson;
    private String noLiveDescReportJson;
    private String picWallAscReportJson;
    private String picWallDescReportJson;
    private String liveCommentJson;
    //详情JSON
    private String detailJsonPath;
    private String liveActivityJson;
    private String roomId;
    private String liveAdJson;
    private int openPresentReward;//是否开启礼币赠送功能
    private int openPraise;//是否开启点赞
    private int chatRoomType;//对话类型
    private int channelType;//渠道类型
    private int liveChannel;//直播渠道
    private String playUrlHls;//hls的播放地址

    //备用地址
    private String liveAddressReserve;//流地址
    private int liveStyle;//屏幕方向
    private String pushUrl;//推流地址

    //分享页面地址
    private String sharePageUrl;
    //主持人
    private String lecturerName;
    private int showType;
    private String pwd;//密码
    private int hasPwd;//是否需要输入密码
    private int isWatchShow; //是否显示当前人数
    private String tally;//人数
    private int eerdsBx;//模板类型

    /**
     * Reads the superclass data first, then every field in exactly the order writeToParcel writes
     * them. Adding, removing or reordering a field here without the same change in writeToParcel
     * and readFromParcel shifts all later values into the wrong fields and can misread string and
     * int slots.
     */
    public NewsLiveBean(Parcel in) {
        // BaseResponse's part of the stream comes before this class's fields, because
        // writeToParcel calls super.writeToParcel first.
        super(in);
        addressType = in.readString();
        begintime = in.readString();
        commentCount = in.readInt();
        cover = in.readString();
        coverSource = in.readString();
        cover_s = in.readString();
        createtime = in.readString();
        description = in.readString();
        endtime = in.readString();
        h5LiveAddress = in.readString();
        id = in.readString();
        isCheck = in.readInt();
        isCollect = in.readInt();
        isComment = in.readInt();
        isShield = in.readInt();
        keyword = in.readString();
        liveAddress = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg4 = in.readString();
        mCoverImg4_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        noticeAddress = in.readString();
        playbackAddress = in.readString();
        m3u8Path = in.readString();
        reportSort = in.readInt();
        reporterName = in.readString();
        shortTitle = in.readString();
        signState = in.readInt();
        siteId = in.readString();
        sort = in.readInt();
        state = in.readInt();
        timeStr = in.readString();
        title = in.readString();
        type = in.readInt();
        url = in.readString();
        userId = in.readString();
        // Read as a plain string; the Gson adapter on this field plays no part in parcelling.
        userName = in.readString();
        publishTime = in.readString();
        mCarouselImg_s = in.readString();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        visitCount = in.readInt();
        isAppointment = in.readInt();
        culturalactivitySubscribe = in.readInt();
        activityStartDate = in.readString();
        sourceName = in.readString();
        reportType = in.readInt();
        liveReportJson = in.readString();
        noLiveAscReportJson = in.readString();
        noLiveDescReportJson = in.readString();
        picWallAscReportJson = in.readString();
        picWallDescReportJson = in.readString();
        liveCommentJson = in.readString();
        detailJsonPath = in.readString();
        liveActivityJson = in.readString();
        roomId = in.readString();
        liveAdJson = in.readString();
        openPresentReward = in.readInt();
        openPraise = in.readInt();
        chatRoomType = in.readInt();
        channelType = in.readInt();
        liveChannel = in.readInt();
        playUrlHls = in.readString();
        liveAddressReserve = in.readString();
        liveStyle = in.readInt();
        pushUrl = in.readString();
        sharePageUrl = in.readString();
        lecturerName = in.readString();
        showType = in.readInt();
        pwd = in.readString();
        hasPwd = in.readInt();
        isWatchShow = in.readInt();
        tally = in.readString();
        eerdsBx = in.readInt();
    }

    /**
     * Leaves every field at its Java default: null strings and zero ints, so mListpattern 0 makes
     * both poster-cover getters return null.
     */
    public NewsLiveBean() {
    }

    /**
     * Sets only the inherited _success flag; all other fields keep their defaults.
     */
    public NewsLiveBean(boolean success) {
        this._success = success;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    /**
     * Returns the raw title and ignores shortTitle, unlike getTitle.
     */
    public String getAllTitle() {
        return title;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverSource() {
        return coverSource;
    }

    public void setCoverSource(String coverSource) {
        this.coverSource = coverSource;
    }

    public String getCover_s() {
        return cover_s;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Returns the collect status that UserActionStore holds for CONTENT_COLLECT and this id, not
     * the isCollect field, so every bean with the same id reports the same value and a change
     * through one bean is seen by the others.
     */
    public int getIsCollect() {
        return UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_COLLECT, id);
    }

    /**
     * Only the value 1 marks the item as collected; 0 or any other value, for example 2 or -1,
     * removes it from the store. The isCollect field itself is left unchanged.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            UserActionStore.getInstance().add(UserActionStore.CONTENT_COLLECT, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.CONTENT_COLLECT, id);
        }
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * Praise status comes from the LIVE_PRAISE set in UserActionStore keyed by id; the isPraise
     * field is not consulted. getPraiseCount depends on this result.
     */
    public int getIsPraise() {
        return UserActionStore.getInstance().getStatus(UserActionStore.LIVE_PRAISE, id);
    }

    /**
     * 1 adds the id to the praised set and any other value removes it; the isPraise field is not
     * updated.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            UserActionStore.getInstance().add(UserActionStore.LIVE_PRAISE, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.LIVE_PRAISE, id);
        }
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIsWatchShow() {
        return isWatchShow;
    }

    public void setIsWatchShow(int isWatchShow) {
        this.isWatchShow = isWatchShow;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLiveActivityJson() {
        return liveActivityJson;
    }

    public void setLiveActivityJson(String liveActivityJson) {
        this.liveActivityJson = liveActivityJson;
    }

    public String getLiveAdJson() {
        return liveAdJson;
    }

    public void setLiveAdJson(String liveAdJson) {
        this.liveAdJson = liveAdJson;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public void setLiveAddressReserve(String liveAddressReserve) {
        this.liveAddressReserve = liveAddressReserve;
    }

    public int getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(int liveChannel) {
        this.liveChannel = liveChannel;
    }

    public String getLiveCommentJson() {
        return liveCommentJson;
    }

    public void setLiveCommentJson(String liveCommentJson) {
        this.liveCommentJson = liveCommentJson;
    }

    public String getLiveReportJson() {
        return liveReportJson;
    }

    public void setLiveReportJson(String liveReportJson) {
        this.liveReportJson = liveReportJson;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    /**
     * Maps type to a string: 2 gives "2", while 1, 0 and every other value give "1". For example,
     * a type of 3 is still reported as "1".
     */
    @Override
    public String getLiveType() {
        if (type == 1) {
            return "1";
        } else if (type == 2) {
            return "2";
        } else {
            return "1";
        }
    }

    /**
     * Same result as getAllTitle: the full title with no shortTitle substitution.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getMCoverImg4() {
        return mCoverImg4;
    }

    public void setMCoverImg4(String mCoverImg4) {
        this.mCoverImg4 = mCoverImg4;
    }

    public String getMCoverImg4_s() {
        return mCoverImg4_s;
    }

    public void setMCoverImg4_s(String mCoverImg4_s) {
        this.mCoverImg4_s = mCoverImg4_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getNoLiveAscReportJson() {
        return noLiveAscReportJson;
    }

    public void setNoLiveAscReportJson(String noLiveAscReportJson) {
        this.noLiveAscReportJson = noLiveAscReportJson;
    }

    public String getNoLiveDescReportJson() {
        return noLiveDescReportJson;
    }

    public void setNoLiveDescReportJson(String noLiveDescReportJson) {
        this.noLiveDescReportJson = noLiveDescReportJson;
    }

    public String getNoticeAddress() {
        return noticeAddress;
    }

    public void setNoticeAddress(String noticeAddress) {
        this.noticeAddress = noticeAddress;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getOpenPresentReward() {
        return openPresentReward;
    }

    public void setOpenPresentReward(int openPresentReward) {
        this.openPresentReward = openPresentReward;
    }

    /**
     * This class has no setter for this field or for picWallDescReportJson, so in the shown code
     * they are set only when reading a Parcel.
     */
    public String getPicWallAscReportJson() {
        return picWallAscReportJson;
    }

    public String getPicWallDescReportJson() {
        return picWallDescReportJson;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    /**
     * Prefers m3u8Path whenever TextUtils.isEmpty says it is non-empty (not null and length above
     * zero); otherwise it falls back to playbackAddress, which may itself be null. For example,
     * with m3u8Path "" and playbackAddress "x", the result is "x".
     */
    public String getPlaybackUrl() {
        if (!TextUtils.isEmpty(m3u8Path)) {
            return getM3u8Path();
        } else {
            return getPlaybackAddress();
        }
    }

    /**
     * Chooses the full-size poster cover from mListpattern: patterns 1, 2, 7 and 10 give
     * mCoverImg; 3, 5 and 6 give mCoverImg1; 9, the default 0 and any other value such as 4 or 8
     * give null. Callers must handle a null result.
     */
    public String getPosterCoverImg() {
        String imgUrl = null;
        switch (this.mListpattern) {
            case 1:
            case 2:
            case 10:
                imgUrl = mCoverImg;
                break;
            case 3:
            case 5:
            case 6:
                imgUrl = mCoverImg1;
                break;
            case 7:
                imgUrl = mCoverImg;
                break;
            case 9:
                break;
            default:
        }
        return imgUrl;
    }

    /**
     * Small-image counterpart of getPosterCoverImg with the same pattern table: 1, 2, 7 and 10
     * give mCoverImg_s; 3, 5 and 6 give mCoverImg1_s; every other pattern gives null. It does not
     * fall back to the full-size image when the small one is empty.
     */
    public String getPosterCoverImg_s() {
        String imgUrl = null;
        switch (this.mListpattern) {
            case 1:
            case 2:
            case 10:
                imgUrl = mCoverImg_s;
                break;
            case 3:
            case 5:
            case 6:
                imgUrl = mCoverImg1_s;
                break;
            case 7:
                imgUrl = mCoverImg_s;
                break;
            case 9:
                break;
            default:
        }
        return imgUrl;
    }

    /**
     * If UserActionStore marks this id as praised, a stored count of zero or below is reported as
     * 1, so a praised item shows at least one praise. For example, praised with praiseCount 0
     * gives 1 and praised with 5 gives 5; when not praised, the raw value is returned, even -1.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            return praiseCount <= 0 ? 1 : praiseCount;
        } else {
            return praiseCount;
        }
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getReportSort() {
        return reportSort;
    }

    public void setReportSort(int reportSort) {
        this.reportSort = reportSort;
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSharePageUrl() {
        return sharePageUrl;
    }

    public void setSharePageUrl(String sharePageUrl) {
        this.sharePageUrl = sharePageUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    /**
     * No setter exists in this class, so in the shown code showType is set only when reading a
     * Parcel.
     */
    public int getShowType() {
        return showType;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The BaseLiveBean identity is the item id, the same key the collect and praise accessors use
     * in UserActionStore.
     */
    @Override
    public String getSourceId() {
        return id;
    }

    /**
     * Returns title, not the sourceName field, so setSourceName has no effect on this result.
     */
    @Override
    public String getSourceName() {
        return title;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Falls back to title when shortTitle is null, empty or whitespace only. A usable shortTitle
     * is returned untrimmed; for example, "   " gives title, while " Live " gives " Live " with
     * its spaces kept.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shortTitle)) {
            return title;
        }
        // The trim check catches whitespace-only short titles that passed the isEmpty test above,
        // for example "  ".
        if (TextUtils.isEmpty(shortTitle.trim())) {
            return title;
        }
        return shortTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Signs the stored URL on every call using the API sign of the current app theme from
     * AppThemeInstance, so a theme change affects later calls. The field keeps the unsigned value
     * that setUrl stored.
     */
    public String getUrl() {
        return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public void setUrl(String url) {
        this.url = url;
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

    /**
     * When state is 1 and cover_s is non-empty, cover_s wins. Otherwise patterns 5 and 6 use
     * mCoverImg1_s, falling back to mCoverImg1 when it is empty, and every other pattern uses
     * mCoverImg_s, falling back to mCoverImg. For example, state 0 with pattern 3 gives
     * mCoverImg_s, whereas getPosterCoverImg gives mCoverImg1 for pattern 3.
     */
    public String getVideoCover() {
        if (state == 1 && !TextUtils.isEmpty(cover_s)) {
            return cover_s;
        } else {
            if (mListpattern == 5 || mListpattern == 6) {
                return TextUtils.isEmpty(mCoverImg1_s) ? mCoverImg1 : mCoverImg1_s;
            }
            return TextUtils.isEmpty(mCoverImg_s) ? mCoverImg : mCoverImg_s;
        }
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors; every field is a string or
     * an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor:
     * superclass first, then the fields in writeToParcel's order. Any field change must be
     * mirrored here too.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        addressType = source.readString();
        begintime = source.readString();
        commentCount = source.readInt();
        cover = source.readString();
        coverSource = source.readString();
        cover_s = source.readString();
        createtime = source.readString();
        description = source.readString();
        endtime = source.readString();
        h5LiveAddress = source.readString();
        id = source.readString();
        isCheck = source.readInt();
        // Restores only the raw field; the collect status that getIsCollect reports lives in
        // UserActionStore and is not carried in the parcel.
        isCollect = source.readInt();
        isComment = source.readInt();
        isShield = source.readInt();
        keyword = source.readString();
        liveAddress = source.readString();
        mCoverImg = source.readString();
        mCoverImg1 = source.readString();
        mCoverImg1_s = source.readString();
        mCoverImg2 = source.readString();
        mCoverImg2_s = source.readString();
        mCoverImg3 = source.readString();
        mCoverImg3_s = source.readString();
        mCoverImg4 = source.readString();
        mCoverImg4_s = source.readString();
        mCoverImg_s = source.readString();
        mListpattern = source.readInt();
        mSharePic = source.readString();
        mSharePic_s = source.readString();
        noticeAddress = source.readString();
        playbackAddress = source.readString();
        m3u8Path = source.readString();
        reportSort = source.readInt();
        reporterName = source.readString();
        shortTitle = source.readString();
        signState = source.readInt();
        siteId = source.readString();
        sort = source.readInt();
        state = source.readInt();
        timeStr = source.readString();
        title = source.readString();
        type = source.readInt();
        url = source.readString();
        userId = source.readString();
        userName = source.readString();
        publishTime = source.readString();
        mCarouselImg_s = source.readString();
        isPraise = source.readInt();
        praiseCount = source.readInt();
        visitCount = source.readInt();
        isAppointment = source.readInt();
        culturalactivitySubscribe = source.readInt();
        activityStartDate = source.readString();
        sourceName = source.readString();
        reportType = source.readInt();
        liveReportJson = source.readString();
        noLiveAscReportJson = source.readString();
        noLiveDescReportJson = source.readString();
        picWallAscReportJson = source.readString();
        picWallDescReportJson = source.readString();
        liveCommentJson = source.readString();
        detailJsonPath = source.readString();
        liveActivityJson = source.readString();
        roomId = source.readString();
        liveAdJson = source.readString();
        openPresentReward = source.readInt();
        openPraise = source.readInt();
        chatRoomType = source.readInt();
        channelType = source.readInt();
        liveChannel = source.readInt();
        playUrlHls = source.readString();
        liveAddressReserve = source.readString();
        liveStyle = source.readInt();
        pushUrl = source.readString();
        sharePageUrl = source.readString();
        lecturerName = source.readString();
        showType = source.readInt();
        pwd = source.readString();
        hasPwd = source.readInt();
        isWatchShow = source.readInt();
        tally = source.readString();
        eerdsBx = source.readInt();
    }

    /**
     * Writes the superclass part first, matching super(in) and super.readFromParcel, then every
     * field in the single order both read paths expect.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(addressType);
        dest.writeString(begintime);
        dest.writeInt(commentCount);
        dest.writeString(cover);
        dest.writeString(coverSource);
        dest.writeString(cover_s);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(endtime);
        dest.writeString(h5LiveAddress);
        dest.writeString(id);
        dest.writeInt(isCheck);
        // Writes the isCollect field rather than getIsCollect(), so the store-backed status is not
        // carried in the parcel; the same holds for isPraise below.
        dest.writeInt(isCollect);
        dest.writeInt(isComment);
        dest.writeInt(isShield);
        dest.writeString(keyword);
        dest.writeString(liveAddress);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg4);
        dest.writeString(mCoverImg4_s);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(noticeAddress);
        dest.writeString(playbackAddress);
        dest.writeString(m3u8Path);
        dest.writeInt(reportSort);
        dest.writeString(reporterName);
        dest.writeString(shortTitle);
        dest.writeInt(signState);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(state);
        dest.writeString(timeStr);
        dest.writeString(title);
        dest.writeInt(type);
        // Writes the unsigned field, not getUrl(), so a rebuilt bean signs the URL afresh when it
        // is read.
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(publishTime);
        dest.writeString(mCarouselImg_s);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(visitCount);
        dest.writeInt(isAppointment);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeString(activityStartDate);
        dest.writeString(sourceName);
        dest.writeInt(reportType);
        dest.writeString(liveReportJson);
        dest.writeString(noLiveAscReportJson);
        dest.writeString(noLiveDescReportJson);
        dest.writeString(picWallAscReportJson);
        dest.writeString(picWallDescReportJson);
        dest.writeString(liveCommentJson);
        dest.writeString(detailJsonPath);
        dest.writeString(liveActivityJson);
        dest.writeString(roomId);
        dest.writeString(liveAdJson);
        dest.writeInt(openPresentReward);
        dest.writeInt(openPraise);
        dest.writeInt(chatRoomType);
        dest.writeInt(channelType);
        dest.writeInt(liveChannel);
        dest.writeString(playUrlHls);
        dest.writeString(liveAddressReserve);
        dest.writeInt(liveStyle);
        dest.writeString(pushUrl);
        dest.writeString(sharePageUrl);
        dest.writeString(lecturerName);
        dest.writeInt(showType);
        dest.writeString(pwd);
        dest.writeInt(hasPwd);
        dest.writeInt(isWatchShow);
        dest.writeString(tally);
        dest.writeInt(eerdsBx);
    }
}
