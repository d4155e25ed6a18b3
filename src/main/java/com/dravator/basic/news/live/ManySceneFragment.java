/*
 * Lists the alternative scenes of a live broadcast and lets the user switch between them.
 * newInstance stores the list in the arguments under LIVE_LIST; loadData reads it back, hides the
 * empty state and turns off refresh and load-more, because the list is given in full. A tap leaves
 * only the tapped entry selected, redraws the list and posts a LiveSceneEvent carrying that entry
 * on the default EventBus.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.EventBusHelper;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.LiveSceneEvent;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.adapter.LiveManySceneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播多通道切换列表
 */
public class ManySceneFragment extends BaseLRecyclerViewFragment {

    public static final String LIVE_LIST = "liveList";
    public List<LiveReportBean> liveList = new ArrayList<>();
    public String sceneTitle;
    public LiveReportParams reportParams;

    public static ManySceneFragment newInstance(ArrayList<LiveReportBean> liveReportBeans) {
        ManySceneFragment manySceneFragment = new ManySceneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIVE_LIST, liveReportBeans);
        manySceneFragment.setArguments(bundle);
        return manySceneFragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new LiveManySceneAdapter(context);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Clears every flag before setting one, so only one entry is selected after a tap: tapping
        // index 2 of 3 leaves index 2 as the only true entry.
        for (LiveReportBean liveReportBean : liveList) {
            liveReportBean.setSelect(false);
        }
        liveList.get(position).setSelect(true);
        adapter.updateItems(true, liveList);
        EventBusHelper.getDefault().post(new LiveSceneEvent((LiveReportBean) item));
    }

    @Override
    public void loadData() {
        // The literal key is the same string as LIVE_LIST, which newInstance used to store the
        // list.
        liveList = getArguments().getParcelableArrayList("liveList");
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        adapter.updateItems(pageNum == 1, liveList);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNoMore(true);
    }
}
