/*
 * Lists leaders in a pull-to-refresh, paged RecyclerView. The leader style from the app theme
 * picks the adapter, layout manager and item decoration. Refresh and load-more both go through
 * getData, which creates the presenter lazily and requests the inherited pageNum for channelType.
 * The presenter answers through handleLeaderList or handleError. channelType comes from the "TYPE"
 * argument, and item clicks open the leader detail route with the clicked LeaderBean parcelled in.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils2;
import cn.eltetor.EventBusHelper;
import com.dravator.basic.main.adapter.LeaderStyle2Adapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.EdgeSpacingItemDecoration;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderAdapter;
import com.dravator.basic.main.adapter.LeaderStyle1Adapter;
import com.dravator.basic.main.adapter.LeaderStyle3Adapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class LeaderListFragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    /**
     * Holds whichever adapter createAdapter built. loadData2 and handleLeaderList call it, so
     * createAdapter must have run before them.
     */
    public MultiItemRecyclerAdapter adapter2;
    public LeaderListPresenter presenter5;
    public int channelType;

    public LeaderListFragment() {
        channelType = 0;
    }

    /**
     * Static so other screens can reuse it. Any item that is not a LeaderBean is ignored and
     * nothing opens.
     */
    public static void openLeaderDetail(int position, Object item, View view) {
        if (item instanceof LeaderBean) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", (LeaderBean) item);
            ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath()).with(bundle).navigation();
        }
    }

    public static LeaderListFragment getInstance(int channelType) {
        LeaderListFragment fragment = new LeaderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", channelType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData2() {
        super.loadData2();
        contentLayout.setBackgroundResource(R.color.transparent);
        rootView.setBackgroundResource(R.color.transparent);
        // This registers the click handler on adapter2, so it throws if no adapter has been
        // created yet.
        adapter2.setItemClickListener((position, item, view) -> {
            openLeaderDetail(position,item, view);
        });
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Reading TYPE before super.initViews() means channelType already holds the argument
            // value during everything the base setup calls.
            channelType = getArguments().getInt("TYPE");
        }
        super.initViews();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Style 1 draws the news-list divider drawable, including one above the first item. Style
        // 5 uses a transparent 14dp gap.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
            return new HorizontalDividerItemDecoration.Builder(context)
                    .drawable(R.drawable.divider_news_list)
                    .showFirstDivider()
                    .build();
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            return new HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .size(DensityUtils2.dpToPx(14.0F))
                    .showFirstDivider()
                    .build();
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 2 && AppFeatureSwitches.isLeaderChannelAbsent(channelType)) {
            // Style 2 with an absent channel uses SpaceItemDecoration. Every other case, for
            // example style 3, falls through to EdgeSpacingItemDecoration with the same 7dp and
            // 8dp values.
            return new SpaceItemDecoration(DensityUtils2.dpToPx(7.0F), DensityUtils2.dpToPx(8.0F));
        } else {
            return new EdgeSpacingItemDecoration(
                    DensityUtils2.dpToPx(7.0F),
                    DensityUtils2.dpToPx(8.0F)
            );
        }
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // The next page is whatever pageNum holds after super.loadMore().
        getData();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        int style = AppThemeInstance.getInstance().getLeaderStyle();
        // Styles 2 and 3 share one adapter, and so do style 4 and any unlisted style, which get
        // LeaderAdapter.
        if (style == 1) {
            adapter2 = new LeaderStyle1Adapter(getContext());
            return adapter2;
        } else if (style == 2 || style == 3) {
            adapter2 = new LeaderStyle2Adapter(getContext());
            return adapter2;
        } else if (style == 5) {
            adapter2 = new LeaderStyle3Adapter(getContext());
            return adapter2;
        } else {//默认
            adapter2 = new LeaderAdapter(getContext());
            return adapter2;
        }
    }

    public void getData() {
        // The presenter is created and started only once, unless setPresenter already supplied
        // one.
        if (presenter5 == null) {
            presenter5 = new LeaderListPresenter(getContext(), this);
            presenter5.start();
        }
        presenter5.requestLeaderList(pageNum, channelType);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Styles 1 and 4 are plain vertical lists on the login/register background.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1 || AppThemeInstance.getInstance().getLeaderStyle() == 4) {
            rootView.setBackgroundResource(R.color.login_register_bg);
            return new LinearLayoutManager(requireContext());
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            int padding = DensityUtils2.dpToPx(20.0F);
            recyclerView.setPadding(padding, padding, padding, 0);
            recyclerView.setBackgroundResource(R.color.leader_bg);
            rootView.setBackgroundResource(R.color.leader_bg);
            return new LinearLayoutManager(requireContext());
        } else {
            int padding = DensityUtils2.dpToPx(6.0F);
            recyclerView.setPadding(padding, padding, padding, 0);
            // For every style other than 1, 4 and 5 the list is a three-column grid.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            // first item spans the whole row unless the channel check says otherwise
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 7 items and the channel present, row 1 holds item 0 alone and rows 2
                    // and 3 hold items 1–3 and 4–6. With the channel absent, the same 7 items fill
                    // rows of three, three and one.
                    if (AppFeatureSwitches.isLeaderChannelAbsent(channelType)) {
                        return 1;
                    }
                    if (position == 0) return 3;
                    return 1;
                }
            });
            return layoutManager;
        }
    }

    @Override
    public void handleError(boolean isHandLeError, String msg, int total, String msg1V1) {
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.showToast(msg1V1);
    }

    @Override
    public void handleLeaderList(LeaderListResult leaderList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // This clears any earlier no-content state before the new result is applied.
        hideEmptyLayout();
        List<LeaderBean> list = leaderList.getList();
        if (list == null || list.isEmpty()) {
            // An empty page during load-more changes nothing. Only an empty refresh clears the
            // list and may show the no-content view.
            if (isRefresh) {
                adapter2.clearItems();
                if (adapter2.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            // isRefresh tells the adapter whether this page starts a fresh list or follows the
            // items already shown.
            adapter2.updateItems(isRefresh, list);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy-load resume shows the loading state and runs a full refresh.
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // The event is posted right after the request is sent, not when its result arrives.
        EventBusHelper.getInstance().post(new RefreshLeaderEvent());
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // Passing any presenter that is not a LeaderListPresenter throws ClassCastException.
        presenter5 = (LeaderListPresenter) presenter;
    }
}
