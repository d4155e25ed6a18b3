package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.me.R;


/**
 * The live platform's lives of one state in LiveAppointmentAdapter's rows: with "type" 2 the lives
 * of the column "channel_alias" (each row can be booked), otherwise the signed-in user's bookings
 * (a coming one can be cancelled).
 */
@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    /**
     * The lives of a column, whatever the user booked (type 2 of LiveNewAppointmentPresenter).
     */
    public static final int TYPE_COLUMN_LIVES = 2;

    public LiveNewAppointWrapper.Presenter presenter;
    public int type = 1;
    public String channelAlias;
    /**
     * The state of the lives listed: 1 to come, 2 on air, 3 over.
     */
    public int liveState = 1;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            type = bundle.getInt("type", 1);
            liveState = bundle.getInt("liveState", 1);
            channelAlias = bundle.getString("channel_alias");
        }
    }

    /**
     * The adapter's mode: 2 books and unbooks (a column's lives), 0 cancels (the user's coming
     * bookings), 3 shows no button (bookings on air or over).
     */
    public int adapterMode() {
        if (type == TYPE_COLUMN_LIVES) {
            return 2;
        }
        return liveState == 1 ? 0 : 3;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveAppointmentAdapter(getContext(), adapterMode());
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (presenter == null) {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
        }
        adapter.setOnItemChildClickListener(this);
        showLoading();
    }

    @Override
    public void requestNewsList() {
        if (type == TYPE_COLUMN_LIVES && !TextUtils.isEmpty(channelAlias)) {
            presenter.requestChannelLiveList(channelAlias, pageNum, pageSize, liveState, type);
        } else {
            presenter.requestLiveList(pageNum, pageSize, liveState, type);
        }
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

    /**
     * The row's button books the live, or cancels the booking; a guest is sent to sign in first.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (view.getId() != R.id.iv_operate || !(item instanceof LiveNewBean)) {
            return;
        }
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity);
            return;
        }
        LiveNewBean live = (LiveNewBean) item;
        boolean booked = ((LiveAppointmentAdapter) this.adapter).dataManager.isAppointed(live.getId());
        presenter.doAdvance(live.getId(), position, booked ? 0 : 1);
    }

    /**
     * type 1 booked the live at pos, 0 cancelled it; a cancelled one leaves the user's bookings.
     */
    @Override
    public void handleDoAdvance(int pos, int type) {
        LiveAppointmentAdapter liveAdapter = (LiveAppointmentAdapter) adapter;
        if (pos < 0 || pos >= liveAdapter.getData().size()) {
            return;
        }
        LiveNewBean live = liveAdapter.getItem(pos);
        if (type == 1) {
            liveAdapter.dataManager.saveAppointment(live.getId());
        } else {
            liveAdapter.dataManager.removeAppointment(live.getId());
        }
        if (type == 0 && liveAdapter.mode == 0) {
            liveAdapter.removeAt(pos);
            if (liveAdapter.getData().isEmpty()) {
                showNoContent();
            }
        } else {
            liveAdapter.notifyItemChanged(liveAdapter.getHeaderLayoutCount() + pos, LiveAppointmentAdapter.REFRESH_PAYLOAD);
        }
    }

    /**
     * Opens the live.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof LiveNewBean) {
            RouteNavigator.shareLiveNews(context, (LiveNewBean) item);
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
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
