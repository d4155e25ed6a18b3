package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.widget.header.LiveNewFragmentRecycleViewHeader;


/**
 * 直播 on the live platform (the "newlive" channel, the scene foot tab, LiveNewActivity): the banner,
 * the lives to come, on air and recommended and the platform's channels in the header
 * (LiveNewFragmentRecycleViewHeader), the lives that are over (回看) below it, page by page.
 */
@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    /**
     * Lists every live whatever the user booked (type 2 of LiveNewAppointmentPresenter.requestLiveList).
     */
    public static final int TYPE_ALL_LIVES = 2;

    public LiveNewAppointWrapper.Presenter presenter;
    /**
     * The channel the page stands for; null when the page is opened without one.
     */
    public ChannelBean channel;
    public LiveNewFragmentRecycleViewHeader headerView;
    /**
     * The state of the lives listed: 1 to come, 2 on air, 3 over.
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
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveNewsAdapter();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (hasHeader()) {
            headerView = new LiveNewFragmentRecycleViewHeader(context, channel);
            adapter.addHeaderView(headerView);
        }
    }

    /**
     * Whether the page shows the banner, the lives to come, on air and recommended above its list.
     */
    public boolean hasHeader() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (presenter == null) {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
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
     * A refresh replaces the lives shown, a later page is added below them; a null result is a
     * failed request and keeps what is shown.
     */
    @Override
    public void handleLiveResult(NewsLiveContentResult result) {
        if (result == null) {
            showFailedPage();
            return;
        }
        hideEmptyLayout();
        noMoreData(result.noMoreData());
        showPage(result.getList());
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 result) {
        if (headerView != null && result != null) {
            headerView.setNewsLiveMergeData(result);
        }
    }

    /**
     * With the header the page is never empty: the header's lives show above an empty list.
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
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (headerView != null) {
            headerView.startSmoothScroll();
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        if (headerView != null) {
            headerView.stopSmoothScroll();
        }
    }

    /**
     * Opens the live; the page's channel goes along with it.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof LiveNewBean) {
            LiveNewBean live = (LiveNewBean) item;
            if (channel != null) {
                live.setChannelId(channel.getId());
                live.setChannelName(channel.getName());
            }
            RouteNavigator.shareLiveNews(context, live);
        }
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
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
