/*
 * Holds one news item from a JSON response as a flat set of fields, with plain getters and
 * setters, and lets Android copy it through a Parcel. Gson fills the fields by name, and two of
 * them go through custom type adapters instead of the default handling. writeToParcel and the
 * Parcel constructor walk the fields in the same fixed order, so the constructor can only rebuild
 * data that writeToParcel wrote. getPraiseCount is the only accessor that changes what is stored:
 * it raises the count to at least one when the item is marked as praised.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

import java.util.List;

/**
 * Each field keeps its Java default (0, 0.0 or null) when the JSON lacks it or no setter has run.
 * Both the JSON path and the Parcel path set fields directly, so no check runs on any value.
 */
public class UarDataBean implements Parcelable {

    /**
     * Android finds this through a field that must be public, static, final and named CREATOR. It
     * uses it to rebuild beans from a Parcel and to make typed arrays, for example when a list of
     * these beans is passed between components.
     */
    public static final Creator<UarDataBean> CREATOR = new Creator<UarDataBean>() {
        @Override
        public UarDataBean createFromParcel(Parcel source) {
            // Hands the whole Parcel to the Parcel constructor. The read position must be at the
            // first value writeToParcel wrote for this bean, or every field after it is shifted.
            return new UarDataBean(source);
        }

        @Override
        public UarDataBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots itself.
            return new UarDataBean[size];
        }
    };
    /**
     * First value in the Parcel layout: writeToParcel writes it first and the Parcel constructor
     * reads it first.
     */
    private int contentType;
    private String id;
    private String sourceName;
    private String title;
    private String url;
    /**
     * Declared here, away from the other image fields, and sent through the Parcel at two separate
     * positions; see the second write and read further down.
     */
    private String mCoverImg_s;
    private String author;
    private String channelId;
    private String channelName;
    private String createType;
    private String createtime;
    private String description;
    private int initvisitCount;
    private int isComment;
    private int isPush;
    private int isShield;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    private String leaders;
    private int linkType;
    private String longCode;
    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String mTxt;
    private String moVideoPath;
    private String offlineTime;
    private String otherUrl;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;
    private String shorttitle;
    private String siteId;
    private String sourceUrl;
    private int state;
    private String tally;
    private String topicBackground;
    private String txt;
    private String userId;
    /**
     * Gson reads and writes this one String through StringOrFirstElementAdapter instead of its
     * default String handling. The Parcel path still uses plain writeString and readString.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private String remainTimes;
    private String endtime;
    private int containVideo;
    private int carousel;
    private int commentCount;
    private int isCollect;
    private int isPraise;
    private int praiseCount;
    private int sort;
    private int culturalactivitySubscribe;
    /**
     * Sent with writeStringList and read back with createStringArrayList. After a round trip it is
     * an ArrayList holding the same strings, and a null list comes back as null.
     */
    private List<String> picList;
    /**
     * The only double field. It uses writeDouble and readDouble, so those two calls must stay at
     * the same position in both methods.
     */
    private double payAmount;
    private int isReward;
    private int duration;
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private int isPaid;
    /**
     * Gson handles this list through IntegerListTypeAdapter. In the Parcel it is written with
     * writeTypedList and rebuilt with ReporterArrBean.CREATOR, so ReporterArrBean must stay
     * Parcelable. A null list survives the trip as null.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;
    /**
     * Last value in the Parcel layout; any new field added after it must be appended to both
     * writeToParcel and the Parcel constructor.
     */
    private int eerdsBx;

    /**
     * Zero tells the framework that the flattened data holds no file descriptors. That holds
     * because only strings, numbers and lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuthor() {
        return author;
    }

    public int getCarousel() {
        return carousel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLongCode() {
        return longCode;
    }

    public int getmCarouselChannel() {
        return mCarouselChannel;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic() {
        return mSharePic;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public String getmTopicLogo() {
        return mTopicLogo;
    }

    public String getmTxt() {
        return mTxt;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this bean
     * and in anything written to a Parcel later.
     */
    public List<String> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    /**
     * Reads isPraise through its getter, then picks the value. With isPraise 1 and a stored count
     * of 0 or below, the result is 1. With isPraise 1 and a stored 7, it is 7. With isPraise 0 or
     * any other value, the stored count comes back unchanged, for example 0 stays 0. The stored
     * field is never modified here.
     */
    public int getPraiseCount() {
        // 我点过赞时点赞数至少为1
        return getIsPraise() == 1 ? (praiseCount > 0 ? praiseCount : 1) : praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    /**
     * Like getPicList, returns the live list reference, so edits by callers change this bean.
     */
    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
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

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Also changes what getPraiseCount returns. Setting 1 while praiseCount is 0 makes the getter
     * report 1 without touching the stored count.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setmCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setmTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public void setmTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Keeps the caller's list reference, so the caller and this bean share one list from here on.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    /**
     * Stores the raw number, which may be 0 or negative. The at-least-one rule in getPraiseCount
     * applies only when the value is read, so setting 0 on a praised item still reads back as 1.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    /**
     * Keeps the caller's list; a null here is written to a Parcel as null and read back as null.
     */
    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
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

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The order of these calls is the Parcel format. The Parcel constructor must read the same
     * types in the same order, because a Parcel carries no field names. The flags argument is not
     * used, and every field is written, including null strings, which writeString handles.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings mix through the whole layout. Swapping two neighbouring writes of
        // different types would make every later read in the constructor take the wrong bytes.
        dest.writeInt(this.contentType);
        dest.writeString(this.id);
        dest.writeString(this.sourceName);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.author);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.createType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeInt(this.initvisitCount);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPush);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeString(this.keyword);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.leaders);
        dest.writeInt(this.linkType);
        dest.writeString(this.longCode);
        dest.writeInt(this.mCarouselChannel);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        // Second write of mCoverImg_s. The constructor has a matching second read at the same
        // position, so these two lines must be kept or removed together to keep the layout
        // aligned.
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.mTxt);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.pics);
        dest.writeString(this.publishTime);
        dest.writeString(this.pushMsg);
        dest.writeString(this.relNewsUrl);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.topicBackground);
        dest.writeString(this.txt);
        dest.writeString(this.userId);
        // The Parcel carries the Java value of userName as it stands now; the Gson adapter plays
        // no part here.
        dest.writeString(this.userName);
        dest.writeString(this.remainTimes);
        dest.writeString(this.endtime);
        dest.writeInt(this.containVideo);
        dest.writeInt(this.carousel);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
        // Writes the raw stored field, not getPraiseCount, so the at-least-one adjustment is
        // recomputed after the bean is rebuilt rather than stored.
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.sort);
        dest.writeInt(this.culturalactivitySubscribe);
        // A null picList is written as a length marker of -1, which createStringArrayList turns
        // back into null.
        dest.writeStringList(this.picList);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.isReward);
        dest.writeInt(this.duration);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeInt(this.isPaid);
        // Each element is flattened through its own writeToParcel. A null list is marked so that
        // createTypedArrayList returns null.
        dest.writeTypedList(this.reporterArr);
        // Must remain the final write unless a matching read is added at the same place at the end
        // of the constructor.
        dest.writeInt(this.eerdsBx);
    }

    /**
     * No-arg constructor that leaves every field at its default. Gson can build the bean through
     * it before setting fields by name.
     */
    public UarDataBean() {
    }

    /**
     * Rebuilds a bean by reading the values writeToParcel wrote, one for one, in the same order
     * and with the same types. A Parcel written by a different layout would not raise an error
     * here; the values would simply land in the wrong fields.
     */
    public UarDataBean(Parcel in) {
        this.contentType = in.readInt();
        this.id = in.readString();
        this.sourceName = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.mCoverImg_s = in.readString();
        this.author = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.createType = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.initvisitCount = in.readInt();
        this.isComment = in.readInt();
        this.isPush = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.leaders = in.readString();
        this.linkType = in.readInt();
        this.longCode = in.readString();
        this.mCarouselChannel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        // Second read of mCoverImg_s, matching the second write. It overwrites the value read
        // earlier in this constructor with the same data, so both reads must stay in step with
        // both writes.
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTxt = in.readString();
        this.moVideoPath = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.remainTimes = in.readString();
        this.endtime = in.readString();
        this.containVideo = in.readInt();
        this.carousel = in.readInt();
        this.commentCount = in.readInt();
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
        // Restores the raw count written by writeToParcel. Together with isPraise, read just
        // above, it gives getPraiseCount the same inputs the bean had before it was written.
        this.praiseCount = in.readInt();
        this.sort = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        // Gives back a new ArrayList, or null when a null list was written, so the rebuilt bean
        // never shares a list with the sender.
        this.picList = in.createStringArrayList();
        this.payAmount = in.readDouble();
        this.isReward = in.readInt();
        this.duration = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.isPaid = in.readInt();
        // ReporterArrBean.CREATOR rebuilds each element in turn. This only works if
        // ReporterArrBean reads its own fields in the order it wrote them.
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        // Last read; after it the Parcel position sits just past this bean, ready for whatever the
        // caller wrote next.
        this.eerdsBx = in.readInt();
    }

}
