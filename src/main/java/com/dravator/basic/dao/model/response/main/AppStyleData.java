/*
 * Carries home-page style and display settings: mostly integer style selectors, plus a title bar
 * colour string and a comment text. Gson maps the short JSON keys named in @SerializedName onto
 * the descriptive fields, and the object then moves between components as a Parcelable. The Parcel
 * layout does not follow declaration order. showNewsListReadCount, showRegion, regionLevel, tfs1
 * and cmtContent are written last, in that order, and the Parcel constructor reads them in the
 * same sequence.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <b>功能描述：</b>首页风格等配置信息<br>
 */
public class AppStyleData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor and allocates arrays when a list of them
     * is unparceled.
     */
    public static final Parcelable.Creator<AppStyleData> CREATOR
            = new Parcelable.Creator<AppStyleData>() {
        public AppStyleData createFromParcel(Parcel source) {
            return new AppStyleData(source);
        }

        public AppStyleData[] newArray(int size) {
            return new AppStyleData[size];
        }
    };
    //横屏视频频道样式
    @SerializedName("s1")
    private int horizontalVideoChannelStyle;
    //^^ 专题样式 (0, 默认就是旧样式  1,使用新样式) ^^
    @SerializedName("s2")
    private int topicDetailStyle;
    //^^ 领导页风格（ 1 风格1  2 风格2  默认是1）^^
    @SerializedName("s3")
    private int leaderStyle;
    //^^ 首页标题栏颜色 ^^
    @SerializedName("b1")
    private String homeTitleChannelBackground;
    //^^ 首页标题栏风格填充类型 0跟随频道背景色 1跟随导航背景色 ^^
    @SerializedName("s4")
    private int homeTitleChannelStyle;
    //^^ 集团电台频道风格 1 风格1  2 风格2 (历史) 默认是1^^
    @SerializedName("s5")
    private int radioChannelStyle;
    //^^ 账号下大图轮播可设置样式 0 默认样式, 1 其他样式 ^^
    @SerializedName("s6")
    private int homePageSpecialCarouselSetting;
    //^^直播预告样式0样式1,样式2 ^^
    @SerializedName("s7")
    private int livePreviewStyle;
    //^^ 开启视听频道推荐(0默认值是1 不开启 2开启) ^^
    @SerializedName("c2")
    private int openVideoRecommend;
    //^^ 轮播图样式 0||  1为圆角 ^^
    @SerializedName("z1")
    private int bannerShowStyle;
    //^^ 屏幕宽度 ^^
    private int tfs1;
    //^^ 部分客户单独配置的评论内容 ^^
    private String cmtContent;
    //^^ 新闻列表是否显示文章阅读数（ 0 不显示  1 显示 默认显示 默认为-1） ^^
    @SerializedName("a4")
    private int showNewsListReadCount = -1;
    //^^ 移动端分享用户数据上报 频道二级页面默认 ^^
    private int showRegion;
    private int regionLevel;

    /**
     * Creating the object through this constructor runs the field initializer, so
     * showNewsListReadCount starts at -1. Gson only overwrites fields whose keys are present, so
     * the -1 stays when the JSON lacks "a4".
     */
    public AppStyleData() {
    }

    /**
     * Reads the values in writeToParcel order, which differs from declaration order. A -1 in
     * showNewsListReadCount survives the round trip because it is written out explicitly.
     */
    public AppStyleData(Parcel in) {
        this.horizontalVideoChannelStyle = in.readInt();
        this.topicDetailStyle = in.readInt();
        this.leaderStyle = in.readInt();
        // The one string among the leading ints; readString returns null when null was written.
        this.homeTitleChannelBackground = in.readString();
        this.homeTitleChannelStyle = in.readInt();
        this.radioChannelStyle = in.readInt();
        this.homePageSpecialCarouselSetting = in.readInt();
        this.livePreviewStyle = in.readInt();
        this.openVideoRecommend = in.readInt();
        this.bannerShowStyle = in.readInt();
        // From here on the order departs from the declarations: tfs1 is read after regionLevel,
        // although it is declared before cmtContent and the fields that follow it.
        this.showNewsListReadCount = in.readInt();
        this.showRegion = in.readInt();
        this.regionLevel = in.readInt();
        this.tfs1 = in.readInt();
        this.cmtContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBannerShowStyle() {
        return bannerShowStyle;
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public int getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public int getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public int getLeaderStyle() {
        return leaderStyle;
    }

    public int getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public int getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    /**
     * -1 is the initial value and is kept when no "a4" key arrived, which sets it apart from the 0
     * or 1 the server sends.
     */
    public int getShowNewsListReadCount() {
        return showNewsListReadCount;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public int getTfs1() {
        return tfs1;
    }

    public int getTopicDetailStyle() {
        return topicDetailStyle;
    }

    public void setBannerShowStyle(int bannerShowStyle) {
        this.bannerShowStyle = bannerShowStyle;
    }

    public void setCmtContent(String cmtContent) {
        this.cmtContent = cmtContent;
    }

    public void setHomePageSpecialCarouselSetting(int homePageSpecialCarouselSetting) {
        this.homePageSpecialCarouselSetting = homePageSpecialCarouselSetting;
    }

    public void setHomeTitleChannelBackground(String homeTitleChannelBackground) {
        this.homeTitleChannelBackground = homeTitleChannelBackground;
    }

    public void setHomeTitleChannelStyle(int homeTitleChannelStyle) {
        this.homeTitleChannelStyle = homeTitleChannelStyle;
    }

    public void setHorizontalVideoChannelStyle(int horizontalVideoChannelStyle) {
        this.horizontalVideoChannelStyle = horizontalVideoChannelStyle;
    }

    public void setLeaderStyle(int leaderStyle) {
        this.leaderStyle = leaderStyle;
    }

    public void setLivePreviewStyle(int livePreviewStyle) {
        this.livePreviewStyle = livePreviewStyle;
    }

    public void setOpenVideoRecommend(int openVideoRecommend) {
        this.openVideoRecommend = openVideoRecommend;
    }

    public void setRadioChannelStyle(int radioChannelStyle) {
        this.radioChannelStyle = radioChannelStyle;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public void setShowNewsListReadCount(int showNewsListReadCount) {
        this.showNewsListReadCount = showNewsListReadCount;
    }

    public void setShowRegion(int showRegion) {
        this.showRegion = showRegion;
    }

    public void setTfs1(int tfs1) {
        this.tfs1 = tfs1;
    }

    public void setTopicDetailStyle(int topicDetailStyle) {
        this.topicDetailStyle = topicDetailStyle;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor expects. Adding a write here
     * without the matching read at the same position would misalign every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.horizontalVideoChannelStyle);
        dest.writeInt(this.topicDetailStyle);
        dest.writeInt(this.leaderStyle);
        // A string between ints; writeString accepts null, and the constructor's readString gives
        // it back.
        dest.writeString(this.homeTitleChannelBackground);
        dest.writeInt(this.homeTitleChannelStyle);
        dest.writeInt(this.radioChannelStyle);
        dest.writeInt(this.homePageSpecialCarouselSetting);
        dest.writeInt(this.livePreviewStyle);
        dest.writeInt(this.openVideoRecommend);
        dest.writeInt(this.bannerShowStyle);
        dest.writeInt(this.showNewsListReadCount);
        dest.writeInt(this.showRegion);
        dest.writeInt(this.regionLevel);
        // tfs1 comes after regionLevel and before cmtContent, matching the read order in the
        // constructor.
        dest.writeInt(this.tfs1);
        dest.writeString(this.cmtContent);
    }
}
