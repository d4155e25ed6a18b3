package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for list screens on a view binding: the layout holds a RecyclerView (id recyclerView) and,
 * where the list pulls to refresh and loads more, a refresh layout (id refreshLayout). Subclasses
 * supply the adapter and start their own requests with pageNum.
 */
public abstract class BaseBindingFragment3<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
        implements OnItemClickListener, OnRefreshLoadMoreListener {
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    /**
     * Pages count from 1; onRefresh resets to 1 and onLoadMore adds one before the subclass fetches.
     */
    public int pageNum = 1;
    /** How many items a page asks for. */
    public int pageSize = 10;
    public boolean isRefresh = true;
    public boolean noMoreData = false;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRefreshListWidget();

        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);

        if (refreshLayout != null) {
            refreshLayout.setEnableScrollContentWhenRefreshed(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * Finds the list and the refresh layout in the binding's layout; a subclass that shows them in
     * a layout of its own sets them after calling this.
     */
    public void setRefreshListWidget() {
        View root = viewBinding.getRoot();
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * Return null to draw no divider.
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public void noMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Call once a request ends; isRefresh picks which indicator to stop and noMoreData decides
     * whether load-more is shut off.
     */
    public void finishRefreshLayout() {
        if (refreshLayout == null) {
            return;
        }
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    /**
     * A second tap on the page's tab: the page the event names (or the page inside it), or any
     * visible page when it names none, goes back to its top and refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        if (event.page != null && event.page != this && event.page != getParentFragment()) {
            return;
        }
        if (isVisible() && getUserVisibleHint() && recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Subclasses call super first so the page and flags are reset before they read them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        pageNum++;
    }
}
