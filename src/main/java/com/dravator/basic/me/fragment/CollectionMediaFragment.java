/*
 * Shows the user's collected media entries in a paged list that can be opened or deleted. Refresh,
 * load-more and delete go through the presenter created in initRecyclerView. The presenter answers
 * through handleRefreshList, handleLoadMoreList and handleDeleteSuccess. A delete request carries
 * the collection id and the nested media id, and success is matched on the returned id string. The
 * presenter is released in onDestroy, so it outlives the view.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.presenter.user.CollectionMediaPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.adapter.CollectionMediaAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseLRecyclerViewFragment
        implements CollectionMediaWrapper.View {
    /**
     * Set in initRecyclerView or setPresenter and nulled in onDestroy. Refresh and load-more calls
     * use it without a null check.
     */
    public CollectionMediaPresenter collectionMediaPresenter;

    /**
     * Creates the fragment with no arguments or preset state.
     */
    public static CollectionMediaFragment newInstance() {
        return new CollectionMediaFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // The list starts in the loading state and without the base divider.
        recyclerView.removeItemDecoration(divider);

        ((CollectionMediaAdapter) adapter).setItemClickListener3(new CollectionMediaAdapter.CollectionMediaItemClickListener() {
            @Override
            public void onItemClick(CollectionMediaBean collectionMediaBean, int mPosition) {
                if (collectionMediaPresenter != null) {
                    // Sends the collection id and the media id from the nested data; the media id
                    // is passed as null when the nested data is absent, as in itemClick.
                    collectionMediaPresenter.deleteCollection(collectionMediaBean.getId(), collectionMediaBean.getData() != null ? collectionMediaBean.getData().getMediaId() : null);
                }

                // Read right after the delete request is sent; the clicked entry is only removed
                // later, in handleDeleteSuccess.
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
                }
            }
        });

        // Built after the click listener, which checks for null because onDestroy clears this
        // field.
        collectionMediaPresenter = new CollectionMediaPresenter(getActivity(), this);
        // A tap on the empty or error layout shows loading and refreshes through the presenter.
        emptyLayout.setOnLayoutClickListener(v -> retryLoad(v));
    }

    private void retryLoad(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        collectionMediaPresenter.refresh();
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadMore() {
        collectionMediaPresenter.loadMore();
    }

    /**
     * Opens the entry by id, content type and list pattern. The title comes from the nested data,
     * or null when that data is absent.
     */
    @Override
    public void itemClick(int position, Object item, View sharedElement) {
        CollectionMediaBean collectionMediaBean = (CollectionMediaBean) item;
        RouteNavigator.openNewsByType(context, collectionMediaBean.getId(), collectionMediaBean.getContentType(), collectionMediaBean.getmListpattern(), collectionMediaBean.getData() != null ? collectionMediaBean.getData().getTitle() : null);
    }

    /**
     * Removes listed entries whose id equals the id reported with the success. It then tells the
     * host MyCollectActivity whether entries remain, which makes the cast require that host. An
     * emptied list shows the no-collection message.
     */
    @Override
    public void handleDeleteSuccess(CommonResponse commonResponse, String id) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (TextUtils.equals(((CollectionMediaBean) adapter.getItems().get(i)).getId(), id)) {
                adapter.getItems().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);
        if (adapter.getItems().size() == 0) {
            emptyLayout.showState(9, getString(R.string.m_string_no_collection));
        }
    }

    /**
     * Appends a page; a result shorter than pageSize, such as 3 of 10, marks the end and stops
     * load-more.
     */
    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> collectionMediaBeans) {
        adapter.updateItems(false, collectionMediaBeans);
        recyclerView.refreshComplete(collectionMediaBeans.size());
        if (collectionMediaBeans.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Replaces all entries and updates the host's state. An empty result shows the no-collection
     * layout; otherwise the layout is hidden, and a short page also ends paging.
     */
    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> collectionMediaBeans) {
        adapter.updateItems(true, collectionMediaBeans);
        recyclerView.refreshComplete(collectionMediaBeans.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);

        if (collectionMediaBeans.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (collectionMediaBeans.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }



    @Override
    public void loadData() {
        collectionMediaPresenter.refresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The base teardown runs first, then the presenter is destroyed and the field cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (collectionMediaPresenter != null) {
            collectionMediaPresenter.destroy();
            collectionMediaPresenter = null;
        }
    }


    @Override
    public void onRefresh() {

        collectionMediaPresenter.refresh();
    }

    @Override
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        collectionMediaPresenter = (CollectionMediaPresenter) presenter;
    }


    /**
     * Turns the adapter's edit mode on or off; a missing adapter is ignored.
     */
    public void handleEditState(boolean isEdit) {
        if (adapter != null) {
            ((CollectionMediaAdapter) adapter).setEditMode(isEdit);
        }
    }

    /**
     * True only when an adapter exists and holds at least one entry.
     */
    public boolean hasData() {
        return adapter != null && adapter.getItems().size() > 0;
    }

    /**
     * Only the base handling runs: no toast is shown here for a failed delete.
     */
    @Override
    public void handleError(boolean b, String s, int statusCode, String message) {
        super.handleError(statusCode, message);

    }
}
