/*
 * Holds one live-stream news item, filled by Gson or by setters and passed between Android
 * components as a Parcelable. Values go out through plain getters, except getCoverImg, which picks
 * one of three image fields based on liveState and on emptiness checks. writeToParcel flattens 67
 * values in a fixed order. The Parcel constructor and readFromParcel both read them back in that
 * same order, so the three sequences together form one wire format that must be changed in step.
 * The isShowLiveCoverInfo flag sits outside that format and lives only on the instance it was set
 * on.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.NumberFormatUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

/**
 * Android needs three members for this Parcelable implementation: describeContents, writeToParcel
 * and the static CREATOR. The public no-argument constructor gives Gson and callers an empty
 * instance to fill.
 */
public class LiveNewBean implements Parcelable {

    /**
     * The int flags and counters keep their Java default of 0, and the String fields stay null,
     * when a JSON key is absent or a setter is never called. Both are parceled as they are, so 0
     * and null survive a round trip unchanged.
     */
    private int autoEnd;
    private int autoStart;
    private String bulletin;
    private String channelLiveUrl;
    /**
     * coverImg is the last fallback in getCoverImg, returned when neither preCoverImg nor cover_s
     * is chosen.
     */
    private String coverImg;
    /**
     * cover_s is the usual result of getCoverImg, chosen whenever NumberFormatUtils.isEmpty
     * reports it as not empty and the preCoverImg case does not apply.
     */
    private String cover_s;
    /**
     * Times such as createTime, endTime, publishTime and startTime are kept as the Strings
     * received; nothing in this class parses, compares or formats them.
     */
    private String createTime;
    private int deleted;
    private String description;
    private String endTime;
    private int examineType;
    private String id;
    private int isContinuous;
    private int issueState;
    private String linkUrl;
    /**
     * liveState is the only field that other logic in this class reads. getCoverImg treats the
     * value 1 as the case that prefers preCoverImg over the regular covers.
     */
    private int liveState;
    private int livingSort;
    private String mCarouselImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private int mListpattern;
    private int mutedState;
    private String offlineTime;
    private int openWatermark;
    private int permitComment;
    private int permitReward;
    private int permitSupport;
    /**
     * preCoverImg takes priority in getCoverImg, but only while liveState equals 1 and the value
     * is not reported empty. Its plain getter returns it regardless of state.
     */
    private String preCoverImg;
    private String preCoverVideo;
    private String preCoverVideoImg;
    private int preResourceType;
    private String publishTime;
    private int recommendState;
    private int reviewSort;
    private String ruleToken;
    private int ruleType;
    private String shareDescription;
    private String shareImg;
    private String shareUrl;
    private String shortTitle;
    private int showBulletin;
    private int showSupportNum;
    private int showViewerNum;
    private String siteId;
    private String startTime;
    private int state;
    private String tally;
    private String title;
    private int type;
    private String userId;
    /**
     * Gson hands the userName value to StringOrFirstElementAdapter instead of using its default
     * String handling. In the parcel, userName is written and read as an ordinary String, so the
     * adapter matters only for JSON conversion.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private String watermarkId;
    private String watermarkImg;
    private int watermarkPlace;

    /**
     * Leaves every field at its Java default (0, null or false) for filling through setters or
     * Gson. Unlike the Parcel constructor, it reads nothing.
     */
    public LiveNewBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled values is a file descriptor, which is the only
        // special content this bitmask can flag.
        return 0;
    }

    public int getAutoEnd() {
        return autoEnd;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public String getBulletin() {
        return bulletin;
    }

    /**
     * Getters for fields declared at the bottom of the class, such as channelId, behave like the
     * others. Where a field is declared has no effect on its parcel position; writeToParcel alone
     * fixes that.
     */
    public String getChannelId() {
        return channelId;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Picks an image in three steps. It returns preCoverImg if liveState is 1 and isEmpty reports
     * preCoverImg as not empty. Otherwise it returns cover_s if that is not reported empty, and
     * coverImg if it is. For example, liveState 1 with preCoverImg "p.jpg" returns "p.jpg".
     * liveState 2 with cover_s "s.jpg" returns "s.jpg" even if preCoverImg is set. liveState 2
     * with cover_s reported empty returns coverImg, which may itself be null.
     */
    public String getCoverImg() {
        if (liveState == 1 && !NumberFormatUtils.isEmpty(preCoverImg)) return preCoverImg;
        return !NumberFormatUtils.isEmpty(cover_s) ? cover_s : coverImg;
    }

    /**
     * Returns the raw cover_s value without the fallback logic of getCoverImg, so callers wanting
     * the chosen image should use getCoverImg.
     */
    public String getCover_s() {
        return cover_s;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns eerdsBx unchanged. It is the only int among the bottom-declared fields and the last
     * value in the parcel format.
     */
    public int getEerdsBx() {
        return eerdsBx;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExamineType() {
        return examineType;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsContinuous() {
        return isContinuous;
    }

    public int getIssueState() {
        return issueState;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLiveBackgroundImg() {
        return liveBackgroundImg;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveIcon() {
        return liveIcon;
    }

    /**
     * Returns the stored liveState as is; no range is checked anywhere in this class, and only
     * getCoverImg gives the value 1 a special meaning.
     */
    public int getLiveState() {
        return liveState;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public int getLivingSort() {
        return livingSort;
    }

    public int getMutedState() {
        return mutedState;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenWatermark() {
        return openWatermark;
    }

    public int getPermitComment() {
        return permitComment;
    }

    public int getPermitReward() {
        return permitReward;
    }

    public int getPermitSupport() {
        return permitSupport;
    }

    public String getPreCoverImg() {
        return preCoverImg;
    }

    public String getPreCoverVideo() {
        return preCoverVideo;
    }

    public String getPreCoverVideoImg() {
        return preCoverVideoImg;
    }

    public int getPreResourceType() {
        return preResourceType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public int getReviewSort() {
        return reviewSort;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public String getRuleToken() {
        return ruleToken;
    }

    public int getRuleType() {
        return ruleType;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getShowBulletin() {
        return showBulletin;
    }

    public int getShowSupportNum() {
        return showSupportNum;
    }

    public int getShowViewerNum() {
        return showViewerNum;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns userName as set by Gson through its adapter, by setUserName, or by a parcel read.
     */
    public String getUserName() {
        return userName;
    }

    public String getWatermarkId() {
        return watermarkId;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public int getWatermarkPlace() {
        return watermarkPlace;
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

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * Refills this existing instance from a parcel, reading the same 67 values in the same order
     * as the Parcel constructor. It is not part of the Parcelable interface, and CREATOR does not
     * call it. Each read consumes the next slot of the parcel, so reading an int where a String
     * was written, or skipping a read, shifts every later field onto the wrong data.
     * isShowLiveCoverInfo is not read and keeps its previous value.
     */
    public void readFromParcel(Parcel source) {
        this.autoEnd = source.readInt();
        this.autoStart = source.readInt();
        this.bulletin = source.readString();
        this.channelLiveUrl = source.readString();
        this.coverImg = source.readString();
        this.cover_s = source.readString();
        this.createTime = source.readString();
        this.deleted = source.readInt();
        this.description = source.readString();
        this.endTime = source.readString();
        this.examineType = source.readInt();
        this.id = source.readString();
        this.isContinuous = source.readInt();
        this.issueState = source.readInt();
        this.linkUrl = source.readString();
        // liveState is the 16th value, between linkUrl and livingSort, and must keep that slot in
        // all three sequences, because getCoverImg depends on reading it back correctly.
        this.liveState = source.readInt();
        this.livingSort = source.readInt();
        this.mCarouselImg = source.readString();
        this.mCoverImg_s = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.mutedState = source.readInt();
        this.offlineTime = source.readString();
        this.openWatermark = source.readInt();
        this.permitComment = source.readInt();
        this.permitReward = source.readInt();
        this.permitSupport = source.readInt();
        this.preCoverImg = source.readString();
        this.preCoverVideo = source.readString();
        this.preCoverVideoImg = source.readString();
        this.preResourceType = source.readInt();
        this.publishTime = source.readString();
        this.recommendState = source.readInt();
        this.reviewSort = source.readInt();
        this.ruleToken = source.readString();
        this.ruleType = source.readInt();
        this.shareDescription = source.readString();
        this.shareImg = source.readString();
        this.shareUrl = source.readString();
        this.shortTitle = source.readString();
        this.showBulletin = source.readInt();
        this.showSupportNum = source.readInt();
        this.showViewerNum = source.readInt();
        this.siteId = source.readString();
        this.startTime = source.readString();
        this.state = source.readInt();
        this.tally = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.userId = source.readString();
        this.userName = source.readString();
        this.watermarkId = source.readString();
        this.watermarkImg = source.readString();
        this.watermarkPlace = source.readInt();
        // From here on come the bottom-declared fields, which follow watermarkPlace in every
        // sequence. A field appended to the format must be appended here, in writeToParcel and in
        // the Parcel constructor at the same position and with the same type.
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.liveUserName = source.readString();
        this.liveIcon = source.readString();
        this.hlsUrl = source.readString();
        this.liveTitle = source.readString();
        this.reviewTitle = source.readString();
        this.reviewUrl = source.readString();
        this.liveBackgroundImg = source.readString();
        this.liveCoverImg = source.readString();
        // eerdsBx is read last with readInt, matching its writeInt in writeToParcel.
        this.eerdsBx = source.readInt();
    }

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsContinuous(int isContinuous) {
        this.isContinuous = isContinuous;
    }

    public void setIssueState(int issueState) {
        this.issueState = issueState;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLiveBackgroundImg(String liveBackgroundImg) {
        this.liveBackgroundImg = liveBackgroundImg;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveIcon(String liveIcon) {
        this.liveIcon = liveIcon;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public void setLivingSort(int livingSort) {
        this.livingSort = livingSort;
    }

    public void setMutedState(int mutedState) {
        this.mutedState = mutedState;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenWatermark(int openWatermark) {
        this.openWatermark = openWatermark;
    }

    public void setPermitComment(int permitComment) {
        this.permitComment = permitComment;
    }

    public void setPermitReward(int permitReward) {
        this.permitReward = permitReward;
    }

    public void setPermitSupport(int permitSupport) {
        this.permitSupport = permitSupport;
    }

    public void setPreCoverImg(String preCoverImg) {
        this.preCoverImg = preCoverImg;
    }

    public void setPreCoverVideo(String preCoverVideo) {
        this.preCoverVideo = preCoverVideo;
    }

    public void setPreCoverVideoImg(String preCoverVideoImg) {
        this.preCoverVideoImg = preCoverVideoImg;
    }

    public void setPreResourceType(int preResourceType) {
        this.preResourceType = preResourceType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public void setReviewSort(int reviewSort) {
        this.reviewSort = reviewSort;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public void setRuleToken(String ruleToken) {
        this.ruleToken = ruleToken;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setShowBulletin(int showBulletin) {
        this.showBulletin = showBulletin;
    }

    /**
     * Sets a flag that neither writeToParcel nor either parcel reader touches, so it does not
     * survive crossing a parcel. An instance rebuilt through CREATOR reports false.
     */
    public void setShowLiveCoverInfo(boolean showLiveCoverInfo) {
        isShowLiveCoverInfo = showLiveCoverInfo;
    }

    public void setShowSupportNum(int showSupportNum) {
        this.showSupportNum = showSupportNum;
    }

    public void setShowViewerNum(int showViewerNum) {
        this.showViewerNum = showViewerNum;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWatermarkId(String watermarkId) {
        this.watermarkId = watermarkId;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public void setWatermarkPlace(int watermarkPlace) {
        this.watermarkPlace = watermarkPlace;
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

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Returns the flag from setShowLiveCoverInfo, or false on a new instance and on any copy
     * produced by CREATOR.
     */
    public boolean showLiveCoverInfo() {
        return isShowLiveCoverInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.autoEnd);
        dest.writeInt(this.autoStart);
        dest.writeString(this.bulletin);
        dest.writeString(this.channelLiveUrl);
        dest.writeString(this.coverImg);
        dest.writeString(this.cover_s);
        dest.writeString(this.createTime);
        dest.writeInt(this.deleted);
        dest.writeString(this.description);
        dest.writeString(this.endTime);
        dest.writeInt(this.examineType);
        dest.writeString(this.id);
        dest.writeInt(this.isContinuous);
        dest.writeInt(this.issueState);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.liveState);
        dest.writeInt(this.livingSort);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.mutedState);
        dest.writeString(this.offlineTime);
        dest.writeInt(this.openWatermark);
        dest.writeInt(this.permitComment);
        dest.writeInt(this.permitReward);
        dest.writeInt(this.permitSupport);
        dest.writeString(this.preCoverImg);
        dest.writeString(this.preCoverVideo);
        dest.writeString(this.preCoverVideoImg);
        dest.writeInt(this.preResourceType);
        dest.writeString(this.publishTime);
        dest.writeInt(this.recommendState);
        dest.writeInt(this.reviewSort);
        dest.writeString(this.ruleToken);
        dest.writeInt(this.ruleType);
        dest.writeString(this.shareDescription);
        dest.writeString(this.shareImg);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shortTitle);
        dest.writeInt(this.showBulletin);
        dest.writeInt(this.showSupportNum);
        dest.writeInt(this.showViewerNum);
        dest.writeString(this.siteId);
        dest.writeString(this.startTime);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.watermarkId);
        dest.writeString(this.watermarkImg);
        dest.writeInt(this.watermarkPlace);
        // The bottom-declared fields start here, from channelId through liveCoverImg as Strings
        // and then eerdsBx as an int, matching the order of their declarations.
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveIcon);
        dest.writeString(this.hlsUrl);
        dest.writeString(this.liveTitle);
        dest.writeString(this.reviewTitle);
        dest.writeString(this.reviewUrl);
        dest.writeString(this.liveBackgroundImg);
        dest.writeString(this.liveCoverImg);
        dest.writeInt(this.eerdsBx);
    }

    /**
     * Rebuilds an instance for CREATOR on the receiving side. It mirrors readFromParcel line for
     * line, so any edit to one must be copied to the other. isShowLiveCoverInfo is not read and
     * starts false.
     */
    public LiveNewBean(Parcel in) {
        this.autoEnd = in.readInt();
        this.autoStart = in.readInt();
        this.bulletin = in.readString();
        this.channelLiveUrl = in.readString();
        this.coverImg = in.readString();
        this.cover_s = in.readString();
        this.createTime = in.readString();
        this.deleted = in.readInt();
        this.description = in.readString();
        this.endTime = in.readString();
        this.examineType = in.readInt();
        this.id = in.readString();
        this.isContinuous = in.readInt();
        this.issueState = in.readInt();
        this.linkUrl = in.readString();
        this.liveState = in.readInt();
        this.livingSort = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mListpattern = in.readInt();
        this.mutedState = in.readInt();
        this.offlineTime = in.readString();
        this.openWatermark = in.readInt();
        this.permitComment = in.readInt();
        this.permitReward = in.readInt();
        this.permitSupport = in.readInt();
        this.preCoverImg = in.readString();
        this.preCoverVideo = in.readString();
        this.preCoverVideoImg = in.readString();
        this.preResourceType = in.readInt();
        this.publishTime = in.readString();
        this.recommendState = in.readInt();
        this.reviewSort = in.readInt();
        this.ruleToken = in.readString();
        this.ruleType = in.readInt();
        this.shareDescription = in.readString();
        this.shareImg = in.readString();
        this.shareUrl = in.readString();
        this.shortTitle = in.readString();
        this.showBulletin = in.readInt();
        this.showSupportNum = in.readInt();
        this.showViewerNum = in.readInt();
        this.siteId = in.readString();
        this.startTime = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.watermarkId = in.readString();
        this.watermarkImg = in.readString();
        this.watermarkPlace = in.readInt();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.liveUserName = in.readString();
        this.liveIcon = in.readString();
        this.hlsUrl = in.readString();
        this.liveTitle = in.readString();
        this.reviewTitle = in.readString();
        this.reviewUrl = in.readString();
        this.liveBackgroundImg = in.readString();
        this.liveCoverImg = in.readString();
        this.eerdsBx = in.readInt();
    }

    /**
     * Android locates this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<LiveNewBean> CREATOR = new Creator<LiveNewBean>() {
        @Override
        public LiveNewBean createFromParcel(Parcel source) {
            return new LiveNewBean(source);
        }

        @Override
        public LiveNewBean[] newArray(int size) {
            return new LiveNewBean[size];
        }
    };

    /**
     * These fields belong to the same parcel format as those declared above. They are written
     * after watermarkPlace in the order listed here, and their position in the source does not
     * affect the format.
     */
    private String channelId;
    private String channelName;
    private String liveUserName;
    private String liveIcon;
    private String hlsUrl;
    private String liveTitle;
    private String reviewTitle;
    private String reviewUrl;
    private String liveBackgroundImg;
    private String liveCoverImg;
    private int eerdsBx;
    /**
     * The one field outside the parcel format; among this class's methods, only
     * setShowLiveCoverInfo changes it.
     */
    private boolean isShowLiveCoverInfo;

}
