package cn.eltetor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.widget.header.LiveFragmentRecycleViewHeader;

/**
 * 直播频道: the lives to come and the lives on air in the header (LiveFragmentRecycleViewHeader),
 * the lives that are over (回看) below it, page by page. The lives are the portal's, listed by
 * state (1 to come, 2 on air, 3 over).
 */
@Route(path = "/news/fragment/liveFragment")
public class LiveFragment extends BaseNewsListFragment implements LiveAppointWrapper.View {

    /**
     * Lists every live whatever the user booked (type 2 of LiveAppointmentPresenter.requestLiveList).
     */
    public static final int TYPE_ALL_LIVES = 2;

    public LiveAppointWrapper.Presenter presenter;
    /**
     * The channel the page stands for, as ChannelFragmentFactory hands it; null when the page is
     * opened without one.
     */
    public ChannelBean channel;
    public LiveFragmentRecycleViewHeader headerView;
    /**
     * The state of the lives listed page by page: 3, the lives that are over.
     */
    public int liveState = 3;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (hasHeader()) {
            headerView = new LiveFragmentRecycleViewHeader(context, channel);
            adapter.addHeaderView(headerView);
        }
    }

    /**
     * Whether the page shows the lives to come and on air above its list.
     */
    public boolean hasHeader() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (presenter == null) {
            presenter = new LiveAppointmentPresenter(context, this, this);
        }
        showLoading();
    }

    /**
     * A refresh also reloads the header's lives; every page asks for the next page of the list.
     */
    @Override
    public void requestNewsList() {
        if (isRefresh && headerView != null) {
            presenter.requestLiveListByState(1);
        }
        presenter.requestLiveList(pageNum, pageSize, liveState, TYPE_ALL_LIVES);
    }

    /**
     * A null result is a failed request: the lives already shown stay, an empty page shows the
     * empty layout.
     */
    @Override
    public void handleLiveResult(NewsContentResult result) {
        if (result == null) {
            showFailedPage();
            return;
        }
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData result) {
        if (headerView != null && result != null) {
            headerView.setNewsLiveMergeData(result);
        }
    }

    /**
     * With the header the page is never empty: lives to come or on air show above an empty list.
     */
    @Override
    public void showNoContent() {
        if (headerView != null) {
            hideEmptyLayout();
        } else {
            super.showNoContent();
        }
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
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
            presenter.destroy();
            presenter = null;
        }
    }
}
