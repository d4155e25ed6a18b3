/*
 * Provides a base fragment that shows a list in a RecyclerView inside a pull-to-refresh and
 * load-more layout, with the adapter supplied by the subclass. initWidget finds both views,
 * installs the adapter, an optional divider and the layout manager, and registers this fragment as
 * the refresh listener. onRefresh and onLoadMore only set isRefresh and pageIndex; loading the
 * page is left to subclasses. When loading ends, hideLoading calls finishRefreshOrLoad, which uses
 * isRefresh and noMoreData to close the matching indicator.
 */
package cn.eltetor;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.VBaseTitleFragment;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

public abstract class BaseRecyclerFragment<VB extends ViewBinding, P extends PresenterBase> extends VBaseTitleFragment<VB, P> implements OnItemClickListener, OnRefreshLoadMoreListener, LoadingView {
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public int pageIndex = 1;
    public boolean isRefresh = true;
    public RecyclerMode recyclerMode = RecyclerMode.BOTH;
    public RefreshLayout refreshLayout;
    public boolean noMoreData = false;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Hides the title bar and gradient divider inherited from the superclass.
        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);

        // The stock binding exposes both views as fields; any other binding must contain views
        // with the ids recyclerView and refreshLayout, and recyclerView must be found because it
        // is used without a null check.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            recyclerView = ((FragmentBaseRecyclerViewBinding) viewBinding).recyclerView;
            refreshLayout = ((FragmentBaseRecyclerViewBinding) viewBinding).refreshLayout;
        } else {
            View view = viewBinding.getRoot();
            recyclerView = view.findViewById(R.id.recyclerView);
            refreshLayout = view.findViewById(R.id.refreshLayout);
        }

        // 创建adapter,并设置监听器
        adapter = getRecyclerAdapter();
        // getRecyclerAdapter must return a non-null adapter, since the listener is set on it at
        // once.
        adapter.setOnItemClickListener(this);

        // 创建分割线,并添加到recyclerview
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        // Subclasses can return null from getDividerItemDecoration to show no divider.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // 设置layoutmanager
        recyclerView.setLayoutManager(getLayoutManager());

        // 设置适配器
        recyclerView.setAdapter(adapter);

        // The refresh layout is optional; without it no refresh callbacks arrive and hideLoading
        // does nothing.
        if (refreshLayout != null) {
            refreshLayout.setEnableScrollContentWhenRefreshed(false);//取消刷新时候触发列表的滑动
            refreshLayout.setOnRefreshLoadMoreListener(this);

            // Applies the current mode, BOTH by default, so a subclass that sets recyclerMode
            // before calling super.initWidget gets its own mode.
            setRecyclerMode(recyclerMode);
        }
    }

    /**
     * Picks one of four calls: isRefresh chooses refresh or load-more, and noMoreData chooses the
     * no-more-data variant. For example, after onLoadMore followed by noMoreData(true), it calls
     * finishLoadMoreWithNoMoreData. refreshLayout must be non-null.
     */
    public void finishRefreshOrLoad() {
        if (isRefresh) {
            if (noMoreData)
                refreshLayout.finishRefreshWithNoMoreData();//完全加载完毕
            else
                refreshLayout.finishRefresh();//成功刷新，但未完全加载，可加载更多
        } else {
            if (noMoreData)
                refreshLayout.finishLoadMoreWithNoMoreData();//加载更多完成，所有数据加载完毕
            else
                refreshLayout.finishLoadMore();//加载更多完成
        }
    }

    @Override
    public void noMoreData(boolean noMoreData) {
        // Only stores the flag, which is read at the next finishRefreshOrLoad; onRefresh and
        // onLoadMore reset it to false, so it must be set after the page result arrives.
        this.noMoreData = noMoreData;
    }

    /**
     * Any mode other than BOTH, TOP or BOTTOM disables both refresh and load-more. refreshLayout
     * must be non-null here.
     */
    public void setRecyclerMode(RecyclerMode recyclerMode) {
        this.recyclerMode = recyclerMode;
        if (recyclerMode == RecyclerMode.BOTH) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (recyclerMode == RecyclerMode.TOP) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
        } else if (recyclerMode == RecyclerMode.BOTTOM) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle taps.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts paging at page 1; an overriding subclass should call super first and then load
        // pageIndex.
        noMoreData(false);
        isRefresh = true;
        pageIndex = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        // The first load-more moves pageIndex from 1 to 2.
        pageIndex++;
    }

    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    @Override
    public void onClickEmptyLayout() {
        // Tapping the empty layout acts like a pull-to-refresh and resets to page 1.
        onRefresh(refreshLayout);
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            finishRefreshOrLoad();
        }
    }
}
