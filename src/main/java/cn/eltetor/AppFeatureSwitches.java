package cn.eltetor;

import android.content.Context;

/**
 * The feature switches of this build of the app.
 */
public class AppFeatureSwitches {

    /**
     * The space between the cells of the two-column short-video grids (2dp, none at the edges).
     */
    public static androidx.recyclerview.widget.RecyclerView.ItemDecoration getRecyclerDivider() {
        return new com.dravator.basic.common.widget.divider.GridSpaceItemDecoration(DensityUtils.dp2px(2f));
    }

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
     * Whether a live channel's screen has the programme guide as its first tab. On in this build.
     */
    public static boolean isShowProgramList() {
        return true;
    }

    /**
     * Whether a live channel's screen has the chat room tab (where the theme allows it). On in
     * this build.
     */
    public static boolean isShowChatRoom() {
        return true;
    }

    /**
     * Whether a tap on a channel page's current programme name opens the channel's screen. On in
     * this build.
     */
    public static boolean isClickProgramName() {
        return true;
    }

    /**
     * Whether a live channel's tab titles take their size from the dimension resource rather
     * than a fixed 16. Off in this build.
     */
    public static boolean isTabTextSizeFromDimen() {
        return false;
    }

    /**
     * The region level comments show when the theme sets none: 0, none.
     */
    public static int getRegionLevelConfig() {
        return 0;
    }

    /**
     * The list audio player's panel style: 1, the plain one (2 retracts on a left fling, 3 slides
     * away after a while and comes back from the headset icon).
     */
    public static int getAudioWightStyle() {
        return 1;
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
     * Whether a TV channel's programme list opens the programme's web page instead of its detail
     * screen. Off in this build.
     */
    public static boolean isNeedSkipProgramListH5() {
        return false;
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
     * The ids of the special topics shown in the festival look: none in this build.
     */
    public static String getFestivalSpecialId() {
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
     * Whether a short video's bound data (its linked content) is asked for besides the binding.
     * Off in this build.
     */
    public static boolean isVideoBindDataEnabled() {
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
     * Whether the legacy page behaviour is off, so that web details fade in as they load. True in
     * this build.
     */
    public static boolean isLegacyFeatureOff() {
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
     * Whether locating is off: while an app store reviews this version (the theme's store-check
     * channel).
     */
    public static boolean isCloseLocationWhenMarketChecking(Context context) {
        return com.dravator.basic.dao.appConfig.AppThemeInstance.getInstance().isStoreCheckChannel(context);
    }

    /**
     * Whether the title bar's weather shows the pictures of the assets (by weather text) instead
     * of the drawn icons (by icon code). Off in this build.
     */
    public static boolean useAssetWeatherIcons() {
        return false;
    }

    /**
     * The city whose weather the title bar shows: none in this build, so it shows none.
     */
    public static String getWeatherCityCode() {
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
     * The channel whose news the basic functions show: none set in this build, so they take the
     * site config's (its first foot's channel).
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
     * Whether a media article's title bar has the read-aloud button: it is the read-aloud's only
     * entry there, so it shows.
     */
    public static boolean isShowNewsDetailTitleBarAudioPlayButton() {
        return true;
    }

    /**
     * The address part whose detail pages hide the bottom bar; none in this build.
     */
    public static String getHideBottomBarUrl() {
        return "";
    }

    /**
     * Whether the user's own posts page is titled the creative centre instead of "my pai". Off in
     * this build.
     */
    public static boolean isCreativeCenterEnabled() {
        return false;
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

    /**
     * The total time in seconds a site JSON request may take: the client's default, 3.
     */
    public static int getSiteJsonRequestTimeout() {
        return 3;
    }

    /**
     * Whether news list rows offer reading the news aloud. Off in this build.
     */
    public static boolean isEnableNewsListVoiceBroadcast() {
        return false;
    }

    /**
     * The corner radius (dp) of rounded pictures in the news lists.
     */
    public static int getFlavorTabStyle() {
        return 4;
    }

    /**
     * How dark the overlay on cover pictures is (0 to 1): none in this build.
     */
    public static float getOverlayRatio() {
        return 0f;
    }

    /**
     * Which horizontal video row the news lists use: 0, the common one.
     */
    public static int getYwHVideoStyle() {
        return 0;
    }

    /**
     * Which flash row the news lists use: 0, the default one.
     */
    public static int getFastFlashStyle() {
        return 0;
    }

    /**
     * Whether a horizontal topic card uses its first news picture as background. Off in this build.
     */
    public static boolean isFetchUseFirstNewsPicAsBg() {
        return false;
    }

    /**
     * Which horizontal topic card the news lists use: 0, the default one.
     */
    public static int getHorizontalTopicStyle() {
        return 0;
    }

    /**
     * Whether the multi-channel cards of this version are in use. Off: the single legacy card.
     */
    public static boolean isVersionCheckPassed() {
        return false;
    }

    /**
     * How much a picture is scaled down before it is blurred.
     */
    public static float getBlurScale() {
        return 0.25f;
    }

    /**
     * Which list a media account's news opens in: 0, the default one.
     */
    public static int getFetchMediaNewsStyle() {
        return 0;
    }

    /**
     * The page of more leaders: none in this build.
     */
    public static String getMoreLeaderPageUrl() {
        return "";
    }

    /**
     * The page of more services: none in this build.
     */
    public static String getMoreServiceUrl() {
        return "";
    }

    /**
     * The real-name verification page: none in this build.
     */
    public static String getRealNameVerifyUrl() {
        return "";
    }

    /**
     * Which search page opens: 0, the default one.
     */
    public static int getSearchType() {
        return 0;
    }

    /**
     * The home page tab of the services: the first.
     */
    public static int getSelectHomePageServiceIndex() {
        return 0;
    }

    /**
     * Which user centre opens: 0, the default one.
     */
    public static int getUserCenterType() {
        return 0;
    }

    /**
     * How a horizontal news strip scrolls: 0, freely.
     */
    public static int getYwScrollType() {
        return 0;
    }

    /**
     * Whether a row's bottom line sits below its picture. Off in this build.
     */
    public static boolean isAdjustBottomLayoutToBelowPic() {
        return false;
    }

    /**
     * Whether the next video plays when one ends. Off in this build.
     */
    public static boolean isAutoPlayNext() {
        return false;
    }

    /**
     * Whether videos in the news lists play by themselves. Off in this build.
     */
    public static boolean isAutoPlayVideoInNewsList() {
        return false;
    }

    /**
     * Whether the home carousel shows its "more" link. Off in this build.
     */
    public static boolean isCarouselMoreEnabled() {
        return false;
    }

    /**
     * Whether the red festival colours replace the theme colour. Off in this build.
     */
    public static boolean isRedThemeEnabled() {
        return false;
    }

    /**
     * The picture behind a background-banner carousel when its item has none: none in this build.
     */
    public static String getDefaultBgImage() {
        return "";
    }

    /**
     * Whether covers get a blurred background of themselves. Off in this build.
     */
    public static boolean isBlurBackgroundEnabled() {
        return false;
    }

    /**
     * Whether short videos in lists carry a label. Off in this build.
     */
    public static boolean isFetchShowSmallVideoLabel() {
        return false;
    }

    /**
     * Whether this build belongs to flavour group A. It doesn't.
     */
    public static boolean isGroupFlavorA() {
        return false;
    }

    /**
     * Whether news list rows hide their source. Off in this build.
     */
    public static boolean isHideNewsListSourceName() {
        return false;
    }

    /**
     * Whether news list rows hide their tag. Off in this build.
     */
    public static boolean isHideNewsListTag() {
        return false;
    }

    /**
     * Whether topic cards in the news lists hide their label. Off in this build.
     */
    public static boolean isHideNewsListTopicStyleCardLabel() {
        return false;
    }

    /**
     * Whether short videos hide their play count. Off in this build.
     */
    public static boolean isHideShortVideoCount() {
        return false;
    }

    /**
     * Whether this build is the L flavour alone. It isn't.
     */
    public static boolean isLFlavorOnly() {
        return false;
    }

    /**
     * Whether videos in the news lists play muted. Off in this build.
     */
    public static boolean isNewsListVideoPlayMute() {
        return false;
    }

    /**
     * Whether list rows show a play button for their audio. Off in this build.
     */
    public static boolean isShowListPlay() {
        return false;
    }

    /**
     * Whether topic covers in the news lists carry a label. Off in this build.
     */
    public static boolean isShowNewsListTopicCoverLabel() {
        return false;
    }

    /**
     * The community site's part of the client pages' user agent; this site adds none.
     */
    public static String getSheQuUaString() {
        return "";
    }

    /**
     * Whether a channel alias names a home-community channel (jiayuan or shequ), shown in its own
     * page.
     */
    public static boolean isJiayuanOrShequChannel(String alias) {
        return "jiayuan".equals(alias) || "shequ".equals(alias);
    }

    /**
     * Whether xiaoshipin channels open the full-screen short video page. Off in this build.
     */
    public static boolean isSmallVideoFullVideoShow() {
        return false;
    }

    /**
     * Whether a row's comment button opens the comment page instead of the item. Off in this build.
     */
    public static boolean isListCommentBtnSkipCommentPage() {
        return false;
    }

    /**
     * Whether news list rows show their read count. Off in this build.
     */
    public static boolean isShowNewsViewOnNewsList() {
        return false;
    }

    /**
     * Whether a topic shows its label even when its title is hidden. Off in this build.
     */
    public static boolean isShowTopicLabelIgnoreTitleHide() {
        return false;
    }

    /**
     * Whether a topic shows its label when its title is hidden. Off in this build.
     */
    public static boolean isShowTopicLabelWhenTitleHide() {
        return false;
    }

    /**
     * Whether a source name opens its own address. Off in this build.
     */
    public static boolean isSourceUseSourceUrl() {
        return false;
    }

    /**
     * Whether topics are switched off. They are on.
     */
    public static boolean isTopicFeatureOff() {
        return false;
    }

    /**
     * Whether a topic's title is the configured topic style title: none configured in this build.
     */
    public static boolean isTopicStyleTitle(String title) {
        return false;
    }

    /**
     * Whether this build is the Z flavour. It isn't.
     */
    public static boolean isZFlavor() {
        return false;
    }

    /**
     * Whether a topic's short-video group shows as one horizontal row of cards (else a two-column
     * grid). Off in this build.
     */
    public static boolean isTopicShortVideoHorizontal() {
        return false;
    }

    /**
     * Whether a topic with a channel opens as that channel. Off in this build.
     */
    public static boolean openTopicAsChannel() {
        return false;
    }

    /**
     * Whether details open with a shared-element transition. Off in this build.
     */
    public static boolean useDetailTransition() {
        return false;
    }

    /**
     * Whether the history opens as a web page. Off in this build.
     */
    public static boolean useH5History() {
        return false;
    }

    /**
     * The slogan of share posters: none set, so the site's.
     */
    public static String getPosterSlogan() {
        return "";
    }

    /**
     * The page a push link opens: none in this build.
     */
    public static String getPushLinkUrl() {
        return "";
    }

    /**
     * Whether the news lists have a white background. Off in this build.
     */
    public static boolean isNewsListSetBackgroundWhite() {
        return false;
    }

    /**
     * Whether news list rows show their comment count. Off in this build.
     */
    public static boolean isShowNewsCommentCountOnNewsList() {
        return false;
    }

    /**
     * Whether topic cards in the news lists carry a label. Off in this build.
     */
    public static boolean isShowNewsListTopicStyleCardLabel() {
        return false;
    }

    /**
     * Whether topics hide their time. Off in this build.
     */
    public static boolean isTopicNoShowTime() {
        return false;
    }

    /**
     * Whether leaving the app for another asks first. Off in this build.
     */
    public static boolean showLeaveAppDialog() {
        return false;
    }

    /**
     * How many channels a row of the channel grid has.
     */
    public static int getGridColumnCount() {
        return 4;
    }

    /**
     * The name the radio channel carries.
     */
    public static String getRadioChannelName() {
        return "广播";
    }

    /**
     * Whether vertical videos open in the vertical player. Off in this build.
     */
    public static boolean useVerticalVideoPlayer() {
        return false;
    }

    /**
     * How many rows of entries the middle navigation shows.
     */
    public static int getFetchCenterNavLineNum() {
        return 2;
    }

    /**
     * How many entries a row of the middle navigation has.
     */
    public static int getChannelColumnNum() {
        return 5;
    }

    /**
     * Whether the user is in the basic functions (setFirstBasicFunctionShown).
     */
    public static boolean isFirstLaunchBasicFunction(Context context) {
        return SpUtils.getBoolean(context, AppConstants.firstBasicFunctionKey, false);
    }

    /**
     * Whether the community module (plates, topics, posts) is part of the app: on; its service is
     * looked up by route and skipped when not registered.
     */
    public static boolean isTopicsEnabled() {
        return true;
    }

    /**
     * Whether the user's post praises and followed users are fetched into the local tables: on,
     * with the community.
     */
    public static boolean isPostEnabled() {
        return true;
    }

    /**
     * The page size of the news lists: 10.
     */
    public static int getFixedTen() {
        return 10;
    }

    /**
     * The channel whose news is frozen on top of the first channel's first page: none in this
     * build.
     */
    public static String getFreezeOnTopNewsListChannelCode() {
        return "";
    }

    /**
     * Which sticky news the home list keeps: 0, all of them (1 keeps only those the server flags
     * as top).
     */
    public static int getHomeStickNewsFilterType() {
        return 0;
    }

    /**
     * The channel alias the home list's sticky news come from: none in this build.
     */
    public static String getHomeStrickiestPath() {
        return "";
    }

    /**
     * Whether the first channel shows sticky news on its first page: on.
     */
    public static boolean isAlwaysEnabledC() {
        return true;
    }

    /**
     * The base address of the live platform's requests: the portal's.
     */
    public static String getCloudBaseUrl() {
        return "https://portal.example/";
    }

    /**
     * The vertical video row a list uses for the style it is given: that style.
     */
    public static int getVerticalVideoStyle(int videoStyle) {
        return videoStyle;
    }

    /**
     * Whether the news lists of topic detail style 0 are transparent. Off in this build.
     */
    public static boolean isTopicDetailStyle0NewsListTrans() {
        return false;
    }

    /**
     * Whether media cards in the news lists hide their label. Off in this build.
     */
    public static boolean isHideNewsListMediaStyleCardLabel() {
        return false;
    }

    /**
     * Which media card the news lists use: 0, the default one.
     */
    public static int getNewsListStyleCardMediaStyle() {
        return 0;
    }

    /**
     * The channel whose news make the live lists' banner: none in this build.
     */
    public static String getLiveBannerChannelCodeForRegion() {
        return "";
    }

    /**
     * Whether the live lists show the live platform's channels: on.
     */
    public static boolean isShowLiveChannelList() {
        return true;
    }

    /**
     * How the live page shows the lives to come: 1, a carousel (3 a carousel beside a large cover,
     * 4 booking cards, any other a row of cards).
     */
    public static int getNewLivePreviewListStyle() {
        return 1;
    }

    /**
     * How the live page shows the lives on air: 0, a carousel (1 a list).
     */
    public static int getNewLiveOnListStyle() {
        return 0;
    }

    /**
     * Whether the live lists come from the separate live platform's server: off, from the portal.
     */
    public static boolean isUseNewLivePlatform() {
        return false;
    }

    /**
     * How the live page marks its lives that are over: 0, the playback icon (1 the words 看回放).
     */
    public static int getNewLiveReviewHeaderStyle() {
        return 0;
    }

    /**
     * How the live page heads its lives to come: 0, the plain title (1 the booking hint).
     */
    public static int getNewLivePreviewHeaderStyle() {
        return 0;
    }

    /**
     * Whether the cloud platform's own SDK is left out, so that its links open in the O2O client
     * page instead of the SDK's web page: off.
     */
    public static boolean isRemoveXinYiCloudSdk() {
        return false;
    }

    /**
     * The group B flavour switch: its comment list moves a comment whose text was already shown
     * into a folded footer. Off in this build.
     */
    public static boolean isGroupFlavorB() {
        return false;
    }

    /**
     * The hint of the comment input boxes.
     */
    public static String getCommentHint(Context context) {
        return context.getString(com.dravator.basic.common.R.string.comment_input_hint);
    }

    /**
     * Whether the comment bar of a detail page offers voice input. Off in this build.
     */
    public static boolean isCanVoiceComment() {
        return false;
    }

    /**
     * Whether the bottom bar of a detail page shows the share count. Off in this build.
     */
    public static boolean isShowNewsDetailBottomBarShareCount() {
        return false;
    }

    /**
     * In the basic-function mode: says what the full functions would allow (content) and offers
     * to turn them on; confirming leaves the basic-function mode.
     */
    public static void showConfirmDialog(Context context, String content) {
        if (!(context instanceof android.app.Activity)) {
            return;
        }
        new CommonDialog.CommonDialogBuilder((android.app.Activity) context)
                .setContent(content)
                .setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        setFirstBasicFunctionShown(context, false);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onInputChanged(String text) {
                    }
                })
                .build()
                .showDialog();
    }

    /** The small-window (floating) play icon on list players; off. */
    public static boolean isShowSmallIconEnabled() {
        return false;
    }

    /** The small-window (floating) play button on players; off. */
    public static boolean isShowSmallEnabled() {
        return false;
    }

    /** The download button of fullscreen players; off. */
    public static boolean isVideoDownloadEnabled() {
        return false;
    }

    /** Remember where radio/TV on-demand videos were left, to resume there; off. */
    public static boolean isRftVideoPlaybackRecordProgress() {
        return false;
    }

    /** The vertical video player's WeChat-channel style layout (layout_vertical_video_wx); off. */
    public static boolean isVideoVerticalWxStyle() {
        return false;
    }

    /** The "detail" entry on the vertical video player; off. */
    public static boolean isShortVideoShowDetail() {
        return false;
    }

    /** The vertical video's author line shows the source name instead of the user name; off. */
    public static boolean isNickUseSourceName() {
        return false;
    }

    /** The vertical video's author name is written with a leading "@"; off. */
    public static boolean isNickUseAt() {
        return false;
    }

    /** The loading spinner of vertical video players; on. */
    public static boolean isShowVerticalVideoLoading() {
        return true;
    }

    /** Hides the author name on the short video list's players; off. */
    public static boolean isShortVideoListHideAuthorName() {
        return false;
    }

    /** Short videos drawn ignoring their pixel aspect ratio (forced vertical); off. */
    public static boolean isShortVideoPlayerForceVertical() {
        return false;
    }

    /** Long press on a short video plays it at double speed; off. */
    public static boolean isShortVideoSupportLongPressSpeed() {
        return false;
    }

    /** The title of a short video hides while it plays; off. */
    public static boolean isPlayingHideTitle() {
        return false;
    }

    /** The sort entry (default / by likes) of the comment sheets; on, as the comment pages show it. */
    public static boolean isShowCommentSort() {
        return true;
    }

    /** The app's mark at the end of its web views' user agent, as the other web pages of the app send it. */
    public static String getUserAgentSuffix() {
        return "dravator MediaConvergenceXinhua xyApp";
    }

    /** Whether the user agent also lists the followed media ids (mediaList/...); off. */
    public static boolean isUaAddMediaList() {
        return false;
    }

    /** The video detail shows hot comments and hot recommendations instead of its comment and related lists; off. */
    public static boolean isHotStyle() {
        return false;
    }

    /** The video detail's share button hides with the player's controls; off. */
    public static boolean isShareAutoHide() {
        return false;
    }

    /**
     * A place of the local (本地) channel list that another site publishes (source "other") is
     * that site's channel: its news is asked of the site (otherSite) under the channel's code
     * (otherChannel), which the list's rows carry as siteId and alias.
     */
    public static void setBenDiChannelOtherSiteInfo(com.dravator.basic.dao.model.response.ChannelBean channel) {
        if (channel == null || !android.text.TextUtils.equals(channel.getSourceType(), "other")) {
            return;
        }
        if (android.text.TextUtils.isEmpty(channel.getOtherSite())) {
            channel.setOtherSite(channel.getSiteId());
        }
        if (android.text.TextUtils.isEmpty(channel.getOtherChannel())) {
            channel.setOtherChannel(channel.getAlias());
        }
    }

    /** The tip under the local channel's place name: none in this build. */
    public static String getBenDiChannelTips() {
        return "";
    }

    // --- the points and coin statistics (dao's IntegralStatisticServiceImpl and
    // XYCloudCoinStatisticServiceImpl; the Kotlin code reads the fields, the Java-style calls the methods)

    /** Whether the time online counts for coins only, so reaching it earns no points: off. */
    public static boolean isStatisticKeepOnlineOnlyForCoin = false;

    /** The minutes online that earn the keep-online points when set here: none, the site's rule decides. */
    public static int getStatisticKeepOnlineCustomTime() {
        return 0;
    }

    /** Whether a news read earns its points only after it stayed open a while: off. */
    public static boolean isStatisticNewsReadDelay() {
        return false;
    }

    public static boolean isStatisticNewsReadDelay = isStatisticNewsReadDelay();

    /** The seconds of that wait: none set here, the read task's own limit decides. */
    public static int getStatisticNewsReadDelayTime() {
        return 0;
    }

    public static int statisticNewsReadDelayTime = getStatisticNewsReadDelayTime();

    /** Whether a video's play earns its points only after it played a while: off. */
    public static boolean isStatisticVideoNewsReadDelay() {
        return false;
    }

    public static boolean isStatisticVideoNewsReadDelay = isStatisticVideoNewsReadDelay();

    /** The seconds of that wait: none. */
    public static int getStatisticVideoNewsReadDelayTime() {
        return 0;
    }

    public static int statisticVideoNewsReadDelayTime = getStatisticVideoNewsReadDelayTime();

    /** Whether watching a short video is a points task of its own (else it counts as a video play): off. */
    public static boolean isWatchShortVideoIntegral = false;

    /** Whether a read of a live of the new live platform counts for the live (its liveId): off. */
    public static boolean isStatisticNewLiveReadCount = false;

    /** Whether only the news tagged as high-score earn coins when read: off. */
    public static boolean isXyCloudEarnCoinReadHighScoreNews() {
        return false;
    }

    /**
     * The coin platform's keys, hosts and coin shop page: none in this build, so the coin service
     * starts no session and sends no coin events.
     */
    public static String getCloudCountAppId() {
        return null;
    }

    public static String getCloudCountAppKey() {
        return null;
    }

    public static String getCloudCountTransferKey() {
        return null;
    }

    public static String getCloudRyBaseUrl() {
        return null;
    }

    public static String getCloudMkBaseUrl() {
        return null;
    }

    public static String getCloudCountOssHost() {
        return "";
    }

    public static String getCoinsH5Url() {
        return "";
    }

    // --- media accounts (the media channel and an account's home page)

    /**
     * Whether a media channel's alias names one media group (its tabs list that group's accounts
     * and contents instead of all). None in this build.
     */
    public static boolean isMediaCategoryChannel(String alias) {
        return false;
    }

    /**
     * The group code in a media-group channel's alias: what follows its first "_".
     */
    public static String getChannelCodeSuffix(String alias) {
        if (alias == null) {
            return null;
        }
        int index = alias.indexOf('_');
        return index < 0 ? alias : alias.substring(index + 1);
    }

    /**
     * Whether the media channel shows the row of media groups over its tabs. Off in this build.
     */
    public static boolean isF0Flavor() {
        return false;
    }

    /**
     * Whether tab titles take their size from the sp dimension (tablets). Off in this build.
     */
    public static boolean isFontSizeCompatibleTablets() {
        return false;
    }

    /**
     * The code of the media group whose accounts' pages are report collections; none set in this
     * build (the page then uses "yisheng").
     */
    public static String getReportCollectionCode() {
        return "";
    }

    /**
     * Whether a TV programme's on-demand page has the whole-programme tab (完整节目) besides the
     * highlights (精彩节目). Off in this build.
     */
    public static boolean isContainerWholeProgram() {
        return false;
    }

    /**
     * Whether this build is not the U flavour (radio/TV on demand then plays the chosen programme
     * at once). True in this build.
     */
    public static boolean isNotUFlavor() {
        return true;
    }
}
