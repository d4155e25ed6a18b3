/*
 * Searches the portal's lives inside a news list. requestNewsList sends the search words, with the
 * base list's page number and size, to MediaNewsListPresenter. The presenter answers in
 * handleLiveList, which hands the page to the base list along with whether more pages remain.
 * Failures reach handleError and are filtered by API name. The view's media news and push address
 * callbacks are left empty.
 */
package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;

/**
 * 直播 tab of the search screens: the portal's lives whose title or keywords hold the searched
 * words ("searchKey"), page by page.
 */
@Route(path = "/news/liveFragment")
public class LiveFragmentRoot extends BaseNewsListFragment implements MediaNewsListWrapper.View {

    public MediaNewsListWrapper.Presenter presenter;
    public String searchKey;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // searchKey is null when the key is missing, and it is sent as the keyword as it is.
            searchKey = bundle.getString("searchKey");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter is made only once; setPresenter may already have stored one.
        if (presenter == null) {
            presenter = new MediaNewsListPresenter(context, this);
        }
        showLoading();
    }

    @Override
    public void requestNewsList() {
        // A new params object is built for each page, and pageNum and pageSize come from the base
        // list's paging state.
        SearchLiveTypeParams params = new SearchLiveTypeParams();
        params.setKeyword(searchKey);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestLiveList(params);
    }

    @Override
    public void handleLiveList(NewsContentResult result) {
        // noMoreData is set before handleNewsList adds the page to the list.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleMediaNewsList(NewsContentResult newsContentResult) {
    }

    @Override
    public void handlePushUrl(RequestPushUrlParams param, GetPushUrlResult result) {
    }

    /**
     * A failed search keeps the lives already shown; with none, the empty layout shows.
     */
    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // Only errors from the live search request show the failed page; errors that the same
        // presenter reports for other APIs are ignored.
        if (TextUtils.equals(apiName, SearchLiveTypeLogic.class.getName())) {
            showFailedPage();
        }
    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is destroyed and cleared, so initData would build a new one if it ran
            // again.
            presenter.destroy();
            presenter = null;
        }
    }
}
