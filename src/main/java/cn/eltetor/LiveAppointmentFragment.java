package cn.eltetor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of lives in one state (the news list's rows): with "type" 2 every live of that state (the
 * live previews), otherwise the signed-in user's appointments. A "livePreviewList" handed in is
 * shown as the first page.
 */
@Route(path = "/me/fragment/LiveAppointmentFragment")
public class LiveAppointmentFragment extends BaseNewsListFragment implements LiveAppointWrapper.View {

    /**
     * Lists every live of the state, whatever the user booked (type 2 of LiveAppointmentPresenter.requestLiveList).
     */
    public static final int TYPE_ALL_LIVES = 2;

    public LiveAppointWrapper.Presenter presenter;
    public int type = 1;
    /**
     * The state of the lives listed: 1 to come, 2 on air, 3 over.
     */
    public int state = 1;
    public List<NewsItemBean> livePreviewList;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            type = bundle.getInt("type", 1);
            state = bundle.getInt("state", 1);
            livePreviewList = bundle.getParcelableArrayList("livePreviewList");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (presenter == null) {
            presenter = new LiveAppointmentPresenter(context, this, this);
        }
        showLoading();
    }

    @Override
    public void requestNewsList() {
        if (isRefresh && livePreviewList != null && !livePreviewList.isEmpty()) {
            // The lives handed in are the first page; a later refresh asks the server.
            List<NewsItemBean> handed = new ArrayList<>(livePreviewList);
            livePreviewList = null;
            handleNewsList(handed);
            return;
        }
        presenter.requestLiveList(pageNum, pageSize, state, type);
    }

    /**
     * A null result is a failed request: what is shown stays.
     */
    @Override
    public void handleLiveResult(NewsContentResult result) {
        if (result == null) {
            finishRefreshLayout();
            if (adapter.getData().isEmpty()) {
                showNoContent();
            }
            return;
        }
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
