/*
 * Shows a daily task list that arrives in one response, with no paging. loadData and onRefresh
 * both go through loadIntegralDaysTask, which creates the presenter on first use and sends the
 * request. The presenter answers through handleIntegralDaysTaskResponse, which replaces all items
 * and picks the empty layout state.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;
import com.dravator.basic.me.adapter.IntegralAdapter;

@Route(path = "/me/IntegralDaysTaskFragment")
public class IntegralDaysTaskFragment extends BaseLRecyclerViewFragment implements IntegralDaysTaskWrapper.View {

    /**
     * Typed as the wrapper interface, so setPresenter stores any implementation without a cast.
     */
    public IntegralDaysTaskWrapper.Presenter integralDaysTaskPresenter;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IntegralAdapter<>(getActivity());
    }



    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Load-more is turned off to match the empty loadMore, since the whole list comes in one
        // response.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.removeItemDecoration(divider);
        // This local variable shadows the inherited divider field. The base divider is removed
        // above, and this new one is added but not stored.
        DividerDecoration divider = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.me.R.dimen.dimen20)
                .setColorResource(R.color.common_line)
                .build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadMore() {

    }



    @Override
    public void loadData() {
        loadIntegralDaysTask();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
        this.integralDaysTaskPresenter = presenter;
    }

    @Override
    public void handleError(boolean b, String s, int statusCode, String message) {
        super.handleError(statusCode, message);
    }

    @Override
    public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse integralDaysTaskResponse) {
        // The refresh is ended with pageSize, not the list size.
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        adapter.updateItems(true, integralDaysTaskResponse.getList());
        // Checked after the items are replaced, so an empty list overrides the hidden state set
        // just above.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    /**
     * The presenter is created only if setPresenter has not supplied one. Every call then requests
     * the full task list again.
     */
    private void loadIntegralDaysTask() {
        if (integralDaysTaskPresenter == null) {
            integralDaysTaskPresenter = new IntegralDaysTaskPresenter(getContext(), this);
        }
        integralDaysTaskPresenter.requestIntegralDaysTask();
    }

    /**
     * 点击
     */
    @Override
    public void itemClick(int position, Object item, View sharedElement) {

    }

    @Override
    public void onRefresh() {
        loadIntegralDaysTask();
    }
}
