/*
 * Shows a paged, pull-to-refresh list of policy entries filtered by a label and an optional search
 * key. Refresh and load-more both ask the presenter for the base class's current page.
 * `handleList` then either replaces or appends adapter data, and an empty first page shows the
 * no-content state. Tapping an entry opens a web page with the entry's id and its creation date as
 * query parameters.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ToastUtils2;
import cn.hutool.core.date.DateUtil;
import cn.eltetor.UrlParamParser;
import androidx.annotation.NonNull;
import cn.eltetor.CqljPolicyAdapter;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CqljPolicyListFragment extends BaseSmartRefreshFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    /**
     * Category filter taken from the `label` argument. `getInstance` is the path shown that sets
     * it.
     */
    public String label = "";
    /** The classified search's key (its 政策 page), else none. */
    public String searchKey;

    /**
     * 获取新实例
     */
    public static CqljPolicyListFragment getInstance(String label) {
        CqljPolicyListFragment fragment = new CqljPolicyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData2() {
        label = getArguments().getString("label");
        // `getInstance` never stores `search_key`, so this is null unless a caller adds that
        // argument itself. The value is passed to the presenter as is.
        searchKey = getArguments().getString("search_key");
        onRefresh();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.dimen20)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CqljPolicyAdapter();
    }

    /**
     * Requests the page given by `pageNum` with the same label and search key as a refresh.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        presenter.requestList(pageNum, label, searchKey);
    }

    @Override
    public void handleError(boolean isSuccess, String msg, int code, String info) {
        // Both indicators are stopped so neither spinner keeps running after a failure.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.show(info);
    }

    @Override
    public void handleList(List<CqljPolicyBean> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        // An empty result on refresh clears the list and shows the no-content view. An empty
        // load-more page leaves the current rows untouched.
        if (data == null || data.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            if (isRefresh) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }

    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CqljPolicyBean item = (CqljPolicyBean) adapter.getData().get(position);
        // The creation time string is parsed and reformatted to year/month/day with slashes before
        // being sent as the `time` parameter.
        String time = DateUtil.format(DateUtil.parse(item.getCreateTime()), "yyyy/MM/dd");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", item.getId());
        paramMap.put("time", time);
        String url = "https://news.example/statics/h5-lemma/index.html#/pages/policy/policy";
        // The `id` and `time` entries are appended as query parameters to the page address before
        // it is opened in the default web view.
        url = UrlParamParser.appendParams(url, paramMap);
        RouteNavigator.openWebUrlDefault(requireContext(), url);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // `super.onRefresh` runs first so `pageNum` and `isRefresh` are in their refresh state
        // when the request is built and answered.
        presenter.requestList(pageNum, label, searchKey);
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

}
