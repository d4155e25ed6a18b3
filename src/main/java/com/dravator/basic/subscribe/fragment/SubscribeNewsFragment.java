/*
 * Shows a paged news list in one of three modes picked by the "type" argument: hot, followed or
 * keyword search. initBundle reads the arguments and initData builds the presenter once.
 * requestNewsList then sends each page request to the presenter according to type, and every
 * result callback goes through handleResult, which fills the list and posts RefreshOrMoreEvent. In
 * hot mode with recommendType 1, the first page also loads a recommend-to-follow card that is kept
 * at position 0 in subListBean and put back on each refresh. Search mode can add a header showing
 * up to five matching media.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseNewsListFragment;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.FollowListHelper;
import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;
import com.dravator.basic.subscribe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

/**
 * description 关注新闻列表Fragment
 *
 */
@Route(path = "/subscribe/fragment/SubscribeNewsFragment")
@Keep
public class SubscribeNewsFragment extends BaseNewsListFragment
    implements SubscribeNewsListWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener, BaseRecyclerAdapter.OnItemClickListener2 {

  /**
   * Built in initData rather than injected; the request builders skip their call while it is still
   * null.
   */
  private SubscribeNewsListWrapper.Presenter presenter;
  /**
   * The synthetic recommend card kept at adapter position 0; it is null when there is no card or
   * the last recommendation response was empty.
   */
  private NewsItemBean subListBean;
  /**
   * Passed only into follow and hot list params; search requests never carry it.
   */
  private boolean needCache = false;


  /**
   * 页面来源（0：热门，1：关注，2：搜索）
   */
  int type;

  /**
   * 推荐类型
   */
  private int recommendType;

  /**
   * 搜索关键字
   */
  String searchKey;

  /**
   * Read from the "channel" parcelable and null when the caller gave none; the adapter, the video
   * player tag and the media-category routing all depend on it.
   */
  @Nullable
  ChannelBean channelBean;

  /**
   * Taken from the channel alias; isMediaCategoryChannel checks it to decide whether hot and
   * follow requests go to the per-media endpoints.
   */
  String channelCode;
  String channelName;

  @Override
  public void setPresenter(SubscribeNewsListWrapper.Presenter presenter) {
  }

  /**
   * List style 111 and the channel are handed to the adapter. recommendType 3 turns off
   * pull-to-refresh, and refreshEvent then only scrolls to the top; every other value enables
   * load-more.
   */
  @Override
  public void initWidget(Bundle savedInstanceState) {
    super.initWidget(savedInstanceState);
    ((NewsListAdapter) adapter).setListStyle(111);
    ((NewsListAdapter) adapter).setChannel(channelBean);
    if (recommendType == 3) {
      refreshLayout.setEnableRefresh(false);
    } else {
      refreshLayout.setEnableLoadMore(true);
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The guard keeps start() from running twice if initData is called again.
    if (presenter == null) {
      presenter = new SubscribeNewsListPresenter(getContext(), this);
      presenter.start();
    }
  }

  @Override
  public void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    type = bundle.getInt("type");
    needCache = bundle.getBoolean("needCache");
    recommendType = bundle.getInt("recommendType");
    searchKey = bundle.getString("searchKey");
    // Absent when built through the three-argument getNewInstance, leaving channelName and
    // channelCode null.
    channelBean = bundle.getParcelable("channel");
    if (channelBean != null) {
      channelName = channelBean.getName();
      channelCode = channelBean.getAlias();
      // Appends the mode to the id, e.g. id "42" in type 1 becomes "42-1", so one channel shown in
      // two modes gets distinct video player tags.
      channelBean.setId(channelBean.getId() + "-" + type);
    }
  }

  @Override
  public void requestNewsList() {
    super.requestNewsList();
    // Uses the base class's pageNum; a type other than 0, 1 or 2 sends no request.
    switch (type) {
      case 0:
        initHotList(pageNum);
        break;
      case 1:
        initFollowList(pageNum);
        break;
      case 2:
        initSearchList(pageNum);
        break;
    }
  }

  private void initFollowList(int pageNum) {
    FollowListParams followListParams = new FollowListParams();
    followListParams.setPageNum(pageNum);
    followListParams.setPageSize(pageSize);
    followListParams.setNeedCache(needCache);
    if (presenter != null) {
      // Media-category channels call requestAttentionNewsList with the code suffix and page only,
      // so pageSize and needCache are not sent on that path.
      if (AppFeatureSwitches.isMediaCategoryChannel(channelCode)) {
        presenter.requestAttentionNewsList(AppFeatureSwitches.getChannelCodeSuffix(channelCode), pageNum);
      } else {
        presenter.requestFollowList(followListParams);
      }
    }
  }

  private void initHotList(int pageNum) {
    HotListParams httpParams = new HotListParams();
    httpParams.setPageNum(pageNum);
    httpParams.setPageSize(pageSize);
    httpParams.setNeedCache(needCache);
    if (presenter != null) {
      // Same split as the follow list: media-category channels request by code suffix, others send
      // the full HotListParams.
      if (AppFeatureSwitches.isMediaCategoryChannel(channelCode)) {
        presenter.requestMediaNewsByCode(AppFeatureSwitches.getChannelCodeSuffix(channelCode), pageNum);
      } else {
        presenter.requestHotList(httpParams);
      }
    }
  }

  private void initSearchList(int pageNum) {
    HotListParams httpParams = new HotListParams();
    httpParams.setKeyword(searchKey);
    httpParams.setPageNum(pageNum);
    httpParams.setPageSize(pageSize);
    if (presenter != null) {
      presenter.requestSearchList(httpParams);
    }
    // On this variant each search page request also re-queries matching media for the header.
    if (ChannelFlags.isVariant63()) {
      getDgMedia();
    }
  }


  @Override
  public void itemClick(int layoutPosition, Object item, View view) {
    NewsItemBean bean = (NewsItemBean) item;
    AudioBean audioBean = null;
    // Only content types 5 and 15 get an AudioBean; others open with null. A non-empty search key
    // gives from-type 0, otherwise hot gives 5 and follow gives 4; type 2 with an empty key leaves
    // the default.
    if (bean.getContentType() == 5 || bean.getContentType() == 15) {
      audioBean = new AudioBean();
      if (!TextUtils.isEmpty(searchKey)) {
        audioBean.setFromType(0);
      } else {
        if (type == 0) {
          audioBean.setFromType(5);
        } else if (type == 1) {
          audioBean.setFromType(4);
        }
      }
    }
    RouteNavigator.openNewsItemWithAudio(context, bean, audioBean);
  }

  @Override
  public void refresh() {
    onRefresh(refreshLayout);
  }

  @Override
  public void refreshEvent(RefreshEvent event) {
    if (recommendType == 3) {
      recyclerView.scrollToPosition(0);
    } else {
      super.refreshEvent(event);
    }
  }

  @Override
  public void handleFollowSubscribe() {
    super.handleFollowSubscribe();
    // After a follow change, search mode re-fetches the media header so follow states refresh, and
    // follow mode reloads the whole list.
    if (ChannelFlags.isVariant63() && type == 2) {
      getDgMedia();
    }
    if (type == 1) {
      refresh();
    }
  }

  /**
   * Runs on the main thread; reloads and scrolls to the top whenever the followed list changes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FollowListChangeEvent followListChangeEvent) {
    refresh();
    recyclerView.scrollToPosition(0);
  }

  @Override
  public void handleError(boolean isFirst, String errorMsg, int errorCode, String serviceBusinessName) {
    refreshLayout.finishRefresh();
    // Both indicators are stopped because the failed request may have been a refresh or a
    // load-more.
    refreshLayout.finishLoadMore();
    EventBusHelper.getDefault().post(new RefreshOrMoreEvent(true, type));
    // Only an empty list shows the no-content view, so a failed load-more keeps the rows already
    // shown.
    if (adapter != null && adapter.getItemCount() == 0) {
      showNoContent();
    }
  }

  @Override
  public void handleNewsList(NewsContentResult newsContentResult) {
    handleResult(newsContentResult);
  }

  @Override
  public void handleHotListResult(NewsContentResult newsContentResult) {
    // On refresh the card is put at the head of the new page so it survives the list replacement
    // in handleResult.
    if (subListBean != null && isRefresh) {
      List<NewsItemBean> list = newsContentResult.getList();
      if (list == null) {
        list = new ArrayList<>();
      }
      list.add(0, subListBean);
    }
    handleResult(newsContentResult);
    // Recommendations are fetched only with the first page of hot mode with recommendType 1.
    if (type == 0 && recommendType == 1 && pageNum == 1) {
      loadRecommend();
    }
  }

  @Override
  public void handleFollowListResult(NewsContentResult newsContentResult) {
    handleResult(newsContentResult);
    // Called after the list is handled, so the helper finishes only once results are applied.
    FollowListHelper.finish();
  }

  @Override
  public void handleSearchListResult(NewsContentResult newsContentResult) {
    handleResult(newsContentResult);
  }

  private void loadRecommend() {
    // Store-check channels never request recommendations.
    if (AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
      return;
    }
    if (type == 0 && recommendType == 1) {
      presenter.requestRecommendList();
    }
  }

  @Override
  public void handleRecommendListResult(SubscribeRecommendListResult subscribeRecommendListResult) {
    // An empty or null response removes the card from the adapter and clears it, so the next
    // refresh does not put it back.
    if (subscribeRecommendListResult.getList() == null || subscribeRecommendListResult.getList().isEmpty()) {
      adapter.remove(subListBean);
      subListBean = null;
      return;
    }
    ArrayList<NewsItemBean> list = new ArrayList<>();
    // Each SubscribeBean is wrapped in its own NewsItemBean to form the card's content list.
    for (SubscribeBean subscribeBean : subscribeRecommendListResult.getList()) {
      NewsItemBean newsItemBean = new NewsItemBean();
      newsItemBean.setSubscribeBean(subscribeBean);
      list.add(newsItemBean);
    }
    // First load builds the card with a random id, content type 20 and card type 4, inserts it at
    // 0 and scrolls there. Later loads only swap the content and send a CONTENT_TYPE_1003 partial
    // update for position 0, which assumes the card is still first.
    if (subListBean == null) {
      subListBean = new NewsItemBean();
      subListBean.setId(UUID.randomUUID()
        .toString());
      subListBean.setContentType(20);
      StyleCardBean mStyleCardBean = new StyleCardBean();
      mStyleCardBean.setTitle(getString(R.string.recommend_follow));
      mStyleCardBean.setLogoRes(R.drawable.icon_recommend_subscribe_red);
      mStyleCardBean.setCardType(4);
      mStyleCardBean.setContentList(list);
      subListBean.setStyleCardBean(mStyleCardBean);
      adapter.addData(0, subListBean);
      recyclerView.scrollToPosition(0);
      hideEmptyLayout();
    } else {
      subListBean.getStyleCardBean()
        .setContentList(list);
      adapter.notifyItemChanged(0, NewsListAdapter.CONTENT_TYPE_1003);
    }
  }

  private void handleResult(NewsContentResult newsContentResult) {
    handleNewsList(newsContentResult.getList());
    EventBusHelper.getDefault().post(new RefreshOrMoreEvent(true, type));
    // Posts a second event with false once the last page is reached, e.g. pageNum 3 with 3 pages.
    if (pageNum >= newsContentResult.getPages()) {
      EventBusHelper.getDefault().post(new RefreshOrMoreEvent(false, type));
    }
  }

  /**
   * Created lazily in initDgMediaView and added to the adapter as a header only once.
   */
  SearchDgMediaHeadView headerDGMediaView;

  /**
   * Falls back to an empty tag when no channel was supplied.
   */
  @Override
  public String getVideoPlayerTag() {
    return channelBean != null ? channelBean.getId() : "";
  }


  /**
   * Leaves recommendType at 0 and the channel null, so this form never loads recommendations or
   * media-category lists.
   */
  public static SubscribeNewsFragment getNewInstance(int type, String searchKey, boolean needCache) {
    return (SubscribeNewsFragment) ARouter.getInstance()
      .build("/subscribe/fragment/SubscribeNewsFragment")
      .withInt("type", type)
      .withString("searchKey", searchKey)
      .withBoolean("needCache", needCache)
      .navigation();
  }

  public static SubscribeNewsFragment getNewInstance(int type, String searchKey, int recommendType, boolean needCache, ChannelBean channelBean) {
    return (SubscribeNewsFragment) ARouter.getInstance()
      .build("/subscribe/fragment/SubscribeNewsFragment")
      .withInt("type", type)
      .withInt("recommendType", recommendType)
      .withString("searchKey", searchKey)
      .withBoolean("needCache", needCache)
      .withParcelable("channel", channelBean)
      .navigation();
  }


  /**
   * 按关键字获取媒体列表
   */
  private void getDgMedia() {
    SearchMediaItemParams params = new SearchMediaItemParams();
    params.setKeyword(searchKey);
    // The result comes back through handleSearchDgMediaResult.
    presenter.getMediaListByKeyword(params);
  }

  @Override
  public void handleSearchDgMediaResult(SubscribeRecommendListResult subscribeRecommendListResult) {
    // A failed or empty response hides an existing header instead of removing it, so a later
    // success can show it again.
    if (subscribeRecommendListResult == null || !subscribeRecommendListResult.isSuccess()) {
      if (headerDGMediaView != null) {
        headerDGMediaView.setVisibility(View.GONE);
      }
      return;
    }
    List<SubscribeBean> list = subscribeRecommendListResult.getList();
    if (list == null || list.isEmpty()) {
      if (headerDGMediaView != null) {
        headerDGMediaView.setVisibility(View.GONE);
      }
      return;
    } else {
      initDgMediaView();
      // Shows at most five media, e.g. 8 results show items 0 to 4.
      if (list.size() > 5) {
        headerDGMediaView.setListData(list.subList(0, 5));
      } else {
        headerDGMediaView.setListData(list);
      }
    }
    hideEmptyLayout();
    recyclerView.scrollToPosition(0);
  }

  private void initDgMediaView() {
    if (headerDGMediaView == null) {
      headerDGMediaView = new SearchDgMediaHeadView(context);
      adapter.addHeaderView(headerDGMediaView);
    }
    headerDGMediaView.setVisibility(View.VISIBLE);
  }

  /**
   * Reveals the empty view with error type 17 in search mode and 9 in the other modes.
   */
  @Override
  public void showNoContent() {
    ((FragmentBaseNewsListBinding) viewBinding).nestedScrollView.setVisibility(View.VISIBLE);
    ((FragmentBaseNewsListBinding) viewBinding).emptyView.setErrorType(type == 2 ? 17 : 9);
  }
}
