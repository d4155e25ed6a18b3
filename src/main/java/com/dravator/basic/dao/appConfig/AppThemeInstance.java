/*
 * Holds the app's theme and site configuration in one shared instance that InstanceHolder creates.
 * When a context is available, construction calls initData, which reads the saved mode info from
 * SharedPreferences through SpUtils and then picks a theme. It prefers a candidate theme whose
 * navigation icons are all on disk, then the last adopted theme, then the bundled asset template.
 * Most getters derive UI choices from three sources: the theme colour code, the optional appStyle
 * data (using defaults when it is null) and the mode info (checked against the clock on every
 * call). Parcelling writes and reads a fixed subset of fields in matching order.
 */
package com.dravator.basic.dao.appConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.eltetor.RemoteConfigManager;
import cn.eltetor.Logger2;
import cn.eltetor.ChannelFlags;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ConfigUtils;
import cn.eltetor.ColorUtils2;
import cn.eltetor.AppConstants;
import cn.eltetor.ActivityUtils;
import cn.eltetor.WindowStyleHelper;
import cn.eltetor.DensityUtils;
import cn.eltetor.AssetUtils;
import com.blankj.utilcode.util.GsonUtils;
import cn.eltetor.ResourceUtils;
import cn.eltetor.SpUtils;

import com.dravator.basic.common.R;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AppExtendConfigInfo;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;

import java.io.File;
import java.util.List;

public class AppThemeInstance implements Parcelable {


    /**
     * Asset file that initAppTheme reads as its last fallback, used when neither theme key in
     * SharedPreferences holds anything.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";

    /**
     * Static and shared by every instance. Only the private constructor sets it, from
     * ActivityUtils, so an instance built from a Parcel uses whatever context the shared instance
     * stored.
     */
    private static Context mContext;

    /**
     * Storage code that the storage checks below compare against "tx", "hw" and "ali". A null code
     * matches none of them.
     */
    public String objectStorage;
    private TopNewsInfo topNewsInfo;
    /**
     * Mode values compared with getModeType(). A result of 0 means no special mode, which is what
     * getModeTypeFor returns when nothing applies.
     */
    public static final int SOLEMN_MODE = 1;
    public static final int FESTIVE_MODE = 2;
    public static final int SOLEMN_HOME_MODE = 3;

    /**
     * Colour types returned by getThemeColorType. Types 1 and 3 form the blue family, and types 3
     * and 4 form the white family.
     */
    public static final int BLUE = 1;
    public static final int RED = 2;
    public static final int BLUE_WHITE = 3;
    public static final int RED_WHITE = 4;

    /**
     * APP_THEME holds a candidate theme that initAppTheme adopts only once all its icons exist.
     * APP_THEME_LAST holds the JSON of the theme last adopted.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    /**
     * APP_MODE_LAST stores the mode info JSON that saveModeInfo writes and loadModeInfo reads
     * back.
     */
    public static final String APP_MODE = "app_mode";
    public static final String APP_MODE_LAST = "app_mode_last";
    public static final String AGREEMENT_URL = "agreementUrl";

    private String privacyStatementUrl;

    private String agreementUrl;

    /**
     * Filled by loadModeInfo. An empty stored string gives a fresh ExpandInfoResponse rather than
     * null, so the mode checks have an object to read.
     */
    private ExpandInfoResponse modeInfo;

    private String darkMode;
    /**
     * Stays true unless initAppTheme fell back to the bundled template. It is parcelled as a byte.
     */
    private boolean hasUpdated = true;
    private List<ChannelJson> channelsJson;
    private String defaultShareDesc;
    private String homeBackgroundImg;
    private int commentSortStyle;

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    /**
     * Returns the style value when appStyle is set and 0 otherwise, the same pattern most appStyle
     * getters below follow.
     */
    public int getTopicDetailStyle() {
        return null == appStyle ? 0 : appStyle.getTopicDetailStyle();
    }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    /**
     * 小程序列表
     */
    private List<AppMicroData> microAppList;
    /**
     * 站点说明
     */
    private String description;
    /**
     * Null until initAppTheme finds a theme. Many getters below dereference it without a check, so
     * initData must have run with a context first.
     */
    private AppTheme mAppTheme;
    /**
     * Set only through setAppStyle. It is not parcelled, so a copy made from a Parcel answers
     * every style getter with its default.
     */
    private AppStyleData appStyle;
    private AppExtendConfigInfo extendConfigInfo;
    private int isOpenPaiPai;
    private int isOpenLive;
    private boolean hasSiteInfo;
    private String securityCenter;
    private long siteStaticVersion;
    private String adJsonPath;
    /**
     * 版本更新配置文件路径
     */
    private String versionJsonPath;
    /**
     * 弹框图
     */
    private String ejectJsonPath;
    /**
     * 浮窗图
     */
    private String floatJsonPath;
    /**
     * 是否拦截新闻详情页的属性
     */
    private boolean interceptNewsProperty;
    private String carouselThemeColor;

    private String logo;

    private String lesseeId;

    private String siteInfoId;

    private String siteInfoName;

    private String siteVersion;
    /**
     * 应用商店审核开关
     */
    private int isAndriodStoreCheck;

    private int reporterCardStyle;
    private int payAbility;
    /**
     * Channel values checked by isStoreCheckChannel against the app's channel meta-data.
     */
    private List<String> openMarket;


    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 下载地址
     */
    private String downloadUrl;

    /**
     * Key holding the version code that the cached themes were stored under. initAppTheme compares
     * it with the installed version code.
     */
    private static final String APP_VERSION_CODE = "app_version_code";
    /**
     * Private constructor, reached through InstanceHolder. Loading happens only when ActivityUtils
     * supplies a context; without one, every field keeps its default and mAppTheme stays null.
     */
    private AppThemeInstance() {
        mContext = ActivityUtils.getContext();
        if (mContext != null) {
            Logger2.debug(TAG, "initData ");
            initData();
        }
    }

    private static final String TAG = "AppThemeInstance";

    /**
     * Plain blue and red (types 1 and 2) get white text. The white-background types 3 and 4 get
     * the resolved theme colour as an ARGB int instead.
     */
    public int getNavBarTextColor() {
        return (getThemeColorType() == 1 || getThemeColorType() == 2) ? ContextCompat.getColor(mContext, R.color.white) :
                getThemeColorResource();
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public boolean isTxStorage() {
        return objectStorage != null && objectStorage.equals("tx");
    }

    public boolean isHwStorage() {
        return objectStorage != null && objectStorage.equals("hw");
    }

    /***
     * 获取存储类型 int 华为3 腾讯2 其他1
     * @return storageType
     */
    public int getObjectStorageType() {
        // The null check is needed because a switch on a null String throws. Null therefore falls
        // to 1, like "ali" and any unknown code.
        if (objectStorage != null) {
            switch (objectStorage) {
                case "tx":
                    return 2;
                case "ali":
                    return 1;
                case "hw":
                    return 3;
                default:
                    return 1;
            }
        }
        return 1;
    }


    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    /**
     * AppConstants.filesDirPath+/NavIcon/version
     *
     * @return 当前主题版本的导航图标目录
     */
    public String getDefaultNavIconPath() {
        // Same path that getNavIconPath gives for the current theme's version, so it needs
        // mAppTheme to be loaded.
        return String.format("%s%s%s%s%s", AppConstants.filesDirPath, File.separator, "NavIcon", File.separator, mAppTheme.getVersion());
    }

    /**
     * The JVM initialises this class, and so runs the constructor's loading, the first time
     * getInstance reaches into it.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static AppThemeInstance instance = new AppThemeInstance();

        public static AppThemeInstance getInstance() {
            return instance;
        }

    }

    public boolean isPaiPaiOpen() {
        return 1 == isOpenPaiPai;
    }

    public int getLeaderStyle() {
        return null == appStyle ? 0 : appStyle.getLeaderStyle();
    }

    /**
     * For version "12" this gives filesDirPath + separator + "NavIcon" + separator + "12".
     * initAppTheme appends each icon's file name to it.
     */
    public String getNavIconPath(String version) {
        return String.format("%s%s%s%s%s", AppConstants.filesDirPath, File.separator, "NavIcon", File.separator, version);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a field must be done in both places, or every later value is read from the wrong slot.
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
        // Pairs with writeTypedList. A null list written on the other side comes back as null.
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
        defaultShareDesc=in.readString();
        homeBackgroundImg=in.readString();
        commentSortStyle=in.readInt();
    }

    /**
     * 加载app主题配置: 优先使用导航图标已全部下载的新配置,否则使用上次的配置,再否则使用本地模板
     */
    public final void initAppTheme() {
        //每次版本升级清空缓存
       if ( SpUtils.getInt(mContext,APP_VERSION_CODE,-1)!=DensityUtils.getVersionCode(mContext)){
           SpUtils.putString(mContext, APP_THEME, "");
           SpUtils.putString(mContext, APP_THEME_LAST, "");
           SpUtils.putInt(mContext,APP_VERSION_CODE,DensityUtils.getVersionCode(mContext));
       }
        String cacheStr = SpUtils.getString(mContext, APP_THEME);
        // Reset on every load. Only the template fallback below sets it to false.
        hasUpdated = true;

        boolean hasCompleteDownload = true;
        if (!TextUtils.isEmpty(cacheStr)) {
            // The candidate is adopted only if it parses and carries an attribute list. Otherwise
            // control falls to the last adopted theme.
            AppTheme newAppTheme = GsonUtils.fromJson(cacheStr, AppTheme.class);
            if (newAppTheme != null && newAppTheme.getAttrList() != null) {
                for (String s : newAppTheme.getAttrList()) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    // The file name keeps its leading slash. For "a/b/home.png", lastIndexOf gives
                    // 3 and picName is "/home.png", which is appended to the version's NavIcon
                    // folder.
                    int index = s.lastIndexOf("/");
                    String picName = s.substring(index);
                    String localPath = String.format("%s%s%s", getNavIconPath(newAppTheme.getVersion()), File.separator, picName);
                    File file = new File(localPath);
                    // One missing icon is enough to reject the candidate, so the loop stops at the
                    // first one.
                    if (!file.exists()) {
                        Logger2.debug(TAG, "initAppTheme: hasCompleteDownload=false");
                        hasCompleteDownload = false;
                        break;
                    }
                }
                // An empty attribute list also counts as complete. The adopted JSON moves to
                // APP_THEME_LAST, so the next launch loads it directly without checking the icons
                // again.
                if (hasCompleteDownload) {
                    mAppTheme = newAppTheme;
                    SpUtils.putString(mContext, APP_THEME, "");
                    SpUtils.putString(mContext, APP_THEME_LAST, cacheStr);
                    return;
                }
            } else {
                Logger2.debug(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }

        // Reached when there is no candidate, when it fails to parse or has no list, or when an
        // icon is missing. APP_THEME is left untouched in these cases, so the candidate is checked
        // again on the next load.
        cacheStr = SpUtils.getString(mContext, APP_THEME_LAST);
        if (TextUtils.isEmpty(cacheStr)) {
            Logger2.debug(TAG, "initAppTheme: lastAppTheme=" + cacheStr);
            // If the asset reads as empty, mAppTheme keeps its previous value, which is null on
            // the first load.
            String tplJson = AssetUtils.readAsset(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(tplJson)) {
                hasUpdated = false;
                mAppTheme = GsonUtils.fromJson(tplJson, AppTheme.class);
                Logger2.debug(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
            return;
        }
        // Uses the last adopted theme without checking icons; hasUpdated stays true.
        mAppTheme = GsonUtils.fromJson(cacheStr, AppTheme.class);
        Logger2.debug(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
    }

    /**
     * Runs in this order: mode info, then theme, then the privacy URL restored from
     * SharedPreferences.
     */
    public void initData() {
        //更新模式状态
        loadModeInfo();
        initAppTheme();
        privacyStatementUrl = SpUtils.getString(mContext, PRIVACY_STATEMENT_URL);
    }

    public void loadModeInfo() {
        // Reads back what saveModeInfo stored, so calling this after a save refreshes modeInfo.
        String modeStr = SpUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(modeStr)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = GsonUtils.fromJson(modeStr, ExpandInfoResponse.class);
        }
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        // Null or unchanged values are ignored. A new value is saved under AGREEMENT_URL before
        // the field changes.
        if (null != agreementUrl && !agreementUrl.equals(this.agreementUrl)) {
            SpUtils.putString(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        // Null or unchanged values are ignored. A new value is saved under PRIVACY_STATEMENT_URL,
        // which initData reads back on the next load.
        if (null != privacyStatementUrl && !privacyStatementUrl.equals(this.privacyStatementUrl)) {
            SpUtils.putString(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }


    /**
     * Rebuilds instances through the Parcel constructor, which leaves the static context and the
     * shared instance untouched.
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
     * Every caller shares the one instance kept in InstanceHolder.
     */
    public static final AppThemeInstance getInstance() {
        return InstanceHolder.getInstance();
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    public void setAppTheme(AppTheme appTheme) {
        this.mAppTheme = appTheme;
    }

    /**
     * False only when the current theme came from the bundled template.
     */
    public boolean isHasUpdated() {
        return hasUpdated;
    }

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public int getHomePageSpecialCarouselStyle() {
        return null == appStyle ? 0 : appStyle.getHomePageSpecialCarouselSetting();
    }

    public int getHorizontalVideoChannelStyle() {
        return null == appStyle ? 0 : appStyle.getHorizontalVideoChannelStyle();
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public String getDetailVoicePlay2() {
        // Each link in the chain must be non-null.
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return mAppTheme.getPersonalCenterConfig();
    }

    /**
     * Whether the settings page hides its night-mode switch. The theme config carries no such
     * setting, so the switch shows.
     */
    public boolean isNightSwitchHidden() {
        return false;
    }

    /**
     * The mode is evaluated against the clock on each call, so the result can change while the app
     * runs without any reload.
     */
    public boolean isSolemnMode() {
        return SOLEMN_MODE == getModeType();
    }

    public boolean isSolemnHomeMode() {
        return SOLEMN_HOME_MODE == getModeType();
    }

    public boolean isFestiveMode() {
        return FESTIVE_MODE == getModeType();
    }

    public boolean isShowRegion() {
        return null != appStyle && 1 == appStyle.getShowRegion();
    }

    public int getRegionLevel() {
        return null == appStyle ? 0 : appStyle.getRegionLevel();
    }

    public int getNewsListReadCountStyle() {
        return null == appStyle ? 0 : appStyle.getShowNewsListReadCount();
    }

    public int getRadioChannelStyle() {
        return null == appStyle ? 0 : appStyle.getRadioChannelStyle();
    }

    public void saveModeInfo(ExpandInfoResponse response) {
        // A null response saves nothing. Otherwise it is written when nothing is stored yet or
        // when it differs by equals from the stored value. If the stored JSON parses to null,
        // nothing is written.
        if (null != response) {
            String modeStr = SpUtils.getString(mContext, APP_MODE_LAST);
            if (!TextUtils.isEmpty(modeStr)) {
                ExpandInfoResponse infoResponse = GsonUtils.fromJson(modeStr, ExpandInfoResponse.class);
                if (null != infoResponse && !response.equals(infoResponse)) {
                    SpUtils.putString(mContext, APP_MODE_LAST, GsonUtils.toJson(response));
                }
            } else {
                SpUtils.putString(mContext, APP_MODE_LAST, GsonUtils.toJson(response));
            }
        }
        //更新modeInfo值
        loadModeInfo();
    }

    public boolean isHideSmsLogin() {
        // Uses modeInfo, which initData fills before any caller can reach this.
        return modeInfo.isHideSmsLogin();
    }

    public int getModeTypeFor(ExpandInfoResponse response) {
        if (null != response) {
            // For isExpire 1, darkMode applies only while the current millisecond time lies within
            // start and end inclusive. With start 1000 and end 2000, a time of 1500 returns
            // darkMode and 2001 returns 0.
            if (1 == response.getIsExpire()) {
                long currentTime = System.currentTimeMillis();
                long startTime = response.getStartTime();
                long endTime = response.getEndTime();
                if (currentTime >= startTime && currentTime <= endTime) {
                    return response.getDarkMode();
                }
            } else if (0 == response.getIsExpire()) {
                return response.getDarkMode();
            }
        }
        return 0;
    }

    public int getModeType() {
        return getModeTypeFor(modeInfo);
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public String getSafeCenterUrl() {
        // Joins the theme's base URL, the fixed page path and the site id as the sid query value.
        // Both parts come from the shared instance's theme.
        return getAppTheme().getBaseUrl() + "/html/safeCenter/safeCenter.html?sid="
                + AppThemeInstance.getInstance().getAppTheme().getSiteId();
    }

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public int getCarouselType() {
        // 远程配置中的轮播类型优先于主题配置
        if (RemoteConfigManager.getInstance().getConfig().has("carouselType")) {
            return RemoteConfigManager.getInstance().getConfig().get("carouselType").getAsInt();
        }
        return mAppTheme.getCarouselType();
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public boolean isGuideOpen() {
        // Only the value 1 turns the guide on; the same rule applies to image radian below.
        return mAppTheme.getIsOpenGuide() == 1;
    }

    public boolean isRoundedImage() {
        return mAppTheme.getImageRadian() == 1;
    }

    public List<String> getGuidePageImg() {
        return mAppTheme.getGuidePageImg();
    }

    public boolean isTaskReady() {
        // Delegates entirely to WindowStyleHelper's enabled flag.
        return WindowStyleHelper.getInstance().isEnabled();
    }

    /**
     * Returns a colour resource id, unlike getThemeColorResource, which resolves the same choice
     * to an ARGB int.
     */
    public int getThemeColorId() {
        int id;
        if (getThemeIndex() == 0) {
            id = R.color.color_theme_blue;
        } else {
            id = R.color.color_theme_red;

        }

        return id;
    }

    public boolean hasSyChannel() {
        // True only when topNewsInfo is set, its open flag is the string "1" and its channel list
        // is non-empty.
        if (topNewsInfo != null) {
            if (TextUtils.equals(topNewsInfo.getSyIsOpen(), "1")) {
                List<TopNewsInfo.SyChannelBean> syChannelBeans = topNewsInfo.getSyChannel();
                return syChannelBeans != null && !syChannelBeans.isEmpty();
            }
        }
        return false;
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


    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. Fields not written here, such as
        // appStyle, topNewsInfo, modeInfo and floatJsonPath, come back at their defaults.
        dest.writeParcelable(mAppTheme, flags);
        dest.writeParcelable(extendConfigInfo, flags);
        dest.writeByte((byte) (hasUpdated ? 1 : 0));
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte((byte) (hasSiteInfo ? 1 : 0));
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeByte((byte) (interceptNewsProperty ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(lesseeId);
        dest.writeString(siteInfoId);
        dest.writeString(siteInfoName);
        dest.writeString(siteVersion);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeInt(reporterCardStyle);
        dest.writeString(defaultShareDesc);
        dest.writeString(homeBackgroundImg);
        dest.writeInt(commentSortStyle);
    }

    public int getThemeColorResource() {
        int id;
        if (getThemeIndex() == 0) {
            id = R.color.color_theme_blue;
        } else {
            id = R.color.color_theme_red;

        }
        // Index 0 resolves the blue colour and anything else the red, using the static context.
        return ContextCompat.getColor(mContext, id);
    }

    public String getThemeColorHex() {
        // Turns the resolved colour int into a hex string through ColorUtils2.
        return ColorUtils2.toHexString(getThemeColorResource());
    }

    public String getAppThemeColorHex() {
        return getThemeColorHex();
    }

    public int getThemeIndex() {
        int index;
        // Types 1 and 3 give index 0 (blue); types 2 and 4 give 1.
        if (getThemeColorType() == 1 || getThemeColorType() == 3) {
            index = 0;
        } else {
            index = 1;

        }
        return index;
    }

    public int getThemeColorType() {
        int themeColor;
        // Needs a non-null style, colour and code, because a switch on a null String throws.
        // Unknown codes fall back to RED. For example, "bluewhitecolor" gives 3, which gives index
        // 0 and the blue resource.
        String value = mAppTheme.getStyle().getThemeColor().getCode();
        switch (value) {
            case "bluecolor":
                themeColor = BLUE;
                break;
            case "bluewhitecolor":
                themeColor = BLUE_WHITE;
                break;
            case "redcolor":
                themeColor = RED;
                break;
            case "redwhitecolor":
                themeColor = RED_WHITE;
                break;
            default:
                themeColor = RED;
                break;
        }

        return themeColor;
    }

    public boolean isWhiteTheme() {
        // White-background types only, 3 and 4.
        return getThemeColorType() == 3 || getThemeColorType() == 4;
    }

    public boolean isBlueTheme() {
        return getThemeColorType() == 3 || getThemeColorType() == 1;
    }

    public String getNewsSearchFontColor() {
        // A non-empty match font in the news list style wins; otherwise the top navigation's
        // search font colour is used.
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            return mAppTheme.getStyle().getNewsList().getEsMatchFont();
        }

        return mAppTheme.getStyle().getTopNav().getSearchFontColor();
    }

    public int getThemeBarColor() {
        int barColor;
        String value = getAppTheme().getStyle().getThemeColor().getCode();
        // This default hex is kept for "redwhitecolor" and any unknown code. "bluewhitecolor" uses
        // its own fixed hex, while plain blue and red go through the resolved theme colour's hex
        // before ResourceUtils parses it back.
        String colorVal = "#F54D42";
        switch (value) {
            case "bluecolor":
                colorVal = getThemeColorHex();
                break;
            case "bluewhitecolor":
                colorVal = "#01A6EA";
                break;
            case "redcolor":
                colorVal = getThemeColorHex();
                break;
            case "redwhitecolor":
            default:
                break;
        }
        barColor = ResourceUtils.parseColor(colorVal);
        return barColor;
    }

    /**
     * 是否开启系统安全防护
     *
     * @return true开启 false未开启
     */
    public boolean isSystemSecurityProtectionEnabled() {
        // The channel flag is checked first. Only then is topNewsInfo consulted, and only its
        // value 1 counts.
        if (!ChannelFlags.isSecurityProtectionSite()) {
            return false;
        }
        return null != topNewsInfo && 1 == topNewsInfo.getEnableSystemSecurityProtection();
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public boolean isInterceptNewsProperty() {
        return interceptNewsProperty;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }

    public int getLivePreviewStyle() {
        // With no style data the default is 1 here, not the 0 that the other style getters use.
        return null == appStyle ? 1 : appStyle.getLivePreviewStyle();
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public boolean isHasSiteInfo() {
        return hasSiteInfo;
    }

    public boolean isSolemnOrFestiveMode() {
        return isSolemnMode() || isFestiveMode();
    }

    /**
     * Whether the main screen is running; the launcher clears it when it finishes.
     */
    private boolean mainRunning;

    public void setMainRunning(boolean mainRunning) {
        this.mainRunning = mainRunning;
    }

    public String getSiteId2() {
        // Returns null when no theme is loaded, unlike getSafeCenterUrl, which dereferences the
        // theme directly.
        if (mAppTheme == null) {
            return null;
        }
        return mAppTheme.getSiteId();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    /**
     * Whether the title bar shows a background picture rather than a colour: in festive mode or with
     * the picture switch on, unless only colours are allowed (as MainImageHelper.applyStatusBarBackground
     * decides).
     */
    public boolean isNavBackgroundImage() {
        // When the colour-only switch is on, the result is false even in festive mode.
        return !AppFeatureSwitches.isStatusBarColorOnly() && (isFestiveMode() || AppFeatureSwitches.isStatusBarImageEnabled());
    }

    /**
     * Corner radius (dp) of the channel banner's pictures; the theme sets none, so square.
     */
    public int getBannerRadius() {
        return 0;
    }

    /**
     * Whether the banner enlarges its current picture; the theme sets no such style.
     */
    public boolean isBannerZoomEnabled() {
        return false;
    }

    /**
     * 是否为应用商店审核渠道
     */
    public boolean isStoreCheckChannel(Context context) {
        // A switch value of 0 returns before any lookup. Otherwise siteVersion must equal the
        // installed version name and the channel meta-data value must appear in openMarket. With
        // siteVersion "3.2.0", installed "3.2.0" and the channel listed, the result is true; any
        // other version gives false.
        if (isAndriodStoreCheck == 0) return false;
        String appVersion = DensityUtils.getAppVersionName(context);
        String channelSource = ConfigUtils.getMetaData("UMENG_CHANNEL");
        return TextUtils.equals(siteVersion, appVersion) && (null != openMarket && openMarket.contains(channelSource));
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public int getPayAbility() {
        return payAbility;
    }

    /**
     * 记者号样式
     */
    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public String getHomeBackgroundImg() {
        return homeBackgroundImg;
    }

    public void setHomeBackgroundImg(String homeBackgroundImg) {
        this.homeBackgroundImg = homeBackgroundImg;
    }

    public int getHomeTitleChannelStyle() {
        // True when any of the first six fixed-title channel flags is set.
        boolean isFit=ChannelFlags.isFirstFixedTitleSite()||ChannelFlags.isSecondFixedTitleSite()||ChannelFlags.isThirdFixedTitleSite()||ChannelFlags.isFourthFixedTitleSite()||ChannelFlags.isFifthFixedTitleSite()||ChannelFlags.isSixthFixedTitleSite();
        // The outside-festive flag counts only while festive mode is off. Any matching case
        // returns -3 and overrides appStyle; otherwise the style value or 0 is used.
        if (isFit||(ChannelFlags.isFixedTitleOutsideFestiveSite() && !isFestiveMode())||ChannelFlags.isSeventhFixedTitleSite()||ChannelFlags.isEighthFixedTitleSite()||ChannelFlags.isNinthFixedTitleSite()||ChannelFlags.isTenthFixedTitleSite()||ChannelFlags.isEleventhFixedTitleSite()) {
          return -3;
        }
        return null == appStyle ? 0 : appStyle.getHomeTitleChannelStyle();
    }

    public int getHomeTitleChannelColor() {
        // With no style data, a fresh AppStyleData supplies the default background. An empty
        // string returns 0, and so does a string Color.parseColor rejects, after its stack trace
        // is printed.
        String colorBackground = null == appStyle ? new AppStyleData().getHomeTitleChannelBackground() : appStyle.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(colorBackground)) {
            try {
                return Color.parseColor(colorBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    /**
     * 设置评论排序样式
     * @param commentSortStyle 排序样式
     */
    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }
    public int getTfs1(){
        // 0 when no style data is set.
        if (appStyle == null)
            return 0;
        return appStyle.getTfs1();
    }
    public String getCmtContent() {
        // An empty string, not null, when no style data is set.
        if (appStyle == null)
            return "";
        else return appStyle.getCmtContent();
    }
    @SuppressWarnings("unused")
    public boolean isBannerShowStyle() {
        // True only with style data whose value is 1; the same applies to the video recommendation
        // check below.
        return null != appStyle && 1 == appStyle.getBannerShowStyle();
    }
    @SuppressWarnings("unused")
    public boolean isOpenVideoRecommend() {
        return null != appStyle && 1 == appStyle.getOpenVideoRecommend();
    }

    /** Comments are switched off for the whole site; the site theme carries no such switch. */
    public boolean isNoComment() {
        return false;
    }

    /** The post publish button on community videos; the site theme carries no such switch. */
    public boolean isShowPostPublishBtn() {
        return false;
    }
}
