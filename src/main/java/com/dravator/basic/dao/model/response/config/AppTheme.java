/*
 * Holds the app-wide theme and layout settings of a configuration response: tool type, a style
 * tree, bottom navigation entries, list display options, guide images and personal center
 * settings. Every field except hasUpdate is copied through a Parcel in one fixed order.
 * writeToParcel, the Parcel constructor and readFromParcel each walk that same sequence, so the
 * three must be changed together. Integer settings are plain ints whose values are described only
 * by the constants, the PlayBtnPos codes and the field notes, and nothing here checks their range.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AppTheme implements Parcelable {
    /**
     * 底部导航，访问来源是否必选标志：1是 其它为否
     */
    public static final int FOOT_ACR_HAVE = 1;

    /**
     * Stored as raw text rather than as a ToolType constant, so a value that matches no enum name
     * still survives parceling unchanged.
     */
    private String toolType;
    private AppThemeStyle style;
    private String version;
    private String siteId;

    /**
     * 底部导航，访问来源是否必选标志：1是 其它为否
     */
    private int footAcr;
    private String footToolScope;
    /**
     * Each entry is parceled with FootListBean.CREATOR, so FootListBean must stay Parcelable for
     * this list to round-trip.
     */
    private List<FootListBean> footList;
    /**
     * 接口签名验证地址
     */
    private String apiSign;

    private List<String> attrList;

    private List<String> desktopIconList;
    private String baseUrl;


    /**
     * Plain int with no constants in this class; it travels through the Parcel as a single int
     * slot.
     */
    private int darkMode;
    /**
     *象形列表样式：
     * 1：象形列表1
     * 2：象形列表2
     * 3：象形列表3
     */
    private int listviewType;
    /**
     * 象形比例
     * 宽度（视频按比例获取）:(image×ratio1/ratio2)
     * 象形列表根据比例拉伸图片
     * 如1X：ratio1=1,ratio2=1
     * 2：ratio1=2,ratio2=1
     * 0.75：ratio1=3,ratio2=4
     */
    private String listviewRatio;
    /**
     * 新闻列表展示样式
     * 1表示列表style1 ,2列表style2 ,3列表style3
     */
    private int listStyle;
    /**
     * 图片圆框：0直角，1圆角
     */
    private int imageRadian;
    /**
     * 分割线：1展示 其他为不展示
     */
    private int splitLine;
    /**
     * 播放按钮位置，取值见 {@link PlayBtnPos}
     */
    private int playBtPosition;
    /**
     * 首页轮播类型：
     * 1表示首页各频道内轮播，2表示终端首页轮播
     */
    private int carouselType;
    /**
     * 	判断是否开启Hpb复制功能
     */
    private int isOpenHpb;
    private String hpbUrl;
    /**
     * 	引导页url地址
     */
    private List<String> guidePageImg;
    /**
     * Int flag that is 0 in a fresh instance, since the no-arg constructor sets nothing.
     */
    private int isOpenGuide;
    private PersonalCenterConfig personalCenterConfig;


    /**
     * Leaves every reference null, every int 0 and hasUpdate false; callers fill the instance
     * through the setters.
     */
    public AppTheme() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getApiSign() {
        return apiSign;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public int getDarkMode() {
        return darkMode;
    }

    public List<String> getDesktopIconList() {
        return desktopIconList;
    }

    public int getFootAcr() {
        return footAcr;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * theme.
     */
    public List<FootListBean> getFootList() {
        return footList;
    }

    public String getFootToolScope() {
        return footToolScope;
    }

    public List<String> getGuidePageImg() {
        return guidePageImg;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public int getIsOpenGuide() {
        return isOpenGuide;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public int getListStyle() {
        return listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }
    /**
     * 播放按钮位置
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayBtnPos{
        int CENTER = 1;
        int BOTTOM_LEFT = 2;
        int RIGHT_TOP = 3;
        int LEFT_TOP = 4;
        int BOTTOM_RIGHT = 5;
    }
    public PersonalCenterConfig getPersonalCenterConfig() {
        return personalCenterConfig;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public AppThemeStyle getStyle() {
        return style;
    }

    public String getToolType() {
        return toolType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor.
     * Every read consumes the next slot, so dropping one would shift all later values; for
     * example, a missing readString for version would put the siteId text into version.
     */
    public void readFromParcel(Parcel source) {
        this.toolType = source.readString();
        this.style = source.readParcelable(AppThemeStyle.class.getClassLoader());
        this.version = source.readString();
        this.siteId = source.readString();
        this.footAcr = source.readInt();
        this.footToolScope = source.readString();
        // createTypedArrayList returns null when the list was written as null, so footList stays
        // null rather than becoming empty.
        this.footList = source.createTypedArrayList(FootListBean.CREATOR);
        this.apiSign = source.readString();
        // String lists come back as new ArrayList instances, or as null if null was written.
        this.attrList = source.createStringArrayList();
        this.desktopIconList = source.createStringArrayList();
        this.baseUrl = source.readString();
        this.darkMode = source.readInt();
        this.listviewType = source.readInt();
        this.listviewRatio = source.readString();
        this.listStyle = source.readInt();
        this.imageRadian = source.readInt();
        this.splitLine = source.readInt();
        this.playBtPosition = source.readInt();
        this.carouselType = source.readInt();
        this.isOpenHpb = source.readInt();
        this.hpbUrl = source.readString();
        this.guidePageImg = source.createStringArrayList();
        this.isOpenGuide = source.readInt();
        // Read last, so a new field added after it needs matching changes in writeToParcel and in
        // both read paths.
        this.personalCenterConfig = source.readParcelable(PersonalCenterConfig.class.getClassLoader());
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setDesktopIconList(List<String> desktopIconList) {
        this.desktopIconList = desktopIconList;
    }

    public void setFootAcr(int footAcr) {
        this.footAcr = footAcr;
    }

    public void setFootList(List<FootListBean> footList) {
        this.footList = footList;
    }

    public void setFootToolScope(String footToolScope) {
        this.footToolScope = footToolScope;
    }

    public void setGuidePageImg(List<String> guidePageImg) {
        this.guidePageImg = guidePageImg;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public void setIsOpenGuide(int isOpenGuide) {
        this.isOpenGuide = isOpenGuide;
    }

    public void setIsOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public void setListviewType(int listviewType) {
        this.listviewType = listviewType;
    }

    public void setPersonalCenterConfig(PersonalCenterConfig personalCenterConfig) {
        this.personalCenterConfig = personalCenterConfig;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSplitLine(int splitLine) {
        this.splitLine = splitLine;
    }

    public void setStyle(AppThemeStyle style) {
        this.style = style;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor and readFromParcel read them.
     * hasUpdate is not written, so any copy rebuilt from the Parcel starts with it false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolType);
        // writeParcelable records the class name with the object, so the read side passes
        // AppThemeStyle's class loader to find its CREATOR.
        dest.writeParcelable(this.style, flags);
        dest.writeString(this.version);
        dest.writeString(this.siteId);
        dest.writeInt(this.footAcr);
        dest.writeString(this.footToolScope);
        // writeTypedList writes only the item contents without class names, so the read side must
        // name FootListBean.CREATOR explicitly.
        dest.writeTypedList(this.footList);
        dest.writeString(this.apiSign);
        dest.writeStringList(this.attrList);
        dest.writeStringList(this.desktopIconList);
        dest.writeString(this.baseUrl);
        dest.writeInt(this.darkMode);
        dest.writeInt(this.listviewType);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listStyle);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);
        dest.writeStringList(this.guidePageImg);
        dest.writeInt(this.isOpenGuide);
        dest.writeParcelable(this.personalCenterConfig, flags);
    }

    /**
     * Follows the same read sequence as readFromParcel; CREATOR uses it to build each new instance
     * from a Parcel.
     */
    public AppTheme(Parcel in) {
        this.toolType = in.readString();
        this.style = in.readParcelable(AppThemeStyle.class.getClassLoader());
        this.version = in.readString();
        this.siteId = in.readString();
        this.footAcr = in.readInt();
        this.footToolScope = in.readString();
        this.footList = in.createTypedArrayList(FootListBean.CREATOR);
        this.apiSign = in.readString();
        this.attrList = in.createStringArrayList();
        this.desktopIconList = in.createStringArrayList();
        this.baseUrl = in.readString();
        this.darkMode = in.readInt();
        this.listviewType = in.readInt();
        this.listviewRatio = in.readString();
        this.listStyle = in.readInt();
        this.imageRadian = in.readInt();
        this.splitLine = in.readInt();
        this.playBtPosition = in.readInt();
        this.carouselType = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        this.guidePageImg = in.createStringArrayList();
        this.isOpenGuide = in.readInt();
        this.personalCenterConfig = in.readParcelable(PersonalCenterConfig.class.getClassLoader());
    }

    /**
     * Static field the Android framework looks up by name to unparcel AppTheme. newArray only
     * allocates an array of the given size, with every slot null.
     */
    public static final Parcelable.Creator<AppTheme> CREATOR = new Parcelable.Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel source) {
            return new AppTheme(source);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    /**
     * Public mutable flag outside the Parcel layout; it starts false and, having no setter,
     * changes only by direct assignment.
     */
    public boolean hasUpdate = false;

    /**
     * Constant names are lowercase, so converting text with ToolType.valueOf needs exactly that
     * spelling. valueOf("news") gives news, while "News" or an unknown name throws
     * IllegalArgumentException.
     */
    public enum ToolType {
        news, logo, navImage,
        /**
         * 个人中心
         */
        personal,
        /**
         * 突发
         */
        burst, epaper,
        /**
         * 搜索
         */
        search,
        /**
         * 频道（切换频道）
         */
        channel,
        /**
         * 号
         */
        wemedia,
        topic,
        /**
         * 现场
         */
        scene, newScene,
        /**
         * 视频列表
         */
        video,
        /**
         * 融媒体中心（云媒体）
         */
        navCenter,
        /**
         * 线索入口
         */
        rft,

        /**
         * 政务接入
         */
        serve,
        /**
         * 频道管理
         */
        addChannel,
        politic,
        paipai, showlive, community,
        /**
         * 舆情
         */
        lighthouse,
        /**
         * 社区
         */
        bbs,
        /**
         * 个人中心
         */
        personal2, scan,
        /**
         * 全媒通（生活百态）
         */
        livehood, weather,
        /**
         * 微心愿
         */
        wish,
        qmp,
        /**
         * 外链
         */
        outlink


    }
}
