/*
 * Shows the media accounts that match one search keyword and lets the user follow or unfollow each
 * one. onCreateView reads the "searchKey" argument, creates the presenter and then calls loadData,
 * so the presenter exists before the first request goes out. The presenter answers through the
 * wrapper callbacks: handleMediaList fills the list, and handleAddSubscribe or handleDelSubscribe
 * update the rows that have the given media id. Follow changes start either from a row's button or
 * from a SubscribeEvent received on the event bus, which is registered in onCreateView and
 * unregistered in onDestroy.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.EventBusHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SubscribeListAdapter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.events.SubscribeEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The same path string is built in getNewInstance, so the two must stay identical for the router
 * to find this class.
 */
@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
@SuppressWarnings("all")
public class SubcribeMeidaFragment extends MediaFragmentBase implements SubscribeSearchKeywordWrapper.View, BaseRecyclerAdapter.OnItemClickListener2 {

    /**
     * Comes from the "searchKey" argument and is sent unchanged as the request keyword; it stays
     * null if the fragment has no arguments.
     */
    public String searchKey;
    public LRecyclerView recyclerView;
    public LRecyclerViewAdapter wrapperAdapter;
    public EmptyLayout emptyLayout;
    public SubscribeListAdapter adapter;
    public SubscribeSearchKeywordPresenter presenter;
    public List<SubscribeBean> mediaList;
    /**
     * Only SubscribeHandle sets this, from the event; nothing here reads it.
     */
    public int position;

    @Override
    public boolean onBackPressed() {

        return false;
    }

    /**
     * Left empty because onCreateView creates its own presenter, so a presenter passed in here is
     * not kept.
     */
    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_news_list, container, false);
        initViews(mView);
        // Registration lasts until onDestroy, not onDestroyView, so a recreated view finds this
        // fragment already registered and the check skips a second register.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }


        Bundle bundle = getArguments();
        if (null != bundle) {
            searchKey = bundle.getString("searchKey");
        }

        // The presenter is kept across view recreation and must be set before loadData, because
        // requestMediaList calls it directly.
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(getContext(), this);
        }

        loadData();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the visible page stops any playback that AudioPlayerManager holds.
        if (!isVisibleToUser) {
            AudioPlayerManager.releaseAllVideos();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initViews(View mView) {

        recyclerView = (LRecyclerView) mView.findViewById(R.id.news_recyclerView);
        emptyLayout = (EmptyLayout) mView.findViewById(R.id.empty_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; the presenter is destroyed and nulled here so
        // callbacks stop once the fragment is gone.
        EventBusHelper.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

    }

    private void loadData() {
        requestMediaList();
        emptyLayout.setOnClickListener(this::onEmptyRetry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubscribeListAdapter(getContext(),2);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(wrapperAdapter);
        // With pull refresh off, tapping the empty layout (onEmptyRetry) is the way the user can
        // reload the list.
        recyclerView.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this::onItemChildClick);
    }

    /**
     * Only the follow button (btn_subs) is handled; a user without an id is sent to login instead.
     * reportAction receives true when the row is not yet subscribed, meaning the tap subscribes.
     */
    private void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        SubscribeBean bean = this.adapter.getItemSafe(position);
        int id = view.getId();
        if (id == R.id.btn_subs) {
            if (UserInfoManager.getInstance().hasId()) {
                followSubscribe(bean.getId(), bean.getIsSubscribe() == 1);
                PageInfoHelper.reportAction(bean.getIsSubscribe() != 1, 1, bean.getId());
            } else {
                RouteNavigator.openLogin(getActivity());
            }
        }
    }

    /**
     * isFollow means the media is already followed, so the request removes the follow; for example
     * getIsSubscribe() == 1 leads to requestDelSubscribe.
     */
    private void followSubscribe(final String mediaId, boolean isFollow) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserInfoManager.getInstance().getUserId());
        if (isFollow) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }

    }

    private void onEmptyRetry(View v) {
        requestMediaList();
    }

    public static SubcribeMeidaFragment getNewInstance(String searchKey) {
        return (SubcribeMeidaFragment) ARouter.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment")
                .withString("searchKey", searchKey)
                .navigation();
    }

    public final void requestMediaList() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(searchKey);
        presenter.requestMediaList(params);
    }

    /**
     * Runs on the main thread so the presenter call starts from the UI thread; events whose target
     * is not 2 are ignored, and isSubs() true sends an add request.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeHandle(SubscribeEvent event) {
        if (event.getTarget() == 2) {
            position = event.getPosition();
            FollowMediaParams params = new FollowMediaParams();
            params.setMediaId(String.valueOf(event.getItemId()));
            if (event.isSubs()) {
                presenter.requestAddSubscribe(params);
            } else {
                presenter.requestDelSubscribe(params);
            }

        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse responseBean, FollowMediaParams params) {
        // Called by the presenter after a successful follow request and marks every matching row
        // as followed.
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse responseBean, FollowMediaParams params) {

        updateSubscribeState(params.getMediaId(), false);
    }

    /**
     * The toast appears even when the list is empty. Every row is checked, so if media "42" fills
     * rows 0 and 3, both get isSubscribe 1 and both are redrawn.
     */
    private void updateSubscribeState(String mediaId, boolean isSub) {

        ToastUtils2.show(getString(isSub ? R.string.string_focus : R.string.cancle_focus));
        if (null == adapter.getItems() || adapter.getItems().isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            SubscribeBean itemBean = (SubscribeBean) adapter.getItems().get(i);
            if (mediaId.equals(itemBean.getId())) {
                itemBean.setIsSubscribe(isSub ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }


    @Override
    public void handleError(boolean isNetError, String logicClsName, int errorCode, String errorMsg) {

        // Only errors from the search request change the view; a failed follow or unfollow shows
        // nothing on this screen.
        if (TextUtils.equals(logicClsName, SearchMediaItemLogic.class.getName())) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }

    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult recommendListBean) {
        // The empty layout is hidden first and shown again only if the adapter ends up with no
        // rows. A null list skips the update and keeps the old rows. The true flag is the value
        // SubscribeListFragment passes only for page 1.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        mediaList = recommendListBean.getList();
        if (null != mediaList) {
            adapter.updateItems(true, recommendListBean.getList());
        }
        if (adapter.getItems().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH);
        }

    }

    /**
     * This screen does not request style card media, so the callback does nothing.
     */
    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {

    }

    @Override
    public void itemClick(int position, Object o, View view) {

        // The row is read straight from the adapter's items and opened with
        // RouteNavigator.openSubscribe.
        SubscribeBean bean = (SubscribeBean) adapter.getItems().get(position);
        RouteNavigator.openSubscribe(getActivity(), bean);
    }
}
