/*
 * Runs a keyword search over items for one media id and shows the results as a paged two-column
 * list. doSearch stores the keyword and media id and, if the keyword is not empty, restarts at
 * page 1. requestPaiList sends the current pageNum through PaiListPresenter, and handlePaiList
 * writes that page into the adapter and advances pageNum. Tapping an item hands the loaded list to
 * MediaShortVideoListActivity through VideoListCache; tapping the edit icon shows the item's
 * review state in a PromptDialogFragment. No request goes out until loadData or setPresenter
 * supplies a presenter.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.eltetor.LoadingDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.VideoListCache;
import cn.eltetor.ClickFilter;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;

@Route(path = "/subscribe/fragment/PaiSearchFragment")
public class PaiSearchFragment extends BaseLRecyclerViewFragment
        implements PaiListWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {

    public String mediaId;

    public String keyword;

    /**
     * Item total from the latest response, passed on under the pages key when an item is opened.
     */
    public int total = 0;

    public PaiListPresenter presenter;

    private void initViews() {
        // Two-column grid; the item adapter is created here, so createAdapter decides the item
        // views.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = createAdapter();
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setOnLoadMoreListener(this::loadMore6);
        recyclerView.setOnRefreshListener(this::refresh);
        emptyLayout.setOnClickListener(this::onRetryClick);
    }

    private void loadMore6() {
        loadMore();
    }

    private void refresh() {
        onRefresh();
    }

    /**
     * Tapping the empty view retries only when a keyword is set.
     */
    private void onRetryClick(View view) {
        if (!TextUtils.isEmpty(keyword)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh();
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MediaNewsListAdapter(activity);
    }

    @Override
    public void initRecyclerView() {
        initViews();
        // Item view clicks drive the edit icon handling in itemViewClick.
        adapter.setItemViewClickListener(this);
    }


    @Override
    public void loadMore() {
        requestPaiList();
    }

    /**
     * Uses the current pageNum, so onRefresh sets it to 1 first and handlePaiList advances it
     * after each page; does nothing while presenter is null.
     */
    public final void requestPaiList() {
        if (presenter != null) {
            GetMyPaipaiParams getMyPaiParams = new GetMyPaipaiParams();
            getMyPaiParams.setPageNum(pageNum);
            getMyPaiParams.setMediaId(mediaId);
            getMyPaiParams.setKeyword(keyword);
            presenter.requestMyPaiList(getMyPaiParams);
        }
    }

    public void doSearch(String keyword, String mediaId) {
        this.mediaId = mediaId;
        this.keyword = keyword;
        ((MediaNewsListAdapter) adapter).setKeyword(keyword);
        // An empty keyword is still stored and passed to the adapter, but no request is sent.
        if (!TextUtils.isEmpty(keyword)) {
            onRefresh();
        }
    }

    @Override
    public void handleError(boolean refresh, String type, int page, String msg) {
        // Every failure shows the empty state; the refresh flag, type, page and message are not
        // used.
        showEmptyData();
    }

    @Override
    public void handlePaiList(NewsContentResult result) {
        LoadingDialog.dismiss();
        total = result.getTotal();
        emptyLayout.hide();
        // pageNum == 1 marks the first page of a search.
        adapter.updateItems(pageNum == 1, result.getList());
        recyclerView.refreshComplete(pageSize);
        // Example: with 3 pages, loading page 3 turns load-more off.
        recyclerView.setNoMore(pageNum >= result.getPages());
        // An empty list after the update shows the loading state and leaves pageNum alone;
        // otherwise pageNum moves on, e.g. from 1 to 2 after the first page.
        if (adapter.getItems().size() <= 0) {
            showLoading();
        } else {
            pageNum++;
        }
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse mediaIdCreateResponse) {

    }

    @Override
    public void itemClick(int position, Object object, View view) {
        // Rapid repeat taps are dropped.
        if (ClickFilter.isFastClick()) {
            return;
        }
        NewsItemBean newsItemBean = (NewsItemBean) object;
        Bundle bundle = new Bundle();
        // The whole loaded list goes through the shared cache rather than the bundle.
        VideoListCache.INSTANCE.setList(adapter.getItems());
        // pageNum was advanced after the last load, so minus one is the last page fetched.
        bundle.putInt("page_num", pageNum - 1);
        bundle.putInt("pages", total);
        bundle.putInt("mPosition", position);
        // The same list type 209 that loadData sets on the adapter.
        bundle.putInt("type", 209);
        bundle.putString("mediaId", mediaId);
        MediaShortVideoListActivity.startAction(activity, bundle);
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        // Only the edit icon reacts: the dialog title is the un-reviewed text for state 2 and the
        // not-passed text for any other state, and its body is the audit remark.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemSafe(position);
        if (view.getId() == R.id.iv_pai_edit) {
            PromptDialogFragment.DialogBuilder dialogBuilder = new PromptDialogFragment.DialogBuilder();
            dialogBuilder.setTitle(newsItemBean.getMediaBean().getState() == 2 ? getResources().getString(R.string.string_state_un_reviewed) : getResources().getString(R.string.string_state_not_pass));
            dialogBuilder.setContent(newsItemBean.getMediaBean().getAuditMind());
            PromptDialogFragment promptDialogFragment = PromptDialogFragment.newInstance(dialogBuilder);
            promptDialogFragment.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void loadData() {
        // Starts in the no-interest state until a search returns results.
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST);
        // Created once; later calls reuse it.
        if (presenter == null) {
            presenter = new PaiListPresenter(activity, this);
        }
        ((MediaNewsListAdapter) adapter).setListStyle(209);
        presenter.start();
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press.
        return false;
    }

    /**
     * 重新加载
     */
    @Override
    public void onRefresh() {
        // Restarts paging from the first page.
        pageNum = 1;
        requestPaiList();
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
        // The cast requires a PaiListPresenter.
        this.presenter = (PaiListPresenter) presenter;
    }
}
