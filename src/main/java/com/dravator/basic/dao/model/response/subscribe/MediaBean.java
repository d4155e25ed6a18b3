/*
 * Holds one media-account or content record from a server response. Gson fills the fields, and the
 * object moves between Android components as a Parcelable through writeToParcel, the Parcel
 * constructor and readFromParcel, which all list the same fields in the same order after
 * BaseResponse's own data. Most getters return fields as stored, but several derive their result:
 * fallbacks for channel id, channel name, title and play URL; floors for praise and subscribe
 * counts; parsing of the string fields mediaType and price; a signed url; and an originality
 * prefix on tally for two channel variants. Collect and praise status are read from
 * UserActionStore keyed by id, and subscribe status comes from a follow-DAO lookup, rather than
 * from the fields with matching names.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.MediaFollowDao;
import cn.eltetor.SignUtils;
import cn.eltetor.UserActionStore;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RwdUserBean;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

import java.util.List;

/**
 * Each parcel method here calls into BaseResponse first (super(in), super.readFromParcel,
 * super.writeToParcel), so the superclass data always sits at the front of the parcel, ahead of
 * coverImgHeight.
 */
public class MediaBean extends BaseResponse {

    /**
     * Codes for the state field, which getState returns unchanged. The values run 2 pending, 3
     * reviewed, 4 offline and 5 rejected, which is not the order they are declared in.
     */
    public static final int STATE_NOT_PASS = 5;//审核不通过
    public static final int STATE_REVIEWED = 3;//已审核
    public static final int STATE_UN_REVIEWED = 2;//待审
    public static final int STATE_UNDER_LINE = 4;//已下线

    /**
     * Android rebuilds instances through this creator. It delegates to the Parcel constructor, so
     * that constructor's read order, not readFromParcel's, is what a received parcel is decoded
     * with.
     */
    public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };


    /**
     * First value after the superclass data in every parcel method. Height and width are stored as
     * given, with no check on range.
     */
    private int coverImgHeight;
    private int coverImgWidth;
    private String author;
    private int contentType;
    private String createtime;
    private String description;
    private String id;
    /**
     * Written to and read from parcels and printed by toString, but getIsCollect and setIsCollect
     * work through UserActionStore keyed by id and do not touch this field.
     */
    private int isCollect;
    private int isComment;
    /**
     * Written to and read from parcels like isCollect, while getIsPraise and setIsPraise go to
     * UserActionStore under MEDIA_PRAISE for the current id.
     */
    private int isPraise;
    private int isShield;
    /**
     * Only setIsSubScribe and the parcel methods touch this value. getIsSubScribe answers from a
     * follow-DAO lookup instead.
     */
    private int isSubScribe;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    /**
     * Value 1 makes getMoVideoPath, and through it getPlayUrl when m3u8Url is empty, return
     * otherUrl. Every other value, including the default 0, selects moVideoPath.
     */
    private int linkType;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTxt;
    private String mediaDescription;
    private String mediaHeadImg;
    private String mediaId;
    private String mediaName;
    private String moVideoPath;         // 视频
    private String m3u8Url;             // 视频（新）
    private String offlineTime;
    private String otherUrl;            //第三方页面链接，
    /**
     * Raw count from the server. addPraise moves it by one in either direction with no lower
     * bound, and getPraiseCount reports at least 1 while the item is marked as praised.
     */
    private int praiseCount;
    private String publishTime;
    private String shorttitle;
    /**
     * fromSameSite compares this value with the site id from AppThemeInstance. A null or empty
     * value counts as the same site.
     */
    private String siteId; //站点id
    private String sourceName;
    private String sourceUrl;
    /**
     * Holds one of the STATE_ constants above, or whatever other int the server sends. Nothing
     * here checks the range.
     */
    private int state;
    private String title;
    /**
     * Kept exactly as received or set. getUrl passes it through SignUtils.signUrl on each read, so
     * the stored value and the returned value can differ.
     */
    private String url;

    private String userId;
    /**
     * Gson deserialises this field through StringOrFirstElementAdapter instead of its default
     * string handling. Parcels carry it as a plain string.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;        // 媒体人登录用户名
    private int position;
    private String mCarouselImg_s;
    private String mediaRank;
    private String playUrlRtmp;
    private String playUrlFlv;
    private String playUrlHls;
    /**
     * When empty, getChannelId falls back to mediaId, and channelName likewise falls back to
     * mediaName. getRealChannelId and getRealChannelName return the raw values.
     */
    private String channelId;
    private String channelName;
    /**
     * getRecordUrl falls back to the first element here when recordUrl is empty. A null or empty
     * list leaves that fallback unused.
     */
    private List<LiveRecordBean> records;
    private int shareCount;

    /**
     * 是否付费, 1 付费, 2 免费
     */
    private int isPaid;
    /**
     * 直播状态 ，1 开始，2 未开始，3 停止，4 录制，5 转码
     */
    private int castState;

    /**
     * 记录是否订阅过，主要用于文化活动，1已订阅,0未定阅
     */
    private int culturalactivitySubscribe;
    private int isReward;
    /**
     * Gson reads this list through IntegerListTypeAdapter rather than its default list handling.
     * Parcels carry it with ReporterArrBean.CREATOR.
     */
    @JsonAdapter(value = IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;
    /**
     * 视频长度
     */
    private int duration;
    /**
     * 活动起始日期
     */
    private String activityStartDate;
    /**
     * 活动截止日期
     */
    private String activityEndDate;
    /**
     * 活动详情地址
     */
    private String activityAddress;

    /**
     * 内容中是否包含视频
     */
    private int containVideo;

    /**
     * 内容关联
     */
    private List<NewsItemBean> relatedContentList;
    /**
     * 话题关联
     */
    private List<NewsItemBean> relatedTopicList;
    /**
     * 标签
     */
    private String tally;

    /**
     * 价格
     */
    private String price;
    /**
     * 评论数
     */
    private int commentCount;
    /**
     * 相关推荐的新闻列表
     */
    private List<NewsItemBean> relateNews;
    /**
     * 相关推荐的话题列表
     */
    private List<NewsItemBean> relateTopic;
    /**
     * 是否认证vip
     */
    private int isVipAuthentication;
    /**
     * 审核详情
     */
    private String auditMind;
    /**
     * 创建者类型
     */
    private String creatorType;
    /**
     * 所属机构编码
     */
    private String code;
    /**
     * 身份证号码
     */
    private String idNumber;
    /**
     * 媒体号logo
     */
    private String logo;
    /**
     * 媒体号名称
     */
    private String name;
    /**
     * 机构id
     */
    private String orgId;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 媒体号等级
     */
    private String rank;
    /**
     * 个性签名
     */
    private String personnalSign;
    /**
     * 媒体号内容数量
     */
    private int contentCount;
    /**
     * 媒体号类型（1-党政军机关、2-企事业单位、3-其他组织机构、4-公民个人）
     */
    private String mediaType;
    /**
     * 渲染播：1主播 0记者
     */
    private int rdSort;
    /**
     * 排序
     */
    private int sort;
    /**
     * 订阅数
     */
    private int subscribeCount;
    /**
     * 访问量
     */
    private long visitCount;
    /**
     * 账号注册来源
     */
    private String sourceType;
    /**
     * 如果是跳转，则返回内容详情（h5页面）
     */
    private String visitUrl;
    /**
     * 是否是付费内容，0免费，1付费
     */
    private int isContentPayment;
    /**
     * 媒体号标签
     */
    private List<MediaInfoGroupsBean> groups;
    /**
     * vip服务列表
     */
    private List<MediaServiceBean> serviceList;
    /**
     * 媒体背景图片
     */
    private String backgroundPic;

    /**
     * 录制地址
     */
    private String recordUrl;

    /**
     * 直播开始时间
     */
    private String startTime;
    /**
     * 未直播显示的文字提示
     */
    private String notice;
    /**
     * 是否点赞 0-点赞关闭 1-点赞开启
     */
    private int openPraise;

    /**
     * 新动态数据
     */
    private boolean isNewData;
    /**
     * 动态分类状态 0-发表动态分类关闭 1-开启
     */
    private int categoryStatus;
    /**
     * 发表动态分类列表
     */
    private List<MediaChannelBean> categoryList;
    /**
     * 打赏数量
     */
    private int rewardCount;
    /**
     * 发表人信息
     */
    private List<RwdUserBean> rwdUserList;

    private String mCarouselVideoClip;//首页轮播图视频地址
    /**
     * 内容来源
     */
    private String source;

    /**
     * 原创标识 1-原创 0-非原创
     */
    private int isOriginal;
    /**
     * 是否参与推荐列表 1-是 0-否
     */
    private int eerdsBx;
    /**
     * Last value written by writeToParcel and read by both Parcel readers. Any new field must be
     * appended at the same position in all three, or every value after the mismatch is decoded
     * from the wrong bytes.
     */
    private String groupCode;

    /**
     * Moves praiseCount by one and returns the new value: true adds 1, false subtracts 1. There is
     * no floor, so praiseCount 0 with false gives -1. This method does not update UserActionStore,
     * so the praise flag read by getPraiseCount must be changed separately through setIsPraise.
     */
    public int addPraise(boolean isPraise) {
        int count;
        if(isPraise){
            count = praiseCount + 1;
        }else{
            count = praiseCount - 1;
        }
        praiseCount = count;
        praiseCount = count;
        return count;
    }

    /**
     * Returns 0 because nothing written by writeToParcel here needs special handling such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An empty siteId is treated as belonging to this site and returns true. Otherwise the result
     * is an exact string match with AppThemeInstance's getSiteId2(). For example, siteId "7"
     * against "7" gives true, against "8" gives false, and null gives true without consulting the
     * theme.
     */
    public boolean fromSameSite() {
        if (!TextUtils.isEmpty(getSiteId())) {
            if (TextUtils.equals(getSiteId(),AppThemeInstance.getInstance().getSiteId2())) {
                return true;
            } else {
                return false;//不同站点id
            }
        }
        return true;
    }

    /**
     * Turns a null or empty address into "", so callers can use the result without a null check.
     * The other activity getters return their fields as they are.
     */
    public String getActivityAddress() {
        if (TextUtils.isEmpty(activityAddress)) {
            return "";
        }
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public String getAuthor() {
        return author;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public int getCastState() {
        return castState;
    }

    public List<MediaChannelBean> getCategoryList() {
        return categoryList;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    /**
     * Prefers channelId and falls back to mediaId when channelId is null or empty. For example,
     * channelId "" and mediaId "m1" gives "m1". The result is still null if both are null.
     */
    public String getChannelId() {
        return TextUtils.isEmpty(channelId) ? mediaId : channelId;
    }

    /**
     * Prefers channelName and falls back to mediaName when channelName is null or empty, in the
     * same way getChannelId falls back to mediaId.
     */
    public String getChannelName() {
        return TextUtils.isEmpty(channelName) ? mediaName : channelName;//媒体号名称
    }

    public String getCode() {
        return code;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getContentType() {
        return contentType;
    }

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

    public int getCoverImgHeight() {
        return coverImgHeight;
    }

    public int getCoverImgWidth() {
        return coverImgWidth;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatorType() {
        return creatorType;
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

    public String getGroupCode() {
        return groupCode;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Status comes from UserActionStore under MEDIA_COLLECT for the current id, not from the
     * isCollect field, so parcelling or Gson parsing does not change what this returns. A later
     * setId changes which entry is consulted.
     */
    public int getIsCollect() {
        return UserActionStore.getInstance().getStatus(UserActionStore.MEDIA_COLLECT, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Reads praise status for id from UserActionStore under MEDIA_PRAISE. getPraiseCount depends
     * on this result, so the displayed count follows the store rather than the isPraise field.
     */
    public int getIsPraise() {
        return UserActionStore.getInstance().getStatus(UserActionStore.MEDIA_PRAISE, id);
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    /**
     * Returns 1 if the follow DAO finds a record for this item and 0 otherwise. Each call goes to
     * the database through AppDataBase, so the answer reflects the current follow table, not
     * isSubScribe or anything received from the server.
     */
    public int getIsSubScribe() {
        int state = 0;
        AppDataBase appDataBase = AppDataBase.getInstance(ActivityUtils.getContext());
        MediaFollowDao nrrPraiseDao = appDataBase.getMediaFollowDao();
        // The lookup key is mediaId, or id only when mediaId is null. An empty, non-null mediaId
        // is still used as the key.
        if (nrrPraiseDao.findById(mediaId == null ? id : mediaId) != null) {
            state = 1;
        }
        return state;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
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

    public int getLinkType() {
        return linkType;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Always returns title, whereas getTitle prefers a non-blank shorttitle.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public String getMediaDescription() {
        return mediaDescription;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    /**
     * Parses the string field mediaType and returns 0 when parsing fails. For example, "4" gives
     * 4, while null or "abc" makes Integer.valueOf throw NumberFormatException, which is caught
     * and printed before 0 is returned.
     */
    public int getMediaType() {
        int type = 0;
        try {
            type  = Integer.valueOf(mediaType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Never returns null. linkType 1 yields otherUrl, any other linkType yields moVideoPath, and a
     * null in the chosen field becomes "".
     */
    public String getMoVideoPath() {
        if (linkType == 1) {//第三方账号链接
            return otherUrl != null?otherUrl:"";
        } else {
            return moVideoPath !=null?moVideoPath:"";
        }
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Prefers m3u8Url when it is non-empty; otherwise it goes through getMoVideoPath. For example,
     * with m3u8Url "" and linkType 1, the result is otherUrl, or "" if that is null as well.
     * Because of that fallback, the result is never null.
     */
    public String getPlayUrl() {
        if (!TextUtils.isEmpty(m3u8Url)) {
            return m3u8Url;
        } else {
            return getMoVideoPath();
        }
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public int getPosition() {
        return position;
    }

    /**
     * When getIsPraise reports 1, the count is at least 1: praiseCount 0 or -1 is shown as 1, and
     * 5 stays 5. When not praised, the raw praiseCount is returned, which can be negative after
     * addPraise(false).
     */
    public int getPraiseCount() {
        return getIsPraise() == 1 ?
                praiseCount > 0 ? praiseCount : 1
                :
                praiseCount;
    }

    /**
     * Parses the string price as an int. No exception is caught here, so a value such as "9.9" or
     * "abc" lets NumberFormatException reach the caller, unlike getMediaType.
     */
    public int getPrice() {
        if (TextUtils.isEmpty(price)) {
            // Writes "0" back into the field, so a null or empty price is afterwards parcelled and
            // printed as "0".
            price = "0";
        }
        return Integer.parseInt(price);
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    /**
     * Returns channelId without the mediaId fallback that getChannelId applies, so it can be null
     * or empty.
     */
    public String getRealChannelId() {
        return channelId;
    }

    /**
     * Raw channelName, without the mediaName fallback that getChannelName applies.
     */
    public String getRealChannelName() {
        return channelName;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Uses recordUrl when it is non-empty, or else the first element of records. For example,
     * recordUrl null with records [r0, r1] returns r0.getRecordUrl().
     */
    public String getRecordUrl() {
        if (!TextUtils.isEmpty(recordUrl)) {
            return recordUrl;
        } else {
            if (records != null && records.size() > 0) {
                return records.get(0).getRecordUrl();
            }
        }
        // Reached only when recordUrl is empty and records is null or empty, so this returns that
        // empty value, which is null or "".
        return recordUrl;
    }

    public List<LiveRecordBean> getRecords() {
        return records;
    }

    public List<NewsItemBean> getRelateNews() {
        return relateNews;
    }

    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public List<NewsItemBean> getRelatedContentList() {
        return relatedContentList;
    }

    public List<NewsItemBean> getRelatedTopicList() {
        return relatedTopicList;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public List<RwdUserBean> getRwdUserList() {
        return rwdUserList;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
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

    public String getShorttitle() {
        return shorttitle;
    }

    /**
     * Also read by fromSameSite through this getter rather than the field directly.
     */
    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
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

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Negative counts are reported as 0, so -3 gives 0 and 12 gives 12. The field itself keeps the
     * negative value for parcelling.
     */
    public int getSubscribeCount() {
        return subscribeCount < 0 ? 0 : subscribeCount;
    }

    /**
     * Adds an originality label only when ChannelFlags reports variant 10 or 12 and isOriginal is
     * 1. In that case tally "科技" becomes "原创,科技", an empty or null tally becomes "原创", and a tally
     * already containing the label is returned unchanged. In every other case tally is returned as
     * stored, including null.
     */
    public String getTally() {
        if (ChannelFlags.isVariant10() || ChannelFlags.isVariant12()) {
            if (getIsOriginal() == 1) {  // 原创标签
                if (!TextUtils.isEmpty(tally)) {
                    // This is a substring test, so any tally that contains the label anywhere,
                    // such as "非原创作品", is left without a prefix.
                    if (!tally.contains("原创")) {
                        return "原创," + tally;
                    }
                } else {
                    return "原创";
                }
            }
        }
        return tally;
    }

    /**
     * Prefers shorttitle and falls back to title when shorttitle is null, empty or only
     * whitespace. For example, shorttitle "  " gives title, while " A " is returned untrimmed as "
     * A ".
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle)) {
            return title;
        }
        // The second check catches whitespace-only values, because TextUtils.isEmpty treats " " as
        // non-empty.
        if (TextUtils.isEmpty(shorttitle.trim())) {
            return title;
        }
        return shorttitle;
    }

    public String getTxt() {
        return mTxt;
    }

    /**
     * Signs the stored url with the API sign from the current app theme on every call, so the
     * result follows whatever theme AppThemeInstance holds at that moment. The field itself is
     * never changed.
     */
    public String getUrl() {
        return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    /**
     * Local flag with no JSON annotation. It is carried through parcels as one byte, 1 for true
     * and 0 for false.
     */
    public boolean isNewData() {
        return isNewData;
    }

    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor and
     * writeToParcel. A field added to only one of the three would shift every later value.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // The superclass reads first because writeToParcel writes BaseResponse's data before this
        // class's own fields.
        super.readFromParcel(in);
        coverImgHeight = in.readInt();
        coverImgWidth = in.readInt();
        author = in.readString();
        contentType = in.readInt();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        isCollect = in.readInt();
        isComment = in.readInt();
        isPraise = in.readInt();
        isShield = in.readInt();
        isSubScribe = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        linkType = in.readInt();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTxt = in.readString();
        mediaDescription = in.readString();
        mediaHeadImg = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        praiseCount = in.readInt();
        publishTime = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        title = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        position = in.readInt();
        mCarouselImg_s = in.readString();
        mediaRank = in.readString();
        playUrlRtmp = in.readString();
        playUrlFlv = in.readString();
        playUrlHls = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        // createTypedArrayList returns null when the writer passed a null list, since
        // writeTypedList(null) records a length of -1. A list that was null when written therefore
        // stays null after the round trip.
        records = in.createTypedArrayList(LiveRecordBean.CREATOR);
        shareCount = in.readInt();
        isPaid = in.readInt();
        castState = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        containVideo = in.readInt();
        relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        tally = in.readString();
        price = in.readString();
        commentCount = in.readInt();
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        isVipAuthentication = in.readInt();
        auditMind = in.readString();
        creatorType = in.readString();
        code = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        name = in.readString();
        orgId = in.readString();
        realName = in.readString();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        contentCount = in.readInt();
        mediaType = in.readString();
        rdSort = in.readInt();
        sort = in.readInt();
        subscribeCount = in.readInt();
        visitCount = in.readLong();
        sourceType = in.readString();
        visitUrl = in.readString();
        isContentPayment = in.readInt();
        groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        backgroundPic = in.readString();
        recordUrl = in.readString();
        startTime = in.readString();
        notice = in.readString();
        openPraise = in.readInt();
        // Reads back the single byte written for isNewData. Any non-zero byte means true.
        isNewData = in.readByte() != 0;
        categoryStatus = in.readInt();
        categoryList = in.createTypedArrayList(MediaChannelBean.CREATOR);
        rewardCount = in.readInt();
        rwdUserList = in.createTypedArrayList(RwdUserBean.CREATOR);
        mCarouselVideoClip = in.readString();
        source = in.readString();
        isOriginal = in.readInt();
        eerdsBx = in.readInt();
        groupCode = in.readString();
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

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        mCarouselImg_s = carouselImg_s;
    }

    public void setCarouselVideoClip(String carouselVideoClip) {
        mCarouselVideoClip = carouselVideoClip;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setCategoryList(List<MediaChannelBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    /**
     * Setting null or "" here makes getChannelId fall back to mediaId, while getRealChannelId
     * returns what was set.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setCoverImg1(String coverImg1) {
        mCoverImg1 = coverImg1;
    }

    public void setCoverImg1_s(String coverImg1_s) {
        mCoverImg1_s = coverImg1_s;
    }

    public void setCoverImg2(String coverImg2) {
        mCoverImg2 = coverImg2;
    }

    public void setCoverImg2_s(String coverImg2_s) {
        mCoverImg2_s = coverImg2_s;
    }

    public void setCoverImg3(String coverImg3) {
        mCoverImg3 = coverImg3;
    }

    public void setCoverImg3_s(String coverImg3_s) {
        mCoverImg3_s = coverImg3_s;
    }

    public void setCoverImgHeight(int coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public void setCoverImgWidth(int coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public void setCoverImg_s(String coverImg_s) {
        mCoverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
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

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * The id also keys the collect and praise entries in UserActionStore. After a change,
     * getIsCollect and getIsPraise look up the new id, and entries added under the old one no
     * longer affect this object.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Writes collect status to UserActionStore under the current id instead of to a field. Only 1
     * adds an entry; any other value, such as 0 or 2, removes it.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            UserActionStore.getInstance().add(UserActionStore.MEDIA_COLLECT, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.MEDIA_COLLECT, id);
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    /**
     * Only the value 1 makes getTally add the originality label, and only under the two channel
     * variants that getTally checks.
     */
    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Like setIsCollect, this updates UserActionStore under MEDIA_PRAISE: 1 adds the id and every
     * other value removes it. praiseCount is left unchanged; addPraise adjusts the count.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            UserActionStore.getInstance().add(UserActionStore.MEDIA_PRAISE, id);
        } else {
            UserActionStore.getInstance().remove(UserActionStore.MEDIA_PRAISE, id);
        }
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    /**
     * Stores only the field. getIsSubScribe reads the follow DAO, so this value does not change
     * what that getter returns.
     */
    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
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

    /**
     * Controls the source chosen by getMoVideoPath: 1 selects otherUrl.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * A non-empty value makes getPlayUrl return it ahead of moVideoPath and otherUrl.
     */
    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    /**
     * Changes the key used by getIsSubScribe and the fallback used by getChannelId. Setting null
     * makes the subscribe lookup use id instead.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    /**
     * Kept as a string. getMediaType parses it on each call and returns 0 for anything that is not
     * an integer.
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the flag that isNewData reports and that is parcelled as a byte.
     */
    public void setNewData(boolean newData) {
        isNewData = newData;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returned by getMoVideoPath, and from there by getPlayUrl, only while linkType is 1.
     */
    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Overwrites the count directly, with no floor. getPraiseCount still reports at least 1 while
     * the item is praised in UserActionStore.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Stored as text. getPrice parses it later, so a non-integer value is accepted here but fails
     * when read through getPrice.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * A non-empty value takes precedence over the first element of records in getRecordUrl.
     */
    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setRecords(List<LiveRecordBean> records) {
        this.records = records;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public void setRelatedContentList(List<NewsItemBean> relatedContentList) {
        this.relatedContentList = relatedContentList;
    }

    public void setRelatedTopicList(List<NewsItemBean> relatedTopicList) {
        this.relatedTopicList = relatedTopicList;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRwdUserList(List<RwdUserBean> rwdUserList) {
        this.rwdUserList = rwdUserList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String sharePic) {
        mSharePic = sharePic;
    }

    public void setSharePic_s(String sharePic_s) {
        mSharePic_s = sharePic_s;
    }

    /**
     * A blank value, including whitespace only, makes getTitle return title instead.
     */
    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    /**
     * An empty value makes fromSameSite return true without comparing against the theme's site id.
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Negative values are stored as given, parcelled as given, and read back as 0 through
     * getSubscribeCount.
     */
    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    /**
     * Stored unchanged. The originality prefix is added only when getTally is read, so the field
     * never contains the added label unless it was set that way.
     */
    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        mTxt = txt;
    }

    /**
     * Expects the unsigned URL, since getUrl applies the signature when it is read.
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

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    /**
     * Prints raw field values, so isCollect, isPraise and isSubScribe show the stored fields
     * rather than the UserActionStore or DAO results that the getters return. price appears as
     * stored, or as "0" once getPrice has replaced an empty value. Not every field is printed; for
     * example, channelName and groupCode do not appear.
     */
    @Override
    public String toString() {
        return "MediaBean{" +
                "author='" + author + '\'' +
                ", contentType=" + contentType +
                ", createtime='" + createtime + '\'' +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isCollect=" + isCollect +
                ", isComment=" + isComment +
                ", isPraise=" + isPraise +
                ", isShield=" + isShield +
                ", isSubScribe=" + isSubScribe +
                ", ischeck=" + ischeck +
                ", keyword='" + keyword + '\'' +
                ", lastpublishTime='" + lastpublishTime + '\'' +
                ", linkType=" + linkType +
                ", mCoverImg='" + mCoverImg + '\'' +
                ", mCoverImg_s='" + mCoverImg_s + '\'' +
                ", mCoverImg1='" + mCoverImg1 + '\'' +
                ", mCoverImg1_s='" + mCoverImg1_s + '\'' +
                ", mCoverImg2='" + mCoverImg2 + '\'' +
                ", mCoverImg2_s='" + mCoverImg2_s + '\'' +
                ", mCoverImg3='" + mCoverImg3 + '\'' +
                ", mCoverImg3_s='" + mCoverImg3_s + '\'' +
                ", mListpattern=" + mListpattern +
                ", mSharePic='" + mSharePic + '\'' +
                ", mSharePic_s='" + mSharePic_s + '\'' +
                ", mTxt='" + mTxt + '\'' +
                ", mediaDescription='" + mediaDescription + '\'' +
                ", mediaHeadImg='" + mediaHeadImg + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", moVideoPath='" + moVideoPath + '\'' +
                ", offlineTime='" + offlineTime + '\'' +
                ", otherUrl='" + otherUrl + '\'' +
                ", praiseCount=" + praiseCount +
                ", publishTime='" + publishTime + '\'' +
                ", shorttitle='" + shorttitle + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", state=" + state +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", position=" + position +
                ", mCarouselImg_s='" + mCarouselImg_s + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", playUrlRtmp='" + playUrlRtmp + '\'' +
                ", playUrlFlv='" + playUrlFlv + '\'' +
                ", playUrlHls='" + playUrlHls + '\'' +
                ", channelId='" + channelId + '\'' +
                ", records=" + records +
                ", shareCount=" + shareCount +
                ", isPaid=" + isPaid +
                ", castState=" + castState +
                ", culturalactivitySubscribe=" + culturalactivitySubscribe +
                ", isReward=" + isReward +
                ", reporterArr=" + reporterArr +
                ", duration=" + duration +
                ", activityStartDate='" + activityStartDate + '\'' +
                ", activityEndDate='" + activityEndDate + '\'' +
                ", activityAddress='" + activityAddress + '\'' +
                ", containVideo=" + containVideo +
                ", relatedContentList=" + relatedContentList +
                ", relatedTopicList=" + relatedTopicList +
                ", tally='" + tally + '\'' +
                ", price='" + price + '\'' +
                ", commentCount=" + commentCount +
                ", relateNews=" + relateNews +
                ", relateTopic=" + relateTopic +
                ", isVipAuthentication=" + isVipAuthentication +
                ", auditMind='" + auditMind + '\'' +
                ", creatorType='" + creatorType + '\'' +
                ", code='" + code + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", orgId='" + orgId + '\'' +
                ", realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", rank='" + rank + '\'' +
                ", personnalSign='" + personnalSign + '\'' +
                ", contentCount=" + contentCount +
                ", mediaType='" + mediaType + '\'' +
                ", rdSort=" + rdSort +
                ", sort=" + sort +
                ", subscribeCount=" + subscribeCount +
                ", visitCount=" + visitCount +
                ", sourceType='" + sourceType + '\'' +
                ", visitUrl='" + visitUrl + '\'' +
                ", isContentPayment=" + isContentPayment +
                ", groups=" + groups +
                ", serviceList=" + serviceList +
                ", mCarouselVideoClip=" + mCarouselVideoClip +
                '}';
    }

    /**
     * Defines the parcel layout that the Parcel constructor and readFromParcel decode. Each write
     * here must keep the same position and type as the matching read, int with readInt, long with
     * readLong, and so on, because Parcel values carry no names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseResponse's data goes first, matching super(in) and super.readFromParcel on the
        // reading side.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.coverImgHeight);
        dest.writeInt(this.coverImgWidth);
        dest.writeString(this.author);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.isShield);
        dest.writeInt(this.isSubScribe);
        dest.writeInt(this.ischeck);
        dest.writeString(this.keyword);
        dest.writeString(this.lastpublishTime);
        dest.writeInt(this.linkType);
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
        dest.writeString(this.mTxt);
        dest.writeString(this.mediaDescription);
        dest.writeString(this.mediaHeadImg);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.position);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mediaRank);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null,
        // so null and empty lists stay distinct across the parcel.
        dest.writeTypedList(this.records);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.isPaid);
        dest.writeInt(this.castState);
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeInt(this.isReward);
        dest.writeTypedList(this.reporterArr);
        dest.writeInt(this.duration);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeInt(this.containVideo);
        dest.writeTypedList(this.relatedContentList);
        dest.writeTypedList(this.relatedTopicList);
        dest.writeString(this.tally);
        dest.writeString(this.price);
        dest.writeInt(this.commentCount);
        dest.writeTypedList(this.relateNews);
        dest.writeTypedList(this.relateTopic);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.auditMind);
        dest.writeString(this.creatorType);
        dest.writeString(this.code);
        dest.writeString(this.idNumber);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);
        dest.writeInt(this.contentCount);
        dest.writeString(this.mediaType);
        dest.writeInt(this.rdSort);
        dest.writeInt(this.sort);
        dest.writeInt(this.subscribeCount);
        // visitCount is the only long here, so this must stay writeLong, paired with readLong in
        // both readers.
        dest.writeLong(this.visitCount);
        dest.writeString(this.sourceType);
        dest.writeString(this.visitUrl);
        dest.writeInt(this.isContentPayment);
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.backgroundPic);
        dest.writeString(this.recordUrl);
        dest.writeString(this.startTime);
        dest.writeString(this.notice);
        dest.writeInt(this.openPraise);
        // A boolean has to travel as a byte here, 1 for true and 0 for false, paired with
        // readByte() != 0 in both readers.
        dest.writeByte(this.isNewData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.categoryStatus);
        dest.writeTypedList(this.categoryList);
        dest.writeInt(this.rewardCount);
        dest.writeTypedList(this.rwdUserList);
        dest.writeString(this.mCarouselVideoClip);
        dest.writeString(this.source);
        dest.writeInt(this.isOriginal);
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.groupCode);
    }

    /**
     * Leaves every field at its Java default: 0, false or null. Gson can instantiate the class
     * through this no-arg constructor before filling the fields from JSON.
     */
    public MediaBean() {
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's sequence field for field but assigns into a new
     * object, so both must change together whenever writeToParcel changes.
     */
    public MediaBean(Parcel in) {
        // Consumes BaseResponse's portion of the parcel before this class's fields, which start
        // with coverImgHeight.
        super(in);
        this.coverImgHeight = in.readInt();
        this.coverImgWidth = in.readInt();
        this.author = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isCollect = in.readInt();
        this.isComment = in.readInt();
        this.isPraise = in.readInt();
        this.isShield = in.readInt();
        this.isSubScribe = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.linkType = in.readInt();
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
        this.mTxt = in.readString();
        this.mediaDescription = in.readString();
        this.mediaHeadImg = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.praiseCount = in.readInt();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.position = in.readInt();
        this.mCarouselImg_s = in.readString();
        this.mediaRank = in.readString();
        this.playUrlRtmp = in.readString();
        this.playUrlFlv = in.readString();
        this.playUrlHls = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.records = in.createTypedArrayList(LiveRecordBean.CREATOR);
        this.shareCount = in.readInt();
        this.isPaid = in.readInt();
        this.castState = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.isReward = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.duration = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.containVideo = in.readInt();
        this.relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.tally = in.readString();
        this.price = in.readString();
        this.commentCount = in.readInt();
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.isVipAuthentication = in.readInt();
        this.auditMind = in.readString();
        this.creatorType = in.readString();
        this.code = in.readString();
        this.idNumber = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.orgId = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        this.contentCount = in.readInt();
        this.mediaType = in.readString();
        this.rdSort = in.readInt();
        this.sort = in.readInt();
        this.subscribeCount = in.readInt();
        this.visitCount = in.readLong();
        this.sourceType = in.readString();
        this.visitUrl = in.readString();
        this.isContentPayment = in.readInt();
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.backgroundPic = in.readString();
        this.recordUrl = in.readString();
        this.startTime = in.readString();
        this.notice = in.readString();
        this.openPraise = in.readInt();
        // Decodes the single byte that writeToParcel wrote for isNewData.
        this.isNewData = in.readByte() != 0;
        this.categoryStatus = in.readInt();
        this.categoryList = in.createTypedArrayList(MediaChannelBean.CREATOR);
        this.rewardCount = in.readInt();
        this.rwdUserList = in.createTypedArrayList(RwdUserBean.CREATOR);
        this.mCarouselVideoClip = in.readString();
        this.source = in.readString();
        this.isOriginal = in.readInt();
        this.eerdsBx = in.readInt();
        this.groupCode = in.readString();
    }
}
