/*
 * Lists the news items labelled with one leader's code, page by page, on top of the shared
 * news-list fragment. newInstance stores the code, initBundle reads it back, and each page request
 * builds parameters from it and the base's page counters. Results and errors come back from
 * LeaderNewsContentPresenter through the view callbacks.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderNewsContentPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;

/**
 * A leader's reports: the news that carry the leader's label (the leader's code), page by page,
 * through LeaderNewsContentPresenter.
 */
@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsContentFragment extends BaseNewsListFragment implements LeaderNewsContentWrapper.View {

    public LeaderNewsContentPresenter presenter;

    public String leaderCode;

    public static LeaderNewsContentFragment newInstance(LeaderDetailBean bean) {
        LeaderNewsContentFragment fragment = new LeaderNewsContentFragment();
        Bundle args = new Bundle();
        // Only the leader's code is kept from the bean.
        args.putString("leaderCode", bean.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Read before the base's bundle handling, so leaderCode is already set by the time that
        // runs.
        leaderCode = bundle.getString("leaderCode");
        super.initBundle(bundle);
    }

    @Override
    public void requestNewsList() {
        LeaderNewsContentParams params = new LeaderNewsContentParams();
        params.setLabelCode(leaderCode);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        if (presenter == null) {
            // The presenter is made on the first request and reused, unless setPresenter has set
            // one.
            presenter = new LeaderNewsContentPresenter(context, this);
        }
        presenter.requestLeaderNewsContent(params);
    }

    @Override
    public void handleLeaderNewsContent(NewsContentResult result) {
        // The no-more-data flag is set before the page is handed to the base list.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    /** A failed page keeps what is listed; with nothing listed the error view (tap to retry) shows. */
    @Override
    public void handleError(boolean isRefresh, String apiName, int errorType, String message) {
        // The refresh and load-more spinner stops on every error.
        finishRefreshLayout();
        if (adapter.getData().isEmpty()) {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(1);
        }
    }

    @Override
    public void setPresenter(LeaderNewsContentWrapper.Presenter presenter) {
        this.presenter = (LeaderNewsContentPresenter) presenter;
    }
}
