/*
 * Holds the detail of one news article as it comes from a response, and carries it between Android
 * components as a Parcelable. Most members are plain accessors, but several work out their result
 * on read: the cover image is picked by list pattern, the short and full titles fall back to each
 * other, the play address prefers the m3u8 stream, the page URL is signed each time it is read,
 * and reporter names are joined into one string. Collect and praise status are read from and
 * written to the shared UserActionStore singleton, keyed by the article id, so id must be set
 * before those setters run. writeToParcel, readFromParcel and the Parcel constructor all walk the
 * fields in one fixed order, and that order must stay the same in all three.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import cn.eltetor.AppConstants;
import cn.eltetor.SignUtils;
import cn.eltetor.UserActionStore;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse, so the inherited response state is parceled before this class's fields by
 * the super calls in each parcel path.
 */
public class ArticleDetailResult extends BaseResponse {

    private int shareCount;
    private String author;
    private List<AuthorInfo> reporterEditorList;//创作者列表

    private String channelId;
    private String channelName;
    private int contentType;


    private String createType;
    private String createtime;
    private String description;
    /**
     * Keys this article's entries in UserActionStore for collect and praise, and becomes the
     * content id in getPageInfo; the collect and praise setters need it set first.
     */
    private String id;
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

    /**
     * Like the other fields, this is written and read in the same position in all three parcel
     * paths.
     */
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
    private String mCoverImg_s;
    /**
     * Chooses which cover field getPosterCoverImg and getPosterCoverImg_s return; setMListpattern
     * and setListpattern both write this one field.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String mTxt;
    private String moVideoPath;
    /**
     * Preferred over moVideoPath by getPlayUrl whenever it is non-empty.
     */
    private String m3u8Url;
    private String offlineTime;
    private String otherUrl;
    private List<PictureBean> picList;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;
    /**
     * getShorttitle and getTitle return this unless it is null or empty, in which case they return
     * title.
     */
    private String shorttitle;
    private String siteId;
    private String sourceName;
    private String sourceUrl;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String txt;
    /**
     * Kept as received; getUrl signs it on every read, so the parcel carries this raw value and
     * not the signed one.
     */
    private String url;
    private String userId;
    /**
     * Gson reads this field through StringOrFirstElementAdapter instead of its default String
     * handling.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    /**
     * Parceled as a plain int, but getIsCollect and setIsCollect go through UserActionStore and do
     * not use this field.
     */
    private int isCollect;
    private int commentCount;
    private int isPraise;
    /**
     * getPraiseCount can raise this to 1 as a side effect, and addPraise changes it by one with no
     * lower bound.
     */
    private int praiseCount;
    private int visitCount;
    private int culturalactivitySubscribe;
    private int isReward;
    /**
     * Gson reads this list through IntegerListTypeAdapter; getReporterArr replaces null with an
     * empty list on first read.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;//记者\编辑 列表
    private List<NewsItemBean> relateNews;//相关阅读
    private List<NewsItemBean> relateTopic;//相关专题
    private int duration;
    private int isPaid;//是否付费
    /**
     * Parceled with writeDouble and readDouble, so the value keeps full double precision across
     * the parcel.
     */
    private double payAmount;//付费金额
    private int openPraise;
    /**
     * Parceled as a nested Parcelable using the MediaPGCDetailData class loader, so a null value
     * is written and read back as null.
     */
    private MediaPGCDetailData mediaInfoApiVo;

    public MediaPGCDetailData getMediaInfoApiVo() {
        return mediaInfoApiVo;
    }

    public void setMediaInfoApiVo(MediaPGCDetailData mediaInfoApiVo) {
        this.mediaInfoApiVo = mediaInfoApiVo;
    }

    private int footShow;

    public int getFootShow() {
        return footShow;
    }

    public void setFootShow(int footShow) {
        this.footShow = footShow;
    }

    private String sharePoster;


    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    //自定义标签
    private NewsLabelBean lables;
    //新的自定义标签格式
    private NewsLabelNewBean lablesNew;
    private String messenger;

    public String getMessenger() {
        return messenger;
    }

    public void setMessenger(String messenger) {
        this.messenger = messenger;
    }

    //稿件申明
    private String statementText;

    public String getStatementText() {
        return statementText;
    }

    public void setStatementText(String statementText) {
        this.statementText = statementText;
    }

    public NewsLabelBean getLables() {
        return lables;
    }

    public void setLables(NewsLabelBean lables) {
        this.lables = lables;
    }

    public NewsLabelNewBean getLablesNew() {
        return lablesNew;
    }

    public void setLablesNew(NewsLabelNewBean lablesNew) {
        this.lablesNew = lablesNew;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<AuthorInfo> getReporterEditorList() {
        return reporterEditorList;
    }

    public void setReporterEditorList(List<AuthorInfo> reporterEditorList) {
        this.reporterEditorList = reporterEditorList;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
    }

    public void setMCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    /**
     * 获取封面图  根据listpattern区分选择
     * <p>
     * pattern=1/2显示mCoverImg  封面图，同mCoverImg_s小
     * pattern=3/5/6显示mCoverImg1 1-3张图片，同mCoverImg1_s小
     * pattern=7显示mCoverImg
     * pattern=10显示mCoverImg
     **/
    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 give the single cover mCoverImg; patterns 3, 5 and 6 give the
        // first multi-image cover mCoverImg1. For example, a pattern of 5 returns mCoverImg1.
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
        // Any pattern outside those listed, such as 0 or 4, falls through the switch and returns
        // null, so callers must handle a null cover.
        return null;
    }

    /**
     * Uses the same pattern groups as getPosterCoverImg but returns the _s field of the chosen
     * cover, and null for unlisted patterns.
     */
    public String getPosterCoverImg_s() {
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

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    /**
     * Another name for mCoverImg; setCoverImg and setMCoverImg write the same field, so whichever
     * runs last wins.
     */
    public String getCoverImg() {
        return mCoverImg;
    }

    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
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

    /**
     * Another name for mListpattern, kept alongside getMListpattern; both read and write the same
     * field.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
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

    /**
     * getSharePic and getMSharePic share mSharePic, and their _s forms share mSharePic_s, so
     * either setter overwrites the other's value.
     */
    public String getSharePic() {
        return mSharePic;
    }

    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public void setSharePic_s(String sharePic_s) {
        this.mSharePic_s = sharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getMTxt() {
        return mTxt;
    }

    public void setMTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public String getMoVideoPath() {
        // Turns a null path into an empty string, so this getter and getPlayUrl, which falls back
        // to it, never return null.
        if (moVideoPath == null) {
            return "";
        }
        return moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public List<PictureBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PictureBean> picList) {
        this.picList = picList;
    }

    public int getPics() {
        return pics;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public String getShorttitle() {
        // Falls back to title when shorttitle is null or empty. For example, shorttitle "" with
        // title "Headline" returns "Headline", while shorttitle "Short" returns "Short".
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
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

    public String getTitle() {
        // Uses the same rule as getShorttitle, preferring the short title, so getTitle and
        // getShorttitle always return the same value; getPageInfo uses this one.
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }


    public String getLongTitle() {
        // The reverse preference: returns title, or shorttitle only when title is null or empty.
        // For example, title null with shorttitle "Short" gives "Short".
        return TextUtils.isEmpty(title) ? shorttitle : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    /**
     * Another name for mTopicLogo, shared with getMTopicLogo and setMTopicLogo.
     */
    public String getTopicLogo() {
        return mTopicLogo;
    }

    public void setTopicLogo(String topicLogo) {
        this.mTopicLogo = topicLogo;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        // Signs the stored url with the API sign from the current AppThemeInstance theme on each
        // call, so the result follows whatever theme is loaded at read time, not at parse time.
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

    public int getIsCollect() {
        // Reads the collect status for this id from the UserActionStore singleton, so every object
        // holding the same id reports the same status.
        return UserActionStore.getInstance().getStatus(UserActionStore.CONTENT_COLLECT, id);
    }

    public void setIsCollect(int isCollect) {
        // Only the value 1 adds this id to the collect set; 0 or any other value removes it.
        // Nothing is written to the isCollect field.
        if (isCollect == 1) {
            UserActionStore.getInstance().add(UserActionStore.CONTENT_COLLECT, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.CONTENT_COLLECT, id);
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsPraise() {
        // Praise status comes from the UserActionStore singleton under the news-praise key for
        // this id, just as collect status does.
        return UserActionStore.getInstance().getStatus(UserActionStore.NEWS_PRAISE, id);
    }

    public void setIsPraise(int isPraise) {
        // Only 1 marks the article as praised; any other value removes the entry for this id from
        // the store.
        if (isPraise == 1) {
            UserActionStore.getInstance().add(UserActionStore.NEWS_PRAISE, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.NEWS_PRAISE, id);
        }
    }


    public int getPraiseCount() {
        // When the store says this article is praised but the count is 0 or below, the count is
        // raised to 1 and stored. For example, praiseCount 0 while praised returns 1, and the
        // field stays 1 afterwards.
        if (getIsPraise() == 1) {
            if (praiseCount > 0) {
                return praiseCount;
            } else {
                praiseCount = 1;
                return praiseCount;
            }
        }
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * 增加Praise 减少Praise
     * return 最新Praise
     */
    public int addPraise(boolean increase) {
        // Moves the stored count by one in the chosen direction and returns the new value; there
        // is no floor, so decreasing from 0 gives -1. A later getPraiseCount then returns 1 if the
        // article is still marked praised.
        praiseCount = increase ? praiseCount + 1 : praiseCount - 1;
        return praiseCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public int getIsReward() {
        return 0;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public List<ReporterArrBean> getReporterArr() {
        // The empty list is stored back into the field, so later callers share one list and
        // writeToParcel then writes an empty list instead of null.
        if (reporterArr == null) {
            reporterArr = new ArrayList<>();
        }
        return this.reporterArr;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    /**
     * Joins reporter names with the 、 separator, taking the list from getReporterArr so the loop
     * never sees a null list.
     */
    public String getReporterNames() {
        StringBuilder sb = new StringBuilder();
        for (ReporterArrBean bean : getReporterArr()) {
            // Null entries are skipped so they add neither a name nor a separator; a bean whose
            // getReporterName returns null is still appended, as the text "null".
            if (bean == null) {
                continue;
            } else {
                sb.append(bean.getReporterName() + "、");
            }
        }
        String names = sb.toString();
        // The cut uses sb.length() rather than names.length(), but both are the same value. The
        // check is "> 1", so when the only content is the single trailing separator, the result
        // is "".
        // Example: beans named A and B build "A、B、", and the result is "A、B".
        return names.length() > 1 ? names.substring(0, sb.length() - 1) : "";
    }

    public List<NewsItemBean> getRelateNews() {
        // When the field is null, a new empty list is returned each time and is not stored, so
        // items added to that list are lost. Set a list with setRelateNews to keep changes.
        return this.relateNews == null ? new ArrayList<>() : this.relateNews;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public PageInfoBean getPageInfo() {
        // Builds a new PageInfoBean on every call from the getters, not the raw fields, so it gets
        // the short-preferred title and the freshly signed URL.
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setChannelId(getChannelId());
        pageInfoBean.setChannelName(getChannelName());
        pageInfoBean.setContentId(getId());
        pageInfoBean.setTitle(getTitle());
        pageInfoBean.setUrl(getUrl());

        pageInfoBean.setPubTime(getPublishTime());
        pageInfoBean.setContentType(getContentType());
        // The parent id is always the shared AppConstants.emptyString, never a value from this
        // article.
        pageInfoBean.setParentId(AppConstants.emptyString);
        return pageInfoBean;
    }


    public String getPlayUrl() {
        // Returns the m3u8 address when it is non-empty; otherwise it returns moVideoPath, or ""
        // when that is also null.
        if (!TextUtils.isEmpty(getM3u8Url())) {
            return getM3u8Url();
        } else {
            return getMoVideoPath();
        }

    }

    public List<NewsItemBean> getRelateTopic() {
        // Returns a fresh empty list when relateTopic is null, as getRelateNews does, without
        // storing it.
        return this.relateTopic == null ? new ArrayList<>() : relateTopic;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    @Override
    public int describeContents() {
        // Returns 0, so the parcel is marked as containing no file descriptors.
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The superclass fields must be read first, because writeToParcel writes them first; after
        // that each read matches the write of the same field in order.
        super.readFromParcel(source);
        this.shareCount = source.readInt();
        this.author = source.readString();
        // createTypedArrayList gives null back when writeTypedList wrote a null list, so a null
        // list survives the round trip as null.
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
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mCoverImg_s = source.readString();
        this.mListpattern = source.readInt();
        this.mSharePic = source.readString();
        this.mSharePic_s = source.readString();
        this.mTopicLogo = source.readString();
        this.mTxt = source.readString();
        this.moVideoPath = source.readString();
        this.m3u8Url = source.readString();
        this.offlineTime = source.readString();
        this.otherUrl = source.readString();
        this.picList = source.createTypedArrayList(PictureBean.CREATOR);
        this.pics = source.readInt();
        this.publishTime = source.readString();
        this.pushMsg = source.readString();
        this.relNewsUrl = source.readString();
        this.shorttitle = source.readString();
        this.siteId = source.readString();
        this.sourceName = source.readString();
        this.sourceUrl = source.readString();
        this.state = source.readInt();
        this.tally = source.readString();
        this.title = source.readString();
        this.topicBackground = source.readString();
        this.txt = source.readString();
        this.url = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        // Both isCollect and isPraise are read here only to keep the stream position aligned with
        // writeToParcel; their getters read UserActionStore instead.
        this.isCollect = source.readInt();
        this.commentCount = source.readInt();
        this.isPraise = source.readInt();
        this.praiseCount = source.readInt();
        this.visitCount = source.readInt();
        this.culturalactivitySubscribe = source.readInt();
        this.isReward = source.readInt();
        // These three list reads line up with the three writeTypedList calls in writeToParcel;
        // moving one would shift every value after it.
        this.reporterArr = source.createTypedArrayList(ReporterArrBean.CREATOR);
        this.relateNews = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.duration = source.readInt();
        this.isPaid = source.readInt();
        this.payAmount = source.readDouble();
        this.openPraise = source.readInt();
        // Each nested Parcelable is read with its own class's loader, matching the writeParcelable
        // call at the same position in writeToParcel.
        this.mediaInfoApiVo = source.readParcelable(MediaPGCDetailData.class.getClassLoader());
        this.footShow = source.readInt();
        this.sharePoster = source.readString();
        this.lables = source.readParcelable(NewsLabelBean.class.getClassLoader());
        this.lablesNew = source.readParcelable(NewsLabelNewBean.class.getClassLoader());
        this.messenger = source.readString();
        this.statementText = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the order that readFromParcel and the Parcel constructor must follow: superclass
        // state first, then each field in this sequence. Adding a field means inserting it at the
        // same place in all three methods.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.shareCount);
        dest.writeString(this.author);
        // writeTypedList accepts a null list and records it so the reading side rebuilds null.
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
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.mTxt);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeTypedList(this.picList);
        dest.writeInt(this.pics);
        dest.writeString(this.publishTime);
        dest.writeString(this.pushMsg);
        dest.writeString(this.relNewsUrl);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.txt);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // The raw isCollect and isPraise fields are written here, not the store-backed values
        // their getters return.
        dest.writeInt(this.isCollect);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeInt(this.isReward);
        dest.writeTypedList(this.reporterArr);
        dest.writeTypedList(this.relateNews);
        dest.writeTypedList(this.relateTopic);
        dest.writeInt(this.duration);
        dest.writeInt(this.isPaid);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.openPraise);
        // writeParcelable records the object's class and lets a null value through, so
        // readParcelable can rebuild it or give null.
        dest.writeParcelable(this.mediaInfoApiVo, flags);
        dest.writeInt(this.footShow);
        dest.writeString(this.sharePoster);
        dest.writeParcelable(this.lables, flags);
        dest.writeParcelable(this.lablesNew, flags);
        dest.writeString(this.messenger);
        dest.writeString(this.statementText);
    }

    /**
     * No-argument constructor used when this object is built by deserialization or code rather
     * than from a parcel.
     */
    public ArticleDetailResult() {
    }

    public ArticleDetailResult(boolean _success) {
        // Sets only the inherited _success flag and leaves every article field at its default.
        this._success = _success;
    }

    public ArticleDetailResult(Parcel in) {
        // Reads in the same order as readFromParcel and writeToParcel, starting with the
        // superclass constructor; a change to the field order must be made here as well.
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
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTxt = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.picList = in.createTypedArrayList(PictureBean.CREATOR);
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.visitCount = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.isReward = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.duration = in.readInt();
        this.isPaid = in.readInt();
        this.payAmount = in.readDouble();
        this.openPraise = in.readInt();
        this.mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        this.footShow = in.readInt();
        this.sharePoster = in.readString();
        this.lables = in.readParcelable(NewsLabelBean.class.getClassLoader());
        this.lablesNew = in.readParcelable(NewsLabelNewBean.class.getClassLoader());
        this.messenger = in.readString();
        this.statementText = in.readString();
    }

    /**
     * The static CREATOR that Android's Parcelable contract requires for rebuilding instances from
     * a Parcel.
     */
    public static final Creator<ArticleDetailResult> CREATOR = new Creator<ArticleDetailResult>() {
        @Override
        public ArticleDetailResult createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, not to readFromParcel, so that constructor is
            // the path used when a parcel is unpacked through CREATOR.
            return new ArticleDetailResult(source);
        }

        @Override
        public ArticleDetailResult[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ArticleDetailResult[size];
        }
    };
}
