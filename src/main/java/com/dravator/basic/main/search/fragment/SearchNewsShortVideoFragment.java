/*
 * Shows the short-video results of a keyword search in one channel as a two-column grid with
 * pull-to-refresh and paging. loadData reads the channel, keyword and optional date range from the
 * fragment arguments, shows the loading state and calls getData. getData builds a request from the
 * inherited pageNum and pageSize and hands it to the presenter, which answers through
 * handleChannelAllContentsResult or handleError. A successful non-empty page advances pageNum, and
 * a refresh resets it to 1. When a playing video cell scrolls off screen, all videos are released.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    /**
     * Created lazily in loadData unless setPresenter injected one first; onDestroy destroys it and
     * sets it back to null.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    /**
     * Cleared and refilled on every non-empty result, so it holds only the latest page; the
     * adapter keeps the items shown so far.
     */
    public final List<NewsItemBean> newsList = new ArrayList<>();

    /**
     * The four fields below are filled from the arguments in loadData, before the first request is
     * built.
     */
    public String channelId;
    public String channelAlias;

    public String searchKeyword;
    public SearchEvent searchEvent;

    /**
     * The keys written here are the ones loadData reads back. A null searchEvent is allowed, and
     * then no date range is sent.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelAlias, String keyword, SearchEvent searchEvent) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("channel_alias", channelAlias);
        args.putString("search_key", keyword);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Returns the same adapter on every call, so initRecyclerView and the base class share one
        // instance.
        if (adapter == null) {
            adapter = new ShortVideoFragmentAdapter(context);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        if (ChannelFlags.isVariant74()) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // The wrapper adds header and footer support; its header count is checked when deciding
        // whether to show the empty state.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addItemDecoration(AppFeatureSwitches.getRecyclerDivider());

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading), getString(com.dravator.basic.core.R.string.list_footer_end), getString(com.dravator.basic.core.R.string.list_footer_network_error));

        // The private wrappers let both listeners be passed as method references.
        recyclerView.setOnLoadMoreListener(this::loadMore3);
        recyclerView.setOnRefreshListener(this::refreshData);
        emptyLayout.setOnLayoutClickListener(this);
        recyclerInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cells without this view return null, which the cast passes through and the null
                // check then skips.
                GSYVideoView jzvdStd = (XYVideoPlayer) view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (jzvdStd != null && !jzvdStd.isIfCurrentIsFullscreen()) {
                    // If isFullState reports true for the activity, the detach is ignored and
                    // playback keeps running.
                    boolean activityFinishing = AudioPlayerManager.isFullState(activity);
                    if ((activityFinishing)) {
                        return;
                    }
                    if (jzvdStd.isInPlayingState()) {
                        AudioPlayerManager.releaseAllVideos();
                    }
                }
            }
        });
    }


    @Override
    public void loadMore() {
        // Requests the current pageNum, which the previous successful result already advanced to
        // the next page.
        getData();
    }

    private void loadMore3() {
        loadMore();
    }


    private void refreshData() {
        onRefresh();
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // Ends the refresh or load-more indicator before the result is examined.
        recyclerView.refreshComplete(pageSize);
        int size = newsContentResult.getTotal() / pageSize;
        if (newsContentResult.getTotal() / pageSize < 1) {
            size = 1;
        }
        List<NewsItemBean> list = newsContentResult.getList();

        if (list != null && newsContentResult.getList().size() > 0) {
            this.newsList.clear();
            this.newsList.addAll(newsContentResult.getList());
            // The first argument is true only for page 1, which tells the adapter whether this is
            // the first page or a later one.
            adapter.updateItems(pageNum == 1, newsContentResult.getList());
            // Further loading is switched off once pageNum equals the page count reported by the
            // response. The next load asks for the page after this one.
            recyclerView.setNoMore(pageNum == newsContentResult.getPages());
            // Example: with getPages() returning 3, the results for pages 1 and 2 leave loading
            // enabled, and page 3 switches it off, leaving pageNum at 4.
            pageNum++;
        } else {
            // An empty or null list shows the search-empty state only when nothing is displayed
            // and there are no headers. On later pages pageNum is not advanced, so the next load
            // asks for the same page again.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_SEARCH_EMPTY);
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    private void getData() {
        GetChannelAllContentsParams getChannelAllContentsParams = new GetChannelAllContentsParams();
        getChannelAllContentsParams.setChannelId(channelId);
        getChannelAllContentsParams.setPageNum(pageNum);
        getChannelAllContentsParams.setPageSize(pageSize);
        getChannelAllContentsParams.setKeyword(searchKeyword);
        getChannelAllContentsParams.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        // The search type is 1 when the stored title-search preference is true and 0 otherwise; a
        // missing key gives whatever SpUtils returns by default.
        getChannelAllContentsParams.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            getChannelAllContentsParams.setStartDate(searchEvent.getStartDate());
            getChannelAllContentsParams.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestChannelAllContents(getChannelAllContentsParams);
    }


    @Override
    public void handleError(boolean isLoadMore, String tag, int errorCode, String message) {
        // Only errors tagged with this logic class's name reach the base handler; errors with any
        // other tag are dropped, and the loading state stays as it is.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            super.handleError(errorCode, message);
        }
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // Opens the detail list with every item the adapter holds and the tapped position. The
        // cast requires getItems to return an ArrayList.
        RouteNavigator.openNewsListWithIds((ArrayList<NewsItemBean>) adapter.getItems(), position, channelId, channelAlias);
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        channelId = getArguments().getString("channelId");
        channelAlias = getArguments().getString("channel_alias");
        searchKeyword = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        // Shows the loading state; handleChannelAllContentsResult hides it or switches it to the
        // search-empty state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the player handled Back by leaving its full-window state, so the host
        // does not handle it again.
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }


    /**
     * Overload keyed by channel type: it stores the alias under "json_path" and the type under
     * "channel_type", and it stores no keyword.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelAlias, int channelType, SearchEvent searchEvent) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("json_path", channelAlias);
        args.putInt("channel_type", channelType);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and re-enables load-more before fetching, so the next result is
        // treated as page 1.
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the base teardown and set to null so later callbacks
        // see no presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
