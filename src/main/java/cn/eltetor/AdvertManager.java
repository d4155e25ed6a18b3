/*
 * Picks and caches advertisements for several screen slots: splash, pop-up, float, video start and
 * pause, content list and content detail. The configuration is kept in memory and in shared
 * preferences. fetchAdvertData reads a version document and downloads the full configuration only
 * when that version differs from the saved one. It then stores the new configuration, records its
 * version and clears the rotation counters; startRefreshTimer repeats this every ten minutes. The
 * channel-based getters call findAdvertSpace, which loads the cache lazily, then filterAdverts
 * keeps channel-matching adverts in a valid time window. rotateAdverts then picks one per channel
 * station using persisted counters, and shown or clicked adverts are reported over the network and
 * to ActionLogManager.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.util.Pair;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.advert.AdvertRecordParam;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.advert.AdvertTimeBean;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class AdvertManager {

    /**
     * Shared instance, created by getInstance on its first call.
     */
    public static AdvertManager instance;

    /**
     * Shared-preference key for the version string written by saveVersion and compared in
     * fetchAdvertIfChanged.
     */
    public final String KEY_ADVERT_VERSION = "KEY_ADVERT_VERSION";
    /**
     * Shared-preference key for the whole response serialized as JSON, written by saveResponse and
     * read by loadCachedResponse.
     */
    public final String KEY_ADVERT_RESPONSE = "KEY_ADVERT_RESPONSE";
    /**
     * Shared-preference key for the rotation map that saveShowSort persists and getShowSortIndex
     * reads.
     */
    public final String KEY_ADVERT_SHOW_SORT = "KEY_ADVERT_SHOW_SORT";

    /**
     * In-memory configuration; null means not loaded yet, so findAdvertSpace loads it from
     * preferences, and the map step in fetchAdvertData replaces it.
     */
    public AdvertResponse advertResponse;
    /**
     * Rotation counters keyed "spaceCode-channelId-station", each holding the next index to show
     * as a decimal string; loaded lazily by getShowSortIndex or saveShowSort.
     */
    public Map<String, String> showSortMap;
    /**
     * Periodic refresh subscription, kept so startRefreshTimer can dispose the previous one before
     * starting another.
     */
    public Disposable refreshTimer;

    public AdvertManager() {
    }

    /**
     * Creates the instance only when the field is still null, so later calls return the same
     * object and its cached state.
     */
    public static AdvertManager getInstance() {
        if (instance == null) {
            synchronized (AdvertManager.class) {
                instance = new AdvertManager();
            }
        }
        return instance;
    }

    public static boolean isAppStatusEnabled() {
        return AppStatus.isEnabled();
    }

    /**
     * 根据缓存的 OPEN_SCREEN 广告空间构建开屏广告：视频列表 + 图片列表（最多 6 条）
     */
    public SplashADResult getSplashAd() {
        // Goes through the cached response, so this returns null when nothing is cached or no
        // OPEN_SCREEN space exists.
        AdvertSpaceBean spaceBean = findAdvertSpace("OPEN_SCREEN");
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adList = new ArrayList<>();
        // Keeps only adverts with at least one currently valid time window; if none remain, the
        // result is null rather than an empty result.
        for (AdvertBean advert : spaceBean.getAdvertList()) {
            if (isAdvertInValidTime(advert)) {
                adList.add(advert);
            }
        }
        if (adList.isEmpty()) {
            return null;
        }
        SplashADResult splashADResult = new SplashADResult();
        splashADResult.setSupportSkip(spaceBean.isSupportSkip());
        splashADResult.setVideoDisplayType(spaceBean.getVideoDisplayType());
        // 视频列表
        List<SplashADBean> videoList = new ArrayList<>();
        // Every valid advert gets a bean, but only those whose isVideo is true are kept, in
        // advert-list order; type 2 marks these video entries, which preloadSplashImages skips.
        for (AdvertBean advertBean : adList) {
            SplashADBean splashADBean = new SplashADBean();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setType(2);
            splashADBean.setHoldTime(spaceBean.getDisplayVideoDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            splashADBean.setVideoDisplayType(spaceBean.getVideoDisplayType());
            splashADBean.setVideoDuration(advertBean.getVideoDuration());
            if (advertBean.isVideo()) {
                splashADBean.setPath(advertBean.getVideoUrl());
                videoList.add(splashADBean);
            }
        }
        splashADResult.setVideoList(videoList);
        // 图片列表：按 sort 升序，同一 sort 只保留一条，最多 6 条
        Collections.sort(adList, (o1, o2) -> compareBySort(o1, o2));
        Map<Integer, AdvertBean> imageMap = new LinkedHashMap<>();
        for (AdvertBean advertBean : adList) {
            // Only adverts whose getType is 1 reach the image list; the video beans above are
            // built without this check.
            if (advertBean.getType() == 1) {
                imageMap.put(advertBean.getSort(), advertBean);
            }
        }
        List<SplashADBean> imageList = new ArrayList<>();
        for (Map.Entry<Integer, AdvertBean> entry : imageMap.entrySet()) {
            SplashADBean splashADBean = new SplashADBean();
            AdvertBean advertBean = entry.getValue();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setType(1);
            splashADBean.setHoldTime(spaceBean.getDisplayDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            List<AdvertFileBean> picList = advertBean.getPicList();
            // Without pictures the bean's path stays unset.
            if (picList != null && !picList.isEmpty()) {
                splashADBean.setPath(picList.get(0).getUrl());
            }
            imageList.add(splashADBean);
        }
        // subList is a view over imageList; e.g. 8 entries keep the first 6, which have the lowest
        // sorts.
        List<SplashADBean> limitedImages = imageList.size() > 6 ? imageList.subList(0, 6) : imageList;
        splashADResult.setPicList(limitedImages);
        return splashADResult;
    }

    /**
     * 根据给定的广告响应构建开屏广告：视频列表 + 图片列表（最多 6 条）
     */
    public SplashADResult buildSplashAd(AdvertResponse mAdvertResponse) {
        // Same construction as getSplashAd but over the given response; the argument must not be
        // null, since getData is called on it directly.
        AdvertSpaceBean spaceBean = null;
        List<AdvertSpaceBean> advertSpaceBeans = mAdvertResponse.getData();
        if (advertSpaceBeans != null && !advertSpaceBeans.isEmpty()) {
            for (AdvertSpaceBean advertSpaceBean : advertSpaceBeans) {
                // The loop does not stop on a match, so the last OPEN_SCREEN space wins, whereas
                // findAdvertSpace returns the first.
                if (TextUtils.equals("OPEN_SCREEN", advertSpaceBean.getSpaceCode())) {
                    spaceBean = advertSpaceBean;
                }
            }
        }
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adList = new ArrayList<>();
        for (AdvertBean advert : spaceBean.getAdvertList()) {
            if (isAdvertInValidTime(advert)) {
                adList.add(advert);
            }
        }
        if (adList.isEmpty()) {
            return null;
        }
        SplashADResult splashADResult = new SplashADResult();
        splashADResult.setSupportSkip(spaceBean.isSupportSkip());
        splashADResult.setVideoDisplayType(spaceBean.getVideoDisplayType());
        // 视频列表
        List<SplashADBean> videoList = new ArrayList<>();
        for (AdvertBean advertBean : adList) {
            SplashADBean splashADBean = new SplashADBean();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setType(2);
            splashADBean.setHoldTime(spaceBean.getDisplayVideoDuration());
            splashADBean.setVideoDisplayType(spaceBean.getVideoDisplayType());
            splashADBean.setVideoDuration(advertBean.getVideoDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            if (advertBean.isVideo()) {
                splashADBean.setPath(advertBean.getVideoUrl());
                videoList.add(splashADBean);
            }
        }
        splashADResult.setVideoList(videoList);

        // 图片列表：按 sort 升序，同一 sort 只保留一条，最多 6 条
        Collections.sort(adList, (o1, o2) -> compareBySortReverse(o1, o2));
        Map<Integer, AdvertBean> imageMap = new LinkedHashMap<>();
        for (AdvertBean advertBean : adList) {
            if (advertBean.getType() == 1) {
                imageMap.put(advertBean.getSort(), advertBean);
            }
        }
        List<SplashADBean> imageList = new ArrayList<>();
        for (Map.Entry<Integer, AdvertBean> entry : imageMap.entrySet()) {
            SplashADBean splashADBean = new SplashADBean();
            AdvertBean advertBean = entry.getValue();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setType(1);
            splashADBean.setHoldTime(spaceBean.getDisplayDuration());
            // Unlike getSplashAd, image beans built here also carry the space's video display
            // type.
            splashADBean.setVideoDisplayType(spaceBean.getVideoDisplayType());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            List<AdvertFileBean> picList = advertBean.getPicList();
            if (picList != null && !picList.isEmpty()) {
                splashADBean.setPath(picList.get(0).getUrl());
            }
            imageList.add(splashADBean);
        }
        List<SplashADBean> limitedImages = imageList.size() > 6 ? imageList.subList(0, 6) : imageList;
        splashADResult.setPicList(limitedImages);
        return splashADResult;
    }

    /**
     * 获取启动页广告数据，优先使用缓存的 OPEN_SCREEN 广告空间数据，
     * 无数据时使用 RequestSplashADParam 获取的本地数据。
     */
    public Pair<ArrayList<SplashADBean>, Boolean> getSplashAdWithFallback(Context context) {
        // Cached OPEN_SCREEN data is tried first, then LocalDataManager; if both give null, the
        // pair is (null, false).
        SplashADResult splashADResult = getInstance().getSplashAd();
        if (splashADResult == null) {
            splashADResult = new LocalDataManager(context).getSplashAd(new RequestSplashADParam());
        }
        if (splashADResult == null) {
            return new Pair<>(null, false);
        }
        ArrayList<SplashADBean> adDataList = new ArrayList<>();
        // Both lists are filtered by filterSplashAds, so the merged list holds video beans first,
        // then images, and the pair's second value is the skip flag.
        List<SplashADBean> videoData = filterSplashAds(splashADResult.getVideoList());
        List<SplashADBean> imgData = filterSplashAds(splashADResult.getPicList());
        adDataList.addAll(videoData);
        adDataList.addAll(imgData);
        return new Pair<>(adDataList, splashADResult.isSupportSkip());
    }

    /**
     * 获取弹出广告：POP_UP 广告空间中按渠道过滤+轮播后的首个广告，同时上报展示。
     *
     * @param channelId 业务渠道 ID
     */
    public PopDataBean getPopData(String channelId) {
        // An empty channel or a store-check channel gives no pop-up at all.
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        if (AppThemeInstance.getInstance().isStoreCheckChannel(AppContextHolder.getContext())) {
            return null;
        }
        AdvertSpaceBean spaceBean = findAdvertSpace("POP_UP");
        if (spaceBean == null) {
            return null;
        }
        // filterAdverts advances the rotation counters as a side effect, so successive calls may
        // return different adverts; the first per-station pick is used.
        List<AdvertBean> adverts = filterAdverts("POP_UP", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        AdvertBean advertBean = adverts.get(0);
        PopDataBean popDataBean = new PopDataBean();
        popDataBean.setShowType(1);
        popDataBean.setContentId(advertBean.getId());
        popDataBean.setAdvertBean(advertBean);
        popDataBean.setOutUrl(advertBean.getAdvertUrl());
        popDataBean.setTitle(advertBean.getTitle());
        List<AdvertFileBean> picList = advertBean.getPicList();
        if (picList != null && !picList.isEmpty()) {
            popDataBean.setEjectUrl(picList.get(0).getUrl());
            popDataBean.setRatio(picList.get(0).getRatio());
        }
        // The advert is reported as shown here, when the data is fetched, before the caller
        // displays it.
        reportAdvertShown(advertBean);
        return popDataBean;
    }

    /**
     * 读取指定分组的轮播展示序号，无记录时返回 0
     */
    public final int getShowSortIndex(String spaceCode, String channelId, Integer spaceOperationOrder) {
        // When preferences hold no map, an empty map is created and 0 returned. The key
        // concatenates the three parts, so a null order appears as "null"; e.g. ("POP_UP", "12",
        // 0) reads "POP_UP-12-0".
        if (showSortMap == null) {
            showSortMap = SPUtils.getMap(AppContextHolder.getContext(), KEY_ADVERT_SHOW_SORT);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
            return 0;
        }
        String key = spaceCode + "-" + channelId + "-" + spaceOperationOrder;
        String value = showSortMap.get(key);
        // Values come only from saveShowSort's String.valueOf, so they parse back as integers.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    /**
     * 从广告响应中按空间标识查找对应空间。
     * <p>
     * 内存缓存 {@link #advertResponse} 为空时从本地 SP 加载并写入内存缓存。
     *
     * @param spaceCode 广告空间标识
     * @return 命中的广告空间，未找到或无缓存数据时返回 null
     */
    public final AdvertSpaceBean findAdvertSpace(String spaceCode) {
        // Returns the first space whose code matches; an empty code, a missing cache or empty data
        // all give null.
        if (TextUtils.isEmpty(spaceCode)) {
            return null;
        }
        if (advertResponse == null) {
            advertResponse = loadCachedResponse();
        }
        if (advertResponse == null) {
            return null;
        }

        List<AdvertSpaceBean> data = advertResponse.getData();
        if (data == null || data.isEmpty()) {
            return null;
        }
        for (AdvertSpaceBean space : data) {
            if (TextUtils.equals(spaceCode, space.getSpaceCode())) {
                return space;
            }
        }
        return null;
    }

    /**
     * 生成附加到广告配置 URL 上的时间戳参数
     */
    public final String getTimestampQuery() {
        // Appending the current milliseconds makes every configuration URL distinct between
        // requests.
        return "?time=" + System.currentTimeMillis();
    }

    /**
     * 视频开始广告（VIDEO_START）：过滤 + 轮播取首个。
     *
     * @param channelId 业务渠道 ID
     * @return 过滤+轮播后的首个广告，无可选广告时返回 null
     */
    public AdvertBean getVideoStartAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        // Same pattern as getVideoSuspendAd: find the space, filter and rotate, then take the
        // first pick.
        AdvertSpaceBean spaceBean = findAdvertSpace("VIDEO_START");
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adverts = filterAdverts("VIDEO_START", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        AdvertBean advertBean = adverts.get(0);
        // Copies the space's display duration and skip flag onto the advert object held in the
        // cached response, so the change persists in memory.
        advertBean.setDisplayDuration(spaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(spaceBean.getWhetherSetSkip());
        reportAdvertShown(advertBean);
        return advertBean;
    }

    /**
     * 视频暂停广告（VIDEO_SUSPEND）：过滤 + 轮播取首个。
     *
     * @param channelId 业务渠道 ID
     * @return 过滤+轮播后的首个广告，无可选广告时返回 null
     */
    public AdvertBean getVideoSuspendAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        // Same pattern as getVideoStartAd, applied to the VIDEO_SUSPEND space.
        AdvertSpaceBean spaceBean = findAdvertSpace("VIDEO_SUSPEND");
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adverts = filterAdverts("VIDEO_SUSPEND", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        AdvertBean advertBean = adverts.get(0);
        // As in getVideoStartAd, these setters change the advert object held in the cached
        // response.
        advertBean.setDisplayDuration(spaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(spaceBean.getWhetherSetSkip());
        reportAdvertShown(advertBean);
        return advertBean;
    }

    /**
     * 按 channelStation 分组后轮播：同组内优先、低 sort 优先。
     *
     * @return 每个 channelStation 各选一条；FLOAT 空间返回 channelStation 为 0 的整组
     */
    public final List<AdvertBean> rotateAdverts(String spaceCode, String channelId, List<AdvertBean> filtered) {
        // Null or empty input is returned as is, so callers see null or the same empty list.
        if (filtered == null || filtered.isEmpty()) {
            return filtered;
        }

        /**按 channelStation 分组**/
        Map<Integer, List<AdvertBean>> stationGroups = new LinkedHashMap<>();
        // addAdvertByPriority may return a new list for a station seen for the first time, so its
        // result is always put back into the map.
        for (AdvertBean advert : filtered) {
            int station = advert.getChannelStation();
            List<AdvertBean> group = stationGroups.get(station);
            group = addAdvertByPriority(advert, group);
            stationGroups.put(station, group);
        }

        filtered = new ArrayList<>();
        // For FLOAT, all adverts of station 0 are returned in sort order without rotation; other
        // stations are dropped and no counter is read or written.
        if ("FLOAT".equals(spaceCode)) {
            List<AdvertBean> groupAds = stationGroups.get(0);
            if (groupAds != null && !groupAds.isEmpty()) {
                filtered.addAll(groupAds);
            }
        } else {
            /**按组轮播，每组选1条**/
            for (Map.Entry<Integer, List<AdvertBean>> entry : stationGroups.entrySet()) {
                List<AdvertBean> groupAds = entry.getValue();
                // A single-advert group needs no rotation, so its counter is neither read nor
                // saved.
                if (groupAds.size() == 1) {
                    filtered.add(groupAds.get(0));
                    continue;
                }
                int station = entry.getKey();
                int position = getShowSortIndex(spaceCode, channelId, station);
                // A stored counter past the group size wraps to 0. With 3 adverts, stored 0, 1 and
                // 2 pick indexes 0, 1 and 2 and store 1, 2 and 3; the next call reads 3, picks
                // index 0 and stores 1.
                int safePosition = position < groupAds.size() ? position : 0;
                AdvertBean selected = groupAds.get(safePosition);
                filtered.add(selected);
                saveShowSort(spaceCode, channelId, station, ++safePosition);
            }
        }

        return filtered;
    }

    /**
     * Keeps a group ascending by sort with one advert per sort, unless a priority advert arrives.
     * A priority advert empties the group and stays alone; later non-priority adverts are ignored
     * and a later priority advert replaces it. E.g. sorts 5, 2, 5 give [5], then [2, 5], then [2,
     * 5'].
     */
    public final List<AdvertBean> addAdvertByPriority(AdvertBean advertBean, List<AdvertBean> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        if (result.isEmpty()) {
            result.add(advertBean);
            return result;
        }

        if (advertBean.isPriority()) {
            result.clear();
            result.add(advertBean);
            return result;
        }

        if (result.size() == 1 && result.get(0).isPriority()) {
            return result;
        }

        // The scan stops at the first entry with a greater sort, to insert before it, or an equal
        // sort, to replace it; if neither is found, the advert is appended at the end.
        int insertIdx = -1;
        int replaceIdx = -1;
        int sort = advertBean.getSort();
        for (int i = 0; i < result.size(); i++) {
            AdvertBean ins = result.get(i);
            int existingSort = ins.getSort();
            if (existingSort > sort) {
                insertIdx = i;
                break;
            }
            if (existingSort == sort) {
                replaceIdx = i;
                break;
            }
        }
        if (replaceIdx != -1) {
            result.set(replaceIdx, advertBean);
        } else if (insertIdx != -1) {
            result.add(insertIdx, advertBean);
        } else {
            result.add(advertBean);
        }

        return result;
    }

    /**
     * 加载缓存的广告响应
     */
    public final AdvertResponse loadCachedResponse() {
        // Returns null when nothing has been saved; otherwise the JSON written by saveResponse is
        // parsed back.
        String cached = SpUtils.getString(AppContextHolder.getContext(), KEY_ADVERT_RESPONSE);
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        return GsonUtils.fromJson(cached, AdvertResponse.class);
    }

    /**
     * 加载缓存的广告版本号
     */
    public final String loadCachedVersion() {
        return SpUtils.getString(AppContextHolder.getContext(), KEY_ADVERT_VERSION);
    }


    /**
     * 根据版本响应判断是否需要拉取广告配置
     */
    public final Observable<AdvertResponse> fetchAdvertIfChanged(Retrofit retrofit, AdvertVersionResponse versionResponse) throws Exception {
        // A fetch is needed when no version is saved, no version response arrived, or the saved
        // version differs; the saved value comes from getTimeStamp in fetchAdvertData.
        String cachedVersion = loadCachedVersion();
        boolean needFetch = TextUtils.isEmpty(cachedVersion) ||
                versionResponse == null || !TextUtils.equals(cachedVersion, versionResponse.getVersion());
        if (needFetch) {
            return retrofit.create(WeatherApi.class).getAdvertData("https://news.example/json/advert/advert.advertjson" + getTimestampQuery());
        }
        AdvertResponse response = loadCachedResponse();
        // With an unchanged version but no cached response, the stream completes without emitting
        // anything.
        return response != null ? Observable.just(response) : Observable.empty();
    }

    /**
     * The tick count is ignored; each tick starts a full fetch.
     */
    public final void onRefreshTick(Long aLong) throws Exception {
        fetchAdvertFromNetwork();
    }

    /**
     * 预加载图片广告到 Glide 缓存，不显示在界面上。
     *
     * @param context        上下文，用于获取 Glide 实例
     * @param legalAdData    已过滤的合法广告列表
     */
    public void preloadSplashImages(Context context, List<SplashADBean> legalAdData) {
        // Null entries, type-2 video entries and empty paths are skipped; each remaining image is
        // preloaded.
        if (legalAdData == null || legalAdData.isEmpty()) {
            return;
        }

        for (SplashADBean data : legalAdData) {
            if (data == null || data.getType() == 2) {
                continue;
            }
            String imgPath = data.getPath();
            if (TextUtils.isEmpty(imgPath)) continue;
            preloadImage(context, imgPath);
        }
    }

    public final void preloadImage(Context context, String imgPath) {
        // Uses the application context so the request is not tied to a screen's lifecycle; the
        // image is cached at original size with all disk caching and never shown.
        Glide.with(context.getApplicationContext())
                .load(imgPath)
                .priority(Priority.HIGH)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * 从网络获取广告数据并缓存到本地，由刷新定时器调用。
     */
    public final void fetchAdvertFromNetwork() {
        // The callbacks do nothing with the result, because the map step inside fetchAdvertData
        // already updates the memory and preference caches.
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        Retrofit retrofit = retrofitManager.getRetrofit();
        fetchAdvertData(retrofit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AdvertResponse t) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 启动广告刷新定时器，10分钟执行一次
     */
    public void startRefreshTimer() {
        // Disposing the previous subscription first means repeated calls leave a single timer from
        // this instance.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
        // The first tick fires ten minutes after start, not immediately.
        refreshTimer = Observable.interval(10, 10, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onRefreshTick(aLong));
    }

    /**
     * 保存广告响应数据到本地缓存
     */
    public final void saveResponse(AdvertResponse response) {
        // Serializes the whole response, including the local flag that fetchAdvertData sets just
        // before this call.
        SpUtils.putString(AppContextHolder.getContext(), KEY_ADVERT_RESPONSE, GsonUtils.toJson(response));
    }

    /**
     * 保存广告版本号到本地缓存
     */
    public final void saveVersion(String version) {
        SpUtils.putString(AppContextHolder.getContext(), KEY_ADVERT_VERSION, version);
    }

    /**
     * 保存广告展示轮播位置（Map key：spaceCode-channelId-channelStation，map value：下次展示的序号）
     */
    public final void saveShowSort(String spaceCode, String channelId, Integer spaceOperationOrder, int position) {
        // Loads lazily like getShowSortIndex, then writes the whole map back to preferences on
        // every call.
        if (showSortMap == null) {
            showSortMap = SPUtils.getMap(AppContextHolder.getContext(), KEY_ADVERT_SHOW_SORT);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
        }

        showSortMap.put(spaceCode + "-" + channelId + "-" + spaceOperationOrder, String.valueOf(position));
        SPUtils.putMap(AppContextHolder.getContext(), KEY_ADVERT_SHOW_SORT, showSortMap);
    }

    /**
     * Negative when o1 has the lower sort, giving ascending order.
     */
    public static int compareBySort(AdvertBean o1, AdvertBean o2) {
        return o1.getSort() - o2.getSort();
    }

    public static int compareBySortReverse(AdvertBean o1, AdvertBean o2) {
        return o1.getSort() - o2.getSort();
    }

    /**
     * 上报广告行为
     *
     * @param advertId   广告 ID
     * @param launchId   广告投放 ID
     * @param actionType 行为类型：1=展示，2=点击
     */
    public final void reportAdvertRecord(String advertId, String launchId, int actionType) {
        // Fire-and-forget: every callback is empty, so the outcome of the request does not reach
        // the caller.
        AdvertRecordParam param = new AdvertRecordParam();
        param.setAdvertId(advertId);
        param.setLaunchId(launchId);
        param.setOperateType(actionType);
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .recordAdvert(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Null is ignored; otherwise the advert is recorded with action type 1 and also logged
     * locally.
     */
    public void reportAdvertShown(AdvertBean advertBean) {
        if (advertBean == null) return;
        reportAdvertRecord(advertBean.getId(), advertBean.getLaunchId(), 1);
        ActionLogManager.getInstance().logAdvertShow(advertBean.getId(), advertBean.getAdvertUrl());
    }

    /**
     * Same as reportAdvertShown but with action type 2 and a click log.
     */
    public void reportAdvertClicked(AdvertBean advertBean) {
        if (advertBean == null) return;
        reportAdvertRecord(advertBean.getId(), advertBean.getLaunchId(), 2);
        ActionLogManager.getInstance().logAdvertClick(advertBean.getId(), advertBean.getAdvertUrl());
    }

    public void reportPopClicked(PopDataBean popNewsBean) {
        // The argument must not be null; a source type of 1 selects otherUrl, any other value
        // outUrl, and only a local log entry is made.
        int newsType = popNewsBean.getSourceType();
        String advertId = popNewsBean.getEjectId();
        String outUrl = newsType == 1 ? popNewsBean.getOtherUrl() : popNewsBean.getOutUrl();
        ActionLogManager.getInstance().logAdvertClick(advertId, outUrl);
    }



    /**
     * 判断广告是否在有效时间内。
     * validTimeList 中任意一条时段有效则返回 true；无列表时返回 false。
     */
    public final boolean isAdvertInValidTime(AdvertBean advert) {
        // An advert without any time windows is never valid; one valid window is enough.
        if (advert == null) {
            return false;
        }
        List<AdvertTimeBean> validTimeList = advert.getValidTimeList();
        if (validTimeList != null && !validTimeList.isEmpty()) {
            for (AdvertTimeBean timeBean : validTimeList) {
                if (isTimeBeanValid(timeBean)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 判断广告的某条 timeBean 是否在有效时间内。
     */
    public final boolean isTimeBeanValid(AdvertTimeBean timeBean) {
        if (timeBean == null) {
            return false;
        }
        // The date range is always required; launch type "2" adds the weekday and time-of-day
        // checks.
        boolean validDateRange = isInDateRange(timeBean.getStartTime(), timeBean.getEndTime());

        String launchType = timeBean.getLaunchType();
        if (!TextUtils.isEmpty(launchType) && TextUtils.equals("2", launchType)) {
            //launchType 为 2 时还需匹配星期与每日时段
            boolean validPeriod = isInPeriodOfWeek(timeBean.getPeriod());
            boolean validLaunchTime = isInTimeOfDayRange(timeBean.getPeriodLaunchStartTime(), timeBean.getPeriodLaunchEndTime());
            return validDateRange && validPeriod && validLaunchTime;
        }

        return validDateRange;
    }

    /**
     * Empty bounds count as open. The current time must be strictly after the start and strictly
     * before the end. A parse failure leaves the pending flag false, so any unparsable bound makes
     * the result false.
     */
    public final boolean isInDateRange(String startTime, String endTime) {
        boolean afterStart = false;
        boolean beforeEnd = false;
        try {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            afterStart = TextUtils.isEmpty(startTime) || currentTime.after(formatter.parse(startTime));
            beforeEnd = TextUtils.isEmpty(endTime) || currentTime.before(formatter.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return afterStart && beforeEnd;
    }

    /**
     * 判断当前时刻是否在时段范围内，精确到分钟
     */
    public final boolean isInTimeOfDayRange(String startTime, String endTime) {
        // Uses the half-open range [start, end) in minutes of the day; e.g. "08:30" to "18:00" is
        // 510 to 1080, so 18:00 itself is outside. A string without a colon or with non-numbers is
        // caught and gives false.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }

        try {
            String[] splits = startTime.split(":");
            int startHour = Integer.parseInt(splits[0]);
            int startMinute = Integer.parseInt(splits[1]);
            splits = endTime.split(":");
            int endHour = Integer.parseInt(splits[0]);
            int endMinute = Integer.parseInt(splits[1]);

            Calendar calendar = Calendar.getInstance();
            int nowMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

            return nowMinute >= startHour * 60 + startMinute && nowMinute < endHour * 60 + endMinute;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean isInPeriodOfWeek(String period) {
        if (TextUtils.isEmpty(period)) {
            return false;
        }

        // Calendar gives Sunday 1 through Saturday 7; subtracting one and mapping 0 to 7 yields
        // Monday 1 through Sunday 7.
        int weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }

        // Any occurrence of the digit matches; e.g. "1,3,5" matches Wednesday (3) whatever the
        // separators are.
        return period.contains(String.valueOf(weekDay));
    }

    /**
     * 清除展示轮播记录（内存与本地缓存）。
     */
    public final void clearShowSort() {
        // The in-memory map stays non-null and empty, so later reads use it instead of reloading
        // from preferences.
        if (showSortMap != null) {
            showSortMap.clear();
        }
        SPUtils.putMap(AppContextHolder.getContext(), KEY_ADVERT_SHOW_SORT, null);
    }

    /**
     * 拉取广告数据：先与缓存版本号比对，版本号变更时请求新数据，无变更且有缓存时返回缓存数据。
     */
    public Observable<AdvertResponse> fetchAdvertData(Retrofit retrofit) {
        // The version is fetched first, and then the full configuration or the cached copy is
        // emitted.
        return retrofit.create(WeatherApi.class)
                .getAdvertVersion("https://news.example/json/advert/version.advertjson" + getTimestampQuery())
                .flatMap(versionResponse -> fetchAdvertIfChanged(retrofit, versionResponse))
                .map(new Function<AdvertResponse, AdvertResponse>() {
                    @Override
                    public AdvertResponse apply(AdvertResponse response) throws Exception {
                        // Every emitted response replaces the in-memory copy. Only responses not
                        // marked local are persisted. Cached responses were saved with the flag
                        // set, so only freshly downloaded ones clear the counters and save the
                        // version and content.
                        if (response != null) {
                            advertResponse = response;
                            if (!advertResponse.isLocal()) {

                                /**新的版本号，则保存新的广告版本号及广告内容，并清除原来的已播放记录**/
                                clearShowSort();

                                //记录网络广告版本号
                                saveVersion(advertResponse.getTimeStamp());
                                //标记为本地数据
                                advertResponse.setLocal(true);

                                //保存本次请求的广告信息
                                saveResponse(advertResponse);
                            }
                        }
                        return response;
                    }
                })
                //错误处理
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends AdvertResponse>>() {
                    @Override
                    public ObservableSource<? extends AdvertResponse> apply(Throwable throwable) throws Exception {
                        return Observable.just(new AdvertResponse());
                    }
                });
    }

    /**
     * Null or empty input and an empty channel return null; no matching advert returns an empty
     * list via rotateAdverts.
     */
    public final List<AdvertBean> filterAdverts(String spaceCode, String channelId, List<AdvertBean> adverts) {
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }

        //只保留匹配渠道且在有效时间内的广告，并带上渠道配置的排序、位置与优先级
        List<AdvertBean> matched = new ArrayList<>();
        for (AdvertBean advert : adverts) {
            List<AdvertChannelBean> channels = advert.getChannelList();
            if (channels != null && !channels.isEmpty()) {
                for (AdvertChannelBean ch : channels) {
                    // The first matching channel entry wins; its sort, station and priority are
                    // written onto the shared cached advert, so these fields reflect the channel
                    // filtered most recently.
                    if (TextUtils.equals(channelId, ch.getChannelId()) && isAdvertInValidTime(advert)) {
                        advert.setSort(ch.getSort());
                        advert.setChannelStation(ch.getChannelStation());
                        advert.setPriority(ch.getPriority());
                        matched.add(advert);
                        break;
                    }
                }
            }
        }

        //按位置分组轮播，选出可展示的广告
        return rotateAdverts(spaceCode, channelId, matched);
    }

    /**
     * 获取内容列表页广告，转换为带插入位置的 NewsItemBean 列表。
     *
     * @param channelId 内容列表业务渠道 ID
     * @return 广告条目列表，无数据时返回 null
     */
    public List<NewsItemBean> getContentListAds(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        AdvertSpaceBean spaceBean = findAdvertSpace("CONTENT_LIST_PAGE");
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adverts = filterAdverts("CONTENT_LIST_PAGE", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }

        // Ordered by station, with station mapped to a zero-based position; e.g. station 3 gives
        // position 2.
        adverts.sort(Comparator.comparingInt(AdvertBean::getChannelStation));
        List<NewsItemBean> advertList = new ArrayList<>();
        for (AdvertBean advertBean : adverts) {
            NewsItemBean newsItem = new NewsItemBean();
            // The "ad-" prefix keeps advert ids apart from content ids in the same list.
            newsItem.setId("ad-" + advertBean.getId());
            newsItem.setAdvertBean(advertBean);
            newsItem.setContentType(40000);
            newsItem.setPosition(advertBean.getChannelStation() - 1);
            advertList.add(newsItem);
        }
        return advertList;
    }

    /**
     * 获取内容详情页广告。
     *
     * @param channelId 内容详情页业务渠道 ID
     * @return 过滤+轮播后的首个广告，无可选广告时返回 null
     */
    public AdvertBean getContentDetailAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        AdvertSpaceBean spaceBean = findAdvertSpace("CONTENT_DETAIL_PAGE");
        if (spaceBean == null) {
            return null;
        }
        List<AdvertBean> adverts = filterAdverts("CONTENT_DETAIL_PAGE", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }
        // Unlike the pop-up and video getters, no show report is sent here.
        return adverts.get(0);
    }

    /**
     * 过滤出在有效时间内的启动页广告
     */
    public List<SplashADBean> filterSplashAds(List<SplashADBean> rawAdData) {
        // Never returns null; null input gives an empty list, and null beans or beans outside
        // their start and end times are dropped.
        List<SplashADBean> legalAdData = new ArrayList<>();
        if (rawAdData == null) {
            return legalAdData;
        }
        for (SplashADBean bean : rawAdData) {
            if (bean != null
                    &&DateUtils3.isInTimeRange(bean.getStarttime(), bean.getEndtime())) {
                legalAdData.add(bean);
            }
        }
        return legalAdData;
    }

    /**
     * 获取悬浮广告数据：FLOAT 广告空间中按渠道过滤后的广告，最多 5 条。
     *
     * @param channelId 业务渠道 ID
     * @return 悬浮广告列表，无可用广告返回 null
     */
    public List<PopDataBean> getFloatAds(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        if (AppThemeInstance.getInstance().isStoreCheckChannel(AppContextHolder.getContext())) {
            return null;
        }
        AdvertSpaceBean spaceBean = findAdvertSpace("FLOAT");
        if (spaceBean == null) {
            return null;
        }
        // Via the FLOAT branch of rotateAdverts, this yields every station-0 advert in sort order.
        List<AdvertBean> adverts = filterAdverts("FLOAT", channelId, spaceBean.getAdvertList());
        if (adverts == null || adverts.isEmpty()) {
            return null;
        }

        List<PopDataBean> result = new ArrayList<>();
        for (AdvertBean advert : adverts) {
            PopDataBean dataBean = new PopDataBean();
            dataBean.setContentId(advert.getId());
            dataBean.setAdvertBean(advert);
            dataBean.setOutUrl(advert.getAdvertUrl());
            dataBean.setTitle(advert.getTitle());
            List<AdvertFileBean> picList = advert.getPicList();
            if (picList != null && !picList.isEmpty()) {
                dataBean.setFloatUrl(picList.get(0).getUrl());
            }
            result.add(dataBean);
            // At most 5 entries are built; no show report is sent.
            if (result.size() == 5) {
                break;
            }
        }
        return result;
    }

}
