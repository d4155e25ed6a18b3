/*
 * Shows the recommended news channel as a refreshable list with its own layout binding, and lets
 * the reader dismiss an item by giving a reason. onBindViewBefore inflates the binding that
 * initContentView, setRefreshListWidget and initWidget then read, so the binding must exist before
 * any of them run. Each news result first sets the recommend flag on the refresh layout, then goes
 * to the base class, then sets a tip that counts the recommended items. A dislike is sent to the
 * server. On a successful plain dislike, the item is removed from both the cached channel list and
 * the adapter.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApiService;
import cn.eltetor.BaseObserver;
import cn.eltetor.FirstNewsFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentRecommendNewsListBinding;
import com.dravator.basic.news.widget.RecommentDeletePopupWindow;

import java.util.Iterator;
import java.util.List;

@Route(path = "/news/fragment/RecommendNewsFragment")
public class RecommendNewsFragment extends FirstNewsFragment {

    /**
     * Set in onBindViewBefore; every view this fragment uses is taken from it.
     */
    public FragmentRecommendNewsListBinding binding;
    /**
     * The same object as refreshLayout, cast in setRefreshListWidget so that the recommend flag
     * and the tip can be set on it.
     */
    public RecommendSmartRefreshLayout recommendRefreshLayout;

    @Override
    public void getData() {
        // Returns without requesting anything until both a presenter and a channel exist.
        if (presenter == null) {
            return;
        }
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // Requests the current pageNum for this channel; the last argument is true only while
        // getResumeLoaded() is false.
        presenter.requestNewsData(channel, pageNum, !getResumeLoaded());
    }

    @Override
    public void hideEmptyLayout() {
        // Hides the whole scroll container that holds the empty view, not only the empty view
        // itself.
        binding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
    }

    @Override
    public void showNoContent() {
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.emptyView.showState(9, getString(R.string.news_refresh_no_content));
    }

    @Override
    public void handleNewsResult(NewsContentResult newsContentResult) {
        // Set before super so the refresh layout already knows whether the request succeeded while
        // the base class handles the result.
        recommendRefreshLayout.setRecommend(newsContentResult.isSuccess());
        super.handleNewsResult(newsContentResult);
        // Counts only the items flagged isRecommend. With 10 items of which 3 are flagged, the tip
        // is built from the app name and 3. A null or empty list leaves the count at 0, which
        // gives the no-content tip.
        int recommendNum = 0;
        List<NewsItemBean> list = newsContentResult.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsItemBean newsItemBean : list) {
                if (newsItemBean.isRecommend()) {
                    recommendNum++;
                }
            }
        }
        String tips;
        if (recommendNum == 0) {
            tips = getString(R.string.news_refresh_recommend_no_content);
        } else {
            tips = getString(R.string.news_refresh_complete, getString(R.string.app_name), recommendNum);
        }
        recommendRefreshLayout.setTips(tips);
        if (isRefresh) {
            // Posted so the jump to position 0 runs after the current UI work; it happens only on
            // a refresh, so paging keeps the scroll position.
            recyclerView.post(this::scrollToTop2);
        }
    }

    public final void scrollToTop2() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public boolean isFirstChannel() {
        // Requires getChannel() to be non-null, unlike getData, which checks for null; the channel
        // at index 0 counts as first.
        return getChannel().getIndex() == 0;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // Points the base class's rootView at this binding's root container.
        rootView = binding.baseRoot;

        binding.emptyView.setOnLayoutClickListener(v -> {
            // Retries only when the refresh layout is idle, so a tap during a running refresh
            // starts nothing.
            if (refreshLayout.getState() == RefreshState.None) {
                hideEmptyLayout();
                refreshLayout.autoRefresh();
            }
        });
        // Style 107 and this fragment as the click listener are set only when the adapter is a
        // NewsListAdapter; itemViewClick receives close-icon taps only through that listener.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListStyle(107);
            ((NewsListAdapter) adapter).setItemViewClickListener(this);
        }
    }

    @Override
    public void setRefreshListWidget() {
        super.setRefreshListWidget();
        // Replaces the base class's views with this binding's views. The cast below fails unless
        // the layout's refreshLayout is a RecommendSmartRefreshLayout.
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        recommendRefreshLayout = (RecommendSmartRefreshLayout) refreshLayout;
        // Starts with recommend set to true until the first result sets it from isSuccess.
        recommendRefreshLayout.setRecommend(true);
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // The page shows this binding's layout in place of the base list layout (initContentView),
        // so the two layouts never sit in the page together.
        binding = FragmentRecommendNewsListBinding.inflate(getLayoutInflater());
    }

    @Override
    public View initContentView() {
        // Requires onBindViewBefore to have inflated the binding first.
        return binding.getRoot();
    }

    @Override
    public void refreshEvent(RefreshEvent refreshEvent) {
        if (getResumeLoaded() && getResumeLoaded() && isVisible()) {
            // Scrolls toward the top and starts the refresh 200 ms later, so the refresh begins
            // after the scroll is under way.
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200);
        }
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);
        int id = view.getId();
        // Only the close icon opens the reason popup. The item and position are captured now and
        // reused when a reason is picked.
        if (id == R.id.iv_news_close) {
            final NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            RecommentDeletePopupWindow deletePopupWindow = new RecommentDeletePopupWindow(context);
            deletePopupWindow.setReasonListener(new RecommentDeletePopupWindow.ReasonListener() {
                @Override
                public void onReasonSelected(String reason, boolean complaint) {
                    sendDislike(item.getContentId(), position, reason, complaint);
                }
            });
            deletePopupWindow.showAtTop(view, position);
        }
    }

    public final void sendDislike(String id, int position, String reason, boolean complaint) {
        RecommendNewsDislikeParams params = new RecommendNewsDislikeParams(id, reason);
        // Adds the M2oId only for a user who has an id; otherwise the request carries just the
        // content id and the reason.
        if (UserInfoManager.getInstance().hasId()) {
            params.setM2oId(UserInfoManager.getInstance().getUserInfo().getM2oId());
        }
        // map runs on the io scheduler, because subscribeOn(Schedulers.io()) comes before
        // observeOn. The cache read and write therefore happen off the main thread, while onNext
        // runs on the main thread.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .dislikeRecommend(params)
                .map(new Function<ObjBoolResponse, ObjBoolResponse>() {
                    @Override
                    public ObjBoolResponse apply(ObjBoolResponse objBoolResponse) throws Exception {
                        // a plain dislike also drops the item from the cached channel list
                        if (objBoolResponse.isObj() && !complaint) {
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            NewsContentResult content = localDataManager.getNewsContentResult(channel.getId());
                            if (content != null && content.getList() != null) {
                                // Removes only the first item whose content id matches;
                                // TextUtils.equals also treats two null ids as equal.
                                Iterator<NewsItemBean> iterator = content.getList().iterator();
                                while (iterator.hasNext()) {
                                    NewsItemBean item = iterator.next();
                                    if (TextUtils.equals(item.getContentId(), id)) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                                // The list is saved back even when no item matched.
                                localDataManager.saveNewsContent(channel.getId(), content);
                            }
                        }
                        return objBoolResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjBoolResponse>() {
                    @Override
                    public void onNext(ObjBoolResponse objBoolResponse) {
                        // The row is removed only for a successful plain dislike; a complaint
                        // keeps it. The toast shows either way: it thanks the user for a
                        // complaint, and otherwise says that fewer similar items will be
                        // recommended.
                        if (objBoolResponse.isObj() && !complaint) {
                            adapter.removeAt(position);
                        }
                        ToastUtils2.show(complaint ? "感谢您的吐槽" : "将减少类似内容推荐");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

}
