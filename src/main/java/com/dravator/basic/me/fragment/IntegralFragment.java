/*
 * Shows a paged integral detail list, loaded only when the user has both a phone and an id
 * recorded. Paging state lives in two places. The request parameters get the wanted page and a
 * fixed size of 20 from requestPage. The inherited pageNum is set from each response in
 * handleIntegral. loadData prepares the parameters and presenter, then either requests page 1 or
 * hides the list behind a bind-phone prompt.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.me.adapter.IntegralAdapter;

/**
 * 积分
 */
@Route(path = "/me/activity/IntegralFragment")
public class IntegralFragment extends BaseLRecyclerViewFragment
        implements IntegralDetailWrapper.View {

    /**
     * Created once by initParams and changed in place by each requestPage call.
     */
    public IntegralDetailParams integralParams;

    /**
     * Nulled in onDestroy; requestPage calls it without a check.
     */
    public IntegralDetailPresenter integralPresenter;



    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IntegralAdapter<>(getActivity());
    }


    @Override
    public int getContentView() {
        return com.dravator.basic.me.R.layout.fragment_integral;
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The local divider shadows the inherited field, so only the base divider is removed and
        // the new one is not kept.
        recyclerView.removeItemDecoration(divider);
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
        // The next page is requested without changing pageNum; handleIntegral later overwrites
        // pageNum with the page the server returns.
        requestPage(pageNum + 1);
    }

    /**
     * Writes the page number and a size of 20 into the shared parameters before sending them. The
     * presenter must already exist, which loadData ensures.
     */
    public final void requestPage(int pageNum) {
        if (integralParams != null) {
            integralParams.setPageNum(pageNum);
            integralParams.setPageSize(20);
        }
        integralPresenter.requestIntegral(integralParams);
    }

    /**
     * 点击
     */
    @Override
    public void itemClick(int position, Object item, View sharedElement) {
    }


    /**
     * Parameters, presenter and the retry tap are set up before the phone-and-id check decides
     * what shows. Without both, the list is hidden and only the prompt shows.
     */
    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        initParams();
        if (integralPresenter == null) {
            integralPresenter = new IntegralDetailPresenter(getActivity(), this);
        }
        emptyLayout.setOnLayoutClickListener(v -> retryLoad(v));
        if (UserInfoManager.getInstance().hasPhoneAndId()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestPage(1);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.showState(9, getResources().getString(com.dravator.basic.me.R.string.bind_phone_prompt));
        }

    }
    private void retryLoad(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        onRefresh();
    }
    /**
     * Always restarts at page 1. handleIntegral then replaces the items, because the response's
     * pageNum is 1.
     */
    @Override
    public void onRefresh() {
        int start = 1;
        requestPage(start);
    }


    /**
     * 初始化请求参数
     */
    public final void initParams() {
        if (integralParams == null) {
            integralParams = new IntegralDetailParams();
            integralParams.setPageNum(1);
            integralParams.setPageSize(20);

        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void setPresenter(IntegralDetailWrapper.Presenter presenter) {
        integralPresenter = (IntegralDetailPresenter) presenter;
    }

    /**
     * Every error is toasted and ends the refresh. Only a failure named after IntegralDetailLogic
     * switches to the network error layout, whose tap retries.
     */
    @Override
    public void handleError(boolean b, String s, int statusCode, String message) {
        ToastUtils2.show(message);
        recyclerView.refreshComplete(pageSize);
        if (TextUtils.equals(s, IntegralDetailLogic.class.getName())) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * 积分明细回调
     */
    @Override
    public void handleIntegral(IntegralDetailBaseResponse integralDetailBeans) {
        // pageNum comes from the response, so loadMore asks for one past the page the server
        // returned. For example, page 2 of 3 keeps load-more on, and page 3 of 3 turns it off.
        pageNum = integralDetailBeans.getPageNum();
        adapter.updateItems(pageNum == 1, integralDetailBeans.getList());
        recyclerView.refreshComplete(pageSize);
        recyclerView.setNoMore(pageNum >= integralDetailBeans.getPages());
        // The layout state follows only this response's list size.
        if (integralDetailBeans.getList().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (integralPresenter != null) {
            integralPresenter.destroy();
            integralPresenter = null;
        }

    }
}
