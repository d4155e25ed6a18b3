/*
 * Shows institutions in a left list and the organs of the selected institution in a right list,
 * each loaded page by page through one InstitutionListPresenter. The left side pages with pageNum2
 * at 20 per page with type 2. The right side pages with the inherited pageNum at 10 per page,
 * filtered by labelId. When the first left page arrives, its first item becomes the selection and
 * its organs are requested; tapping another institution clears the right list and restarts its
 * paging at page 1. finishRefresh turns each result into a state of that side's refresh layout,
 * and tapping an organ opens a detail web page built from its data.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.InstitutionListAdapter;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.OrganListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.presenter.main.InstitutionListPresenter;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityInstitutionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : 机构列表acrivity。</p>
 */
@Route(path = "/main/activity/InstitutionsActivity")
public class InstitutionsActivity extends BaseTitleActivity<ActivityInstitutionsBinding> implements InstitutionListWrapper.View {
    public InstitutionListAdapter leftAdapter;
    public OrganListAdapter rightAdapter;
    public InstitutionListPresenter presenter2;
    /**
     * Page index of the institution list, starting at 1 and advanced only by the left list's
     * load-more.
     */
    public int pageNum2 = 1;
    /**
     * Id of the selected institution, sent as the label filter of the organ request; set from the
     * first institution of page 1 or from a tapped row.
     */
    public String labelId;

    @Override
    public void handleError(boolean refresh, String message, int pageCount, String apiName) {

    }

    @Override
    public void setPresenter(InstitutionListWrapper.Presenter presenter) {
    }

    @Override
    public void handleInstitutionListResult(List<InstitutionBean> list) {
        boolean enableLoadMore = false;
        boolean noMoreData = false;
        // On an empty result with nothing shown yet, the layout only finishes its refresh; with
        // rows already shown, noMoreData also turns off refreshing and overscroll on the left
        // list.
        if (list  == null || list.size() == 0){
            if (leftAdapter.getData().isEmpty()){
                enableLoadMore = false;
            }else{
                enableLoadMore = false;
                noMoreData = true;
            }
        }else{
            if (pageNum2 == 1){
                leftAdapter.setList(list);
                // Page 1 selects its first item, matching setSelectedPosition(0) from initWidget,
                // and loads that institution's organs at once.
                labelId = list.get(0).getId();
                requestOrganList();
                enableLoadMore = true;
            }else{
                leftAdapter.addData(list);
                // Later pages append, and with enableLoadMore false finishRefresh takes its other
                // branch.
                enableLoadMore = false;
            }

        }
        finishRefresh(binding.refreshLayoutLeft,enableLoadMore,noMoreData);
    }

    /**
     * Maps two flags onto the layout. When enableLoadMore is true, it turns load-more on and ends
     * the load, showing the no-more-data footer if noMoreData is also set. Otherwise noMoreData
     * ends the refresh as failed and disables refresh and overscroll, and without noMoreData the
     * refresh ends as successful. For example, a non-empty first left page gives (true, false):
     * load-more is enabled and finished normally.
     */
    public void finishRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout,boolean enableLoadMore,boolean noMoreData) {
        if (enableLoadMore) {
            refreshLayout.setEnableLoadMore(true);
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishRefresh(false);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableOverScrollDrag(false);
            } else {
                refreshLayout.finishRefresh(true);
            }
        }
    }

    @Override
    public void handleOrganListResult(List<OrganBean> list) {
        boolean enableLoadMore = false;
        boolean noMoreData = false;
        if (list  == null || list.size() == 0){
            if (rightAdapter.getData().isEmpty()){
                // No organs at all shows the no-data view; both empty cases set noMoreData, which
                // turns off further refresh on the right list.
                binding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
                enableLoadMore = false;
                noMoreData = true;
            }else{
                enableLoadMore = false;
                noMoreData = true;
            }
        }else{
            // Uses the inherited pageNum, which refreshListener resets to 1 on refresh and
            // increments on load-more.
            if (pageNum == 1){
                rightAdapter.setList(list);
                enableLoadMore = true;
            }else{
                rightAdapter.addData(list);
                enableLoadMore = false;
            }

        }
        finishRefresh(binding.refreshLayoutRight,enableLoadMore,noMoreData);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Adapters are built only once, so a repeated initWidget keeps the existing data and
        // selection.
        if (leftAdapter == null) {
            leftAdapter = new InstitutionListAdapter();
            leftAdapter.setSelectedPosition(0);
        }
        if (rightAdapter == null){
            rightAdapter = new OrganListAdapter();
        }
        titleBar.setTitle(getString(R.string.institution));
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        titleDivider.setVisibility(View.GONE);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        initRefreshLayouts();
    }

    private void initRefreshLayouts() {
        binding.refreshLayoutLeft.setEnableAutoLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // Both footer colors are 0, which is fully transparent in ARGB.
        classicsFooter.setAccentColor(0);
        classicsFooter.setPrimaryColor(0);
        binding.refreshLayoutLeft.setRefreshFooter(classicsFooter);
        // Load-more stays off on both lists until a non-empty first page makes finishRefresh
        // enable it.
        binding.refreshLayoutLeft.setEnableLoadMore(false);
        binding.refreshLayoutRight.setEnableLoadMore(false);
        binding.refreshLayoutLeft.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum2++;
                requestInstitutionList();
            }
        });
        binding.refreshLayoutRight.setOnRefreshLoadMoreListener(refreshListener);
    }

    /**
     * Shared by the right layout's gestures and by institution taps, which call onRefresh directly
     * to restart the organ list at page 1.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageNum = 1;
            requestOrganList();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            pageNum++;
            requestOrganList();
        }
    };

    private void onInstitutionClick(BaseQuickAdapter adapter, View view, int position) {
        leftAdapter.setSelectedPosition(position);
        InstitutionBean bean = (InstitutionBean) adapter.getItem(position);
        // Clears the previous institution's organs before anything new loads, so they never show
        // under another selection.
        rightAdapter.setList(new ArrayList<>());
        // A null bean or empty id leaves the right side on the no-data view without sending any
        // request.
        if (bean == null || NumberFormatUtils.isEmpty(bean.getId())){
            binding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        }else{
            binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE);
            labelId = bean.getId();
            refreshListener.onRefresh(binding.refreshLayoutRight);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initWidget must already have created both adapters, because their click listeners are
        // set here; the first institution page is requested before the lists are attached.
        if (presenter2 == null) {
            presenter2 = new InstitutionListPresenter(context, this);
        }
        requestInstitutionList();
        binding.recyclerViewLeft.setAdapter(leftAdapter);
        binding.recyclerViewRight.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(this::onInstitutionClick);
        rightAdapter.setOnItemClickListener(this::onOrganClick);
    }

    public final void requestInstitutionList() {
        InstitutionParams params = new InstitutionParams();
        params.setPageNum(pageNum2);
        params.setPageSize(20);
        params.setType(2);
        presenter2.requestInstitutionListResult(params);
    }

    public final void requestOrganList(){
        OrganParams params = new OrganParams();
        params.setPageNum(pageNum);
        params.setPageSize(10);
        params.setLabelId(labelId);
        presenter2.requestOrganListResult(params);
    }

    public final void onOrganClick(BaseQuickAdapter adapter, View view, int position) {
        OrganBean bean = (OrganBean) adapter.getItem(position);
        if (bean != null){
            // Fills the dept_detail_url format with the portal base, the creation time converted
            // by DateUtils3.convertStandardDate to yyyy/MM/dd, and the organ id; the page then
            // opens at /main/url with getHtmlTitle set.
            String url = getString(R.string.dept_detail_url,
                    "https://portal.example/",
                    DateUtils3.convertStandardDate(bean.getCreateTime(), "yyyy/MM/dd"),
                    bean
                            .getId());
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(1, bean.getName(), url))
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        }
    }
}
