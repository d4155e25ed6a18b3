/*
 * Shows the user's Strait Circle comments as a paged, refreshable list; clicking a comment opens
 * its post, and there is no delete option. Pages are requested through
 * requestStraitCircleCommentList with MyCommentsParams, and results come back in
 * handleStraitCircleCommentListResult or handleError, while the other two result callbacks stay
 * empty. pageNum is taken from each successful response, and refresh and load-more both go through
 * loadCommentPage.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;

@Route(path = "/me/activity/StraitCircleCommentFragment")
public class StraitCircleCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View{


    public CommentListPresenter presenter;

    public static StraitCircleCommentFragment newInstance() {
        return new StraitCircleCommentFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        CommentAdapter adapter = new CommentAdapter(getActivity());
        // Item type 2 tells the shared CommentAdapter these rows belong to this list; the media
        // list uses 1.
        adapter.setItemType(2);
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Injects any ARouter route parameters before the presenter is built.
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.addItemDecoration(divider);
        presenter = new CommentListPresenter(activity, this);
        // No long-press listener is attached, so rows cannot be deleted from this list.
        presenter.start();
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        // Clicks on anything other than PostCommentData do nothing. For a post comment, its
        // content id is passed as KEY_POST_ID to the post detail route.
        if(o instanceof PostCommentData) {
            PostCommentData mData = (PostCommentData) o;
            Bundle bundle = new Bundle();
            bundle.putString("KEY_POST_ID", mData.getContentId());
            RouteNavigator.navigateWithBundle("/topics/ScPostDetailActivity", bundle);
        }
    }

    @Override
    public void loadData() {
        // Shows the loading state, then requests the page pageNum holds.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadCommentPage(pageNum);
    }

    @Override
    public void handleCommentListResult(CommentListResult listResult) {

    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    /**
     * Asks for one page with the base pageSize; the result is handled in
     * handleStraitCircleCommentListResult.
     */
    private void loadCommentPage(int page) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.requestStraitCircleCommentList(params);
    }


    @Override
    public void loadMore() {
        // pageNum changes only when a response is stored, so a failed load-more retries the same
        // next page.
        loadCommentPage(pageNum + 1);
    }



    @Override
    public void onRefresh() {
        // Back to page 1, whose response replaces the current items.
        pageNum = 1;
        loadCommentPage(pageNum);
    }

    @Override
    public void handleError(boolean isrefresh, String url, int errorNo, String strMsg) {
        // Stops the list indicator, then shows the empty layout only if no rows are loaded.
        super.handleError(errorNo, strMsg);
        ToastUtils2.show(strMsg);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getData().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment listResult) {

    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse listResult) {
        // Only status 200 updates the list and indicators.
        if (listResult.status == 200) {
            // The response's page number decides replace-or-append. Page 1 replaces, page 2
            // appends, and load-more stops once it reaches the total, for example 2 of 2.
            pageNum = listResult.getPageNum();
            adapter.updateItems(pageNum == 1, listResult.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            recyclerView.refreshCompleteWithTotal(pageSize, listResult.getPages());
            recyclerView.setNoMore(pageNum >= listResult.getPages());
            // An empty result after the update shows the no-comment state.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check tolerates a repeated call, and clearing the field keeps the presenter
        // from being destroyed twice.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
