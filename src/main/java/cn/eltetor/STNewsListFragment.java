package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.STNewsListAdapter;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.STNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;
import com.dravator.basic.news.R;

import java.util.List;

/**
 * The audio-visual channel (alias "st"): the channel's news list with a card of the recommended
 * lives among its first items, whose first live can be booked from the card.
 */
@Route(path = "/news/fragment/STNewsListFragment")
public class STNewsListFragment extends NewsFragment {

    public STNewsListFragmentWrapper.Presenter livePresenter;
    public LocalDataManager localDataManager;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        localDataManager = new LocalDataManager(context);
        livePresenter = new STNewsListFragmentPresenter(context, new LiveCardView(), this);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new STNewsListAdapter(context);
    }

    /**
     * The page shows at once; on the first page the live card is asked for and put in when it
     * comes.
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        super.handleNewsListResult(result);
        if (isRefresh && result.getList() != null && !result.getList().isEmpty()) {
            livePresenter.requestLiveListByState(result);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.group_iv_operate_first) {
            LiveNewBean live = firstLiveOf((NewsItemBean) adapter.getItem(position));
            if (live == null) {
                return;
            }
            if (!UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openLogin(activity);
                return;
            }
            // 1 books the live, 0 cancels a booking
            livePresenter.doAdvance(live.getId(), position, localDataManager.isAppointed(live.getId()) ? 0 : 1);
            return;
        }
        super.onItemChildClick(adapter, view, position);
    }

    public final LiveNewBean firstLiveOf(NewsItemBean item) {
        if (item == null || item.getStyleCardBean() == null) {
            return null;
        }
        List<NewsItemBean> lives = item.getStyleCardBean().getContentList();
        return lives == null || lives.isEmpty() ? null : lives.get(0).getNewLiveBean();
    }

    public class LiveCardView implements STNewsListFragmentWrapper.View {

        /**
         * The presenter put the card into the page's list at pos, the same place in the list shown.
         */
        @Override
        public void handleLiveResult(NewsContentResult result, int pos) {
            List<NewsItemBean> list = result == null ? null : result.getList();
            if (list == null || pos >= list.size() || list.get(pos).getContentType() != 502
                    || pos > adapter.getData().size()) {
                return;
            }
            // One card a page: a card that came for an earlier answer of the same page stays.
            for (Object item : adapter.getData()) {
                if (((NewsItemBean) item).getContentType() == 502) {
                    return;
                }
            }
            adapter.addData(pos, list.get(pos));
        }

        @Override
        public void handleDoAdvance(int pos, int type) {
            LiveNewBean live = firstLiveOf((NewsItemBean) adapter.getItem(pos));
            if (live == null) {
                return;
            }
            if (type == 1) {
                localDataManager.saveAppointment(live.getId());
            } else {
                localDataManager.removeAppointment(live.getId());
            }
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + pos, STNewsListAdapter.SPECIAL_TYPE);
        }

        @Override
        public void setPresenter(STNewsListFragmentWrapper.Presenter presenter) {
            livePresenter = presenter;
        }

        @Override
        public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        }
    }
}
