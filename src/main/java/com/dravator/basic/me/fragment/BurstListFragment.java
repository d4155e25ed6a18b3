/*
 * Lists the current user's burst records page by page, with a button to submit a new one.
 * initRecyclerView binds and tints the button. loadData, onRefresh and loadMore all go through
 * requestPage, which creates the presenter lazily and sends the page request.
 * handleBurstListResult takes the page number from the response, replaces the items for page 1 or
 * adds them otherwise, and ends paging on the last page. The submit button opens the submit screen
 * for a result when the user has an id and opens login otherwise, and a RESULT_OK reload starts
 * again from page 1. Tapping an item opens its detail screen and reports a content view.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.burst.BurstListPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseLRecyclerViewFragment implements BurstListWrapper.View {

    public Activity activity;
    public BurstListWrapper.Presenter presenter;
    public View burstView;
    public Button burstButton;

    /**
     * Both fields are looked up by the same id, so they are one view; its click goes through
     * onButtonClick to onClick.
     */
    private void bindViews(View view) {
        burstButton = view.findViewById(R.id.btn_burst);
        burstView = view.findViewById(R.id.btn_burst);
        burstView.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        onClick(v);
    }

    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        final BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BurstListAdapter(getContext());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        // The cast needs the button's background to be a GradientDrawable. It is tinted a fixed
        // colour when isTaskReady holds, and in the theme colour otherwise.
        if (AppThemeInstance.getInstance().isTaskReady()) {
            ((GradientDrawable)burstButton.getBackground()).setColor(Color.parseColor("#888888"));
        } else {
            ((GradientDrawable)burstButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
        }
    }

    @Override
    public void loadMore() {
        // pageNum changes only when a response arrives, so after a failed load-more the next
        // attempt asks for the same page again.
        requestPage(pageNum + 1);
    }

    public void requestPage(int page) {
        if (null == presenter) {
            presenter = new BurstListPresenter(getContext(), this);
        }
        final MyBurstParams myBurstParams = new MyBurstParams();
        myBurstParams.setPageSize(pageSize);
        myBurstParams.setPageNum(page);
        presenter.requestBurstList(myBurstParams);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_burst_list;
    }

    @Override
    public void handleBurstListResult(MyBurstResult burstResult) {
        // The page comes from the response, not from the request. For example, page 3 of 3 adds
        // its items and sets no-more.
        pageNum = burstResult.getPageNum();
        adapter.updateItems(pageNum == 1, burstResult.getList());
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshCompleteWithTotal(pageSize, burstResult.getPages());
        recyclerView.setNoMore(pageNum >= burstResult.getPages());
        // Checked after the update, so the no-data state shows only when the adapter ends up with
        // no items.
        if (adapter.getItemCount() ==0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isFailed, String message, int code, String errorMsg) {
        // Errors keep any items already shown and report the message as a toast; the no-data state
        // is used only when the list is empty.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageNum);
        if (adapter.getItemCount() ==0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            ToastUtils2.show(errorMsg);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_burst) {
            if (UserInfoManager.getInstance().hasId()) {
                // Started from this fragment with request code 1, so the result comes back here
                // and onActivityResult reloads when the submit screen returns RESULT_OK.
                RouteNavigator.navigateFragmentForResult(this, "/me/BurstSubmitActivity", null, 1);
            } else {
                RouteNavigator.openLogin(getContext());
            }
        }
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Loads the current pageNum, which is 1 when onActivityResult sets it before this call.
        requestPage(pageNum);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws.
        activity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A host that forwards its results hands this one over again under another code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Reloads from page 1, which lists the new burst first.
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // The item is read from the adapter by position; the item argument is not used.
        BurstBean burstBean = (BurstBean) adapter.getItems().get(position);
        final String burstId = burstBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("BURST_ID", burstId);
        RouteNavigator.navigateWithBundle("/me/BurstDetailActivity", bundle);
        //稿件统计
        AppStatisticUtils.getInstance().reportContentView(burstId, String.valueOf(42));
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1, so its result replaces the list.
        pageNum = 1;
        requestPage(pageNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed here and not in onDestroyView, so the presenter lives through a recreated
        // view.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
