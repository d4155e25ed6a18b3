/*
 * Lists the messages for the logged-in user as a paged list and opens a detail page when a row is
 * tapped. loadData creates the presenter and requests the current page. The answer comes back to
 * handleQueryGiveMeMessage or handleError, which update pageNum and switch between the recycler
 * view and a nested scroll view holding the empty layout. Request values come from UserInfoManager
 * rather than from arguments, so newInstance passes none.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

/**
 * <p>Description: 订阅-根据媒体ID查询所有信息集合</p>
 */
@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseLRecyclerViewFragment implements MediaPLettersListWrapper.View {

    /**
     * Held as the concrete presenter type. It is set by loadData and setPresenter and cleared in
     * onDestroy.
     */
    public MediaPLettersListPresenter presenter;

    public MediaCommonAdapter mediaAdapter;
    public NestedScrollView nestedScrollView;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        mediaAdapter = new MediaCommonAdapter(activity);
        // The adapter's default type is fixed when the adapter is created.
        mediaAdapter.setDefaultType(208);
        return mediaAdapter;
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        this.presenter = (MediaPLettersListPresenter) presenter;
    }

    @Override
    public void initRecyclerView() {
        // Looked up before the base initialisation. The result handlers below use it without a
        // null check, so the layout must contain this view and this method must run before any
        // answer arrives.
        nestedScrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initRecyclerView();
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeight(R.dimen.dp_6)
                .setColor(Color.parseColor("#33E5E5E5"))
                .build());
    }

    @Override
    public void handleError(boolean isLoadMore, String tag, int code, String msg) {
        // The refresh indicator is always stopped. When rows are already shown, the list is marked
        // as having no more pages, so paging stops after a failed page. Otherwise the nested
        // scroll view shows the empty-data state.
        hideEmptyLayout();
        ToastUtils2.showToast(msg);
        recyclerView.refreshComplete(pageSize);
        if (mediaAdapter.getItems().size() > 0) {
            recyclerView.setNoMore(true);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showEmptyData();
        }
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean bean) {
        // Only page 1 is flagged to the adapter as a first page.
        mediaAdapter.updateItems(pageNum == 1, bean.getList());
        recyclerView.refreshComplete(pageSize);
        if (mediaAdapter.getItems().size() > 0) {
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // pageNum advances whenever the adapter holds rows after the update, so a later page
            // that adds nothing still moves it on. An empty adapter leaves pageNum unchanged and
            // shows an empty error message.
            pageNum++;
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showErrorMessage("");
        }
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        QueryMessageByMediaListBean bean = (QueryMessageByMediaListBean) object;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        RouteNavigator.navigateWithBundle("/subscribe/PrivateLettersDetailActivity", bundle);
    }

    @Override
    public void loadData() {
        // A new presenter is made on every call, replacing any passed in through setPresenter. The
        // first request uses pageNum as it stands.
        presenter = new MediaPLettersListPresenter(activity, this);
        nestedScrollView.setOnClickListener(this::onEmptyRetry);
        loadMessages();
    }

    private void onEmptyRetry(View v) {
        // Retry shows the loading state and starts again from page 1.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadMessages();
    }

    @Override
    public void loadMore() {
        loadMessages();
    }

    public final void loadMessages() {
        if (presenter != null) {
            QueryMessageByMediaParams msgParam = new QueryMessageByMediaParams();
            msgParam.userId = UserInfoManager.getInstance().getUserId();
            // The media id sent is the cached user key, not an argument, so the list is tied to
            // whoever is logged in.
            msgParam.mediaId = UserInfoManager.getInstance().getCachedUserKey();
            msgParam.pageSize = pageSize;
            msgParam.pageNum = pageNum;
            presenter.queryMessageByMedia(msgParam);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public static ServicePrivateLettersFragment newInstance() {
        // No arguments are needed, since every request value comes from the logged-in user.
        return (ServicePrivateLettersFragment) ARouter.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment").navigation();
    }
}
