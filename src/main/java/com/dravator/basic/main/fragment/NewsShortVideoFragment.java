/*
 * Shows a channel's style-card contents as a two-column, paged list of short videos with
 * pull-to-refresh and load-more. The card comes from the "styleCardBean" argument read in
 * initRecyclerView. loadData creates the presenter if needed, and getData sends a request built
 * from that card plus the inherited pageNum and pageSize. The reply arrives in
 * handleStyleCardContents, which hands it to handleNewsListResult to fill or extend the adapter,
 * mark the end of paging and then apply asynchronously loaded properties. Refresh resets pageNum
 * to 1 and load-more increments it, so every request depends on that shared counter.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.AppFeatureSwitches;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.NewsPropertiesLoader;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this path so the routing framework can create the fragment by path.
 */
@Route(path = "/main/NewsShortVideoFragment")
public class NewsShortVideoFragment extends BaseLRecyclerViewFragment implements NewsFragmentWrapper.View {

    /**
     * Created in loadData when nothing was injected through setPresenter; getData calls it
     * directly, so one of the two must run before any request.
     */
    public NewsFragmentWrapper.Presenter presenter;

    /**
     * Read from the fragment arguments in initRecyclerView; getData and itemClick both read its
     * channel id and card id, so it stays null if no arguments were given.
     */
    public StyleCardBean styleCardBean;

    private void loadMoreData() {
        loadMore();
    }

    /**
     * Builds one page request from the card's channel id, id and type plus the current pageNum and
     * pageSize; the reply comes back through handleStyleCardContents.
     */
    private void getData() {
        StyleCardContentsParams params = new StyleCardContentsParams();
        params.setChannelId(styleCardBean.getChannelId());
        params.setStyleCardId(styleCardBean.getId());
        params.setStyleCardType(styleCardBean.getCardType());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestStyleCardContents(params);
    }
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Reuses an existing adapter, so repeated calls return the same instance with its items
        // intact.
        if (adapter == null) {
            adapter = new ShortVideoFragmentAdapter(context);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        // Without arguments the card stays unset, and the first getData has nothing to read from.
        if (getArguments() != null) {
            styleCardBean = getArguments().getParcelable("styleCardBean");
        }

        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        if (ChannelFlags.isVariant74()){
            recyclerView.setBackgroundResource(com.dravator.basic.main.R.color.color_f6f5f5);
        }
        if (adapter == null) {
            // adapter 必须在初始化recyclerView之前创建，否则会出现请求到数据，setAdapter里面adapter为null的情况
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // Wraps the item adapter so the list can carry header and footer views;
        // handleNewsListResult checks this wrapper's header count before showing the empty state.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        recyclerView.addItemDecoration(AppFeatureSwitches.getRecyclerDivider());

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        // Footer texts for loading, end of list and network error, in that order.
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading), getString(com.dravator.basic.core.R.string.list_footer_end), getString(com.dravator.basic.core.R.string.list_footer_network_error));

        recyclerView.setOnLoadMoreListener(() -> {
            // load more
            loadMoreData();
        });
        // Pull-to-refresh ends in onRefresh, which restarts from page 1.
        recyclerView.setOnRefreshListener(this::refreshList);
        emptyLayout.setOnLayoutClickListener(this);
        recyclerInitialized = true;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player view are ignored when they scroll out.
                XYVideoPlayer videoView = view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (videoView != null) {
                    // A fullscreen player, or a full state reported for the activity, keeps
                    // playing even though its row has left the screen.
                    if (!videoView.isIfCurrentIsFullscreen()) {
                        if (AudioPlayerManager.isFullState(activity)) {
                            return;
                        }
                        // Only a player that is actually playing triggers the global pause.
                        if (videoView.isInPlayingState()) {
                            AudioPlayerManager.onPause();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void loadMore() {
        // Advances the page before requesting, so after page 1 the next scroll to the end asks for
        // page 2, then 3.
        pageNum++;
        getData();
    }

    public final void refreshList() {
        onRefresh();
    }

    /**
     * The view contract requires these callbacks; this list does nothing with follow, banner,
     * channel-info or live-program results.
     */
    @Override
    public void handleAddFollowSubscribe(CommonResponse respose, FollowMediaParams params) {

    }

    @Override
    public void handleBannerResult(NewsContentResult result) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse respose, FollowMediaParams params) {

    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {

    }

    @Override
    public void handleError(boolean isDetailError, String tag, int code, String msg) {
        // Only errors tagged with the news-list logic class name, compared ignoring case, reach
        // the base handler; errors with any other tag are dropped.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            super.handleError(code, msg);
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Ends the refresh or load-more indicator before the result is inspected.
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (result.getList() != null && result.getList().size() > 0) {
            // Passes true only for page 1, so the adapter can tell a fresh list from a page to
            // append.
            adapter.updateItems(pageNum == 1, result.getList());
            // With 3 pages in total, pages 1 and 2 set no-more to false and page 3 sets it to
            // true, which stops further load-more calls.
            recyclerView.setNoMore(pageNum == result.getPages());
            // Properties are fetched after the items are shown and applied later, only when the
            // adapter is the short-video type.
            NewsPropertiesLoader.loadProperties(result.getList(), new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                    if (adapter instanceof ShortVideoFragmentAdapter){
                        ((ShortVideoFragmentAdapter) adapter).applyProperties(newsPropertiesResult);
                    }
                    return null;
                }
            });
        } else {
            // An empty page shows the no-data state only when there are no items and no header
            // views. Otherwise page 1 marks the end of the list, and an empty later page leaves
            // the no-more flag unchanged.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {

    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {
        // Style-card contents share the plain news-list handling.
        handleNewsListResult(result);
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Passes the whole loaded list with the tapped index, plus the card and the current paging
        // state. The cast needs getItems to return an ArrayList.
        RouteNavigator.openShortVideoDetail(
                (ArrayList<NewsItemBean>) adapter.getItems(), position,
                styleCardBean.getChannelId(),
                styleCardBean.getFromChannelName(),
                false, pageSize,
                pageNum,
                4,
                styleCardBean.getId(),
                null);
    }

    @Override
    public void loadData() {
        // Lazily creates the presenter when setPresenter supplied none.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        // The loading state stays until handleNewsListResult hides it or sets the no-data state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when the player left a fullscreen window; otherwise the
        // host handles it.
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses when the fragment is hidden, unless a float window keeps playing while the app is
        // in the foreground.
        if (!getUserVisibleHint() && (!AppStateChecker.isAppActive() || !AppStateChecker.isFloatWindowShowing())) {
            AudioPlayerManager.onPause();
        }
    }

    /**
     * Delivered on the main thread. Each loaded item whose id matches an event item takes that
     * item's praise count, in a nested loop over both lists. With a duplicate id in the event, the
     * later entry wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {
        // The cast needs the adapter to hold an ArrayList.
        ArrayList<NewsItemBean> mData = (ArrayList<NewsItemBean>) adapter.getItems();
        if (event.getmNewsList() != null && event.getmNewsList().size() > 0) {

            for (int i = 0; i < mData.size(); i++) {
                for (int j = 0; j < event.getmNewsList().size(); j++) {
                    if (mData.get(i).getId().equals(event.getmNewsList().get(j).getId())) {
                        ((NewsItemBean) adapter.getItems().get(i)).setPraiseCount(event.getmNewsList().get(j).getPraiseCount());
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears no-more before the request, so a list that had reached its
        // end can load further pages again.
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }
}
