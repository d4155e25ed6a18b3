/*
 * Holds one news article as returned by the server: it is filled by Gson from JSON, read by views
 * through getters, and moved between Android components as a Parcelable. Collect and praise state
 * is not taken from the bean's own fields. It goes through the UserActionStore singleton, keyed by
 * the article id, so those values are shared with every other holder of the same id. Several
 * getters derive display values: the title to show, the playback address, the poster cover picked
 * by list pattern, the joined reporter names, and a signed URL. Parcel reads and writes must list
 * the fields in one fixed order, after the BaseResponse state.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;
import cn.eltetor.UserActionStore;

import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Bean extending BaseResponse; its parceled state is the superclass state followed by this class's
 * fields in the sequence written by writeToParcel.
 */
public class NewsArticleBean extends BaseResponse {

    /**
     * Parcelable factory that rebuilds beans through the Parcel constructor, which reads in the
     * same order writeToParcel writes.
     */
    public static final Parcelable.Creator<NewsArticleBean> CREATOR = new Parcelable.Creator<NewsArticleBean>() {
        @Override
        public NewsArticleBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so super(in) consumes the BaseResponse portion
            // before this class's fields are read.
            return new NewsArticleBean(source);
        }

        @Override
        public NewsArticleBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new NewsArticleBean[size];
        }
    };
    /**
     * Plain share counter: only setShareCount changes it, and no method here increments it.
     */
    private int shareCount;
    private String author;
    /**
     * Typed list of AuthorInfo, parceled with writeTypedList and rebuilt from AuthorInfo.CREATOR.
     */
    private List<AuthorInfo> reporterEditorList;
    private String channelId;
    private String channelName;
    private int contentType;
    private String createType;
    private String createtime;
    private String description;
    private String id;
    private int initvisitCount; // 初始阅读数
    /**
     * 是否允许评论 1 允许 0 不允许
     */
    private int isComment;
    private int isPush;
    private int isShield;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    private String leaders;

    /**
     * 关联链接 0 无，1有
     */
    private int linkType;
    private String longCode;

    /**
     * Backing field for two accessor pairs, getCarouselChannel/getMCarouselChannel and
     * setCarouselChannel/setMCarouselChannel; both names read and write this same value.
     */
    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;
    /**
     * Cover images and their _s counterparts; mCoverImg and mCoverImg1, each with its _s form, are
     * the ones chosen by the poster-cover getters according to mListpattern.
     */
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;

    /**
     * List pattern code that selects which cover field getPosterCoverImg and getPosterCoverImg_s
     * return; setListpattern and setMListpattern both write it.
     */
    private int mListpattern;

    private String mSharePic;
    private String mSharePic_s;

    private String mTopicLogo;
    private String mTxt;
    /**
     * May be null from JSON or parcel, but getMoVideoPath hides that by returning an empty string.
     */
    private String moVideoPath;

    /**
     * When non-empty, takes priority over moVideoPath in getPlayUrl.
     */
    private String m3u8Url;
    private String offlineTime;
    private String otherUrl;
    private int pics; // 图片数量
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;// 相关新闻

    /**
     * Preferred display title when it contains non-whitespace text; see getTitle.
     */
    private String shorttitle;
    private String siteId;
    private String sourceName;
    private String sourceType;
    private String sourceUrl;
    private int state;
    private String tally;//标签
    private String title;
    private String topicBackground;
    private String txt;
    /**
     * Stored as received; only getUrl adds the signature, so the field itself never holds a signed
     * address.
     */
    private String url;
    private String userId;
    /**
     * userName is deserialized through StringOrFirstElementAdapter instead of Gson's default
     * String handling.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private String remainTimes; // 剩余次数
    private String endtime;
    private int containVideo;
    private int carousel; // 是否是轮播图
    private int commentCount; // 评论数量
    private int isCollect; // 是否收藏标志  1：收藏   0未收藏
    private int isPraise;  // 是否是赞标志  1：是赞 0 取消赞
    private int praiseCount; // 赞的数量
    private int sort;
    private int culturalactivitySubscribe;//是否已预约（0-否，1-是）

    private List<String> picList;
    private double payAmount; // 支付金额
    private int duration; // 视频时长
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private int openPraise; //1:开启 0：不开启
    private int isPaid; // 是否付费稿件
    private int isReward; // 是否赞赏
    /**
     * reporterArr is deserialized by IntegerListTypeAdapter, and parceled as a typed list of
     * ReporterArrBean.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;
    private String mCarouselVideoClip; // 个性轮播视频
    private String broadcastAudio;

    private String sharePoster;//分享海报
    private int eerdsBx;

    private String liveId;
    /**
     * Map of JsonObject values keyed by string, set as a whole through setLables and returned by
     * reference from getLables.
     */
    private HashMap<String, JsonObject> lables;
    private String statementText;//声明文案

    /**
     * The no-argument constructor lets Gson and callers create an empty bean; every field keeps
     * its Java default, 0, 0.0 or null.
     */
    public NewsArticleBean() {
        super();
    }

    /**
     * Moves praiseCount up or down by one and clamps it at zero, so a decrement never stores a
     * negative count. For example, 0 with isIncrease false gives -1 and stores 0, while 4 with
     * true stores 5. It returns the stored count, which can differ from getPraiseCount when the
     * store marks the article as praised.
     */
    public int addPraise(boolean isIncrease) {
        int result = isIncrease ? praiseCount + 1 : praiseCount - 1;
        // The clamp keeps repeated "unpraise" taps from pushing the count below zero.
        praiseCount = Math.max(result, 0);
        return praiseCount;
    }

    public String getActivityAddress() {
        // TextUtils.isEmpty is true for both null and "", so callers always get a non-null string.
        if (TextUtils.isEmpty(activityAddress)) {
            return "";
        } else {
            return activityAddress;
        }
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

    public String getBroadcastAudio() {
        return broadcastAudio;
    }

    /**
     * Carousel flag as received; per the field comment it marks a carousel item.
     */
    public int getCarousel() {
        return carousel;
    }

    public int getCarouselChannel() {
        return mCarouselChannel;
    }

    /**
     * Shares its field with getMCarouselImg; the two names return the same value.
     */
    public String getCarouselImg() {
        return mCarouselImg;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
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

    /**
     * Returns the same field as getMCoverImg; the paired getters for covers 1 to 3 and the _s
     * variants follow the same rule.
     */
    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCoverImg1() {
        return mCoverImg1;
    }

    public String getCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getCoverImg2() {
        return mCoverImg2;
    }

    public String getCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getCoverImg3() {
        return mCoverImg3;
    }

    public String getCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreateType() {
        return createType;
    }

    /**
     * Raw creation time string exactly as received; no parsing or formatting is applied.
     */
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

    // 收藏状态取自本地记录，而非字段
    public int getIsCollect() {
        // The lookup uses id, so a bean whose id is not yet set is checked against whatever id
        // currently holds.
        return UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_COLLECT, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsPaid() {
        return isPaid;
    }

    // 点赞状态取自本地记录，而非字段
    public int getIsPraise() {
        return UserActionStore.getInstance().getStatus(UserActionStore.NEWS_PRAISE, id);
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

    /**
     * Returns the live map reference, so changes made by a caller show up in this bean.
     */
    public HashMap<String, JsonObject> getLables() {
        return lables;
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

    /**
     * getListpattern and getMListpattern return the same field.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * Always the raw title field, unlike getTitle, which may substitute shorttitle.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public String getMTxt() {
        return mTxt;
    }

    public String getMoVideoPath() {
        // Normalizes null to an empty string, which guarantees getPlayUrl never returns null.
        return moVideoPath == null ? "" : moVideoPath;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Returns the list reference itself; it may be null when the JSON omitted it.
     */
    public List<String> getPicList() {
        return picList;
    }

    /**
     * A count held separately from picList; nothing here keeps it in step with picList's size.
     */
    public int getPics() {
        return pics;
    }

    /**
     * 优先返回 m3u8 地址，否则返回视频路径
     */
    public String getPlayUrl() {
        if (!TextUtils.isEmpty(getM3u8Url())) {
            return getM3u8Url();
        } else {
            return getMoVideoPath();
        }
    }

    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 use the main cover and patterns 3, 5 and 6 use cover 1. Any
        // other code, such as 0, 4, 8 or 9, falls out of the switch and returns null, so callers
        // must handle null.
        switch (mListpattern) {
            case 1:
            case 2:
            case 7:
            case 10:
                return mCoverImg;
            case 3:
            case 5:
            case 6:
                return mCoverImg1;
        }
        return null;
    }

    public String getPosterCoverImg_s() {
        // Uses the same pattern-to-field mapping as getPosterCoverImg, but returns the _s fields;
        // the two methods must be changed together to stay consistent.
        switch (mListpattern) {
            case 1:
            case 2:
            case 7:
            case 10:
                return mCoverImg_s;
            case 3:
            case 5:
            case 6:
                return mCoverImg1_s;
        }
        return null;
    }

    /**
     * 用户已点赞时，赞数量至少为 1
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            return praiseCount <= 0 ? 1 : praiseCount;
        }
        return praiseCount;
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

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public List<AuthorInfo> getReporterEditorList() {
        return reporterEditorList;
    }

    /**
     * Joins the names of non-null entries, adding "、" after each one, then removes the final
     * separator. For example, names "A1" and "B" build "A1、B、", five characters, which becomes
     * "A1、B". A null or empty list, or a built string of at most two characters, returns "".
     */
    public String getReporterNames() {
        if (reporterArr == null || reporterArr.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ReporterArrBean reporterArrBean : reporterArr) {
            // Null entries are skipped, so they add no separator and leave no gap between names.
            if (reporterArrBean != null) {
                builder.append(reporterArrBean.getReporterName() + "、");
            }
        }
        String names = builder.toString();
        if (names.length() <= 2) {
            return "";
        }
        // builder.length() equals names.length() here, so this drops exactly the last character,
        // the trailing separator.
        names = names.substring(0, builder.length() - 1);
        return names;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getSharePoster() {
        return sharePoster;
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

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getState() {
        return state;
    }

    public String getStatementText() {
        return statementText;
    }

    public String getTally() {
       // Null-safe: an absent tag comes back as "".
       return TextUtils.isEmpty(tally)?"":tally;
    }

    /**
     * 优先显示短标题，短标题为空时显示长标题
     */
    public String getTitle() {
        return TextUtils.isEmpty(shorttitle) ? title : TextUtils.isEmpty(shorttitle.trim()) ? title : shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicLogo() {
        return mTopicLogo;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        // Signs the stored url on every call, using the API sign of the current app theme, so the
        // result follows whichever theme AppThemeInstance holds at call time.
        return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parceled state contains only primitives, strings and typed lists,
        // with no file descriptors.
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The superclass state comes first in the stream, so it has to be consumed before this
        // class's fields.
        super.readFromParcel(source);
        // From here on, each read must match writeToParcel's order and type. One int read where a
        // string was written shifts every later field.
        this.shareCount = source.readInt();
        this.author = source.readString();
        // Rebuilds AuthorInfo elements through their CREATOR, matching writeTypedList on the write
        // side.
        this.reporterEditorList = source.createTypedArrayList(AuthorInfo.CREATOR);
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.contentType = source.readInt();
        this.createType = source.readString();
        this.createtime = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.initvisitCount = source.readInt();
        this.isComment = source.readInt();
        this.isPush = source.readInt();
        this.isShield = source.readInt();
        this.ischeck = source.readInt();
        this.keyword = source.readString();
        this.lastpublishTime = source.readString();
        this.leaders = source.readString();
        this.linkType = source.readInt();
        this.longCode = source.readString();
        this.mCarouselChannel = source.readInt();
        this.mCarouselImg = source.readString();
        this.mCarouselImg_s = source.readString();
        this.mCoverImg = source.readString();
        this.mCoverImg_s = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mListpattern = source.readInt();
        this.mSharePic = source.readString();
        this.mSharePic_s = source.readString();
        this.mTopicLogo = source.readString();
        this.mTxt = source.readString();
        this.moVideoPath = source.readString();
        this.m3u8Url = source.readString();
        this.offlineTime = source.readString();
        this.otherUrl = source.readString();
        this.pics = source.readInt();
        this.publishTime = source.readString();
        this.pushMsg = source.readString();
        this.relNewsUrl = source.readString();
        this.shorttitle = source.readString();
        this.siteId = source.readString();
        this.sourceName = source.readString();
        this.sourceType = source.readString();
        this.sourceUrl = source.readString();
        this.state = source.readInt();
        this.tally = source.readString();
        this.title = source.readString();
        this.topicBackground = source.readString();
        this.txt = source.readString();
        this.url = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.remainTimes = source.readString();
        this.endtime = source.readString();
        this.containVideo = source.readInt();
        this.carousel = source.readInt();
        this.commentCount = source.readInt();
        // These two ints are restored into the fields, but getIsCollect and getIsPraise answer
        // from UserActionStore.
        this.isCollect = source.readInt();
        this.isPraise = source.readInt();
        this.praiseCount = source.readInt();
        this.sort = source.readInt();
        this.culturalactivitySubscribe = source.readInt();
        // Pairs with writeStringList in writeToParcel.
        this.picList = source.createStringArrayList();
        // Read as a double to match writeDouble; this is the only double in the stream.
        this.payAmount = source.readDouble();
        // The stream holds isReward before duration, which differs from declaration order; the
        // parcel sequence, not field order, is what must match.
        this.isReward = source.readInt();
        this.duration = source.readInt();
        this.activityStartDate = source.readString();
        this.activityEndDate = source.readString();
        this.activityAddress = source.readString();
        this.openPraise = source.readInt();
        this.isPaid = source.readInt();
        // Pairs with writeTypedList(reporterArr) and uses ReporterArrBean.CREATOR to rebuild each
        // element.
        this.reporterArr = source.createTypedArrayList(ReporterArrBean.CREATOR);
        this.mCarouselVideoClip = source.readString();
        this.broadcastAudio = source.readString();
        this.sharePoster = source.readString();
        this.eerdsBx = source.readInt();
        this.liveId = source.readString();
        // Last value in the stream; a new field must be appended after this in all three places,
        // the two readers and writeToParcel.
        this.statementText=source.readString();
    }

    /**
     * 标题为空时，显示短标题
     */
    public String realTitle() {
        return TextUtils.isEmpty(getTitle()) ? getShorttitle() : getTitle();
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

    public void setBroadcastAudio(String broadcastAudio) {
        this.broadcastAudio = broadcastAudio;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    /**
     * Writes the same field as setMCarouselChannel.
     */
    public void setCarouselChannel(int carouselChannel) {
        this.mCarouselChannel = carouselChannel;
    }

    public void setCarouselImg(String carouselImg) {
        this.mCarouselImg = carouselImg;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        this.mCarouselImg_s = carouselImg_s;
    }

    public void setCarouselVideoClip(String mCarouselVideoClip) {
        this.mCarouselVideoClip = mCarouselVideoClip;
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

    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
    }

    public void setCoverImg1(String coverImg1) {
        this.mCoverImg1 = coverImg1;
    }

    public void setCoverImg1_s(String coverImg1_s) {
        this.mCoverImg1_s = coverImg1_s;
    }

    public void setCoverImg2(String coverImg2) {
        this.mCoverImg2 = coverImg2;
    }

    public void setCoverImg2_s(String coverImg2_s) {
        this.mCoverImg2_s = coverImg2_s;
    }

    public void setCoverImg3(String coverImg3) {
        this.mCoverImg3 = coverImg3;
    }

    public void setCoverImg3_s(String coverImg3_s) {
        this.mCoverImg3_s = coverImg3_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.mCoverImg_s = coverImg_s;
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

    public void setDuration(int mDuration) {
        this.duration = mDuration;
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

    /**
     * Updates the shared store keyed by the current id instead of the isCollect field. A value of
     * 1 adds the entry, and any other value, such as 0 or 2, removes it. Set the id before
     * calling, because the call records against whatever id holds at that moment.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            UserActionStore.getInstance().add(UserActionStore.CONTENT_COLLECT, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.CONTENT_COLLECT, id);
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Works like setIsCollect but for NEWS_PRAISE. It does not touch praiseCount, so callers
     * adjust the count separately, for example through addPraise.
     */
    public void setIsPraise(int isPraise) {

        if (isPraise == 1) {
            UserActionStore.getInstance().add(UserActionStore.NEWS_PRAISE, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.NEWS_PRAISE, id);
        }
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

    public void setLables(HashMap<String, JsonObject> lables) {
        this.lables = lables;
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

    /**
     * Writes the same field as setMListpattern, and so changes what the poster-cover getters
     * return.
     */
    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public void setMTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    /**
     * Stores the value as given with no clamp, unlike addPraise; a negative value is kept and
     * shown as is by getPraiseCount unless the store marks the article as praised.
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

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setReporterEditorList(List<AuthorInfo> reporterEditorList) {
        this.reporterEditorList = reporterEditorList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    public void setSharePic_s(String sharePic_s) {
        this.mSharePic_s = sharePic_s;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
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

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatementText(String statementText) {
        this.statementText = statementText;
    }

    /**
     * Accepts null, and getTally turns that into "" on read.
     */
    public void setTally(String tally) {
        this.tally = tally;
    }

    /**
     * Sets the full title; getTitle still shows shorttitle when it has non-whitespace text.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicLogo(String topicLogo) {
        this.mTopicLogo = topicLogo;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Stores the address unsigned; getUrl signs it on each read.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) and readFromParcel calls
        // super.readFromParcel before reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.shareCount);
        dest.writeString(this.author);
        // Written as a typed list so the readers can rebuild it with AuthorInfo.CREATOR.
        dest.writeTypedList(this.reporterEditorList);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.contentType);
        dest.writeString(this.createType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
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
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.pics);
        dest.writeString(this.publishTime);
        dest.writeString(this.pushMsg);
        dest.writeString(this.relNewsUrl);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceType);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.txt);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.remainTimes);
        dest.writeString(this.endtime);
        dest.writeInt(this.containVideo);
        dest.writeInt(this.carousel);
        dest.writeInt(this.commentCount);
        // These write the field values, not the UserActionStore status returned by the getters.
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.sort);
        dest.writeInt(this.culturalactivitySubscribe);
        // A null list is accepted here; createStringArrayList on the read side is its counterpart.
        dest.writeStringList(this.picList);
        dest.writeDouble(this.payAmount);
        // isReward is written before duration; both readers keep this same order.
        dest.writeInt(this.isReward);
        dest.writeInt(this.duration);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeInt(this.openPraise);
        dest.writeInt(this.isPaid);
        // Typed list matched by createTypedArrayList(ReporterArrBean.CREATOR) in both readers.
        dest.writeTypedList(this.reporterArr);
        dest.writeString(this.mCarouselVideoClip);
        dest.writeString(this.broadcastAudio);
        dest.writeString(this.sharePoster);
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.liveId);
        // Final write; its position must stay the final read in both readers.
        dest.writeString(this.statementText);
    }

    /**
     * Builds a bean from a parcel produced by writeToParcel; CREATOR calls it, and its read order
     * matches readFromParcel line for line.
     */
    public NewsArticleBean(Parcel in) {
        // super(in) consumes the BaseResponse portion, leaving the parcel positioned at
        // shareCount.
        super(in);
        this.shareCount = in.readInt();
        this.author = in.readString();
        this.reporterEditorList = in.createTypedArrayList(AuthorInfo.CREATOR);
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.contentType = in.readInt();
        this.createType = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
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
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceType = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.remainTimes = in.readString();
        this.endtime = in.readString();
        this.containVideo = in.readInt();
        this.carousel = in.readInt();
        this.commentCount = in.readInt();
        // These fields are restored here, but the collect and praise getters read UserActionStore
        // by id instead.
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.sort = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        // Rebuilds picList from the string list written by writeStringList.
        this.picList = in.createStringArrayList();
        this.payAmount = in.readDouble();
        // Read before duration, in the same position the writer uses.
        this.isReward = in.readInt();
        this.duration = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.openPraise = in.readInt();
        this.isPaid = in.readInt();
        // Rebuilds reporterArr from the typed list using ReporterArrBean.CREATOR.
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.mCarouselVideoClip = in.readString();
        this.broadcastAudio = in.readString();
        this.sharePoster = in.readString();
        this.eerdsBx = in.readInt();
        this.liveId = in.readString();
        // Last read, matching the final writeString in writeToParcel.
        this.statementText=in.readString();
    }
}
