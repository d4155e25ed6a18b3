/*
 * Shows one level of a service directory as a list of service groups, filling it either from the
 * list passed in as an argument or from a presenter request. loadData reads the arguments and
 * starts getData, which picks the source from the group's isHaveChild flag; the presenter calls
 * back into the handle methods, which filter O2O services, replace the adapter items and switch
 * the empty layout. Refresh at root level posts ServiceRefreshEvent and fetches nothing itself;
 * deeper levels fetch again. The list never pages: every successful load marks it as having no
 * more items.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import cn.eltetor.EventBusHelper;
import cn.eltetor.MediaFragmentBase;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ServiceRefreshEvent;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceListAdapter;
import com.dravator.client.ClientUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends BaseLRecyclerViewFragment implements ServiceListWrapper.View {

    public ServiceListWrapper.Presenter presenter;
    /**
     * Both request objects are created on first use and then reused, with only the id reset on
     * each getData.
     */
    public ServiceParams serviceParams;
    public ServiceNoChildParams noChildParams;
    public ServiceGroupBean groupBean;
    /**
     * 传递过来的列表
     */
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    /**
     * Holds the single synthetic group built from a no-child response; cleared before each fill so
     * repeated loads do not stack groups.
     */
    public List<ServiceGroupBean> noChildGroups = new ArrayList<>();
    /**
     * 一级页面的标志为1
     */
    public int rootLevel;

    /**
     * Three cases: a group with isHaveChild 0 loads a flat service list by group id and hides
     * group titles; any other group loads child groups by parent id and shows titles; no group
     * shows the argument list without a request.
     */
    private void getData() {
        if (groupBean != null) {
            int type = groupBean.getIsHaveChild();
            if (type == 0) {
                if (noChildParams == null) {
                    noChildParams = new ServiceNoChildParams();
                }
                noChildParams.setGroupId(groupBean.getId());
                presenter.requestServiceNoChildResult(noChildParams);
                ((ServiceListAdapter) adapter).setShowGroupTitle(false);
            } else {
                if (serviceParams == null) {
                    serviceParams = new ServiceParams();
                }
                serviceParams.setPid(groupBean.getId());
                presenter.requestServiceListResult(serviceParams);
                ((ServiceListAdapter) adapter).setShowGroupTitle(true);
            }
        } else {
            ((ServiceListAdapter) adapter).setShowGroupTitle(true);
            showServiceGroups(serviceGroups);
        }
    }

    /**
     * Packs the group, the list and the level into arguments that loadData reads back under the
     * same keys.
     */
    public static MediaFragmentBase newInstance(ServiceGroupBean groupBean, ArrayList<ServiceGroupBean> serviceGroups, int rootLevel) {
        return (MediaFragmentBase) ARouter.getInstance()
                .build("/main/ServiceContentFragment")
                .withParcelable("serviceGroupBean", groupBean)
                .withParcelableArrayList("serviceList", serviceGroups)
                .withInt("rootLevel", rootLevel)
                .navigation();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Created once and then returned again; getData's casts to ServiceListAdapter rely on the
        // adapter coming from here.
        if (adapter == null) {
            adapter = new ServiceListAdapter(activity);
        }
        return adapter;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void itemClick(int position, Object object, View view) {
    }

    /**
     * 初始化RecyclerView分割线，设置divider
     */
    public final void initDecoration() {
        // Replaces the decoration at index 0 with a 4dp divider; RecyclerView throws
        // IndexOutOfBoundsException if no decoration is registered yet.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color.color_bg_f2_141415)
                .build());
    }

    /**
     * 移除O2O服务
     */
    public final void removeO2oServices(List<ServiceBean> serviceList) {
        // Edits the list in place and only acts in the store-check channel; null or empty input
        // returns at once.
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(activity)) {
            return;
        }
        Iterator<ServiceBean> serviceBeanIterator = serviceList.iterator();
        while (serviceBeanIterator.hasNext()) {
            ServiceBean serviceBean = serviceBeanIterator.next();
            // Removes only entries of type 1 whose URL ClientUtils reports as O2O; other types
            // stay even with such URLs.
            if (serviceBean.getType() == 1 &&
                    ClientUtils.isClientO2OUrl(serviceBean.getUrl())) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would cause during iteration.
                serviceBeanIterator.remove();
            }
        }
    }

    public final void showServiceGroups(List<ServiceGroupBean> serviceGroupBeans) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        // Groups emptied by the filter stay in the list here, unlike handleServiceListResult,
        // which drops them.
        for (ServiceGroupBean serviceGroupBean : serviceGroupBeans) {
            removeO2oServices(serviceGroupBean.getServiceList());
        }
        adapter.updateItems(true, serviceGroupBeans);
        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }
        if (getArguments() != null) {
            groupBean = (ServiceGroupBean) getArguments().getParcelable(
                    "serviceGroupBean"
            );
            serviceGroups = getArguments().getParcelableArrayList("serviceList");
            // A missing level defaults to 1, which routes refresh through the root-level event.
            rootLevel = getArguments().getInt("rootLevel", 1);
        }
        // A tap on the empty or error state retries the same way as onRefresh but keeps pageNum
        // unchanged.
        emptyLayout.setOnClickListener(v -> {//标记异常状态重新刷新
            if (1 == rootLevel) {
                EventBusHelper.getDefault().post(new ServiceRefreshEvent());
            } else {
                getData();
            }
        });
        initDecoration();
        // Runs after the arguments are read, because getData branches on groupBean and may display
        // serviceGroups.
        getData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field lets a later loadData create a new presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // At root level the refresh is handed to whatever handles ServiceRefreshEvent; only nested
        // levels reset paging and fetch again here.
        if (1 == rootLevel) {
            EventBusHelper.getDefault().post(new ServiceRefreshEvent());
        } else {
            pageNum = 1;
            recyclerView.setNoMore(false);
            getData();
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isMore, String apiName, int errorNo, String message) {
        // On failure the current items stay visible; the no-data state appears only when nothing
        // is shown, and the message is always shown as a toast.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        ToastUtils2.show(message);
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult appServiceResult) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        // A null result leaves this list empty, which clears the adapter and shows the no-data
        // state.
        List<ServiceGroupBean> headlines = new ArrayList<>();
        if (appServiceResult != null) {
            headlines = appServiceResult.getList();
            if (headlines != null && headlines.size() > 0) {
                //移除O2O服务
                Iterator<ServiceGroupBean> iterator = headlines.iterator();
                while (iterator.hasNext()) {
                    ServiceGroupBean headline = iterator.next();
                    //移除O2O服务
                    removeO2oServices(headline.getServiceList());
                    List<ServiceBean> bannerTypes = headline.getServiceList();
                    // Checked after filtering, so in the store-check channel a group whose only
                    // service was an O2O link disappears completely.
                    if (bannerTypes == null || bannerTypes.size() == 0) {
                        iterator.remove();
                    }
                }
            }
        }

        adapter.updateItems(true, headlines);
        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        // A flat response is wrapped in one titleless group so the adapter, which takes groups,
        // can show it.
        if (result.getList().size() > 0) {
            noChildGroups.clear();
            removeO2oServices(result.getList());

            ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
            serviceGroupBean.setServiceList(result.getList());

            noChildGroups.add(serviceGroupBean);
            adapter.updateItems(true, noChildGroups);
            recyclerView.setNoMore(true);
        } else {
            // An empty response keeps any items already shown; with none shown, the no-data state
            // appears instead.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                // Only the first page stops further loading here; with paging disabled pageNum is
                // normally 1.
                if (pageNum == 1) {//列表无数据
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

}
