/*
 * Searches government services by name on the device. parseExtras either restores the service list
 * from the saved state under KEY_DATA or asks a ServiceListPresenter for it.
 * handleServiceListResult flattens the reply's groups into searchData. A search from the keyboard
 * or the search button then filters searchData into a three-column grid. Tapping a result opens a
 * service or a channel through RouteNavigator.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.eltetor.ClickFilter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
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
import com.dravator.basic.main.databinding.ActivityLocalSearchBinding;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/main/GovernmentServiceSearchActivity")
public class LocalSearchActivity extends BaseRecyclerViewActivity<ActivityLocalSearchBinding> implements ServiceListWrapper.View {

    public int themeColor;
    /**
     * Holds every service from all groups. It stays null until the list is restored or loaded, and
     * searches made before then show nothing.
     */
    public ArrayList<ServiceBean> searchData;

    @Override
    public boolean parseExtras(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchData = savedInstanceState.getParcelableArrayList("KEY_DATA");
        }
        // The list is fetched only when none was restored. An empty pid asks for the whole service
        // list rather than one parent's children.
        if (searchData == null || searchData.isEmpty()) {
            ServiceParams params = new ServiceParams();
            params.setPid("");
            // Built here with this activity as its view, so replies come back through
            // handleServiceListResult; setPresenter is never relied on.
            ServiceListPresenter presenter = new ServiceListPresenter(context, this);
            presenter.requestServiceListResult(params);
        }
        return super.parseExtras(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        StatusBarHelper2.applyStatusBarColor(this, themeColor);
        StatusBarHelper2.setStatusBarDarkMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleBarBackgroundColor(themeColor);
        titleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));
        titleBar.setLeftBtn(0, R.drawable.ic_back_white, this::onBackClick);
        binding.ivClearSearchText.setOnClickListener(this::onClearClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text. Clearing through
                // onClearClick therefore also hides it again.
                if (!TextUtils.isEmpty(s)) {
                    binding.ivClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        binding.tvSearch.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        binding.emptyLayout.setImgBg(R.drawable.icon_no_search_result);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration((int) DeviceUtils.dp2px(this, 8));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, with the 8dp spacing given by createItemDecoration.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LocalSearchListAdapter(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // ClickFilter.isFastClick drops rapid repeat taps, so one result cannot open twice.
        if (ClickFilter.isFastClick()) return;
        Object item = adapter.getItem(position);
        if (item instanceof ServiceBean) {
            RouteNavigator.openService(this, (ServiceBean) item);
        }
        if (item instanceof ChannelBean) {
            final ChannelBean bean = (ChannelBean) item;
            // Channels of type 5 open through RouteNavigator.openChannel. Any other channel goes
            // to SubstationDetailActivity with the bean under the "channel" key.
            if (bean.getChannelType() == 5) {
                RouteNavigator.openChannel(context, bean);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", bean);
                RouteNavigator.navigateWithBundle("/main/SubstationDetailActivity", bundle);
            }
        }
    }


    private void onBackClick(View view) {
        finish();
    }


    private void onClearClick(View view) {
        binding.etSearch.setText("");
        // Clears the results along with the text. This does not reset the empty-layout state.
        adapter.setList(new ArrayList<>());
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key goes through the same path as the search button. Returning
        // false leaves the key event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.tvSearch.performClick();
        }
        return false;
    }

    public final void onSearchClick(View v) {
        if (TextUtils.isEmpty(binding.tvSearch.getText())) {
            ToastUtils2.show(getString(R.string.text_search_key_word));
            return;
        }
        // The input is trimmed before searching, so spaces on either side never affect the match.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        performSearch(binding.etSearch.getText().toString().trim());
    }

    private void performSearch(String keyword) {
        // Any empty view from an earlier search is hidden first, so it only reappears when this
        // search finds nothing.
        binding.emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (TextUtils.isEmpty(keyword.trim())) {
            ToastUtils2.show(getString(R.string.text_search_key_word));
        } else {
            ((LocalSearchListAdapter) adapter).setKeyword(keyword.toLowerCase(Locale.ROOT));
            if (searchData != null) {
                List<ServiceBean> searchItems = new ArrayList<>();
                for (ServiceBean data : searchData) {
                    // The match ignores case and looks for the keyword anywhere in the name.
                    // Locale.ROOT keeps the lower-casing the same on any device language. For
                    // example, "tax" matches both "Tax Filing" and "Property TAX".
                    if (data.getName().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                        searchItems.add(data);
                    }
                }
                adapter.setList(searchItems);
                // When nothing matches, the empty layout is shown with the no-result text and
                // image set in initWidget.
                if (searchItems.isEmpty()) {
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
                }
            }
        }
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {

    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        // A null reply or null list keeps the previous searchData. Otherwise the list is rebuilt
        // from scratch, skipping null groups and groups without a service list.
        if (appServiceResult != null && appServiceResult.getList() != null) {
            searchData = new ArrayList<>();
            for (ServiceGroupBean bean : appServiceResult.getList()) {
                if (bean != null && bean.getServiceList() != null) {
                    searchData.addAll(bean.getServiceList());
                }
            }
        }
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult appServiceResult) {

    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {

    }
}
