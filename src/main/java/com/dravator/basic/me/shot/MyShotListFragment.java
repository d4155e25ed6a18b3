/*
 * Paged list of the user's own shots, driven by ShotListPresenter. loadData makes the first
 * request with the current pageNum, onRefresh resets to page 1, and loadMore asks for pageNum + 1.
 * handleShotList takes pageNum from the response, so a failed loadMore leaves it unchanged and the
 * next attempt asks for the same page. Errors and empty results switch emptyLayout between
 * loading, no-data and network-error states. Tapping a row routes to the detail screen by id.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.shot.ShotListPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;
import com.dravator.basic.me.adapter.BurstListAdapter;

public class MyShotListFragment extends BaseLRecyclerViewFragment implements ShotListWrapper.View {

    public ShotListWrapper.Presenter presenter;
    public Activity activity;
    public BurstListAdapter adapter3;

    public static MyShotListFragment newInstance() {
        Bundle args = new Bundle();
        MyShotListFragment fragment = new MyShotListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Uses the activity stored in onAttach and item type 2 for every row.
        adapter3 = new BurstListAdapter(activity);
        adapter3.setItemType(2);
        return adapter3;
    }

    @Override
    public void loadMore() {
        requestShotList(pageNum + 1);
    }

    /**
     * The presenter is created on first request if setPresenter did not supply one, then reused.
     */
    public void requestShotList(int pageNum) {
        if (presenter == null) {
            presenter = new ShotListPresenter(getContext(), this);
        }
        ListParams params = new ListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        presenter.requestMyShotList(params);
    }

    /**
     * The loading indicator is cleared first. With no rows yet the full network-error state is
     * shown; otherwise only a toast appears, so rows already loaded stay visible.
     */
    @Override
    public void handleError(boolean isNetError, String res, int errCode, String errMsg) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageNum);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            ToastUtils2.show(errMsg);
        }
    }

    @Override
    public void handleShotList(ShotListResoponse response) {
        // When pageNum is 1 the items replace the list; later pages are appended. setNoMore turns
        // on once the current page reaches the total page count. For example, with 3 pages it
        // turns on after page 3.
        pageNum = response.getPageNum();
        adapter.updateItems(pageNum == 1, response.getList());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshCompleteWithTotal(pageSize, response.getPages());
        recyclerView.setNoMore(pageNum >= response.getPages());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestShotList(pageNum);
    }

    @Override
    public void itemClick(int position, Object item, View clickView) {
        // The row is read from the adapter by position rather than from item, and its id is passed
        // as SHOT_ID to "/me/ShotDetailActivity".
        ShotBean bean = ( ShotBean) adapter.getItems().get(position);
        ARouter.getInstance().build("/me/ShotDetailActivity").withString("SHOT_ID", bean.getId()).navigation();
    }

    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestShotList(pageNum);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Destroys the presenter and drops the reference, so a later request would create a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(ShotListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
