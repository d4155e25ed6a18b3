/*
 * Shows a month's account detail entries in a smart-refresh list, filtered by a detail type.
 * updateData stores the month and type and refreshes once the view exists. onRefresh, loadMore and
 * loadData2 each call getData, which builds the request from the current user, turns the detail
 * type into a business code and flow, and sends it with the current page. handleAccountDetailList
 * stops the refresh and load animations, turns load-more on or off, and either updates the rows or
 * shows the no-data message. The page number and isRefresh come from the base class.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.UserInfoManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.user.BeansDetailPresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BeansDetailAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class BeansDetailFragment extends BaseSmartRefreshFragment implements BeansDetailWrapper.View {

    /**
     * Month filter sent as it stands with every request; it stays null until updateData sets it.
     */
    public String month;


    public String detailType;
    /**
     * Built once and reused: the user fields are set only in initParams, while the month, business
     * code, flow and page are overwritten on every request.
     */
    public AccountDetailListParams params;
    /**
     * Created lazily on the first request, or supplied through setPresenter.
     */
    public BeansDetailPresenter presenter13;
    public BaseRecyclerAdapter detailAdapter;

    public static BeansDetailFragment getInstance() {
        return new BeansDetailFragment();
    }

    @Override
    public void loadData2() {
        super.loadData2();
        getData();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The divider is indented by dimen12 and is also drawn above the first row and below the
        // last.
        final HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.dimen12)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .showLastDivider()
                .showFirstDivider();
        return builder.build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        detailAdapter = new BeansDetailAdapter(getContext());
        return detailAdapter;
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // getData reads pageNum after super.loadMore returns, so the request uses whatever page
        // the base class has set.
        getData();
    }

    private void getData() {
        if (null == params) {
            initParams();
        }
        params.setMonth(month);
        // Detail types 4, 5 and 6 map to a business code and a flow direction
        if (TextUtils.equals(detailType, "4")) {
            params.setBusinessCode("7");
            params.setFlow(1);
        } else if (TextUtils.equals(detailType, "5")) {
            params.setBusinessCode("7");
            params.setFlow(-1);
        } else if (TextUtils.equals(detailType, "6")) {
            params.setBusinessCode("8");
            params.setFlow(0);
        } else {
            // Any other type is sent as the business code with flow 0; TextUtils.equals accepts
            // null, so a null type ends up here and is sent as null.
            params.setBusinessCode(detailType);
            params.setFlow(0);
        }
        params.setPageNum(pageNum);
        if (null == presenter13) {
            presenter13 = new BeansDetailPresenter(getContext(), this);
        }
        presenter13.getAccountDetailList(params);
    }

    public final void initParams() {
        params = new AccountDetailListParams();
        params.setUtoken(UserInfoManager.getInstance().getUserInfo().getUtoken());
        params.setLesseeCode(UserInfoManager.getInstance().getUserInfo().getLesseeCode());
        params.setAccountId(UserInfoManager.getInstance().getUserInfo().getAccountId());
    }

    @Override
    public void handleAccountDetailList(AccountDetailListResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        final List<AccountDetailBean> list = response.getList();
        // Load-more stays on only while the response says more pages follow.
        smartRefreshLayout.setEnableLoadMore(!response.isLastPage());
        if (null != list && !list.isEmpty()) {
            // isRefresh decides whether these rows replace the list or are added to it.
            detailAdapter.updateItems(isRefresh, list);
        } else {
            // An empty load-more page leaves the shown rows alone; only an empty refresh clears
            // them and shows the message.
            if (isRefresh) {
                detailAdapter.clearItems();
                if (detailAdapter.getItemCount() == 0) {
                    final String noBeansDetail = getString(R.string.no_beans_detail);
                    showErrorMessage(noBeansDetail);
                }
            }
        }
    }

    @Override
    public void setPresenter(BeansDetailWrapper.Presenter presenter) {
        this.presenter13 = (BeansDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean isFailed, String message, int code, String errorMsg) {
        // Without a context the fragment is detached, so getString and the layout calls are
        // skipped.
        if (null != getContext()){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            final String noBeansDetail = getString(R.string.no_beans_detail);
            // Every error shows the same no-data text as an empty result, whatever the code or
            // message.
            showErrorMessage(noBeansDetail);
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    /**
     * Before the view exists the values are only stored, and the first getData call that follows
     * uses them.
     */
    public void updateData(String month, String detailType) {
        this.month = month;
        this.detailType = detailType;
        if (viewCreated) {
            onRefresh();
        }
    }
}
