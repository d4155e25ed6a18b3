package cn.eltetor;

import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The channel lists the screens show, loaded through the cache manager and kept by their parent
 * id while the app runs. A list that is still loading (the bottom navigation's, loaded at start)
 * is named by getFootChannelId; a screen that wants it waits with setOnChannelPreloadListener
 * instead of loading it again.
 */
public final class ChannelUtil {

    private static final Map<String, ChannelListResult> CACHE = new ConcurrentHashMap<>();
    private static final List<OnChannelPreloadListener> PRELOAD_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile String loadingPid;

    private ChannelUtil() {
    }

    /**
     * Hears a loaded channel list, on the main thread.
     */
    public interface OnChannelPreloadListener {
        void onLoaded(ChannelListResult channelListResult);
    }

    /**
     * Loads the list off the main thread, keeps it, and hands it to the listener and to the
     * screens waiting for this load.
     */
    public static void loadChannelList(Context context, ChannelListParams params, OnChannelPreloadListener listener) {
        final String pid = params.getPid();
        final boolean byPid = !TextUtils.isEmpty(pid);
        if (byPid) {
            loadingPid = pid;
        }
        Observable.fromCallable(() -> AppDataManager.getInstance(context).getCacheManager().getChannelList(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    keep(pid, result);
                    if (byPid && TextUtils.equals(loadingPid, pid)) {
                        loadingPid = null;
                        for (OnChannelPreloadListener waiting : PRELOAD_LISTENERS) {
                            waiting.onLoaded(result);
                        }
                        PRELOAD_LISTENERS.clear();
                    }
                    if (listener != null) {
                        listener.onLoaded(result);
                    }
                }, error -> {
                    if (byPid && TextUtils.equals(loadingPid, pid)) {
                        loadingPid = null;
                        PRELOAD_LISTENERS.clear();
                    }
                    Logger2.log("channel list failed: " + error);
                });
    }

    /**
     * The list from the stored copy when its version is current, else from the portal; kept
     * once it arrives. Runs where the caller subscribes.
     */
    public static Observable<ChannelListResult> loadChannelWithCache(Context context, ChannelListParams params) {
        return Observable.fromCallable(() -> AppDataManager.getInstance(context).getCacheManager()
                        .getChannelListWithCache(params, true))
                .doOnNext(result -> keep(params.getPid(), result));
    }

    /**
     * The alias of the channel the home tab opens on; this site names none.
     */
    public static String getDefaultChannelCode() {
        return null;
    }

    /**
     * The result of the channel edit screen, kept until the home page that opened it reads it.
     */
    private static ChannelListChangeEvent channelListChangeEvent;

    public static ChannelListChangeEvent getChannelListChangeEvent() {
        return channelListChangeEvent;
    }

    public static void setChannelListChangeEvent(ChannelListChangeEvent event) {
        channelListChangeEvent = event;
    }

    /**
     * A channel that opens the recommendation feed (its isOpenRecommend flag).
     */
    public static boolean isRecommendChannel(ChannelBean channel) {
        return channel != null && channel.isOpenRecommend();
    }

    /**
     * A channel that lies under the local channel: its long code (the codes of its parents and its
     * own, joined by "-") holds ChannelBean.CHANNEL_CODE_LOCAL. The channel editor lists those
     * apart from the other unsubscribed channels.
     */
    public static boolean hasStudyLongCode(ChannelBean channel) {
        if (channel == null || TextUtils.isEmpty(channel.getLongCode())) {
            return false;
        }
        for (String code : TextUtils.split(channel.getLongCode(), "-")) {
            if (TextUtils.equals(code, ChannelBean.CHANNEL_CODE_LOCAL)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChannelCached(String pid) {
        return pid != null && CACHE.containsKey(pid);
    }

    public static ChannelListResult getCachedChannelList(String pid) {
        return pid == null ? null : CACHE.get(pid);
    }

    /**
     * The name of the channel of that id among the kept lists (the channel an item comes from),
     * or null when none of them holds it.
     */
    public static String getChannelRelation(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        for (ChannelListResult result : CACHE.values()) {
            if (result.getChildren() == null) {
                continue;
            }
            for (ChannelBean channel : result.getChildren()) {
                if (channel != null && TextUtils.equals(channelId, channel.getId())) {
                    return channel.getName();
                }
            }
        }
        return null;
    }

    /**
     * Whether the channel of that id, among the kept lists, is marked for internal testing (its
     * description holds "innerTest"); false for a channel none of them holds.
     */
    public static boolean isInnerTestChannel(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        for (ChannelListResult result : CACHE.values()) {
            if (result.getChildren() == null) {
                continue;
            }
            for (ChannelBean channel : result.getChildren()) {
                if (channel != null && TextUtils.equals(channelId, channel.getId())) {
                    String description = channel.getDescription();
                    return description != null && description.contains(ChannelBean.CHANNEL_CODE_INNER_TEST);
                }
            }
        }
        return false;
    }

    /**
     * The parent id of the list that is loading now, or null.
     */
    public static String getFootChannelId() {
        return loadingPid;
    }

    /**
     * Called once, when the list that is loading now has arrived.
     */
    public static void setOnChannelPreloadListener(OnChannelPreloadListener listener) {
        PRELOAD_LISTENERS.add(listener);
    }

    /**
     * Leaves out the channels marked for internal testing (their description holds "innerTest").
     */
    public static ChannelListResult filterInnerTestChannels(ChannelListResult result) {
        if (result == null || result.getList() == null) {
            return result;
        }
        List<ChannelBean> shown = new ArrayList<>();
        for (ChannelBean channel : result.getList()) {
            String description = channel.getDescription();
            if (description == null || !description.contains(ChannelBean.CHANNEL_CODE_INNER_TEST)) {
                shown.add(channel);
            }
        }
        result.setList(shown);
        return result;
    }

    private static void keep(String pid, ChannelListResult result) {
        if (!TextUtils.isEmpty(pid) && result != null && result._success) {
            CACHE.put(pid, result);
        }
    }

    /**
     * A channel by its code, from the channel file the portal publishes for it
     * (json/channel/<code>.channeljson). Runs where the caller subscribes; a channel the portal
     * doesn't have ends in an error.
     */
    public static Observable<ChannelBean> loadChannelInfo(String alias) {
        return Observable.fromCallable(() -> {
            AnalyticsApi api = RetrofitManager.getInstance().createService(AnalyticsApi.class);
            retrofit2.Response<okhttp3.ResponseBody> response =
                    api.fetchRaw("https://portal.example/json/channel/" + alias + ".channeljson").execute();
            okhttp3.ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("channel " + alias + ": HTTP " + response.code());
            }
            ChannelBean channel = JsonUtil.GSON.fromJson(body.string(), ChannelBean.class);
            if (channel == null) {
                throw new java.io.IOException("channel " + alias + ": empty");
            }
            return channel;
        });
    }

    /**
     * The version of the first channel's news, kept when it was fetched ahead so the first channel's
     * list can use it once.
     */
    private static NewsVersionResponse firstChannelVersion;

    public static NewsVersionResponse getFirstChannelVersion() {
        return firstChannelVersion;
    }

    /**
     * Replaces the kept first-channel version (null clears it).
     */
    public static void clearCachedNewsVersion(NewsVersionResponse version) {
        firstChannelVersion = version;
    }
}
