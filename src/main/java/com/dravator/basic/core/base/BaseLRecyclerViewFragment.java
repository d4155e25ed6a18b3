/*
 * Deprecated base fragment for a paged pull-to-refresh list built on LRecyclerView; subclasses
 * supply loadData, loadMore, onRefresh and createAdapter. onCreateView inflates the root once and
 * registers on the event bus when isEventBus is true. On its first pass it finds the list and the
 * empty view, wires the adapter, header, footer and listeners, and starts a network monitor. Data
 * loads when the page is user-visible and the adapter is empty, triggered by onActivityCreated or
 * setUserVisibleHint, both gated on viewCreated. A child-detach listener releases playing videos
 * scrolled off screen, and on a WIFI or MOBILE change the network monitor updates the holder of
 * the item whose id matches the playing tag.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.DividerFactory;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ItemChangeNotifier;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NotifyItemChangedEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the item type and K the view holder type. The raw adapter from createAdapter is assigned to
 * BaseRecyclerAdapter<T, K> without a check.
 */
@Deprecated
public abstract class BaseLRecyclerViewFragment<T, K extends XYBaseViewHolder> extends MediaFragmentBase implements BaseRecyclerAdapter.OnItemClickListener2<T>, View.OnClickListener {

    public Context context;
    /**
     * The host activity, set in onCreate beside context.
     */
    public FragmentActivity activity;
    /**
     * Taken from the runtime class, so each subclass gets its own simple name.
     */
    public String tag = getClass().getSimpleName();

    public int pageNum = 1, pageSize = 10;
    public LRecyclerView recyclerView;
    public BaseRecyclerAdapter<T, K> adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public DividerDecoration divider;
    public EmptyLayout emptyLayout;
    /**
     * viewCreated turns true in onViewCreated and gates every load. recyclerInitialized stops
     * onCreateView from wiring the list again when rootView is reused. isManualRefresh is true
     * only during the onRefresh call made from onClick.
     */
    public boolean viewCreated = false, recyclerInitialized = false, isManualRefresh = false;
    public CustomRefreshHeader refreshHeader;
    public NetInfoModule netInfoModule;
    public View rootView;


    //数据加载 如果有特殊处理
    public abstract void loadData();

    //加载更多 如果有特殊处理
    public abstract void loadMore();

    //刷新页面 如果有特殊处理
    public abstract void onRefresh();

    /**
     * 创建一个adapter
     *
     * @return
     */
    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * 下拉刷新头的状态，传给 CustomRefreshHeader.setStatus
     *
     * @return
     */
    public boolean isHeadStatus() {
        return false;
    }

    public int getContentView() {
        // -1 selects the default fragment_base layout. Any custom layout must still contain the
        // recyclerview and empty_view ids that onCreateView looks up.
        return -1;
    }


    public final void scrollToTop() {
        // Hands off to the list's forceToRefresh.
        recyclerView.forceToRefresh();
    }

    /**
     * 条目变化时刷新对应条目
     *
     * @param notifyItemChangedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChangedEvent(NotifyItemChangedEvent notifyItemChangedEvent) {
        // Events without a content id are ignored. ItemChangeNotifier gets the id together with
        // the adapter.
        if (notifyItemChangedEvent != null && !TextUtils.isEmpty(notifyItemChangedEvent.getContentId())) {
            ItemChangeNotifier.notifyChanged(notifyItemChangedEvent.getContentId(), adapter);
        }
    }

    /**
     * 页面可见时回到顶部并刷新
     *
     * @param refreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Acts only while the view exists and the page is resumed, visible and user-visible. A
        // nested fragment also needs a user-visible parent; a top-level one does not. In both
        // cases the list smooth-scrolls to position 0, and forceToRefresh runs 200 ms later.
        if (viewCreated && isResumed() && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(() -> scrollToTop(), 200);
            } else if (parentFragment == null) {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(() -> recyclerView.forceToRefresh(), 200);
            }
        }
    }


    /**
     * 是否注册事件总线
     *
     * @return
     */
    public boolean isEventBus() {
        return false;
    }

    /**
     * 如果监听事件 需要子类实现此方法
     * 如果 isEventBus 为false  需要事件监听 需要自行事件注册监听功能
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    public void showLoading() {
        if (emptyLayout != null) {
            // Null-safe, unlike the three methods after it, which need emptyLayout to have been
            // found in onCreateView.
            emptyLayout.setErrorType(7);
        }
    }

    public void hideEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
    }

    public void showNoNetwork() {
        emptyLayout.setErrorType(1);
    }

    public void showEmptyData() {
        emptyLayout.setErrorType(3);
    }

    public void showErrorMessage(String errorMessage) {
        emptyLayout.showState(9, errorMessage);
    }

    public void initRecyclerView() {
        if (adapter == null) {
            // The adapter is created once and kept, and this fragment becomes its item click
            // listener.
            adapter = this.createAdapter();
            adapter.setItemClickListener(this);
        }
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        divider = DividerFactory.listDivider(context);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 23 is passed to both the refresh and the load-more progress styles.
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // The list's pull-down and load-more callbacks go straight to the abstract onRefresh and
        // loadMore.
        recyclerView.setOnLoadMoreListener(() -> loadMore());
        recyclerView.setOnRefreshListener(this::onRefresh);
        emptyLayout.setOnLayoutClickListener(this);
        // Set before the detach listener is added. onCreateView reads it to skip this method when
        // rootView is reused.
        recyclerInitialized = true;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer player = view.findViewById(R.id.video_view);
                if (player != null && !player.isIfCurrentIsFullscreen()) {
                    if (!AudioPlayerManager.isFullState(BaseLRecyclerViewFragment.this.getActivity())) {
                        if (player.isInPlayingState()) {
                            AudioPlayerManager.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An adapter without observers is no longer attached to a list, so the wrapper is set on
        // the list again for changes to show.
        if (adapter != null && !adapter.hasObservers() && recyclerView != null) {
            recyclerView.setAdapter(wrapperAdapter);
        }
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }

    }

    @Override
    public void onPause() {
        // The monitor is paused before super.onPause, mirroring onResume, which resumes it after
        // super.
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
        }
        super.onPause();
    }

    /**
     * 处理加载失败
     *
     * @param errorCode    errorCode
     * @param errorMessage errorMessage
     */
    public void handleError(int errorCode, String errorMessage) {
        // Ends the refresh state with pageSize. If items are already shown, a network-error
        // listener is set that retries through loadMore; if the list is empty, error type 1 is
        // shown on the empty layout instead. The message is shown as a toast in both cases.
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() > 0) {
            recyclerView.setOnNetWorkErrorListener(() -> retryLoad());
        } else {
            emptyLayout.setErrorType(1);
        }
        ToastUtils2.showToast(errorMessage);
    }

    private void retryLoad() {
        loadMore();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load for a page that is already user-visible and has an empty adapter. Until the
        // view has been created, nothing loads here.
        if (viewCreated) {
            if (getUserVisibleHint()) {
                if (adapter != null && adapter.getItemCount() <= 0) {
                    loadData();
                }
            }
        }
    }

    // 页面对用户可见时回调，子类可覆写
    public void onVisibleToUser() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate, so both are null before it runs.
        this.context = getContext();
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent on first use only; later calls reuse the same root.
            rootView = inflater.inflate(getContentView() == -1 ? R.layout.fragment_base : getContentView(), null);
        }
        // Registration follows the view's lifetime and is undone in onDestroyView. The
        // isRegistered check avoids registering twice when the view is recreated.
        if (isEventBus() && !EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        if (!recyclerInitialized) {
            recyclerView = rootView.findViewById(R.id.recyclerview);
            if (refreshHeader == null) {
                refreshHeader = new CustomRefreshHeader(getContext());
            }
            // The header state from isHeadStatus is applied before the header is set on the list.
            refreshHeader.setStatus(isHeadStatus());
            recyclerView.setRefreshHeader(refreshHeader);
            emptyLayout = rootView.findViewById(R.id.empty_view);
            initRecyclerView();
            initNetMonitor();
        }
        return rootView;
    }

    public final void initNetMonitor() {
        // Created only once. onHostResume is called right away, so monitoring starts together with
        // the view.
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(getActivity().getApplicationContext(), netType -> {
                // A network change matters only while something is playing and the adapter is a
                // NewsListAdapter, whose items are then cast to NewsItemBean.
                if (!AudioPlayerManager.getInstance().isPlaying()) {
                    return;
                }
                if (adapter == null || !(adapter instanceof NewsListAdapter)) {
                    return;
                }

                // WIFI and MOBILE are handled the same way. Each item whose id equals the current
                // play tag has its cached video holder told the new network type. Any other
                // network type is ignored.
                if (TextUtils.equals(netType, "WIFI")) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(i);
                        if (!TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), newsItemBean.getId())) {
                            continue;
                        }
                        NewsVideoHolder holder = (NewsVideoHolder) ((NewsListAdapter) adapter).getCachedHolder(103, newsItemBean.getId());
                        holder.setVideoNetStatus(newsItemBean.getId(), netType);
                    }
                } else if (TextUtils.equals(netType, "MOBILE")) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(i);
                        if (!TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), newsItemBean.getId())) {
                            continue;
                        }
                        NewsVideoHolder holder = (NewsVideoHolder) ((NewsListAdapter) adapter).getCachedHolder(103, newsItemBean.getId());
                        holder.setVideoNetStatus(newsItemBean.getId(), netType);
                    }
                }

            });
            netInfoModule.onHostResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super so the loading checks in onActivityCreated and setUserVisibleHint see
        // it.
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, a visibility change does not load data, and onActivityCreated
        // covers that case. Becoming hidden pauses the network monitor.
        if (viewCreated && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
            if (netInfoModule != null) {
                netInfoModule.onHostResume();
            }
            onVisibleToUser();
        } else {
            if (netInfoModule != null) {
                netInfoModule.onHostPause();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (netInfoModule != null) {
            // The monitor is paused before it is destroyed.
            netInfoModule.onHostPause();
            netInfoModule.onHostDestroy();
        }
        if (isEventBus() && EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    /**
     * 点击空布局时重新刷新
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both the empty view and its error image trigger a refresh. Error type 2 is shown first,
        // and onRefresh sees isManualRefresh as true for this call only.
        if (v.getId() == R.id.empty_view || v.getId() == R.id.img_error_layout) {
            isManualRefresh = true;
            emptyLayout.setErrorType(2);
            onRefresh();
            isManualRefresh = false;
        }
    }
}
