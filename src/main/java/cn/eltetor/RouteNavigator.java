/*
 * Routes users to screens: static methods turn content beans, push payloads, channel and service
 * records into ARouter navigations, plain Intents or web-page launches. Most entry points funnel
 * into a few hubs. News items go through openNewsItemCore, which dispatches on the content type.
 * Web addresses go through openWebPageFull, which first lets UrlRouter claim the URL and otherwise
 * opens /main/url with a WebBean. Plain route jumps go through navigateAndFinish. Login-gated
 * jumps check UserInfoManager for a user id, and for some routes a bound phone, before navigating;
 * lists for list screens are put into the shared NewsListCache or VideoListCache singletons just
 * before navigating rather than into the extras.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.service.HanWebService;
import com.dravator.basic.common.service.OneLoginAliService;
import com.dravator.basic.common.service.OneLoginService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.client.ClientUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.dravator.miniprogram.CCMPSDK;

/**
 * 页面跳转类
 */
public class RouteNavigator {

    //缓存的应用数据
    public static final String SERVICE_CACHE_KEY = "cyServe";

    /**
     * Extra key names. The same literals also appear as inline strings elsewhere, e.g. "KEY_DATA"
     * and "KEY_ID" in handleOpenAppBean, so changing a constant here does not change those call
     * sites.
     */
    public static final String DATA_KEY = "KEY_DATA";
    public static final String ID_KEY = "KEY_ID";
    public static final String URL_KEY = "KEY_URL";
    public static final String TYPE_KEY = "KEY_TYPE";
    public static final String PAGE_NUM_KEY = "KEY_PAGE_NUM"; //页数
    public static final String MODE_KEY = "KEY_MODE"; //模式
    public static final String POSITION_KEY = "KEY_POSITION"; //位置
    public static final String TITLE_KEY = "KEY_TITLE"; //标题
    //第三方id
    public static final String THIRD_ID_KEY = "KEY_THIRD_ID";
    public static final String LIST_KEY = "KEY_LIST";  //列表
    public static final String ID2_KEY = "KEY_ID_2";
    public static final String SEARCH_SHOW_KEY = "KEY_SEARCH_SHOW"; //搜索显示
    public static final String DEPT_LEVEL_KEY = "KEY_DEPT_LEVEL"; //主管部门层级
    public static final String TEMPLATE_KEY = "KEY_TEMPLATE";
    public static String cachedString;
    /**
     * Single Gson instance shared across calls; saveRecentService uses it to read and write the
     * recent-service list as JSON.
     */
    public static final Gson gson = new Gson();


    /**
     * Shaped as a Kotlin callback body: finishes a non-null activity and ignores null.
     * authenticateWithAli passes it as the first callback of the one-login flow.
     */
    public static Unit finishActivityForResultWithBundle(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }

    /**
     * Used by openOneLoginService as the environment-check callback; with the null activity that
     * openMain passes, the callback does nothing.
     */
    public static Unit finishActivityOnly(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }

    /**
     * Same behaviour as finishActivityOnly: finish when an activity is given, no-op for null.
     */
    public static Unit finishActivityQuietly(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }

    /**
     * Same behaviour as finishActivityOnly: finish when an activity is given, no-op for null.
     */
    public static Unit finishActivityIfPresent(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }


    /**
     * Returns a completed postcard for the phone-login route with no extras; completion fills in
     * the destination class, so callers can read getDestination or build an Intent from it.
     */
    public static Postcard getLoginPath() {
        return buildLoginPostcard(null);
    }

    /**
     * With ChannelFlags.useEpaperDirectly the e-paper screen opens and openList is ignored;
     * otherwise the newspaper selection screen receives openList as a boolean extra.
     */
    public static void openEpaper(boolean openList) {
        if (ChannelFlags.useEpaperDirectly()) {
            ARouter.getInstance().build("/main/epaperActivity").navigation();
        } else {
            ARouter.getInstance().build("/main/SelectedNewsPaperActivity")
                    .withBoolean("openList", openList)
                    .navigation();
        }
    }

    /**
     * The choice depends only on ChannelFlags.isAnQing; openMediaDetail builds its native
     * navigation from this path.
     */
    public static String getMediaDetailPath() {
        if (ChannelFlags.isAnQing()) {
            return "/subscribe/AQMediaDetailActivity";
        } else {
            return "/subscribe/MediaDetailActivity";
        }
    }

    /**
     * Route chosen by ChannelFlags.isAnQing, in the same way as getMediaDetailPath.
     */
    public static String getLeaderDetailPath() {
        if (ChannelFlags.isAnQing()) {
            return "/main/AQLeaderDetailActivity";
        } else {
            return "/main/LeaderDetailActivity";
        }
    }

    /**
     * Starts the cover picker for a video and hands the returned Intent to callback. The route is
     * resolved to a class through buildPostcardByPath so a plain Intent can be started through
     * GhostActivityLauncher, which delivers the result to the lambda. context must be a
     * FragmentActivity or the cast throws ClassCastException; the request code given to the lambda
     * is ignored.
     */
    public static void selectVideoCover(Context context, String videoPath, Function1<Intent, Unit> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_video_path", videoPath);
        // Completion throws for an unregistered path, before any Intent is built.
        RouteMeta meta = buildPostcardByPath("/core/activity/VideoCoverSelectActivity", null);

        Intent intent = new Intent(context, meta.getDestination());
        intent.putExtras(bundle);
        GhostActivityLauncher.INSTANCE.startForResult((FragmentActivity) context, intent, null,
                (requestCode, result) -> {
                    // callback may be null; the result is forwarded as received.
                    if (callback != null) {
                        callback.invoke(result);
                    }
                    return null;
                });
    }

    /**
     * Equivalent to openEpaper(false), so the selection screen is not asked to open its list.
     */
    public static void openNewspaper() {
        openEpaper(false);
    }

    public static void openWebUrlDefault(Context context, String url) {
        openWebUrl(context, url, null);
    }

    /**
     * Opens the VOD route that ChannelFlags.getVodDetailRoute(1) picks, with RTFType 1 and the two
     * ids as string extras; no bean is attached.
     */
    public static void openRtfLiveById(String channelId, String programId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", 1);

        navigateWithBundle(ChannelFlags.getVodDetailRoute(1), bundle);
    }

    /**
     * Opens the points screen once the user qualifies. Without login, login runs and its success
     * callback calls openIntegral again, so every check repeats afterwards. With login: a native
     * page when any of five channel flags is set, else the H5 page, else a route-like web name
     * when a phone is bound, else phone binding.
     */
    public static void openIntegral(Context context) {
        if (UserInfoManager.getInstance().hasId()) {
            // The statistics event is reported on every logged-in attempt, including re-entries
            // after login or binding.
            AppStatisticUtils.getInstance().reportHomeEvent();
            if (ChannelFlags.hasIntegralDetailPage() || ChannelFlags.isLiveTrainEnabled() || ChannelFlags.isLiveTrainSite()
                    || ChannelFlags.useIntegralDetailPage() || ChannelFlags.isAnQing()) {
                navigateTo("/me/activity/IntegralDetailActivity");
            } else if (ChannelFlags.useH5Integral()) {
                // hideTopView=1 is appended with '?', so getIntegralUrl is expected to carry no
                // query string of its own.
                String gold_url = WebUrlConfig.INSTANCE.getIntegralUrl() + "?hideTopView=1";
                openWebPageWithInfo(context, gold_url, new PageInfoBean("我的积分"));
            } else if (UserInfoManager.getInstance().hasPhoneAndId()) {
                // A route-like name, not an http address; openWebPageWithInfo offers it to
                // UrlRouter.handleUrl before falling back to the /main/url route.
                openWebPageWithInfo(context, "MediaConvergenceXinhua-YWJF", new PageInfoBean("我的积分"));
            } else {
                RouteMeta meta = buildPostcardByPath("/me/bindPhone", null);
                // context must be a BaseActivityKt here or the cast throws.
                BaseActivityKt baseActivityKt = (BaseActivityKt) context;
                Intent intent = new Intent(baseActivityKt, meta.getDestination());
                // After binding returns, openIntegral runs again only if a phone is now bound, so
                // backing out of binding ends the flow instead of reopening it.
                GhostActivityLauncher.INSTANCE.startForResult(baseActivityKt, intent, null, new Function2<Integer, Intent, Unit>() {
                    @Override
                    public Unit invoke(Integer resultCode, Intent data) {
                        if (UserInfoManager.getInstance().hasPhoneAndId()) {
                            openIntegral(context);
                        }
                        return null;
                    }
                });
            }
        } else {
            openLoginWithCallback(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openIntegral(context);
                    return null;
                }
            });
        }
    }

    /**
     * Logged-in users get the invite page through /main/url with WebBean type 18 and getHtmlTitle
     * false, bypassing UrlRouter; anyone else gets login only, with nothing reopened afterwards.
     */
    public static void openInvite(Context context) {
        if (UserInfoManager.getInstance().hasId()) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(18, "邀请好友", "https://res.news-portal.example/h5/InvitePage/index.html#/"))
                    .withBoolean("getHtmlTitle", false)
                    .navigation();
        } else {
            openLogin(context);
        }

    }

    /**
     * Builds page info for a live news item with content type 53, opens its share URL as a web
     * page and then reports a tab event; a null bean is ignored. openLiveNewsShare performs the
     * same steps.
     */
    public static void shareLiveNews(Context context, LiveNewBean liveNewBean) {
        if (liveNewBean == null)
            return;
        PageInfoBean page = new PageInfoBean();
        page.setContentId(liveNewBean.getId());
        page.setTitle(liveNewBean.getTitle());
        page.setUrl(liveNewBean.getShareUrl());
        page.setPubTime(liveNewBean.getPublishTime());
        page.setChannelId(liveNewBean.getChannelId());
        page.setChannelName(liveNewBean.getChannelName());
        page.setContentType(53);
        openWebPageWithInfo(context, liveNewBean.getShareUrl(), page);
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildLiveNewParams(liveNewBean));
    }

    /**
     * Plain jump with no extras and no activity to close.
     */
    public static void navigateTo(String route) {
        navigateWithBundle(route, null);
    }

    public static void openSubscribe(Context context, SubscribeBean subscribeBean) {
        if (subscribeBean != null) {
            openMediaDetail(context, subscribeBean.getId(), subscribeBean.getSourceType(), subscribeBean.getSiteId());
        }
    }

    /**
     * Opens the dark video list at position. The list is shared through the NewsListCache
     * singleton rather than the bundle.
     */
    public static void openVideoList(List<NewsItemBean> list, int position, int pageNum, ChannelBean channel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        NewsListCache.INSTANCE.setList(list);
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        navigateWithBundle("/news/VideoListDark", bundle);

        // The history entry is added after navigation is requested; list.get(position) throws for
        // an index outside the list.
        HistoryManager.getInstance().addHistory(list.get(position));
    }


    /**
     * Starts a route for a result from activity. The postcard is completed to get the destination
     * class, and a plain Intent carrying the postcard extras is started, so the result returns to
     * activity.onActivityResult with requestCode. buildPostcardWithBundle marks it greenChannel; a
     * null route does nothing.
     */
    public static void navigateForResult(Activity activity, String route, Bundle bundle, int requestCode) {
        if (route == null) {
            return;
        }
        Postcard postcard = buildPostcardWithBundle(route, bundle);
        Class<?> destination = postcard.getDestination();

        Intent intent = new Intent(activity, destination);
        intent.putExtras(postcard.getExtras());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: fragment.startActivityForResult delivers the result to the fragment
     * itself. The fragment must be attached, since getActivity supplies the Intent context.
     */
    public static void navigateFragmentForResult(Fragment fragment, String route, Bundle bundle, int requestCode) {
        if (route == null) {
            return;
        }
        Postcard postcard = buildPostcardWithBundle(route, bundle);
        Class<?> destination = postcard.getDestination();

        Intent intent = new Intent(fragment.getActivity(), destination);
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Programs with isLiving 1 open through openRtfLive with a minimal RTFLiveBean; the rest open
     * the VOD route for the program type. Example: a type 2 program that is not living goes to
     * getVodDetailRoute(2) with RTFType 2.
     */
    public static void openProgram(Context context, ProgramBean program) {
        int rtfType = program.getType();
        if (1 == program.getIsLiving()) {
            RTFLiveBean rtfLiveBean = new RTFLiveBean();
            rtfLiveBean.setType(rtfType);
            // A non-empty URL steers openRtfLive past its RftWithOutLiveActivity branch to
            // RftLiveDetailActivity, unless one of its two earlier type-2 radio checks matches
            // first.
            rtfLiveBean.setUrl("x");
            rtfLiveBean.setId(program.getChannelId());
            rtfLiveBean.setChannelName(AppFeatureSwitches.getRadioChannelName());
            openRtfLive(context, rtfLiveBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", program.getChannelId());
            bundle.putString("programId", program.getId());
            bundle.putString("programCover", program.getCover());
            bundle.putInt("RTFType", rtfType);
            bundle.putString("programName", program.getProgramName());
            bundle.putString("share_url", program.getShareUrl());
            bundle.putString("roomId", program.getRoomId());
            bundle.putInt("chatRoomType", program.getChatRoomType());
            bundle.putInt("chatType", program.getChatType());
            navigateWithBundle(ChannelFlags.getVodDetailRoute(rtfType), bundle);
        }
    }

    /**
     * Delegates to navigateAndFinish with no activity, so nothing is closed and ARouter's default
     * context is used.
     */
    public static void navigateWithBundle(String route, Bundle bundle) {
        navigateAndFinish(route, bundle, null);
    }

    /**
     * Navigates from the given context (so an activity starts in its task) with the extras.
     */
    public static void navigateWithContext(String route, Context context, Bundle bundle) {
        ARouter.getInstance().build(route).with(bundle).navigation(context);
    }

    /**
     * Starts login through openOneLoginService with no activity to close.
     */
    public static void openMain(Context context, Bundle bundle) {
        openOneLoginService(context, bundle, null);
    }

    /**
     * Starts one-login with loginCallback followed by two no-op callbacks for the service's other
     * two callback slots.
     */
    public static void openLoginWithCallback(Context context, Function0<Unit> loginCallback) {
        openOneLoginWithCallbacks(context, loginCallback, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    /**
     * The entry used by most login gates in this class; it runs through openMain, so the
     * isFirstLaunchBasicFunction check applies.
     */
    public static void openLogin(Context context) {
        openMain(context, null);
    }

    public static void openOneLoginWithCallbacks(Context context, Function0<Unit> loginCallback,
                                                 Function0<Unit> mobileCallback,
                                                 Function0<Unit> callCallback) {
        openOneLoginWithBundle(context, loginCallback, mobileCallback, callCallback, null);
    }

    /**
     * Returns without any login while AppFeatureSwitches.isFirstLaunchBasicFunction(context) is
     * true. Otherwise the OneLoginService provider is fetched from ARouter and asked to check its
     * environment; its callback finishes activity, which is a no-op for null.
     */
    public static void openOneLoginService(Context context, Bundle extras, Activity activity) {
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(context)) return;
        OneLoginService service = ARouter.getInstance().navigation(OneLoginService.class);
        service.checkOneLoginEnv(context, () ->
                finishActivityOnly(activity)
        );
    }

    /**
     * 执行跳转，到达后关闭指定页面
     *
     * @param path     路由路径
     * @param extras   参数集
     * @param activity 需关闭的页面
     */
    public static void navigateAndFinish(String path, Bundle extras, Activity activity) {
        // When activity is null the route starts from ARouter's default context with no callback.
        Postcard postcard = ARouter.getInstance().build(path).with(extras);
        if (activity == null) {
            postcard.navigation();
            return;
        }
        // Finishing in onArrival closes activity only after the target has been reached, so an
        // interrupted or lost route leaves the current screen open.
        postcard.navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                activity.finish();
            }
        });
    }


    /**
     * Same first-launch guard as openOneLoginService; the three callbacks go to startOneLogin in
     * the same order.
     */
    public static void openOneLoginWithBundle(Context context, Function0<Unit> loginCallback, Function0<Unit> mobileCallback, Function0<Unit> callCallback, Bundle extras) {
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(context)) return;
        OneLoginService service = ARouter.getInstance().navigation(OneLoginService.class);
        service.startOneLogin(context, loginCallback, mobileCallback, callCallback);
    }

    /**
     * O2oTokenRequester gets the first chance; when it reports true it has taken the URL and
     * nothing else runs. Otherwise /main/url opens with type 4, an empty title and getHtmlTitle
     * true, and callback receives ARouter's navigation events.
     */
    public static void openWebUrl(Context context, String url, NavCallback callback) {
        if (O2oTokenRequester.tryOpenUrlWithCallback(context, url, callback)) return;

        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(4, "", url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context, callback);
    }

    /**
     * Opens the audio detail at position within newsItemList. A fast repeat click is dropped
     * before any state changes. The list goes to NewsListCache and needLoadNet is false here,
     * against true in openNewsItemCore's audio cases; without a channel both channel extras are
     * written as null.
     */
    public static void openAudioDetail(List<NewsItemBean> newsItemList, int position, boolean autoPlay, ChannelBean channel) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        HistoryManager.getInstance().addHistory(newsItemList.get(position));

        NewsListCache.INSTANCE.setList(newsItemList);
        Postcard postcard = ARouter.getInstance().build("/news/AudioDetail")
                .withInt("position", position)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", autoPlay);
        if (channel != null) {
            postcard.withString("channelId", channel.getId())
                    .withString("channelName", channel.getName());
        } else {
            postcard.withString("channelId", null)
                    .withString("channelName", null);
        }

        postcard.navigation();
    }

    public static void openAudioDetailSimple(List<NewsItemBean> newsItemList, int position, boolean autoPlay) {
        openAudioDetail(newsItemList, position, autoPlay, null);
    }

    /**
     * Turns a push payload into navigation. A null context, message or custom part does nothing.
     * Type 10000 opens the push detail, 2001 the configured push link, 21, 24 and 25 are dropped,
     * and every other type becomes a NewsItemBean opened through openNewsItemWithAudio with
     * fromType 1.
     */
    public static void handlePush(Context context, PushBean message) {
        if (context == null || message == null) return;

        final Context mContext = context;
        PushCustomBean custom = message.getCustom();
        if (custom == null) return;

        int contentType = custom.getContentType();

        if (contentType == 10000) {
            PushMsgChildEntity data = new PushMsgChildEntity();
            data.setTitle(message.getTitle());
            data.setCreatetime(custom.getCreateTime());
            data.setId(custom.getPushId());
            ARouter.getInstance().build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", data)
                    .navigation();
            return;
        }

        if (contentType == 2001) {
            UrlRouter.Companion.openUrl(mContext, AppFeatureSwitches.getPushLinkUrl());
            return;
        }

        if (contentType == 21
                || contentType == 24
                || contentType == 25) {
            return;
        }

        String mListpattern = custom.getmListpattern();
        String isChild = custom.getIsChild();

        String pubUrl = null;
        // Type 30000 takes its address from url, every other type from pubUrl.
        if (contentType == 30000) {
            pubUrl = custom.getUrl();
        } else {
            pubUrl = custom.getPubUrl();
        }

        NewsItemBean newsItemBean = new NewsItemBean(custom.getId(), contentType);
        newsItemBean.setTitle(message.getTitle());
        newsItemBean.setUrl(pubUrl);

        // List pattern and child flag arrive as strings; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(mListpattern)) {
            newsItemBean.setListpattern(Integer.parseInt(mListpattern));
        }

        if (!TextUtils.isEmpty(isChild)) {
            newsItemBean.setIsChild(Integer.parseInt(isChild));
        }

        // fromType 1 makes openNewsItemCore skip adding the item to history.
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        openNewsItemWithAudio(mContext, newsItemBean, audioBean);
    }

    /**
     * Builds a minimal NewsItemBean from id, type, list pattern and title and opens it like a push
     * item, with fromType 1 so no history entry is written.
     */
    public static void openNewsByType(Context context, String contentId, int contentType,
                                      int mListpattern, String title) {
        NewsItemBean newsItemBean = new NewsItemBean(contentId, contentType);
        newsItemBean.setTitle(title);
        newsItemBean.setListpattern(mListpattern);

        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);

        openNewsItemWithAudio(context, newsItemBean, audioBean);
    }

    /**
     * Shortest path into openNewsItemCore: no shared element, list, audio bean or channel
     * override, and openDetail true.
     */
    public static void openNewsItem(Context context, NewsItemBean news) {
        openNewsItemWithAudio(context, news, null);
    }


    public static void openNewsItemWithAudio(Context context, NewsItemBean newsItem, AudioBean audioBean) {
        openNewsItemWithIds(context, newsItem, audioBean, null, null);
    }

    public static void openNewsItemWithIds(Context context, NewsItemBean news, AudioBean audioBean, String channelId, String channelName) {
        openNewsItemWithViewAndIds(null, context, news, audioBean, channelId, channelName);
    }

    /**
     * Keeps the caller's ids; openNewsItemCore falls back to the item's own channel id and name
     * when they are empty.
     */
    public static void openNewsItemWithViewAndIds(View sharedElement, Context context, NewsItemBean news, AudioBean audioBean, String channelId, String channelName) {
        openNewsItemCore(sharedElement, context, null, news, audioBean, channelId, channelName, true);
    }

    /**
     * Channel id and name are taken from channel, or null for a null channel, via
     * openNewsItemFull.
     */
    public static void openNewsItemWithView(View sharedElement, Context context, NewsItemBean news, AudioBean audioBean, ChannelBean channel) {
        openNewsItemFull(sharedElement, context, null, news, audioBean, channel, true);
    }

    /**
     * A null bean does nothing; media id, source type and site id go to openMediaDetail.
     */
    public static void openMediaBean(Context context, MediaBean mediaBean) {
        if (mediaBean != null) {
            openMediaDetail(context, mediaBean.getMediaId(), mediaBean.getSourceType(), mediaBean.getSiteId());
        }
    }


    /**
     * Opens the comment detail for a result with request code 10001, so the calling activity
     * receives it in onActivityResult; fast repeat clicks are dropped. openNewsComments,
     * openCommentActivity and openNewsCommentDetail use the same code and extra keys on other
     * routes.
     */
    public static final void openCommentDetail(CommentActionBean commentBean, Activity context, PageInfoBean pageInfoBean) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        ARouter.getInstance().build("/subscribe/MCommentsDetailActivity")
                .withParcelable("comment_article", commentBean)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(context, 10001);
    }

    /**
     * Opens whichever tab or screen openFootTool maps the serve tool type to.
     */
    public static final void openServiceTool(Context context) {
        openToolType(context, AppTheme.ToolType.serve);
    }

    /**
     * Notification variant of handlePush with the same 10000, 2001 and 21/24/25 handling;
     * customNotifyMessage must be non-null. Content type 1 items are opened without a URL, and
     * live and topic items receive the detail JSON path on the beans returned by getLiveBean and
     * getTopicBean.
     */
    public static void handleNotifyMessage(Context context, NotifyMessage customNotifyMessage) {
        final Context mContext = context;

        int contentType = customNotifyMessage.getContentType();

        if (contentType == 10000) {
            PushMsgChildEntity data = new PushMsgChildEntity();
            data.setTitle(customNotifyMessage.getTitle());
            data.setCreatetime(customNotifyMessage.getCreatetime());
            data.setId(customNotifyMessage.getPushId());
            ARouter.getInstance().build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", data)
                    .navigation();
            return;
        }
        if (contentType == 2001) {
            UrlRouter.Companion.openUrl(mContext, AppFeatureSwitches.getPushLinkUrl());
            return;
        }
        if (contentType == 21
                || contentType == 24
                || contentType == 25) {
            return;
        }
        NewsItemBean newsItemBean = new NewsItemBean(customNotifyMessage.getId(), contentType);
        newsItemBean.setTitle(customNotifyMessage.getTitle());

        if (customNotifyMessage.getContentType() != 1) {
            newsItemBean.setUrl(customNotifyMessage.getPubUrl());
        }
        newsItemBean.setListpattern(customNotifyMessage.getListpattern());
        newsItemBean.setIsChild(customNotifyMessage.getIsChild());
        if (newsItemBean.isLive()) {
            newsItemBean.getLiveBean().setDetailJsonPath(customNotifyMessage.getDetailJsonPath());
        }

        if (newsItemBean.isTopic()) {
            newsItemBean.getTopicBean().setDetailJsonPath(customNotifyMessage.getDetailJsonPath());
        }

        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        openNewsItemWithAudio(mContext, newsItemBean, audioBean);

    }

    /**
     * Opens the URL as a type 4 web page and runs callback once the page is reached; a non-null
     * callback also turns off the transition animation in openWebPageFull.
     */
    public static void openWebUrlWithCallback(Context context, String url, Function0<Unit> callback) {
        openWebPageWithCallback(context, 4, url, null, true, true, callback);
    }

    /**
     * Completes the phone-login postcard with optional extras without navigating; getLoginPath
     * calls this with null.
     */
    public static Postcard buildLoginPostcard(Bundle extras) {
        return buildPostcardByPath("/me/loginByPhone", extras);
    }

    /**
     * Same as openCommentDetail but reports a live event first and opens the news comments route.
     */
    public static final void openNewsComments(CommentActionBean commentBean, Activity context, PageInfoBean pageInfoBean) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        AppStatisticUtils.getInstance().reportLiveEvent();
        ARouter.getInstance().build("/news/NewsCommentsActivity")
                .withParcelable("comment_article", commentBean)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(context, 10001);
    }

    /**
     * The H5 history page goes through openWebUrlSimple, so UrlRouter may claim it; otherwise the
     * native history screen opens.
     */
    public static void openHistory(Context context) {
        if (AppFeatureSwitches.useH5History()) {
            String url = "https://res.news-portal.example/h5/XH_Client/index.html#/pages/history-list/index?hideTopView=1";
            openWebUrlSimple(context, url);
        } else {
            navigateTo("/me/HistoryActivity");
        }
    }

    /**
     * Dispatches an app-open request by content type. A missing content type does nothing and a
     * non-numeric one throws from parseInt. Types with no branch, including 70 when either
     * live-train flag is off, are ignored.
     */
    public static void handleOpenAppBean(Context context, OpenAppBean openAppBean) {
        if (openAppBean == null) {
            return;
        }
        if (TextUtils.isEmpty(openAppBean.getContentType())) {
            return;
        }

        int contentType = Integer.parseInt(openAppBean.getContentType());

        // A non-empty new content type replaces the base type, and vodId is copied into pid, which
        // the 26/101 branch reads back as the PID extra.
        if (!TextUtils.isEmpty(openAppBean.getNewContentType())) {
            contentType = Integer.parseInt(openAppBean.getNewContentType());
            openAppBean.setPid(openAppBean.getVodId());
        }

        // Types 1 through 18 open as news items with fromType 1, so no history entry is written.
        if (contentType > 0 && contentType <= 18) {
            NewsItemBean newsItemBean = new NewsItemBean(openAppBean.getId(), contentType);
            if (openAppBean.isNrr()) {
                newsItemBean.setTally("暖新闻");
            }
            if (!TextUtils.isEmpty(openAppBean.getmListPattern())) {
                newsItemBean.setListpattern(Integer.parseInt(openAppBean.getmListPattern()));
            }
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(1);
            openNewsItemWithAudio(context, newsItemBean, audioBean);
        } else if (contentType == 22 || contentType == 23) {
            RTFLiveBean rtfLiveBean = new RTFLiveBean();
            rtfLiveBean.setId(openAppBean.getId());
            // Maps 22 and 23 to RTF types: 22 % 21 = 1 and 23 % 21 = 2.
            int rtfType = contentType % 21;
            rtfLiveBean.setType(rtfType);
            rtfLiveBean.setUrl(openAppBean.getUrl());

            // Type 2 with radio channel style 1 opens a channel with source type rft and rftType 4
            // instead of a player screen.
            if (rtfType == 2 && AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
                // 跳转栏目
                ChannelBean bean = new ChannelBean();
                bean.setId(openAppBean.getId());
                bean.setRftType(4);
                bean.setChannelType(1);
                bean.setSourceType("rft");
                openChannel(context, bean);
            } else if (TextUtils.isEmpty(openAppBean.getUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", openAppBean.getId());
                bundle.putString("programId", openAppBean.getProgramId());  //节目id
                bundle.putInt("RTFType", rtfType);
                bundle.putParcelable("rftBean", rtfLiveBean);
                bundle.putString("roomId", openAppBean.getRoomId());
                bundle.putInt("chatRoomType", openAppBean.getChatRoomType());
                bundle.putInt("chatType", openAppBean.getChatType());

                navigateWithBundle("/rft/RftWithOutLiveActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("RTFType", rtfType);
                bundle.putString("channelId", openAppBean.getId());
                bundle.putString("roomId", openAppBean.getRoomId());
                bundle.putInt("chatRoomType", openAppBean.getChatRoomType());
                bundle.putInt("chatType", openAppBean.getChatType());
                navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
            }
        } else if (contentType == 26 || contentType == 101) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", openAppBean.getId());
            bundle.putString("programId", openAppBean.getProgramId());
            bundle.putString("PID", openAppBean.getPid());
            bundle.putString("snippetId", openAppBean.getDetailId());
            // The type extra is 1 for content type 101 and 0 for 26; both open the VOD route for
            // RTF type 1.
            bundle.putInt("type", contentType == 101 ? 1 : 0);
            bundle.putInt("RTFType", 1);
            navigateWithBundle(ChannelFlags.getVodDetailRoute(1), bundle);
        } else if (contentType == 27) {
            ProgramBean programBean = new ProgramBean();
            programBean.setId(openAppBean.getProgramId());
            programBean.setChannelId(openAppBean.getId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", programBean);
            bundle.putString("vodId", openAppBean.getVodId());
            navigateWithBundle("/rft/RftRadioVodDetailActivity", bundle);
        } else if (contentType == 41) {
            // Detail types 1 to 4 open a user page, a topic, a post or a uni app; any other value
            // does nothing. ChannelFlags.isScTopic picks between the two topic and post route
            // families.
            int type = openAppBean.getDetailType();
            if (type == 1) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY_USER_ID", openAppBean.getTargetUserId());
                navigateWithBundle("/topics/UserPageActivity", bundle1);
            } else if (type == 2) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY_ID", openAppBean.getTopicId());
                navigateWithBundle(ChannelFlags.isScTopic() ? "/topics/TopicDetailActivity" : "/topics/TopicSecondActivity", bundle1);
            } else if (type == 3) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY_POST_ID", openAppBean.getPosterId());
                navigateWithBundle(ChannelFlags.isScTopic() ? "/topics/ScPostDetailActivity" : "/topics/PostDetailActivity", bundle1);
            } else if (type == 4) {
                try {
                    String miniId = openAppBean.getMiniId();
                    String miniPath = openAppBean.getMiniPath();
                    // The path arrives URL-encoded; decoding turns %2F into /. Every Java platform
                    // supports UTF-8, so the catch only satisfies the checked signature.
                    miniPath = URLDecoder.decode(miniPath, "UTF-8");
                    UniMpLauncher.Companion.openUniAppWithPath(context, miniId, miniPath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (contentType == 46) {
            openMediaDetailById(context, openAppBean.getMediaId());
        } else if (contentType == 106 || contentType == 107) {
            LastPeriodBean lastPeriodBean = new LastPeriodBean();
            lastPeriodBean.setId(openAppBean.getId());
            lastPeriodBean.setUrl(openAppBean.getUrl());

            // Types 106 and 107 both open the e-paper screen with a LastPeriodBean holding the id
            // and URL.
            ARouter.getInstance().build("/main/epaperActivity")
                    .withParcelable("LastPeriod", lastPeriodBean)
                    .navigation();
        } else if (contentType == 70 && ChannelFlags.isLiveTrainSite() && ChannelFlags.isLiveTrainEnabled()) {
            // Type 70 is handled only when both live-train flags are on; the sign token travels in
            // the keyword extra.
            String liveId = openAppBean.getId();
            ARouter.getInstance().build("/live_train/activity/LiveTrainCenterActivity")
                    .withBoolean("KEY_IS_H5_OPEN_LIVE_DETAIL", true)
                    .withString("KEY_LIVE_ID", liveId)
                    .withString("keyword", openAppBean.getSignToken())
                    .navigation();
        }
    }


    /**
     * Opens a channel by alias. An empty alias opens a virtual channel at once. Otherwise channel
     * info loads on the io scheduler and is handled on the main thread: a link channel is offered
     * to UrlRouter.handleUrl with its name as the page title, and any other result, a URL the
     * router declines, or an error falls back to openVirtualChannel with the alias.
     */
    public static void openChannelByCode(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            openVirtualChannel(context, null, null, alias);
            return;
        }

        ChannelUtil.loadChannelInfo(alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChannelBean>() {
                    // onSubscribe and onComplete are empty; the outcome is handled in onNext and
                    // onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelBean channel) {
                        if (channel != null && TextUtils.equals("link", channel.getSourceType())) {
                            PageInfoBean pageInfo = new PageInfoBean(channel.getName());
                            if (!UrlRouter.Companion.handleUrl(context, channel.getLinkUrl(), pageInfo)) {
                                openVirtualChannel(context, null, null, alias);
                            }
                        } else {
                            openVirtualChannel(context, null, null, alias);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        openVirtualChannel(context, null, null, alias);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Predicate for saveRecentService's removeIf: true when the stored entry is null or has the
     * same id as serviceBean, so null entries are dropped along with the old copy. serviceBean
     * must be non-null.
     */
    public static boolean isSameService(ServiceBean serviceBean, ServiceBean recentServiceBean) {
        return (recentServiceBean == null || TextUtils.equals(recentServiceBean.getId(), serviceBean.getId()));
    }

    public static void openMediaDetailById(Context context, String mediaId) {
        openMediaDetailWithSource(context, mediaId, null);
    }


    /**
     * Fills id into a route-like H5 address with String.format; a null id is formatted as the text
     * null.
     */
    public static String buildMediaUrl(String id) {
        return String.format("MediaConvergenceXinhua-XH_Client#/pages/media-account/media-mix-homepage?id=%s&type=media&hideTopView=1&showstatusbar=0", id);
    }

    public static void openMediaDetailWithSource(Context context, String mediaId, String sourceType) {
        openMediaDetail(context, mediaId, sourceType, null);
    }

    /**
     * Opens a media account page. The first-launch guard checks the top activity, not context. A
     * missing sourceType defaults to "0". With the H5 flag the address from buildMediaUrl opens as
     * a web page; otherwise the native route gets mediaId, the numeric source type and otherSite.
     * Example: "3" gives withInt 3, while "abc" throws NumberFormatException inside the try and
     * nothing opens.
     */
    public static void openMediaDetail(Context context, String
            mediaId, String sourceType, String otherSite) {
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(ActivityUtils.getTopActivity())) return;
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = String.valueOf(0);
        }

        if (ChannelFlags.useH5MediaDetail()) {
            String url = buildMediaUrl(mediaId);
            openWebUrlSimple(context, url);
        } else {
            try {
                ARouter.getInstance().build(getMediaDetailPath())
                        .withString("mediaId", mediaId)
                        .withInt("sourceType", Integer.parseInt(sourceType))
                        .withString("otherSite", otherSite)
                        .navigation();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Channel id and name come from channel when given; a null channel leaves openNewsItemCore to
     * use the item's own channel fields.
     */
    public static void openNewsItemInChannel(Context context, NewsItemBean news, AudioBean audioBean, ChannelBean channel) {
        openNewsItemWithIds(context, news, audioBean, channel == null ? null : channel.getId(), channel == null ? null : channel.getName());
    }

    /**
     * Variant with the surrounding list, which openNewsItemCore stores in NewsListCache for
     * content type 1.
     */
    public static void openNewsItemInList(View sharedElement, Context context, List<NewsItemBean> newsList, NewsItemBean news, AudioBean audioBean, ChannelBean channel) {
        openNewsItemFull(sharedElement, context, newsList, news, audioBean, channel, true);
    }

    /**
     * Picks the search screen by AppFeatureSwitches.getSearchType: 0 and 1 share the general
     * screen, 2 to 4 each have their own route, other values open nothing. Type 2 ignores
     * footListBean and sends pageType under a different key; the other branches read footListBean,
     * so it must be non-null for them.
     */
    public static void openSearchTool(FootListBean footListBean, int pageType, boolean isHomeNews, String searchKey) {
        int newsSearchType = AppFeatureSwitches.getSearchType();
        switch (newsSearchType) {
            case 0:
            case 1:
                ARouter.getInstance().build("/main/searchActivity")
                        .withString("toolType", footListBean.getToolType())
                        .withString("channelId", footListBean.getChannelId())
                        .withString("search_key", searchKey)
                        .withInt("type", pageType)
                        .withBoolean("is_home_news", isHomeNews)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/main/SearchHuiZhouActivity")
                        .withString("toolType", "hui_zhou")
                        .withString("search_key", searchKey)
                        .withInt("pageType", pageType)
                        .navigation();
                break;
            case 3:
                ARouter.getInstance().build("/main/EerDuoSiSearchActivity")
                        .withString("toolType", footListBean.getToolType())
                        .withString("channelId", footListBean.getChannelId())
                        .withString("search_key", searchKey)
                        .withInt("type", pageType)
                        .withBoolean("is_home_news", isHomeNews)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/main/SearchAnQingActivity")
                        .withString("toolType", footListBean.getToolType())
                        .withString("channelId", footListBean.getChannelId())
                        .withString("search_key", searchKey)
                        .withBoolean("is_home_news", isHomeNews)
                        .withInt("type", pageType)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Same search with an empty search key.
     */
    public static void openSearchTool(FootListBean footListBean, int pageType, boolean isHomeNews) {
        openSearchTool(footListBean, pageType, isHomeNews, "");
    }

    public static void openPlaceholder(Context context, int type, String id, String pid, String title) {

    }

    /**
     * Brings the main screen forward at the given first and second tab indexes. CLEAR_TOP with
     * SINGLE_TOP reuses an existing main activity and removes screens above it instead of stacking
     * a new one; fade_out is the exit animation.
     */
    public static final void openMainTabs(Context context, int firstIndex, int secondIndex) {
        Bundle args = new Bundle();
        args.putInt("first_navigation_position", firstIndex);
        args.putInt("second_navigation", secondIndex);
        ARouter.getInstance().build("/main/main").with(args)
                .withTransition(0, R.anim.fade_out)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    /**
     * Three-level form of openMainTabs, adding third_navigation.
     */
    public static final void openMainWithThreeTabs(Context context, int firstIndex, int secondIndex, int thirdIndex) {
        Bundle args = new Bundle();
        args.putInt("first_navigation_position", firstIndex);
        args.putInt("second_navigation", secondIndex);
        args.putInt("third_navigation", thirdIndex);
        ARouter.getInstance().build("/main/main").with(args)
                .withTransition(0, R.anim.fade_out)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    /**
     * Opens main at a first-level tab with second-level index 0.
     */
    public static final void openMainTab(Context context, int index) {
        openMainTabs(context, index, 0);
    }

    /**
     * Opens main at the index of the first foot-bar tab whose tool type is in toolTypeList. If
     * serve was requested and the opened tab was not the serve tab, or no tab matched,
     * ServiceActivity opens as well. Example: [serve] with serve at foot index 2 opens main at 2
     * only; with no serve tab only ServiceActivity opens. An unknown tool type string makes
     * ToolType.valueOf throw IllegalArgumentException.
     */
    public static final void openFootTool(Context context, ArrayList<AppTheme.ToolType> toolTypeList) {
        List<FootListBean> footList = AppThemeInstance.getInstance().getAppTheme().getFootList();
        boolean isServe = false;
        if (footList != null && !footList.isEmpty()) {
            for (int i = 0; i < footList.size(); i++) {
                FootListBean tool = footList.get(i);
                if (toolTypeList.contains(AppTheme.ToolType.valueOf(tool.getToolType()))) {
                    // Records whether the matched tab is the serve tab; only the first match is
                    // used because of the break.
                    isServe = AppTheme.ToolType.valueOf(tool.getToolType()) == AppTheme.ToolType.serve;
                    Bundle args = new Bundle();
                    args.putInt("first_navigation_position", i);
                    ARouter.getInstance().build("/main/main").with(args)
                            .withTransition(0, R.anim.fade_out)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(context);
                    break;
                }
            }
        }

        if (toolTypeList.contains(AppTheme.ToolType.serve) && !isServe) {
            ARouter.getInstance().build("/main/activity/ServiceActivity")
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context);
        }
    }

    /**
     * Wraps one tool type in a list for openFootTool.
     */
    public static final void openToolType(Context context, AppTheme.ToolType toolType) {
        ArrayList<AppTheme.ToolType> toolTypeList = new ArrayList<>();
        toolTypeList.add(toolType);
        openFootTool(context, toolTypeList);
    }

    /**
     * The varargs array is copied into an ArrayList because openFootTool takes that type.
     */
    public static final void openFootTools(Context context, AppTheme.ToolType... toolType) {
        openFootTool(context, new ArrayList<>(Arrays.asList(toolType)));
    }

    /**
     * id 作为区分栏目的字段
     *
     * @param context   上下文对象
     * @param channelId 栏目id
     */
    public static void openChannelById(Context context, String channelId) {
        openVirtualChannel(context, channelId, null, null);
    }

    /**
     * 打开栏目
     *
     * @param context   上下文对象
     * @param channelId 栏目id
     * @param title     标题
     */
    public static void openVirtualChannelByName(Context context, String channelId, String title) {
        openVirtualChannel(context, channelId, title, null);
    }

    /**
     * Builds a ChannelBean marked virtual from whichever of id, title and alias are given and
     * hands it to openChannel. With no alias and no source type it ends at /main/NewsActivity,
     * since the alias becomes empty and the source type defaults to inner.
     */
    public static void openVirtualChannel(Context context, String channelId, String title, String alias) {
        ChannelBean baseBean = new ChannelBean();
        baseBean.setId(channelId);
        baseBean.setName(title);
        baseBean.setAlias(alias);
        baseBean.setVirtual(true);
        openChannel(context, baseBean);
    }


    /**
     * Returns the Fragment ARouter creates for path, or null for an empty path; the result is cast
     * to Fragment, so path must name a fragment route.
     */
    public static Fragment getFragment(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    /**
     * Opens a channel. Statistics are reported first for every non-null channel. Special aliases
     * are tested in a fixed order mixing exact and substring matches, so the first matching test
     * wins: "x_qmppublish_qmpmy" takes the qmpmy branch. Everything else is dispatched on the
     * source type.
     */
    public static void openChannel(Context context, ChannelBean baseChannelBean) {
        if (baseChannelBean == null) {
            return;
        }
        AnalyticsTracker.getInstance().applyModuleOrNot(baseChannelBean.getName(), false);
        AppStatisticUtils.getInstance().reportSettingEvent(ContentParamUtils.buildChannelParams(baseChannelBean));
        // The column value is channel type followed by id, e.g. type 1 and id "55" give "155".
        AppStatisticUtils.getInstance().reportColumnUrl(baseChannelBean.getName(), baseChannelBean.getChannelType() + baseChannelBean.getId());

        String alias = baseChannelBean.getAlias();
        // Turning a null alias into an empty string keeps the equals and contains calls below from
        // throwing.
        if (TextUtils.isEmpty(alias)) {
            alias = "";
        }
        if (alias.equals("flycard")) {
            Bundle args = new Bundle();
            args.putParcelable("channel", baseChannelBean);
            navigateWithBundle("/main/FlyCardActivity", args);
        } else if (alias.equals("self_define_scan")) {
            // context must be a BaseActivityKt for the scan helper.
            QrCodeScanHelper.Companion.startScan((BaseActivityKt) context);
        } else if (alias.equals("lj_policy")) {
            navigateTo("/news/activity/CqljPolicyActivity");
        } else if (alias.equals("lj_leader")) {
            navigateTo("/main/LeaderListActivity");
        } else if (alias.equals("lj_institution")) {
            navigateTo("/main/activity/InstitutionsActivity");
        } else if (alias.contains("qmpmy") || alias.contains("gy_mywz")) {
            // 我的问政
            openIfLoggedIn("/gyqmp/activity/GyQmpMyPoliticsActivity");
        } else if (alias.contains("qmppublish")) {
            openIfLoggedIn("/gyqmp/activity/GyQmpQuestionSubmitActivity");
        } else if (alias.contains("aq_older_project")) {
            // FinishCallback(context) is the same callback openWebPageFull uses for closeOldPage=1
            // addresses.
            ARouter.getInstance().build("/main/ElderEditionMainActivity")
                    .withTransition(0, R.anim.fade_out)
                    .navigation(context, new FinishCallback(context));
        } else if (alias.equals("csj_jhy") || alias.equals("csj_hpy") || alias.equals("csj_hhl")) {
            Bundle bundle = new Bundle();
            // csj_hpy gives CHANNEL_TYPE 2 and the other two give 1; csj_jhy gives DRAW_TYPE 1 and
            // the other two give 2. Example: csj_hhl opens with CHANNEL_TYPE 1 and DRAW_TYPE 2.
            bundle.putInt("CHANNEL_TYPE", alias.equals("csj_hpy") ? 2 : 1);
            bundle.putInt("DRAW_TYPE", alias.equals("csj_jhy") ? 1 : 2);
            navigateWithBundle("/pangle/activity/DramaActivity", bundle);
        } else {
            // An empty source type counts as inner. inner maps to 3 and an unknown value stays -1;
            // both pass the checks below and reach the news channel screen.
            String sourceType = TextUtils.isEmpty(baseChannelBean.getSourceType()) ? "inner" : baseChannelBean.getSourceType();
            int channelType = -1;
            switch (sourceType) {
                case "inner":
                    channelType = 3;
                    break;
                case "livehood":
                    channelType = 0;
                    break;
                case "wish":
                    channelType = 1;
                    break;
                case "link":
                    channelType = 2;
                    break;
            }
            if (channelType == 0) {
                // Source types livehood and wish open uni apps by fixed app ids and return.
                UniMpLauncher.Companion.openUniApp(context, "__UNI__LIVEHOOD_APPID");
                return;
            }
            if (channelType == 1) {
                UniMpLauncher.Companion.openUniApp(context, "__UNI__WISH_APPID");
                return;
            }
            if (channelType == 2) {
                // Link channels open as web pages with channel id, name and address in the page
                // info.
                PageInfoBean page = new PageInfoBean();
                page.setChannelId(baseChannelBean.getChannelId());
                page.setChannelName(baseChannelBean.getName());
                page.setTitle(baseChannelBean.getName());
                page.setUrl(baseChannelBean.getLinkUrl());
                openWebPageWithInfo(context, baseChannelBean.getLinkUrl(), page);
                return;
            }

            // Default path: the whole bean plus its id, name and alias as separate extras.
            ARouter.getInstance().build("/main/NewsActivity")
                    .withParcelable("channel", baseChannelBean)
                    .withString("channelId", baseChannelBean.getId())
                    .withString("channelName", baseChannelBean.getName())
                    .withString("channelCode", baseChannelBean.getAlias())
                    .navigation();
        }
    }

    /**
     * Navigates only for a logged-in user with a bound phone; a user without a phone goes to phone
     * binding, a user without login to login from the top activity. The route is not reopened
     * after either step, and an empty route does nothing.
     */
    public static void openIfLoggedIn(String route) {
        if (!TextUtils.isEmpty(route)) {
            if (UserInfoManager.getInstance().hasId()) {
                if (UserInfoManager.getInstance().hasPhoneAndId()) {
                    navigateTo(route);
                } else {
                    openBindPhone();
                }
            } else {
                openLogin(ActivityUtils.getTopActivity());
            }
        }
    }

    /**
     * Login is enough here, with no phone check; navigation starts from activity, which also hosts
     * login when needed.
     */
    public static void openIfLoggedInWithActivity(String route, Activity activity) {
        if (!TextUtils.isEmpty(route)) {
            if (UserInfoManager.getInstance().hasId()) {
                ARouter.getInstance().build(route).navigation(activity);
            } else {
                openLogin(activity);
            }
        }
    }

    /**
     * BIND_PHONE false is the only extra; the binding screen opened from openMiniProgram and
     * handleServiceBean gets no extra at all.
     */
    public static void openBindPhone() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BIND_PHONE", false);
        navigateWithBundle("/me/bindPhone", bundle);
    }

    /**
     * Like openIfLoggedInWithActivity but forwards bundle as extras.
     */
    public static void openIfLoggedInWithBundle(String route, Activity activity, Bundle bundle) {
        if (!TextUtils.isEmpty(route)) {
            if (UserInfoManager.getInstance().hasId()) {
                ARouter.getInstance().build(route).with(bundle).navigation(activity);
            } else {
                openLogin(activity);
            }
        }
    }

    /**
     * Login-only gate without the phone check, using the default navigation context.
     */
    public static void openIfLoggedInNoBind(String route) {
        if (!TextUtils.isEmpty(route)) {
            if (UserInfoManager.getInstance().hasId()) {
                navigateTo(route);
            } else {
                openLogin(ActivityUtils.getTopActivity());
            }
        }
    }

    /**
     * Gates a mini program by getAccessRestrict: 2 needs login, 3 login and a bound phone, 4 also
     * a verified real name; other values open directly. A failed check opens login, phone binding
     * or real-name verification and does not resume the mini program afterwards. miniProgramBean
     * must be non-null.
     */
    public static void openMiniProgram(Context context, MiniProgramBean miniProgramBean) {
        int authenticationType = miniProgramBean.getAccessRestrict();

        if (2 == authenticationType) {
            if (!UserInfoManager.getInstance().hasId()) {
                openLogin(context);  //跳登录
            } else {
                openMiniProgramDirect(context, miniProgramBean); //直接跳转
            }
        } else if (3 == authenticationType) {
            if (!UserInfoManager.getInstance().hasId()) {
                openLogin(context);  //跳登录
            } else if (!UserInfoManager.getInstance().hasPhoneAndId()) {
                ARouter.getInstance().build("/me/bindPhone")
                        .navigation();
            } else {
                openMiniProgramDirect(context, miniProgramBean);
            }
        } else if (4 == authenticationType) { // 如果有身份认证权限
            if (!UserInfoManager.getInstance().hasId()) {
                openLogin(context);  //跳登录
            } else if (!UserInfoManager.getInstance().hasPhoneAndId()) { //是否绑定手机号
                ARouter.getInstance().build("/me/bindPhone")
                        .navigation(); //去绑定
            } else {
                // The verify result arrives in a callback, so the mini program or the verification
                // screen may open after this method has returned.
                UserInfoManager.getInstance()
                        .checkVerifyState(isVerified -> {
                            if (isVerified) {
                                openMiniProgramDirect(context, miniProgramBean);
                            } else {
                                openRealNameVerify(context);
                            }
                            return null;
                        });
            }
        } else { //直接跳转
            openMiniProgramDirect(context, miniProgramBean);
        }
    }

    /**
     * Appends each item plus a comma, then cuts the final comma. Example: [a, b] builds "a,b," and
     * returns "a,b"; an empty list returns an empty string. Null items appear as the text null,
     * and list must be non-null.
     */
    public static String joinWithComma(List<String> list) {
        String result = "";
        for (String item : list) {
            result += item + ",";
        }
        if (result.isEmpty()) {
            return result;
        }

        return result.substring(0, result.length() - 1);
    }

    /**
     * Opens a live report's media: report type 2 opens photo detail with the video and its first
     * image, 3 photo detail with images chosen by imgType, 4 to 6 the single video screen; other
     * types do nothing. Fast repeat clicks are dropped.
     */
    public static void openLiveReport(LiveReportBean liveReportBean) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        ArrayList<String> list = new ArrayList<>();

        switch (liveReportBean.getReportType()) {
            case 2:  //视频
                list.add(liveReportBean.getReportImg1_s());
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("picString", joinWithComma(list))
                        .navigation();
                break;
            case 3:  //图片
                // imgType "1" gives one image, "5" two and "6" four, joined into picString with
                // commas.
                if ("1".endsWith(liveReportBean.getImgType())) {
                    list.add(liveReportBean.getReportImg1_s());
                } else if ("5".endsWith(liveReportBean.getImgType())) {
                    list.add(liveReportBean.getReportImg1_s());
                    list.add(liveReportBean.getReportImg2_s());
                } else if ("6".endsWith(liveReportBean.getImgType())) {
                    list.add(liveReportBean.getReportImg1_s());
                    list.add(liveReportBean.getReportImg2_s());
                    list.add(liveReportBean.getReportImg3_s());
                    list.add(liveReportBean.getReportImg4_s());
                }
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", joinWithComma(list))
                        .navigation();
                break;
            case 4:
            case 5:
            case 6:
                ARouter.getInstance().build("/news/videoSingleDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("videoImg", liveReportBean.getVideoCover_s())
                        .navigation();
                break;
        }
    }

    /**
     * Dispatches a carousel card by source type: 1 opens its news item, 2 a virtual channel with
     * id, title and code, 3 a web address. A null card, other source types, or a missing item,
     * channel id or address do nothing.
     */
    public static void openPhotoCarouselCard(Context context, PhotoCarouselCardBean photoCarouselCardBean) {
        if (photoCarouselCardBean != null) {
            if (photoCarouselCardBean.getSourceType() == 1) {
                NewsItemBean newsItemBean = photoCarouselCardBean.getNewsItemBean();
                if (newsItemBean != null) {
                    openNewsItem(context, newsItemBean);
                }
            } else if (photoCarouselCardBean.getSourceType() == 2) {
                if (!TextUtils.isEmpty(photoCarouselCardBean.getChannelId())) {
                    openVirtualChannel(context, photoCarouselCardBean.getChannelId(), photoCarouselCardBean.getTitle(), photoCarouselCardBean.getChannelCode());
                }
            } else if (photoCarouselCardBean.getSourceType() == 3) {
                if (!TextUtils.isEmpty(photoCarouselCardBean.getUrl())) {
                    openWebUrlSimple(context, photoCarouselCardBean.getUrl());
                }
            }

        }
    }

    /**
     * Opens a mini program once access checks have passed. It first stores a recently used record
     * keyed by id, adds a history entry, reports page info and a statistics event with the id.
     * Access mode then picks the way in: 1 the CCMPSDK host, 2 WxMiniProgramLauncher behind an
     * optional leave-app dialog, 3 a web page, 4 a platform feature, 51 the HanWebService
     * provider; other modes only record.
     */
    public static void openMiniProgramDirect(Context context, MiniProgramBean miniProgramBean) {
        XaRecentlyUsedServiceDao dao = AppDataBase.getInstance(context).getXaRecentlyUsedServiceDao();
        XaRecentlyUsedServiceData recentlyUsedServiceData = new XaRecentlyUsedServiceData(miniProgramBean.getId());
        recentlyUsedServiceData.setMiniProgramBean(miniProgramBean);
        dao.insert(recentlyUsedServiceData);

        // The history entry uses content type 55, the type openNewsItemCore routes back to
        // openMiniProgram.
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setId(miniProgramBean.getId());
        newsItemBean.setContentType(55);
        newsItemBean.setMiniProgramBean(miniProgramBean);

        HistoryManager.getInstance().addHistory(newsItemBean);

        PageInfoBean startPageInfoBean = new PageInfoBean();
        startPageInfoBean.setContentId(miniProgramBean.getId());
        startPageInfoBean.setPubTime(DateUtils3.getCurrentDateTime());
        startPageInfoBean.setTitle(miniProgramBean.getName());
        startPageInfoBean.setUrl(miniProgramBean.getLinkUrl());
        startPageInfoBean.setContentType(55);
        PageInfoHelper.reportEnd(startPageInfoBean);

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("id", miniProgramBean.getId());
        AppStatisticUtils.getInstance().reportLoginEvent(data);

        int displayMode = miniProgramBean.getAccessMode();
        if (1 == displayMode) {
            // The program opens in the mini program host (CCMPSDK), which takes its code as
            // "RedesignXinhuaMicro-<code>" and loads it from the mini program server.
            String appCode = miniProgramBean.getAppCode();
            CCMPSDK.INSTANCE.open(context, MicroAppPaths.INSTANCE.isMicroUrl(appCode) ? appCode : "RedesignXinhuaMicro-" + appCode);
        } else if (2 == displayMode) {
            //弹框提示
            if (AppFeatureSwitches.showLeaveAppDialog()) {
                // context must be an Activity for the dialog builder. Confirming reports the mini
                // app and launches with the activity on top at that moment; cancelling does
                // nothing.
                new CommonDialog.CommonDialogBuilder((Activity) context)
                        .setCancelText(context.getString(R.string.cancel)).setCancelTextSize(16).setCancelTextColor(R.color.black_40)
                        .setConfirmText("允许").setConfirmTextSize(16).setConfirmTextColor(R.color.color_theme_blue)
                        .setContent(String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), "微信")).setContentSize(16)
                        .setContentMargins(DensityUtils3.dp2px(10.0F), DensityUtils3.dp2px(25.0F), DensityUtils3.dp2px(10.0F), DensityUtils3.dp2px(25.0F))
                        .setListener(new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(miniProgramBean.getName(), true);
                                WxMiniProgramLauncher.launch(ActivityUtils.getTopActivity(), miniProgramBean.getOriginalId(), miniProgramBean.getOriginalUrl());
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onInputChanged(String value) {

                            }
                        })
                        .build()
                        .showDialog();
            } else {
                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(miniProgramBean.getName(), true);
                WxMiniProgramLauncher.launch(ActivityUtils.getTopActivity(), miniProgramBean.getOriginalId(), miniProgramBean.getOriginalUrl());
            }
        } else if (3 == displayMode) {
            // Mode 3 opens the link as a type 4 web page carrying the start page info, with
            // UrlRouter consulted first.
            openWebPageWithBean(context, 4, miniProgramBean.getLinkUrl(), startPageInfoBean, true);
        } else if (4 == displayMode) {
            // Platform type 1 opens a channel whose only set field is source type channel_bbs;
            // openChannel does not list that source type, so it reaches the news channel screen.
            int alias = miniProgramBean.getPlatformType();
            if (1 == alias) {
                ChannelBean bean = new ChannelBean();
                bean.setSourceType("channel_bbs");
                openChannel(context, bean);
            } else if (2 == alias) {
                UniMpLauncher.Companion.openUniApp(context, "__UNI__LIVEHOOD_APPID");

            } else if (3 == alias) {
                UniMpLauncher.Companion.openUniApp(context, "__UNI__WISH_APPID");
            }
        } else if (51 == displayMode) {
            // The provider is looked up through ARouter and the call is skipped when none is
            // registered.
            HanWebService hanWebService = ARouter.getInstance().navigation(HanWebService.class);
            if (hanWebService != null) {
                hanWebService.openWeb(context, miniProgramBean.getLinkUrl());
            }
        }
    }

    /**
     * Chooses the player screen for a live RTF bean: broadcast detail when
     * ChannelFlags.isXinYangAppChannel and type 2; a radio channel when radio channel style is 1
     * and type 2; otherwise the without-live screen for an empty URL, else the live detail with
     * type, id and channel name. Example: a type 1 bean with URL "x" from openProgram ends at
     * RftLiveDetailActivity.
     */
    public static void openRtfLive(Context context, RTFLiveBean rtfLiveBean) {
        if (ChannelFlags.isXinYangAppChannel() && rtfLiveBean.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("RTFType", rtfLiveBean.getType());
            bundle.putParcelable("RTFLiveBean", rtfLiveBean);

            navigateWithBundle("/rft/RtfBroadcastDetailActivity", bundle);
        } else if (AppThemeInstance.getInstance().getRadioChannelStyle() == 1 && rtfLiveBean.getType() == 2) {
            ChannelBean channel = new ChannelBean();
            channel.setId(rtfLiveBean.getId());
            channel.setRftType(4);
            channel.setChannelType(1);
            channel.setSourceType("rft");
            channel.setName(AppFeatureSwitches.getRadioChannelName());
            openChannel(context, channel);
        } else {
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(rtfLiveBean.getUrl())){
                bundle.putInt("RTFType", rtfLiveBean.getType());
                bundle.putString("channelId", rtfLiveBean.getId());
                // The bean id fills both channelId and programId.
                bundle.putString("programId", rtfLiveBean.getId());
                bundle.putString("programCover", rtfLiveBean.getCoverImg());
                bundle.putString("programName", rtfLiveBean.getChannelName());
                bundle.putParcelable("rftBean", rtfLiveBean);

                navigateWithBundle("/rft/RftWithOutLiveActivity", bundle);
            }else {
                bundle.putInt("RTFType", rtfLiveBean.getType());
                bundle.putString("channelId", rtfLiveBean.getId());
                bundle.putString("channelName",rtfLiveBean.getChannelName());
                navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
            }
        }
    }

    /**
     * Handles a clicked pop-up; the click is reported first for every non-null bean. Source type 1
     * builds a news item from the pop data and opens it with fromType 1, content type 7 getting
     * the detail JSON path on its live bean and 6 on its topic bean. Any other source type opens
     * getOutUrl as a web page.
     */
    public static void handlePopData(Context context, PopDataBean popDataBean) {
        if (popDataBean == null)
            return;

        AdvertManager.getInstance().reportPopClicked(popDataBean);
        if (popDataBean.getSourceType() == 1) {
            NewsItemBean newsItemBean = new NewsItemBean(popDataBean.getContentId(), popDataBean.getContentType());
            newsItemBean.setTitle(popDataBean.getTitle());
            newsItemBean.setListpattern(popDataBean.getListpattern());
            newsItemBean.setIsChild(popDataBean.getIsChild());
            if (popDataBean.getContentType() == 7) {
                newsItemBean.getLiveBean().setDetailJsonPath(popDataBean.getDetailJsonPath());
            }

            if (popDataBean.getContentType() == 6) {
                newsItemBean.getTopicBean().setDetailJsonPath(popDataBean.getDetailJsonPath());
            }

            NewsArticleBean newsArticleBean = new NewsArticleBean();
            newsArticleBean.setLinkType(popDataBean.getLinkType());
            newsArticleBean.setUrl(popDataBean.getOtherUrl());
            // With link type 1 this article bean makes openNewsItemCore's case 1 try the other URL
            // through UrlRouter before the detail screen.
            newsItemBean.setArticleBean(newsArticleBean);

            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(1);
            openNewsItemWithAudio(context, newsItemBean, audioBean);
        } else {
            PageInfoBean pageInfoBean = PageInfoHelper.fromPopData(popDataBean);
            openWebPageWithInfo(context, popDataBean.getOutUrl(), pageInfoBean);
        }
    }

    /**
     * Login-only gate that forwards bundle; login opens from the top activity.
     */
    public static void openIfLoggedInBundle(String route, Bundle bundle) {
        if (!TextUtils.isEmpty(route)) {
            if (UserInfoManager.getInstance().hasId()) {
                navigateWithBundle(route, bundle);
            } else {
                openLogin(ActivityUtils.getTopActivity());
            }
        }
    }

    /**
     * Comment list route for a result with request code 10001; fast repeat clicks are dropped.
     */
    public static final void openCommentActivity(CommentActionBean commentBean, Activity context, PageInfoBean pageInfoBean) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        ARouter.getInstance().build("/subscribe/MCommentsActivity")
                .withParcelable("comment_article", commentBean)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(context, 10001);
    }

    /**
     * Comment detail route for a result with request code 10001; fast repeat clicks are dropped.
     */
    public static final void openNewsCommentDetail(CommentActionBean commentBean, Activity context, PageInfoBean pageInfoBean) {
        if (ClickFilter.isFastClick())
            return;

        ARouter.getInstance().build("/news/NewsCommentDetailActivity")
                .withParcelable("comment_article", commentBean)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(context, 10001);

    }

    /**
     * Splits channel into id and name, both null for a null channel, and calls openNewsItemCore.
     */
    public static void openNewsItemFull(View sharedElement, Context context, List<NewsItemBean> newsItemList, NewsItemBean news, AudioBean audioBean, ChannelBean channel, boolean openDetail) {
        openNewsItemCore(sharedElement, context, newsItemList, news, audioBean,
                channel == null ? null : channel.getId(), channel == null ? null : channel.getName(), openDetail);
    }

    public static void openNewsItemInListWithIds(View sharedElement, Context context, List<NewsItemBean> newsItemList, NewsItemBean news, AudioBean audioBean, String channelId, String channelName) {
        openNewsItemCore(sharedElement, context, newsItemList, news, audioBean, channelId, channelName, true);
    }

    /**
     * Opens one news item by content type; the openNewsItem variants end here. The order is:
     * fast-click filter (only with a shared element), advert short-cut, channel fallback, paid
     * content from another site, statistics, player cleanup, history, the first-launch web
     * fallback, then the per-type switch. Types with no case get only those earlier steps; news
     * must be non-null.
     */
    public static void openNewsItemCore(View sharedElement, Context context, List<NewsItemBean> newsItemList, NewsItemBean news, AudioBean audioBean, String channelId, String channelName, boolean openDetail) {
        if (sharedElement != null && ClickFilter.isFastClick()) {
            return;

        }
        // Advert items report the click even when the advert bean or its address is missing, then
        // stop; no history or statistics follow.
        if (news.getContentType() == 40000) {
            AdvertBean advertBean = news.getAdvertBean();
            AdvertManager.getInstance().reportAdvertClicked(advertBean);
            if (advertBean != null && !TextUtils.isEmpty(advertBean.getAdvertUrl())) {
                openWebUrlSimple(context, advertBean.getAdvertUrl());
            }
            return;
        }
        String id;

        // Empty arguments fall back to the item's own channel: channelId null and an item channel
        // of "12" give id "12".
        if (TextUtils.isEmpty(channelId)) {
            id = news.getChannelId();
        } else {
            id = channelId;
        }
        String name;
        if (TextUtils.isEmpty(channelName)) {
            name = news.getChannelName();
        } else {
            name = channelName;
        }

        // Only a non-empty id overwrites the audio bean's channel id.
        if (audioBean != null) {
            if (!TextUtils.isEmpty(id)) {
                audioBean.setChannelId(id);
            }
        }

        // Paid items not from the same original site open the pay screen with the detail site id
        // and stop, before statistics and history.
        if (news.getPayAmount() > 0 && !news.fromSameOriginalSite()) {
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", news.getDetailSiteId());
            navigateWithBundle("/news/OherSitePayActivity", bundle);

            return;
        }
        int contentType = news.getContentType();
        // Service (21) and mini program (55) items skip this tab event; handleServiceBean and
        // openMiniProgramDirect report their own.
        if (contentType != 21 && contentType != 55) {
            AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildNewsItemParamsForChannel(id, name, news));
        }

        String contentId = news.getId();
        // With the floating window showing, only audio and video types close it through
        // preloadByType; otherwise both players are stopped before any detail opens.
        if (openDetail) {
            if (AppStateChecker.isFloatWindowShowing()) {
                preloadByType(contentType);
            } else {
                MediaPlayerHelper.release();
                RtfPlayerManager.INSTANCE.stop();
            }
        }

        // History skips types 20, 102 and 21, and any open whose audio bean has fromType 1, such
        // as push and app-open items.
        if (contentType != 20 && contentType != 102 && contentType != 21
                && (audioBean == null || audioBean.getFromType() != 1)) {
            HistoryManager.getInstance().addHistory(news);
        }

        // During first-launch basic mode every item opens its URL as a type 18 web page without
        // UrlRouter, and nothing type-specific runs.
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(context)) {
            openWebPage(context, 18, news.getUrl(), null, true, false);
            return;
        }

        switch (contentType) {
            case 1: {
                NewsArticleBean newsArticleBean = news.getArticleBean();
                //图文是链接
                if (newsArticleBean != null && newsArticleBean.getLinkType() == 1) {
                    // Link-type articles go to UrlRouter with page info; only an address the
                    // router declines falls through to the web detail screen.
                    PageInfoBean pageInfoBean = PageInfoHelper.fromNewsArticle(id, name, newsArticleBean);
                    if (UrlRouter.Companion.handleUrl(context, newsArticleBean.getUrl(), pageInfoBean)) {
                        return;
                    }
                }
                // Stays null unless detail transitions are enabled, context is an Activity and a
                // shared element exists.
                android.support.v4.app.ActivityOptionsCompat options = null;
                //内容详情使用转场动画
                if (AppFeatureSwitches.useDetailTransition()) {
                    if (context instanceof Activity && sharedElement != null) {
                        options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, sharedElement, "skipDetail");
                    }
                }
                // The surrounding list is stored in NewsListCache before navigating; a null list
                // is stored too.
                NewsListCache.INSTANCE.setList(newsItemList);
                ARouter.getInstance().build("/news/webDetail")
                        .withParcelable("newsItemBean", news)
                        .withString("channelId", id)
                        .withString("channelName", name)
                        .withOptionsCompat(options)  //转场动画
                        .navigation(context);
                break;
            }
            // Photo detail needs only the id; mPhotoType is fixed at 1.
            case 2:
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("mArticleId", contentId)
                        .withInt("mPhotoType", 1)
                        .withString("channelId", id)
                        .withString("channelName", name)
                        .navigation();
                break;
            case 17:
                // A missing media bean is created from the item id and attached to news, so the
                // route gets a non-null parcel and the caller's item is changed.
                if (news.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(news.getId());
                    news.setMediaBean(mediaBean);
                }
                ARouter.getInstance().build("/me/ReporterLiveDetailActivity")
                        .withParcelable("live_media_bean", news.getMediaBean())
                        .navigation();
                break;
            // These types open their URL as a type 4 web page with page info built from the
            // article bean.
            case 30:
            case 999:
            case 1005:
            case 1102:
            case 30000:
                openWebPageWithInfo(context, news.getUrl(), PageInfoHelper.fromNewsArticle(id, name, news.getArticleBean()));
                break;
            case 46:
                openMediaDetail(context, news.getMediaId(), null, news.getSiteId());
                break;
            case 55:
                openMiniProgram(context, news.getMiniProgramBean());
                break;
            case 100:
                ARouter.getInstance().build("/politics/politicDetailActivity")
                        .withString("contentId", news.getId())
                        .navigation();
                break;
            // Video items: the vertical-player switch sends a one-item list as short video type 3;
            // list patterns 13 and 8 use type 2; a tally containing VR opens the VR player with
            // the praise count copied from the item; otherwise the video detail, with NEW_TASK and
            // SINGLE_TOP added while the floating window shows.
            case 4: {
                if (AppFeatureSwitches.useVerticalVideoPlayer()) {
                    ArrayList<NewsItemBean> itemBeans = new ArrayList<>();
                    itemBeans.add(news);
                    openVideoDetailList(itemBeans, 0, id, name, false, 3);
                    return;
                }
                if (13 == news.getMListpattern() || 8 == news.getMListpattern()) {
                    ArrayList<NewsItemBean> itemBeans = new ArrayList<>();
                    itemBeans.add(news);
                    openVideoDetailList(itemBeans, 0, id, name, false, 2);
                    return;
                }
                if (news.getArticleBean() != null) {
                    NewsArticleBean bean = news.getArticleBean();
                    if (!TextUtils.isEmpty(bean.getTally()) && bean.getTally().contains("VR")) {//VR视频标签处理
                        bean.setPraiseCount(news.getPraiseCount());
                        ARouter.getInstance().build("/news/VRVideoActivity")
                                .withParcelable("data", bean)
                                .navigation();
                        return;
                    }
                }
                if (!AppStateChecker.isFloatWindowShowing()) {
                    ARouter.getInstance().build("/news/videoDetail")
                            .withParcelable("newsItemBean", news)
                            .withString("channelId", id)
                            .withString("channelName", name)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/news/videoDetail")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withParcelable("newsItemBean", news)
                            .withString("channelId", id)
                            .withString("channelName", name)
                            .navigation();
                }
                break;
            }
            // A sign type of 1 resets fromType to 0 on the caller's audio bean before it is passed
            // on.
            case 5:
                if (audioBean != null && news.getSignType() == 1) {
                    audioBean.setFromType(0);
                }
                ARouter.getInstance().build("/news/AudioDetail")
                        .withParcelable("newsItemBean", news)
                        .withParcelable("audio_connect_type", audioBean)
                        .withString("channelId", id)
                        .withString("channelName", name)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            // Topics: link type 1 opens the other URL as a web page without UrlRouter (contextNav
            // false); otherwise a related channel when the switch is on and an id exists, else the
            // topic detail screen. A null topic bean does nothing.
            case 6: {
                NewsTopicBean newsTopicBean = news.getTopicBean();
                if (newsTopicBean != null) {
                    if (newsTopicBean.getLinkType() == 1) {
                        //链接的处理
                        PageInfoBean pageInfoBean = PageInfoHelper.fromTopic(id, name, news.getTopicBean());
                        openWebPageWithBean(context, 4, newsTopicBean.getOtherUrl(), pageInfoBean, false);
                    } else {
                        if (AppFeatureSwitches.openTopicAsChannel() && !TextUtils.isEmpty(newsTopicBean.getRelChannelId())) {
                            openChannelById(context, newsTopicBean.getRelChannelId());
                        } else {
                            ARouter.getInstance().build("/news/TopicDetailActivity")
                                    .withString("contentId", news.getId())
                                    .withString("topicContentId", news.getContentId())
                                    .withString("title", news.getTitle())
                                    .withString("longTitle", TextFormatter.format(news.getLongTitle()))
                                    .withString("url", news.getUrl())
                                    .withString("detailJsonPath", newsTopicBean.getDetailJsonPath())
                                    .withString("channelId", id)
                                    .withString("channelName", name)
                                    .withInt("isChild", newsTopicBean.getIschild())
                                    .withInt("eedsBox", news.getEedsBox())
                                    .navigation();

                        }
                    }
                }
                break;
            }
            // getLiveBean is dereferenced without a check, so live items must carry a live bean.
            case 7:
                ARouter.getInstance().build("/news/liveDetail")
                        .withString("contentId", contentId)
                        .withString("detailJsonPath", news.getLiveBean().getDetailJsonPath())
                        .withInt("liveState", news.getLiveBean().getState())
                        .withString("channelId", id)
                        .withString("channelName", name)
                        .navigation();
                break;
            // Types 8 to 10 share one screen; the web URL stays empty when there is no article
            // bean.
            case 8:
            case 9:
            case 10: {
                String url = "";
                if (news.getArticleBean() != null) {
                    url = news.getArticleBean().getUrl();
                }
                ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", contentId)
                        .withInt("contentType", news.getContentType())
                        .withString("webUrl", url)
                        .navigation();
                break;
            }
            // Media items with link type 1 try UrlRouter first and fall back to the content detail
            // screen.
            case 11: {
                MediaBean mediaBean = news.getMediaBean();
                if (mediaBean != null && mediaBean.getLinkType() == 1) {
                    PageInfoBean webBeanStyle = PageInfoHelper.fromMedia(id, name, mediaBean);
                    if (UrlRouter.Companion.handleUrl(context, mediaBean.getUrl(), webBeanStyle))
                        return;
                }
                ARouter.getInstance().build("/subscribe/contentDetailActivity")
                        .withParcelable("newsItemBean", news)
                        .navigation();
                break;
            }
            // Opens the short video list for the single item; the player switch picks type 3 or 2.
            case 13: {
                ArrayList<NewsItemBean> itemBeans = new ArrayList<>();
                itemBeans.add(news);
                openVideoDetailList(itemBeans, 0, id, name, false, AppFeatureSwitches.useVerticalVideoPlayer() ? 3 : 2);
                break;
            }
            // Same media-bean fill as case 17; the vertical-player switch takes priority over the
            // video detail route.
            case 14: {
                if (news.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(news.getId());
                    news.setMediaBean(mediaBean);
                }
                if (AppFeatureSwitches.useVerticalVideoPlayer()) {
                    ArrayList<NewsItemBean> itemBeans = new ArrayList<>();
                    itemBeans.add(news);
                    openVideoDetailList(itemBeans, 0, id, name, false, 3);
                    return;
                }
                ARouter.getInstance().build("/subscribe/videoDetailActivity")
                        .withParcelable("live_media_bean", news.getMediaBean())
                        .withString("contentId", news.getId())
                        .withString("cId", news.getContentId())
                        .navigation();
                break;
            }
            // Unlike case 5 this passes no channel extras and never changes fromType.
            case 15:
                ARouter.getInstance().build("/news/AudioDetail")
                        .withParcelable("newsItemBean", news)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            // Style cards: card type 1 with the substation flag does nothing. When neither the
            // live-train site nor the fast-news dialog flag is set, the aq_fast_news code opens a
            // newlive channel, news type 2 a hot detail, anything else the news flash screen;
            // otherwise items show in a dialog. Card type 5 opens the more screen; other card
            // types and a null card do nothing.
            case 20: {
                StyleCardBean styleCardBean = news.getStyleCardBean();
                if (styleCardBean != null) {
                    int cardType = styleCardBean.getCardType();
                    if (cardType == 1) {
                        if (styleCardBean.isSubstation()) {
                            return;
                        }
                        if (!ChannelFlags.isLiveTrainSite() && !ChannelFlags.showFastNewsDialog()) {
                            if (ChannelFlags.isAnQing() && "aq_fast_news".equals(styleCardBean.getChannelCode())) {
                                ChannelBean channelBean = new ChannelBean();
                                channelBean.setName(styleCardBean.getTitle());
                                channelBean.setSourceType("newlive");
                                channelBean.setAlias(styleCardBean.getChannelCode());
                                openChannel(context, channelBean);
                                return;
                            }
                            if (styleCardBean.getNewsType() == 2) {
                                ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                                        .withParcelable("styleCardBean", styleCardBean)
                                        .navigation();
                                return;
                            }
                            ARouter.getInstance().build("/news/NewsFlashActivity")
                                    .withParcelable("styleCardBean", styleCardBean)
                                    .navigation();
                            return;
                        }
                        List<NewsItemBean> contentList = styleCardBean.getContentList();
                        if (contentList != null && !contentList.isEmpty()) {
                            ArrayList<NewsItemBean> showList = new ArrayList<>();
                            // At most five items go into the dialog: a list of 8 shows its first
                            // 5, a list of 3 all 3. subList is copied into a new ArrayList because
                            // putParcelableArrayList needs one.
                            if (contentList.size() > 5) {
                                showList.addAll(contentList.subList(0, 5));
                            } else {
                                showList.addAll(contentList);
                            }
                            NewsDialogFragment dialog = new NewsDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channel_alias", styleCardBean.getChannelCode());
                            bundle.putParcelableArrayList("contentList", showList);
                            dialog.setArguments(bundle);
                            // context must be an AppCompatActivity for the fragment manager.
                            dialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager());
                        }
                        return;
                    }
                    if (cardType == 5) {
                        ARouter.getInstance().build("/main/styleCardMoreActivity")
                                .withParcelable("styleCardBean", styleCardBean)
                                .navigation();
                        return;
                    }
                }
                break;
            }
            case 21:
                // Service items go through the login gates of handleServiceBean;
                // news.getServiceBean must be non-null.
                handleServiceBean(context, news.getServiceBean());
                break;
            // Radio and TV channels: 22 becomes type 1 and 23 type 2, written back onto the item's
            // bean. A null bean does nothing.
            case 22:
            case 23: {
                RadioTelevisionBean rtfLiveBeanData = news.getRadioTelevisionBean();
                RTFLiveBean rtfLiveBean = new RTFLiveBean();
                if (rtfLiveBeanData != null) {
                    rtfLiveBeanData.setType(contentType == 22 ? 1 : 2);
                    // When isXinYangAppChannel or isXinYangNews holds and a type 23 item has a
                    // URL, the broadcast detail opens with a copied bean.
                    if ((ChannelFlags.isXinYangAppChannel() || ChannelFlags.isXinYangNews()) && contentType == 23 && !TextUtils.isEmpty(rtfLiveBeanData.getUrl())) {
                        rtfLiveBean.setId(news.getId());
                        rtfLiveBean.setShareUrl(rtfLiveBeanData.getShareUrl());
                        rtfLiveBean.setChannelName(rtfLiveBeanData.getChannelName());
                        rtfLiveBean.setType(rtfLiveBeanData.getType());
                        rtfLiveBean.setCoverImg(rtfLiveBeanData.getCoverImg());
                        rtfLiveBean.setUrl(rtfLiveBeanData.getUrl());

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("RTFType", rtfLiveBeanData.getType());
                        bundle1.putParcelable("RTFLiveBean", rtfLiveBean);

                        navigateWithBundle("/rft/RtfBroadcastDetailActivity", bundle1);

                    } else if (AppThemeInstance.getInstance().getRadioChannelStyle() == 1 && rtfLiveBeanData.getType() == 2) {
                        // Radio channel style 1 turns a type 2 item into a channel screen, as in
                        // openRtfLive.
                        ChannelBean bean = new ChannelBean();
                        bean.setId(news.getId());
                        bean.setRftType(4);
                        bean.setChannelType(1);
                        bean.setSourceType("rft");
                        bean.setName(AppFeatureSwitches.getRadioChannelName());
                        openChannel(context, bean);
                    } else {
                        rtfLiveBean.setId(news.getId());
                        rtfLiveBean.setShareUrl(rtfLiveBeanData.getShareUrl());
                        rtfLiveBean.setChannelName(rtfLiveBeanData.getChannelName());
                        rtfLiveBean.setType(rtfLiveBeanData.getType());
                        rtfLiveBean.setCoverImg(rtfLiveBeanData.getCoverImg());
                        rtfLiveBean.setUrl(rtfLiveBeanData.getUrl());
                        rtfLiveBean.setRecordSwitch(rtfLiveBeanData.getRecordSwitch());

                        Bundle bundle2 = new Bundle();
                        // An empty URL opens the without-live screen with program and chat extras;
                        // otherwise the live detail, whose channel name extra is the resolved list
                        // channel name, not the bean's.
                        if (TextUtils.isEmpty(rtfLiveBeanData.getUrl())) {
                            bundle2.putString("channelId", news.getId());
                            bundle2.putString("programId", rtfLiveBeanData.getId());  //节目id
                            bundle2.putString("programCover", rtfLiveBeanData.getCoverImg());
                            bundle2.putInt("RTFType", rtfLiveBeanData.getType());
                            bundle2.putString("programName", rtfLiveBeanData.getChannelName());
                            bundle2.putParcelable("rftBean", rtfLiveBean);
                            bundle2.putString("roomId", rtfLiveBeanData.getRoomId());
                            bundle2.putInt("chatRoomType", rtfLiveBeanData.getChatRoomType());
                            bundle2.putInt("chatType", rtfLiveBeanData.getChatType());

                            navigateWithBundle("/rft/RftWithOutLiveActivity", bundle2);
                        } else {
                            bundle2.putInt("RTFType", rtfLiveBeanData.getType());
                            bundle2.putString("roomId", rtfLiveBeanData.getRoomId());
                            bundle2.putInt("chatRoomType", rtfLiveBeanData.getChatRoomType());
                            bundle2.putInt("chatType", rtfLiveBeanData.getChatType());
                            bundle2.putString("channelId", rtfLiveBeanData.getChannelId());
                            bundle2.putString("channelName", name);
                            bundle2.putParcelable("RTFLiveBean", rtfLiveBean);
                            navigateWithBundle("/rft/RftLiveDetailActivity", bundle2);
                        }
                    }
                }
                break;
            }
            // TV programs: getTvRadioProgramBean is dereferenced without a check. 24 becomes type
            // 1 and 25 type 2, and the channel live URL decides between the without-live and live
            // screens, as in cases 22 and 23.
            case 24:
            case 25: {
                TelevisionRadioProgramBean tvBeanData = news.getTvRadioProgramBean();
                RTFLiveBean tvBeanLive = new RTFLiveBean();
                tvBeanData.setType(contentType == 24 ? 1 : 2);
                tvBeanLive.setId(tvBeanData.getChannelId());
                tvBeanLive.setShareUrl(tvBeanData.getShareUrl());
                tvBeanLive.setChannelName(tvBeanData.getProgramName());
                tvBeanLive.setType(tvBeanData.getType());
                tvBeanLive.setCoverImg(tvBeanData.getCover_s());
                tvBeanLive.setUrl(tvBeanData.getChannelLiveUrl());

                if (TextUtils.isEmpty(tvBeanData.getChannelLiveUrl())) {

                    Bundle bundle2 = new Bundle();
                    bundle2.putString("channelId", tvBeanData.getChannelId());
                    bundle2.putString("programId", tvBeanData.getId());  //节目id
                    bundle2.putString("programCover", tvBeanData.getCover_s());
                    bundle2.putInt("RTFType", tvBeanData.getType());
                    bundle2.putString("programName", tvBeanData.getProgramName());
                    bundle2.putParcelable("rftBean", tvBeanLive);
                    bundle2.putString("roomId", tvBeanData.getRoomId());
                    bundle2.putInt("chatRoomType", tvBeanData.getChatRoomType());
                    bundle2.putInt("chatType", tvBeanData.getChatType());

                    navigateWithBundle("/rft/RftWithOutLiveActivity", bundle2);

                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("RTFType", tvBeanData.getType());
                    bundle2.putParcelable("RTFLiveBean", tvBeanLive);
                    bundle2.putString("roomId", tvBeanData.getRoomId());
                    bundle2.putInt("chatRoomType", tvBeanData.getChatRoomType());
                    bundle2.putInt("chatType", tvBeanData.getChatType());

                    navigateWithBundle("/rft/RftLiveDetailActivity", bundle2);
                }
                break;
            }
            // VOD items: the RTF player is stopped before the VOD screen opens. The program id
            // falls back to vodId when id is empty, e.g. id "" and vodId "v9" give "v9".
            case 26:
            case 27: {
                RadioTelevisionBean vodData = news.getRadioTelevisionBean();
                if (vodData != null) {
                    vodData.setType(contentType == 26 ? 1 : 2);
                    RtfPlayerManager.INSTANCE.stop();

                    VodProgramBean programBean = new VodProgramBean();
                    programBean.setCoverImg(vodData.getCoverImg());
                    programBean.setPath(vodData.getPath());
                    programBean.setTitle(vodData.getTitle());
                    programBean.setSummary(vodData.getSummary());
                    programBean.setId(TextUtils.isEmpty(vodData.getId()) ? vodData.getVodId() : vodData.getId());
                    programBean.setShareUrl(vodData.getShareUrl());
                    programBean.setType(vodData.getType());

                    Bundle bundle3 = new Bundle();
                    bundle3.putString("channelId", vodData.getChannelId());
                    bundle3.putString("programId", vodData.getProgramId());
                    bundle3.putString("PID", vodData.getId());
                    bundle3.putString("vodId", vodData.getVodId());
                    bundle3.putString("programCover", vodData.getCoverImg());
                    bundle3.putInt("RTFType", vodData.getType());
                    bundle3.putString("programName", vodData.getChannelName());
                    bundle3.putParcelable("RTFFrom", programBean);
                    bundle3.putString("roomId", vodData.getRoomId());
                    bundle3.putInt("chatRoomType", vodData.getChatRoomType());
                    bundle3.putInt("chatType", vodData.getChatType());

                    navigateWithBundle(ChannelFlags.getVodDetailRoute(vodData.getType()), bundle3);

                }
                break;
            }
            // isNotLoggedIn opens login itself; only logged-in users reach the auth info screen.
            case 28:
                if (!isNotLoggedIn()) {
                    ARouter.getInstance().build("/mc/activity/AuthInfoActivity")
                            .navigation();
                }
                break;
            // The detailType query parameter of the item URL chooses the screen: "3" a post, "2" a
            // topic with KEY_TYPE 1; other values or none do nothing.
            case 41: {
                String detailType = UrlRouter.Companion.parseQueryParams(news.getUrl()).get("detailType");
                if (TextUtils.equals(detailType, "3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_POST_ID", news.getId());
                    navigateWithBundle(ChannelFlags.isScTopic() ? "/topics/ScPostDetailActivity" : "/topics/PostDetailActivity", bundle);
                    return;
                }
                if (TextUtils.equals(detailType, "2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_ID", news.getId());
                    bundle.putInt("KEY_TYPE", 1);
                    navigateWithBundle(ChannelFlags.isScTopic() ? "/topics/TopicDetailActivity" : "/topics/TopicSecondActivity", bundle);
                }
                break;
            }
            // Without the user's media id the question detail opens with questionFrom 2; with it,
            // questionFrom 111 and the media id.
            case 42: {
                Bundle bundle = new Bundle();
                bundle.putString("id",news.getId());
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getMediaId2())){
                    bundle.putInt("questionFrom",2);
                    ARouter.getInstance().build("/subscribe/QuestionDetailActivity").with(bundle).navigation();
                }else {
                    bundle.putInt("questionFrom",111);
                    bundle.putString("mediaId",UserInfoManager.getInstance().getMediaId2());
                    ARouter.getInstance().build("/subscribe/QuestionDetailActivity").with(bundle).navigation();
                }
                break;
            }
            // The media id and the MESSAGE marker are added only when the user has a media id.
            case 43: {
                Bundle messageBundle = new Bundle();
                messageBundle.putString("id",news.getId());
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getMediaId2())){
                    ARouter.getInstance().build("/subscribe/PrivateLettersDetailActivity").with(messageBundle).navigation();
                }else {
                    messageBundle.putString("mediaId",UserInfoManager.getInstance().getMediaId2());
                    messageBundle.putString("MESSAGE","MESSAGE");
                    ARouter.getInstance().build("/subscribe/PrivateLettersDetailActivity").with(messageBundle).navigation();
                }
                break;
            }
            // City posts open the address built by formatting AppConstants.circlePostDetailUrl
            // with the post id; no post bean means nothing opens.
            case 51:
            case 52: {
                CityPostBean cityPostBean = news.getCityPostBean();
                if (cityPostBean != null) {
                    String url = String.format(AppConstants.circlePostDetailUrl, cityPostBean.getId());
                    openWebUrlSimple(context, url);
                }
                break;
            }
            case 53:
                openLiveNewsShare(context, news.getNewLiveBean());
                break;
            // For this type the content id is passed as the video URL.
            case 1000:
                ARouter.getInstance().build("/news/videoSingleDetail")
                        .withString("videoUrl", contentId)
                        .withBoolean("showSmall", true)
                        .navigation();
                break;
            // Types 1001 to 1003 reopen what RtfPlayerManager currently holds rather than data
            // from the item: 1001 its live bean, 1002 the playing VOD, 1003 its live bean in the
            // without-live screen, which requires a live bean to be present.
            case 1001: {
                Bundle bundle = new Bundle();
                bundle.putInt("RTFType", 1);
                bundle.putParcelable("RTFLiveBean", RtfPlayerManager.INSTANCE.getLiveBean());
                navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
                break;
            }
            case 1002: {
                RtfPlayerManager playerManager = RtfPlayerManager.INSTANCE;
                RadioTelevisionBean playingBean = playerManager.getRadioTelevisionBean();
                if (playingBean != null) {
                    VodProgramBean programBean = new VodProgramBean();
                    programBean.setCoverImg(playingBean.getCoverImg());
                    programBean.setPath(playingBean.getPath());
                    programBean.setTitle(playingBean.getTitle());
                    programBean.setSummary(playingBean.getSummary());
                    programBean.setId(TextUtils.isEmpty(playingBean.getId()) ? playingBean.getVodId() : playingBean.getId());
                    programBean.setShareUrl(playingBean.getShareUrl());
                    programBean.setType(playingBean.getType());
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", playingBean.getChannelId());
                    bundle.putString("programId", playingBean.getProgramId());
                    bundle.putString("programCover", playingBean.getCoverImg());
                    bundle.putInt("RTFType", playingBean.getType());
                    bundle.putString("programName", playingBean.getChannelName());
                    bundle.putParcelable("RTFFrom", playerManager.getVodProgramBean());
                    bundle.putString("roomId", playingBean.getRoomId());
                    bundle.putInt("chatRoomType", playingBean.getChatRoomType());
                    bundle.putInt("chatType", playingBean.getChatType());
                    navigateWithBundle(ChannelFlags.getVodDetailRoute(playingBean.getType()), bundle);
                }
                break;
            }
            case 1003: {
                RTFLiveBean liveBean = RtfPlayerManager.INSTANCE.getLiveBean();
                Bundle bundle = new Bundle();
                bundle.putString("channelId", liveBean.getId());
                bundle.putString("programId", liveBean.getId());
                bundle.putString("programCover", liveBean.getCoverImg_s());
                bundle.putInt("RTFType", liveBean.getType());
                bundle.putString("programName", liveBean.getChannelName());
                bundle.putString("roomId", liveBean.getRoomId());
                bundle.putInt("chatRoomType", liveBean.getChatRoomType());
                bundle.putInt("chatType", liveBean.getChatType());
                bundle.putParcelable("rftBean", liveBean);
                navigateWithBundle("/rft/RftWithOutLiveActivity", bundle);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same page-info build and statistics as shareLiveNews; openNewsItemCore reaches it for
     * content type 53, and a null bean is ignored.
     */
    public static void openLiveNewsShare(Context context, LiveNewBean liveNewBean) {
        if (liveNewBean == null){
            return;
        }
        PageInfoBean page = new PageInfoBean();
        page.setContentId(liveNewBean.getId());
        page.setTitle(liveNewBean.getTitle());
        page.setUrl(liveNewBean.getShareUrl());
        page.setPubTime(liveNewBean.getPublishTime());
        page.setChannelId(liveNewBean.getChannelId());
        page.setChannelName(liveNewBean.getChannelName());
        page.setContentType(53);
        openWebPageWithInfo(context, liveNewBean.getShareUrl(), page);
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildLiveNewParams(liveNewBean));
    }

    /**
     * Records the service as recently used when the channel flag allows, reports it, then gates by
     * login state: 1 needs login, 2 login and a bound phone, anything else opens at once.
     * mServiceBean must be non-null, and the recent-use record is written even when the gate
     * redirects to login.
     */
    public static void handleServiceBean(Context mContext, ServiceBean mServiceBean) {
        if (ChannelFlags.recordRecentService()) {
            AppDataBase.getInstance(mContext).getRecentlyUsedServiceDao().insert(new RecentlyUsedServiceData(mServiceBean.getId(), mServiceBean));
        }
        AppStatisticUtils.getInstance().reportSettingEvent(ContentParamUtils.buildServiceParams(mServiceBean));
        if (1 == mServiceBean.getLoginState()) {
            if (!UserInfoManager.getInstance().hasId()) {
                openLogin(mContext);  //跳登录
            } else {
                openService(mContext, mServiceBean); //直接跳转
            }
        } else if (2 == mServiceBean.getLoginState()) {
            if (!UserInfoManager.getInstance().hasId()) {
                openLogin(mContext);  //跳登录
            } else if (!UserInfoManager.getInstance().hasPhoneAndId()) {
                ARouter.getInstance().build("/me/bindPhone")
                        .navigation();
            } else {
                openService(mContext, mServiceBean);
            }
        } else {
            openService(mContext, mServiceBean);
        }
    }

    /**
     * Opens a service once its gates have passed. Page info is reported and the service saved to
     * the recent list, then it dispatches by type: 1 a web page without UrlRouter, 2 with native
     * code more the service tool, 3 a built-in feature by code, 4 WxMiniProgramLauncher. Other
     * types and unknown codes only record.
     */
    public static void openService(Context context, ServiceBean serviceBean) {
        PageInfoBean page = new PageInfoBean();
        page.setContentId(serviceBean.getId());
        page.setPubTime(DateUtils3.getCurrentDateTime());
        page.setTitle(serviceBean.getServicename());
        page.setUrl(serviceBean.getUrl());
        page.setPubTime(serviceBean.getCreatetime());
        page.setContentType(21);
        PageInfoHelper.reportEnd(page);

        saveRecentService(context, serviceBean);

        AnalyticsTracker.getInstance().applyModuleOrNot(serviceBean.getName(), false);

        if (1 == serviceBean.getType()) { // 打开链接
            openWebPageWithBean(context, 4, serviceBean.getUrl(), page, false);
        } else if (2 == serviceBean.getType()) {
            if (TextUtils.equals("more", serviceBean.getNativeCode())) {
                openServiceTool(context);
            }
        } else if (3 == serviceBean.getType()) { // 内置功能

            if (TextUtils.equals("showlive", serviceBean.getBuiltinCode())) {

            } else if (TextUtils.equals("lighthouse", serviceBean.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "lighthouse").withString("service_name", serviceBean.getServicename()).navigation();
            } else if (TextUtils.equals("politic", serviceBean.getBuiltinCode())) {
                ARouter.getInstance().build("/politics/NewPoliticActivity")
                        .withString("service_name", serviceBean.getServicename()).navigation();
            } else if (TextUtils.equals("community", serviceBean.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "community").withString("service_name", serviceBean.getServicename()).navigation();
            } else if (TextUtils.equals("platform_intern_bbs", serviceBean.getBuiltinCode()) || TextUtils.equals("channel_bbs", serviceBean.getBuiltinCode()) || TextUtils.equals("bbs", serviceBean.getBuiltinCode())) {
                // The three bbs codes share the platform_intern_bbs screen; paipai uses dateType
                // pai.
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "platform_intern_bbs").withString("service_name", serviceBean.getServicename()).navigation();
            } else if (TextUtils.equals("paipai", serviceBean.getBuiltinCode())) {
                ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "pai").withString("service_name", serviceBean.getServicename()).navigation();
            } else if (TextUtils.equals("livehood", serviceBean.getBuiltinCode())) {
                UniMpLauncher.Companion.openUniApp(context, "__UNI__LIVEHOOD_APPID");

            } else if (TextUtils.equals("wish", serviceBean.getBuiltinCode())) {
                UniMpLauncher.Companion.openUniApp(context, "__UNI__WISH_APPID");
            }

        } else if (4 == serviceBean.getType()) { // 微信小程序
            // Same leave-app dialog as mode 2 of openMiniProgramDirect, launching the service's
            // mini program id and home page.
            if (AppFeatureSwitches.showLeaveAppDialog()) {
                //弹框提示
                new CommonDialog.CommonDialogBuilder((Activity) context)
                        .setCancelText(context.getString(R.string.cancel)).setCancelTextSize(16).setCancelTextColor(R.color.black_40)
                        .setConfirmText("允许").setConfirmTextSize(16).setConfirmTextColor(R.color.color_theme_blue)
                        .setContent(String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), "微信")).setContentSize(16)
                        .setContentMargins(DensityUtils3.dp2px(10.0F), DensityUtils3.dp2px(25.0F), DensityUtils3.dp2px(10.0F), DensityUtils3.dp2px(25.0F))
                        .setListener(new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(serviceBean.getName(), true);
                                WxMiniProgramLauncher.launch(ActivityUtils.getTopActivity(), serviceBean.getMiniProgramId(), serviceBean.getMiniProgramHomePage());
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onInputChanged(String value) {

                            }
                        })
                        .build()
                        .showDialog();
            } else {
                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(serviceBean.getName(), true);
                WxMiniProgramLauncher.launch(ActivityUtils.getTopActivity(), serviceBean.getMiniProgramId(), serviceBean.getMiniProgramHomePage());
            }
        }
    }


    /**
     * Keeps the recent services in SpUtils under SERVICE_CACHE_KEY, newest first and without
     * repeated ids. Example: stored [B, A, C], opening A removes A and gives [A, B, C]. A null
     * context or service or an empty id does nothing; any read or parse error is printed and the
     * stored list stays as it was.
     */
    public static void saveRecentService(Context context, ServiceBean serviceBean) {

        if (context == null || serviceBean == null || TextUtils.isEmpty(serviceBean.getId())) {
            return;
        }
        try {
            String recentServices = SpUtils.getString(context, SERVICE_CACHE_KEY);
            List<ServiceBean> lists = new ArrayList<>();
            if (!TextUtils.isEmpty(recentServices)) {
                // The TypeToken keeps the generic element type so Gson builds ServiceBean objects
                // rather than maps.
                Type founderSetType = new TypeToken<ArrayList<ServiceBean>>() {
                }.getType();
                List<ServiceBean> savedItems = gson.fromJson(recentServices, founderSetType);
                if (savedItems != null) {
                    lists.addAll(savedItems);
                }
            }
            lists.removeIf(item -> isSameService(serviceBean, item)); //先移除原来的点击记录
            lists.add(0, serviceBean);  //添加到首位
            SpUtils.putString(context, SERVICE_CACHE_KEY, gson.toJson(lists));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 4 web page, with UrlRouter consulted first and getHtmlTitle true.
     */
    public static void openWebUrlSimple(Context context, String url) {
        openWebPageWithBean(context, 4, url, null, true);

    }

    /**
     * Exposes the after-arrival callback of openWebPageFull.
     */
    public static void openWebPageWithCallback(Context context, int contentType, String url, PageInfoBean pageInfoBean, boolean hideTitle, boolean contextNav, Function0<Unit> callback) {
        openWebPageFull(context, contentType, url, pageInfoBean, hideTitle, contextNav, callback, null);
    }

    public static void openWebPageWithType(Context context, int contentType, String url) {
        openWebPage(context, contentType, url, null, true, true);
    }

    public static void openWebPageWithBean(Context context, int contentType, String url, PageInfoBean pageInfoBean, boolean contextNav) {
        openWebPage(context, contentType, url, pageInfoBean, contextNav, true);
    }

    public static void openWebPageWithInfo(Context context, String url, PageInfoBean pageInfoBean) {
        openWebPage(context, 4, url, pageInfoBean, true, true);
    }

    /**
     * Common entry with neither callback.
     */
    public static void openWebPage(Context context, int contentType, String url, PageInfoBean pageInfoBean, boolean hideTitle, boolean contextNav) {
        openWebPageFull(context, contentType, url, pageInfoBean, hideTitle, contextNav, null, null);
    }

    public static void openWebPageWithNav(Context context, int contentType, String url, PageInfoBean pageInfoBean, boolean hideTitle, boolean contextNav, NavCallback navCallback) {
        openWebPageFull(context, contentType, url, pageInfoBean, hideTitle, contextNav, null, navCallback);
    }

    /**
     * Web-page launcher behind the other openWeb methods. An empty URL does nothing. With
     * contextNav, UrlRouter.handleUrl may take the URL and end the call. Otherwise
     * ChannelFlags.disableHtmlTitle forces hideTitle false, that value goes into the getHtmlTitle
     * extra, and /main/url opens with a WebBean titled from pageInfoBean.
     */
    public static void openWebPageFull(Context context, int contentType, String url, PageInfoBean pageInfoBean, boolean hideTitle, boolean contextNav, Function0<Unit> callback, NavCallback navCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (contextNav && UrlRouter.Companion.handleUrl(context, url, pageInfoBean)) {
            return;
        }

        if (ChannelFlags.disableHtmlTitle()) {
            hideTitle = false;
        }

        WebBean webBean = new WebBean(contentType, pageInfoBean == null ? "" : pageInfoBean.getTitle(), url);
        Postcard postcard = ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", hideTitle)
                .withParcelable("page_info", pageInfoBean);

        // A non-null callback sets both transition animations to none.
        if (callback != null) {
            postcard.withTransition(0, 0);
        }
        // An address containing closeOldPage=1 navigates with FinishCallback instead, so callback
        // and navCallback are not called on this path.
        if (url.contains("closeOldPage=1")) {
            postcard.navigation(context, new FinishCallback(context));
            return;
        }
        // Relays each ARouter event to navCallback when one is given.
        postcard.navigation(context, new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                //找到目标的回调
                if (navCallback != null) {
                    navCallback.onFound(postcard);
                }
            }

            @Override
            public void onArrival(Postcard postcard) {
                //到达目标后的回调
                if (callback != null) {
                    // callback runs before navCallback.onArrival.
                    callback.invoke();
                }
                if (navCallback != null) {
                    navCallback.onArrival(postcard);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                //未到达时被拦截后的回调
                if (navCallback != null) {
                    navCallback.onInterrupt(postcard);
                }
            }

            @Override
            public void onLost(Postcard postcard) {
                //丢失目标时的回调
                if (navCallback != null) {
                    navCallback.onLost(postcard);
                }
            }
        });
    }

    /**
     * 跳转视频列表
     *
     * @param newsItemList       列表集合
     * @param position           跳转位置
     * @param channelId          栏目id
     * @param channelName        栏目名称
     * @param showChannelHomeBtn 是否显示栏目首页按钮
     * @param shortVideoType     短视频类型
     */
    public static void openVideoDetailList(ArrayList<NewsItemBean> newsItemList, int position, String channelId, String channelName, boolean showChannelHomeBtn, int shortVideoType) {
        // Defaults: page size 10 and page number 1.
        openShortVideoWithDefaults(newsItemList, position, channelId, channelName, showChannelHomeBtn, 10, 1, shortVideoType);
    }

    public static void openShortVideoWithDefaults(ArrayList<NewsItemBean> itemBeans, int position, String channelId, String channelName, boolean showChannelHomeBtn, int pageSize, int pageNum, int shortVideoType) {
        openShortVideoDetail(itemBeans, position, channelId, channelName, showChannelHomeBtn, pageSize, pageNum, shortVideoType, null, null);
    }

    /**
     * Closes the floating window before the short video screen, adds the item at position to
     * history (position must be inside itemBeans) and shares the list through VideoListCache.
     * styleCardId and channel may be null.
     */
    public static void openShortVideoDetail(ArrayList<NewsItemBean> itemBeans, int position, String channelId, String channelName, boolean showChannelHomeBtn, int pageSize, int pageNum, int shortVideoType, String styleCardId, ChannelBean channel) {
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        HistoryManager.getInstance().addHistory(itemBeans.get(position));
        VideoListCache.INSTANCE.setList(itemBeans);
        ARouter.getInstance().build("/main/ShortVideoDetailActivity")
                .withInt("mPosition", position)
                .withInt("pageSize", pageSize)
                .withInt("page_num", pageNum)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .withString("styleCardId", styleCardId)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withParcelable("channel", channel)
                .withInt("shortVideoType", shortVideoType)
                .navigation();
    }

    /**
     * Short video list with short video type 0 and no channel home button.
     */
    public static void openNewsListWithIds(ArrayList<NewsItemBean> items, int position, String channelId, String channelName) {
        openShortVideos(items, position, channelId, channelName, false);
    }

    public static void openShortVideos(ArrayList<NewsItemBean> itemBeans, int position, String channelId, String channelName, boolean showChannelHomeBtn) {
        openShortVideoWithDefaults(itemBeans, position, channelId, channelName, showChannelHomeBtn, 10, 1, 0);
    }

    /**
     * Returns true and opens login as a side effect when there is no user id; callers such as case
     * 28 navigate only on false.
     */
    public static boolean isNotLoggedIn() {
        if (!UserInfoManager.getInstance().hasId()) {
            openLogin(ActivityUtils.getTopActivity());
            return true;
        }
        return false;
    }

    /**
     * Returns true only with a user id and a bound phone; otherwise opens phone binding or login
     * and returns false.
     */
    public static boolean checkLoggedIn() {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                return true;
            } else {
                openBindPhone();
            }
        } else {
            openLogin(ActivityUtils.getTopActivity());
        }
        return false;
    }

    /**
     * Builds and completes a postcard so its destination class and extras are filled without
     * navigating. Unlike buildPostcardWithBundle, a completion failure such as an unregistered
     * path propagates to the caller.
     */
    public static Postcard buildPostcardByPath(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    public static Postcard buildCompletedPostcard(String path) {
        return buildPostcardByPath(path, null);
    }

    /**
     * Opens an external address with page as its query value through ACTION_VIEW; with no handler
     * installed, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public static void openBankApp(Context mContext, String page) {
        String url = "https://ibank.bankgz.com:8092/#/openBankApp?page=" + page;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        mContext.startActivity(intent);
    }

    /**
     * Opens the ID-card check with the login result's user id and us value; context finishes once
     * the screen is reached.
     */
    public static void openIdCardVerify(Activity context, LoginResult loginResult) {
        ARouter.getInstance().build("/me/activity/IdCardLastFourVerifyActivity")
                .withString("user_id", loginResult.getId())
                .withString("us", loginResult.getUs())
                .navigation(context, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        context.finish();
                    }
                });
    }

    /**
     * Starts the provider's one-login flow with fallback; the first callback finishes activity and
     * the other two do nothing.
     */
    public static void authenticateWithAli(Activity activity) {
        OneLoginAliService service = ARouter.getInstance().navigation(OneLoginAliService.class);
        service.startAliOneLoginWithFallback(activity, () -> finishActivityForResultWithBundle(activity), () -> noOpCallback(), () -> noOpCallbackSecond());
    }

    public static Unit noOpCallbackSecond() {
        return null;
    }

    public static Unit noOpCallback() {
        return null;
    }

    /**
     * With ChannelFlags.isXuanCheng a native screen opens and callback is never called. Otherwise
     * the configured address opens in /main/url through GhostActivityLauncher and callback gets
     * the returned Intent; context must be a FragmentActivity.
     */
    public static void openRealNameVerifyWithResult(Context context, Function1<Intent, Unit> callback) {
        if (ChannelFlags.isXuanCheng()) {
            navigateTo("/xuancheng/VerifyActivity");
        } else {
            String url = AppFeatureSwitches.getRealNameVerifyUrl();
            Bundle args = new Bundle();
            args.putParcelable("web_bean", new WebBean(20, "实名认证", url));
            args.putBoolean("getHtmlTitle", true);
            RouteMeta meta = buildPostcardByPath("/main/url", null);
            Intent intent = new Intent(context, meta.getDestination());
            intent.putExtras(args);
            GhostActivityLauncher.INSTANCE.startForResult((FragmentActivity) context, intent, null, ((requestCode, result) -> {
                if (callback != null) callback.invoke(result);
                return null;
            }));
        }
    }

    public static void openRealNameVerify(Context context) {
        openRealNameVerifyWithResult(context, null);
    }

    // 悬浮窗播放时，打开音视频类内容前先关闭悬浮窗
    public static void preloadByType(int contentType) {
        // Only these thirteen types close the window; openNewsItemCore calls this only while the
        // window is showing, and other types leave it open.
        if (contentType == 5 || contentType == 7 || contentType == 13 || contentType == 15 || contentType == 17
                || contentType == 22 || contentType == 23 || contentType == 26 || contentType == 27
                || contentType == 1002 || contentType == 1001 || contentType == 1003 || contentType == 1000) {
            AppStateChecker.closeFloatWindow();
        }
    }

    /**
     * Returns the fragment ARouter creates for route with args; the route must resolve to a
     * fragment.
     */
    public static Fragment getFragmentNavigatorWithArgs(String route, Bundle args) {
        return (Fragment) ARouter.getInstance().build(route).with(args).navigation();
    }

    /**
     * Completes a postcard marked greenChannel, which makes ARouter skip its interceptors when
     * navigated. A completion failure is printed and the postcard is still returned, so
     * getDestination may be null; a null route returns null.
     */
    public static Postcard buildPostcardWithBundle(String route, Bundle args) {
        if (route == null) {
            return null;
        }
        Postcard postcard = ARouter.getInstance().build(route).with(args).greenChannel();
        try {
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postcard;
    }

    /**
     * Destination class for a route, or null for a null route or a failed completion.
     */
    public static Class<?> getDestinationClass(String route) {
        if (route == null) return null;

        Postcard postcard = buildPostcard(route);
        if (postcard != null) {
            return postcard.getDestination();
        }

        return null;
    }

    public static Postcard buildPostcard(String route) {
        return buildPostcardWithBundle(route, null);
    }

    /**
     * Opens this app's notification settings: from Android O the app notification page with the
     * package extra, before that the app details page for the package URI. If no activity handles
     * that, the action is switched to the general settings screen.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction("android.settings.SETTINGS");
            context.startActivity(intent);
        }
    }

    /**
     * Client addresses opened while logged out go through openWebUrlDefault, letting
     * O2oTokenRequester try first; everything else uses openWebUrlSimple and UrlRouter.
     */
    public static void openClientUrl(Context context, String url) {
        if (ClientUtils.isClientUrl(url) && !UserInfoManager.getInstance().hasId()) {
            openWebUrlDefault(context, url);
        } else {
            openWebUrlSimple(context, url);
        }
    }

    /**
     * User center type 2 opens a route-like web name through openWebUrlSimple; other types open
     * the native screen.
     */
    public static void openUserCenter(Context context) {
        if (AppFeatureSwitches.getUserCenterType() == 2) {
            openWebUrlSimple(context, "MediaConvergenceXinhua-qmtUserCenter");
        } else {
            ARouter.getInstance().build("/me/meActivity").navigation();
        }
    }
}
