/*
 * Shows the user's collected news items in a paged list that can be opened or deleted. The
 * presenter is created in initRecyclerView, and refresh, loadMore and delete requests go to it. It
 * answers through handleRefreshList, handleLoadMoreList, handleDeleteSuccess and handleError. A
 * refresh replaces the adapter's items, and a load-more appends to them. After each refresh or
 * delete, the host MyCollectActivity is told whether any items remain.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.user.CollectionPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.adapter.CollectionAdapter;

import java.util.List;

@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseLRecyclerViewFragment
        implements CollectionWrapper.View {
    /**
     * Set in initRecyclerView or through setPresenter, and nulled in onDestroyView. loadData,
     * onRefresh, loadMore and retryLoad call it without a null check, so initRecyclerView must
     * have run first.
     */
    public CollectionPresenter collectionPresenter;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CollectionAdapter(getActivity());
    }





    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        // The list starts in the loading state, and the base divider is removed so collection rows
        // are drawn without it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        recyclerView.removeItemDecoration(divider);

        ((CollectionAdapter) adapter).setItemClickListener2(new CollectionAdapter.CollectionItemClickListener() {
            @Override
            public void onItemClick(CollectionBean collectionBean, int mPosition) {
                if (collectionPresenter != null) {
                    collectionPresenter.deleteCollection(collectionBean.getId(), collectionBean.getContentType());
                }

                // The count is read just after the request is sent, so it reflects the list before
                // any removal.
                if (adapter.getItemCount() == 0) {
                    emptyLayout.showState(9, getString(R.string.m_string_no_collection));
                }
            }
        });

        // Created after the listener is installed; the listener checks for null because
        // onDestroyView clears this field.
        collectionPresenter = new CollectionPresenter(getActivity(), this);
        // A tap on the empty or error layout shows loading again and asks the presenter for a
        // fresh list.
        emptyLayout.setOnLayoutClickListener(v -> retryLoad(v));
    }

    private void retryLoad(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        collectionPresenter.refresh();
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadMore() {
        collectionPresenter.loadMore();
    }

    /**
     * Rebuilds a NewsItemBean from the saved id, content type, title and list pattern, then opens
     * it. The pattern is held as a string, so a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public void itemClick(int position, Object item, View sharedElement) {
        CollectionBean collectionBean = (CollectionBean) item;
        NewsItemBean newsItemBean = new NewsItemBean(collectionBean.getId(), collectionBean.getContentType());
        newsItemBean.setTitle(collectionBean.getTitle());
        newsItemBean.setListpattern(Integer.parseInt(collectionBean.getmListpattern()));
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    /**
     * Removes listed items whose id string equals the content ids of the delete request. It then
     * reports to the host whether items remain and shows the no-collection message if none do. The
     * host must be a MyCollectActivity because of the cast.
     */
    @Override
    public void handleDeleteSuccess(NewsCollectBean newsCollectBean, CancelCollectParams params) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (TextUtils.equals(((CollectionBean) adapter.getItems().get(i)).getId(), params.getContentIds())) {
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
     * Appends a page. A page shorter than pageSize is treated as the last one; for example, 7
     * items with a pageSize of 10 stops further load-more.
     */
    @Override
    public void handleLoadMoreList(List<CollectionBean> collectionBeans) {
        adapter.updateItems(false, collectionBeans);
        recyclerView.refreshComplete(collectionBeans.size());
        if (collectionBeans.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Replaces all items and updates the host. An empty result shows the no-collection state;
     * otherwise the empty layout is hidden and the same short-page check applies.
     */
    @Override
    public void handleRefreshList(List<CollectionBean> collectionBeans) {
        adapter.updateItems(true, collectionBeans);
        recyclerView.refreshComplete(collectionBeans.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getItems().size() > 0, this);

        if (collectionBeans.size() == 0) {

            emptyLayout.setErrorType(EmptyLayout.STATE_NO_COLLECTION);

        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (collectionBeans.size() < pageSize) {
                recyclerView.setNoMore(true);
            }

        }
    }



    @Override
    public void loadData() {
        collectionPresenter.refresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        collectionPresenter = (CollectionPresenter) presenter;
    }


    /**
     * Switches the adapter into or out of edit mode; does nothing before the adapter exists.
     */
    public void handleEditState(boolean isEdit) {
        if (adapter != null) {
            ((CollectionAdapter) adapter).setEditMode(isEdit);
        }
    }

    public boolean hasData() {
        return adapter != null && adapter.getItems().size() > 0;
    }

    /**
     * The presenter is destroyed and nulled before the base view teardown.
     */
    @Override
    public void onDestroyView() {
        if (collectionPresenter != null) {
            collectionPresenter.destroy();
            collectionPresenter = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onRefresh() {

        collectionPresenter.refresh();
    }


    /**
     * Always passes the status and message to the base handling. The message is also toasted when
     * the failing request is named after CancelCollectLogic.
     */
    @Override
    public void handleError(boolean b, String s, int statusCode, String message) {
        super.handleError(statusCode, message);
        if (TextUtils.equals(s, CancelCollectLogic.class.getName())) {
            ToastUtils2.show(message);
        }

    }
}
