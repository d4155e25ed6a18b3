/*
 * Lets the user filter a list of service and channel items by name on the device and open the
 * chosen one. The items come from the KEY_DATA parcelable list in the launch extras. When that
 * list is absent or empty, they come instead from a service-list request, whose grouped result is
 * flattened into serviceList. Pressing the search button or the keyboard's search action runs a
 * case-insensitive substring match over that list and hands the matches and the lowercased keyword
 * to LocalSearchListAdapter. Tapping a result routes it according to its concrete type.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ClickFilter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ServiceItem;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LocalSearchListAdapter;
import com.dravator.basic.main.databinding.ActivityDgServiceSearchBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/main/DGServiceSearchActivity")
public class DGServiceSearchActivity extends BaseRecyclerViewActivity<ActivityDgServiceSearchBinding> implements ServiceListWrapper.View {


    /**
     * Source list for every search; replaced wholesale rather than merged when the network result
     * arrives, and it stays null if neither the extras nor the request supply one.
     */
    public ArrayList<? extends ServiceItem> serviceList;

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {

    }

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            serviceList = bundle.getParcelableArrayList("KEY_DATA");
        }
        // Falls back to a request with an empty pid only when the extras gave nothing usable; the
        // answer arrives later in handleServiceListResult, so a search run before then finds
        // serviceList still null.
        if (serviceList == null || serviceList.isEmpty()){
            ServiceParams serviceParams = new ServiceParams();
            serviceParams.setPid("");
            ServiceListPresenter presenter = new ServiceListPresenter(context,this);
            presenter.requestServiceListResult(serviceParams);
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarHelper2.applyStatusBarColor(this, Color.parseColor("#242424"));
        /** 设置状态栏透明 */
        StatusBarHelper2.applyTransparentStatusBar(this);
        titleBar.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        binding.emptyLayout.setImgBg(R.drawable.icon_no_search_result);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.white_p10)
                .marginResId(R.dimen.dimen20)
                .build();
    }

    @Override
    public void handleError(boolean refresh, String message, int pageCount, String apiName) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult result) {
        // Flattens every group's service list into one list and skips null groups or groups
        // without a list, so groups [A with 3 items, null, B with 2 items] yield 5 entries.
        if (result != null && result.getList() != null){
            ArrayList<ServiceItem> services = new ArrayList<>();
            for (ServiceGroupBean item:result.getList()){
                if (item != null && item.getServiceList() != null){
                    services.addAll(item.getServiceList());
                }
            }
            serviceList = services;
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {

    }

    @Override
    public void handleServiceListResultJson(AppServiceResult result) {

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LocalSearchListAdapter(this, R.layout.list_item_dg_service_search);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The fast-click filter drops rapid repeat taps so one result is not opened twice.
        if (ClickFilter.isFastClick()) {
            return;
        }
        ServiceItem item = (ServiceItem) adapter.getItem(position);
        // A ServiceBean opens as a service; a ChannelBean of channel type 5 opens directly as a
        // channel, and any other channel type opens SubstationDetailActivity with the bean under
        // the key channel. An item of neither type does nothing.
        if (item instanceof ServiceBean) {
            RouteNavigator.openService(this, (ServiceBean) item);
        }
        if (item instanceof ChannelBean){
            ChannelBean channelBean = (ChannelBean) item;
            if (channelBean.getChannelType() == 5){
                RouteNavigator.openChannel(context,channelBean);
            }else{
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                RouteNavigator.navigateWithBundle("/main/SubstationDetailActivity", bundle);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Maps the keyboard's search action onto the search button so both paths share one validation;
     * returning false leaves the action unconsumed.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.tvSearch.performClick();
        }
        return false;
    }

    private void onSearchClick(View v) {
        // Checks the raw text only, so whitespace-only input passes here and is caught after
        // trimming in searchServices.
        if (TextUtils.isEmpty(binding.etSearch.getText())) {
            ToastUtils.show(getString(R.string.text_search_key_word));
            return;
        }
        DeviceUtils.hideSoftKeyboard(this, binding.etSearch);
        searchServices(binding.etSearch.getText().toString().trim());
    }

    private void searchServices(String key) {
        // Hides any earlier no-results state before each new search.
        binding.emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (TextUtils.isEmpty(key.trim())) {
            ToastUtils.show(getString(R.string.text_search_key_word));
        } else {
            ((LocalSearchListAdapter) this.adapter).setKeyword(key.toLowerCase(Locale.ROOT));
            // While serviceList is still null the adapter keeps whatever rows it already shows.
            if (serviceList != null) {
                // case-insensitive match on the item name
                List<ServiceItem> resList = new ArrayList<>();
                for (ServiceItem serviceBean : serviceList) {
                    // Both sides are lowercased with Locale.ROOT so matching ignores case and the
                    // device locale, e.g. key Tax becomes tax and matches the name Online TAX
                    // Filing.
                    if (serviceBean.getName().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                        resList.add(serviceBean);
                    }
                }
                adapter.setList(resList);
                // An empty match list clears the rows and switches the empty layout to
                // STATE_REQUEST_ERROR.
                if (resList.isEmpty()){
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                }
            }
        }
    }
}
