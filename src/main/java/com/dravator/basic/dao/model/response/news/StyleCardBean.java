/*
 * Holds the data for one feed card: a card type and display-style codes, identifying strings, up
 * to three cover images with cropped variants, layout flags and several typed lists of child
 * items. It also holds the int constants that the card and show codes are compared against. Values
 * come in through the setters or the Parcel constructor and go out through the getters. The only
 * logic beyond storage is isSubstation, which combines cardType and channelCode. Parceling is
 * split across writeToParcel, readFromParcel and the Parcel constructor, which must all keep one
 * field order after the BaseResponse part.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * Extends BaseResponse, whose own parcel data is written and read before this class's fields, so
 * every parcel method here calls super first.
 */
public class StyleCardBean extends BaseResponse {

    /**
     * The static CREATOR is how a Parcel is turned back into a card. Its createFromParcel defers
     * to the Parcel constructor, so that constructor's read order is the one used when a card is
     * restored from a Parcel.
     */
    public static final Creator<StyleCardBean> CREATOR = new Creator<StyleCardBean>() {
        @Override
        public StyleCardBean createFromParcel(Parcel in) {
            // Builds the card straight from the Parcel's current position, reading the base fields
            // and then this class's fields in stream order.
            return new StyleCardBean(in);
        }

        @Override
        public StyleCardBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the caller to fill.
            return new StyleCardBean[size];
        }
    };
    /**
     * 卡片类型 1的时候是模板卡片类型，2.广播直播，3降水发布
     */
    public static final int CARD_TYPE_1 = 1;
    /**
     * 广播直播
     */
    public static final int CARD_TYPE_2 = 2;
    /**
     * 天气预警
     */
    public static final int CARD_TYPE_3 = 3;
    /**
     * 评论动态
     */
    public static final int CARD_TYPE_5 = 5;
    /**
     * 民生直通车
     */
    public static final int CARD_TYPE_6 = 6;
    /**
     * 视频直播 或者H5活动
     */
    public static final int CARD_TYPE_7 = 7;
    /**
     * 首页推荐
     */
    public static final int CARD_TYPE_8 = 8;
    /**
     * 最新报纸
     */
    public static final int CARD_TYPE_9 = 9;
    /**
     * 热点推荐
     */
    public static final int CARD_TYPE_10 = 10;
    /**
     * 组合
     */
    public static final int CARD_TYPE_11 = 11;
    /**
     * 云热荐
     */
    public static final int CARD_TYPE_12 = 12;
    /**
     * 广播编排
     */
    public static final int CARD_TYPE_13 = 13;
    /**
     * 今日头条
     */
    public static final int CARD_TYPE_4 = 4;
    /**
     * 今日聚焦
     */
    public static final int CARD_TYPE_16 = 16;
    /**
     * 视频卡片
     */
    public static final int CARD_TYPE_17 = 17;
    /**
     * 政务服务卡片
     */
    public static final int CARD_TYPE_18 = 18;
    /**
     * 滚动热点
     */
    public static final int CARD_TYPE_19 = 19;
    /**
     * 走进人大代表
     */
    public static final int CARD_TYPE_20 = 20;
    /**
     * 想上热榜微信
     */
    public static final int CARD_TYPE_22 = 22;
    /**
     * 专题模块
     */
    public static final int SHOW_TYPE_TOPIC_1 = 1;
    /**
     * 专栏模块
     */
    public static final int SHOW_TYPE_TOPIC_2 = 2;
    /**
     * 应急信息板块
     */
    public static final int SHOW_TYPE_TOPIC_7 = 7;
    /**
     * 轰炸机
     */
    public static final int SHOW_TYPE_PHOTO_5 = 5;
    /**
     * 组图
     */
    public static final int SHOW_TYPE_PHOTO_6 = 6;
    /**
     * 政务服务 政民互动
     */
    public static final int SHOW_TYPE_SERVICE_1 = 3;
    /**
     * 政务服务
     */
    public static final int SHOW_TYPE_SERVICE_2 = 4;
    /**
     * 服务卡片
     */
    public static final int CARD_TYPE_30 = 30;
    /**
     * 卡片类型
     */
    private int cardType;
    /**
     * 新闻类型
     */
    private int newsType;
    /**
     * 是否展示 我要上热搜 入口
     */
    private int showCloseBtn;
    /**
     * 展示模式样式：
     * 1生活圈样式（专题），
     * 2华声观点（专栏）
     * 5.轰炸机
     */
    private int showType;
    /**
     * 埋点id
     */
    private String tally;
    /**
     * 配置的地址
     */
    private String jsonPath;

    /**
     * 配置的站点id
     */
    private String siteId;

    //以下字段为接口返回数据导包含的字段
    private String id;
    /**
     * 卡片标题
     */
    private String title;
    /**
     * 卡片描述
     */
    private String description;
    /**
     * 卡片栏目的ID
     */
    private String channelCode;

    /**
     * 有些无标题卡片需要根据channelId判断 如：频道 首页-推荐
     */
    private String channelId;

    /**
     * 创建时间
     */
    private String createtime;
    /**
     * 创建者id
     */
    private String creatorId;
    /**
     * 来源
     */
    private String author;

    /**
     * 服务logo
     */
    private String logo;
    /**
     * 频道的头像!!
     */
    private String headImg;

    /**
     * 封面图集合，连接使用英文逗号隔开
     */
    private String mCoverImg;

    /**
     * 封面图1
     */
    private String mCoverImg1;
    /**
     * 封面图1裁剪图
     */
    private String mCoverImg1_s;
    /**
     * 封面图2
     */
    private String mCoverImg2;
    /**
     * 封面图2裁剪图
     */
    private String mCoverImg2_s;
    /**
     * 封面图3
     */
    private String mCoverImg3;

    /**
     * 封面图3裁剪图
     */
    private String mCoverImg3_s;

    /**
     * 布局模式 0:无图，1：单图，2：多图，3：大图
     */
    private int mListpattern;
    /**
     * A plain int with no range check, carried through its getter, setter and the parcel stream;
     * it is 0 until set.
     */
    private int contentType;
    /**
     * 组合频道的栏目名称
     */
    private String fromChannelName;
    /**
     * Stored and parcelled as a raw int; nothing in this class reads or validates its value.
     */
    private int picRatio;
    /**
     * 1标题 0非标题
     */
    private int isShowTitle = 1;
    /**
     * 阅读量
     */
    private int readNum;

    /**
     * 地方频道，新闻数据
     **/
    private List<NewsItemBean> contentList;
    /**
     * 服务卡片logo图片
     */
    private int logoRes;

    /**
     * 版式样式 0-无样式 1-1（三图） 2-(封面图) 3-3
     */
    private int typographyStyles;

    /**
     * 是否显示轮播
     */
    private int showCarousel;
    /**
     * 轮播下标
     */
    private int carouselPosition;
    /**
     * 是否轮播 有样式3/封面图（云热推）的轮播（0否，1是）
     */
    private int roll;

    /**
     * 模块类型
     * 0-无类型 1-真人秀 2-民生直通车 3-项目路演 4-短视频 5--7 视频轮播
     */
    private int combinationType;

    /**
     * Like the other layout ints, it has no check and is 0 until a setter or the Parcel sets it.
     */
    private int rowNum;
    /**
     * 是否显示查看更多（非1，显示；0,1不显示）
     */
    private int showMore;

    /**
     * 样式类型-1.新样式 2.老样式
     */
    private int styleType;

    /**
     * 最新报纸滚动方式1：左滚 2:右滚 3：上下滚
     **/
    private int scrollType;
    /**
     * 民生直通车列表
     **/
    private List<MinshengBean> minshengBeans;

    /**
     * 云热推列表
     **/
    private List<CloudRctBean> cloudRctmentBeans;
    /**
     * 同城互动/本地应用
     **/
    private List<CityInfoPortBean> cityInfoPortBeans;
    /**
     * 子栏目
     */
    private List<ChannelBean> channelBeans;
    /**
     * 图集卡片内的图集
     */
    private List<PhotoCarouselCardBean> photoCarouselCardBeans;

    /**
     * 轮播图
     */
    private List<PhotoCarouselCardBean> carouselList;

    /**
     * 精彩活动
     */
    private List<StyleCardActivityBean> activityList;
    /**
     * breakingNews has no getter or setter in this class, so it is set only from a Parcel and read
     * only when the card is written back to one.
     */
    private List<NewsItemBean> breakingNews;
    /**
     * Parcelled with LeaderCardBean.CREATOR, so its elements are rebuilt by that type's own parcel
     * code.
     */
    private List<LeaderCardBean> leaderList;
    /**
     * 标题左侧图
     */
    private String imageTitle;
    /**
     * 标题轮播 视频
     */
    private LifeCircleDataBean lifeCircleDataBean;
    /**
     * lifeCircleTopicBeanList, like lifeCircleDataBean and broatcastBeanList, appears in none of
     * writeToParcel, readFromParcel or the Parcel constructor. A card rebuilt from a Parcel
     * therefore has these three fields as null.
     */
    private List<LifeCircleTopicBean> lifeCircleTopicBeanList;

    /**
     * 广播编排数据
     */
    private List<MultiTvChannelBean> broatcastBeanList;

    /**
     * 今日聚焦“”，展位位小，数量多，需要个尺寸
     */
    private String iconSize;

    /**
     * Leaves every int at 0 except isShowTitle, which starts at 1, and every String and list at
     * null. Callers fill the card through the setters.
     */
    public StyleCardBean() {
    }

    /**
     * 是否是子站卡片
     */
    public boolean isSubstation() {
        // True only for template cards (CARD_TYPE_1) whose channelCode begins with the given
        // prefix. The null check runs before startsWith, so a card with no channelCode returns
        // false instead of throwing. For example, cardType 1 with a channelCode beginning with
        // that prefix gives true, while cardType 2 with the same code gives false.
        return cardType == CARD_TYPE_1 && channelCode != null && channelCode.startsWith("quanmeifenzhan");
    }


    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getIconSize() {
        return iconSize;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getShowCloseBtn() {
        return showCloseBtn;
    }

    public void setShowCloseBtn(int showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * card. The same holds for every list getter in this class.
     */
    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    /**
     * Keeps the caller's list reference as given. A null list is accepted and is written to a
     * Parcel as null, not as an empty list.
     */
    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public String getFromChannelName() {
        return fromChannelName;
    }

    public void setFromChannelName(String fromChannelName) {
        this.fromChannelName = fromChannelName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public List<PhotoCarouselCardBean> getPhotoCarouselCardBeans() {
        return photoCarouselCardBeans;
    }

    public void setPhotoCarouselCardBeans(List<PhotoCarouselCardBean> photoCarouselCardBeans) {
        this.photoCarouselCardBeans = photoCarouselCardBeans;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public List<LeaderCardBean> getLeaderList() {
        return leaderList;
    }

    public void setLeaderList(List<LeaderCardBean> leaderList) {
        this.leaderList = leaderList;
    }

    public List<StyleCardActivityBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<StyleCardActivityBean> activityList) {
        this.activityList = activityList;
    }

    public List<MinshengBean> getMinshengBeans() {
        return minshengBeans;
    }

    public void setMinshengBeans(List<MinshengBean> minshengBeans) {
        this.minshengBeans = minshengBeans;
    }

    public List<CloudRctBean> getCloudRctmentBeans() {
        return cloudRctmentBeans;
    }

    public void setCloudRctmentBeans(List<CloudRctBean> cloudRctmentBeans) {
        this.cloudRctmentBeans = cloudRctmentBeans;
    }

    public List<ChannelBean> getChannelBeans() {
        return channelBeans;
    }

    public void setChannelBeans(List<ChannelBean> channelBeans) {
        this.channelBeans = channelBeans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypographyStyles() {
        return typographyStyles;
    }

    public void setTypographyStyles(int typographyStyles) {
        this.typographyStyles = typographyStyles;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LifeCircleDataBean getLifeCircleDataBean() {
        return lifeCircleDataBean;
    }

    public void setLifeCircleDataBean(LifeCircleDataBean lifeCircleDataBean) {
        this.lifeCircleDataBean = lifeCircleDataBean;
    }

    public List<LifeCircleTopicBean> getLifeCircleTopicBeanList() {
        return lifeCircleTopicBeanList;
    }

    public void setLifeCircleTopicBeanList(List<LifeCircleTopicBean> lifeCircleTopicBeanList) {
        this.lifeCircleTopicBeanList = lifeCircleTopicBeanList;
    }

    public List<MultiTvChannelBean> getBroatcastBeanList() {
        return broatcastBeanList;
    }

    /**
     * Sets broatcastBeanList, the list returned by getBroatcastBeanList. Like the life-circle
     * fields, it is not written to a Parcel.
     */
    public void setBroadcastBeanList(List<MultiTvChannelBean> broatcastBeanList) {
        this.broatcastBeanList = broatcastBeanList;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Any int is stored without a check against the CARD_TYPE constants. isSubstation reads this
     * value together with channelCode.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }


    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {

        this.mCoverImg3_s = mCoverImg3_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<CityInfoPortBean> getCityInfoPortBeans() {
        return cityInfoPortBeans;
    }

    public void setCityInfoPortBeans(List<CityInfoPortBean> cityInfoPortBeans) {
        this.cityInfoPortBeans = cityInfoPortBeans;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getPicRatio() {
        return picRatio;
    }

    public void setPicRatio(int picRatio) {
        this.picRatio = picRatio;
    }

    /**
     * Returns 1 unless a setter or the Parcel changed it, because the field starts at 1 rather
     * than 0.
     */
    public int getIsShowTitle() {
        return isShowTitle;
    }

    public void setIsShowTitle(int isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getShowCarousel() {
        return showCarousel;
    }

    public void setShowCarousel(int showCarousel) {
        this.showCarousel = showCarousel;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public void setCarouselPosition(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    public List<PhotoCarouselCardBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<PhotoCarouselCardBean> carouselList) {
        this.carouselList = carouselList;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public int getCombinationType() {
        return combinationType;
    }

    public void setCombinationType(int combinationType) {
        this.combinationType = combinationType;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getScrollType() {
        return scrollType;
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    public int getShowMore() {
        return showMore;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public int describeContents() {
        // 0 means none of the flattened contents needs special marshalling, such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The BaseResponse fields come first in the stream, so super must consume them before any
        // field here. Reading this class's fields first would shift every later value.
        super.readFromParcel(source);
        // From here each read must match writeToParcel position for position and type for type. A
        // String read where an int was written, or a skipped field, misaligns everything after it.
        this.id = source.readString();
        this.title = source.readString();
        this.description = source.readString();
        this.channelCode = source.readString();
        this.channelId = source.readString();
        this.createtime = source.readString();
        this.creatorId = source.readString();
        this.author = source.readString();
        // cardType sits between author and logo in the stream, not at the start. Moving it here
        // without the same change in writeToParcel and the Parcel constructor would make it read
        // bytes meant for another field.
        this.cardType = source.readInt();
        this.logo = source.readString();
        this.headImg = source.readString();
        this.siteId = source.readString();
        this.jsonPath = source.readString();
        this.contentType = source.readInt();
        this.fromChannelName = source.readString();
        this.mCoverImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mListpattern = source.readInt();
        this.showType = source.readInt();
        this.tally = source.readString();
        this.picRatio = source.readInt();
        this.isShowTitle = source.readInt();
        this.newsType = source.readInt();
        this.readNum = source.readInt();
        // createTypedArrayList returns null when the writer stored a null list and an empty list
        // when it stored an empty one, so the difference between null and empty survives a round
        // trip.
        this.contentList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.logoRes = source.readInt();
        this.typographyStyles = source.readInt();
        this.showCarousel = source.readInt();
        this.carouselPosition = source.readInt();
        this.roll = source.readInt();
        this.combinationType = source.readInt();
        this.rowNum = source.readInt();
        this.showMore = source.readInt();
        this.styleType = source.readInt();
        this.scrollType = source.readInt();
        this.minshengBeans = source.createTypedArrayList(MinshengBean.CREATOR);
        this.cloudRctmentBeans = source.createTypedArrayList(CloudRctBean.CREATOR);
        this.cityInfoPortBeans = source.createTypedArrayList(CityInfoPortBean.CREATOR);
        this.channelBeans = source.createTypedArrayList(ChannelBean.CREATOR);
        this.photoCarouselCardBeans = source.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        // photoCarouselCardBeans and carouselList share the element type and its CREATOR, so only
        // their position in the stream keeps them apart.
        this.carouselList = source.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.activityList = source.createTypedArrayList(StyleCardActivityBean.CREATOR);
        // The only place breakingNews gets a value, since no accessor sets it.
        this.breakingNews = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.leaderList = source.createTypedArrayList(LeaderCardBean.CREATOR);
        this.imageTitle = source.readString();
        this.iconSize = source.readString();
        // showCloseBtn is the last value in the stream, so a new field goes after it in all three
        // parcel methods at once to keep older positions unchanged.
        this.showCloseBtn = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseResponse part first, matching the super calls in readFromParcel and the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.createtime);
        dest.writeString(this.creatorId);
        dest.writeString(this.author);
        // Written with writeInt, so both readers must use readInt at this exact position.
        dest.writeInt(this.cardType);
        dest.writeString(this.logo);
        dest.writeString(this.headImg);
        dest.writeString(this.siteId);
        dest.writeString(this.jsonPath);
        dest.writeInt(this.contentType);
        dest.writeString(this.fromChannelName);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.showType);
        dest.writeString(this.tally);
        dest.writeInt(this.picRatio);
        dest.writeInt(this.isShowTitle);
        dest.writeInt(this.newsType);
        dest.writeInt(this.readNum);
        // writeTypedList stores the size and then each element through its own writeToParcel, or a
        // null marker for a null list. This is the layout that createTypedArrayList expects on the
        // read side.
        dest.writeTypedList(this.contentList);
        dest.writeInt(this.logoRes);
        dest.writeInt(this.typographyStyles);
        dest.writeInt(this.showCarousel);
        dest.writeInt(this.carouselPosition);
        dest.writeInt(this.roll);
        dest.writeInt(this.combinationType);
        dest.writeInt(this.rowNum);
        dest.writeInt(this.showMore);
        dest.writeInt(this.styleType);
        dest.writeInt(this.scrollType);
        dest.writeTypedList(this.minshengBeans);
        dest.writeTypedList(this.cloudRctmentBeans);
        dest.writeTypedList(this.cityInfoPortBeans);
        dest.writeTypedList(this.channelBeans);
        dest.writeTypedList(this.photoCarouselCardBeans);
        // carouselList follows photoCarouselCardBeans. Both have the same element type, so
        // swapping these two lines here but not in the readers would silently swap the lists on
        // read.
        dest.writeTypedList(this.carouselList);
        dest.writeTypedList(this.activityList);
        dest.writeTypedList(this.breakingNews);
        dest.writeTypedList(this.leaderList);
        dest.writeString(this.imageTitle);
        dest.writeString(this.iconSize);
        // Nothing is written after showCloseBtn. lifeCircleDataBean, lifeCircleTopicBeanList and
        // broatcastBeanList never enter the stream.
        dest.writeInt(this.showCloseBtn);
    }

    /**
     * Called by CREATOR.createFromParcel. It repeats the body of readFromParcel line for line, so
     * any change to the field order must be made in writeToParcel, readFromParcel and here
     * together.
     */
    public StyleCardBean(Parcel in) {
        // BaseResponse's Parcel constructor consumes the base fields before this class reads its
        // own.
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.createtime = in.readString();
        this.creatorId = in.readString();
        this.author = in.readString();
        this.cardType = in.readInt();
        this.logo = in.readString();
        this.headImg = in.readString();
        this.siteId = in.readString();
        this.jsonPath = in.readString();
        this.contentType = in.readInt();
        this.fromChannelName = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.showType = in.readInt();
        this.tally = in.readString();
        this.picRatio = in.readInt();
        // The parcelled value replaces the initializer's 1, so a card restored from a Parcel keeps
        // whatever isShowTitle it had when written, including 0.
        this.isShowTitle = in.readInt();
        this.newsType = in.readInt();
        this.readNum = in.readInt();
        // Reads the list size and each NewsItemBean through NewsItemBean.CREATOR, or yields null
        // if null was written.
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.logoRes = in.readInt();
        this.typographyStyles = in.readInt();
        this.showCarousel = in.readInt();
        this.carouselPosition = in.readInt();
        this.roll = in.readInt();
        this.combinationType = in.readInt();
        this.rowNum = in.readInt();
        this.showMore = in.readInt();
        this.styleType = in.readInt();
        this.scrollType = in.readInt();
        // The list reads here must follow the same element types as the writes. Reading a list
        // with the wrong CREATOR would parse another type's bytes.
        this.minshengBeans = in.createTypedArrayList(MinshengBean.CREATOR);
        this.cloudRctmentBeans = in.createTypedArrayList(CloudRctBean.CREATOR);
        this.cityInfoPortBeans = in.createTypedArrayList(CityInfoPortBean.CREATOR);
        this.channelBeans = in.createTypedArrayList(ChannelBean.CREATOR);
        this.photoCarouselCardBeans = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.carouselList = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.activityList = in.createTypedArrayList(StyleCardActivityBean.CREATOR);
        this.breakingNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.leaderList = in.createTypedArrayList(LeaderCardBean.CREATOR);
        this.imageTitle = in.readString();
        this.iconSize = in.readString();
        // The last value read, leaving the Parcel position just past this card's data. This
        // matters when the card is one element inside a list being read by a parent object.
        this.showCloseBtn = in.readInt();
    }


}
