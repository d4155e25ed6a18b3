/*
 * Shows one channel's programs as a two-column grid, loaded one page at a time through a presenter
 * that reports back through handleVodProgramList or handleError. onCreateView finds the views, and
 * loadData then creates the presenter, reads the channel arguments, wires the grid and listeners,
 * and asks for the first page. The shared pageNum drives every request: load-more raises it,
 * pull-to-refresh resets it to 1, and a failed request rolls it back. A tapped item opens a radio
 * detail screen, a web page or a VOD detail route, chosen by rtfType and app settings.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.MediaFragmentBase;
import cn.eltetor.AppFeatureSwitches;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UrlParamParser;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftVodListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频列表页
 */
@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends MediaFragmentBase implements ProgramVodDetailWrapper.View {

    public EmptyLayout emptyLayout;
    public ProgramVodDetailWrapper.Presenter presenter;
    public RecyclerView vodRecyclerView;
    public RftVodListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public String channelId;
    /**
     * Read from the "RTFType" argument and defaults to 1; it picks which screen an item tap opens
     * and is passed on to that screen.
     */
    public int rtfType ;
    /**
     * The 1-based page that the next request asks for; while it is 1, a result counts as the first
     * page and not as an appended one.
     */
    public int pageNum = 1;

    /**
     * Fragment routes in ARouter return the fragment instance from navigation(), so the cast holds
     * only while this path resolves to this class; the "channelId" and "RTFType" keys must match
     * the ones loadData reads.
     */
    public static RftVodListFragment newInstance(String channelId,int rtfType) {
        return (RftVodListFragment) ARouter.getInstance().build("/rft/RftVodListFragment").
                withString("channelId",channelId).withInt("RTFType",rtfType).navigation();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        initViews(rootView);
        // Runs after initViews so that setupViews can use the views it has just found.
        loadData();
        return rootView;
    }

    private void initViews(View root) {
        emptyLayout = root.findViewById(R.id.empty_view);
        vodRecyclerView = root.findViewById(R.id.vod_recyclerview);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }

    public void loadData() {
        // A presenter given earlier through setPresenter is kept; one is created only when none
        // exists.
        if(presenter == null){
            presenter =new ProgramVodDetailPresenter(getContext(),this);
        }
        // getArguments() must not be null here; newInstance always sets both keys.
        channelId = getArguments().getString("channelId");
        rtfType = getArguments().getInt("RTFType", 1);
        setupViews();
        requestProgramList();
    }

    private void setupViews(){
        // GridLayoutManager is a subclass of LinearLayoutManager, so it can be held as one; the 2
        // is the span count.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vodRecyclerView.setLayoutManager(layoutManager);
        // The 8 dp and 12 dp gaps are turned into pixels before they are given to the item
        // decoration.
        int spaceHorizontal = (int) DensityUtils.dpToPx(mContext, 8);
        vodRecyclerView.addItemDecoration(new SpaceItemDecoration(spaceHorizontal, (int) DensityUtils.dpToPx(mContext, 12)));
        adapter = new RftVodListAdapter(getContext());
        vodRecyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        adapter.setItemClickListener(this::onItemClick);

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view shows the loading state and asks for the current pageNum
                // again.
                emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
                requestProgramList();
            }
        });
    }

    private void requestProgramList() {
        ProgramListParams params = new ProgramListParams();
        params.setPageNum(pageNum);
        // Pages hold 50 items, and handleVodProgramList compares the item count against the server
        // total to decide whether another page exists.
        params.setPageSize(50);
        params.setChannelId(channelId);
        presenter.requestVodProgramList(params);
    }

    public void loadMoreData() {
        // The page number goes up before the request; handleError lowers it again if the request
        // fails.
        pageNum++;
        requestProgramList();
    }

    public void onRefreshData() {
        pageNum = 1;
        // Clears any earlier "no more data" state so the footer can load again after the list
        // restarts at page 1.
        refreshLayout.resetNoMoreData();
        requestProgramList();
    }

    public final void onItemClick(int position, Object o, View v) {
        // The adapter must hold ProgramBean items, or this cast throws.
        ProgramBean bean =(ProgramBean)o;
        Bundle bundle=new Bundle();
        // Radio channels (type 2) in radio style 1 hand the whole bean over as a Parcelable under
        // "KEY_DATA".
        if (rtfType == 2 && AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
            bundle.putParcelable("KEY_DATA", bean);
            RouteNavigator.navigateWithBundle("/rft/RftRadioVodDetailActivity", bundle);
        } else {
            // TV channels (type 1) with the switch on open a web page whose "alias" query
            // parameter is the program code; the return skips the detail-route bundle.
            if (rtfType == 1 && AppFeatureSwitches.isNeedSkipProgramListH5()) {
                Map<String, Object> map = new HashMap<>();
                map.put("alias", bean.getCode());
                String url = UrlParamParser.appendParams("MediaConvergenceXinhua-XH_Client#/pages/lian-bo/index?hideTopView=1", map);
                RouteNavigator.openWebUrlSimple(requireContext(), url);
                return;
            }
            // Every other case passes the program fields as separate extras to the detail route
            // for this rtfType.
            bundle.putString("channelId", bean.getChannelId());
            bundle.putString("programId", bean.getId());
            bundle.putString("programCover", bean.getCover());
            bundle.putInt("RTFType", rtfType);
            bundle.putString("programName", bean.getProgramName());
            bundle.putString("share_url", bean.getShareUrl());
            bundle.putString("roomId", bean.getRoomId());
            bundle.putInt("chatRoomType", bean.getChatRoomType());
            bundle.putInt("chatType", bean.getChatType());
            bundle.putString("roomId", bean.getRoomId());
            bundle.putInt("chatRoomType", bean.getChatRoomType());
            bundle.putInt("chatType", bean.getChatType());
            RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(rtfType), bundle);
        }
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter p) {
        presenter = p;
    }

    @Override
    public void handleError(boolean isLogin, String errorType, int errorCode, String errorInfo) {
        // Rolls back the page that failed. For example, if page 3 fails, pageNum goes back to 2
        // and the next load-more asks for 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        // Stops both the refresh and load-more spinners, whichever one started the request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(emptyLayout!=null){
            if (adapter != null) {
                // With no items shown, the no-data state appears; otherwise the items stay and a
                // toast shows errorInfo with the code appended.
                if(adapter.getItems().size() == 0){
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);

                }else {
                    ToastUtils2.showToast(errorInfo + errorCode);
                }
            }
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        refreshLayout.finishRefresh();
        // The no-more-data flag is cleared first and then set again below from the new count.
        refreshLayout.resetNoMoreData();
        refreshLayout.finishLoadMore();
        // The flag is true only for page 1, which lets the adapter tell a fresh list from an
        // appended page.
        adapter.updateItems(pageNum == 1, result.getList());
        if(adapter.getItemCount()>0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }else{
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // Example: with a total of 120, pages 1 and 2 give 50 and 100 items, so load-more stays
        // on; page 3 brings the count to 120 and load-more is turned off.
        if (adapter.getItemCount() >= result.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Part of the view interface; this screen shows only the program list, so it ignores this
     * callback and the two below.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rtfLiveInfoResult) {
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean) {
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the adapter registers a RecyclerView observer, so an adapter without observers
        // is no longer attached and is set again here.
        if (adapter != null && !adapter.hasObservers() && vodRecyclerView != null) {
            vodRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and clears it, so a later loadData builds a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

}
