package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base page of a paged list in a refresh layout (fragment_base_smart): pulling asks for page 1
 * (onRefresh), scrolling to the end for the next page (loadMore); pageNum and isRefresh tell the
 * subclass which page to load. The empty layout, in contentLayout, shows instead of the list while
 * the page loads or has nothing.
 *
 * @param <P> the page's presenter
 */
public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BasePresenterFragment<P>
        implements OnItemClickListener {

    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /** The frame of the empty layout. */
    public View contentLayout;
    public BaseQuickAdapter adapter;
    /** The page asked for now, from 1. */
    public int pageNum = 1;
    public int pageSize = 10;
    /** Whether the page asked for now replaces the list (true) or adds to it. */
    public boolean isRefresh = true;
    /** Whether the page's view is made, so a request can show its result. */
    public boolean viewCreated;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_smart;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initViews();
    }

    public void initViews() {
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        contentLayout = rootView.findViewById(R.id.nested_scrollView);
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(layout -> onRefresh());
        smartRefreshLayout.setOnLoadMoreListener(layout -> loadMore());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    public abstract BaseQuickAdapter createAdapter();

    @Nullable
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** Asks for page 1 again; the subclass loads it. */
    public void onRefresh() {
        isRefresh = true;
        pageNum = 1;
    }

    /** Asks for the next page; the subclass loads it. */
    public void loadMore() {
        isRefresh = false;
        pageNum++;
    }

    /** Shows the list. */
    public void hideEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        contentLayout.setVisibility(View.GONE);
    }

    /** The list is empty: the empty state over it. */
    public void showNoContent() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    }

    /** The list is empty: the message (or the empty state's own) over it. */
    public void showErrorMessage(String errorMessage) {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.showState(EmptyLayout.STATE_NO_DATA, errorMessage);
    }

    /** The loading state over the list. */
    public void showLoading() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
