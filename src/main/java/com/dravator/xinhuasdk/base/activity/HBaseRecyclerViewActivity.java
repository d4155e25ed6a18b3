package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.parallaxbacklayout.ParallaxBackHelper;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.eltetor.ActivityComponent;

/**
 * Base screen of a list: its content layout (getContentLayoutId) holds the list (id recyclerView),
 * the refresh layout (id refreshLayout) and the empty layout (id empty_view). Creating the screen
 * sets it up, builds the views (initWidget: the subclass's adapter and divider on the list) and
 * loads (initData). Pulling refreshes from page 1, loading more asks for the next page
 * (mPageNum, mIsRefresh); the recycler mode says which of the two the refresh layout offers.
 * A screen whose back is enabled (the default) can be swiped away from its left edge.
 */
public abstract class HBaseRecyclerViewActivity extends AppCompatActivity
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    public View mRootView;
    public EmptyLayout mEmptyLayout;
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public BaseQuickAdapter mAdapter;
    /** The page asked for now, from 1. */
    public int mPageNum = 1;
    /** Whether the page asked for now replaces the list (true) or adds to it. */
    public boolean mIsRefresh = true;
    public RecyclerMode mRecyclerMode = RecyclerMode.BOTH;
    public boolean mBackEnable = true;
    public ParallaxBackHelper backHelper;

    public abstract int getContentLayoutId();

    public abstract BaseQuickAdapter createAdapter();

    public abstract void setupActivityComponent(@NonNull ActivityComponent appComponent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(new ActivityComponent(this));
        setContentView(getContentLayoutId());
        mRootView = findViewById(android.R.id.content);
        initWidget(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mBackEnable && backHelper == null) {
            backHelper = new ParallaxBackHelper(this);
            backHelper.attachToActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backHelper != null) {
            backHelper.removeFromStack();
        }
    }

    public void initWidget(@Nullable Bundle savedInstanceState) {
        mEmptyLayout = findViewById(R.id.empty_view);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
            setRecyclerMode(mRecyclerMode);
        }
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /** The list's divider; none by default. */
    @Nullable
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /** Which of pull to refresh and load more the refresh layout offers. */
    public void setRecyclerMode(RecyclerMode recyclerMode) {
        mRecyclerMode = recyclerMode;
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableRefresh(recyclerMode == RecyclerMode.BOTH || recyclerMode == RecyclerMode.TOP);
        mRefreshLayout.setEnableLoadMore(recyclerMode == RecyclerMode.BOTH || recyclerMode == RecyclerMode.BOTTOM);
    }

    /** Whether the screen can be swiped away; set it before the screen is shown. */
    public void setBackEnable(boolean backEnable) {
        mBackEnable = backEnable;
        if (backHelper != null) {
            backHelper.setEnableGesture2(backEnable);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefresh = true;
        mPageNum = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsRefresh = false;
        mPageNum++;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
