/*
 * Gathers the app's shared static values in one place: string keys that other code stores and
 * looks up values under, channel and module names, page routes and URL templates with %s slots,
 * request and result codes, and small integer and boolean values. Nearly all fields are
 * compile-time constants, so the compiler copies their values into each class that reads them, and
 * a changed value reaches a caller only after that caller is recompiled. filesDirPath is the only
 * field whose value comes from method calls. versionName and emptyString are the only fields that
 * are not final, so they can be reassigned at run time. No methods are declared, and callers read
 * the fields directly.
 */
package cn.eltetor;

/**
 * Declares no constructor, so the compiler adds a public no-argument one; an instance holds
 * nothing of its own, because every field is static and reached through the class name.
 */
public class AppConstants {

    /**
     * Runs once, during class initialization, so the path is fixed for the life of the process and
     * calls ActivityUtils.getContext() twice. If getFilesDir() returns null the value is an empty string,
     * not null, so a path built on it becomes relative. Plain String literal constants are inlined
     * into callers and do not trigger initialization. Reading this field, appLabel or versionName
     * does, so AppContext must be ready before the first such read.
     */
    public static final String filesDirPath = ActivityUtils.getContext().getFilesDir() == null ? "" : ActivityUtils.getContext().getFilesDir().getPath();

    /**
     * The xy-prefixed names are lower case joined by underscores, except that xyNewsVideoPlayName
     * and xyNewsAudioPlayName keep the camel-case parts newsVideo and newsAudio; string matching
     * is case-sensitive, so those exact spellings must be used.
     */
    public static final String xyNewsDetailName = "xy_news_detail";

    public static final String xyNewsVideoPlayName = "xy_newsVideo_play";

    public static final String xyNewsAudioPlayName = "xy_newsAudio_play";

    public static final String xyRftClickName = "xy_rft_click";

    public static final String xyMediaDetailName = "xy_media_detail";

    /**
     * chatRoomTypeKey ("chatRoomType") and chatTypeKey ("chatType") are separate keys: a value
     * stored under one is never found under the other.
     */
    public static final String chatRoomTypeKey = "chatRoomType";

    public static final String chatTypeKey = "chatType";

    /**
     * Uses snake case, unlike most camel-case keys near it, so a lookup must use exactly
     * "paster_select_position".
     */
    public static final String pasterSelectPositionKey = "paster_select_position";

    /**
     * This value and the channel names down to smartRobotName hold Chinese characters, so the file
     * must be compiled with the encoding it is saved in, such as UTF-8; a mismatch turns these
     * literals into other characters, and exact comparisons against them stop matching.
     */
    public static final String documentNoticeChannelName = "稿件通知";

    public static final String mayorMemoChannelName = "市长稿";

    public static final String memoChannelName = "书记稿";

    public static final String todayNationalHotChannel = "今日全网热点";

    public static final String originalCreationChannel = "原创";

    public static final String broadcastNoticeChannel = "播报通知";

    public static final String messageNoticeChannel = "消息通知";

    public static final String hotCommentChannel = "热议";

    public static final String recommendChannel = "推荐";

    public static final String localAreaChannel = "地方";

    public static final String adChannel = "广告";

    public static final String promotionChannel = "推广";

    public static final String liveChannel = "直播";

    public static final String topicChannel = "话题";

    public static final String videoChannel = "视频";

    public static final String topPinChannel = "置顶";

    /**
     * Mixes the Latin letters AI with Chinese characters; String.equals is case-sensitive, so text
     * that carries "ai" in lower case does not match.
     */
    public static final String aiAnchorChannel = "AI主播";

    public static final String specialTopicChannel = "专题";

    /**
     * imChannelName ("im通道") and imChannel ("im_channel", further down) are different strings, so
     * code must use whichever one the other side writes.
     */
    public static final String imChannelName = "im通道";

    public static final String smartRobotName = "智能机器人";

    /**
     * startTimeKey and endTimeKey are upper snake case ("START_TIME", "END_TIME"), while
     * startTimeParamKey and endTimeParamKey further down hold "startTime" and "endTime"; the four
     * are distinct keys.
     */
    public static final String startTimeKey = "START_TIME";

    public static final String endTimeKey = "END_TIME";

    /**
     * positionKey holds "position", positionFieldKey holds "mPosition" and mediaPositionKey holds
     * "media_position"; all three are different keys.
     */
    public static final String positionKey = "position";

    public static final String urlKey = "url";

    public static final String titleKey = "title";

    public static final String typeKey = "type";

    /**
     * Both comment keys are lower case and differ only after "comment_", so a
     * startsWith("comment_") test matches either one.
     */
    public static final String commentArticleChannel = "comment_article";

    public static final String commentPageInfoChannel = "comment_pageinfo";

    /**
     * firstInstallKey ("FIRST_INSTALL") is a prefix of firstInstallPrivacyKey
     * ("FIRST_INSTALL_PRIVACY"), so a prefix search on this value matches both; exact lookups keep
     * them apart.
     */
    public static final String firstInstallKey = "FIRST_INSTALL";

    public static final String showFirstSelectPageKey = "SHOW_FIRST_SELECT_PAGE";

    public static final String showLeftBackKey = "SHOW_LEFT_BACK";

    public static final String isReplayKey = "isReplay";

    public static final String channelNameKey = "channelName";

    public static final String categoryIdKey = "categoryId";

    public static final String selectFragmentTypeKey = "selectFragmentType";

    /**
     * Host and port sit under two separate keys, so each must be written and read on its own;
     * reading only one yields half of the address.
     */
    public static final String socketHostKey = "SOCKET_HOST";

    public static final String socketPortKey = "SOCKET_PORT";

    public static final String stateKey = "STATE";

    public static final String wordSizeKey = "WORD_SIZE";

    public static final String replayTypeKey = "replayType";

    public static final String pidKey = "PID";

    /**
     * liveIdKey holds "KEY_LIVE_ID", unlike liveIdParamKey ("liveId"), so a value put under one is
     * not found under the other.
     */
    public static final String liveIdKey = "KEY_LIVE_ID";

    public static final String deviceNoKey = "KEY_DEVICE_NO";

    public static final String taskIdKey = "KEY_TASK_ID";

    public static final String messageKey = "message";

    public static final String pushMessageKey = "PushMessage";

    public static final String notifyMessageKey = "NotifyMessage";

    /**
     * idKey ("id"), keyId ("KEY_ID") and cIdKey ("cId") are three distinct keys; only the exact
     * string finds a stored value.
     */
    public static final String idKey = "id";

    public static final String locationKey = "KEY_LOCATION";

    public static final String refuseNotificationKey = "KEY_IS_REFUSE_NOTIFICATION";

    public static final String guideNotificationKey = "KEY_IS_GUIDE_OPEN_NOTIFICATION";

    public static final String realInfoKey = "KEY_REAL_INFO";

    public static final String showUserTagKey = "SHOW_USER_TAG";

    public static final String isH5OpenLiveDetailKey = "KEY_IS_H5_OPEN_LIVE_DETAIL";

    public static final String liveIdParamKey = "liveId";

    public static final String showStackCardDateKey = "show_stack_card_date";

    public static final String titleSearchKey = "KEY_IS_TITLE_SEARCH";

    public static final String contentIdKey = "contentId";

    public static final String contentTypeKey = "contentType";

    public static final String logicParamKey = "logic_param_key";

    /**
     * Parsed as a URI, this gives scheme "xhmm" and host "shortcut" with an empty path, so a test
     * on the scheme alone also accepts other hosts under that scheme.
     */
    public static final String xhmmShortcutScheme = "xhmm://shortcut";

    /**
     * The shortcut keys all start with "SHORTCUT_"; this one lacks the "EXTRA_PARAM_" part that
     * the other four carry, so it cannot be built from them by pattern.
     */
    public static final String shortcutChannelAliasParam = "SHORTCUT_PARAM_CHANNEL_ALIAS";

    public static final String shortcutChannelIdExtra = "SHORTCUT_EXTRA_PARAM_CHANNEL_ID";

    public static final String shortcutChannelNameExtra = "SHORTCUT_EXTRA_PARAM_CHANNEL_NAME";

    public static final String shortcutChannelDataExtra = "SHORTCUT_EXTRA_PARAM_CHANNEL_DATA";

    public static final String shortcutIsQuxianSelectParam = "SHORTCUT_EXTRA_PARAM_IS_QUXIAN_SELECT";

    public static final String editChannelSortKey = "KEY_EDIT_CHANNEL_SORT";

    public static final String xhOutLinkKey = "_xhOutLink";

    /**
     * Equals xhOutLinkKey followed by "=xh" but is written as its own literal, so a change to the
     * key must be made here too.
     */
    public static final String xhOutLinkValue = "_xhOutLink=xh";

    /**
     * The on and off forms differ only in their last digit and carry no leading '?' or '&';
     * appending one straight to "page" gives "pagexhOpenNewWindow=1", so the caller adds the
     * separator first, as in "page?" + openNewWindowOnParam.
     */
    public static final String openNewWindowOnParam = "xhOpenNewWindow=1";

    public static final String openNewWindowOffParam = "xhOpenNewWindow=0";

    /**
     * Like the window flags, it is a bare name=value pair with no separator, ready to follow '?'
     * or '&'.
     */
    public static final String preloadQueryParam = "xhPreload=1";

    public static final String uploadAppInfoKey = "upload_app_info";

    public static final String isOwnerKey = "isOwner";

    public static final String programIdKey = "programId";

    public static final String programBeanKey = "programBean";

    public static final String vodTypeKey = "vodType";

    public static final String vodIdKey = "vodId";

    public static final String mediaBeanKey = "media_bean";

    public static final String newsItemBeanKey = "newsItemBean";

    public static final String styleCardBeanKey = "styleCardBean";

    /**
     * The field name and its value are the same string, "local_channel_bean", in snake case,
     * unlike the camel-case bean keys just above it.
     */
    public static final String local_channel_bean = "local_channel_bean";

    public static final String newsListName = "NewsList";

    public static final String themeName = "Theme";

    public static final String ykbChannelName = "ykb";

    public static final String smartInformationPage = "h5-smart-information";

    /**
     * Declared as CharSequence, so it is not a constant variable: it cannot label a switch case
     * and needs toString() where a String is required; "nacpc".contentEquals(appLabel) compares
     * its characters.
     */
    public static final CharSequence appLabel = "nacpc";

    /**
     * mediaConvergenceYkbName and mediaConvergenceYwjfName are mediaConvergenceName followed by
     * '-' and a suffix ("ykb", "YWJF"), but each is its own literal, so changing the base name
     * leaves them, and every other literal that spells the prefix out, as they are; the YWJF
     * suffix equals the ywjf constant.
     */
    public static final String mediaConvergenceName = "MediaConvergenceXinhua";

    public static final String mediaConvergenceYkbName = "MediaConvergenceXinhua-ykb";

    public static final String mediaConvergenceYwjfName = "MediaConvergenceXinhua-YWJF";

    public static final String pagesPath = "pages";

    /**
     * Begins with "#/", so it is a fragment route that is appended to a base with no '#' of its
     * own; everything from '#' on is the fragment, which URI parsers keep apart from the path and
     * the query.
     */
    public static final String homePagePath = "#/pages/gyIndex/home";

    public static final String bindPhoneKey = "BIND_PHONE";

    public static final String newsLabelKey = "KEY_NEWS_LABEL";

    public static final String ydrmUsKey = "KEY_YDRM_US";

    /**
     * Ends in '?', so a query is appended with no separator: dravaTorLinkPrefix + "a=1" gives
     * "lb_dravator?a=1".
     */
    public static final String dravaTorLinkPrefix = "lb_dravator?";

    public static final String userIdKey = "user_id";

    public static final String channelAliasKey = "channel_alias";

    /**
     * The keys from rtfBeanKey to rtfSortKey mix spelling and case ("rftBean", "RTFLiveBean",
     * "rtfVodList", "RTFFrom", "RFTDATA"); lookups are case-sensitive, so each key is found only
     * through its exact value.
     */
    public static final String rtfBeanKey = "rftBean";

    public static final String rftLiveBeanKey = "RTFLiveBean";

    public static final String rftVodListKey = "rtfVodList";

    public static final String rftPageNumKey = "rtfPageNum";

    public static final String rftPageSizeKey = "rtfPageSize";

    public static final String isShowFilterKey = "isShowFilter";

    public static final String rftFromKey = "RTFFrom";

    public static final String rftTypeKey = "RTFType";

    public static final String rtfDataKey = "RFTDATA";

    public static final String keyData = "KEY_DATA";

    public static final String keyId = "KEY_ID";

    public static final String rtfSortKey = "rtfSort";

    public static final String integralMallName = "h5-integral-mall";

    public static final String cloudYdsgH5Name = "cloud-ydsg-h5";

    public static final String plateIdKey = "plateId";

    public static final String authenticatedKey = "XcESSCIsAuthenticated";

    public static final String searchTabKey = "searchTab";

    public static final String endDateKey = "endDate";

    public static final String startDateKey = "startDate";

    public static final String versionKey = "version";

    public static final String keywordKey = "keyword";

    public static final String userInfoKey = "user_info";

    public static final String snippetIdKey = "snippetId";

    /**
     * typeOne to typeThree are the ints 1, 2 and 3, while typeEleven and the other typeXxx fields
     * further down are Strings such as "11"; an int must be turned into text, as
     * String.valueOf(11), before it equals one of those.
     */
    public static final int typeOne = 1;

    public static final int typeTwo = 2;

    public static final int typeThree = 3;

    public static final String binfenPortalUrl = "https://wxc.gd121.cn/html/weixinportal/binfen6/#/main";

    /**
     * A relative path with no leading slash, so it joins cleanly only to a base that ends in '/':
     * "base/" + serviceH5Path gives "base/h5/fuwu", while "base" + serviceH5Path gives
     * "baseh5/fuwu".
     */
    public static final String serviceH5Path = "h5/fuwu";

    /**
     * Also relative with no leading slash; its query sits after '#/', so it belongs to the
     * fragment rather than to the URI's query part.
     */
    public static final String decorationH5Path = "h5/decoration-h5/index.html#/?code=73a4cb398465409884c0773e6be42fae";

    /**
     * An absolute address whose query follows '#', so java.net.URI reports a null query for it and
     * keeps "hideTopView=1" inside the fragment text.
     */
    public static final String historyListUrl = "https://res.newsportal.example/h5/XH_Client/index.html#/pages/history-list/index?hideTopView=1";

    public static final String picTxtChannelName = "picTxt";

    public static final String speechChannelName = "speech";

    public static final String hwChannelName = "hw";

    public static final String txChannelName = "tx";

    public static final String questionChannelName = "QUESTION";

    public static final String alipayChannelName = "alipay";

    /**
     * Has no scheme and begins with the same text as mediaConvergenceYkbName, followed by a '#/'
     * route whose flags are part of the fragment; it spells showStatusBar with a capital B, while
     * most routes here use showstatusbar, and the two differ under any case-sensitive comparison.
     */
    public static final String ykbAllServicesUrl = "MediaConvergenceXinhua-ykb#/pages/gyAllServices/gyAllServices?showStatusBar=0&hideTopView=1&from=home";

    /**
     * Used in the five circle route constants at the end of the class through + concatenation;
     * both operands are constants, so those routes remain compile-time constants, and a new value
     * here changes all five when their readers are next compiled.
     */
    public static final String CircleName = "Circle";

    /**
     * Only a scheme followed by "//", with no host or path, so it fits a startsWith test on a full
     * link rather than use as a link by itself.
     */
    public static final String alipayUrl = "alipays://";

    public static final String msbChannelName = "MSB";

    /**
     * Spelled out again at the start of the four routes below it rather than joined to them, so
     * changing it leaves msbSystemUrl, msbPushUrl, msbEventUrl and msbDetailUrl unchanged; each of
     * those adds its own '#/pages/...' route.
     */
    public static final String msbChannelUrl = "MediaConvergenceXinhua-MSB";
    public static final String msbSystemUrl = "MediaConvergenceXinhua-MSB#/pages/msb-system/index";
    public static final String msbPushUrl = "MediaConvergenceXinhua-MSB#/pages/push-flow/push";
    public static final String msbEventUrl = "MediaConvergenceXinhua-MSB#/pages/event/event";
    public static final String msbDetailUrl = "MediaConvergenceXinhua-MSB#/pages/detail/detail";

    public static final String pushSwitchKey = "PUSH_SWITCH";

    public static final String wifiSwitchKey = "WIFI_SWITCH";

    public static final String isJxAuthKey = "IS_JX_AUTH";

    /**
     * These two keep upper snake case names equal to their values, "RECOMMEND_SWITCH" and
     * "SMALL_VIDEO_SWITCH", like the switch keys just above them.
     */
    public static final String RECOMMEND_SWITCH = "RECOMMEND_SWITCH";

    public static final String SMALL_VIDEO_SWITCH = "SMALL_VIDEO_SWITCH";

    public static final String uniAppIdOne = "YOUR_UNI_APP_ID_1";

    public static final String uniAppIdTwo = "YOUR_UNI_APP_ID_2";

    public static final String uniAppIdThree = "YOUR_UNI_APP_ID_3";

    public static final String uniAppIdFour = "YOUR_UNI_APP_ID_4";

    public static final String webStyleCodeKey = "KEY_WEBSTYLE_CODE";

    /**
     * The five H5 addresses from here share one scheme and host written out in each literal; none
     * has a query, so an added parameter needs a leading '?'.
     */
    public static final String liveH5Url = "https://web.newsportal.example/statics/xhmm-live-h5/index.html";

    public static final String agreementH5Url = "https://web.newsportal.example/html/agreement.html";

    public static final String privacyStatementH5Url = "https://web.newsportal.example/html/privacyStatement.html";

    public static final String eventListUrl = "https://web.newsportal.example/html/eventList.html";

    public static final String informationGatheringUrl = "https://web.newsportal.example/html/informationGathering.html";

    public static final String verticalVideoChannel = "verticalVideo";

    public static final String messageChannelName = "MESSAGE";

    public static final String watchChannelName = "WATCH";

    public static final String liveBeanKey = "live_bean";

    /**
     * The value is "KET_BASIC_APP_ID", so any code that stores or reads this entry must go through
     * the constant; retyping it as "KEY_BASIC_APP_ID" names a different key.
     */
    public static final String appIdKey = "KET_BASIC_APP_ID";

    public static final String newsChannelName = "news";

    /**
     * The second and third navigation keys are lower snake case and differ only in their first
     * word, while firstNavigationPositionKey adds "_position" to the same pattern.
     */
    public static final String secondNavigationKey = "second_navigation";

    public static final String thirdNavigationKey = "third_navigation";

    public static final String firstNavigationPositionKey = "first_navigation_position";

    public static final String mediaChannelName = "media";

    public static final String articleIdKey = "article_id";

    public static final String contentUrlKey = "contentUrl";

    public static final String installationKey = "installation";

    /**
     * Holds "LIVE", the same value as liveChannelName further down; identical string literals are
     * one interned String, so the two are equal under both == and equals, and the same text ends
     * liveNameLiveChannel.
     */
    public static final String liveChannelAlt = "LIVE";

    public static final String liveNameLiveChannel = "MediaConvergenceXinhua-LIVE";

    public static final String nrrChannel = "nrr";

    public static final String prospectusChannel = "prospectus";

    /**
     * A relative path with no leading slash whose '#/' route carries no query flags, unlike most
     * routes here.
     */
    public static final String ykbAuthPath = "ykb/index.html#/pages/auth/auth";

    public static final String elderGuildDialogKey = "KEY_SHOW_ELDER_GUILD_DIALOG";

    public static final String bindingStreetGuildDialogKey = "KEY_SHOW_BINDING_STREET_GUILD_DIALOG";

    public static final String videoPathKey = "videoPath";

    public static final String isEditorKey = "isEditor";

    /**
     * privacyStatementUrl and agreementUrl share one host and one siteId query, and that host
     * differs from the one in privacyStatementH5Url and agreementH5Url; the two pairs are separate
     * addresses, not variants of one.
     */
    public static final String privacyStatementUrl = "https://res.newsportal.example/html/privacyStatement.html?siteId=c510269b15014be4aaf5aa6d2b92c629";

    public static final String agreementUrl = "https://res.newsportal.example/html/agreement.html?siteId=c510269b15014be4aaf5aa6d2b92c629";

    /**
     * A String.format template with one %s for the id: String.format(mediaAccountUrl, "88") puts
     * "88" after "id=" and keeps "&type=media" and the later flags; with no argument,
     * String.format throws MissingFormatArgumentException.
     */
    public static final String mediaAccountUrl = "MediaConvergenceXinhua-XH_Client#/pages/media-account/media-mix-homepage?id=%s&type=media&hideTopView=1&showstatusbar=0";

    /**
     * Strings, not ints: "11".equals(typeEleven) is true, but a comparison with the int 11 needs
     * Integer.parseInt(typeEleven) first; the values run 11, 13, 14, 15 and 17.
     */
    public static final String typeEleven = "11";

    public static final String typeThirteen = "13";

    public static final String typeFourteen = "14";

    public static final String typeFifteen = "15";

    public static final String typeSeventeen = "17";

    public static final String groupIdKey = "group_id";

    public static final String sourceRootIdKey = "source_root_id";

    public static final String replyContentKey = "reply_content";

    public static final String messageIdKey = "KEY_MESSAGE_ID";

    public static final String liveMediaBeanKey = "live_media_bean";

    public static final String liveMediaBeanIdKey = "live_media_bean_id";

    public static final String questionFromKey = "questionFrom";

    public static final String domainUrlKey = "domain_url";

    /**
     * Written as a literal but equal to innerPagePrefix + "alias-dgactivity", so
     * startsWith(innerPagePrefix) is true for it; openQuxianPage further down has the same shape.
     */
    public static final String openDgActivityPage = "innerPage:alias-dgactivity";

    public static final String activityIdKey = "ACTIVITY_ID";

    public static final String activityNameKey = "ACTIVITY_NAME";

    public static final String startTimeParamKey = "startTime";

    public static final String endTimeParamKey = "endTime";

    public static final String channelTypeKey = "channel_type";

    public static final String activityName = "activity";

    public static final String TOPIC_TITLE = "TOPIC_TITLE";

    public static final String plateCodeKey = "PLATE_CODE";

    public static final String serviceNameKey = "service_name";

    public static final String currentChannelKey = "current_channel";

    public static final String searchWordListKey = "search_word_list_key";

    public static final String userCommentMapKey = "USER_COMMENT_MAP";

    public static final String pageInfoKey = "page_info";

    public static final String positionFieldKey = "mPosition";

    public static final String bbsCodeKey = "BBS_CODE";

    public static final String bbsPlateListKey = "BBS_PLATE_LIST";

    public static final String termsCheckKey = "terms_check";


    /**
     * requestCode201 to requestCode230 cover the thirty values 201 to 230 with no gaps, one per
     * field; requestCode206Alt to requestCode211Alt near the end repeat 206 to 211.
     */
    public static final int requestCode201 = 201;

    public static final int requestCode202 = 202;

    public static final int requestCode203 = 203;

    public static final int requestCode204 = 204;

    public static final int requestCode205 = 205;

    public static final int requestCode206 = 206;

    public static final int requestCode207 = 207;

    public static final int requestCode208 = 208;

    public static final int requestCode209 = 209;

    public static final int requestCode210 = 210;

    public static final int requestCode211 = 211;

    public static final int requestCode212 = 212;

    public static final int requestCode213 = 213;

    public static final int requestCode214 = 214;

    public static final int requestCode215 = 215;

    public static final int requestCode216 = 216;

    public static final int requestCode217 = 217;

    public static final int requestCode218 = 218;

    public static final int requestCode219 = 219;

    public static final int requestCode220 = 220;

    public static final int requestCode221 = 221;

    public static final int requestCode222 = 222;

    public static final int requestCode223 = 223;

    public static final int requestCode224 = 224;

    public static final int requestCode225 = 225;

    public static final int requestCode226 = 226;

    public static final int requestCode227 = 227;

    public static final int requestCode228 = 228;

    public static final int requestCode229 = 229;

    public static final int requestCode230 = 230;

    /**
     * The two-digit request codes are not contiguous (12, 20, 28, 30 to 32, 40 to 47, 49, 51 to
     * 53, 55), and several equal result codes below; requestCodeThirty, resultCodeThirty and
     * resultCodeThirty2 all hold 30, for example, so the number alone cannot tell them apart.
     */
    public static final int requestCodeTwelve = 12;

    public static final int requestCodeTwenty = 20;

    public static final int requestCodeTwentyEight = 28;

    public static final int requestCodeThirty = 30;

    public static final int requestCodeThirtyOne = 31;

    public static final int requestCodeThirtyTwo = 32;

    public static final int requestCodeForty = 40;

    public static final int requestCodeFortyOne = 41;

    public static final int requestCodeFortyTwo = 42;

    public static final int requestCodeFortyThree = 43;

    public static final int requestCodeFortyFour = 44;

    public static final int requestCodeFortyFive = 45;

    public static final int requestCodeFortySix = 46;

    public static final int requestCodeFortySeven = 47;

    public static final int requestCodeFortyNine = 49;

    public static final int requestCodeFiftyOne = 51;

    public static final int requestCodeFiftyTwo = 52;

    public static final int requestCodeFiftyThree = 53;

    public static final int requestCodeFiftyFive = 55;

    public static final int resultCode100 = 100;

    public static final int resultCode101 = 101;

    /**
     * Holds 101, the same as resultCode101; equal constants compare equal with ==, and one switch
     * cannot use both as case labels, because duplicate case values do not compile. The same holds
     * for each Alt, 2 or 3 field that repeats a value.
     */
    public static final int resultCode101Alt = 101;

    public static final int resultCode102 = 102;

    public static final int resultCode102Alt = 102;

    public static final int resultCode103 = 103;

    public static final int resultCode110 = 110;

    public static final int resultCode111 = 111;

    public static final int resultCode111Alt = 111;

    public static final int resultCode112 = 112;

    public static final int resultCode113 = 113;

    public static final int resultCode120 = 120;

    public static final int resultCode300 = 300;

    public static final int resultCode501 = 501;

    public static final int resultCode502 = 502;

    public static final int resultCode502Alt = 502;

    public static final int resultCode503 = 503;

    public static final int resultCode503Alt = 503;

    public static final int resultCode504 = 504;

    public static final int resultCode505 = 505;

    public static final int resultCode506 = 506;

    public static final int resultCode550 = 550;

    public static final int resultCode600 = 600;

    public static final int resultCode601 = 601;

    public static final int resultCode602 = 602;

    public static final int resultCode603 = 603;

    public static final int resultCode700 = 700;

    public static final int resultCode911 = 911;

    public static final int resultCode999 = 999;

    public static final int resultCode1000 = 1000;

    public static final int resultCode1000Alt = 1000;

    public static final int resultCode1001 = 1001;

    /**
     * Holds 1001, the same as resultCode1001, whatever its five-digit name suggests;
     * resultCode10022 likewise holds 1002.
     */
    public static final int resultCode10012 = 1001;

    public static final int resultCode1002 = 1002;

    public static final int resultCode10022 = 1002;

    public static final int resultCode1003 = 1003;

    public static final int resultCode1003Alt = 1003;

    public static final int resultCode1004 = 1004;

    public static final int resultCode1004Alt = 1004;

    public static final int resultCode1005 = 1005;

    public static final int resultCode1006 = 1006;

    public static final int resultCode1006Alt = 1006;

    public static final int resultCode1007 = 1007;

    public static final int resultCode1008 = 1008;

    public static final int resultCode1009 = 1009;

    public static final int resultCode1010 = 1010;

    public static final int resultCode1101 = 1101;

    public static final int resultCode1102 = 1102;

    public static final int resultCode1103 = 1103;

    public static final int resultCode1104 = 1104;

    public static final int resultCode1105 = 1105;

    public static final int resultCode1106 = 1106;

    public static final int resultCode2001 = 2001;

    public static final int resultCode2051 = 2051;

    public static final int resultCode2052 = 2052;

    public static final int resultCode2053 = 2053;

    public static final int resultCode2054 = 2054;

    public static final int resultCode3000 = 3000;

    public static final int resultCode6000 = 6000;

    /**
     * resultCode10000 to resultCode10004 form their own range; resultCode10001Alt and
     * resultCode10002Alt repeat 10001 and 10002.
     */
    public static final int resultCode10000 = 10000;

    public static final int resultCode10001 = 10001;

    public static final int resultCode10001Alt = 10001;

    public static final int resultCode10002 = 10002;

    public static final int resultCode10002Alt = 10002;

    public static final int resultCode10003 = 10003;

    public static final int resultCode10004 = 10004;

    /**
     * resultCode20000 to resultCode20033 cover every value in that range, 34 fields, and
     * resultCode20101 to resultCode20109 add nine more; none of these repeat.
     */
    public static final int resultCode20000 = 20000;

    public static final int resultCode20001 = 20001;

    public static final int resultCode20002 = 20002;

    public static final int resultCode20003 = 20003;

    public static final int resultCode20004 = 20004;

    public static final int resultCode20005 = 20005;

    public static final int resultCode20006 = 20006;

    public static final int resultCode20007 = 20007;

    public static final int resultCode20008 = 20008;

    public static final int resultCode20009 = 20009;

    public static final int resultCode20010 = 20010;

    public static final int resultCode20011 = 20011;

    public static final int resultCode20012 = 20012;

    public static final int resultCode20013 = 20013;

    public static final int resultCode20014 = 20014;

    public static final int resultCode20015 = 20015;

    public static final int resultCode20016 = 20016;

    public static final int resultCode20017 = 20017;

    public static final int resultCode20018 = 20018;

    public static final int resultCode20019 = 20019;

    public static final int resultCode20020 = 20020;

    public static final int resultCode20021 = 20021;

    public static final int resultCode20022 = 20022;

    public static final int resultCode20023 = 20023;

    public static final int resultCode20024 = 20024;

    public static final int resultCode20025 = 20025;

    public static final int resultCode20026 = 20026;

    public static final int resultCode20027 = 20027;

    public static final int resultCode20028 = 20028;

    public static final int resultCode20029 = 20029;

    public static final int resultCode20030 = 20030;

    public static final int resultCode20031 = 20031;

    public static final int resultCode20032 = 20032;

    public static final int resultCode20033 = 20033;

    public static final int resultCode20101 = 20101;

    public static final int resultCode20102 = 20102;

    public static final int resultCode20103 = 20103;

    public static final int resultCode20104 = 20104;

    public static final int resultCode20105 = 20105;

    public static final int resultCode20106 = 20106;

    public static final int resultCode20107 = 20107;

    public static final int resultCode20108 = 20108;

    public static final int resultCode20109 = 20109;

    public static final int resultCode30000 = 30000;

    /**
     * Eight digits still fit in an int, whose largest value is 2147483647, so no long literal is
     * needed; the same is true of resultCode300000 and resultCode900000.
     */
    public static final int resultCode36070001 = 36070001;

    public static final int resultCode40000 = 40000;

    public static final int resultCode40001 = 40001;

    public static final int resultCode40002 = 40002;

    public static final int resultCode40003 = 40003;

    public static final int resultCode59000 = 59000;

    public static final int resultCode300000 = 300000;

    public static final int resultCode900000 = 900000;

    /**
     * Holds 501, not 5012, so it equals resultCode501 and matches wherever that code does.
     */
    public static final int resultCode5012 = 501;

    /**
     * oneValue and the ten fields after it all hold 1, so their names carry no numeric difference;
     * code that needs a distinct value must use a different constant.
     */
    public static final int oneValue = 1;

    public static final int oneValueAlt = 1;

    public static final int oneValueThree = 1;

    public static final int oneValueFour = 1;

    public static final int oneValueFive = 1;

    public static final int oneValueSix = 1;

    public static final int oneValueSeven = 1;

    public static final int oneValueEight = 1;

    public static final int oneValueNine = 1;

    public static final int oneValueTen = 1;

    public static final int oneValueEleven = 1;

    /**
     * zeroValue and its five siblings all hold 0, which is also the default of an int field, so a
     * field that was never assigned compares equal to them.
     */
    public static final int zeroValue = 0;

    public static final int zeroValueFour = 0;

    public static final int zeroValueFive = 0;

    public static final int zeroValueAlt = 0;

    public static final int zeroValueTwo = 0;

    public static final int zeroValueThree = 0;

    /**
     * The only negative values in the class, -1 and -2; they never equal a request or result code
     * here, since all of those are positive.
     */
    public static final int minusOne = -1;

    public static final int minusTwo = -2;

    /**
     * threeValue, twoValue and their Alt and numbered variants repeat 3 and 2; twoValueEight and
     * threeValueEight near the end of the class hold the same values.
     */
    public static final int threeValue = 3;

    public static final int threeValueAlt = 3;

    public static final int threeValueFive = 3;

    public static final int threeValueSix = 3;

    public static final int threeValueSeven = 3;

    public static final int twoValue = 2;

    public static final int twoValueAlt = 2;

    public static final int twoValueFive = 2;

    public static final int twoValueSix = 2;

    public static final int twoValueSeven = 2;

    public static final int twoValueNine = 2;

    public static final int twoValueTen = 2;

    public static final int twoValueTwelve = 2;

    /**
     * fourValue to nineValue hold 4 to 9 in order, and twentyValue jumps to 20; fourValueAlt and
     * fiveValueAlt near the end repeat 4 and 5.
     */
    public static final int fourValue = 4;

    public static final int fiveValue = 5;

    public static final int sixValue = 6;

    public static final int sevenValue = 7;

    public static final int eightValue = 8;

    public static final int nineValue = 9;

    public static final int twentyValue = 20;

    /**
     * The result codes named in words run from 6 to 35, plus 100, and many come in pairs or
     * triples with one value; resultCodeTen, resultCodeTen2 and resultCodeTen3 all hold 10, for
     * example.
     */
    public static final int resultCodeSix = 6;

    public static final int resultCodeSixAlt = 6;

    public static final int resultCodeSeven = 7;

    public static final int resultCodeSeven2 = 7;

    public static final int resultCodeEight = 8;

    public static final int resultCodeEighteen = 18;

    public static final int resultCodeEighteen2 = 18;

    public static final int resultCodeEightAlt = 8;

    public static final int resultCodeNine = 9;

    public static final int resultCodeNineAlt = 9;

    public static final int resultCodeTen = 10;

    public static final int resultCodeTen2 = 10;

    public static final int resultCodeTen3 = 10;

    public static final int resultCodeEleven = 11;

    public static final int resultCodeEleven2 = 11;

    public static final int resultCodeEleven3 = 11;

    public static final int resultCodeTwelve = 12;

    public static final int resultCodeTwelveAlt = 12;

    public static final int resultCodeThirteen = 13;

    public static final int resultCodeThirteen2 = 13;

    public static final int resultCodeThirteen3 = 13;

    public static final int resultCodeFourteen = 14;

    public static final int resultCodeFourteen2 = 14;

    public static final int resultCodeFifteen = 15;

    public static final int resultCodeFifteen2 = 15;

    public static final int resultCodeFifteenAlt = 15;

    public static final int resultCodeSixteen = 16;

    public static final int resultCodeSixteen2 = 16;

    /**
     * resultCodeSeventeen and resultCodeSeventeen2 both hold 17 even though resultCodeTwenty sits
     * between them; declaration order plays no part in the values.
     */
    public static final int resultCodeSeventeen = 17;

    public static final int resultCodeTwenty = 20;

    public static final int resultCodeSeventeen2 = 17;

    public static final int resultCodeTwentyOne = 21;

    public static final int resultCodeTwentyTwo = 22;

    public static final int resultCodeTwentyTwo2 = 22;

    public static final int resultCodeTwentyThree = 23;

    public static final int resultCodeTwentyThree2 = 23;

    public static final int resultCodeTwentyThree3 = 23;

    public static final int resultCodeTwentyFour = 24;

    public static final int resultCodeTwentyFour2 = 24;

    public static final int resultCodeTwentyFive = 25;

    public static final int resultCodeTwentyFive2 = 25;

    public static final int resultCodeTwentySix = 26;

    public static final int resultCodeTwentySix2 = 26;

    public static final int resultCodeTwentySeven2 = 27;

    public static final int resultCodeTwentySeven = 27;

    public static final int resultCodeTwentyEight = 28;

    public static final int resultCodeTwentyNine = 29;

    public static final int resultCodeThirty = 30;

    public static final int resultCodeThirtyOne = 31;

    public static final int resultCodeThirtyTwo = 32;

    public static final int resultCodeThirtyThree = 33;

    public static final int resultCodeThirtyFour = 34;

    /**
     * Holds 100, the same value as resultCode100 above.
     */
    public static final int resultCodeOneHundred = 100;

    public static final int resultCodeThirtyFive = 35;

    public static final String xcLiveChannelName = "XCLIVE";

    /**
     * xaCircle mixes case ("XA_circle"), while xaLife is all upper case ("XA_LIFE"); the circle
     * route below contains the exact "XA_circle" spelling.
     */
    public static final String xaCircle = "XA_circle";

    public static final String xaLife = "XA_LIFE";

    /** The XA life user page; takes the user id. */
    public static final String MAPPS_URL_XA_LIFE_USER_DETAIL = "https://res.example/statics/h5-smart-information/index.html#/pages/personal/personal?userId=%s";

    /**
     * One literal whose module name ends in "XA_circle" before the '#/' route, not built from
     * xaCircle, so the two must be changed together.
     */
    public static final String xaCircleUrl = "MediaConvergenceXinhua-XA_circle#/?hideTopView=1&showstatusbar=0";

    public static final String communityChannelName = "community";

    public static final String communityTypeKey = "community_type";

    /**
     * Takes two %s slots joined by '-': String.format(qweatherUrlTemplate, "a", "b") ends in
     * "/weather/a-b.html"; a single argument throws MissingFormatArgumentException, and a third is
     * ignored.
     */
    public static final String qweatherUrlTemplate = "https://www.qweather.com/weather/%s-%s.html";

    /**
     * The route after '#/' here equals interestSelectionPage, so a route taken from this URL
     * matches that constant once the leading "#/" and the trailing "?hideTopView=1" are cut off.
     */
    public static final String interestSelectionUrl = "MediaConvergenceXinhua-qmtUserCenter#/pages/about/interest-selection?hideTopView=1";

    public static final String interestSelectionPage = "pages/about/interest-selection";

    /**
     * Three words separated by single spaces, so split(" ") yields three elements, the first being
     * "dravator".
     */
    public static final String xhmmAppName = "dravator MediaConvergenceXinhua xyApp";

    public static final String ywjf = "YWJF";

    public static final String searchEventKey = "search_event";

    public static final String cloudEditPermissionKey = "KEY_CLOUD_EDIT_PERMISSION";

    public static final String cloudEditLesseeIdKey = "KEY_CLOUD_EDIT_LESSEE_ID";

    public static final String o2oTypeKey = "KEY_O2O_TYPE";

    public static final String o2oUrlKey = "KEY_O2O_URL";

    public static final String o2oApplicationName = "application-o2o";

    public static final String firstOpenAppKey = "JXXW_FIRST_OPEN_APP";

    public static final String pushDetailKey = "PUSH_DETAIL";

    public static final String robotChannelName = "ROBOT";

    /**
     * Its flags follow '?' with no '#', so here they form the URI's own query part, whereas in the
     * '#/' routes elsewhere in this class the same flags sit inside the fragment.
     */
    public static final String robotChannelUrl = "MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0";

    public static final String broadcastVoiceSpeedKey = "BROADCAST_VOICE_SPEED_GRADE";

    /**
     * Ends in an underscore, so a suffix joins directly: collectionPrefix + "42" gives
     * "Collection_42".
     */
    public static final String collectionPrefix = "Collection_";

    public static final String rtf = "rft";

    public static final String webUrlKey = "web_url";

    public static final String usKey = "us";

    public static final String shopUrlKey = "shopUrl";

    public static final String questionPriceKey = "questionPrice";

    public static final String authGroupResultKey = "auth_group_result";

    /**
     * The three characters colon, dot and slash as one string; contains or indexOf finds only that
     * run in that order, not any one of the characters alone.
     */
    public static final String colonDotSlash = ":./";

    /**
     * innerPagePrefix, innerModulePrefix, intentPrefix and telPrefix end in ':', and
     * miniProgramPrefix ends in "://"; substring(prefix.length()) strips one and leaves the rest,
     * so "tel:123" minus telPrefix is "123".
     */
    public static final String innerPagePrefix = "innerPage:";

    public static final String pushTypeKey = "push_type";

    /**
     * Ends in '?', so query pairs are appended directly, with '&' only between pairs after the
     * first.
     */
    public static final String weixinPayPrefix = "weixin://wap/pay?";

    public static final String aliChannelName = "ali";

    public static final String neighborPlateListKey = "neighborPlateList";

    public static final String pushKey = "KEY_PUSH_BUNDLE";

    public static final String pushItemKey = "KEY_PUSH_ITEM";

    public static final String gnhQuxianChannelIdKey = "KEY_GNH_QUXIAN_CHANNEL_ID";

    public static final String gnhQuxianChannelNameKey = "KEY_GNH_QUXIAN_CHANNEL_NAME";

    public static final String isPollingKey = "IS_POLLING";

    public static final String miniProgramPrefix = "openMini://";

    public static final String intentPrefix = "intent:";

    public static final String telPrefix = "tel:";

    public static final String innerModulePrefix = "innerModule:";

    public static final String shortVideoListKey = "short_video_list";

    public static final String channel = "channel";

    public static final String code_flagKey = "code_flag";

    public static final String site_request_cacheKey = "site_request_cache";

    public static final String onLogin = "ONE_LOGIN";

    /**
     * Like robotChannelUrl, its flags follow '?' directly and form a real query part; it adds
     * showBack=1, which the robot route lacks.
     */
    public static final String themeTopViewUrl = "MediaConvergenceXinhua-Theme?hideTopView=1&showstatusbar=0&showBack=1";

    public static final String skipSplashPageKey = "KEY_IS_SKIP_SPLASH_PAGE";

    public static final String mediaIdKey = "mediaId";

    public static final String cancellationChannel = "cancellation";

    public static final String rootKey = "root";

    public static final String bbsNameKey = "BBS_NAME";

    public static final String aliLivePushSettingKey = "ALI_LIVE_PUSH_SETTING";

    public static final String paiChannelName = "pai";

    public static final String fromPaiKey = "FROM_PAI";

    public static final String imChannel = "im_channel";

    public static final String recruitmentMobileName = "recruitment-cloud-mobile-h5";

    public static final String channelIdKey = "channelId";

    public static final String channelCodeKey = "channelCode";

    public static final String inflateTypeKey = "INFLATE_TYPE";

    public static final String pageIdKey = "pageId";

    public static final String lighthouseChannelName = "lighthouse";

    public static final String internBbsPlatformName = "platform_intern_bbs";

    public static final String openQuxianPage = "innerPage:alias-quxian";

    public static final String tourPagePath = "pages/tour/tour";

    public static final String liveChannelName = "LIVE";

    public static final String programCoverKey = "programCover";

    public static final String paipaiChannelName = "PAIPAI";

    public static final String commonServiceKey = "common_service_key";

    // aspect ratios, width:height
    public static final String ratio16To9 = "16:9";

    public static final String roomIdKey = "roomId";

    /**
     * Read as width over height, 9/16 = 0.5625, so taller than wide and the inverse of ratio16To9
     * (about 1.78).
     */
    public static final String ratio9To16 = "9:16";

    /**
     * Read as width over height, 3/2 = 1.5.
     */
    public static final String ratio3To2 = "3:2";

    public static final String jsonPathKey = "json_path";

    public static final String shareUrlKey = "share_url";

    /**
     * Ends with an empty page= value, so the page name goes straight after it, and appending
     * "home" gives a link ending in "page=home"; it also carries an explicit port after the host.
     */
    public static final String bankAppUrl = "https://ibank.bankgz.com:8092/#/openBankApp?page=";

    /**
     * Read as width over height, 2/1 = 2.0, twice as wide as tall; ratio4To1 below gives 4.0.
     */
    public static final String ratio2To1 = "2:1";

    public static final String searchTypeKey = "search_type";

    public static final String uploadSuccessKey = "UPLOAD_SUCCESS";

    public static final String ratio4To1 = "4:1";

    public static final String searchKey = "search_key";

    public static final String otherSiteKey = "otherSite";

    /**
     * The same text as ratio16To9; identical literals are one interned String, so == and equals
     * both hold between them.
     */
    public static final String ratio16To9Alt = "16:9";

    public static final String isHomeNewsKey = "is_home_news";

    public static final String localPermissionDeniedKey = "KEY_LOCAL_PERMISSION_DENIED";

    /**
     * Contains a hyphen and mixed case, "Pop-ups_news", unlike most keys here, and must be matched
     * exactly.
     */
    public static final String popupNewsKey = "Pop-ups_news";

    public static final String wakeupLastLaunchDateKey = "wakeup_last_launch_date";

    public static final String slidingVerifyIdKey = "slidingVerifyId";

    public static final String pageNumKey = "page_num";

    /**
     * The two city pick keys share one stem and differ only in CHANNEL_MODE versus AREA_MODE at
     * the end.
     */
    public static final String cityPickHistoryChannelModeKey = "KEY_CITY_PICK_HISTORY_CHANNEL_MODE";

    public static final String cityPickHistoryAreaModeKey = "KEY_CITY_PICK_HISTORY_AREA_MODE";

    /**
     * Holds "channel_alias", the same as channelAliasKey, and titleParamKey below holds "title",
     * the same as titleKey; each pair names one key.
     */
    public static final String channelAliasParam = "channel_alias";

    public static final String titleParamKey = "title";

    public static final String firstInstallPrivacyKey = "FIRST_INSTALL_PRIVACY";

    public static final String webBeanKey = "web_bean";

    public static final String firstBasicFunctionKey = "FIRST_BASIC_FUNCTION";

    public static final String paddingTopKey = "KEY_PADDING_TOP";

    public static final String marketName = "market";

    public static final String doctorDetailKey = "doctor_detail";

    public static final String pageStyleKey = "PAGE_STYLE";

    public static final String castInfoKey = "cast_info";

    /**
     * Matches a path segment of liveH5Url but is a separate literal, so renaming that segment
     * means editing both.
     */
    public static final String liveH5Name = "xhmm-live-h5";

    public static final String skipAdvertKey = "KEY_SKIP_ADVERT";

    public static final String payloadKey = "payload";

    public static final String agingVersionKey = "KEY_AGING_VERSION";

    public static final String photoIndexKey = "photo_index";

    public static final String photoDetailImgSrcKey = "photo_detail_imgsrc";

    public static final String maxNumKey = "maxNum";

    public static final String coverPathKey = "coverPath";

    public static final String cIdKey = "cId";

    public static final String openSafeModeKey = "KEY_IS_OPEN_SAFE_MODE";

    public static final String installFlagKey = "install_flag";

    public static final String numKey = "num";

    public static final String ykbHomeUrl = "MediaConvergenceXinhua-ykb#/pages/gyIndex/home?hideTopView=1&showStatusBar=0";

    public static final String articleDetailResultKey = "article_detail_result";

    public static final String mediaPositionKey = "media_position";

    public static final String childPlateIdKey = "childPlateId";

    public static final String audioConnectTypeKey = "audio_connect_type";

    public static final String detailedKey = "detailed_key";

    public static final String politicsHistorySearchKey = "POLITICS_HISTORY_SEARCH";

    public static final String programNameKey = "programName";

    public static final String dateTypeKey = "dateType";

    /**
     * These Alt codes repeat 206 to 211 from the main block, so a check such as requestCode ==
     * requestCode206 also accepts a call made with requestCode206Alt.
     */
    public static final int requestCode206Alt = 206;

    public static final int requestCode207Alt = 207;

    public static final int requestCode208Alt = 208;

    public static final int requestCode209Alt = 209;

    public static final int requestCode210Alt = 210;

    public static final int requestCode211Alt = 211;

    /**
     * A constant variable, so javac replaces each read with true; an if on it is decided at
     * compile time, and its else branch is never reached.
     */
    public static final boolean defaultTrue = true;

    public static final int resultCode301 = 301;

    public static final int resultCode9999 = 9999;

    public static final int resultCodeNineteen = 19;

    public static final int resultCodeTwentyOne2 = 21;

    public static final int resultCodeThirty2 = 30;

    public static final int twoValueEight = 2;

    public static final int threeValueEight = 3;

    public static final int fourValueAlt = 4;

    public static final int fiveValueAlt = 5;

    /**
     * Starts as an empty string, not null, so callers can test isEmpty() to see it has not been
     * set; as it is not final, a later assignment replaces it for every reader.
     */
    public static String versionName = "";

    /**
     * Not final, so it is not inlined like a literal: each read fetches the field's current value,
     * and an assignment anywhere changes what all later readers get, unlike writing "" in place.
     */
    public static String emptyString = "";

    // uni-app page routes of the circle module
    public static final String circleHomeUrl = "MediaConvergenceXinhua-" + CircleName
            + "#/pages/circle/circle?hideTopView=1&showstatusbar=0";

    /**
     * Like circleHomeUrl, joined from CircleName at compile time; it takes one %s for the post id,
     * so String.format(circlePostDetailUrl, "5") gives a route ending
     * "postDetail?id=5&hideTopView=1&showstatusbar=0&showBack=1".
     */
    public static final String circlePostDetailUrl = "MediaConvergenceXinhua-" + CircleName
            + "#/pages/postDetail/postDetail?id=%s&hideTopView=1&showstatusbar=0&showBack=1";

    /**
     * Its one %s fills topicId rather than id, unlike the other circle routes that take a slot.
     */
    public static final String circleTopicHomeUrl = "MediaConvergenceXinhua-" + CircleName
            + "#/pages/topicHome/topicHome?topicId=%s&hideTopView=1&showstatusbar=0&showBack=1";

    /**
     * Same shape as circlePostDetailUrl but with the circleHome page; the value put into %s lands
     * after "id=", so an argument holding '&' or '#' changes the query unless it is encoded first.
     */
    public static final String circleDetailHomeUrl = "MediaConvergenceXinhua-" + CircleName
            + "#/pages/circleHome/circleHome?id=%s&hideTopView=1&showstatusbar=0&showBack=1";

    /**
     * Takes one id; all five circle routes carry hideTopView=1 and showstatusbar=0, and each one
     * except circleHomeUrl adds showBack=1.
     */
    public static final String circlePersonalCenterUrl = "MediaConvergenceXinhua-" + CircleName
            + "#/pages/personalCenter/personalCenter?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
}
