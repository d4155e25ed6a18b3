/*
 * A two-column search results grid of short videos for one search key, with pull-to-refresh and
 * paged loading. loadData creates the presenter, reads the key and requests a page. The presenter
 * calls back with results, which update the adapter and end-of-list state, and then advance the
 * page number. Refresh resets paging to page 1. A child-detach listener and the visibility hook
 * pause playback when a playing cell scrolls away or the app goes inactive.
 */
package com.dravator.basic.main.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

public class ClassifySearchShortVideoFragment extends BaseLRecyclerViewFragment implements  SearchNewsFragmentWrapper.View{

    /**
     * Created lazily in loadData and cleared in onDestroy.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    public String searchKey;
    /**
     * Buffer holding the latest page's items, used to redraw when the properties request fails.
     */
    public List<NewsItemBean> newsList = new ArrayList<>();
    public int totalCount;
    /**
     * Total page count rounded up; computed but not read within this class.
     */
    public int pageCount;

    /**
     * Lets the anonymous detach listener reach the base class's activity field.
     */
    public static Activity getHostActivity(ClassifySearchShortVideoFragment fragment) {
        return fragment.activity;
    }

    /**
     * The argument is stored under "search_key" and read back by loadData as the search term.
     */
    public static ClassifySearchShortVideoFragment newInstance(String titleType) {
        ClassifySearchShortVideoFragment fragment = new ClassifySearchShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", titleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ShortVideoFragmentAdapter(context);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (adapter == null) {
            adapter = createAdapter();
        }

        // Wraps the item adapter in a header/footer adapter; header counts later come from this
        // wrapper.
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addItemDecoration(AppFeatureSwitches.getRecyclerDivider());

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::loadMore2);
        recyclerView.setOnRefreshListener(this::refreshData);
        emptyLayout.setOnLayoutClickListener(this);
        recyclerInitialized=true;
        // When a cell scrolls off, playback pauses only if its player is not fullscreen, the host
        // is not in full state and the player is playing.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
                if (videoPlayer != null) {
                    if (!videoPlayer.isIfCurrentIsFullscreen()){
                        if (AudioPlayerManager.isFullState(getHostActivity(ClassifySearchShortVideoFragment.this))) {
                            return;
                        }
                        if (videoPlayer.isInPlayingState()) {
                            AudioPlayerManager.onPause();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });

    }

    @Override
    public void loadMore() {
        getData();
    }

    private  void  loadMore2(){
        loadMore();
    }

    private void refreshData() {
        onRefresh();
    }

    /**
     * Requests the current pageNum; the page number advances only in handleNewsIds after a
     * successful result.
     */
    private void getData(){
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(String.valueOf(13),searchKey);
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        presenter.requestNewsListByType(param);
    }

    /**
     * Joins the non-empty ids with commas and drops the trailing comma, so ids "a", "", "b" give
     * "a,b". When no id is found, the buffered list is shown (replacing on page 1) and paging
     * stops once the adapter holds totalCount items. Either way pageNum advances, so the next load
     * asks for the following page.
     */
    public final void handleNewsIds(NewsContentResult newsContentResult) {
        String idsStr = "";
        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
        for (NewsItemBean newsItemBean : newsItemBeans) {
            if (!TextUtils.isEmpty(newsItemBean.getId())) {
                idsStr += newsItemBean.getId() + ",";
            }
        }
        if (idsStr.length() > 0) {
            idsStr = idsStr.substring(0, idsStr.length() - 1);
        }
        if (TextUtils.isEmpty(idsStr)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // Shows the no-data state only when both the buffer and the adapter are empty.
            if (newsList.size() == 0 && adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                adapter.updateItems(pageNum == 1, newsList);
                newsList.clear();
            }
            if (adapter.getItemCount() >= totalCount) {
                recyclerView.setNoMore(true);
            }
        }
        pageNum++;
    }

    /**
     * Example: total 45 with pageSize 20 gives 45/20 = 2; since 40 < 45, pageCount becomes 3. The
     * update and the end check both use pageNum as the requested page. handleNewsIds must
     * therefore run last, because it increments pageNum.
     */
    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete( pageSize);
        totalCount = newsContentResult.getTotal();
        pageCount = newsContentResult.getTotal() / pageSize;
        if (pageCount * pageSize < newsContentResult.getTotal()) {
            pageCount++;
        }
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            newsList.clear();
            newsList.addAll(newsContentResult.getList());
            adapter.updateItems(pageNum == 1, newsContentResult.getList());
            recyclerView.setNoMore(pageNum == newsContentResult.getPages());
            handleNewsIds(newsContentResult);
        } else {
            recyclerView.refreshComplete( pageSize);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_SEARCH_EMPTY);
            } else {
                if(pageNum==1){
                    recyclerView.setNoMore(true);
                }

            }
        }
    }

    /**
     * List request errors go to the base handler. Properties request errors end the refresh and
     * show the buffered items. Errors from any other action are ignored.
     */
    @Override
    public void handleError(boolean isCancel, String actionName, int errorCode, String message) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(actionName)) {
            super.handleError(errorCode, message);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(actionName)) {
            recyclerView.refreshComplete( pageSize);
            if (newsList != null && !newsList.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                adapter.updateItems(pageNum == 1, newsList);
            }
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Passes the whole item list and the tapped position; the raw cast requires getItems to
        // return an ArrayList.
        RouteNavigator.openNewsListWithIds((ArrayList) adapter.getItems(),position,"","");
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Reread on every load, so a changed argument takes effect on the next load.
        searchKey = getArguments().getString("search_key");
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the player leaves its fullscreen window.
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Destroys and clears the presenter; a later loadData would create a new one.
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and re-enables load-more before fetching page 1.
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses playback when the fragment is hidden while the app is not active.
        if (!getUserVisibleHint()) {
            if (!AppStateChecker.isAppActive()) {
                AudioPlayerManager.onPause();
            }
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        // loadData keeps a presenter set here, since it only creates one when the field is null.
        this.presenter=presenter;
    }
}
