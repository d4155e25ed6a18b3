/*
 * Stores and reads app data in a CacheStore opened on the app's private files directory: user
 * info, praise and appointment marks, integral records, site, channel, news, splash ad, token,
 * flag and timestamp entries. Each save/get pair builds the same string key from a fixed prefix
 * plus parts such as the site id from AppThemeInstance, the current user id, a version suffix or
 * the current date, so a pair only meets while those parts are unchanged between the two calls.
 * Several values are written with putObject but read back with getString and parsed by Gson, so
 * those pairs rely on putObject storing JSON text. On construction the cache is opened, then a
 * user info record found in an external-files cache directory is moved into it, guarded by a
 * SharedPreferences flag so the move is attempted once.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.eltetor.ActivityUtils;
import cn.eltetor.CacheStore;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils;
import cn.eltetor.Logger2;
import cn.eltetor.SpUtils;
import cn.eltetor.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalDataManager extends BaseDataManager {

    public static final String APP_ID_KEY = "app_id";
    public static final String SNAP_MEDIA_ID_KEY = "SNAP_MEDIA_ID";
    public static final String AD_URL_KEY = "ad_url";
    public static final String ALI_TOKEN_KEY ="ali_token";
    /**
     * SharedPreferences flag, read and written through SpUtils, that marks the external-to-private
     * user info move as done.
     */
    public static final String MIGRATED_FROM_EXTERNAL_KEY = "sp_key_user_data_migrated_from_external";
    /**
     * Appended to the user info key and, with the version code, to version-scoped keys built by
     * activeUserSuffix.
     */
    public static final String VER_UP_SUFFIX = "_verUp";

    /**
     * Stays null when CacheStore.open throws in the constructor, because that error is only
     * printed; every method here then depends on it.
     */
    public CacheStore cache;


    public LocalDataManager(Context context) {
        super(context);
        try {
            // The cache must be opened before migrateFromExternal runs, since the migration writes
            // the moved record through saveUserInfo into this cache.
            cache = CacheStore.open(context.getFilesDir());
            //如果有外部存储的数据，迁移到私有目录
            migrateFromExternal(context);
        } catch (Exception e) {
            // Failures from opening the cache or from the migration are printed and swallowed, so
            // the object is still created.
            e.printStackTrace();
        }
    }

    public void clearAll() {
        cache.clear();
    }


    private static final String KEY_USER_INFO_DEPRECATED =  "UserInfo";
    /**
     * Resolves to "UserInfo_verUp1"; the external store is read under the same key, and
     * localChannelKey builds on it.
     */
    private static final String KEY_USER_INFO =  KEY_USER_INFO_DEPRECATED + VER_UP_SUFFIX + "1";
    /**
     * 从外部存储迁移用户数据到私有目录
     */
    public final void migrateFromExternal(Context context) {
        // The flag is set in the finally block below, so after the first attempt this returns at
        // once on every later call.
        if (SpUtils.getBoolean(context, MIGRATED_FROM_EXTERNAL_KEY, false)) {
            return; // 如果迁移任务已经完成，直接返回
        }
        try {
            // getExternalFilesDir returns null when shared storage is not available; then nothing
            // is moved but the flag is still set.
            File dir = context.getExternalFilesDir(EXTERNAL_CACHE_DIR_NAME);
            if (dir != null) {
                CacheStore mCache = CacheStore.open(dir);
                UserInfoBean object = mCache.getObject(userInfoKey(), UserInfoBean.class);
                // Only a record with a non-empty id is moved; any other record is left in the
                // external cache.
                if (object != null && !TextUtils.isEmpty(object.getId())) {
                    mCache.remove(userInfoKey());
                    saveUserInfo(object);
                }
            }
        } catch (Exception e) {
            // Errors are only logged; the finally block still sets the flag, so a failed move is
            // not tried again on later calls.
            Log.e("LocalDataManager", "An error occurred during the migration task.", e);
        } finally {
            // 标记迁移任务为已完成，下次打开应用时不再执行迁移
            SpUtils.putBoolean(context, MIGRATED_FROM_EXTERNAL_KEY, true);
        }
    }

    private static final String EXTERNAL_CACHE_DIR_NAME = "xy_cache";

    public boolean isMediaPraised(MediaBean bean) {
        if (bean == null) {
            return false;
        }
        // Uses the same "praise_" prefix as savePraise, so a content id saved there with the same
        // value as this media id also counts as praised; any stored bytes give true.
        String key = "praise_" + bean.getId();
        byte[] bytes = null;
        try {
            bytes = cache.getBytes(key);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("getMediaPraiseStatus error " + e.getMessage());
            // An entry that cannot be read is removed, so the next call finds no bytes and returns
            // false without the error.
            cache.remove(key);
            return false;
        }

        if (bytes == null) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isPraised(String contentId) {
        String key = "praise_" + contentId;
        // True only when the stored value equals contentId itself, which is what savePraise
        // writes.
        return TextUtils.equals(cache.getString(key),contentId);
    }
    public void savePraise(String contentId) {
        if (!TextUtils.isEmpty(contentId)) {
            String key = "praise_" + contentId;
            cache.putString(key, contentId);
        }
    }

    public void removePraise(String contentId) {
        if (!TextUtils.isEmpty(contentId)) {
            String key = "praise_" + contentId;
            cache.remove(key);
        }
    }
    public boolean isAppointed(String contentId) {
        // The current user id sits between prefix and content id, e.g. user "7" and content "a9"
        // give "appointment_7a9", so marks are kept per user; saveAppointment and
        // removeAppointment build the key the same way.
        String key = "appointment_" + UserInfoManager.getInstance().getUserId() + contentId;
        return TextUtils.equals(cache.getString(key),contentId);
    }
    public void saveAppointment(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            String key = "appointment_" + UserInfoManager.getInstance().getUserId() + articleId;
            cache.putString(key, articleId);
        }
    }

    public void removeAppointment(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            String key = "appointment_" + UserInfoManager.getInstance().getUserId() + articleId;
            cache.remove(key);
        }
    }

    /**
     * 设置某状态为已开启。
     *
     * @param key Value通常为0和1，用于判别状态true和false。本方法统一设置为1。
     */
    public void setFlagOn(String key) {
        // Stored as the text "1", which getIntValue reads back as 1.
        cache.putString(key, String.valueOf(1));
    }

    /**
     * 设置某状态为已关闭。
     *
     * @param key Value通常为0和1，用于判别状态true和false。本方法统一设置为0。
     */
    public void setFlagOff(String key) {
        cache.putString(key, String.valueOf(0));
    }

    /**
     * 标记某个key已缓存
     */
    public void markCached(String key) {
        // The value "cached" is not numeric, so calling getIntValue on such a key throws
        // NumberFormatException; use hasKey to test it.
        cache.putString(key, "cached");
    }

    public void saveAudioListDetail(Map<String, CommentActionBean> result) {
        if (result != null) {
            // Written with putObject but read back in getAudioListDetail through getString and
            // Gson.
            cache.putObject("cacheAudioListDetail", result);
        }
    }

    public Map<String, CommentActionBean> getAudioListDetail() {
        // An empty map is returned when nothing is stored; parsing into LinkedHashMap keeps the
        // entries in their JSON order.
        Map<String, CommentActionBean> audioDetailBean = new LinkedHashMap<>();
        String key = "cacheAudioListDetail";
        String audioDetailJson = cache.getString(key);
        if (!TextUtils.isEmpty(audioDetailJson)) {
            Type type = new TypeToken<LinkedHashMap<String, CommentActionBean>>() {
            }.getType();
            audioDetailBean = new Gson().fromJson(audioDetailJson, type);
        }
        return audioDetailBean;
    }

    public void removeAudioListDetail() {
        String key = "cacheAudioListDetail";
        cache.remove(key);
    }

    public void removeNewsArticle(NewsArticleBean newsArticleBean) {
        if (newsArticleBean != null) {
            String id = newsArticleBean.getId();
            // The bare article id is the key, with no prefix, matching saveNewsArticle.
            cache.remove(id);
        }
    }

    public void saveNewsArticle(NewsArticleBean newsArticleBean) {
        if (newsArticleBean != null) {
            String id = newsArticleBean.getId();
            cache.putObject(id, newsArticleBean);
        }
    }

    public ChannelBean getLocalChannelInfo() {
        String key = localChannelKey();
        return cache.getObject(key, ChannelBean.class);
    }

    public void saveLocalChannelInfo(ChannelBean bean) {
        String key = localChannelKey();
        // Passing null clears the stored channel instead of writing null.
        if (bean == null) {
            cache.remove(key);
        } else {
            cache.putObject(key, bean);
        }
    }

    public void saveIntegralBean(AddIntegralResponse bean) {
        if (bean == null) return;
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) return;
        // Code and user id are joined with no separator; getIntegralRecord finds this entry when
        // its eventCode equals the saved code for the same user. Nothing is saved while no user
        // info is stored.
        String key = bean.getCode() + userInfoBean.getId();
        cache.putObject(key, bean);
    }

    public void saveHzIntegral(int taskId, BaseResponse3<AddIntegralHZResponse> bean) {
        if (bean == null) return;
        // E.g. taskId 3 and user id "u1" give "hz-integral-3u1"; getHzIntegralResult must build
        // the same key.
        String key = "hz-integral-" + taskId + getUserInfo().getId();
        AddIntegralHZResponse data = bean.getData();
        if (data == null) {
            // An empty data object is made so the time stamp always has somewhere to go.
            data = new AddIntegralHZResponse();
        }
        data.setTime(DateUtils3.getCurrentDateTime());
        bean.setData(data);
        // Saved as Gson JSON text so the generic BaseResponse3 type can be rebuilt with a
        // TypeToken on read.
        cache.putString(key, new Gson().toJson(bean));
    }

    public BaseResponse3<AddIntegralHZResponse> getHzIntegralResult(int taskId) {
        String key = "hz-integral-" + taskId + getUserInfo().getId();
        Type type = new TypeToken<BaseResponse3<AddIntegralHZResponse>>() {
        }.getType();
        // Gson returns null when no string is stored under the key.
        BaseResponse3<AddIntegralHZResponse> response = new Gson().fromJson(cache.getString(key), type);
        return response;
    }

    public AddIntegralResponse getIntegralRecord(String eventCode) {
        AddIntegralResponse addIntegralBean = null;
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null || TextUtils.isEmpty(eventCode)) return null;
        // Appends the user id exactly as saveIntegralBean builds its key.
        eventCode += userInfoBean.getId();
        addIntegralBean = cache.getObject(eventCode, AddIntegralResponse.class);
        return addIntegralBean;
    }

    /**
     * 保存事件到本地缓存
     *
     * @param contentId uniqueId
     * @param bean      返回结果
     */
    public void saveIntegralRecord(String contentId, AddIntegralResponse bean) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null && bean != null && contentId != null) {
            // The key starts with DateUtils3.getCurrentDateCompact(), so getIntegralRecordByEvent
            // finds the record only while that call returns the same value as at save time, and
            // only for the same content, code and user.
            String key = DateUtils3.getCurrentDateCompact() + contentId + bean.getCode() + userInfoBean.getId();
            cache.putObject(key, bean);
        }
    }

    public AddIntegralResponse getIntegralRecordByEvent(String contentId, String eventCode) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null && contentId != null) {
            String key = DateUtils3.getCurrentDateCompact() + contentId + eventCode + userInfoBean.getId();
            return cache.getObject(key, AddIntegralResponse.class);
        }
        return null;

    }


    public void saveSiteInfo(RequestSiteInfoResult result) {
        if (result == null) return;
        // The key comes from the result's own id, while getSiteInfo reads one fixed key.
        String key = "Site-" + result.getId();
        cache.putObject(key, result);
    }

    public RequestSiteInfoResult getSiteInfo() {
        // Finds only a result whose id matched this fixed suffix when saveSiteInfo stored it.
        String key = "Site-c510269b15014be4aaf5aa6d2b92c629";
        return cache.getObject(key, RequestSiteInfoResult.class);
    }

    public void saveSiteString(String result) {
        if (result == null) return;
        String key = "SiteString-c510269b15014be4aaf5aa6d2b92c629";
        cache.putString(key, result);
    }

    public String getSiteString() {
        String key = "SiteString-c510269b15014be4aaf5aa6d2b92c629";
        return cache.getString(key);
    }

    public void saveBoundRankData(BindRankModularData result) {
        String key = "UserBoundStreet";
        if (result == null) {
            cache.remove(key);
        } else {
            cache.putObject(key, result);
        }
    }

    public BindRankModularData getBoundRankData() {
        String key = "UserBoundStreet";
        return cache.getObject(key, BindRankModularData.class);
    }

    public void saveLongMap(Map<String, Long> listMap, String key) {
        if (listMap != null) {
            // Stored with putObject and read in getLongMap through getString and Gson.
            cache.putObject(key, listMap);
        }
    }

    public Map<String, Long> getLongMap(String key) {
        // Returns an empty map when nothing is stored; a parsed map is a HashMap, so insertion
        // order is not kept.
        Map<String, Long> listMap = new LinkedHashMap<>();
        String listJson = cache.getString(key);
        if (!TextUtils.isEmpty(listJson)) {
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            listMap = new Gson().fromJson(listJson, type);
        }
        return listMap;
    }


    public void saveStringList(String key, List<String> list) {
        String value = "";
        if (list != null && list.size() > 0) {
            // E.g. ["a", "b"] is stored as "a,b"; a null or empty list stores "", which
            // getStringList returns as null.
            value = TextUtils.join(",", list);
        }
        cache.putString(key, value);
    }

    public List<String> getStringList(String key) {
        String valueResult = cache.getString(key);
        if (!TextUtils.isEmpty(valueResult)) {
            List<String> valueList = new ArrayList<>();
            // An element that contains a comma comes back as several elements, and String.split
            // drops trailing empty strings, so ["a", ""] saved as "a," returns ["a"].
            String[] arr = valueResult.split(",");
            valueList.addAll(Arrays.asList(arr));
            return valueList;
        }
        return null;
    }

    public void saveNewsContent(String channelCode,   NewsContentResult newsContentResult) {
        // Includes activeUserSuffix, so content saved under a different version code is not found.
        String key = "NewsContentResult" + channelCode+ activeUserSuffix();
        cache.putObject(key, newsContentResult);
    }

    public NewsContentResult getNewsContentResult(String channelCode) {
        String key = "NewsContentResult" + channelCode+ activeUserSuffix();
        NewsContentResult objectResult = cache.getObject(key, NewsContentResult.class);
        // Returns a new empty result rather than null when nothing is cached.
        if (objectResult == null) {
            objectResult = new NewsContentResult();
        }
        return objectResult;
    }

    /**
     * 保存频道列表
     * @param result
     */
    public void saveChannels(List<ChannelJson> result) {
        String key = getChannelsKEY();
        cache.putObject(key, result);
    }

    public List<ChannelJson> getChannels() {
        String key = getChannelsKEY();
        String channelsJson = cache.getString(key);
        // Gson returns null when nothing is stored; otherwise this relies on putObject having
        // written JSON text.
        List<ChannelJson> activityResult = new Gson().fromJson(channelsJson, new TypeToken<ArrayList<ChannelJson>>() {
        }.getType());
        return activityResult;
    }

    /**
     * 频道
     */
    private static final String KEY_CHANNELS =  "Channels";
    private String getChannelsKEY() {
        // Channel lists are kept per site id from AppThemeInstance.
        String key = KEY_CHANNELS + AppThemeInstance.getInstance().getSiteId2();
        return key;
    }


    public void saveAppId(String appId) {
        String key = APP_ID_KEY;
        cache.putString(key, appId);
    }

    public String getAppId() {
        String key = APP_ID_KEY;
        return cache.getString(key);
    }

    public void saveBbsCode(String bbscode) {
        String key = "bbsCode";
        cache.putString(key, bbscode);
    }

    public void saveLastRtfChannelId(String channelId) {
        String key = "LastRtfChannelId";
        // Written with putObject and read with getObject as a String, unlike the putString-based
        // keys.
        cache.putObject(key, channelId);
    }
    public String getBbsCode() {
        String key = "bbsCode";
        return cache.getObject(key, String.class);
    }

    public String getLastRtfChannelId() {
        String key = "LastRtfChannelId";
        return cache.getObject(key, String.class);
    }

    public void saveAppConfig(AppConfigBean appConfig) {
    }

    public AppConfigBean getAppConfig() {
        return null;
    }

    public void saveUserInfo(UserInfoBean userInfoBean) {
        String key = userInfoKey();
        if (userInfoBean == null) {
            cache.remove(key);
        } else {
            // A null user removes the stored record instead of writing null.
            cache.putObject(key, userInfoBean);
        }
    }

    public final String userInfoKey() {
        return KEY_USER_INFO;
    }

    public UserInfoBean getUserInfo() {
        String key = userInfoKey();
        return cache.getObject(key, UserInfoBean.class);
    }

    public final String localChannelKey() {
        // Resolves to "UserInfo_verUp1_localChannelInfo".
        return userInfoKey() + "_localChannelInfo";
    }

    private static final String KEY_SPLASH_AD = "SplashADResult";
    public void saveSplashAd(String siteId, SplashADResult result) {
        // saveSplashAd takes the site id directly while getSplashAd takes it from
        // param.getSiteId(), so both must pass the same string to meet.
        String key = KEY_SPLASH_AD + siteId;
        cache.putObject(key, result);
    }

    public SplashADResult getSplashAd( RequestSplashADParam param) {
        String siteId = param.getSiteId();
        String key = KEY_SPLASH_AD + siteId;
        return cache.getObject(key, SplashADResult.class);
    }

    /**
     * 缓存启动页广告地址
     * @param url
     */
    public void saveAdUrl(String url) {
        String key = AD_URL_KEY;
        cache.putString(key, url);
    }

    public String getAdUrl() {
        String key = AD_URL_KEY;
        String coverTimeStr = cache.getString(key);
        // Returns "" rather than null when nothing is stored.
        if (!TextUtils.isEmpty(coverTimeStr)) {
            return coverTimeStr;
        }
        return "";
    }

    public void saveSnapMediaId(String SnapMediaId) {
        String key = SNAP_MEDIA_ID_KEY;
        cache.putString(key, SnapMediaId);
    }

    public String getSnapMediaId() {
        String key = SNAP_MEDIA_ID_KEY;
        String coverTimeStr = cache.getString(key);
        if (!TextUtils.isEmpty(coverTimeStr)) {
            return coverTimeStr;
        }
        return "";
    }

    public void saveClipboardText(String text) {
        String key = "ClipboardText";
        cache.putString(key, text);
    }

    public String getClipboardText() {
        String key = "ClipboardText";
        return cache.getString(key);
    }

    public void saveAliToken(AliTokenResponse aliTokenResponse) {
        // The token is stored only when it has credentials and their expiration, converted by
        // DateUtils3.toMillis, is later than the current time.
        if (aliTokenResponse != null
                && aliTokenResponse.getCredentials() != null
                && System.currentTimeMillis() < DateUtils3.toMillis(aliTokenResponse.getCredentials().getExpiration())) {
            String key = ALI_TOKEN_KEY;
            cache.putString(key, new Gson().toJson(aliTokenResponse));
        }
    }

    public AliTokenResponse getAliToken() {
        AliTokenResponse objectResult = new Gson().fromJson(cache.getString(ALI_TOKEN_KEY), AliTokenResponse.class);
        if (objectResult == null)
            return null;
        // Expiry is checked on each read; an expired entry stays in the cache, but null is
        // returned.
        if (System.currentTimeMillis() < DateUtils3.toMillis(objectResult.getCredentials().getExpiration())) {
            return objectResult;
        } else {
            return null;
        }
    }

    public void saveTimestamp(String key, long timestamp) {
        // E.g. key "launch" is stored as "time:launch"; getTimestamp adds the same prefix.
        key = "time:" + key;
        cache.putString(key, String.valueOf(timestamp));
    }


    public int getIntValue(String key) {
        String value = cache.getString(key);
        if (!TextUtils.isEmpty(value)) {
            // Absent or empty values give 0; any non-numeric text, such as "cached" from
            // markCached, throws NumberFormatException.
            return Integer.parseInt(value);
        }
        return 0;
    }

    public long getTimestamp(String key) {
        key = "time:" + key;
        String timeStr = cache.getString(key);
        if (!TextUtils.isEmpty(timeStr)) {
            // Returns 0 when no timestamp was saved under this key.
            return Long.parseLong(timeStr);
        }
        return 0L;
    }

    public boolean hasKey(String key) {
        try {
            // Any stored raw entry means true; FileNotFoundException is logged and gives false,
            // and any other Throwable also gives false.
            File raw = cache.getRaw(key);
            return raw != null;
        }catch (FileNotFoundException e) {
            Log.e("LocalDataManager", "hasKey: " + key);
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 删除缓存
     */
    public void removeByKey(String key) {
        cache.remove(key);
    }

    public void removeEntry(String key) {
        cache.remove(key);
    }

    /**
     * 读取缓存的栏目列表
     *
     * @param params
     */
    public ChannelListResult getChannelList(ChannelListParams params) {
        // While the safe mode flag is on, the cache is used only when params.isUseCache() is true;
        // otherwise this returns null.
        Boolean SafeMode = SpUtils.getBoolean(ActivityUtils.getContext(), "KEY_IS_OPEN_SAFE_MODE");
        if (SafeMode && !params.isUseCache()) {
            return null;
        }
        String pid = params.getPid();
        if (TextUtils.isEmpty(pid)) {
            pid = params.getCode();
        }
        boolean useLocalSort = params.isUseLocalSort();
        int useLocalSortInt = useLocalSort ? 1 : 0;
        // E.g. site id "s1", empty pid, code "news" and local sort on give
        // "ChannelListResults1news1"; saveChannelList builds the same key.
        ChannelListResult objectResult = cache.getObject(KEY_CHANNEL_LIST + AppThemeInstance.getInstance().getSiteId2() + pid + useLocalSortInt, ChannelListResult.class);
        return objectResult;
    }

    /**
     * 保存栏目列表
     *
     * @param params
     * @param apiResult
     */
    public void saveChannelList(ChannelListParams params, ChannelListResult apiResult) {
        // Mirrors getChannelList: the same safe mode check and the same key, so the two must
        // change together.
        Boolean SafeMode = SpUtils.getBoolean(ActivityUtils.getContext(), "KEY_IS_OPEN_SAFE_MODE");
        if (SafeMode && !params.isUseCache()) {
            return;
        }
        String pid = params.getPid();
        if (TextUtils.isEmpty(pid)) {
            pid = params.getCode();
        }
        boolean useLocalSort = params.isUseLocalSort();
        int useLocalSortInt = useLocalSort ? 1 : 0;
        cache.putObject(KEY_CHANNEL_LIST + AppThemeInstance.getInstance().getSiteId2() + pid + useLocalSortInt, apiResult);
    }


    /**
     * 保存置顶新闻
     */
    public void saveStickyNews(NewsContentResult result) {
        String key = KEY_STICKY_NEWS + AppThemeInstance.getInstance().getSiteId2();
        cache.putObject(key, result);
    }
    public NewsContentResult getStickyNews() {
        String key = KEY_STICKY_NEWS + AppThemeInstance.getInstance().getSiteId2();
        NewsContentResult result = cache.getObject(key, NewsContentResult.class);
        return result;
    }

    private static final String KEY_STICKY_NEWS =  "StickyNews";

    /**
     * 样式卡片
     */
    private static final String KEY_STYLE_CARDS =   "StyleCards";

    /**
     * Falls back to the channel code when the channel id is empty, and adds the site id and
     * activeUserSuffix.
     */
    private String styleCardsKey(NewsStyleCardParams params) {
        String channelId = params.getChannelId();
        if (TextUtils.isEmpty(channelId)) {
            channelId = params.getChannelCode();
        }
        String key = KEY_STYLE_CARDS + AppThemeInstance.getInstance().getSiteId2()+ channelId+activeUserSuffix();
        return key;
    }

    public void saveStyleCards(NewsStyleCardParams params, NewsContentResult result) {
        String key = styleCardsKey(params);
        cache.putObject(key, result);
    }

    public NewsContentResult getStyleCards(NewsStyleCardParams params) {
        String key = styleCardsKey(params);
        return cache.getObject(key, NewsContentResult.class);
    }

    /**
     * 轮播图数据
     */
    private static final String KEY_CAROUSE_LIST =   "CarouseList";

    private String carouseKey(CarouseListParams params) {
        String channelId = params.getChannelId();
        if (TextUtils.isEmpty(channelId)) {
            channelId = params.getChannelCode();
        }
        // Same channel fallback as styleCardsKey, but without the version suffix, so carousel
        // entries are found across version codes.
        String key = KEY_CAROUSE_LIST + AppThemeInstance.getInstance().getSiteId2()+ channelId;
        return key;
    }

    public void saveCarouselList(CarouseListParams params, NewsContentResult carouselResult) {
        String key = carouseKey(params);
        cache.putObject(key, carouselResult);
    }

    public NewsContentResult getCarouselList(CarouseListParams params) {
        String key = carouseKey(params);
        return cache.getObject(key, NewsContentResult.class);
    }

    private String activeUserSuffix() {
        // E.g. a version code of 42 gives "_verUp42".
        return VER_UP_SUFFIX + DensityUtils.getVersionCode(appContext);
    }

    private static final String KEY_CHANNEL_LIST =   "ChannelListResult";
    private static final String KEY_COIN_RECORD = "Order";

    public void saveCoinRecords(List<CoinRecordBean> results) {
        if (results == null) return;
        // E.g. site id "s1" and user id "7" give "Order" + "s1" + "7" = "Orders17"; getCoinRecords
        // builds the same key.
        String key = KEY_COIN_RECORD + AppThemeInstance.getInstance().getSiteId2() + UserInfoManager.getInstance().getUserId();
        cache.putObject(key, results);
    }

    public List<CoinRecordBean> getCoinRecords() {
        String key = KEY_COIN_RECORD + AppThemeInstance.getInstance().getSiteId2()+ UserInfoManager.getInstance().getUserId();
        String json = cache.getString(key);
        // Returns null when nothing is stored for this site and user.
        return new Gson().fromJson(json, new TypeToken<ArrayList<CoinRecordBean>>() {
        }.getType());
    }

}
