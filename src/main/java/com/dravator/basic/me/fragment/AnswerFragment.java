/*
 * Shows a paged list of answer records through AnswerPresenter. initRecyclerView creates the
 * presenter, puts the empty layout into its loading state and starts the first refresh.
 * Pull-to-refresh and load-more call back into handleRefreshList and handleLoadMoreList, which
 * fill the adapter and set the end-of-list flag. Tapping an item's record player plays that item's
 * audio file. Tapping the item itself stops all players and opens the question detail screen.
 * onDestroyView destroys the presenter and releases the players.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.presenter.subscribe.AnswerPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.AnswerAdapter;

import java.util.List;

@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends BaseLRecyclerViewFragment implements AnswerWrapper.View {
    public AnswerPresenter presenter;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new AnswerAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Runs after the base class has built the list, so the views used in the next lines
        // already exist.
        ARouter.getInstance().inject(this);
        presenter = new AnswerPresenter(getActivity(), this);
        // Retrying from the empty or error layout goes through retryLoad, which shows loading
        // again before it refreshes.
        emptyLayout.setOnLayoutClickListener(this::retryLoad);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.refresh();
        adapter.setItemViewClickListener(this::playRecordItem);
        // Takes out the divider the base class added, so answer rows have no separators.
        recyclerView.removeItemDecoration(divider);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    /**
     * Left empty because the first load is started in initRecyclerView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    private void retryLoad(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.refresh();
    }

    public final void playRecordItem(BaseRecyclerAdapter adapter, View view, int position) {
        // Reads the item from this fragment's adapter by position and ignores the adapter
        // parameter.
        final AnswerBean data = (AnswerBean) this.adapter.getItems().get(position);
        int i = view.getId();
        // Only a click on the record player view starts playback; clicks on other child views do
        // nothing here.
        if (i == R.id.rpv_title) {
            XYRecordPlayer rpv_title = (XYRecordPlayer) view;
            rpv_title.setUp(data.getFileUrl(), false, "");
            rpv_title.startPlayLogic();
        }
    }

    @Override
    public void handleError(boolean isFailed, String message, int code, String errorMsg) {
        // Drops isFailed and message and passes only the code and error text to the base handler.
        super.handleError(code, errorMsg);
    }

    @Override
    public void handleLoadMoreList(List<AnswerBean> results) {
        adapter.updateItems(false, results);
        recyclerView.refreshComplete(results.size());
        // A short page ends paging: with a pageSize of 10, a page of 7 results sets no-more.
        if (results.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(List<AnswerBean> results) {
        adapter.updateItems(true, results);
        recyclerView.refreshComplete(results.size());
        // An empty first page shows the no-data state instead of an empty list.
        if (results.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            if (results.size() < pageSize) {
                recyclerView.setNoMore(true);
            }

        }
    }

    @Override
    public void setPresenter(AnswerWrapper.Presenter presenter) {
        this.presenter = (AnswerPresenter) presenter;

    }


    @Override
    public void itemClick(int position, Object item, View view) {
        //跳转回答的详情
        AudioPlayerManager.releaseAllVideos();
        // Only the id and media id of the answer go into the bundle for the detail screen.
        AnswerBean answerBean = (AnswerBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", answerBean.getId());
        bundle.putString("mediaId", answerBean.getMediaId());
        bundle.putInt("questionFrom", 2);
        RouteNavigator.navigateWithBundle("/subscribe/QuestionDetailActivity", bundle);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Nulling the presenter makes a second call skip destroy.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        // Releases the players before the base class tears the view down, so audio does not keep
        // playing after the list is gone.
        AudioPlayerManager.releaseAllVideos();
        super.onDestroyView();
    }

}
