/*
 * Shows a channel's short videos in a two-column grid inside a pull-to-refresh layout, pages
 * through them and keeps praise data in sync through EventBus events. loadData2 reads the
 * arguments, binds the views and builds the grid, adapter and refresh listeners. onLazyLoadResume
 * and the refresh, load-more and retry paths all reset or advance the shared page counter and then
 * call requestData. requestData asks the presenter for either the praised-video list (scene 1) or
 * the channel's news list. The presenter answers through handleNewsListResult or handleError,
 * which close the refresh indicators, set the empty state and switch load-more off at the last
 * page.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.RouteNavigator;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 纵向短视频fragment
 * </p>
 *
 */
@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends BasePresenterFragment<NewsFragmentPresenter> implements NewsFragmentWrapper.View {

    /**
     * Bound by initView and still null before loadData2 runs, which is why handleNewsListResult
     * checks refreshLayout first.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * Set true by pull-to-refresh and by retry, and reset to false only in the channel branch of
     * requestData.
     */
    public boolean isRefreshing = false;
    /** The page asked for now, from 1, and the page size. */
    public int page = 1;
    /**
     * Only the praised-list request sends pageSize, while the channel request passes the page
     * alone.
     */
    public int pageSize = 10;


    /**
     * Read from the "channel" argument and may be null, so each use below checks it first.
     */
    public ChannelBean channelBean;
    public long version;
    public NewsContentListParams newsContentListParams;
    public NewsPropertiesParams newsPropertiesParams;
    public AlreadyPraiseVideoListParams alreadyPraiseParams;
    public ShortVideoFragmentAdapter shortVideoAdapter;
    //短视频场景
    public int shortVideoType;


    @Override
    public boolean isEventBus() {
        return true;
    }

    public static VerticalShortVideoFragment newInstance(ChannelBean mChannelBean) {
        // Builds the fragment through its ARouter path with the channel stored under "channel"; no
        // "shortVideoType" is put, so instances made here use scene 0.
        return (VerticalShortVideoFragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withParcelable("channel", mChannelBean)
                .navigation();
    }

    @Override
    public void loadData2() {
        // Without arguments, channelBean stays null and shortVideoType stays 0.
        if (getArguments() != null) {
            channelBean = getArguments().getParcelable("channel");
            shortVideoType = getArguments().getInt("shortVideoType");
        }
        // The views must be bound before setupRecyclerView uses recyclerView and refreshLayout.
        initView(rootView);
        setupRecyclerView();
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vertical_shortvideo;
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    public final void setupRecyclerView() {

        // Two equal columns per row.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addItemDecoration(AppFeatureSwitches.getRecyclerDivider());
        shortVideoAdapter = new ShortVideoFragmentAdapter(context);
        recyclerView.setAdapter(shortVideoAdapter);
        if (ChannelFlags.isVariant74()) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        shortVideoAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object bean, View view) {
                // The whole adapter list goes to the detail screen along with the clicked
                // position, which indexes into that list.
                ArrayList<NewsItemBean> items = (ArrayList) shortVideoAdapter.getItems();
                NewsItemBean newsItemBean = items.get(position);
                String channelId = channelBean != null? channelBean.getId() : null;
                String name = channelBean != null? channelBean.getName() : null;
                // Channel id and name are null when there is no channel. A channel whose source
                // type is "other" sends scene 5 instead of shortVideoType, so with shortVideoType
                // 0 the call receives 5.
                RouteNavigator.openShortVideoDetail(items, position, channelId, name,
                        AppFeatureSwitches.isShortVideoTypeNotOne(shortVideoType), 10, page, channelBean != null && TextUtils.equals(channelBean.getSourceType(), "other") ?
                                5 : shortVideoType, null, channelBean);
                AppStatisticUtils.getInstance().reportColumnTitle(name, newsItemBean.getTitle(), newsItemBean.getUrl());

            }
        });

        // Channels with content type 1 lose pull-to-refresh, but load-more stays enabled.
        if (channelBean != null && channelBean.getContentType() == 1)
            refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier result may have disabled it at
                // the last page.
                page = 1;
                isRefreshing = true;
                refreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });
    }


    /**
     * Retry from the empty layout shows the loading state and starts again from page 1.
     */
    private void onRetryClick(View v) {
        isRefreshing = true;
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        page = 1;
        requestData();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        startStatistic();
        // The special flavor gets the animated loading state; every other flavor gets the plain
        // one.
        if (AppFeatureSwitches.isSpecialFlavorSet())
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
        else
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // page is not reset here, so each lazy resume asks for the current page again.
        requestData();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        endStatistic();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        startStatistic();
    }

    private void requestData() {
        // The praised-list params are created once and reused, and only the page number and page
        // size are updated on each call.
        if (1 == shortVideoType) {
            if (alreadyPraiseParams == null) {
                alreadyPraiseParams = new AlreadyPraiseVideoListParams();
            }
            alreadyPraiseParams.setPageNum(page);
            alreadyPraiseParams.setPageSize(pageSize);
            presenter.requestAlreadyPraise(alreadyPraiseParams);
        } else {
            // When there is no channel, no request is sent.
            if (channelBean != null) {
                presenter.requestNewsData(channelBean, page);
            }
            // The flag is cleared as soon as the request is issued, not when the reply arrives;
            // the praised branch leaves it unchanged.
            isRefreshing = false;
        }
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams params) {

    }

    @Override
    public void handleBannerResult(NewsContentResult result) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams params) {

    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {

    }

    @Override
    public void handleError(boolean isExpire, String tag, int resultCode, String resultMsg) {
        // Tags are compared case-insensitively with the logic class names. A failed news list
        // closes both indicators and shows no-data only on page 1, so items already loaded stay
        // visible when a later page fails.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page == 1)
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // A failed properties request only closes the indicators.
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(tag)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Guards against a reply arriving before the views are bound.
        if (refreshLayout == null)
            return;

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        version = result.getVersion();
        List<NewsItemBean> list = result.getList();
        if (list != null && result.getList().size() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // The first argument is true only on page 1, so page 3 passes false.
            shortVideoAdapter.updateItems(this.page != 1? false : true, result.getList());
            // The callback hands each properties result to the adapter; it returns null where
            // Kotlin expects Unit.
            NewsPropertiesLoader.load(result.getList(), new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                    shortVideoAdapter.applyProperties(newsPropertiesResult);
                    return null;
                }
            });
        } else {
            // An empty result shows no-data only when the adapter holds nothing. If old items
            // remain and this was page 1, for example an empty refresh, the items stay and
            // load-more is switched off.
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (shortVideoAdapter.getItemCount() == 0)
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            else if (page == 1)
                refreshLayout.setEnableLoadMore(false);
        }

        // A page count of 0 is ignored; otherwise reaching it stops load-more, so page 3 of 3
        // disables it.
        if (page >= result.getPages() && result.getPages() > 0) {
            refreshLayout.setEnableLoadMore(false);
        }
        // A positive total also caps paging: with a total of 20 and 20 items held, load-more is
        // switched off.
        if (result.getTotal() > 0 && shortVideoAdapter.getItemCount() >= result.getTotal()) {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse mNewsProgramResponse) {

    }


    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        // The cast requires the concrete NewsFragmentPresenter and throws ClassCastException for
        // any other implementation.
        this.presenter = (NewsFragmentPresenter) presenter;
    }

    private void startStatistic() {
        if (channelBean != null) {
            // enterTime is stamped only when a channel exists, together with marking the channel
            // active.
            enterTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setChannelState(true, channelBean.getName());
        }
    }

    private void endStatistic() {
        if (channelBean != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channelBean.getName());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent followMediaEvent) {

        // Each adapter item is compared by id with each event item, and every match takes the
        // event's praise count; no adapter notification is sent here.
        ArrayList<NewsItemBean> mNewsList = (ArrayList) shortVideoAdapter.getItems();

        if (null != followMediaEvent.getmNewsList() && followMediaEvent.getmNewsList().size() > 0) {
            for (int i = 0; i < mNewsList.size(); i++) {
                for (int j = 0; j < followMediaEvent.getmNewsList().size(); j++) {
                    if (mNewsList.get(i).getId().equals(followMediaEvent.getmNewsList().get(j).getId())) {
                        shortVideoAdapter.getItems().get(i).setPraiseCount(followMediaEvent.getmNewsList().get(j).getPraiseCount());
                    }
                }
            }
        }

    }

    /**
     * 短视频点赞状态监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePaiPraise(PaiPraiseStateEvent event) {
        // A null or empty list makes this handler return early.
        if (shortVideoAdapter.getItems() == null || shortVideoAdapter.getItems().size() <= 0)
            return;
        //先找到对应的id条目
        for (int i = 0; i < shortVideoAdapter.getItems().size(); i++) {
            NewsItemBean bean = (NewsItemBean) shortVideoAdapter.getItems().get(i);
            // The media bean is checked first and the article bean only when there is no media
            // bean. The loop stops at the first item whose id matches and refreshes only that row.
            if (bean.getMediaBean() != null) {
                if (TextUtils.equals(event.getId(), bean.getMediaBean().getId())) {
                    bean.getMediaBean().setIsPraise(event.getIsPraise());
                    bean.getMediaBean().setPraiseCount(event.getPraiseCount());
                    shortVideoAdapter.notifyItemChanged(i);
                    break;
                }
            } else if (bean.getArticleBean() != null) {
                if (TextUtils.equals(event.getId(), bean.getArticleBean().getId())) {
                    bean.getArticleBean().setIsPraise(event.getIsPraise());
                    bean.getArticleBean().setPraiseCount(event.getPraiseCount());
                    shortVideoAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the audio player consumes the back press by leaving its full window;
        // otherwise it returns false.
        boolean handleBack = AudioPlayerManager.backFromWindowFull(getContext());
        if (handleBack) {
            return true;
        }
        return false;
    }
}
