/*
 * Shows keyword search results for one channel in a news list built on BaseNewsListFragment, with
 * requests sent through a SearchNewsFragmentWrapper presenter. The factory methods store arguments
 * that initBundle reads back. onLazyLoadResume and onRefresh then request the paged channel
 * contents and, for virtual channels with the matching flags on, a short VOD program list and a
 * media list. Results come back through the handle callbacks. Program and media results become
 * header views that are added to the adapter once and then shown or hidden, and news results are
 * filtered before they reach the base list. When the popup flag is on, scrolling, refreshing and a
 * short list show a SearchPopup, and event bus events refresh the list or dismiss the popup.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.HVideoNewsListAdapter;
import com.dravator.basic.core.adapter.HuTuNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopicOnlyImageListAdapter;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.widget.SearchProgramHeadView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChannelSearchFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    /**
     * Key for the channel argument. The keyword and the event use the literal keys "search_key"
     * and "search_event", which initBundle must read back unchanged.
     */
    public static final String CHANNEL_BEAN_KEY = "channel_bean";

    public ChannelBean channelBean;

    public String keyword;

    public SearchPopup popupView;

    public SearchEvent searchEvent;

    public SearchNewsFragmentWrapper.Presenter presenter;

    /**
     * Read once when the fragment is constructed, so a flag change takes effect only for new
     * instances.
     */
    public final boolean virtualChannelSearchEnabled = ChannelFlags.isVodSearchEnabled();
    public SearchProgramHeadView programHeadView;

    public final boolean dgMediaSearchEnabled = ChannelFlags.isMediaSearchEnabled();
    public SearchDgMediaHeadView dgMediaHeadView;

    /**
     * No search event is stored, so searchEvent stays null and getData sends no date range.
     */
    public static ChannelSearchFragment newInstance(ChannelBean channelBean, String keyword) {
        ChannelSearchFragment searchFragment = new ChannelSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_BEAN_KEY, channelBean);
        bundle.putString("search_key", keyword);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    public static ChannelSearchFragment newInstanceWithEvent(ChannelBean channelBean, String keyword, SearchEvent searchEvent) {
        ChannelSearchFragment searchFragment = new ChannelSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_BEAN_KEY, channelBean);
        bundle.putString("search_key", keyword);
        bundle.putSerializable("search_event", searchEvent);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Builds a ChannelBean that sets only the id and the virtual mark. For such a channel getData
     * sends no channel id, and the VOD and media headers are requested when their flags allow.
     */
    public static ChannelSearchFragment newVirtualInstance(String id, String keyword, SearchEvent searchEvent) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(id);
        channelBean.setVirtual(true);
        return newInstanceWithEvent(channelBean, keyword, searchEvent);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channelBean = bundle.getParcelable(CHANNEL_BEAN_KEY);
        keyword = bundle.getString("search_key");
        // For instances made by newInstance this reads null, which the date-range checks rely on.
        searchEvent = (SearchEvent) bundle.getSerializable("search_event");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A presenter already supplied through setPresenter is kept, and one is created only when
        // none exists.
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        if (ChannelFlags.isSearchPopupEnabled()) {
            addScrollListener();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channelBean);
            // channelBean must be non-null here, and virtual search channels get list style 110
            // instead of the adapter's default.
            if (channelBean.isVirtual()) {
                ((NewsListAdapter) adapter).setListStyle(110);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        getData();
        // Only virtual channels add the VOD and media header requests, which run alongside the
        // content request.
        if (virtualChannelSearchEnabled && channelBean.isVirtual()) {
            requestSearchVod2();
        }
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
    }

    private void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // For a non-virtual channel with source type "other", otherChannelId is sent. For any
        // other source type, the channel's own id is sent.
        if (!channelBean.isVirtual()) {
            params.setChannelId(TextUtils.equals(channelBean.getSourceType(), "other") ? channelBean.getOtherChannelId() : channelBean.getId());
        }
        params.setChannelCode(channelBean.getAlias());
        params.setChannelSource(channelBean.getSourceType());

        // pageNum and pageSize are base-class fields, so this same method serves first loads,
        // refreshes and load-more.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        // Sends 1 when the stored "KEY_IS_TITLE_SEARCH" preference is true and 0 otherwise.
        params.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        params.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestChannelAllContents(params);
    }

    @Override
    public void showNoContent() {
        ((FragmentBaseNewsListBinding) viewBinding).nestedScrollView.setVisibility(View.VISIBLE);
        ((FragmentBaseNewsListBinding) viewBinding).emptyView.setErrorType(7);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The recommend check comes first, so a channel that is both recommend and HuTu gets the
        // news divider, matching the adapter order in getRecyclerAdapter.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return DividerFactory.newsListDivider(context);
        }
        if (isHuTuChannel()) {
            return DividerFactory.cardDividerDecoration(context);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return new HVideoNewsListAdapter(context);
        }
        if (isHuTuChannel()) {
            return new HuTuNewsAdapter(context);
        }
        // initWidget configures the adapter only when it is a NewsListAdapter, which this final
        // fallback returns.
        if (isTopicImageChannel()) {
            return new NewsTopicOnlyImageListAdapter(context);
        }
        return new NewsListAdapter(context);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Repeats the same three requests as onLazyLoadResume, so refreshed headers are updated
        // too.
        getData();
        if (virtualChannelSearchEnabled && channelBean.isVirtual()) {
            requestSearchVod2();
        }
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
        if (ChannelFlags.isSearchPopupEnabled()) {
            showPopup();
        }
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the paged contents are fetched, and the VOD and media headers stay as they were.
        getData();
    }

    @Override
    public String getVideoPlayerTag() {
        // Falls back to an empty tag when no channel was supplied.
        return channelBean != null ? channelBean.getId() : "";
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof NewsItemBean newsItemBean) {
            AudioBean audioBean = new AudioBean();
            // Content types 5 and 15 get fromType 0. Every other item passes an AudioBean whose
            // fromType is never set.
            if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
                audioBean.setFromType(0);
            }
            RouteNavigator.openNewsItemWithView(view, context, newsItemBean, audioBean, null);
        }
        // The offset getHeaderLayoutCount() is added to position before refreshing the row.
        // BaseRecyclerAdapter instances are skipped.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            // With two header views added, clicking data row 3 refreshes adapter row 5, and
            // position is also sent as the change payload.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released and cleared, so a later initData builds a fresh one.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so the back press is left for others to handle.
        return false;
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        // The end-of-data state is set before the list is handed over.
        noMoreData(newsContentResult.noMoreData());
        handleNewsList(newsContentResult.getList());
        if (ChannelFlags.isSearchPopupEnabled()) {
            // Posted so the height check runs on a later main-thread pass instead of right away.
            recyclerView.post(this::loadMoreIfNotFull);
        }
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult vodProgramListResult) {
        if (vodProgramListResult != null) {
            List<VodProgramBean> list = vodProgramListResult.getList();
            if (list != null && !list.isEmpty()) {
                // Shows at most three programs, so five results display the first three and two
                // results display both.
                updateProgramHead(list.subList(0, Math.min(3, list.size())));
                // A program header counts as content, so the empty layout is hidden even when no
                // news matched.
                hideEmptyLayout();
            } else if (programHeadView != null) {
                // A null or empty result hides an existing header, and the header is never created
                // in that case.
                programHeadView.setVisibility(View.GONE);
            }
        } else if (programHeadView != null) {
            programHeadView.setVisibility(View.GONE);
        }
    }

    public final void updateProgramHead(List<VodProgramBean> vodProgramList) {
        if (programHeadView == null) {
            // Created and added to the adapter only once, with the keyword passed at creation.
            // Later calls just replace its data.
            programHeadView = new SearchProgramHeadView(context, keyword);
            adapter.addHeaderView(programHeadView);
        }
        programHeadView.setListData(vodProgramList);
        programHeadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleSearchDgMediaResult(SubscribeRecommendListResult subscribeRecommendListResult) {

        if (subscribeRecommendListResult != null && subscribeRecommendListResult.isSuccess()) {
            List<SubscribeBean> list = subscribeRecommendListResult.getList();

            if (list != null && !list.isEmpty()) {
                initDgMediaView();
                // Only the first item is shown, so a list of four displays one.
                dgMediaHeadView.setListData(list.size() > 1 ? list.subList(0, 1) : list);
                hideEmptyLayout();
            } else if (dgMediaHeadView != null) {
                dgMediaHeadView.setVisibility(View.GONE);
            }
        } else if (dgMediaHeadView != null) {
            dgMediaHeadView.setVisibility(View.GONE);
        }
    }

    public final void initDgMediaView() {
        if (dgMediaHeadView == null) {
            dgMediaHeadView = new SearchDgMediaHeadView(context);
            // Added as a header only on first use. Later results reuse the same view and make it
            // visible again.
            adapter.addHeaderView(dgMediaHeadView);
        }
        dgMediaHeadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        if (list != null && !list.isEmpty()) {
            // Filters in place, so the incoming list must be mutable.
            list.removeIf(this::shouldFilterItem);
        }
        // Channel ids are stamped after filtering, so shouldFilterItem sees each item's original
        // channel id, not this channel's.
        if (dgMediaSearchEnabled && channelBean != null && list != null && !list.isEmpty()) {
            for (NewsItemBean newsItemBean : list) {
                newsItemBean.setChannelId(channelBean.getId());
            }
        }
        super.handleNewsList(list);
    }

    public final boolean shouldFilterItem(NewsItemBean item) {
        if (item == null) {
            // Null items are kept in the list.
            return false;
        }
        if (ChannelUtil.isInnerTestChannel(item.getChannelId())) {
            return true;
        }
        // Style cards of these types are left out of the search results
        if (item.getContentType() == 20) {
            StyleCardBean styleCardBean = item.getStyleCardBean();
            if (styleCardBean != null) {
                boolean isHideCard = styleCardBean.getCardType() == 12 || styleCardBean.getCardType() == 17 || styleCardBean.getCardType() == 18 || styleCardBean.getCardType() == 19 ||
                        styleCardBean.getCardType() == 30;
                // With the popup flag on, card type 1 is removed as well. Type 1 survives when the
                // flag is off, while type 12 is removed either way.
                if (ChannelFlags.isSearchPopupEnabled()) {
                    return styleCardBean.getCardType() == 1 || isHideCard;
                }
                return isHideCard;
            }
        }

        // Content-type 20 items with no style card, and any other content type, are kept.
        return false;
    }

    @Override
    public boolean isAudioChannel() {
        // Channel type 4 counts as audio.
        return channelBean != null && channelBean.getChannelType() == 4;
    }

    public final boolean isHuTuChannel() {
        // Matched only by this exact alias string.
        return channelBean != null && "xinhua_hutu_1_temp".equals(channelBean.getAlias());
    }

    public final boolean isTopicImageChannel() {
        return channelBean != null && "topic_image".equals(channelBean.getAlias());
    }

    public final void loadMoreIfNotFull() {
        // Shows the popup when the list is shorter than the refresh layout's content view, such as
        // an 800 px list inside a 1200 px layout.
        if (recyclerView.getHeight() < refreshLayout.getLayout().getHeight()) {
            showPopup();
        }
    }

    public void dismissPopup() {
        // Does nothing when the popup was never created or is already hidden.
        if (popupView != null && popupView.isShowing()) {
            popupView.dismiss();
        }
    }

    public void showPopup() {
        if (popupView == null) {
            // The popup is created on first use with the keyword held at that moment.
            popupView = new SearchPopup(requireActivity(), keyword);
        }
        if (!popupView.isShowing()) {
            popupView.show();
        }
    }

    public void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy shows the popup and a negative dy dismisses it, while dy of 0
                // changes nothing.
                if (dy > 0) {
                    showPopup();
                } else if (dy < 0 && popupView != null && popupView.isShowing()) {
                    popupView.dismiss();
                }
            }
        });
    }

    public final void requestSearchVod2() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // Always page 1 with three items, which matches the three-item cap in
        // handleSearchVodResult. No channel fields are sent.
        params.setPageNum(1);
        params.setPageSize(3);
        params.setKeyword(keyword);
        params.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestSearchVod(params);
    }

    public final void getDgMedia() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        // Only the keyword is sent, with no channel or date range.
        params.setKeyword(keyword);
        presenter.getMediaListByKeyword(params);
    }

    @Override
    public void handleError(boolean isRefresh, String methodName, int code, String message) {
        // Only failures from GetChannelAllContentsLogic, matched by class name ignoring case,
        // change the empty state. VOD and media failures leave the page as it is.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(methodName)) {
            // Rows already present, including header rows, keep the list visible, and otherwise
            // the no-content view is shown.
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public void handleFollowSubscribe() {
        super.handleFollowSubscribe();
        // Re-requests the media header, but only for virtual channels with media search on.
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowListChangeEvent event) {
        // Runs on the main thread, reloads the list, then jumps back to the top.
        refresh();
        recyclerView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFeedbackToastEvent(RemoveFeedbackToastEvent event) {
        // Hides the popup if it is showing.
        dismissPopup();
    }
}
