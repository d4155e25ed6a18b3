package cn.eltetor;

import android.content.Context;

/**
 * The feature switches of this build of the app.
 */
public class AppFeatureSwitches {

    /**
     * Whether a hint that the app runs in the background is shown when it comes back to the
     * front. Off in this build.
     */
    public static boolean isBackgroundHintEnabled() {
        return false;
    }

    /**
     * Whether coming back from the system's notification settings is reported to the coin
     * statistics. Off in this build.
     */
    public static boolean isStatisticAppPushControlForCoin() {
        return false;
    }

    /**
     * Whether comments show the writer's region by the app's own setting (besides the theme's).
     * Off in this build.
     */
    public static boolean isShowRegionAppConfig() {
        return false;
    }

    /**
     * The region level comments show when the theme sets none: 0, none.
     */
    public static int getRegionLevelConfig() {
        return 0;
    }

    /**
     * Which endpoint recommends the short video list: 1, the default one.
     */
    public static int getShortVideoListRecommendApi() {
        return 1;
    }

    /**
     * Whether the followed and hot lists come from the PGC media endpoints. Off in this build.
     */
    public static boolean isAvailablePgcMedia() {
        return false;
    }

    /**
     * The text put before a shared video's title: none in this build.
     */
    public static String getVideoShareTitlePrefix() {
        return "";
    }

    /**
     * Content types left out of the news lists: none in this build.
     */
    public static int[] getFilterTypes() {
        return new int[0];
    }

    /**
     * Whether the site type is fetched from the server at start. Off in this build.
     */
    public static boolean isFetchAppSiteType() {
        return false;
    }

    /**
     * The detail page style of TV on demand: 0, the default page.
     */
    public static int getRftTelevisionVodDetailStyle() {
        return 0;
    }

    /**
     * The detail page style of radio on demand: 0, the default page.
     */
    public static int getRftRadioVodDetailStyle() {
        return 0;
    }

    /**
     * Whether this build is the Hainan app. Not in this build.
     */
    public static boolean isAppInHaiNan() {
        return false;
    }

    /**
     * Whether dates are shown as dates only, without "minutes ago" and the like. Off in this
     * build.
     */
    public static boolean isDateOnly() {
        return false;
    }

    /**
     * Whether video players show the playback speed control. On in this build.
     */
    public static boolean isVideoPlayCanChangeSpeed() {
        return true;
    }

    /**
     * The iFlytek voice that reads news aloud: the English voice for English text, else the
     * default Chinese voice.
     */
    public static String getXunFeiTtsVoiceName(boolean speakEnglish) {
        return speakEnglish ? "henry" : "xiaoyan";
    }

    /**
     * The height of a list row's small cover, in dp; its width follows the theme's list ratio.
     */
    public static int getListImageHeight() {
        return 75;
    }

    /**
     * Whether the app offers its large-print version for older readers (a bigger font scale).
     * Off in this build.
     */
    public static boolean isAgingVersionSupported() {
        return false;
    }

    /**
     * The child channel tabs' style: 0, the plain text tabs.
     */
    public static int childChannelTopNavigationStyle = 0;

    /**
     * Whether the search box hides speech search. Off in this build.
     */
    public static boolean isHideSpeechSearch = false;

    /**
     * Whether the home screen shows the specially recommended news. Off in this build.
     */
    public static boolean isSpecialRecommendEnabled = false;

    /**
     * Whether friends can be invited with a code (the invite page, its clipboard code). Off in this build.
     */
    public static boolean isInviteEnabled() {
        return false;
    }

    /**
     * Whether an invite code found on the clipboard opens the invite page. Off in this build.
     */
    public static boolean isClipboardInviteEnabled() {
        return false;
    }

    /**
     * Whether the raised centre button of the foot bar is the large one. Off in this build.
     */
    public static boolean isLargeAcr() {
        return false;
    }

    /**
     * Whether this build is the Ordos app. Not in this build.
     */
    public static boolean isEerDuoSi() {
        return false;
    }

    /**
     * Whether the centre button sits flush with the foot bar. Off in this build.
     */
    public static boolean isAcrFlush() {
        return false;
    }

    /**
     * Whether the home screen has a second floor above its first tab. Off in this build.
     */
    public static boolean isSecondFloorEnabled() {
        return false;
    }

    /**
     * Whether the mk home screen may replace the normal one. Off in this build.
     */
    public static boolean isMkEnabled() {
        return false;
    }

    /**
     * Whether this build is the Qin Lai app (navigation page, exit page). Not in this build.
     */
    public static boolean isQinLai() {
        return false;
    }

    /**
     * Whether this build's elder edition is the JYQH one. Not in this build.
     */
    public static boolean isJyqh() {
        return false;
    }

    /**
     * Whether the privacy consent uses its newer wording and layout. Off in this build.
     */
    public static boolean isUseNewPrivacyPop() {
        return false;
    }

    /**
     * Whether this build uses the special layout flavour ("不同意" on the consent). Off in this build.
     */
    public static boolean isSpecialLayoutFlavor() {
        return false;
    }

    /**
     * Whether a first start lets the user choose the default home page. Off in this build.
     */
    public static boolean shouldShowDefaultHomePage() {
        return false;
    }

    /**
     * The home page chosen when the user doesn't choose: 0, the first.
     */
    public static int getSelectHomePageDefaultIndex() {
        return 0;
    }

    /**
     * How the pinned news show in a list's header: 0, on the banner.
     */
    public static int getTopNewsStyle() {
        return 0;
    }

    /**
     * How many pinned news move into the list's header: none in this build, they stay in the list.
     */
    public static int getTopNewsNum() {
        return 0;
    }

    /**
     * Whether the new festive look (its own top backgrounds) is on. Off in this build.
     */
    public static boolean isNewFestive() {
        return false;
    }

    /**
     * The parent channel of the weather and county pages: none in this build.
     */
    public static String getChannelPid() {
        return "";
    }

    /**
     * Whether a special flavour of this build is set. Off in this build.
     */
    public static boolean isSpecialFlavorSet() {
        return false;
    }

    /**
     * Whether channel tabs show their indicator styles (points, arcs, circles). On in this build.
     */
    public static boolean isShowCategoryIndicators() {
        return true;
    }

    /**
     * Which service entry the first page's navigation header selects: 0, none.
     */
    public static int getServiceNavigationTypeAndroid() {
        return 0;
    }

    /**
     * The size of the channel tab titles, in sp.
     */
    public static int getChannelTitleFontSize() {
        return 16;
    }

    /**
     * How much larger a logo channel's title is than the others, in sp.
     */
    public static int getChannelLogoTitleFontSizeDiff() {
        return 0;
    }

    /**
     * The top margin of a logo channel's picture, in sp.
     */
    public static int getChannelLogoTitleTopMargin() {
        return 0;
    }

    /**
     * Whether the title bar takes the colour of the carousel picture shown. Off in this build.
     */
    public static boolean isCarouselTintEnabled() {
        return false;
    }

    /**
     * Whether the first channel's banner may tint the title bar. Off in this build.
     */
    public static boolean isBannerTintAllowed() {
        return false;
    }

    /**
     * Whether the title bar fades in as the list scrolls. Off in this build.
     */
    public static boolean isScrollAlphaEnabled() {
        return false;
    }

    /**
     * The top background of the new festive look: none in this build.
     */
    public static String getNewFestiveTopBg() {
        return "";
    }

    /**
     * The top background of the home page: none in this build.
     */
    public static String getMainPageTopBg() {
        return "";
    }

    /**
     * Whether the collapsing home page shows its own background. Off in this build.
     */
    public static boolean isMainCollapseShowCustomBg() {
        return false;
    }

    /**
     * Whether the collapsing home page's title bar is transparent. Off in this build.
     */
    public static boolean shouldUseTransparentCollapseTitleBar() {
        return false;
    }

    /**
     * Whether a leaders list of this channel type has no channel of its own. Never in this build.
     */
    public static boolean isLeaderChannelAbsent(int channelType) {
        return false;
    }

    /**
     * Whether this build is the L flavour. Not in this build.
     */
    public static boolean isLFlavor() {
        return false;
    }

    /**
     * Whether the floating advert slides aside while the list scrolls. Off in this build.
     */
    public static boolean isFloatAdScrollAnimatorEnabled() {
        return false;
    }

    /**
     * The colour of a carousel picture as its data gives it.
     */
    public static int parseCarouselColor(String color) {
        return ResourceUtils.parseColor(color);
    }

    /**
     * Whether the title bar is white with dark text. Off in this build.
     */
    public static boolean isWhiteTitleStyle() {
        return false;
    }

    /**
     * Whether the video list opens with recommended videos. Off in this build.
     */
    public static boolean isVideoOpenRecommend() {
        return false;
    }

    /**
     * Whether videos are bound to their news for statistics. Off in this build.
     */
    public static boolean isVideoBindEnabled() {
        return false;
    }

    /**
     * Whether the top navigation's right buttons sit in a capsule. Off in this build.
     */
    public static boolean isTopNavRightCapsule() {
        return false;
    }

    /**
     * Whether the status bar shows the title bar's picture. Off in this build.
     */
    public static boolean isStatusBarImageEnabled() {
        return false;
    }

    /**
     * Whether the status bar only takes a colour. Off in this build.
     */
    public static boolean isStatusBarColorOnly() {
        return false;
    }

    /**
     * Whether short videos show the skip-to-double-feed button. Off in this build.
     */
    public static boolean isShowSkipDoubleVideoBtn() {
        return false;
    }

    /**
     * Whether the short video list is of a type other than the first (type 1, the recommended list).
     */
    public static boolean isShortVideoTypeNotOne(int shortVideoType) {
        return shortVideoType != 1;
    }

    /**
     * Whether the services show as a navigation in the middle of the first page. Off in this build.
     */
    public static boolean isServiceMiddleNavigation() {
        return false;
    }

    /**
     * Whether this build is the S flavour. Not in this build.
     */
    public static boolean isSFlavor() {
        return false;
    }

    /**
     * Whether this build is the QN flavour. Not in this build.
     */
    public static boolean isQnFlavor() {
        return false;
    }

    /**
     * Whether the device is not one that needs the Honor handling of pages. True in this build.
     */
    public static boolean isNotHonorBrand() {
        return true;
    }

    /**
     * Whether the video list offers hiding a video. Off in this build.
     */
    public static boolean isNeedShowVideoBlackList() {
        return false;
    }

    /**
     * Whether a page's sharing is done by its own script. Never in this build.
     */
    public static boolean isJsShareUrl(String url) {
        return false;
    }

    /**
     * Whether reading earns points (the reward ring). Off in this build.
     */
    public static boolean isIntegralEnabled() {
        return false;
    }

    /**
     * Whether the floating advert has the Huizhou style. Off in this build.
     */
    public static boolean isHzFloatStyle() {
        return false;
    }

    /**
     * Whether a page with one full-screen video channel hides its title. Off in this build.
     */
    public static boolean isHideSingleFullscreenTitle() {
        return false;
    }

    /**
     * Whether the floating advert can be dragged. Off in this build.
     */
    public static boolean isFloatViewDrag() {
        return false;
    }

    /**
     * Whether the floating advert has its special style. Off in this build.
     */
    public static boolean isFloatSpecialEnabled() {
        return false;
    }

    /**
     * Whether the first channel shows the common top news. Off in this build.
     */
    public static boolean isEnableCommonTopNews() {
        return false;
    }

    /**
     * Whether descriptions are formatted (numbers shortened). Off in this build.
     */
    public static boolean isDescriptionFormatEnabled() {
        return false;
    }

    /**
     * Whether the festive title bar has its own background. Off in this build.
     */
    public static boolean isCustomizeFestiveTitleBarBg() {
        return false;
    }

    /**
     * Whether contents report their own statistics. Off in this build.
     */
    public static boolean isContentStatisticEnabled() {
        return false;
    }

    /**
     * Whether client links open in the client's own page. Off in this build.
     */
    public static boolean isClientUrlEnabled() {
        return false;
    }

    /**
     * Whether channel icons take the theme colour. Off in this build.
     */
    public static boolean isChannelIconTint() {
        return false;
    }

    /**
     * Whether the area code of a place is the city's. Off in this build, the district's.
     */
    public static boolean isAdCodeUseCityLevel() {
        return false;
    }

    /**
     * Which header the zero-index page shows: 0, the default.
     */
    public static int getZero() {
        return 0;
    }

    /**
     * The weather page: none in this build.
     */
    public static String getWeatherUrl() {
        return "";
    }

    /**
     * The name of the picture of a weather (its text).
     */
    public static String getWeatherIconName(String weather) {
        return weather;
    }

    /**
     * The picture of a weather (its text).
     */
    public static String getWeatherIcon(String weather) {
        return weather;
    }

    /**
     * How many rows of services a page of the service grid has.
     */
    public static int getServiceRowCount() {
        return 2;
    }

    /**
     * How many services a row of the service grid has.
     */
    public static int getServiceColumnCount() {
        return 5;
    }

    /**
     * The smart robot page: none in this build.
     */
    public static String getRobotUrl() {
        return "";
    }

    /**
     * The channel the basic functions show: none set, so the first.
     */
    public static String getNewsCategoryCode() {
        return "";
    }

    /**
     * The phone number of the home page's service line: none in this build.
     */
    public static String getHomeServeCode() {
        return "";
    }

    /**
     * The title bar colour of a home page tab: none set in this build.
     */
    public static int getCustomTitleBarBgColor(int index) {
        return 0;
    }

    /**
     * The style of the community tab: 0, the plain one.
     */
    public static int getBbsStyle() {
        return 0;
    }

    /**
     * The id of this app at the outside services: none in this build.
     */
    public static String getAppId() {
        return "";
    }

    /**
     * Marks that the user is in the basic functions (or has left them).
     */
    public static void setFirstBasicFunctionShown(Context context, boolean shown) {
        SpUtils.putBoolean(context, AppConstants.firstBasicFunctionKey, shown);
    }

    /**
     * The L flavour switch as a value (isLFlavor()).
     */
    public static boolean isLFlavor = isLFlavor();

    /**
     * The special flavour switch as a value (isSpecialFlavorSet()).
     */
    public static boolean isSpecialFlavorSet = isSpecialFlavorSet();

    // --- the user's side (login, personal centre, settings, feedback)

    /**
     * The password as the portal keeps it: the MD5 digest of its UTF-8 bytes, in lower-case hex.
     */
    public static String hashPassword(String password) {
        try {
            java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5");
            return Md5Utils.bytesToHex(md5.digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password in the form the app's own login check reads: Base64 of its UTF-8 bytes.
     */
    public static String encryptPassword(String password) {
        return Base64Encoder.encode(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Whether a user without a bound phone is sent to bind one right after signing in. Off in this
     * build.
     */
    public static boolean isForceBindPhone() {
        return false;
    }

    /**
     * Whether a first sign-in opens the invite page. Off in this build.
     */
    public static boolean isInvitationCodeEnabled() {
        return false;
    }

    /**
     * Whether password sign-in also asks for a code sent to the phone. Off in this build.
     */
    public static boolean isShowPhonePwd() {
        return false;
    }

    /**
     * Whether a code is sent only after the sliding check. Off in this build.
     */
    public static boolean isSlideVerifyEnabled() {
        return false;
    }

    /**
     * Whether changing the password needs the sliding check first. Off in this build.
     */
    public static boolean isSlideVerifyCode() {
        return false;
    }

    /**
     * The sliding check's page: none in this build.
     */
    public static String getSlidingVerifyUrl() {
        return "";
    }

    /**
     * Whether Weibo sign-in is offered. Off in this build.
     */
    public static boolean isWeiboLoginEnabled() {
        return false;
    }

    /**
     * Whether text sizes come from the dimension resources instead of fixed sp values. Off in this
     * build.
     */
    public static boolean useDimenTextSize() {
        return false;
    }

    /**
     * Whether the personal centre shows the new-beans balance of the O2O shop. Off in this build.
     */
    public static boolean isShowXyNewbeansBalance() {
        return false;
    }

    /**
     * The channel codes of the personal centre's common tools, further services and daily tasks:
     * none in this build.
     */
    public static String getUserCommonCode() {
        return "";
    }

    public static String getUserMoreServiceCode() {
        return "";
    }

    public static String getUserTaskCode() {
        return "";
    }

    /**
     * Whether the user may delete their own comments from the personal centre. On in this build.
     */
    public static boolean isCanDeleteComment() {
        return true;
    }

    /**
     * Whether a new nickname and head image go through the sensitive-word and image checks first.
     * Off in this build.
     */
    public static boolean isContentCheckEnabled() {
        return false;
    }

    /**
     * Whether files are picked through the system's document picker. Off in this build.
     */
    public static boolean isChooseLocalFileUseSaf() {
        return false;
    }

    /**
     * Whether the settings offer a privacy settings page instead of the privacy statement. Off in
     * this build.
     */
    public static boolean isPrivacySettingEnabled() {
        return false;
    }

    /**
     * Whether the settings let the user pick the page the app opens on. Off in this build.
     */
    public static boolean isDefaultMainPageEnabled() {
        return false;
    }

    /**
     * Whether the settings offer the small-video switch. Off in this build.
     */
    public static boolean isSmallVideoSwitchEnabled() {
        return false;
    }

    /**
     * Whether the app belongs to a group of flavours sharing one account. Off in this build.
     */
    public static boolean isMultiFlavorGroup() {
        return false;
    }

    /**
     * Whether booked lives show a countdown to their start. Off in this build.
     */
    public static boolean isNeedShowNewLiveTimeDownCount() {
        return false;
    }

    /**
     * Whether the feedback page opens with an announcement, and its text and sender: none in this
     * build.
     */
    public static boolean isFeedbackAnnouncement() {
        return false;
    }

    public static String getFeedbackAnnouncementContent() {
        return "";
    }

    public static String getFeedbackAnnouncementDept() {
        return "";
    }
}
