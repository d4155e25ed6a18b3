/*
 * Holds the app's site and theme configuration as one process-wide object, built on first access
 * from SharedPreferences through SPUtils and a bundled JSON asset. The constructor loads the
 * festive/solemn mode settings, then picks a theme: a newly downloaded one if all its icons are on
 * disk, otherwise the last one adopted, otherwise the asset file. Network-fed setters fill the
 * rest of the fields, and the getters turn them into theme colours, mode flags and layout style
 * numbers. The theme getters read mAppTheme directly, so they need initAppTheme to have found a
 * theme first. Part of the state can be passed through a Parcel.
 */
package com.dravator.basic.dao.appConifg;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import cn.gx.city.AssetReader;
import cn.gx.city.MetaDataReader;
import cn.gx.city.DarkModeManager;
import cn.gx.city.Logger;
import cn.gx.city.AppContext;
import cn.gx.city.DeviceCheck;
import cn.gx.city.ColorParser;
import cn.gx.city.ColorHexFormatter;
import cn.gx.city.VersionUtils;
import cn.gx.city.JsonUtils;
import cn.gx.city.PathConstants;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.ChannelSubscribeFont;
import com.dravator.basic.dao.model.response.main.AppExtendConfigInfo;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;

import java.io.File;
import java.util.List;

/**
 * Singleton reached through getInstance; the Parcel constructor and CREATOR can also build
 * separate copies that carry only the parcelled fields.
 */
public class AppThemeInstance implements Parcelable {

    private static final String TAG = "AppThemeInstance";
    /**
     * APP_THEME holds a pending theme JSON that initAppTheme checks for complete icons.
     * APP_THEME_LAST holds the theme JSON adopted most recently.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    public static final String APP_MODE = "app_mode";
    /**
     * Preference key under which saveExpandInfo stores the mode configuration JSON and
     * reloadModeInfo reads it back.
     */
    public static final String APP_MODE_LAST = "app_mode_last";

    /**
     * Stores the version code seen at the last initAppTheme, so an upgrade can be detected and the
     * cached theme JSON cleared.
     */
    private static final String APP_VERSION_CODE = "app_version_code";

    // 移动端暗黑模式
    public static final int SOLEMN_MODE = 1;
    /**
     * Values returned by getMode and compared by the isXxxMode helpers; 0 stands for normal mode.
     */
    public static final int FESTIVE_MODE = 2;
    public static final int SOLEMN_HOME_MODE = 3;

    //主题风格
    public static final int BLUE = 1, RED = 2, BLUE_WHITE = 3, RED_WHITE = 4;

    /**
     * The key string is also used as the SharedPreferences key under which setPrivacyStatementUrl
     * persists the URL and initData reads it.
     */
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    /**
     * Key under which setAgreementUrl persists the agreement URL.
     */
    public static final String AGREEMENT_URL = "agreementUrl";
    /**
     * Rebuilds instances with the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel in) {
            return new AppThemeInstance(in);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };
    /**
     * Compared against "hw", "tx" and "ali" by the storage helpers below; any other value, or
     * null, is treated like "ali".
     */
    public String objectStorage;//对象存储平台  ali 阿里，tx腾讯，hw华为
    /**
     * Bundled asset read by initAppTheme when no cached theme JSON exists; it is the only source
     * that sets hasUpdated to false.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    private String siteInfoId;
    private String logo;
    private String lesseeId;//租户id
    private String description;
    private String siteInfoName;
    private TopNewsInfo topNewsInfo;
    private AppTheme mAppTheme;//主题风格
    private AppExtendConfigInfo extendConfigInfo;
    /**
     * Starts true and stays true unless initAppTheme had to fall back to the bundled asset.
     */
    private boolean hasUpdated = true;//是否使用了更新后的主题配置，读取本地配置文件时为false
    /**
     * Rebuilt from preferences by reloadModeInfo, and read by getMode and isSmsLoginHidden.
     */
    private ExpandInfoResponse modeInfo;//肃穆/喜庆模式配置
    private String privacyStatementUrl;
    private String agreementUrl;
    private int isOpenLive;//开启直播
    private int isOpenPaiPai;//开启拍拍 0 关闭 1 开启
    private String adJsonPath; //广告配置json地址
    private String floatJsonPath; //浮标广告配置json地址
    private String ejectJsonPath; //弹窗广告配置json地址
    private String carouselThemeColor; //轮播主题色
    private String downloadUrl;//h5下载地址
    private String versionJsonPath;//版本信息接口地址
    private String securityCenter; //安全中心地址
    private long siteStaticVersion;//站点静态资源版本
    private List<ChannelJson> channelsJson;//获取多个频道信息
    private String siteVersion;//应用市场版本
    //是否拦截新闻属性
    private boolean interceptNewsProperty;
    private String defaultShareDesc;//分享文案
    private String darkMode;//暗黑模式配置状态
    private int reporterCardStyle;//记者卡片样式
    private List<String> openMarket;//应用市场列表集合
    private List<AppMicroData> microAppList;//微应用集合
    private AppStyleData appStyle;//所有样式集合
    /**
     * When 0, isInOpenMarket returns false without looking at siteVersion or openMarket.
     */
    private int isAndriodStoreCheck; //是否校验应用市场 0-不校验
    private int payAbility; //是否支持提现


    /**
     * The holder class is initialised on first access, so the first call runs the private
     * constructor once and later calls return the same object.
     */
    public static final AppThemeInstance getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static, so every instance shares it, and it is set only by the private constructor. A
     * Parcel-built copy relies on the singleton having been created first for its preference
     * calls.
     */
    private static Context mContext;

    /**
     * Loads data only when an application context is available; without one the fields keep their
     * defaults and mAppTheme stays null.
     */
    private AppThemeInstance() {
        mContext = AppContext.getAppContext();
        if (null != mContext) {
            Logger.log(TAG, "initData ");
            initData();
        }

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later value.
     */
    public AppThemeInstance(Parcel in) {
        mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        extendConfigInfo = in.readParcelable(AppExtendConfigInfo.class.getClassLoader());
        hasUpdated = in.readByte() != 0;
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        isOpenPaiPai = in.readInt();
        securityCenter = in.readString();
        siteStaticVersion = in.readLong();
        channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        isOpenLive = in.readInt();
        hasSiteInfo = in.readByte() != 0;
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        interceptNewsProperty = in.readByte() != 0;
        logo = in.readString();
        description = in.readString();
        lesseeId = in.readString();
        siteInfoId = in.readString();
        siteInfoName = in.readString();
        siteVersion = in.readString();
        isAndriodStoreCheck = in.readInt();
        reporterCardStyle = in.readInt();
        defaultShareDesc = in.readString();
    }

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
    }

    /**
     * True only when checking is enabled, the server's siteVersion equals the installed version
     * name, and openMarket contains the channel read from metadata.
     */
    public boolean isInOpenMarket(Context context) {
        //0是不校验 open_market
        if (isAndriodStoreCheck == 0) {
            return false;
        }

        String versionName = AppContext.getVersionName(context);
        String channel = MetaDataReader.getString("UMENG_CHANNEL");
        // Example: siteVersion "2.1", installed version "2.1", channel "store_a" and openMarket
        // ["store_a"] gives true; installed "2.2" gives false.
        return TextUtils.equals(siteVersion, versionName) && openMarket != null && openMarket.contains(channel);
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public boolean hasSiteInfo() {
        return hasSiteInfo;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    /**
     * Carried through the Parcel like the other site fields but not persisted to preferences.
     */
    private boolean hasSiteInfo;

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    /**
     * @return 是否开启置顶新闻且有置顶频道
     */
    public boolean isTopNewsOpen() {
        // Needs the open flag to be exactly the string "1" and at least one top channel; a null
        // topNewsInfo gives false.
        if (topNewsInfo != null && TextUtils.equals(topNewsInfo.getSyIsOpen(), "1")) {
            List<TopNewsInfo.SyChannelBean> syChannel = topNewsInfo.getSyChannel();
            return syChannel != null && !syChannel.isEmpty();
        }
        return false;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }


    /**
     * Public holder whose static initialiser creates the singleton the first time this class is
     * touched.
     */
    public static class InstanceHolder {
        public static AppThemeInstance instance = new AppThemeInstance();

        public static AppThemeInstance getInstance() {
            return instance;
        }
    }

    /**
     * Order matters: mode info and theme are loaded before the stored privacy URL, and
     * initAppTheme needs mContext to be set already.
     */
    public void initData() {
        reloadModeInfo();
        initAppTheme();
        privacyStatementUrl = SPUtils.getString(mContext, PRIVACY_STATEMENT_URL);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isInterceptNewsProperty() {
        return interceptNewsProperty;
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    public void setAppTheme(AppTheme mAppTheme) {
        this.mAppTheme = mAppTheme;
        // Pushes the round-image flag to the application whenever the theme is replaced, so the
        // theme passed in must be non-null.
        BaseApplication.instance().setRoundImg(isImageRadian());
    }

    public boolean isImageRadian() {
        // Reads mAppTheme without a null check, as do the guide and personal-centre getters below;
        // they all need a loaded theme.
        return mAppTheme.getImageRadian() == 1;
    }

    public boolean isGuideOpen() {
        return mAppTheme.getIsOpenGuide() == 1;
    }

    public List<String> getGuidePageImg() {
        return mAppTheme.getGuidePageImg();
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return mAppTheme.getPersonalCenterConfig();
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    /**
     * 保存覆盖modeInfo，存储为字符串
     */
    public void saveExpandInfo(ExpandInfoResponse modeInfo) {
        // A null argument skips saving but still reloads. Otherwise it writes when nothing is
        // stored yet, or when the stored JSON parses and differs from the argument by equals.
        if (null != modeInfo) {
            String beforeSave = SPUtils.getString(mContext, APP_MODE_LAST);
            if (!TextUtils.isEmpty(beforeSave)) {
                ExpandInfoResponse beforeSaveExpand = JsonUtils.fromJson(beforeSave, ExpandInfoResponse.class);
                if (null != beforeSaveExpand && !modeInfo.equals(beforeSaveExpand)) {
                    SPUtils.putString2(mContext, APP_MODE_LAST, JsonUtils.toJson(modeInfo));
                }
            } else {
                SPUtils.putString2(mContext, APP_MODE_LAST, JsonUtils.toJson(modeInfo));
            }
        }
        // Runs in every case, so modeInfo always reflects what is currently in preferences.
        reloadModeInfo();
    }

    //更新modeInfo
    public void reloadModeInfo() {
        // An empty stored value gives a default ExpandInfoResponse, so getMode returns whatever
        // that default yields, not a parse result.
        String modeInfoStr = SPUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(modeInfoStr)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = JsonUtils.fromJson(modeInfoStr, ExpandInfoResponse.class);
        }
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public boolean isHuaweiStorage() {
        return objectStorage != null && objectStorage.equals("hw");
    }

    public boolean isTencentStorage() {
        return objectStorage != null && objectStorage.equals("tx");
    }

    /**
     * Maps "hw" to 3, "tx" to 2 and "ali" to 1; unknown values and null also return 1.
     */
    public int getObjectStorageType() {
        if (null != objectStorage) {
            switch (objectStorage) {
                case "hw":
                    return 3;
                case "tx":
                    return 2;
                case "ali":
                    return 1;
                default:
                    return 1;
            }
        } else {
            return 1;
        }
    }

    public int getPayAbility() {
        return payAbility;
    }

    //暗黑模式是否开启
    public boolean isDarkModeEnabled() {
        // Asks DarkModeManager directly; it does not depend on modeInfo or getMode.
        return DarkModeManager.getInstance().isEnabled();
    }

    /**
     * @return 是否是蓝色系主题
     */
    public boolean isBlueThemeStyle() {
        // Blue family means style codes 1 or 3; isWhiteThemeStyle below checks codes 3 and 4.
        return getThemeStyleCode() == BLUE_WHITE || getThemeStyleCode() == BLUE;
    }

    public boolean isWhiteThemeStyle() {
        return getThemeStyleCode() == BLUE_WHITE || getThemeStyleCode() == RED_WHITE;
    }

    /**
     * 动态主题色获取颜色值
     */
    public int getThemeColorValue() {
        // Default colour string used for "redwhitecolor" and for any code not listed below.
        String themeColor = "#F54D42";
        switch (getAppTheme().getStyle().getThemeColor().getCode()) {
            case "redcolor":
            case "bluecolor":
                // Red and blue use the colour resource chosen by getThemeIndex, converted to a hex
                // string and then parsed back to an int by ColorParser.
                themeColor = getThemeColorHexString();
                break;
            case "bluewhitecolor": //青蓝
                themeColor = "#01A6EA";
                break;
            case "redwhitecolor": //淡橘
                break;
        }
        return ColorParser.parseColor(themeColor);
    }

    /**
     * 动态主题色获取十六进制颜色字符串
     */
    public String getThemeColorHexString() {
        // Goes from a resource colour int to a string through ColorHexFormatter; getThemeColorStr
        // returns the same value.
        return ColorHexFormatter.toHexString(getThemeColorResource());
    }

    /**
     * 主题色的十六进制颜色字符串
     */
    public String getThemeColorStr() {
        return getThemeColorHexString();
    }

    /**
     * 根据主题获取主题颜色
     */
    public @ColorInt
    int getThemeColorResource() {
        // Index 0 (codes 1 and 3) gives the blue resource; every other code gives the red
        // resource.
        if (getThemeIndex() == 0)
            return ContextCompat.getColor(mContext, R.color.color_theme_blue);
        else
            return ContextCompat.getColor(mContext, R.color.color_theme_red);
    }

    /**
     * 主题文字颜色，蓝色/红色主题为白色，其余为主题色
     */
    public @ColorInt
    int getThemeTextColor() {
        // Codes 1 and 2 give white text; codes 3 and 4 give the resource theme colour.
        if (getThemeStyleCode() == AppThemeInstance.BLUE || getThemeStyleCode() == AppThemeInstance.RED) {
            return ContextCompat.getColor(mContext, R.color.white);
        } else {
            return getThemeColorResource();
        }
    }

    /**
     * 主题 0-蓝色 1-红色
     */
    public int getThemeIndex() {
        int themeStyle = getThemeStyleCode();
        // Example: BLUE_WHITE (3) gives 0, and RED_WHITE (4) or an unknown code gives 1.
        return (themeStyle == BLUE || themeStyle == BLUE_WHITE) ? 0 : 1;
    }

    /**
     * @return 主题 1 蓝色，2 红色，3 青蓝，4 淡橘
     */
    public int getThemeStyleCode() {
        // Needs mAppTheme, its style and theme colour to be non-null; an unrecognised code string
        // counts as RED.
        switch (mAppTheme.getStyle().getThemeColor().getCode()) {
            case "bluecolor":
                return BLUE;
            case "redcolor":
                return RED;
            case "bluewhitecolor":
                return BLUE_WHITE;
            case "redwhitecolor":
                return RED_WHITE;
            default:
                return RED;
        }
    }

    /**
     * @return int 0 正常模式 1 肃穆模式 2 喜庆模式 3 肃穆首页模式
     */
    public int getMode() {
        return getDarkModeOf(modeInfo);
    }

    /**
     * 获取远程配置状态
     *
     * @param darkModeInfo 远程配置实体
     * @return 0 正常模式 1 肃穆模式 2 喜庆模式 3 肃穆首页模式
     */
    public int getDarkModeOf(ExpandInfoResponse darkModeInfo) {
        // A null argument, or an isExpire value other than 0 or 1, gives 0 (normal mode).
        if (darkModeInfo != null) {
            if (darkModeInfo.getIsExpire() == 1) { // 1 设置了时间段
                long time = System.currentTimeMillis();
                long startTime = darkModeInfo.getStartTime();
                long endTime = darkModeInfo.getEndTime();
                // Both bounds are inclusive millisecond timestamps. Example: start 1000, end 2000
                // gives the configured mode at 1000 and 2000, and 0 at 2001.
                if (time >= startTime && time <= endTime) {
                    return darkModeInfo.getDarkMode();
                }
            } else if (darkModeInfo.getIsExpire() == 0) { // 0 没有时间限制
                return darkModeInfo.getDarkMode();
            }

        }
        return 0;
    }

    /**
     * @return 是否是喜庆模式
     */
    public boolean isFestiveMode() {
        // Each call re-reads the clock through getMode, so the answer can change between two calls
        // once a time window opens or closes.
        return FESTIVE_MODE == getMode();
    }

    /**
     * @return 是否是肃穆模式
     */
    public boolean isSolemnMode() {
        return SOLEMN_MODE == getMode();
    }

    /**
     * @return 是否是肃穆首页模式
     */
    public boolean isSolemnHomeMode() {
        return SOLEMN_HOME_MODE == getMode();
    }

    /**
     * @return 是否是肃穆或喜庆模式
     */
    public boolean isFestiveOrSolemnMode() {
        // Leaves out SOLEMN_HOME_MODE; test it separately with isSolemnHomeMode.
        return isSolemnMode() || isFestiveMode();
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isPaiPaiOpen() {
        return isOpenPaiPai == 1;
    }

    public boolean isVideoRecommendOpen() {
        if (appStyle != null) {
            return appStyle.getOpenVideoRecommend() == 1;
        }
        return false;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public int getRadioChannelStyle() {
        return appStyle == null ? 0 : appStyle.getRadioChannelStyle();
    }

    /**
     * @return 专题详情样式
     */
    public int getTopicDetailStyle() {
        return appStyle == null ? 0 : appStyle.getTopicDetailStyle();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLivePreviewStyle() {
        // Tablets and devices matched by isSpecialDevice always get style 3, whatever the server
        // sent; without appStyle the result is 1.
        if (DeviceCheck.isTablet() || DeviceCheck.isSpecialDevice()) {
            return 3;
        }
        return appStyle == null ? 1 : appStyle.getLivePreviewStyle();
    }

    public int getTfs1() {
        return appStyle == null ? 0 : appStyle.getTfs1();
    }

    /**
     * @return 地区级别
     */
    public int getRegionLevel() {
        return appStyle == null ? 0 : appStyle.getRegionLevel();
    }

    //轮播图形状
    public boolean isBannerShowStyle() {
        if (appStyle != null) {
            return appStyle.getBannerShowStyle() == 1;
        }
        return false;
    }

    /**
     * @return 首页频道图标区域样式
     */
    public int getHomeTitleChannelStyle() {
        // Large screens always get -3 and ignore the configured value.
        if (DeviceCheck.isLargeScreen()) {
            return -3;
        }
        return appStyle == null ? 0 : appStyle.getHomeTitleChannelStyle();
    }

    /**
     * @return 是否开启地区
     */
    public boolean isShowRegion() {
        if (appStyle != null) {
            return appStyle.getShowRegion() == 1;
        }
        return false;
    }

    public String getCmtContent() {
        return appStyle == null ? "" : appStyle.getCmtContent();
    }

    /**
     * 新闻列表是否显示阅读数
     */
    public int getShowNewsListReadCount() {
        return appStyle == null ? 0 : appStyle.getShowNewsListReadCount();
    }

    /**
     * 首页频道标题栏背景色
     */
    public int getHomeTitleChannelBackgroundColor() {
        // A null appStyle is replaced by an empty AppStyleData, so a missing style and a colour
        // string Color.parseColor cannot read both end up as transparent.
        AppStyleData style = appStyle == null ? new AppStyleData() : appStyle;
        String homeTitleChannelBackgroundColor = style.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(homeTitleChannelBackgroundColor)) {
            try {
                return Color.parseColor(homeTitleChannelBackgroundColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Color.TRANSPARENT;
    }

    /**
     * 领导模块展示风格
     */
    public int getLeaderStyle() {
        return appStyle == null ? 0 : appStyle.getLeaderStyle();
    }

    /**
     * @return 横屏视频频道样式
     */
    public int getHorizontalVideoChannelStyle() {
        return appStyle == null ? 0 : appStyle.getHorizontalVideoChannelStyle();
    }

    //---------------首页置顶轮播 配置-----------------------

    /**
     * 获取主页置顶轮播配置
     */
    public int getHomePageSpecialCarouselSetting() {
        return appStyle == null ? 0 : appStyle.getHomePageSpecialCarouselSetting();
    }

    /**
     * 获取分享文案
     */
    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    /**
     * 安全中心地址，包含siteId
     */
    public String getSafeCenterUrl() {
        // Joins the theme's base URL, the fixed safeCenter page path and the site id as the sid
        // query value; it needs a loaded theme.
        return getAppTheme().getBaseUrl() + "/html/safeCenter/safeCenter.html?sid=" + AppThemeInstance.getInstance().getAppTheme()
                .getSiteId();
    }

    //获取站点Id
    public String getSiteId2() {
        // Unlike the getters around it, this one tolerates a missing theme and returns null.
        if (mAppTheme == null) {
            return null;
        }
        return mAppTheme.getSiteId();
    }

    //获取频道订阅字体配置
    public ChannelSubscribeFont getChannelSubscribe2() {
        // Goes through the singleton, not this instance, and needs its theme and style to be
        // non-null.
        return AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelSubscribe();
    }

    //获取详情语音音源样式
    public String getDetailVoicePlay2() {
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    //查询栏关键字颜色
    public String getSearchFontColor2() {
        //判断esMatchFont是否为空，空：topNav的字体色
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            // A non-empty news-list match colour wins; otherwise the top navigation search colour
            // is returned.
            return mAppTheme.getStyle().getNewsList().getEsMatchFont();
        } else {
            return mAppTheme.getStyle().getTopNav().getSearchFontColor();
        }
    }

    //短信登录是否隐藏
    public boolean isSmsLoginHidden() {
        // modeInfo is set by initData and by every reloadModeInfo call. reloadModeInfo builds a
        // default object when nothing is stored, so this works after init without saved data.
        return modeInfo.isHideSmsLogin();
    }

    public boolean isSystemSecurityProtectionEnabled() {
        // Returns false on any non-fold-screen device and whenever topNewsInfo has not been set;
        // otherwise it needs the flag to equal 1.
        if (!DeviceCheck.isFoldScreen() || null == topNewsInfo)
            return false;

        return topNewsInfo.getEnableSystemSecurityProtection() == 1;
    }

    /**
     * 初始化主题配置：优先使用图标已下载完整的新配置，否则使用上一次的配置或本地配置文件
     */
    public final void initAppTheme() {
        //版本升级后清除缓存的主题配置
        int oldVersionCode = SPUtils.getIntWithDefault(mContext, APP_VERSION_CODE, -1);
        // The default -1 never matches a real version code, so on first run the cache clearing
        // below also runs and records the current code.
        int versionCode = VersionUtils.getVersionCode(mContext);
        if (oldVersionCode != versionCode) {
            // Dropping both cached theme strings after an upgrade makes this call fall through to
            // the bundled asset.
            SPUtils.putString2(mContext, APP_THEME, "");
            SPUtils.putString2(mContext, APP_THEME_LAST, "");
            SPUtils.putInt2(mContext, APP_VERSION_CODE, versionCode);
        }

        // Pending theme JSON, saved elsewhere and not yet verified; empty means nothing is
        // waiting.
        String newAppThemeStr = SPUtils.getString(mContext, APP_THEME);
        // Reset here so only the asset fallback below can turn it false.
        hasUpdated = true;
        boolean hasCompleteDownload = true;
        //判断图标是否下载完整，不完整，使用上一次或配置文件
        if (!TextUtils.isEmpty(newAppThemeStr)) {

            AppTheme newAppTheme = JsonUtils.fromJson(newAppThemeStr, AppTheme.class);
            // A theme that parses to null or has no attribute list is never adopted from the
            // pending slot; control falls to the last or asset theme.
            if (null != newAppTheme && newAppTheme.getAttrList() != null) {
                String iconPath;
                loop:
                for (String pic : newAppTheme.getAttrList()) {
                    if (!TextUtils.isEmpty(pic)) {
                        // The icon's file name is taken from its last "/" onward and put under the
                        // version's NavIcon directory built by getNavIconPathOf. Example:
                        // "icons/home.png" gives the name "/home.png".
                        iconPath = String.format("%s%s%s", getNavIconPathOf(newAppTheme.getVersion()), File.separator,
                                pic.substring(pic.lastIndexOf("/")));
                        File iconFile = new File(iconPath);
                        // The first missing icon stops the scan; empty entries in the list are
                        // skipped, not counted as missing.
                        if (!iconFile.exists()) {
                            hasCompleteDownload = false;
                            Logger.log(TAG, "initAppTheme: hasCompleteDownload=" + false);
                            break loop;
                        }
                    }
                }
                if (hasCompleteDownload) {
                    // Adopts the verified theme, moves its JSON from the pending slot to
                    // APP_THEME_LAST and clears the pending slot, so the next start finds it as
                    // the last theme.
                    mAppTheme = newAppTheme;
                    //使用新配置
                    SPUtils.putString2(mContext, APP_THEME, "");
                    SPUtils.putString2(mContext, APP_THEME_LAST, newAppThemeStr);
                    return;
                }
            } else {
                Logger.log(TAG, "initAppTheme: newAppThemeStr==null");
            }

        }
        // Reached when nothing is pending, the pending JSON fails to parse, or its icons are
        // incomplete; in all of these the pending value stays stored.
        String lastAppTheme = SPUtils.getString(mContext, APP_THEME_LAST);
        //没有可用的新配置时使用上一次的配置，没有则用配置文件
        if (TextUtils.isEmpty(lastAppTheme)) {
            Logger.log(TAG, "initAppTheme: lastAppTheme=" + lastAppTheme);

            String appThemeStr = AssetReader.readAsset(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(appThemeStr)) {
                // Only the bundled asset path marks the theme as not updated; if the asset is
                // empty too, mAppTheme keeps its earlier value.
                hasUpdated = false;
                mAppTheme = JsonUtils.fromJson(appThemeStr, AppTheme.class);
                Logger.log(TAG, "initAppTheme: mAppTheme=" + mAppTheme);

            }
        } else {
            mAppTheme = JsonUtils.fromJson(lastAppTheme, AppTheme.class);
            Logger.log(TAG, "initAppTheme: mAppTheme=" + mAppTheme);

        }
        // Needs mAppTheme to be non-null by now, because isImageRadian dereferences it.
        BaseApplication.instance().setRoundImg(isImageRadian());

    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        // Null or unchanged values are ignored. A new value is written to preferences before the
        // field is updated, so it survives the next initData.
        if (privacyStatementUrl != null && !privacyStatementUrl.equals
                (this.privacyStatementUrl)) {
            SPUtils.putString2(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        // Same write-on-change rule as the privacy URL, under AGREEMENT_URL.
        if (agreementUrl != null && !agreementUrl.equals(this.agreementUrl)) {
            SPUtils.putString2(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }

    }

    public boolean isHasUpdated() {
        return hasUpdated;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public int getCarouselType() {
        return mAppTheme.getCarouselType();
    }

    public String getNavIconPathOf(String version) {
        // Example: version "v5" gives ROOT_DIR, then "NavIcon", then "v5", joined by the platform
        // separator.
        return String.format("%s%s%s%s%s", PathConstants.ROOT_DIR, File.separator, "NavIcon", File.separator, version);

    }

    //正常的NavIcon路径
    public String getNavIconPath() {
        // Same layout as getNavIconPathOf but uses the current theme's version, so it needs
        // mAppTheme to be non-null.
        return String.format("%s%s%s%s%s", PathConstants.ROOT_DIR, File.separator, "NavIcon", File.separator, mAppTheme.getVersion
                ());

    }

    public String getLesseeId() {
        return lesseeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the fields written here travel through a Parcel. Others such as modeInfo, appStyle,
        // topNewsInfo and objectStorage keep their defaults in the copy. The order must mirror the
        // Parcel constructor.
        dest.writeParcelable(mAppTheme, flags);
        dest.writeParcelable(extendConfigInfo, flags);
        dest.writeByte(hasUpdated ? (byte) 1 : (byte) 0);
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte(hasSiteInfo ? (byte) 1 : (byte) 0);
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeByte(interceptNewsProperty ? (byte) 1 : (byte) 0);
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(lesseeId);
        dest.writeString(siteInfoId);
        dest.writeString(siteInfoName);
        dest.writeString(siteVersion);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeInt(reporterCardStyle);
        dest.writeString(defaultShareDesc);

    }

}
