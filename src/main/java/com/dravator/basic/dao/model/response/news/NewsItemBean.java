/*
 * Wraps one feed entry whose contentType code decides which of many nested beans (article, topic,
 * live, new live, media, radio/TV, service, post and others) holds its real data. Most getters and
 * setters dispatch on that code through the is* predicates, read or write the matching bean, and
 * fall back to "", null, 0 or 4 when that bean is absent. A few reads leave state behind: getUrl
 * and getCommentCount store what they read, getCarouselImg keeps its first non-null result, and
 * getMediaBean may build a MediaBean. The Parcel constructor used by CREATOR, readFromParcel and
 * writeToParcel share one field order. Equality and hashing use only id.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.DateUtils3;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import androidx.annotation.NonNull;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.SignUtils;

import com.google.gson.annotations.JsonAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsBankWealthBean;
import com.dravator.basic.common.http.dac.JsonFailSafeTypeAdapterFactory;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostFileBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 新闻资讯 新闻内容 基本信息
 */
public class NewsItemBean implements Parcelable, CarouselData, MultiItemEntity {

    public static final int SIGN_TYPE_STICKY = 1;
    public static final int SIGN_TYPE_OPEN_COMMENT = 2;
    /**
     * Builds each instance through the Parcel constructor, so that constructor's read order is the
     * one that has to match writeToParcel; newArray only allocates an array of nulls.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel source) {
            return new NewsItemBean(source);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };
    private String id;
    /**
     * Type code that picks the nested bean. The predicates split it as follows: any value below 6
     * is an article, 6 a topic, 7 a live, 8 to 10 an activity, 53 a new live, and 30000 or 1005 a
     * push link. Several getters also test raw codes such as 30, 41, 42, 51, 52, 55 and 999
     * directly.
     */
    private int contentType;
    private int isTop;
    private int isFreeze;
    private NewsArticleBean articleBean;
    private int visitCount;
    private int praiseCount;
    private int shareCount;
    /**
     * Raw text that getParams splits through NumberFormatUtils.splitParams.
     */
    private String txt;
    private NewsTopicBean topicBean;
    private int position;
    private NewsLiveBean liveBean;
    private LiveNewBean newLiveBean;
    private MediaBean mediaBean;
    private StyleCardBean styleCardBean;
    private UarDataBean uarDataBean;
    private ServiceBean serviceBean;
    private MiniProgramBean miniProgramBean;
    private SubscribeBean subscribeBean;
    private SubscribeQABean subscribeQABean;
    private PageInfoBean pageInfoBean;
    private NewsRecommBean newsRecommBean;
    private CityPostBean cityPostBean;
    private AdvertBean advertBean;
    private RadioTelevisionBean radioTelevisionBean;
    private TelevisionRadioProgramBean tvRadioProgramBean;
    private String siteId;
    /**
     * Written by both setResult and setOtherSiteResult, so whichever runs last wins.
     */
    private OtherSiteResult result;
    //专题id
    private String topicChildID;
    private boolean isSelect;
    private boolean isDep;
    private boolean notShowCarouseTitle;

    private String contentId;
    /**
     * getUrl overwrites this field from the matching bean whenever that bean exists. For
     * contentType 41, setUrl writes here instead of to a bean, and getUrl returns the stored value
     * as long as none of its own branches matches.
     */
    private String url;
    /**
     * Filled on the first non-null result of getCarouselImg and kept after that. setCarouselImg
     * replaces it, and the Parcel carries it.
     */
    private String carouselImg;
    private String carouselImgUrl;
    private String carouselColor;
    private String carouselPicRatio;
    /**
     * Holds the last count read from or written to the media or article bean. For any other type
     * it is just the value given to setCommentCount or restored from the Parcel.
     */
    private int commentCount;
    private int liveCount;
    private List<LeaderBean> leaderCardBeans;
    private int paramIdx;
    private long readTime;
    /**
     * Public and nullable. getSort maps null to 0, and the Parcel keeps null intact through
     * writeValue/readValue.
     */
    public Integer sort;
    /**
     * mediaContent 1 当前实体(media)  0 实体原文（article)
     */
    private String mediaContent;

    private String gzBankUrl;
    /**
     * mediaId, mediaName and mediaLogo seed the MediaBean that getMediaBean builds when
     * mediaContent is "1" and no bean has been set. The ID-and-type constructor also sets mediaId
     * for subscribe types.
     */
    private String mediaId;
    private String mediaName;
    private String mediaLogo;
    private List<NewsBankWealthBean> newsBankWealthBeans;

    //缓存文件地址
    private String detailJsonPath;
    private boolean isRecommend;
    private boolean fixed;
    /**
     * getChannelId returns this only when no type-matching bean exists. setChannelId always
     * updates it alongside the beans.
     */
    private String channelId;
    private int signType;

    /**
     * Maps a channel id to that channel's cover image string and is read by getChannelCoverImg.
     * JSON input goes through the adapter factory named on the annotation.
     */
    @JsonAdapter(JsonFailSafeTypeAdapterFactory.class)
    private Map<String, String> channelCoverImgs;

    private boolean isCombinationNews;

    /**
     * Sets id and contentId to the same value, then pre-creates the bean for the type so that
     * later setters have a target. For example, ("x", 14) counts as subscribe and gets a MediaBean
     * with id and mediaId set to "x". ("x", 1005) counts as a push link and gets a
     * NewsArticleBean. A topic gets its child flag set to -1. Any other code, such as 22, gets no
     * bean, and its bean-specific setters do nothing until a bean is assigned.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentId = id;
        this.contentType = contentType;

        if (isArticle() || isActivity() || isPushLink()) {

            articleBean = new NewsArticleBean();
            articleBean.setId(id);
            articleBean.setContentType(contentType);

        } else if (isTopic()) {

            topicBean = new NewsTopicBean();
            topicBean.setId(id);
            topicBean.setIschild(-1);

        } else if (isLive()) {

            liveBean = new NewsLiveBean();
            liveBean.setId(id);

        } else if (isSubscribe()) {

            mediaBean = new MediaBean();
            mediaBean.setId(id);
            mediaId = id;

        } else if (isNewLive()) {

            newLiveBean = new LiveNewBean();
            newLiveBean.setId(id);

        }
    }

    /**
     * Leaves contentType at 0, which isArticle counts as an article because 0 is below 6, and
     * leaves every nested bean null. Every field has to come from setters or the Parcel.
     */
    public NewsItemBean() {

    }

    /**
     * 是否是订阅号
     *
     * @param contentType
     * @return true 是  false 不是
     */
    public static boolean isSubscribe(int contentType) {

        // Matches exactly seven codes. For example, 14 returns true, while 16 and 12 return false.
        // The instance isSubscribe widens this by also accepting mediaContent "1".
        return contentType == 46
                || contentType == 11
                || contentType == 13
                || contentType == 14
                || contentType == 15
                || contentType == 17
                || contentType == 18;

    }

    /***
     * 活动起止日期
     *
     * @return
     */
    public String activityDate() {
        // The article bean wins when it has a non-empty start date, and only then is the media
        // bean checked. With neither, the result is "". Both dates go through
        // DateUtils3.formatDate2DotDate and are joined with "至". Only the start date is checked
        // for emptiness.
        String date = "";
        if (getArticleBean() != null && !TextUtils.isEmpty(getArticleBean().getActivityStartDate())) {
            date = DateUtils3.formatDate2DotDate(getArticleBean().getActivityStartDate()) + "至" + DateUtils3.formatDate2DotDate(getArticleBean().getActivityEndDate());
        } else if (getMediaBean() != null && !TextUtils.isEmpty(getMediaBean().getActivityStartDate())) {
            date = DateUtils3.formatDate2DotDate(getMediaBean().getActivityStartDate()) + "至" + DateUtils3.formatDate2DotDate(getMediaBean().getActivityEndDate());
        }
        return date;
    }

    /**
     * isTopic 是否为专题头
     *
     * @return boolean true 是 false 否
     */

    public boolean isTopic() {
        return contentType == 6;
    }


    /**
     * isActivity 是否为活动
     *
     * @return boolean true 是 false 否
     */

    public boolean isActivity() {
        // Inclusive range, so 8, 9 and 10 are activities. Many getters pair this with isArticle so
        // that activities also read articleBean.
        return contentType >= 8 && contentType <= 10;
    }

    /**
     * isLive 是否直播
     *
     * @return boolean true 是 false 否
     */

    public boolean isLive() {
        return contentType == 7;
    }

    public boolean isNewLive() {
        return contentType == 53;
    }

    public boolean isService() {
        return contentType == 21;
    }

    public boolean isSubscribeQA() {
        return getContentType() == 42;
    }

    public boolean isLiveRadioAndTelevision() {
        // The radio/TV codes come in three pairs: live 22/23, on-demand 26/27 and program 24/25.
        // isRadioAndTelevision covers only 22, 23, 26 and 27, so a program item (24 or 25) skips
        // those branches and reaches the separate isRadioAndTelevisionProgram branch.
        return contentType == 22 ||
                contentType == 23;
    }

    public boolean isDemandRadioAndTelevision() {
        return contentType == 26 ||
                contentType == 27;
    }

    public boolean isRadioAndTelevisionProgram() {
        return contentType == 24 ||
                contentType == 25;
    }

    public boolean isRadioAndTelevision() {
        return isLiveRadioAndTelevision() || isDemandRadioAndTelevision();
    }

    public boolean fromSameOriginalSite() {
        // Compares getDetailSiteId with the app theme's getSiteId2. A null or empty detail site id
        // counts as the same site, so the result is true.
        if (!TextUtils.isEmpty(getDetailSiteId())) {
            return TextUtils.equals(getDetailSiteId(), AppThemeInstance.getInstance().getSiteId2());
        } else {
            return true;
        }
    }

    /***
     * 是否在当前站点发布
     *
     * @return
     */
    public boolean fromSamePublishSite() {
        // Same rule as fromSameOriginalSite, but applied to the siteId field itself rather than
        // the bean's site id.
        if (!TextUtils.isEmpty(siteId)) {
            return TextUtils.equals(siteId, AppThemeInstance.getInstance().getSiteId2());
        } else {
            return true;
        }
    }

    /**
     * 是否为订阅号
     *
     * @return boolean true 是 false 否
     */

    public boolean isSubscribe() {
        // An item can be both an article and a subscribe item. For example, contentType 3 with
        // mediaContent "1" passes both checks. Most dispatchers test isArticle first, so such an
        // item still reads articleBean. Methods written as separate ifs (getChannelName,
        // setChannelName, getChannelId, setChannelId) let the media bean override it.
        return isSubscribe(getContentType()) || TextUtils.equals(mediaContent, "1");
    }

    public boolean mediaNewsIsPraise() {
        // Constant false; no field is consulted.
        return false;
    }

    /**
     * 是否为文章
     *
     * @return boolean true 是 false 否
     */

    public boolean isArticle() {
        return isArticle(contentType);
    }

    public boolean isAudio() {
        // Audio is 5 (inside the article range) or 15 (a subscribe code), and video is 4 or 14 in
        // the same way. The same item can therefore pass isAudio or isVideo and also isArticle or
        // isSubscribe.
        return getContentType() == 5 || getContentType() == 15;
    }

    public boolean isVideo() {
        //视频资讯
        return getContentType() == 4 || getContentType() == 14;
    }

    @Override
    public boolean isVideoNews() {
        return isVideo();
    }

    /**
     * isArticle 是否为文章
     *
     * @return boolean true 是 false 否
     */

    public static boolean isArticle(int contentType) {
        // Any code below 6 passes, including 0 and negative values.
        return contentType < 6;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUrl() {

        // Branch order decides the source. Article, activity and push link come first, then topic,
        // live, new live, subscribe, radio/TV, 30, 999 and posts. The field is overwritten only
        // when the matching bean is non-null; otherwise the previously stored url survives. For
        // example, type 7 with a liveBean stores liveBean's url. Every return passes the value
        // through SignUtils.signUrl with the theme's api sign.
        if (isArticle() || isActivity() || isPushLink()) {

            if (articleBean != null) {
                url = articleBean.getUrl();
            }
        } else if (isTopic()) {

            if (topicBean != null) {
                url = topicBean.getUrl();
            }
        } else if (isLive()) {

            if (liveBean != null) {
                url = liveBean.getUrl();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {
                url = newLiveBean.getShareUrl();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {
                url = mediaBean.getUrl();
            }
        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {
                url = radioTelevisionBean.getUrl();
            }

        } else if (contentType == 30) {
            if (uarDataBean != null) {
                url = uarDataBean.getUrl();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                url = newsRecommBean.getUrl();
            }
        } else if (contentType == 51 || contentType == 52) {
            if (cityPostBean != null) {
                url = cityPostBean.getUrl();
            }
        }
        return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());

    }

    public void setUrl(String url) {
        // An empty or null url is ignored, so this setter cannot clear a url. Exceptions raised by
        // the bean setters are caught and printed rather than propagated.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (isArticle() || isActivity() || isPushLink()) {

                if (articleBean != null) {
                    articleBean.setUrl(url);
                }
            } else if (isTopic()) {

                if (topicBean != null) {
                    topicBean.setUrl(url);
                }
            } else if (isLive()) {

                if (liveBean != null) {
                    liveBean.setUrl(url);
                }
            } else if (isNewLive()) {

                if (newLiveBean != null) {
                    newLiveBean.setShareUrl(url);
                }
            } else if (isSubscribe()) {

                if (mediaBean != null) {
                    mediaBean.setUrl(url);
                }
            } else if (isRadioAndTelevision()) {

                if (radioTelevisionBean != null) {
                    radioTelevisionBean.setUrl(url);
                }

            } else if (contentType == 30) {
                if (uarDataBean != null) {
                    uarDataBean.setUrl(url);
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    newsRecommBean.setUrl(url);
                }
            } else if (contentType == 41) {
                // Type 41 has no bean, so the url is kept on the item itself.
                this.url = url;
            } else if (contentType == 51 || contentType == 52) {
                if (cityPostBean != null) {
                    cityPostBean.setUrl(url);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public int getCommentCount() {

        // Subscribe is checked before article, and the value read from the bean is stored into the
        // field. For types matching neither, the stored field is returned unchanged.
        if (isSubscribe()) {
            commentCount = getMediaBean().getCommentCount();
        } else if (isArticle()) {
            commentCount = getArticleBean().getCommentCount();
        }
        return commentCount;
    }

    public void setCommentCount(int commentCount) {

        // Writes both the bean and the field, so getCommentCount returns the same value afterwards
        // whichever branch applies.
        if (isSubscribe()) {
            getMediaBean().setCommentCount(commentCount);
        } else if (isArticle()) {
            getArticleBean().setCommentCount(commentCount);
        }

        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getPublishTime() {

        String publishTime = null;
        // Code 1005 is grouped with articles here. Live items use the begin time, radio/TV items
        // the creation time, and the result is null when nothing matches, unlike getTitle, which
        // returns "".
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                publishTime = articleBean.getPublishTime();
            }
        } else if (isTopic()) {

            if (topicBean != null) {
                publishTime = topicBean.getPublishTime();
            }
        } else if (isLive()) {

            if (liveBean != null) {
                publishTime = liveBean.getBegintime();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {
                // A new live with isContinuous 1 reports its publish time; any other value reports
                // its start time.
                publishTime = newLiveBean.getIsContinuous() == 1 ? newLiveBean.getPublishTime() : newLiveBean.getStartTime();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {
                publishTime = mediaBean.getPublishTime();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                publishTime = radioTelevisionBean.getCreatetime();

            }

        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {
                publishTime = tvRadioProgramBean.getPublishTime();
            }
        } else if (contentType == 51 || contentType == 52) {
            if (cityPostBean != null) {
                publishTime = cityPostBean.getPublishTime();
            }
        }
        return publishTime;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public MediaBean getMediaBean() {

        // Builds a bean only when mediaContent is "1" and none is set. The bean is filled from
        // mediaId, mediaLogo (as head image) and mediaName, then kept. Once built, it also changes
        // the result of presence-based methods such as isPraise and getAuthor.
        if (TextUtils.equals(mediaContent, "1")) {
            if (mediaBean == null) {
                mediaBean = new MediaBean();
                mediaBean.setMediaId(mediaId);
                mediaBean.setMediaHeadImg(mediaLogo);
                mediaBean.setMediaName(mediaName);
            }
        }

        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public int getMediaDetailPraiseCount() {
        // A positive stored praiseCount wins. Otherwise the media bean (possibly built just now)
        // is tried, then the article bean, and 0 is the last resort. For example, praiseCount 0
        // with mediaContent "1" returns the built bean's count, and the article bean is never
        // read.
        if (praiseCount > 0) {
            return praiseCount;
        }
        if (getMediaBean() != null) {
            return getMediaBean().getPraiseCount();
        } else if (getArticleBean() != null) {
            return getArticleBean().getPraiseCount();
        }
        return 0;
    }

    public void setMediaDetailPraiseCount(int count) {
        // Writes only into one bean and never touches the field. A positive praiseCount field
        // therefore keeps taking precedence in getMediaDetailPraiseCount.
        if (getMediaBean() != null) {
            getMediaBean().setPraiseCount(count);
        } else if (getArticleBean() != null) {
            getArticleBean().setPraiseCount(count);
        }
    }

    public int getMediaNewsVisitCount() {
        // Same precedence as the praise count. The media visit count is narrowed with an int cast,
        // and the article side uses its initvisitCount.
        if (visitCount > 0) {
            return visitCount;
        }
        if (getMediaBean() != null) {
            return (int) getMediaBean().getVisitCount();
        } else if (getArticleBean() != null) {
            return getArticleBean().getInitvisitCount();
        }
        return 0;
    }

    public void setMediaNewsVisitCount(int count) {
        if (getMediaBean() != null) {
            getMediaBean().setVisitCount(count);
        } else if (getArticleBean() != null) {
            getArticleBean().setInitvisitCount(count);
        }
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * 内容实际所属站点，取不到时使用发布站点
     */
    public String getDetailSiteId() {
        // When the type-matching bean exists, its site id is returned even if that is null. The
        // siteId field is used only when the bean is absent or the type has no branch.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getSiteId();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getSiteId();
            }
        }
        return siteId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getCarouselVideo() {
        // Starts from "" and takes the article or media clip only when the type and bean both
        // match. The bean's value is returned as is.
        String carouselVideoClip = "";
        if (isArticle() && getArticleBean() != null) {
            carouselVideoClip = getArticleBean().getCarouselVideoClip();
        } else if (isSubscribe() && getMediaBean() != null) {
            carouselVideoClip = getMediaBean().getCarouselVideoClip();
        }
        return carouselVideoClip;
    }

    @Override
    public String getCarouselImg() {

        // Returns the value kept from an earlier call or set through setCarouselImg. A later
        // change in banner style or bean content does not change it.
        if (carouselImg != null) {
            return carouselImg;
        }
        // Chooses the full or the small carousel variant from the theme's banner style. A null
        // result is not kept, so the next call computes it again.
        return carouselImg = AppThemeInstance.getInstance().isBannerShowStyle() ? getMCarouselImg() : getMCarouselImg_s();
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    @Override
    public boolean isNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public void setNotShowCarouseTitle(boolean notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    @Override
    public String getCarouselNewsId() {
        return getId();
    }

    @Override
    public String getCarouselTitle() {
        return getTitle();
    }

    @Override
    public String getCarouselThemeColor() {
        return getCarouselColor();
    }

    @Override
    public String getCarouselPublishTime() {
        return getPublishTime();
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    public void setCarouselColor(String carouselColor) {
        this.carouselColor = carouselColor;
    }

    public String getCarouselPicRatio() {
        return carouselPicRatio;
    }

    public void setCarouselPicRatio(String carouselPicRatio) {
        this.carouselPicRatio = carouselPicRatio;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getParamIdx() {
        return paramIdx;
    }

    public void setParamIdx(int paramIdx) {
        this.paramIdx = paramIdx;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int mVisitCount) {
        this.visitCount = mVisitCount;
    }

    @NonNull
    public Integer getSort() {
        // Maps a null sort to 0 so that callers can unbox it safely.
        return sort == null ? 0 : sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getMoVideoPath() {

        // Articles use the bean's video path. Subscribe items branch on code 18, and posts scan
        // their files. Anything else, or a post without files, gets "".
        if (isArticle()) {

            return getArticleBean().getMoVideoPath();

        } else if (isSubscribe()) {


            // Code 18 prefers the record url and falls back to the FLV play url when that is
            // empty.
            if (getContentType() == 18) {

                return TextUtils.isEmpty(getMediaBean().getRecordUrl())?  getMediaBean().getPlayUrlFlv() : getMediaBean().getRecordUrl();

            } else {

                return getMediaBean().getMoVideoPath();

            }

        } else if (isPost() && cityPostBean != null) {
            // Returns the path of the first file whose fileType is not 1. If every file is type 1,
            // the method falls through to "".
            List<PostFileBean> files = cityPostBean.getFiles();
            if (files != null) {
                for (PostFileBean f : files) {
                    if (f.getFileType() != 1) {
                        return f.getPath();
                    }
                }
            }
        }

        return "";
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public LiveNewBean getNewLiveBean() {
        return newLiveBean;
    }

    public void setNewLiveBean(LiveNewBean newLiveBean) {
        this.newLiveBean = newLiveBean;
    }

    public boolean isDep() {
        return isDep;
    }

    public void setDep(boolean dep) {
        isDep = dep;
    }

    public String getPlayUrl() {

        // Uses the same code 18 rule as getMoVideoPath. Only article and subscribe types are
        // handled; every other type gets "".
        if (isArticle()) {

            return getArticleBean().getPlayUrl();

        } else if (isSubscribe()) {

            if (getContentType() == 18) {

                return TextUtils.isEmpty(getMediaBean().getRecordUrl())?  getMediaBean().getPlayUrlFlv() : getMediaBean().getRecordUrl();

            } else {

                return getMediaBean().getPlayUrl();

            }
        }

        return "";

    }

    public int getPayAmount() {
        // Dispatches on type. The article amount is narrowed to int by a cast, the media side
        // returns its price, and the result is 0 without a matching bean.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return (int) articleBean.getPayAmount();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getPrice();
            }
        }
        return 0;
    }

    public int getDoctorListPayPrice() {
        // Dispatches on bean presence, not type. The media bean (possibly built by getMediaBean)
        // is preferred over the article's cast pay amount.
        if (getMediaBean() != null) {
            return getMediaBean().getPrice();
        } else if (getArticleBean() != null) {
            return (int) getArticleBean().getPayAmount();
        }
        return 0;
    }

    public String getAuthor() {

        // Checks beans by presence in the order article, media, live (reporter name). It returns
        // null when all three are absent, regardless of contentType.
        if (getArticleBean() != null) {
            return getArticleBean().getAuthor();
        } else if (getMediaBean() != null) {
            return getMediaBean().getAuthor();
        } else if (getLiveBean() != null) {
            return getLiveBean().getReporterName();
        }
        return null;
    }

    public String getSummary() {
        // Article and subscribe are chosen by type. Live and topic descriptions are chosen only by
        // bean presence, and "" is the default.
        if (isArticle()) {

            return getArticleBean().getDescription();
        } else if (isSubscribe()) {
            return getMediaBean().getDescription();
        } else if (getLiveBean() != null) {
            return getLiveBean().getDescription();
        } else if (getTopicBean() != null) {
            return getTopicBean().getDescription();
        }
        return "";
    }

    public String location() {
        // Reads the activity address from the article bean first, then the media bean, by
        // presence; "" if neither exists.
        if (getArticleBean() != null) {
            return getArticleBean().getActivityAddress();
        } else if (getMediaBean() != null) {
            return getMediaBean().getActivityAddress();
        }
        return "";
    }

    public String getTitle() {
        return getTitle(false);
    }

    /**
     * Covers the most types of any getter, including service, 42 (the QA bean's content), 20
     * (style card), 30, 999, 55 (mini program name) and posts. A null result is turned into "", so
     * callers never get null.
     */
    public String getTitle(boolean isStyleCard) {

        String title = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {

                title = articleBean.getTitle();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                title = topicBean.getTitle();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                title = liveBean.getTitle();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                title = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                title = mediaBean.getTitle();
            }

        } else if (isLiveRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                // For a style card, live radio/TV shows the channel name. Otherwise it shows the
                // live program name, falling back to the channel name when that is empty.
                title = isStyleCard ? radioTelevisionBean.getChannelName() : (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ?
                        radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName());

            }

        } else if (isDemandRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                title = radioTelevisionBean.getTitle();
            }

        } else if (isService()) {

            if (serviceBean != null) {

                title = serviceBean.getTitle();
            }

        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                title = subscribeQABean.getContent();
            }
        } else if (contentType == 20) {
            if (styleCardBean != null) {
                title = styleCardBean.getTitle();
            }
        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {
                title = tvRadioProgramBean.getProgramName();
            }

        } else if (contentType == 30) {
            if (uarDataBean != null) {
                title = uarDataBean.getTitle();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                title = newsRecommBean.getTitle();
            }
        } else if (contentType == 55) {
            if (miniProgramBean != null) {
                title = miniProgramBean.getName();
            }
        } else if (contentType == 51 || contentType == 52) {
            if (cityPostBean != null) {
                title = cityPostBean.getTitle();
            }
        }


        return title == null ? "" : title;
    }

    public String getSourceName() {

        String sourceName = null;

        // Radio/TV uses the live program name, or the channel name when that is empty. The result
        // is null when no branch or bean matches.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                sourceName = articleBean.getSourceName();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                sourceName = topicBean.getSourceName();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                sourceName = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                sourceName = mediaBean.getSourceName();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                sourceName = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ?
                        radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();

            }

        }

        return sourceName;
    }

    public String getSourceUrl() {

        String sourceUrl = null;

        // Follows the same branch order as getSourceName. Topic and live read the bean's source
        // name, and radio/TV the program or channel name. The default is null.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                sourceUrl = articleBean.getSourceUrl();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                sourceUrl = topicBean.getSourceName();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                sourceUrl = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                sourceUrl = mediaBean.getSourceUrl();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                sourceUrl = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ?
                        radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();

            }

        }

        return sourceUrl;
    }

    public String getChannelName() {

        String channelName = null;

        // Two independent ifs, so an item that is both article and subscribe ends up with the
        // media bean's channel name when that bean exists.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                channelName = articleBean.getChannelName();
            }
        }
        if (isSubscribe()) {

            if (mediaBean != null) {

                channelName = mediaBean.getChannelName();
            }

        }

        return channelName;
    }

    public String getShortTitle() {

        // Code 1005 is read from the article bean, and type 30 from the UAR data bean. An empty
        // string replaces null.
        String shorttitle = null;

        if (isArticle() || isActivity() || contentType == 1005) {

            if (articleBean != null) {

                shorttitle = articleBean.getShorttitle();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                shorttitle = topicBean.getShorttitle();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                shorttitle = liveBean.getShortTitle();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                shorttitle = newLiveBean.getShortTitle();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                shorttitle = mediaBean.getShorttitle();
            }

        } else if (contentType == 30) {
            if (uarDataBean != null) {
                shorttitle = uarDataBean.getShorttitle();
            }
        }

        return shorttitle == null ? "" : shorttitle;
    }

    public String getLongTitle() {

        // New live uses its normal title, live radio/TV the program name or channel name, and
        // on-demand radio/TV the channel name. The result is never null.
        String longTitle = null;

        if (isArticle() || isActivity() || contentType == 1005) {

            if (articleBean != null) {

                longTitle = articleBean.getLongTitle();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                longTitle = topicBean.getLongTitle();
            }
        } else if (isLive()) {

            if (liveBean != null) {
                longTitle = liveBean.getLongTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                longTitle = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                longTitle = mediaBean.getLongTitle();
            }

        } else if (isLiveRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                longTitle = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ?
                        radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();

            }

        } else if (isDemandRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                longTitle = radioTelevisionBean.getChannelName();
            }

        } else if (isService()) {

            if (serviceBean != null) {

                longTitle = serviceBean.getTitle();
            }

        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                longTitle = subscribeQABean.getContent();
            }
        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {
                longTitle = tvRadioProgramBean.getProgramName();
            }

        } else if (contentType == 51 || contentType == 52) {
            if (cityPostBean != null) {
                longTitle = cityPostBean.getTitle();
            }
        }

        return longTitle == null ? "" : longTitle;
    }

    public String getMCarouselImg() {

        String mCarouselImg = null;

        // The banner-style variant, used by getCarouselImg. It differs from getMCarouselImg_s only
        // in the article and topic branches; the other branches call the same bean getters in both
        // methods.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                mCarouselImg = articleBean.getMCarouselImg();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                mCarouselImg = topicBean.getMCarouselImg();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                mCarouselImg = liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                mCarouselImg = newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {
                mCarouselImg = mediaBean.getCarouselImg_s();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {
                mCarouselImg = radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {

                mCarouselImg = tvRadioProgramBean.getmCarouselImg();

            }

        } else if (isService()) {

            if (serviceBean != null) {

                mCarouselImg = serviceBean.getmCarouselImg_s();
            }
        }

        return mCarouselImg;
    }

    public String getMCarouselImg_s() {

        String mletterImg = null;

        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                mletterImg = articleBean.getMCarouselImg_s();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                mletterImg = topicBean.getMCarouselImg_s();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                mletterImg = liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                mletterImg = newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                mletterImg = mediaBean.getCarouselImg_s();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                mletterImg = radioTelevisionBean.getmCarouselImg();

            }

        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {

                mletterImg = tvRadioProgramBean.getmCarouselImg();

            }

        } else if (isService()) {

            if (serviceBean != null) {

                mletterImg = serviceBean.getmCarouselImg_s();
            }
        }

        return mletterImg;
    }

    public void setMCoverImg_s(String coverImg_s) {

        // A null or empty value is ignored. Service is checked before live here, which does not
        // change the outcome because their codes differ.
        if (TextUtils.isEmpty(coverImg_s)) {
            return;
        }

        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                articleBean.setMCoverImg_s(coverImg_s);
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                topicBean.setMCoverImg_s(coverImg_s);
            }
        } else if (isService()) {

            if (serviceBean != null) {

                serviceBean.setMCoverImg_s(coverImg_s);
            }
        } else if (isLive()) {

            if (liveBean != null) {

                liveBean.setMCoverImg_s(coverImg_s);
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                // A new live gets the value as both its pre-cover and its cover image.
                newLiveBean.setPreCoverImg(coverImg_s);
                newLiveBean.setCoverImg(coverImg_s);
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                mediaBean.setCoverImg_s(coverImg_s);
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                radioTelevisionBean.setCoverImg_s(coverImg_s);
            }

        }

    }

    public String getMCoverImg_s() {

        String mletterImg = null;

        // Adds a post branch to the same type dispatch. A null result is possible and is not
        // replaced with "".
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                // An article with list pattern 3 uses its first numbered small cover instead of
                // the general small cover.
                mletterImg = getMListpattern() == 3 ? articleBean.getCoverImg1_s() : articleBean.getMCoverImg_s();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                mletterImg = topicBean.getMCoverImg_s();
            }
        } else if (isService()) {

            if (serviceBean != null) {

                mletterImg = serviceBean.getMCoverImg_s();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                mletterImg = liveBean.getMCoverImg_s();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                mletterImg = newLiveBean.getCoverImg();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                mletterImg = mediaBean.getCoverImg_s();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                mletterImg = radioTelevisionBean.getCoverImg_s();
            }

        } else if (isRadioAndTelevisionProgram()) {

            if (tvRadioProgramBean != null) {
                mletterImg = tvRadioProgramBean.getCover_s();
            }
        } else if (isPost() && cityPostBean != null) {
            // Takes the cover of the first file only, since the loop breaks at once. An empty list
            // leaves the result null.
            List<PostFileBean> files = cityPostBean.getFiles();
            if (files != null) {
                for (PostFileBean f : files) {
                    mletterImg = f.getCoverImg();
                    break;
                }
            }
        }

        return mletterImg;
    }

    public String getTally() {

        String tally = null;

        // Dispatches on type to the bean's tally. The default is null; isNRR reads this value.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                tally = articleBean.getTally();
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                tally = topicBean.getTally();
            }
        } else if (isLive()) {

            if (liveBean != null) {

                tally = liveBean.getTally();
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                tally = newLiveBean.getTally();
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                tally = mediaBean.getTally();
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                tally = radioTelevisionBean.getTally();
            }

        }


        return tally;
    }

    public void setTally(String tally) {

        // Unlike setMCoverImg_s, null and empty values are passed through and can clear the tally.
        if (isArticle() || isActivity()) {

            if (articleBean != null) {

                articleBean.setTally(tally);
            }
        } else if (isTopic()) {

            if (topicBean != null) {

                topicBean.setTally(tally);
            }
        } else if (isLive()) {

            if (liveBean != null) {

                liveBean.setTally(tally);
            }
        } else if (isNewLive()) {

            if (newLiveBean != null) {

                newLiveBean.setTally(tally);
            }
        } else if (isSubscribe()) {

            if (mediaBean != null) {

                mediaBean.setTally(tally);
            }

        } else if (isRadioAndTelevision()) {

            if (radioTelevisionBean != null) {

                radioTelevisionBean.setTally(tally);
            }

        }
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    /**
     * Like getChannelName, both ifs can run, so an article-and-subscribe item gets the name
     * written into both beans.
     */
    public void setChannelName(String channelName) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelName(channelName);
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelName(channelName);
            }
        }
    }

    /**
     * Every matching bean and the field itself are written. Topics are included here, although
     * getChannelName and setChannelName skip them.
     */
    public void setChannelId(String channelId) {

        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelId(channelId);
            }

        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelId(channelId);
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setChannelId(channelId);
            }
        }
        this.channelId = channelId;
    }

    @Override
    public String getChannelId() {
        // Starts from the field, and each matching non-null bean overrides it in the order
        // article, subscribe (via getRealChannelId), topic. The last match wins.
        String result = channelId;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                result = articleBean.getChannelId();
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                result = mediaBean.getRealChannelId();
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                result = topicBean.getChannelId();
            }
        }

        return result;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public String getTxt() {
        return txt;
    }

    /**
     * paramLength is passed straight to NumberFormatUtils.splitParams together with txt.
     */
    public List<String> getParams(int paramLength) {
        return NumberFormatUtils.splitParams(txt, paramLength);
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public String getGzBankUrl() {
        return gzBankUrl;
    }

    public void setGzBankUrl(String gzBankUrl) {
        this.gzBankUrl = gzBankUrl;
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    public void setPageInfoBean(PageInfoBean pageInfoBean) {
        this.pageInfoBean = pageInfoBean;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public void setSubscribeBean(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
    }

    public String getTopicChildID() {
        return topicChildID;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    public void setSubscribeQABean(SubscribeQABean subscribeQABean) {
        this.subscribeQABean = subscribeQABean;
    }

    public int isPraise() {

        // Checks beans by presence in the order media, article, live, post and returns the first
        // bean's flag; 0 when none exists.
        if (getMediaBean() != null) {
            return getMediaBean().getIsPraise();
        } else if (getArticleBean() != null) {
            return getArticleBean().getIsPraise();
        } else if (getLiveBean() != null) {
            return getLiveBean().getIsPraise();
        } else if (getCityPostBean() != null) {
            return getCityPostBean().getIsPraise();
        }

        return 0;
    }

    public void setNewsIsPraise(int praise) {
        // Writes only to the media or article bean. Live and post praise flags, which isPraise
        // also reads, are left unchanged.
        if (getMediaBean() != null) {
            getMediaBean().setIsPraise(praise);
        } else if (getArticleBean() != null) {
            getArticleBean().setIsPraise(praise);
        }
    }

    public void setResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setOtherSiteResult(OtherSiteResult result) {
        this.result = result;
    }

    public OtherSiteResult getResult() {
        return result;
    }

    public NewsRecommBean getNewsRecommBean() {
        return newsRecommBean;
    }

    public void setNewsRecommBean(NewsRecommBean newsRecommBean) {
        this.newsRecommBean = newsRecommBean;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {

        return radioTelevisionBean;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public TelevisionRadioProgramBean getTvRadioProgramBean() {
        return tvRadioProgramBean;
    }

    public void setTvRadioProgramBean(TelevisionRadioProgramBean tvRadioProgramBean) {
        this.tvRadioProgramBean = tvRadioProgramBean;
    }

    public void setIsChild(int isChild) {
        // Only a topic with a bean takes the value; every other case is ignored.
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setIschild(isChild);
            }
        }

    }

    public void setTitle(String title) {
        // A null or empty title is ignored. Exceptions from the bean setters are caught and
        // printed.
        try {
            if (TextUtils.isEmpty(title)) {
                return;
            }

            if (isArticle() || isActivity()) {
                if (articleBean != null) {
                    articleBean.setTitle(title);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    topicBean.setTitle(title);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    liveBean.setTitle(title);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    newLiveBean.setTitle(title);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    mediaBean.setTitle(title);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    // Radio/TV stores the title as the live program name, which getTitle(false)
                    // reads first for live radio/TV items.
                    radioTelevisionBean.setLiveProgramName(title);
                }
            } else if (contentType == 30) {

                if (uarDataBean != null) {
                    uarDataBean.setTitle(title);
                }

            } else if (contentType == 999) {

                if (newsRecommBean != null) {
                    newsRecommBean.setTitle(title);
                }
            } else if (contentType == 51 || contentType == 52) {

                if (cityPostBean != null) {
                    cityPostBean.setTitle(title);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public CityPostBean getCityPostBean() {
        return cityPostBean;
    }

    public void setCityPostBean(CityPostBean cityPostBean) {
        this.cityPostBean = cityPostBean;
    }

    public boolean isPost() {
        // Code 51 or 52. getMoVideoPath and getMCoverImg_s use this check before reading
        // cityPostBean's files.
        return getContentType() == 51 || getContentType() == 52;
    }

    public List<LeaderBean> getLeaderCardBeans() {
        return leaderCardBeans;
    }

    public void setLeaderCardBeans(List<LeaderBean> leaderDetailCardBeans) {
        this.leaderCardBeans = leaderDetailCardBeans;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }


    @Override
    public String getChannelCoverImg(String channelId) {
        // Returns "" for an empty channel id, a null or empty map, or a missing or empty entry, so
        // the result is never null.
        if (TextUtils.isEmpty(channelId)) {
            return "";
        }
        Map<String, String> coverImgs = getChannelCoverImgs();
        if (coverImgs == null || coverImgs.isEmpty()) {
            return "";
        }

        String imgSrc = coverImgs.get(channelId);

        if (TextUtils.isEmpty(imgSrc)) {
            return "";
        }

        return imgSrc;
    }

    public boolean isAdvert() {
        // Exactly three codes count as adverts: 40000, 40001 and 40002.
        return contentType == 40000
                || contentType == 40001
                || contentType == 40002;
    }

    public Map<String, String> getChannelCoverImgs() {
        return channelCoverImgs;
    }

    public void setChannelCoverImgs(Map<String, String> channelCoverImgs) {
        this.channelCoverImgs = channelCoverImgs;
    }

    public List<NewsBankWealthBean> getNewsBankWealthBeans() {
        return newsBankWealthBeans;
    }

    public void setNewsBankWealthBeans(List<NewsBankWealthBean> newsBankWealthBeans) {
        this.newsBankWealthBeans = newsBankWealthBeans;
    }

    public boolean isPartyNews() {
        return contentType == 999;
    }

    public boolean isShield() {
        // True only when the matching article or media bean has its shield flag equal to 1. Any
        // other value or a missing bean gives false.
        if (isArticle() || isActivity()) {
            if (articleBean != null && articleBean.getIsShield() == 1) {
                return true;
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getIsShield() == 1;
            }
        }
        return false;
    }

    //是否可评论
    public boolean isComment() {
        // Follows the same rule as isShield, using the bean's comment flag.
        if (isArticle() || isActivity()) {
            if (articleBean != null && articleBean.getIsComment() == 1) {
                return true;
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getIsComment() == 1;
            }
        }
        return false;
    }

    public boolean isCheck() {
        // Follows the same rule as isShield, using the bean's check flag.
        if (isArticle() || isActivity()) {
            if (articleBean != null && articleBean.getIscheck() == 1) {
                return true;
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getIscheck() == 1;
            }
        }
        return false;
    }

    public int getEedsBox() {
        // Only isArticle is tested here, without isActivity, so activities (8 to 10) get 0. The
        // default for missing beans is also 0.
        if (isArticle()) {
            if (articleBean != null) {
                return articleBean.getEerdsBx();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getEerdsBx();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getEerdsBx();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getEerdsBx();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getEerdsBx();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                return uarDataBean.getEerdsBx();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                return newsRecommBean.getEerdsBx();
            }
        }
        return 0;
    }

    public void setEerdsBx(int eerdsBx) {
        // Uses the same type branches as getEedsBox, so a value set for an activity is not stored
        // anywhere.
        if (isArticle()) {
            if (articleBean != null) {
                articleBean.setEerdsBx(eerdsBx);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setEerdsBx(eerdsBx);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setEerdsBx(eerdsBx);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setEerdsBx(eerdsBx);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setEerdsBx(eerdsBx);
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                uarDataBean.setEerdsBx(eerdsBx);
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                newsRecommBean.setEerdsBx(eerdsBx);
            }
        }

    }

    public boolean isCombinationNews() {
        return isCombinationNews;
    }

    public void setCombinationNews(boolean combinationNews) {
        isCombinationNews = combinationNews;
    }

    public int getMListpattern() {
        // Dispatches on type, with 4 returned when no branch or bean applies. getMCoverImg_s uses
        // the article's value to pick its cover.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getMListpattern();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMListpattern();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getMListpattern();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getmListpattern();
            }
        } else if (isSubscribe()) {
            // Goes through getMediaBean, so a subscribe item with mediaContent "1" can get a
            // freshly built bean here.
            if (getMediaBean() != null) {
                return getMediaBean().getListpattern();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getmListpattern();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getmListpattern();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getmListpattern();
            }
        }
        return 4;
    }

    public void setListpattern(int mListpattern) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setListpattern(mListpattern);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMListpattern(mListpattern);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMListpattern(mListpattern);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setmListpattern(mListpattern);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setListpattern(mListpattern);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setmListpattern(mListpattern);
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                tvRadioProgramBean.setmListpattern(mListpattern);
            }
        }
    }

    public int getState() {
        // Subscribe is checked before article. The matching bean is read directly, and other types
        // get 0.
        if (isSubscribe()) {
            return getMediaBean().getState();
        } else if (isArticle()) {
            return getArticleBean().getState();
        }
        return 0;
    }

    public void setState(int state) {
        // Uses the same order as getState; other types are ignored.
        if (isSubscribe()) {
            getMediaBean().setState(state);
        } else if (isArticle()) {
            getArticleBean().setState(state);
        }
    }


    public boolean isNRR() {
        // True only for contentType 1 whose tally contains the fixed marker text. The emptiness
        // check guards the contains call.
        return getContentType() == 1 && !TextUtils.isEmpty(getTally()) && getTally().contains("暖新闻");
    }

    public boolean isActivityArticle() {
        // Requires contentType 1, an article bean, and a source type equal to the fixed literal.
        return contentType == 1 && articleBean != null && TextUtils.equals("xyy", articleBean.getSourceType());
    }

    public boolean isNewLiveLink() {
        // Requires contentType 1, link type 1, and a non-empty other url containing the fixed
        // literal.
        return contentType == 1 && articleBean != null && articleBean.getLinkType() == 1 && !TextUtils.isEmpty(articleBean.getOtherUrl()) && articleBean.getOtherUrl().contains("xhmm-live-h5");
    }

    @Override
    public int getItemType() {
        // Every item reports view type 0 to the multi-item adapter.
        return 0;
    }

    /**
     * Reloads an existing instance from a Parcel. The reads must follow the exact order and types
     * written by writeToParcel; one shifted read misaligns every field after it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.contentType = source.readInt();
        this.contentId = source.readString();
        this.carouselImgUrl = source.readString();
        this.carouselColor = source.readString();
        this.carouselPicRatio = source.readString();
        this.commentCount = source.readInt();
        this.praiseCount = source.readInt();
        this.shareCount = source.readInt();
        this.position = source.readInt();
        this.liveCount = source.readInt();
        this.signType = source.readInt();
        this.isTop = source.readInt();
        this.isFreeze = source.readInt();
        this.readTime = source.readLong();
        this.notShowCarouseTitle = source.readByte() != 0;
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = source.readString();
        this.articleBean = source.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = source.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        this.mediaBean = source.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = source.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = source.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = source.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = source.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = source.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = source.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = source.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = source.readParcelable(NewsRecommBean.class.getClassLoader());
        this.cityPostBean = source.readParcelable(CityPostBean.class.getClassLoader());
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = source.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = source.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = source.readString();
        this.visitCount = source.readInt();
        this.siteId = source.readString();
        this.result = source.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = source.readString();
        this.isSelect = source.readByte() != 0;

        this.carouselImg = source.readString();
        this.leaderCardBeans = source.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = source.readInt();

        // The map arrives as a count followed by key/value pairs. A count of 0 yields an empty
        // HashMap rather than null.
        int channelCoverImgsSize = source.readInt();
        Map<String, String> channelCoverImgs = new HashMap<>(channelCoverImgsSize);
        for (int i = 0; i < channelCoverImgsSize; i++) {
            String channelId = source.readString();
            String channelCoverImg = source.readString();
            channelCoverImgs.put(channelId, channelCoverImg);
        }
        this.channelCoverImgs = channelCoverImgs;
        this.mediaContent = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaLogo = source.readString();
        this.isRecommend = source.readByte() != 0;
        this.fixed = source.readByte() != 0;
        this.channelId = source.readString();
        this.isCombinationNews = source.readByte() != 0;
    }


    /***
     * 是否为 推送连接
     *
     * @return
     */
    public boolean isPushLink() {
        return contentType == 30000 || contentType == 1005;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order here fixes the wire layout read by the Parcel constructor and
        // readFromParcel. Booleans go out as bytes 1/0, and nested beans as parcelables. url,
        // gzBankUrl, isDep and newsBankWealthBeans are not written, so they come back as defaults.
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.carouselImgUrl);
        dest.writeString(this.carouselColor);
        dest.writeString(this.carouselPicRatio);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.position);
        dest.writeInt(this.liveCount);
        dest.writeInt(this.signType);
        dest.writeInt(this.isTop);
        dest.writeInt(this.isFreeze);
        dest.writeLong(this.readTime);
        dest.writeByte(this.notShowCarouseTitle ? (byte) 1 : (byte) 0);
        // writeValue keeps a null sort distinguishable from 0 on the way back.
        dest.writeValue(this.sort);
        dest.writeString(this.detailJsonPath);
        dest.writeParcelable(this.articleBean, flags);
        dest.writeParcelable(this.topicBean, flags);
        dest.writeParcelable(this.liveBean, flags);
        dest.writeParcelable(this.newLiveBean, flags);
        dest.writeParcelable(this.mediaBean, flags);
        dest.writeParcelable(this.styleCardBean, flags);
        dest.writeParcelable(this.uarDataBean, flags);
        dest.writeParcelable(this.serviceBean, flags);
        dest.writeParcelable(this.miniProgramBean, flags);
        dest.writeParcelable(this.subscribeBean, flags);
        dest.writeParcelable(this.subscribeQABean, flags);
        dest.writeParcelable(this.pageInfoBean, flags);
        dest.writeParcelable(this.newsRecommBean, flags);
        dest.writeParcelable(this.cityPostBean, flags);
        dest.writeParcelable(this.advertBean, flags);
        dest.writeParcelable(this.radioTelevisionBean, flags);
        dest.writeParcelable(this.tvRadioProgramBean, flags);
        dest.writeString(this.txt);
        dest.writeInt(this.visitCount);
        dest.writeString(this.siteId);
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.topicChildID);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);

        dest.writeString(this.carouselImg);
        dest.writeTypedList(this.leaderCardBeans);
        dest.writeInt(this.paramIdx);

        // A null map is written as count 0 with no pairs, which the reader turns into an empty
        // map.
        dest.writeInt(channelCoverImgs == null ? 0 : channelCoverImgs.size());
        if (channelCoverImgs != null) {
            for (Map.Entry<String, String> entry : channelCoverImgs.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixed ? (byte) 1 : (byte) 0);
        dest.writeString(this.channelId);
        dest.writeByte(this.isCombinationNews ? (byte) 1 : (byte) 0);
    }


    public NewsItemBean(Parcel in) {

        // Used by CREATOR. The reads mirror writeToParcel field for field, so adding a field means
        // changing all three places at the same position.
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.carouselImgUrl = in.readString();
        this.carouselColor = in.readString();
        this.carouselPicRatio = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.shareCount = in.readInt();
        this.position = in.readInt();
        this.liveCount = in.readInt();
        this.signType = in.readInt();
        this.isTop = in.readInt();
        this.isFreeze = in.readInt();
        this.readTime = in.readLong();
        this.notShowCarouseTitle = in.readByte() != 0;
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = in.readString();
        this.articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = in.readParcelable(LiveNewBean.class.getClassLoader());
        this.mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = in.readParcelable(NewsRecommBean.class.getClassLoader());
        this.cityPostBean = in.readParcelable(CityPostBean.class.getClassLoader());
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = in.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = in.readString();
        this.visitCount = in.readInt();
        this.siteId = in.readString();
        this.result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = in.readString();
        this.isSelect = in.readByte() != 0;

        this.carouselImg = in.readString();
        this.leaderCardBeans = in.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = in.readInt();


        // Rebuilds the channel cover map from the count and the pairs that follow it. The initial
        // HashMap capacity is the count.
        int channelCoverImgsSize = in.readInt();
        Map<String, String> channelCoverImgs = new HashMap<>(channelCoverImgsSize);
        for (int i = 0; i < channelCoverImgsSize; i++) {
            String channelId = in.readString();
            String channelCoverImg = in.readString();
            channelCoverImgs.put(channelId, channelCoverImg);
        }
        this.channelCoverImgs = channelCoverImgs;
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.isRecommend = in.readByte() != 0;
        this.fixed = in.readByte() != 0;
        this.channelId = in.readString();
        this.isCombinationNews = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        // Same class and same id, compared with TextUtils.equals, so two items whose ids are both
        // null are equal. contentType and bean data are ignored.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsItemBean that = (NewsItemBean) o;
        return TextUtils.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, which matches equals.
        return Objects.hash(id);
    }

}
