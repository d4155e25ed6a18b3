/*
 * Lists the available media services with one selectable row each, preselects those whose codes
 * arrive in the "serviceAuthority" argument, and reports selection changes to an optional
 * DataObserver. Everything starts in initRecyclerView, which turns off paging and refresh, reads
 * the argument and requests the services once; loadData, onRefresh and loadMore do nothing. The
 * serviceAuthority field is shared: it first holds the incoming codes used for preselection and is
 * then overwritten by getSelectedCodes on each toggle.
 */
package com.dravator.certification.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.AuthPermissionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;
import com.dravator.certification.adapter.AuthPermissionListAdapter;

@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends BaseLRecyclerViewFragment implements AuthPermissionWrapper.View {

    public AuthPermissionPresenter permissionPresenter;

    public String serviceAuthority;

    /**
     * Optional host callback; every use is null-checked, so the fragment works without one.
     */
    public DataObserver dataObserver;

    public void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }

    @Override
    public void setPresenter(AuthPermissionWrapper.Presenter presenter) {
        // initRecyclerView later replaces this with a presenter it creates itself.
        this.permissionPresenter = (AuthPermissionPresenter) presenter;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new AuthPermissionListAdapter(activity);
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        // Runs the base list setup first, then turns off pull refresh and load more because the
        // whole service list comes from the single request below.
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        permissionPresenter = new AuthPermissionPresenter(activity, this);
        // Read before the request is sent, since handleGetMediaService uses it to preselect rows.
        if (getArguments() != null) {
            serviceAuthority = getArguments().getString("serviceAuthority");
        }
        permissionPresenter.start();
        permissionPresenter.getMediaService(new CommonParams());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadMore() {

    }

    public final String getSelectedCodes() {
        // Rebuilds the field from scratch out of the selected items in list order, each code
        // followed by a comma; for example, codes A and C selected give "A,C,", and none selected
        // gives an empty string.
        serviceAuthority = "";
        for (int i = 0; i < adapter.getItems().size(); i++) {
            MediaServiceBean bean = (MediaServiceBean) adapter.getItems().get(i);
            if (bean.isSelsect()) {
                serviceAuthority += bean.getCode() + ",";
            }
        }
        return serviceAuthority;
    }

    @Override
    public void handleError(boolean isAuth, String tag, int pageIndex, String msg) {
        if (TextUtils.equals(MediaServiceLogic.class.getName(), tag)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    public void handleGetMediaService(MediaServiceListResponse response) {
        // A null or empty list counts as no data and is reported to the observer as an error, the
        // same as a failed request.
        if (response.getList() != null && !response.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (dataObserver != null) {
                dataObserver.loadSuccess();
            }
            if (!TextUtils.isEmpty(serviceAuthority)) {
                // String.split drops trailing empty strings, so "A,C," yields A and C; each listed
                // code marks every service with an equal code as selected before the items go to
                // the adapter.
                String[] split = serviceAuthority.split(",");
                for (int i = 0; i < split.length; i++) {
                    for (int j = 0; j < response.getList().size(); j++) {
                        if (TextUtils.equals(split[i], response.getList().get(j).getCode())) {
                            response.getList().get(j).setSelsect(true);
                        }
                    }
                }
            }
            adapter.updateItems(true, response.getList());
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    public void itemClick(int position, Object itemdata, View view) {
        MediaServiceBean bean = (MediaServiceBean) itemdata;
        // Toggles the row's selection, then sends the observer the full updated code string rather
        // than just this item.
        if (bean.isSelsect()) {
            bean.setSelsect(false);
        } else {
            bean.setSelsect(true);
        }
        if (dataObserver != null) {
            dataObserver.serviceItemSelect(getSelectedCodes());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != permissionPresenter) {
            permissionPresenter.destroy();
            permissionPresenter = null;
        }
    }

    /**
     * Host callbacks: the current selection string on each toggle, and whether the service list
     * loaded.
     */
    public interface DataObserver {
        void serviceItemSelect(String serviceCode);

        void loadDataError();

        void loadSuccess();
    }
}
