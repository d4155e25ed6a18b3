/*
 * Shows a paged list of NewsItemBean rows and keeps each row's counters and states in step with
 * the server and with the rest of the app. A loaded page goes through handleNewsList: repeats are
 * dropped, the rows are set or appended, and then per-item properties and extra JSON for NRR items
 * are fetched in the background. Taps on follow, praise, collect and comment become requests on a
 * presenter that is created lazily; its results come back through the inner NewsListView and
 * change counts held in the adapter. Main-thread EventBus subscribers apply changes made on other
 * screens, such as collection, praise, login, audio and video state. Video auto-play is handled by
 * a ScrollCalculatorHelper on the RecyclerView, which skips items whose video reported an error.
 */
package cn.eltetor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.blankj.utilcode.util.BarUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.NRRPraiseEvent;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.NewsListVideoErrorEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class BaseNewsListFragment extends BaseBindingFragment3<FragmentBaseNewsListBinding> implements BaseRecyclerAdapter.OnItemViewClickListener, OnItemChildClickListener {
    // 滑动时由该控件控制自动播放
    protected ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Item ids whose video raised a NewsListVideoErrorEvent for this list's tag. canAutoPlayVideo
     * skips them, and the set is emptied on every refresh so a new page can try those items again.
     */
    protected final Set<String> invalidAutoPlayVideoIds = new HashSet<>();
    /**
     * Set to true once handleSpacialNews finds an NRR item, and never reset in this class.
     * onLoginChangedEvent repaints the extra JSON only when it is true.
     */
    private boolean hasNrr;
    protected RelativeLayout rootView;
    /**
     * Safe-mode flag read from shared preferences in initData. onRefresh compares it with the
     * value the server sends back.
     */
    private boolean isOpenSafeMode;
    /**
     * Null until the first call to getBaseNewsPresenter and cleared again in onDestroy, so always
     * reach it through the getter rather than the field.
     */
    protected BaseNewsListFragmentWrapper.Presenter baseNewsPresenter;
    /**
     * Items already placed in the list, used by distinct to drop an item that shows up again on a
     * later page. Matching uses NewsItemBean's equals and hashCode.
     */
    protected Set<NewsItemBean> newsSets;

    /**
     * Makes onRefresh fetch site info only on the first pull-down of this fragment instance. It is
     * never set back to true.
     */
    private boolean isRequestSiteInfo = true;
    protected View emptyView;
    public int pageSize = 10;

    /**
     * Sends the current user's id with the media id. isSubscribed true means the user already
     * follows, so the tap unfollows; false follows.
     */
    private void followSubscribe(String mediaId, boolean isSubscribed) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserInfoManager.getInstance().getUserId());
        if (isSubscribed) {
            getBaseNewsPresenter().requestDelSubscribe(params);
        } else {
            getBaseNewsPresenter().requestAddSubscribe(params);
        }
    }

    /**
     * Same toggle as followSubscribe, but for a user: true cancels the existing follow, false
     * creates one.
     */
    private void followUser(String userId, boolean isSubscribed) {
        if (isSubscribed) {
            getBaseNewsPresenter().cancelSubscribeUser(userId);
        } else {
            getBaseNewsPresenter().subscribeUser(userId);
        }
    }

    /**
     * Static check used by default through isRequestNewsPropertiesList. Properties are fetched
     * when the list shows view counts or comment counts, or when any of the five listed channel
     * variants is active. Subclasses can override the instance method to change this for one list.
     */
    public static boolean isRequestNewsProperties() {
        return AppFeatureSwitches.isShowNewsViewOnNewsList() ||
                AppFeatureSwitches.isShowNewsCommentCountOnNewsList() ||
                ChannelFlags.isVariant73() ||
                ChannelFlags.isVariant39() ||
                ChannelFlags.isVariant10() ||
                ChannelFlags.isVariant61() ||
                ChannelFlags.isVariant30();
    }

    /**
     * Any media follow, from any screen, repaints every row with the HOT_NEWS_TYPE payload, so
     * only holders that handle that payload change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        handleFollowSubscribe();
    }

    /**
     * The helper gets the player view id, a top band it treats as hidden (status bar plus
     * dimen49), and a lower limit equal to the screen height minus the navigation bar and dimen49.
     * For example, a 2000px screen, a 100px navigation bar and a 150px dimen49 give a limit of
     * 1750px. Must run after recyclerView and adapter exist; initWidget calls it only when
     * auto-play is switched on, and scrollCalculatorHelper is created nowhere else.
     */
    public void addScrollAutoPlayListener() {
        int videoHeight = CommonUtil.getScreenHeight(context);
        int statusBarHeight = BarUtils.getNavBarHeight() + context.getResources().getDimensionPixelSize(R.dimen.dimen49);   //根据标题栏和状态栏高度判断
        int hiddenHeight = CommonUtil.getStatusBarHeight(context) + context.getResources().getDimensionPixelSize(R.dimen.dimen49);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_view, hiddenHeight, videoHeight - statusBarHeight);
        // The helper asks this filter before playing a row, so rows whose video failed, and
        // positions outside the data, are never auto-played. The playOld argument is ignored.
        scrollCalculatorHelper.setAutoPlayFilter((index, playOld) -> canAutoPlayVideo(index));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Starts a load-more only while the layout is idle or being pulled down, so no
                // second request starts during a running refresh or load.
                if (refreshLayout.getState() == RefreshState.None || refreshLayout.getState() == RefreshState.PullDownToRefresh) {
                    // shouldLoadMore judges from the scroll state; noMoreData comes from the base
                    // fragment and stops paging once the last page has arrived.
                    if (scrollCalculatorHelper.shouldLoadMore(recyclerView, newState) && !noMoreData) {
                        onLoadMore(refreshLayout);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // 可视的第1个位置
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The visible range is recomputed only when the stored first position differs from
                // the current one, so most scroll frames skip the helper update.
                if (firstVisibleItem != firstVisiblePosition) {
                    // The stored first position has the header count subtracted, while the last
                    // position is passed exactly as the layout manager reports it.
                    firstVisibleItem = firstVisiblePosition - adapter.getHeaderLayoutCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    scrollCalculatorHelper.updateVisibleRange(firstVisibleItem, lastVisibleItem);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        if (event != null) {
            // Every row gets the audio payload so holders can refresh their play state without a
            // full rebind.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.AUDIO_PLAY_CHANGE_PAYLOAD);
        }
    }

    public void autoPlayVideo() {
        // The 200 ms delay lets the RecyclerView lay out the list that was just set before visible
        // positions are read; reading them at once can return stale or -1 positions.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager == null) {
                    return;
                }
                // Adapter positions include header rows, and getHeaderLayoutCount() is subtracted so
                // the helper sees data indices.
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                scrollCalculatorHelper.updateVisibleRange(firstVisibleItem, lastVisibleItem);
                // updateVisibleRange must come first, because playVisibleVideo picks from the
                // range just stored.
                scrollCalculatorHelper.playVisibleVideo(recyclerView);
            }
        }, 200L);
    }

    /**
     * The tag of this list's video players (the holders tag theirs with the channel id); lists
     * of a channel return its id.
     */
    public String getVideoPlayerTag() {
        return "";
    }

    /**
     * Takes an adapter position and turns it into a data index. For example, with one header,
     * index 3 maps to data item 2, and index 0 (the header) maps to -1 and returns false. Rows
     * that are not NewsItemBean, and items with an empty id that cannot be tracked, are always
     * allowed.
     */
    public boolean canAutoPlayVideo(int index) {
        int i = index - adapter.getHeaderLayoutCount();
        if (i >= 0 && i < adapter.getData().size()) {
            Object object = adapter.getData().get(i);
            if (object instanceof NewsItemBean) {
                String id = ((NewsItemBean) object).getId();
                return TextUtils.isEmpty(id) || !invalidAutoPlayVideoIds.contains(id);
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemPraiseCount(StateEvent event) {
        // The praise state is passed as handleNewsPraise's actionType, where 1 adds one and any
        // other value takes one away.
        handleNewsPraise(event.getId(), event.getPraiseState());
    }

    /**
     * Removes repeats from newsItems in place, so the caller's list is what later goes to the
     * adapter. A refresh clears the seen set first, so the new first page is not compared with the
     * old list. For example, page 1 is A, B, C and page 2 is C, D, so page 2 becomes D. A null or
     * empty page leaves the set alone, even on refresh.
     */
    public void distinct(List<NewsItemBean> newsItems) {
        if (newsItems != null && !newsItems.isEmpty()) {
            if (newsSets == null) {
                newsSets = new HashSet<>();
            }
            if (isRefresh) {
                newsSets.clear();
            }
            Iterator<NewsItemBean> iterator = newsItems.iterator();
            while (iterator.hasNext()) {
                NewsItemBean item = iterator.next();

                if (newsSets.contains(item)) {
                    iterator.remove();
                } else {
                    newsSets.add(item);
                }
            }
        }
    }

    /**
     * Creates the presenter on first use and gives it a NewsListView, so presenter results reach
     * this fragment's handlers.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (baseNewsPresenter == null) {
            baseNewsPresenter = new BaseNewsListFragmentPresenter(context, new NewsListView());
        }
        return baseNewsPresenter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return DividerFactory.newsListDivider(context);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new NewsListAdapter(context);
    }

    /**
     * When the switch is on, opens a comment screen with the item's comment flags converted to 1/0
     * and its comment total. Content type 11 uses the item id and the news comments page; all
     * other types use the content id and the comment activity. When the switch is off, the item
     * itself is opened.
     */
    public void gotoCommentARouter(NewsItemBean bean) {
        if (AppFeatureSwitches.isListCommentBtnSkipCommentPage()) {
            CommentActionBean commentActionParam = new CommentActionBean();
            commentActionParam.setIsComment(bean.isComment() ? 1 : 0);
            commentActionParam.setIscheck(bean.isCheck() ? 1 : 0);
            commentActionParam.setIsShield(bean.isShield() ? 1 : 0);
            commentActionParam.setCommentTotal(bean.getCommentCount());
            PageInfoBean pageInfoBean = ContentParamUtils.buildPageInfo(bean.getChannelId(), bean.getChannelName(), bean);
            if (bean.getContentType() == 11) {
                commentActionParam.setId(bean.getId());
                RouteNavigator.openNewsComments(commentActionParam, activity, pageInfoBean);
            } else {
                commentActionParam.setId(bean.getContentId());
                RouteNavigator.openCommentActivity(commentActionParam, activity, pageInfoBean);
            }
        } else {
            RouteNavigator.openNewsItem(context, bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelCollectEvent(CancelCollectionEvent event) {
        // Collection removed on another screen: one is taken off the count, and the count never
        // goes below zero.
        handleNewsCollect(event.getNewsId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollectEvent(AddCollectionEvent event) {
        // Collection added on another screen: one is added to the count.
        handleNewsCollect(event.getNewsId(), 1);
    }

    public void handleFollowSubscribe() {
        if (adapter instanceof NewsListAdapter) {
            // Repaints all rows with HOT_NEWS_TYPE, the same payload used after a media follow
            // event.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.HOT_NEWS_TYPE);
        }
    }

    public void handleFollowUser() {
        if (adapter instanceof NewsListAdapter) {
            // User-follow changes repaint all rows with CONTENT_TYPE_1005, so only holders that
            // handle that payload change.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.CONTENT_TYPE_1005);
        }
    }

    /**
     * Reads the item's properties from the adapter, changes the collect count and writes the bean
     * back with updateProperty. Action 1 adds one and shows the success toast; any other value
     * takes one away and floors at zero, so cancelling at 0 stays 0. The adapter has to return a
     * bean for the id, because it is read without a null check.
     */
    public void handleNewsCollect(String newsId, int actionType) {
        if (adapter instanceof NewsListAdapter) {
            NewsPropertiesBean newsPropertiesBean = ((NewsListAdapter) adapter).getNewsPropertiesById(newsId);
            int collectCount = newsPropertiesBean.getCollectCount();
            if (actionType == 1) {
                collectCount += 1;
                ToastUtils2.showToast(R.string.coll_success);
            } else {
                collectCount -= 1;
                if (collectCount < 0) {
                    collectCount = 0;
                }
                ToastUtils2.showToast(R.string.coll_cancel);
            }
            newsPropertiesBean.setCollectCount(collectCount);
            ((NewsListAdapter) adapter).updateProperty(newsPropertiesBean);
        }
    }

    /**
     * Entry point for a loaded page. isRefresh decides whether the page replaces the list
     * (setList) or is appended (addData). An empty refresh clears the list and shows the
     * no-content layout. An empty load-more changes nothing, but the refresh layout is still
     * finished.
     */
    public void handleNewsList(List<NewsItemBean> newsList) {
        // The empty layout is hidden first so an old empty state does not cover new rows; the
        // empty branch below shows it again when needed.
        hideEmptyLayout();
        if (isRefresh) {
            // A refresh starts a new list, so video failures recorded for the old rows no longer
            // apply.
            invalidAutoPlayVideoIds.clear();
        }
        if (newsList == null || newsList.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                // getItemCount includes header and footer rows, so the no-content layout appears
                // only when the adapter shows nothing at all.
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            // Repeats are removed before the rows reach the adapter, and the filtered list is the
            // one passed on to NRR and property loading.
            distinct(newsList);
            if (isRefresh) {
                adapter.setList(newsList);
                // Scrolling to the top is posted, so it runs after setList has been laid out.
                scrollToTop();
                if (AppFeatureSwitches.isAutoPlayVideoInNewsList()) {
                    autoPlayVideo();
                }
            } else {
                adapter.addData(newsList);
                // Appended rows go into the audio player's playlist, so continuous playback can
                // reach the new items.
                updateAudioPlayer();
            }
            // Done after the rows are in the adapter, because the NRR callbacks compute their
            // range from the adapter's item count.
            handleSpacialNews(newsList);

            requestNewsProperties(newsList);
        }
        // Runs in every branch so the refresh or load-more indicator always stops, even for an
        // empty page.
        finishRefreshLayout();
    }

    /**
     * Same counting as handleNewsCollect but for praise and without a toast: action 1 adds one,
     * anything else takes one away, with a floor of zero.
     */
    public void handleNewsPraise(String newsId, int actionType) {
        if (adapter instanceof NewsListAdapter) {
            NewsPropertiesBean newsPropertiesBean = ((NewsListAdapter) adapter).getNewsPropertiesById(newsId);
            int praiseCount = newsPropertiesBean.getPraiseCount();
            if (actionType == 1) {
                praiseCount += 1;
            } else {
                praiseCount -= 1;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            newsPropertiesBean.setPraiseCount(praiseCount);
            ((NewsListAdapter) adapter).updateProperty(newsPropertiesBean);
        }
    }

    public void handleNewsPraiseByUser(NewsNRRPraiseData newsPraiseBean, String id) {
        // A non-manual praise result: the donation toast can show, and the praise is stored in the
        // local database.
        handleNewsPraiseByUser(newsPraiseBean, id, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNrrPraiseEvent(NRRPraiseEvent event) {
        // Builds a successful response (status 200) from the event so the shared handler runs;
        // manual is true, so no toast is shown and nothing is written to the database.
        if (event != null) {
            NewsNRRPraiseData data = new NewsNRRPraiseData();
            data.status = 200;
            data.setIsAttend(event.isAttend() ? 1 : 0);
            handleNewsPraiseByUser(data, event.getId(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshNewPropertiesEvent event) {
        if (isRequestNewsPropertiesList()) {
            if (adapter instanceof NewsListAdapter && !adapter.getData().isEmpty()) {
                // Repaints only the property views of every row from the first data position, and
                // does nothing when properties are not fetched or the list is empty.
                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
            }
        }
    }

    /**
     * For each NRR item, the article detail is loaded and its "nrr" label, if present, is stored
     * as the row's extra JSON. Then one batch request fetches numbers for all NRR items on the
     * page and stores each as {"num": value}. A page with no NRR items sends no request and leaves
     * hasNrr as it was.
     */
    public void handleSpacialNews(List<NewsItemBean> newsItems) {
        List<NewsItemBean> nrrList = new ArrayList<>();
        for (int i = 0; i < newsItems.size(); i++) {
            NewsItemBean newsItem = newsItems.get(i);
            if (newsItem.isNRR()) {
                nrrList.add(newsItem);
                NrrHelper.loadArticleDetail(this, newsItem, new Function1<NewsArticleBean, Void>() {
                    @Override
                    public Void invoke(NewsArticleBean bean) {
                        HashMap<String, JsonObject> lables = bean.getLables();
                        if (lables != null && lables.containsKey("nrr")) {
                            JsonObject jsonObject = lables.get("nrr");
                            if (adapter instanceof NewsListAdapter) {
                                ((NewsListAdapter) adapter).updateExtraJson(newsItem.getId(), jsonObject);
                            }
                        }
                        return null;
                    }
                });
            }
        }
        if (!nrrList.isEmpty()) {
            hasNrr = true;
            NrrHelper.requestIdsMap(this, nrrList, new Function1<HashMap<String, String>, Void>() {
                @Override
                public Void invoke(HashMap<String, String> nrrNumMap) {
                    for (NewsItemBean item : (List<NewsItemBean>) nrrList) {
                        // Items without an article bean get no number, even when the map has one
                        // for them.
                        if (item.getArticleBean() == null) {
                            continue;
                        }
                        if (nrrNumMap.containsKey(item.getId())) {
                            JsonObject nrrJsonObject = new JsonObject();
                            nrrJsonObject.addProperty("num", nrrNumMap.get(item.getId()));
                            if (adapter instanceof NewsListAdapter) {
                                ((NewsListAdapter) adapter).updateExtraJson(item.getId(), nrrJsonObject);
                            }
                        }
                    }
                    // Repaints from where this page starts, assuming it was appended last. For
                    // example, 25 rows after appending a page of 10 gives a start of 15.
                    adapter.notifyItemRangeChanged(adapter.getItemCount() - newsItems.size(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_EXTRA_JSON_CHANGE);
                    return null;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent event) {
        handleNewsPraise(event.getId(), event.getIsPraise());
    }

    public void hideEmptyLayout() {
        // The empty and loading layouts live inside nestedScrollView, so hiding it hides all of
        // them at once.
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * A page request that failed: the items shown stay, an empty list shows the empty layout.
     */
    public void showFailedPage() {
        finishRefreshLayout();
        if (adapter.getData().isEmpty()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    /**
     * One page of items: a refresh replaces the items shown (none shows the empty layout), a later
     * page is added below them.
     */
    public void showPage(List list) {
        // Unlike handleNewsList, this path does no dedup, no property or NRR loading and no
        // auto-play; the rows go into the adapter as given.
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                showNoContent();
            }
        } else if (isRefresh) {
            adapter.setList(list);
            scrollToTop();
        } else {
            adapter.addData(list);
        }
        finishRefreshLayout();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Read before any refresh so onRefresh can tell whether the server's safe-mode setting has
        // changed.
        isOpenSafeMode = SpUtils.getBoolean(context, "KEY_IS_OPEN_SAFE_MODE");
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            newsListAdapter.setItemViewClickListener(this);
            newsListAdapter.setOnItemChildClickListener(this);
            // Passes this fragment's identity hash through setTextSize; updateAudioPlayer later
            // compares getTextSize with the audio player's page identity hash to decide whether
            // the player belongs to this list.
            newsListAdapter.setTextSize(hashCode());

            if (ChannelFlags.isVariant42()) {
                // In variant 42, audio play is on for every list whose fragment class name does
                // not contain SubscribeNewsFragment. getName returns the full class name, which
                // still matches with contains.
                String simpleName = this.getClass().getName();
                newsListAdapter.setPlayingAudio(simpleName.contains("SubscribeNewsFragment") ? false : true);
            } else {
                String simpleName = this.getClass().getName();
                // In other variants, audio play also needs the hosting activity's class name to
                // contain MediaDetailActivity.
                newsListAdapter.setPlayingAudio(simpleName.contains("SubscribeNewsFragment") || !activity.getClass().getName().contains("MediaDetailActivity") ? false : true);
            }
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // rootView must be assigned before setBgColor, which paints it.
        rootView = viewBinding.baseRoot;
        setBgColor();
        refreshLayout.setEnableLoadMore(true);
        // A tap on the empty or error layout retries the current page request.
        viewBinding.emptyView.setOnLayoutClickListener(v -> requestNewsList());
        if (AppFeatureSwitches.isAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener();
        }
    }

    public void setBgColor() {
        // List style 2 uses the card background color; every other style uses login_register_bg.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    public boolean isAudioChannel() {
        // Hook for subclasses. When it returns true, updateAudioPlayer keeps the current track's
        // position while replacing the playlist.
        return false;
    }

    public boolean isRequestNewsPropertiesList() {
        return isRequestNewsProperties();
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Dispatches taps on views registered with BaseRecyclerAdapter. getItemSafe supplies the
        // row; follow needs login, while praise, comment and collect go to their own handlers.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemSafe(position);
        int viewId = view.getId();
        if (viewId == R.id.follow_btn) {
            if (UserInfoManager.getInstance().hasId()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null) {
                    followSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                    // The first argument is true when this tap subscribes, because the state is
                    // read before the request changes it.
                    PageInfoHelper.reportAction(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId());
                }
            } else {
                RouteNavigator.openLogin(activity);
            }
        } else if (viewId == R.id.tv_praise || viewId == R.id.praiseLayout) {
            onClickPraiseBtn(position, newsItemBean);
        } else if (viewId == R.id.tv_comment || viewId == R.id.commentLayout) {
            gotoCommentARouter(newsItemBean);
        } else if (viewId == R.id.tv_collect || viewId == R.id.collectLayout) {
            onClickCollectBtn(newsItemBean);
        } else if (viewId == R.id.tv_nrr_love) {
            onClickNRRPraiseBtn(position, newsItemBean);
        }
    }

    public void notifyNewsListVisibility(int flag) {
        // After 100 ms, repaints only the rows on screen with the given payload. For example,
        // first 3 and last 7 give start 3 and count 5. With no visible rows both positions are -1,
        // so start is clamped to 0 and the count is 1.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                if (!(adapter instanceof NewsListAdapter)) {
                    return;
                }
                NewsListAdapter adapter = (NewsListAdapter) BaseNewsListFragment.this.adapter;
                LinearLayoutManager gridLayoutManager = (LinearLayoutManager) layoutManager;
                final int start = gridLayoutManager.findFirstVisibleItemPosition();
                final int count = gridLayoutManager.findLastVisibleItemPosition() - start + 1;
                adapter.notifyItemRangeChanged(start < 0 ? 0 : start, count, flag);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoPlayEvent(final NewsListVideoAutoPlayEvent event) {
        // Events for other lists' players are ignored; only an equal tag passes.
        if (!TextUtils.equals(event.getVideoTag(), getVideoPlayerTag())) {
            return;
        }
        recyclerView.postDelayed(() -> {
            // The event carries a data index; the header count is added to get the adapter
            // position that the helper and RecyclerView use.
            final int realPosition = event.getPosition() + adapter.getHeaderLayoutCount();
            if (!canAutoPlayVideo(realPosition)) {
                return;
            }
            // Returns null when the row is off screen or not bound, and then the list scrolls to
            // the row first.
            XYVideoPlayer activeVideo = scrollCalculatorHelper.findVideoPlayer(recyclerView, realPosition, R.id.video_view);
            if (activeVideo == null) {
                recyclerView.post(() -> recyclerView.smoothScrollToPosition(realPosition));
                // 等待一段时间，让recyclerView重新布局，然后再定位到视频位置
                recyclerView.postDelayed(() -> scrollCalculatorHelper.locateVideoPosition(recyclerView, realPosition), 100);
            } else {
                // Only in player states 0 and 7 is the video located and started; other states are
                // left as they are.
                if (activeVideo.getCurrentPlayer().getCurrentState() == 0 ||
                        activeVideo.getCurrentPlayer().getCurrentState() == 7) {
                    scrollCalculatorHelper.locateVideoPosition(recyclerView, realPosition);
                    recyclerView.post(() -> scrollCalculatorHelper.playVideo(activeVideo));
                }
            }
        }, event.isBackFullScreen() ? 300 : 10);
    }

    /**
     * The action log is sent on every tap. Articles use the news collect API, with a cancel
     * request built from the item id when already collected. Subscribe items with a media bean use
     * the media API with the user id. Other items only report and log.
     */
    public void onClickCollectBtn(NewsItemBean newsItemBean) {
        NewsPropertiesBean find = ((NewsListAdapter) adapter).getNewsProperties(newsItemBean);

        if (find.isCollected()) {
            AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
        } else {
            AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
        }
        NewsLogBean newsLogBean = new NewsLogBean();
        newsLogBean.setId(newsItemBean.getId());
        newsLogBean.setTitle(newsItemBean.getTitle());
        newsLogBean.setUrl(newsItemBean.getUrl());
        newsLogBean.setPublishTime(newsItemBean.getPublishTime());
        newsLogBean.setChannelId(newsItemBean.getChannelId());
        newsLogBean.setCoverImg(newsItemBean.getMCoverImg_s());
        ActionLogManager.getInstance().sendEvent(newsLogBean);
        if (newsItemBean.isArticle()) {
            if (find.isCollected()) {
                CancelCollectParams cancelCollectParams = new CancelCollectParams(newsItemBean.getId(), 0);
                cancelCollectParams.setContentIds(newsItemBean.getId());
                getBaseNewsPresenter().cancelCollect(cancelCollectParams);
            } else {
                AddCollectParams params = new AddCollectParams();
                params.setContentId(newsItemBean.getId());
                getBaseNewsPresenter().addCollect(params);
            }
        } else {
            if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setContentId(newsItemBean.getId());
                params.setMediaId(newsItemBean.getMediaBean().getMediaId());
                params.setUserId(UserInfoManager.getInstance().getUserId());
                if (find.isCollected()) {
                    getBaseNewsPresenter().requestMediaDelCollect(params);
                } else {
                    getBaseNewsPresenter().requestMediaAddCollect(params);
                }
            }
        }
    }

    /**
     * Only adds: after the login, fast-click and null checks, a request goes out only when no
     * local NRR praise record exists for this item and user. The record is written in
     * handleNewsPraiseByUser when the server reports success, so a second tap sends nothing.
     */
    public void onClickNRRPraiseBtn(int position, NewsItemBean newsItemBean) {
        if (RouteNavigator.isNotLoggedIn()) {
            return;
        }
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (newsItemBean == null) {
            return;
        }
        NRRPraiseData praise = AppDataBase.getInstance(context).getNrrPraiseDao().findByIdAndUserId(newsItemBean.getId(), UserInfoManager.getInstance().getUserId());
        if (praise == null || TextUtils.isEmpty(praise.getId())) {
            NewsAddPraiseParams postParams = new NewsAddPraiseParams();
            postParams.setId(newsItemBean.getId());
            postParams.setType(501);
            getBaseNewsPresenter().addPraise(postParams);
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(newsItemBean.getId());
            newsLogBean.setTitle(newsItemBean.getTitle());
            newsLogBean.setUrl(newsItemBean.getUrl());
            newsLogBean.setPublishTime(newsItemBean.getPublishTime());
            newsLogBean.setChannelId(newsItemBean.getChannelId());
            newsLogBean.setCoverImg(newsItemBean.getMCoverImg_s());
            ActionLogManager.getInstance().sendEvent(newsLogBean);
        }
    }

    /**
     * Toggles praise from the adapter's cached state. The action log is sent only when adding; the
     * statistics event is reported both ways. For subscribe items, the media bean's id, not the
     * item id, is sent as the content id.
     */
    public void onClickPraiseBtn(int position, NewsItemBean newsItemBean) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        NewsPropertiesBean find = ((NewsListAdapter) adapter).getNewsProperties(newsItemBean);

        if (!find.isPraise()) {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(newsItemBean.getId());
            newsLogBean.setTitle(newsItemBean.getTitle());
            newsLogBean.setUrl(newsItemBean.getUrl());
            newsLogBean.setPublishTime(newsItemBean.getPublishTime());
            newsLogBean.setChannelId(newsItemBean.getChannelId());
            newsLogBean.setCoverImg(newsItemBean.getMCoverImg_s());
            ActionLogManager.getInstance().sendEvent(newsLogBean);
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
        } else {
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
        }
        if (newsItemBean.isArticle()) {
            NewsAddPraiseParams postParams = new NewsAddPraiseParams();
            postParams.setId(newsItemBean.getId());
            if (find.isPraise()) {
                getBaseNewsPresenter().cancelPraise(postParams);
            } else {
                getBaseNewsPresenter().addPraise(postParams);
            }
        } else {
            if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
                AddPraiseParams postParams = new AddPraiseParams();
                postParams.setContentId(newsItemBean.getMediaBean().getId());
                postParams.setUserId(UserInfoManager.getInstance().getUserId());
                if (find.isPraise()) {
                    getBaseNewsPresenter().mediaDelPraise(postParams);
                } else {
                    getBaseNewsPresenter().mediaAddPraise(postParams);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and nulls the field, so a later getBaseNewsPresenter call would
        // create a new one.
        if (baseNewsPresenter != null) {
            baseNewsPresenter.destroy();
            baseNewsPresenter = null;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Handles child taps from BaseQuickAdapter. These target city post rows and read the
        // item's CityPostBean, skipping any row that has none.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        int i = view.getId();

        if (i == R.id.followBtn) {
            if (UserInfoManager.getInstance().hasId()) {
                CityPostBean cityPostBean = newsItemBean.getCityPostBean();
                if (cityPostBean != null) {
                    String userId = cityPostBean.getUserId();
                    // Follow state comes from the local attention table (type 5, this user id): a
                    // record means already followed, so the tap unfollows.
                    followUser(userId, AppDataBase.getInstance(context).getAttentionDao().findByTypeAndId(5, userId) != null);
                }
            } else {
                RouteNavigator.openLogin(activity);
            }
        } else if (i == R.id.groupAvatar || i == R.id.groupName || i == R.id.groupTime) {
            CityPostBean cityPostBean = newsItemBean.getCityPostBean();
            if (cityPostBean != null) {
                // The profile URL template gets the post author's user id.
                RouteNavigator.openWebUrlSimple(context, String.format(AppConstants.circlePersonalCenterUrl, cityPostBean.getUserId()));
            }
        } else if (i == R.id.cityPlate) {
            CityPostBean cityPostBean = newsItemBean.getCityPostBean();
            if (cityPostBean != null) {
                RouteNavigator.openWebUrlSimple(context, String.format(AppConstants.circleDetailHomeUrl, cityPostBean.getPlateId()));
            }
        } else if (i == R.id.cityImage) {
            CityPostBean cityPostBean = newsItemBean.getCityPostBean();
            if (cityPostBean != null && cityPostBean.getFiles() != null && !cityPostBean.getFiles().isEmpty()) {
                // Only the first attached file opens, at photo index 0.
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", cityPostBean.getFiles().get(0).getPath())
                        .withInt("photo_index", 0)
                        .navigation();
            }
        } else if (i == R.id.llTopic) {
            RouteNavigator.openNewsItemWithIds(context, newsItemBean, null, newsItemBean.getChannelId(), newsItemBean.getChannelName());
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        Object item = adapter.getItem(position);
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            AudioBean audioBean = new AudioBean();
            // Content types 5 and 15 get from type 2 on the AudioBean; every other type passes a
            // default AudioBean.
            if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
                //音频
                audioBean.setFromType(2);
            }
            RouteNavigator.openNewsItemWithView(view, context, newsItemBean, audioBean, null);
        }
        // Adapters other than BaseRecyclerAdapter get a change at header count plus position, with
        // the position itself as the payload.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Every lazy-load resume requests the list again; isRefresh decides whether it replaces or
        // appends.
        requestNewsList();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // 上啦加载更多
        requestNewsList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            // After a login, rows repaint their extra JSON views, but only if this list has shown
            // NRR items.
            if (adapter instanceof NewsListAdapter && hasNrr) {
                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_EXTRA_JSON_CHANGE);
            }
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Pausing repaints the visible rows with CONTENT_TYPE_1010, and resuming uses
        // CONTENT_TYPE_1011.
        notifyNewsListVisibility(NewsListAdapter.CONTENT_TYPE_1010);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // 用户下拉刷新
        invalidAutoPlayVideoIds.clear();
        requestNewsList();
        if (ChannelFlags.isVariant64()) {
            // Site info is fetched only on the first pull-down of this instance and only for
            // variant 64.
            if (isRequestSiteInfo) {
                isRequestSiteInfo = false;

                ChannelFlags.fetchSiteInfo(context, new Function1<RequestSiteInfoResult, Unit>() {
                    @Override
                    public Unit invoke(RequestSiteInfoResult result) {
                        if (result != null && result.getTopNewsInfo() != null) {
                            // 是否开启安全模式
                            boolean isOpenSafeMode = result.getTopNewsInfo().getEnableSystemSecurityProtection() == 1;
                            // When the server's setting differs from the stored one, the new value
                            // is saved first, then the main screen is reopened on top with
                            // CLEAR_TOP and SINGLE_TOP and the advert skipped. FinishCallback
                            // handles the current context.
                            if (isOpenSafeMode != BaseNewsListFragment.this.isOpenSafeMode) {
                                SpUtils.putBoolean(context, "KEY_IS_OPEN_SAFE_MODE", isOpenSafeMode);
                                ARouter.getInstance().build("/main/main")

                                        .withTransition(0, R.anim.fade_out)
                                        .withBoolean("KEY_SKIP_ADVERT", true)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(getContext(), new FinishCallback(getContext()));
                            }
                        }
                        return null;
                    }
                });
            }
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        notifyNewsListVisibility(NewsListAdapter.CONTENT_TYPE_1011);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoErrorEvent(NewsListVideoErrorEvent event) {
        // Events without an item id or with another list's tag are ignored; otherwise the id
        // blocks auto-play until the next refresh.
        if (event == null || TextUtils.isEmpty(event.getItemId())) {
            return;
        }
        if (!TextUtils.equals(event.getVideoTag(), getVideoPlayerTag())) {
            return;
        }
        invalidAutoPlayVideoIds.add(event.getItemId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readCountChange(ReadCountEvent itemEvent) {
        // The read count only ever goes up: the visit count from the event replaces it only when
        // larger, and the property is then pushed to the adapter.
        if (adapter instanceof NewsListAdapter && AppFeatureSwitches.isShowNewsViewOnNewsList()) {
            NewsPropertiesBean find = ((NewsListAdapter) adapter).getNewsProperties(itemEvent.getItemBean());
            if (find.getReadCount() < itemEvent.getItemBean().getVisitCount()) {
                find.setReadCount(itemEvent.getItemBean().getVisitCount());
                ((NewsListAdapter) adapter).updateProperty(find);
            }
        }
    }

    public void refresh() {
        // Clears the no-more-data flag so load-more works again, then takes the full pull-down
        // path, including the site-info check.
        refreshLayout.setNoMoreData(false);
        onRefresh(refreshLayout);
    }

    /**
     * Repaints only the first row whose id matches. The adapter position is the data index plus
     * the header count, so index 4 with one header notifies position 5.
     */
    public void refreshNewsItem(String itemId) {
        if (adapter instanceof NewsListAdapter) {
            List list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(((NewsItemBean) list.get(i)).getId(), itemId)) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    return;
                }
            }
        }
    }

    /**
     * Empty hook that subclasses fill with the page request; it is called from onLazyLoadResume,
     * onLoadMore, onRefresh and the empty-layout tap.
     */
    public void requestNewsList() {
    }

    public void requestNewsProperties(List<NewsItemBean> newsItems) {
        // Skipped when properties are not fetched for this list; otherwise the whole result goes
        // to the adapter in one updateProperties call.
        if (!isRequestNewsPropertiesList()) {
            return;
        }
        NewsPropertiesLoader.loadProperties(newsItems, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                if (adapter instanceof NewsListAdapter) {
                    ((NewsListAdapter) adapter).updateProperties(newsPropertiesResult);
                }
                return null;
            }
        });
    }

    public void scrollToTop() {
        // Posted so the scroll happens after the pending list change is laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Clears the rows and sets an empty view that is inflated once and reused on later calls.
     * Tapping it runs a pull-down refresh.
     */
    public void showEmptyRecyclerNoData(String tip) {
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(v -> onRefresh(refreshLayout));
        }
        adapter.setEmptyView(emptyView);
    }

    public void showLoading() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        // Picks the loading error type by the flavor switch; showNoContent uses the same
        // nestedScrollView with its own type.
        if (AppFeatureSwitches.isSpecialFlavorSet()) {
            viewBinding.emptyView.setErrorType(25);
        } else {
            viewBinding.emptyView.setErrorType(2);
        }
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }

    public void updateAudioPlayer() {
        // Posted so the adapter's data already includes the appended page.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter instanceof NewsListAdapter) {
                    ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
                    // Acts only when the active audio player belongs to this page, that is, its
                    // page hash equals the hash stored through setTextSize in initData.
                    if (audioPlayer != null && ((NewsListAdapter) adapter).getTextSize() == audioPlayer.getPageIdentityHashCode()) {
                        List list = adapter.getData();
                        if (!list.isEmpty()) {
                            if (isAudioChannel()) {
                                // In an audio channel, the current track's id is looked up in the
                                // new list so playback keeps its place; other lists get a voice
                                // playlist with no position.
                                int currentPosition = audioPlayer.indexOfId(list, audioPlayer.getCurrentPositionId());
                                audioPlayer.setPlayList(list, currentPosition);
                            } else {
                                audioPlayer.setVoicePlayList(list);
                            }
                        }
                    }
                }
            }
        });
    }

    public boolean useEmptyLoad() {
        // Hook for subclasses; nothing in this class reads it.
        return false;
    }

    /**
     * Presenter callbacks for this fragment. Collect and praise results reuse the same counting
     * handlers as the EventBus events, follow results repaint rows, and errors and setPresenter do
     * nothing.
     */
    public class NewsListView implements BaseNewsListFragmentWrapper.View {
        @Override
        public void handleAddCollect(NewsCollectBean newCollectBean) {
            handleNewsCollect(newCollectBean.getId(), 1);
        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(newsPraiseBean.getId(), 1);
        }

        @Override
        public void handleAddPraiseByUser(NewsNRRPraiseData newsPraiseBean, String id) {
            handleNewsPraiseByUser(newsPraiseBean, id);
        }

        @Override
        public void handleAddSubscribe(CommonResponse commonResponse, FollowMediaParams params) {
            handleFollowSubscribe();
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newCollectBean) {
            handleNewsCollect(newCollectBean.getId(), 0);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(newsPraiseBean.getId(), 0);
        }

        @Override
        public void handleDelSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
            handleFollowSubscribe();
        }

        @Override
        public void handleError(boolean isRefresh, String apiFlag, int code, String message) {

        }

        @Override
        public void handleFollowUser(CommonResponse commonResponse) {
            BaseNewsListFragment.this.handleFollowUser();
        }

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }
    }

    /**
     * Finds the row whose id matches. When isAttend is 1 it shows the donation toast, unless
     * manual, and leaves the count alone. Otherwise it adds one to "num" in the row's extra JSON
     * through an org.json round trip, so "7" becomes "8". If the number does not parse, the trace
     * is printed and the JSON is written back unchanged. Rows without an article bean are not
     * changed, but are still repainted.
     */
    public void handleNewsPraiseByUser(NewsNRRPraiseData nrrInfoBean, String id, boolean manual) {
        if (nrrInfoBean == null) {
            return;
        }
        if (nrrInfoBean.isSuccess()) {
            int pos = -1;
            if (adapter instanceof NewsListAdapter) {
                List<NewsItemBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    NewsItemBean bean = list.get(i);
                    if (TextUtils.equals(bean.getId(), id)) {
                        if (nrrInfoBean.getIsAttend() == 1) {
                            if (!manual) {
                                ToastUtils2.showToast(context.getString(R.string.nrr_donate_tip));
                            }
                            pos = i;
                            break;
                        } else {
                            pos = i;
                            if (bean.getArticleBean() != null) {
                                JsonElement jsonElement = ((NewsListAdapter) adapter).getExtraJson(bean.getId());
                                if (jsonElement != null) {
                                    JSONObject drawNrrInfo = null;
                                    try {
                                        drawNrrInfo = new JSONObject(jsonElement.toString());
                                        int num = Integer.parseInt(drawNrrInfo.optString("num", "0")) + 1;
                                        drawNrrInfo.put("num", String.valueOf(num));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (drawNrrInfo != null) {
                                        JsonObject jsonObject = JsonParser.parseString(drawNrrInfo.toString()).getAsJsonObject();
                                        ((NewsListAdapter) adapter).updateExtraJson(id, jsonObject);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
            if (!manual) {
                // Stores the praise locally so onClickNRRPraiseBtn sends no second request. Manual
                // results skip this, and the insert runs even when no row matched.
                AppDataBase.getInstance(context).getNrrPraiseDao().insert(new NRRPraiseData(id));
            }
            if (pos >= 0) {
                // Converts the matched data index to an adapter position by adding the header
                // count; nothing is repainted when no row matched.
                adapter.notifyItemChanged(pos + adapter.getHeaderLayoutCount(), NewsListAdapter.PAYLOAD_EXTRA_JSON_CHANGE);
            }
        }
    }
}
