/*
 * Shows a paged list of messages and opens the private letter detail screen for a tapped one.
 * Loading starts in initRecyclerView, which builds the presenter and refreshes at once; loadData
 * does nothing. The presenter answers through handleRefreshList and handleLoadMoreList. A refresh
 * replaces the items, a load-more appends to them, and a page shorter than pageSize ends paging.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.presenter.subscribe.LeaveMessagePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;
import com.dravator.basic.me.adapter.LeaveMessageAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends BaseLRecyclerViewFragment
        implements LeaveMessageWrapper.View {
    /**
     * Built in initRecyclerView or set through setPresenter, and nulled in onDestroy.
     */
    public LeaveMessagePresenter leaveMessagePresenter;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new LeaveMessageAdapter(getActivity());
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        // Created before the first refresh below, which needs it.
        leaveMessagePresenter = new LeaveMessagePresenter(getActivity(), this);
        recyclerView.removeItemDecoration(divider);
        emptyLayout.setOnLayoutClickListener(v -> retryLoad(v));
        // The list shows loading until the first refresh answers.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        leaveMessagePresenter.refresh();
    }

    private void retryLoad(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        leaveMessagePresenter.refresh();
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadMore() {
        leaveMessagePresenter.loadMore();
    }

    @Override
    public void itemClick(int position, Object item, View sharedElement) {
        // The message's id and media id are passed to the detail route under the keys id and
        // mediaId.
        LeaveMessageBean leaveMessageBean = (LeaveMessageBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", leaveMessageBean.getId());
        bundle.putString("mediaId", leaveMessageBean.getMediaId());
        RouteNavigator.navigateWithBundle("/subscribe/PrivateLettersDetailActivity", bundle);
    }


    /**
     * Does nothing; the first refresh is already issued from initRecyclerView.
     */
    @Override
    public void loadData() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The base teardown runs first, then the presenter is destroyed and the field cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (leaveMessagePresenter != null) {
            leaveMessagePresenter.destroy();
            leaveMessagePresenter = null;
        }

    }


    @Override
    public void onRefresh() {
        leaveMessagePresenter.refresh();
    }


    @Override
    public void setPresenter(LeaveMessageWrapper.Presenter presenter) {
        leaveMessagePresenter = (LeaveMessagePresenter) presenter;
    }

    /**
     * The base handling ends the refresh, shows the message, and with nothing listed shows the
     * network error layout, whose tap retries.
     */
    @Override
    public void handleError(boolean b, String s, int statusCode, String message) {
        super.handleError(statusCode, message);
    }





    /**
     * Appends a page; fewer than pageSize results, for example 4 of 10, stops further load-more.
     */
    @Override
    public void handleLoadMoreList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        adapter.updateItems(false, leaveMessageBeans);
        recyclerView.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Replaces all items. An empty result shows the no-data layout; otherwise the layout is
     * hidden, and a short page ends paging.
     */
    @Override
    public void handleRefreshList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        adapter.updateItems(true, leaveMessageBeans);
        recyclerView.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() == 0) {

            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (leaveMessageBeans.size() < pageSize) {
                recyclerView.setNoMore(true);
            }

        }
    }
}
