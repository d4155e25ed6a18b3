/*
 * Shows one channel's news list and sends each load request to one of three presenter calls:
 * style-card contents, all contents of a virtual channel, or the regular channel feed. The
 * presenter's results come back through the handle* callbacks. Most of them pass through
 * handleNewsResult, which moves pinned or tagged items into a sticky list, stamps the channel id
 * on what remains, hands it to the base list and updates the empty state. A header, inflated once,
 * holds a banner carousel and two header recyclers that show sticky news, sub-channel entries and
 * live-program names. Floating pop ads sit in the bottom-end corner and can be dragged up and
 * down. After five idle seconds they slide half out of view, and a tap brings them back. When
 * scrolling stops, the first fully visible advert video in the list starts playing.
 */
package cn.eltetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.HVideoNewsListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.ChannelHeaderTop9Data;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves as the presenter's view, which receives every handle* callback below, and as the click
 * listener for banner carousel pages through onItemClick(NewsItemBean, int).
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends BaseNewsListFragment implements NewsFragmentWrapper.View, OnItemClickListener<NewsItemBean> {
    /**
     * Milliseconds between the float being shown, touched or slid back and the start of its
     * tuck-away pulse. Every post of hideFloatRunnable uses this delay.
     */
    public static final int AUTO_HIDE_DELAY_MS = 5000;

    /**
     * Read from the "channel" bundle entry. Most methods return early or fall back when it is
     * null, but getThemeStyle, requestChildChannelList and handleChannelInfo dereference it
     * directly.
     */
    public ChannelBean channel;
    /**
     * When it is present, getData asks for this card's contents instead of the channel's own list.
     */
    public StyleCardBean styleCardBean;
    /**
     * The header fields stay null until ensureHeaderView inflates the header the first time it
     * runs. The header is then added to the main adapter, so main-list adapter positions are
     * offset by getHeaderLayoutCount.
     */
    public RecyclerView belowBannerRecycler;
    public RecyclerView onBannerRecycler;
    public View headerView;
    public CommonCarouselView<NewsItemBean> bannerView;
    public ChannelHeaderListAdapter belowBannerAdapter;
    public ChannelHeaderListAdapter onBannerAdapter;
    /**
     * Stays null until the first splitStickyNews call gets past its early return. refreshHeaders
     * reads it without a null check and is only reached from that split.
     */
    public List<NewsItemBean> stickyNewsList;
    /**
     * Latest banner result. isEmptyState counts it, and handleChannelListByCode reads it to decide
     * where dividers go.
     */
    public List<NewsItemBean> bannerList;
    public List<ChannelBean> channelList;
    /**
     * Created by the first showPopDialog that finds pop data and kept afterwards, so that method
     * shows the dialog at most once per fragment instance.
     */
    public PopAdvertDialog popDialog;
    /**
     * Pops handed to the fragment before its widgets exist. initWidget shows them once for the
     * first channel and then sets this field to null, so a later initWidget cannot show them
     * again.
     */
    public List<PopDataBean> popDataList=new ArrayList<>();
    /**
     * Created in initData. getData does nothing while it is null, and setPresenter can replace it.
     */
    public NewsFragmentWrapper.Presenter presenter;
    /**
     * Set to true when the tuck-away pulse starts, and reset by slideInFloat or when a new float
     * is shown. The float click handlers read it to decide whether a tap slides the float back or
     * opens the ad.
     */
    public boolean isFloatAnimating;
    /**
     * Holds the float animation created most recently, either the pulse or a slide-in, so the next
     * touch, click or close can cancel it.
     */
    public ObjectAnimator floatAnimator;

    /**
     * Maps a live program's channel id to its response. handleNewsLiveProgramList fills it, and
     * fillLiveProgramNames looks entries up by a news item's id.
     */
    public HashMap<String , NewsLiveProgramResponse> liveProgramMap = new HashMap<>();


    @Override
    public void initBundle(Bundle bundle) {
        // The base class reads the bundle first. When the bundle is null, channel and
        // styleCardBean keep whatever values they already had.
        super.initBundle(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            styleCardBean = bundle.getParcelable("styleCardBean");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter is created here, before any request, with this fragment as its view.
        // getData returns early until it exists.
        presenter = new NewsFragmentPresenter(context, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Pull-to-refresh is turned off for channels whose content type is 1.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        // The channel is handed to the list adapter only when that adapter is a NewsListAdapter.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channel);
        }
        // isFirstChannel returns false in this class, so this branch runs only when an override
        // reports the first channel. Other channels get their pops from the cache in
        // loadPopsFromCache instead.
        if (popDataList!=null&&!popDataList.isEmpty()&&isFirstChannel()){
            showFloatPops(popDataList);
            popDataList=null;
        }
        // The scroll listener is added here once per widget setup; it drives advert video
        // autoplay.
        setupScrollListener();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The recommend channel always gets the news-list divider. Otherwise variants 63 and 47
        // get no decoration, variant 55 gets none on the "zt" channel, and every other case uses
        // the base divider.
        if (ChannelUtil.isRecommendChannel(channel)) {
            return DividerFactory.newsListDivider(context);
        }
        if (!ChannelFlags.isVariant63() && !ChannelFlags.isVariant47()) {
            if (ChannelFlags.isVariant55()) {
                if (channel != null && TextUtils.equals(channel.getAlias(), "zt")) {
                    return null;
                }
            }
            return super.getDividerItemDecoration();
        }
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The recommend channel uses the horizontal video adapter. gotoCommentARouter later checks
        // for this adapter type.
        if (ChannelUtil.isRecommendChannel(channel)) {
            return new HVideoNewsListAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The loading state is shown first and channel entry is recorded. Then the cached float
        // pops and the pop dialog are tried; both skip the first channel and need rootView.
        showLoading();
        reportChannelEnter();
        loadPopsFromCache();
        showPopDialog();
    }

    @Override
    public void onPauseLoaded() {
        // Records channel exit, pauses banner auto-scroll, and rebinds every item of both header
        // adapters with payload 1010. Because a payload is passed, the items get a partial bind
        // rather than a full rebind. onResumeLoaded mirrors this with payload 1011.
        super.onPauseLoaded();
        reportChannelExit();
        if (bannerView != null) {
            bannerView.pauseAutoScroll();
        }
        if (onBannerAdapter != null) {
            onBannerAdapter.notifyItemRangeChanged(0, onBannerAdapter.getItemCount(), NewsListAdapter.CONTENT_TYPE_1010);
        }
        if (belowBannerAdapter != null) {
            belowBannerAdapter.notifyItemRangeChanged(0, belowBannerAdapter.getItemCount(), NewsListAdapter.CONTENT_TYPE_1010);
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Mirrors onPauseLoaded: channel entry is recorded again, auto-scroll resumes, and header
        // items get payload 1011.
        reportChannelEnter();
        if (bannerView != null) {
            bannerView.resumeAutoScroll();
        }
        if (onBannerAdapter != null) {
            onBannerAdapter.notifyItemRangeChanged(0, onBannerAdapter.getItemCount(), NewsListAdapter.CONTENT_TYPE_1011);
        }
        if (belowBannerAdapter != null) {
            belowBannerAdapter.notifyItemRangeChanged(0, belowBannerAdapter.getItemCount(), NewsListAdapter.CONTENT_TYPE_1011);
        }
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // The base request runs first, then getData picks the endpoint using pageNum and pageSize
        // from the base class.
        getData();
    }

    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // A style card takes priority over the channel's own type, so a virtual channel that also
        // carries a card still loads card contents.
        if (styleCardBean != null) {
            StyleCardContentsParams params = new StyleCardContentsParams();
            params.setChannelId(styleCardBean.getChannelId());
            params.setStyleCardId(styleCardBean.getId());
            params.setStyleCardType(styleCardBean.getCardType());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestStyleCardContents(params);
        } else if (channel.isVirtual()) {
            GetChannelAllContentsParams params = new GetChannelAllContentsParams();
            params.setChannelCode(channel.getAlias());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            // The Rx call takes the channel and paging values directly, so the params built above
            // are used only by the non-Rx call.
            if (ChannelFlags.isRxChannelContentsEnabled()) {
                presenter.requestChannelAllContentsRx(channel, pageNum, pageSize);
            } else {
                presenter.requestChannelAllContents(channel, params);
            }
        } else {
            // A regular channel needs only the channel and the page number; page size is not
            // passed on this route.
            presenter.requestNewsData(channel, pageNum);
        }
    }

    /**
     * Called from handleNewsListResult before the result is processed. It skips store-check mode
     * entirely. Sub-channels are fetched only for page 1 of a non-virtual channel whose isShowSub
     * is 1, so loading further pages never fetches them again, and a cached copy is accepted.
     */
    public void requestChildChannelList() {
        if (AppThemeInstance.getInstance().isStoreCheckChannel(activity)) {
            return;
        }
        if (pageNum == 1 && channel.getIsShowSub() == 1 && !channel.isVirtual()) {
            ChannelListParams params = new ChannelListParams();
            params.setCode(channel.getAlias());
            params.setJsonPath(channel.getChannelInfoJsonPath());
            params.setUseCache(true);
            params.setLongCode(channel.getLongCode());
            params.setSourceType(channel.getSourceType());
            params.setOtherChannel(channel.getOtherChannel());
            params.setOtherSite(channel.getOtherSite());
            presenter.requestChannelListByCode(params);
        }
    }

    @Override
    public void setBgColor() {
        super.setBgColor();
        // The base colour is applied first. Variant 55 then recolours only the "zt" channel to the
        // card background, matching the missing divider for that channel in
        // getDividerItemDecoration.
        if (ChannelFlags.isVariant55()) {
            if (channel != null && TextUtils.equals(channel.getAlias(), "zt")) {
                rootView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
            }
        }
    }

    @Override
    public String getVideoPlayerTag() {
        // The channel id keys this list's video players; an empty string is used when there is no
        // channel.
        return channel != null ? channel.getId() : "";
    }

    @Override
    public void gotoCommentARouter(NewsItemBean newsItem) {
        // Only the horizontal video adapter under variant 39 opens the short-video list here;
        // every other case uses the base comment route.
        if (adapter instanceof HVideoNewsListAdapter && ChannelFlags.isVariant39()) {
            ChannelBean channel = getChannel();
            if (channel == null) return;

            // The tapped item carries sign type 2 only for the duration of the navigation call and
            // is set back to 0 after it returns. Every other item in the passed list keeps its own
            // sign type.
            newsItem.setSignType(2);
            RouteNavigator.openShortVideoWithDefaults((ArrayList) adapter.getData(), adapter.getItemPosition(newsItem), channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
            newsItem.setSignType(0);
        } else {
            super.gotoCommentARouter(newsItem);
        }
    }

    /**
     * Four channel aliases get their own sub-channel header type, and all others share a fallback.
     * handleChannelListByCode uses the returned value both to add and to remove that header, so
     * both calls must see the same alias and switch value to match.
     */
    public int getHeaderType() {
        ChannelBean channel = this.channel;
        if (channel != null) {
            String alias = channel.getAlias();
            if (TextUtils.equals(alias, "touzi")) {
                return 20014;
            } else if (TextUtils.equals(alias, "rencai")) {
                return 20015;
            } else if (TextUtils.equals(alias, "shequ")) {
                return 20016;
            } else if (TextUtils.equals(alias, "zmhddh")) {
                return 20021;
            }
        }
        // The fallback is 20008 when AppFeatureSwitches.getZero() is 1 and 20003 otherwise.
        return AppFeatureSwitches.getZero() == 1 ? 20008 : 20003;
    }

    public void loadPopsFromCache() {
        ChannelBean channel = getChannel();
        // The first channel is skipped here because its pops arrive through popDataList in
        // initWidget.
        if (channel == null || isFirstChannel()) {
            return;
        }
        List<PopDataBean> popsList = AdvertManager.getInstance().getFloatAds(channel.getId());
        // A missing rootView also stops the call, because the float views are added to it.
        if (popsList == null || popsList.isEmpty() || rootView == null) {
            return;
        }
        showFloatPops(popsList);
    }

    public void updateEmptyState() {
        // Re-evaluated after every list, sub-channel or sticky change, so the empty layout follows
        // whichever of those arrives last.
        if (isEmptyState()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    public void showPopDialog() {
        ChannelBean channel = getChannel();
        if (channel == null || isFirstChannel()) {
            return;
        }
        // Only one pop entry per channel is fetched for the dialog, unlike the list of float ads.
        PopDataBean popsList = AdvertManager.getInstance().getPopData(channel.getId());
        if (popsList == null || rootView == null) {
            return;
        }
        // Once the dialog exists, later resumes do not show it again, even if the cache now holds
        // different data.
        if (popDialog == null) {
            popDialog = PopAdvertDialog.newInstance(popsList);
            popDialog.show(getChildFragmentManager(), PopAdvertDialog.class.getSimpleName());
        }
    }

    public boolean isEmptyState() {
        // The fragment counts as empty only when all of these are empty: the main list, the banner
        // list, the sub-channel list and both header adapters (a header adapter that was never
        // created counts as empty). For example, a page with no news but one sticky header item is
        // not empty.
        if (adapter.getData().isEmpty()
                && (bannerList == null || bannerList.isEmpty())
                && (channelList == null || channelList.isEmpty())) {
            if (onBannerAdapter == null || onBannerAdapter.getItemCount() == 0) {
                return belowBannerAdapter == null || belowBannerAdapter.getItemCount() == 0;
            }
        }
        return false;
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        // The recommend channel also loads news properties. refreshHeaders checks this before
        // loading properties for top-news styles 5 and 8.
        return super.isRequestNewsPropertiesList() || ChannelUtil.isRecommendChannel(channel);
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // The banner list is stored before ensureHeaderView, so isEmptyState and the divider logic
        // see the new value even when no header could be inflated.
        bannerList = result.getList();
        ensureHeaderView();
        if (bannerView != null) {
            // An empty or null result hides the banner instead of clearing it; setupBanner runs
            // only when there are items to show.
            if (null == bannerList || bannerList.isEmpty()) {
                bannerView.setVisibility(View.GONE);
            } else {
                bindChannelToItems(bannerList);
                bannerView.setVisibility(View.VISIBLE);
                setupBanner();
            }
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Sub-channels are requested before the page is processed, while pageNum still identifies
        // the page that was just loaded.
        requestChildChannelList();
        handleNewsResult(result);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // The result's own list is kept and, in store-check mode, cleared and refilled in place.
        channelList = result.getList();
        boolean storeCheck = AppThemeInstance.getInstance().isStoreCheckChannel(activity);
        if (channelList != null && !channelList.isEmpty() && storeCheck) {
            // 替换为扫码入口
            ChannelBean scan = new ChannelBean();
            scan.setName(getString(R.string.client_scan));
            scan.setThumb("ic_me_cancel_record");
            scan.setAlias("self_define_scan");
            channelList.clear();
            channelList.add(scan);
        }
        // The header must exist before the header recyclers are touched below.
        ensureHeaderView();
        int headType = getHeaderType();
        // In store-check mode a non-empty list always ends up as the single scan entry.
        if (channelList != null && !channelList.isEmpty()) {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            ChannelHeaderData data = new ChannelHeaderData(headType, channelList);
            belowBannerAdapter.addOrUpdateHeader(data);
            // Variant 42 adds a divider at the start of the header container only when nothing
            // sits above the sub-channel row, meaning there is no banner item and no on-banner
            // header item.
            if (ChannelFlags.isVariant42()) {
                LinearLayout lv = headerView.findViewById(R.id.container);
                if ((bannerList == null || bannerList.size() == 0) && onBannerAdapter.getItemCount() == 0) {
                    lv.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
                } else {
                    lv.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
            }
        } else {
            // An empty list removes only this channel's sub-channel header type and hides the
            // recycler only if no other header item is left in it, such as sticky news.
            belowBannerAdapter.removeItemByType(headType);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        }
        updateEmptyState();
    }


    @Override
    public void handleChannelInfo(ChannelInfoResponse response) {
        // A null response leaves the channel unchanged. Otherwise the channel's json path is
        // overwritten with the one returned.
        if (response == null) return;
        this.channel.setJsonPath(response.getJsonPath());
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        // Both follow and unfollow results lead to the same base handling; the response and params
        // are not read here.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        handleFollowSubscribe();
    }

    @Override
    public void handleError(boolean loadMore, String url, int code, String data) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse response) {
        // An empty or missing list leaves the existing map untouched, even on a refresh.
        List<NewsLiveProgramResponse> list = response.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // On a refresh the old entries are dropped before the new ones are merged in. On load-more
        // the new entries are merged into the existing ones, and a later entry with the same
        // channel id overwrites an earlier one.
        if (isRefresh) {
            liveProgramMap.clear();
        }
        for (NewsLiveProgramResponse liveProgramResponse : list) {
            liveProgramMap.put(liveProgramResponse.getChannelId(), liveProgramResponse);
        }
        refreshLiveProgram();

    }

    /**
     * Always false here; the initWidget, loadPopsFromCache, showPopDialog and getThemeStyle
     * branches for the first channel depend on an override of it.
     */
    public boolean isFirstChannel() {
        return false;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    /**
     * The order matters. The paging end is set first. Sticky items are then removed from the
     * result list, so the list handed on next no longer contains them and they are not shown
     * twice. The empty check runs last, after everything has been updated.
     */
    public void handleNewsResult(NewsContentResult result) {
        noMoreData(result.noMoreData());
        splitStickyNews(result);
        handleNewsList(result.getList());
        updateEmptyState();
    }

    public void reportChannelEnter() {
        // Paired with reportChannelExit: entry is recorded on lazy load and on every resume, exit
        // on every pause.
        ChannelBean channel = getChannel();
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(true, channel.getName());
        }
    }

    private void reportChannelExit() {
        ChannelBean channel = getChannel();
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channel.getName());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
        // Routing depends on the channel type. Type 4 opens audio detail. Type 2 on a non-virtual
        // channel opens the video list or the short-video list, depending on the two switches, or
        // else the normal detail page. Every other type opens the normal item.
        final ChannelBean channel = getChannel();
        if (channel == null) return;
        final ArrayList<NewsItemBean> newslist = (ArrayList<NewsItemBean>) adapter.getData();
        final Object data = adapter.getItem(pos);
        if (data instanceof NewsItemBean) {
            if (channel.getChannelType() == 4) {//音频跳转
                RouteNavigator.openAudioDetail(newslist, pos, false, getChannel());
            } else if (channel.getChannelType() == 2 && !channel.isVirtual()) {
                if (AppFeatureSwitches.isNeedShowVideoBlackList()) {
                    RouteNavigator.openVideoList(newslist, pos, pageNum, getChannel());
                } else if (AppFeatureSwitches.isVideoOpenRecommend()) {
                    RouteNavigator.openShortVideoWithDefaults(newslist, pos, channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
                } else {
                    openNewsItem(view, (NewsItemBean) data);
                }
            } else {
                openNewsItem(view, (NewsItemBean) data);
            }
        }
        // Adapters that are not BaseRecyclerAdapter get the clicked row rebound with the data
        // index as payload. The adapter position adds the header offset: with one header, pos 3
        // becomes position 4 with payload 3.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + pos, pos);
        }
    }

    public void openNewsItem(View view,NewsItemBean newsItem) {
        AudioBean audioData = new AudioBean();
        // Items of content type 5 or 15 pass an audio bean whose from-type is 2. All other items
        // pass a bean with nothing set.
        if (newsItem.getContentType() == 5||newsItem.getContentType() == 15) {
            audioData.setFromType(2);
        }
        RouteNavigator.openNewsItemInList(view, context, adapter.getData(), newsItem, audioData, getChannel());
    }

    public int getBannerLayoutRes() {
        // Variant 58 takes precedence over variant 30; every other variant uses the default banner
        // layout.
        int resid = R.layout.news_item_banner;
        if (ChannelFlags.isVariant58()) {
            resid = R.layout.news_item_banner_qhd;
        } else if (ChannelFlags.isVariant30()) {
            resid = R.layout.news_item_banner_jy;
        }
        return resid;
    }

    public void refreshHeaders() {
        // Returns early if ensureHeaderView could not inflate the header, so the header adapters
        // are never touched while null.
        if (headerView == null) {
            return;
        }
        // With no sticky items, the listed sticky header types are removed from both adapters, and
        // each header recycler is hidden once its adapter is empty.
        if (stickyNewsList.isEmpty()) {
            onBannerAdapter.removeItemByType(20006);
            onBannerAdapter.removeItemByType(20007);
            belowBannerAdapter.removeItemByType(20001);
            belowBannerAdapter.removeItemByType(20002);
            onBannerAdapter.removeItemByType(20009);
            onBannerAdapter.removeItemByType(20010);
            onBannerAdapter.removeItemByType(20013);
            onBannerAdapter.removeItemByType(20022);
            onBannerAdapter.removeItemByType(20033);
            if (onBannerAdapter.getItemCount() == 0) {
                onBannerRecycler.setVisibility(View.GONE);
            }
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        } else {
            // The sticky items are stamped with the channel id before they go into a header.
            bindChannelToItems(stickyNewsList);
            // Top-news styles 2, 4 and 7 put sticky news in the recycler below the banner, as
            // types 20001, 20002 and 20013. Every other style uses the recycler on the banner.
            if (AppFeatureSwitches.getTopNewsStyle() == 2 || AppFeatureSwitches.getTopNewsStyle() == 4
                    || AppFeatureSwitches.getTopNewsStyle() == 7) {
                belowBannerRecycler.setVisibility(View.VISIBLE);
                int headerType = 20001;
                if (AppFeatureSwitches.getTopNewsStyle() == 4) {
                    headerType = 20002;
                } else if (AppFeatureSwitches.getTopNewsStyle() == 7) {
                    headerType = 20013;
                }
                final ChannelHeaderData data = new ChannelHeaderData(headerType, stickyNewsList);
                belowBannerAdapter.addOrUpdateHeader(data);
            } else {
                onBannerRecycler.setVisibility(View.VISIBLE);
                // The on-banner type defaults to 20006 and is replaced according to the style: 3,
                // 10, 5, 8, 6, 11, 12 and 13 each map to their own type, and style 9 builds a
                // dedicated data object.
                int headerType = 20006;

                if (AppFeatureSwitches.getTopNewsStyle() == 3) {
                    headerType = 20007;
                } else if (AppFeatureSwitches.getTopNewsStyle() == 10) {
                    headerType = 20027;
                } else if (AppFeatureSwitches.getTopNewsStyle() == 5 || AppFeatureSwitches.getTopNewsStyle() == 8) {
                    headerType = AppFeatureSwitches.getTopNewsStyle() == 5 ? 20009 : 20022;
                    // Properties are loaded asynchronously, and the callback checks the adapter
                    // again in case it was cleared by the time the result arrives.
                    if (isRequestNewsPropertiesList()) {
                        NewsPropertiesLoader.loadNewsProperties(stickyNewsList, new Function1<NewsPropertiesResult, Unit>() {
                            @Override
                            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                                if (onBannerAdapter != null) {
                                    onBannerAdapter.setNewsProperties(newsPropertiesResult);
                                }
                                return null;
                            }
                        });
                    }
                } else if (AppFeatureSwitches.getTopNewsStyle() == 6) {
                    headerType = 20010;
                }else  if (AppFeatureSwitches.getTopNewsStyle() == 9) {
                    // Style 9 wraps the sticky list in a top-nine data object, adds it, and
                    // returns before the shared add at the end.
                    ChannelHeaderTop9Data data1 = new ChannelHeaderTop9Data();
                    data1.setNewsList(stickyNewsList);

                    ChannelHeaderData data = new ChannelHeaderData(20025, data1);
                    onBannerAdapter.addOrUpdateHeader(data);
                    return;
                }else if (AppFeatureSwitches.getTopNewsStyle() == 11) {
                    headerType = 20028;
                } else if (AppFeatureSwitches.getTopNewsStyle() == 12) {
                    headerType = 20029;
                }  else if (AppFeatureSwitches.getTopNewsStyle() == 13) {
                    headerType = 20033;
                }
                    // addOrUpdateHeader lets a later refresh replace the entry of the same type
                    // instead of adding a second one.
                    final ChannelHeaderData data = new ChannelHeaderData(headerType, stickyNewsList);
                    onBannerAdapter.addOrUpdateHeader(data);
            }
        }
    }

    public void fillLiveProgramNames(List<NewsItemBean> list) {
        // Only content types 22 and 23 that carry a radio/television bean are updated. An item
        // whose id has no map entry keeps its previous live program name.
        if (list != null) {
            for (NewsItemBean newsItemBean : list) {
                if (newsItemBean.getContentType() == 22 ||
                        newsItemBean.getContentType() == 23) {
                    RadioTelevisionBean bean = newsItemBean.getRadioTelevisionBean();
                    if (bean != null) {
                        NewsLiveProgramResponse liveProgramResponse = liveProgramMap.get(newsItemBean.getId());
                        if (liveProgramResponse != null) {
                            bean.setLiveProgramName(liveProgramResponse.getLiveProgramName());
                        }
                    }
                }
            }
        }
    }

    public void refreshLiveProgram() {
        // Names are filled only into the main list's data. Both header recyclers are then fully
        // redrawn, and main-list rows from the header offset onward are rebound with payload 1002
        // when the adapter is a NewsListAdapter.
        fillLiveProgramNames(adapter.getData());
        onBannerRecycler.getAdapter().notifyDataSetChanged();
        belowBannerRecycler.getAdapter().notifyDataSetChanged();
        if (adapter instanceof NewsListAdapter) {
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(),
                    NewsListAdapter.CONTENT_TYPE_1002);
        }
    }

    public final String collectTvRadioChannelIds(NewsContentResult result) {
        // Builds a comma-separated list of the radio/television program channel ids in the result,
        // each added once. For items with ids "12", "34" and "12" the builder holds "12,34," and
        // the trailing comma is cut off to give "12,34". No match gives an empty string.
        StringBuilder ids = new StringBuilder();
        // 收集电视台/电台节目的频道id，以逗号分隔
        if (result.getList() != null && result.getList().size() > 0) {
            for (NewsItemBean bean : result.getList()) {
                TelevisionRadioProgramBean programBean = bean.getTvRadioProgramBean();
                if (programBean != null && !TextUtils.isEmpty(programBean.getChannelId()) && bean.isRadioAndTelevisionProgram()) {
                    if (ids.indexOf(programBean.getChannelId()) < 0) {
                        ids.append(programBean.getChannelId()).append(",");
                    }
                }
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    public void splitStickyNews(NewsContentResult result) {
        // When the presenter reports that the result has no sticky news, the previous sticky list
        // and headers are left as they were.
        if (presenter instanceof NewsFragmentPresenter && ((NewsFragmentPresenter) presenter).isNoStickyNews(result)) {
            return;
        }
        // The list is reused between calls and cleared, so the sticky set always reflects only the
        // latest result.
        if (stickyNewsList == null) {
            stickyNewsList = new ArrayList<>();
        } else {
            stickyNewsList.clear();
        }
        // At most topnum items are pulled. A topnum of zero or less pulls nothing, but the headers
        // are still refreshed, which removes the sticky headers.
        int topnum = AppFeatureSwitches.getTopNewsNum();
        final Iterator<NewsItemBean> iterator = result.getList().iterator();
        // Items are removed from the result through the iterator so the list can be modified
        // safely while it is being walked. Example with topnum 2 and items [A pinned, B
        // recommended, C tally with a marker, D pinned]: A and C are pulled, B is skipped, and the
        // loop stops, so D stays in the main list although it is pinned.
        while (iterator.hasNext() && stickyNewsList.size() < topnum) {
            final NewsItemBean newsItem = iterator.next();
            // Pinned items are always taken first, whatever their tally or recommend flag.
            if (newsItem.getIsTop() >= 1) {
                stickyNewsList.add(newsItem);
                iterator.remove();
                continue;
            }
            // Recommended items, and items without a tally, are never taken unless they are
            // pinned.
            if (newsItem.isRecommend()) {
                continue;
            }
            if (TextUtils.isEmpty(newsItem.getTally())) {
                continue;
            }
            // A tally containing either of the two marker strings makes the item sticky.
            if (newsItem.getTally().contains("书记稿")) {
                stickyNewsList.add(newsItem);
                iterator.remove();
                continue;
            }
            if (newsItem.getTally().contains("市长稿")) {
                stickyNewsList.add(newsItem);
                iterator.remove();
            }
        }
        // The header is created if needed before refreshHeaders, which depends on it existing.
        ensureHeaderView();
        refreshHeaders();
    }

    /**
     * 为新闻列表项绑定频道信息
     */
    public final void bindChannelToItems(List<NewsItemBean> items) {
        // Overwrites each item's channel id with this fragment's channel id. Nothing happens when
        // the channel is null or the list is null or empty.
        if (null == channel || items == null || items.isEmpty()) {
            return;
        }
        // 为每个新闻项设置频道信息
        for (NewsItemBean item : items) {
            item.setChannelId(channel.getId());
        }
    }

    @Override
    public void onItemClick(NewsItemBean newsItemBean, int position) {
        // Carousel page taps open the item directly, without the channel-type routing used for
        // list taps.
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    
    public int getThemeStyle() {
        // Four variants get fixed carousel styles, but only for the first channel; a channel whose
        // alias starts with "bg_banner" gets 112. Every other case uses the theme's carousel type.
        // The alias check dereferences the channel, so it must be set when setupBanner calls this.
        if (isFirstChannel()) {
            if (ChannelFlags.isVariant55()) {
                return 106;
            }
            if (ChannelFlags.isVariant54()) {
                return 107;
            }
            if (ChannelFlags.isVariant30()) {
                return 110;
            }
            if (ChannelFlags.isVariant78()) {
                return 111;
            }
        }
        if (channel.getAlias().startsWith("bg_banner")) {
            return 112;
        }
        return AppThemeInstance.getInstance().getCarouselType();
    }

    public void ensureHeaderView() {
        // Inflates the header only once, and only while a context exists. Whichever of
        // handleBannerResult, handleChannelListByCode or splitStickyNews arrives first creates it.
        if (headerView == null && null != context) {
            headerView = View.inflate(context, getBannerLayoutRes(), null);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bannerView = headerView.findViewById(R.id.banner);
            onBannerRecycler = headerView.findViewById(R.id.rv_on_banner);
            belowBannerRecycler = headerView.findViewById(R.id.rv_below_banner);
            onBannerAdapter = new ChannelHeaderListAdapter(context);
            // Each header adapter gets the channel and the header view, so its items can be laid
            // out within this shared header.
            onBannerAdapter.setChannelBean(getChannel());
            onBannerAdapter.headerView = headerView;
            onBannerRecycler.setAdapter(onBannerAdapter);
            belowBannerAdapter = new ChannelHeaderListAdapter(context);
            belowBannerAdapter.setChannelBean(getChannel());
            belowBannerAdapter.headerView = headerView;
            belowBannerRecycler.setAdapter(belowBannerAdapter);
            // From here on the header counts in getHeaderLayoutCount, which the item-click,
            // style-card, live-program and scroll code subtract to get data indices.
            adapter.addHeaderView(headerView);
            onBannerRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_header_list_card).build());
            // Variant 39 skips the divider in the recycler below the banner; the on-banner
            // recycler always gets one.
            if (!ChannelFlags.isVariant39()) {
                belowBannerRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_header_list_card).build());
            }
            // List style 2 puts middle dividers between the blocks of the header container;
            // handleChannelListByCode may later change these divider flags under variant 42.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                LinearLayout lv = headerView.findViewById(R.id.container);
                lv.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider_header_list_card));
                lv.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
            View whiteShadow = headerView.findViewById(R.id.v_white_shadow);
            // The white shadow stays at its layout default except under variants 42, 74 and 32,
            // where it is made visible.
            if (ChannelFlags.isVariant42() || ChannelFlags.isVariant74()||ChannelFlags.isVariant32()) {
                whiteShadow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateStyleCardData(String styleCardId) {
        // Finds the first item whose id equals the card id and stops there. Its adapter position
        // adds the header offset. Cards of type 12 get a partial rebind with payload 1012; all
        // others get a full rebind.
        List<NewsItemBean> beans = adapter.getData();
        for (int i = 0; i < beans.size(); i++) {
            NewsItemBean newsItemBean = beans.get(i);
            if (TextUtils.equals(newsItemBean.getId(), styleCardId)) {
                int position = i + adapter.getHeaderLayoutCount();
                StyleCardBean bean = newsItemBean.getStyleCardBean();
                if (bean != null && bean.getCardType() == 12) {
                    adapter.notifyItemChanged(position, NewsListAdapter.CONTENT_TYPE_1012);
                } else {
                    adapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {
        // Style-card and merged-EPG results go through the same pipeline as handleNewsListResult
        // but do not request sub-channels.
        handleNewsResult(result);
    }

    @Override
    public void handleMergeEPGNewsListResult(NewsContentResult result) {
        handleNewsResult(result);
    }

    @Override
    public boolean isAudioChannel() {
        // Matches the type-4 audio route in onItemClick.
        return channel != null && channel.getChannelType() == 4;
    }

    public boolean isFloatEnabled() {
        // Only the carousel float checks this before starting its timer; the HZ float always posts
        // its timer.
        return !ChannelFlags.isVariant39();
    }

    public void reportAdverts(List<PopDataBean> adsList) {
        // Logs one exposure for every pop that carries an advert bean; pops without one are
        // skipped silently.
        if (adsList == null || adsList.isEmpty()) return;
        for (PopDataBean popDataBean : adsList) {
            final AdvertBean advertBean = popDataBean.getAdvertBean();
            if (advertBean != null) {
                ActionLogManager.getInstance().logAdvertExposure(advertBean.getId(), advertBean.getAdvertUrl());
            }
        }
    }

    @Override
    public void handleNewsList(List<NewsItemBean> newsItemList) {
        // Items get the channel id before the base class adds them to the list.
        bindChannelToItems(newsItemList);
        super.handleNewsList(newsItemList);
    }

    public void setupBanner() {
        //init Banner
        int bannerStyle = getThemeStyle();
        int bannerRadius = AppThemeInstance.getInstance().getBannerRadius();
        // Binds the banner list with the theme style, corner radius and channel. getThemeStyle is
        // evaluated on every call, so style changes take effect on the next banner result.
        bannerView.setDataWithBean(context, bannerList, bannerStyle, bannerRadius, channel);
        // With zoom enabled, each page selection enlarges the image of the page that is now
        // current.
        if (AppThemeInstance.getInstance().isBannerZoomEnabled()) {
            bannerView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    bannerView.enlargeCurrentImage();
                }
            });
        }
    }

    private void onCarouselPopClick(PopDataBean popDataBean, int position) {
        // 悬浮窗处于收起动画状态时先滑回
        if (isFloatAnimating && floatAnimator != null) {
            // 执行滑入动画
            slideInFloat(floatView);
            // 重新计时
            floatView.removeCallbacks(hideFloatRunnable);
            floatView.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
        } else {
            // When the float is not tucked away, the ad opens first. hideFloatRunnable then runs
            // immediately instead of after the delay, so the float tucks itself away right after
            // the tap.
            RouteNavigator.handlePopData(context, popDataBean);
            if (floatView != null) {
                floatView.removeCallbacks(hideFloatRunnable);
                hideFloatRunnable.run();
            }
        }
    }

    public final void onFloatClick(PopDataBean popDataBean, View anchor) {
        // 悬浮窗处于收起动画状态时先滑回
        if (isFloatAnimating && floatAnimator != null) {
            // 执行滑入动画
            slideInFloat(floatView);
            // 重新计时
            floatView.removeCallbacks(hideFloatRunnable);
            floatView.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
        } else {
            RouteNavigator.handlePopData(context, popDataBean);
            if (floatView != null) {
                floatView.removeCallbacks(hideFloatRunnable);
                hideFloatRunnable.run();
            }
        }
    }

    public final void onFloatSecondaryClick(PopDataBean popDataBean, View anchor) {
        // 悬浮窗处于收起动画状态时先滑回
        if (isFloatAnimating && floatAnimator != null) {
            // 执行滑入动画
            slideInFloat(floatView);
            // 重新计时
            floatView.removeCallbacks(hideFloatRunnable);
            floatView.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
        } else {
            RouteNavigator.handlePopData(context, popDataBean);
            if (floatView != null) {
                floatView.removeCallbacks(hideFloatRunnable);
                hideFloatRunnable.run();
            }
        }
    }
    @Override
    public void showLoading() {
        // With the special flavor set, the empty view is shown in the nested scroll view with
        // error type 25, replacing the base loading UI.
        if (AppFeatureSwitches.isSpecialFlavorSet()) {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(25);
        } else {
            super.showLoading();
        }
    }

    //悬浮广告处理
    public void showFloatPops(List<PopDataBean> popDataBeanList) {
        // Null or empty input does nothing. Otherwise exactly one display route is taken: an event
        // posted for another subscriber to show, the two-image HZ float, or the carousel float.
        // The exposure of every pop is logged on each route.
        if (popDataBeanList != null && !popDataBeanList.isEmpty()) {
            if (AppFeatureSwitches.isFloatSpecialEnabled()) {
                EventBus.getDefault().post(new FloatSpacialEvent(popDataBeanList));
            } else if (AppFeatureSwitches.isHzFloatStyle()) {
                showHZFloatView(popDataBeanList);
            } else {
                showCarouselFloatView(popDataBeanList, false);
            }
            reportAdverts(popDataBeanList);
        }
    }

    // 轮播样式的悬浮广告
    public void showCarouselFloatView(List<PopDataBean> popDataBeanList, boolean unusedFlag) {
        // The inflated layout is added to rootView, and floatView becomes its cl_mid_news child,
        // which the timers, touch handling and click handlers all act on.
        View newsAdView = LayoutInflater.from(context).inflate(R.layout.layout_common_news_float_advert, null);
        floatView = newsAdView.findViewById(R.id.cl_mid_news);
        CarouselView3 carouselView = newsAdView.findViewById(R.id.cv_pop);
        BaseCarouselAdapter<PopDataBean> pageAdapter = new BaseCarouselAdapter<PopDataBean>(R.layout.item_channel_float, popDataBeanList) {
            @Override
            public void convert(@NonNull AdapterViewHolder holder, PopDataBean popDataBean) {
                ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
                ImageLoader4.loadImage(1, NewsFragment.this.context, ivImg, popDataBean.getFloatUrl(),
                        R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
        };
        // Looping and auto-play are used only when there is more than one page; a single pop stays
        // static.
        if (pageAdapter.getData().size() > 1) {
            carouselView.setInfinite(true);
            carouselView.startAutoPlay();
        } else {
            carouselView.setInfinite(false);
        }
        pageAdapter.setOnItemClickListener((popDataBean, position) -> onCarouselPopClick(popDataBean, position));
        carouselView.setPages(pageAdapter);
        // The float is pinned to the bottom-end corner, 100 dp above the bottom. setupFloatTouch
        // later moves it by changing this bottom margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.bottomMargin = DensityUtils3.dp2px(100.0F);
        // An earlier float found under the same id is removed from the root before the new one is
        // added, so a repeat call replaces it.
        View tmpFloat = rootView.findViewById(R.id.cl_mid_news);
        if (tmpFloat != null) {
            rootView.removeView(tmpFloat);
        }
        rootView.addView(newsAdView, params);
        newsAdView.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling a slide-in still runs its end listener, which posts the timer again.
                // The timer is therefore removed only after the cancel and listener removal, so a
                // closed float does not pulse later.
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    floatAnimator.removeAllListeners();
                }
                floatView.removeCallbacks(hideFloatRunnable);
                floatView.setVisibility(View.GONE);
            }
        });
        // Touch handling needs the float to be attached, so it is set up only after addView.
        setupFloatTouch(floatView);
        // The flag is reset so the pulse can start for this new float, even if the previous one
        // was tucked away.
        isFloatAnimating = false;
        if (isFloatEnabled()) {
            floatView.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
        }
    }

    public void showHZFloatView(List<PopDataBean> popDataBeanList) {
        if(popDataBeanList==null||popDataBeanList.isEmpty()){
            return;
        }
        // Only the first two pops are shown here: the first always, the second only when the list
        // has more than one entry.
        PopDataBean popDataBean = popDataBeanList.get(0);
        // 处理第二个广告
        final PopDataBean secondaryPopDataBean;
        if (popDataBeanList.size() > 1) {
            secondaryPopDataBean = popDataBeanList.get(1);
        } else {
            secondaryPopDataBean = null;
        }
        View newsAdView = LayoutInflater.from(context).inflate(R.layout.layout_news_float_advert_hz, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        // Anchored like the carousel float but 80 dp above the bottom.
        params.bottomMargin = DensityUtils3.dp2px(80.0F);
        View tmpFloat = rootView.findViewById(R.id.cl_mid_news);
        if (tmpFloat != null) {
            rootView.removeView(tmpFloat);
        }
        rootView.addView(newsAdView, params);
        // floatView is taken after addView here, so the lookup of an earlier float above cannot
        // match the new one.
        floatView = newsAdView.findViewById(R.id.cl_mid_news);
        // 设置第一个广告
        final ImageView ivNews = newsAdView.findViewById(R.id.iv_news);
        // Each image stores its pop as its tag and passes the same pop to its click handler.
        ivNews.setTag(popDataBean);
        ivNews.setOnClickListener(v -> NewsFragment.this.onFloatClick(popDataBean, v));
        ImageLoader4.loadRoundImage(1, ivNews.getContext(), ivNews, popDataBean.getFloatUrl(), 3.0f, null, 0, R.drawable.vc_default_image_1_1);
        // 设置第二个广告（如果存在）
        if (secondaryPopDataBean != null) {
            final ImageView ivNews2 = newsAdView.findViewById(R.id.iv_news2);
            ivNews2.setTag(secondaryPopDataBean);
            ivNews2.setOnClickListener(v -> NewsFragment.this.onFloatSecondaryClick(secondaryPopDataBean, v));
            ImageLoader4.loadRoundImage(1, ivNews2.getContext(), ivNews2, secondaryPopDataBean.getFloatUrl(), 3.0f, null, 0, R.drawable.vc_default_image_1_1);
        }
        newsAdView.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    floatAnimator.removeAllListeners();
                }
                // Same order as in the carousel close: the timer is removed after the cancel, and
                // the float is hidden. startPulseAnimation also requires the float to be visible.
                floatView.removeCallbacks(hideFloatRunnable);
                floatView.setVisibility(View.GONE);
            }
        });
        setupFloatTouch(floatView);
        isFloatAnimating = false; 
        // 5秒后启动悬浮窗的收起动画
        floatView.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
    }

    /**
     * The float container currently on screen, replaced each time a float is shown. The timers,
     * touch handling and click handlers all read it.
     */
    public View floatView;

    /**
     * removeCallbacks matches by instance, so this single instance must be used for every post and
     * removal of the tuck-away timer.
     */
    public final Runnable hideFloatRunnable = () -> {
        startPulseAnimation();
    };

    // 悬浮窗支持上下拖动；收起状态下轻点则滑回
    private void setupFloatTouch(View target) {
        // A float that is null or not attached gets no touch handling.
        if (target == null || target.getParent() == null) {
            return;
        }
        // The same params object is changed and re-applied on every drag step, so the bottom
        // margin builds up across moves.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
        // The system touch slop separates taps from drags, both for starting a drag and for
        // recognising a tap on the tucked float.
        int touchSlop = ViewConfiguration.get(target.getContext()).getScaledTouchSlop();
        target.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0.0F;
            public float downY = 0.0F;
            public float lastY = 0.0F;
            public boolean isDragging = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Computed before handling each event. A shift of more than 5 px to the right
                // means the pulse has moved the float partly out of view.
                boolean isShifted = target.getTranslationX() > 5.0F;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        lastY = event.getRawY();
                        isDragging = false;
                        // The tuck-away timer and any running animation stop while a finger is
                        // down; the up or cancel case posts the timer again.
                        target.removeCallbacks(hideFloatRunnable);
                        if (floatAnimator != null && floatAnimator.isRunning()) {
                            floatAnimator.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        float dx = Math.abs(rawX - downX);
                        float dy = Math.abs(rawY - downY);
                        // A drag starts only once vertical movement exceeds both the horizontal
                        // movement and the touch slop; mostly horizontal gestures never move the
                        // float.
                        if (!isDragging && dy > dx && dy > touchSlop) {
                            isDragging = true;
                            lastY = rawY;
                            // Stops the parents, such as the list, from taking over the gesture as
                            // a scroll while the float is being dragged.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        if (isDragging) {
                            // Moving the finger up lowers rawY, so delta is positive and the
                            // margin grows. From y 900 to 880, delta is 20 and a margin of 300
                            // becomes 320, lifting the float 20 px.
                            float delta = lastY - rawY;
                            lastY = rawY;
                            int newMargin = layoutParams.bottomMargin + (int) delta;
                            View parent = (View) target.getParent();
                            if (parent != null) {
                                // The margin is clamped so the float stays inside its parent. With
                                // a parent of 1600 px and a float of 200 px, the margin stays
                                // within 0 to 1400.
                                layoutParams.bottomMargin = Math.max(0, Math.min(newMargin, parent.getHeight() - target.getHeight()));
                                target.setLayoutParams(layoutParams);
                            }
                            return true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        float distance = (float) Math.sqrt(Math.pow(rawX - downX, 2.0) + Math.pow(rawY - downY, 2.0));
                        // A short tap on a tucked float slides it back and returns without posting
                        // the timer again; slideInFloat's end listener posts it once the float is
                        // back.
                        if (!isDragging && distance < touchSlop && isShifted) {
                            slideInFloat(target);
                            return true;
                        }
                        // After any other release the drag state is cleared and the five-second
                        // countdown starts again.
                        isDragging = false;
                        target.removeCallbacks(hideFloatRunnable);
                        target.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
                        break;
                    }
                    default:
                        break;
                }
                if (isDragging) {
                    return true;
                }
                // While the float is shifted, every event after the down is reported as consumed;
                // otherwise the listener returns false and leaves the event to normal handling.
                return isShifted && event.getActionMasked() != MotionEvent.ACTION_DOWN;
            }
        });
    }

    
    /**
     * Brings the float back to its resting place from wherever it is. Any earlier animation is
     * cancelled, including a paused pulse, and the flag is cleared, so click handlers open the ad
     * on their next tap.
     */
    private void slideInFloat(View view) {
        if (view == null) return;
        
        // 取消之前的动画
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        
        // 重置动画状态
        isFloatAnimating = false;
        
        // 创建滑入动画
        floatAnimator = ObjectAnimator.ofFloat(view, "translationX", 
                view.getTranslationX(), 0);
        // 250 ms with deceleration, from the current offset to zero.
        floatAnimator.setDuration(250);
        floatAnimator.setInterpolator(new DecelerateInterpolator());
        
        // 动画结束后重新计时
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The offset is forced to exactly zero at the end, and the tuck-away countdown
                // restarts from there.
                view.setTranslationX(0);
                view.removeCallbacks(hideFloatRunnable);
                view.postDelayed(hideFloatRunnable, AUTO_HIDE_DELAY_MS);
            }
        });
        
        floatAnimator.start();
    }
    
    /**
     * The pulse repeats forever in reverse. This listener pauses it at the first repeat, when the
     * float has reached its shifted position, so it stays tucked instead of swinging back.
     */
    public class PauseOnRepeatListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            animation.pause();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    }

    public final void startPulseAnimation() {
        // Runs only if no pulse is already active, the float is visible and the animation switch
        // is on. A float hidden by its close button therefore never pulses.
        if (!isFloatAnimating && floatView.getVisibility() == View.VISIBLE && AppFeatureSwitches.isFloatAdScrollAnimatorEnabled()) {
            PropertyValuesHolder va1 = PropertyValuesHolder.ofFloat("translationX", 0f,
                    (floatView.getRight() - floatView.getLeft()) / 2);
            floatAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(floatView, va1).setDuration(400);
            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
            floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            floatAnimator.start();
            // The listener is attached after start, but it still catches the first repeat, which
            // comes 400 ms later.
            floatAnimator.addListener(new PauseOnRepeatListener());
            // The flag stays true while the pulse is paused at its shifted position. The click
            // handlers then treat the next tap as a request to slide the float back.
            isFloatAnimating = true;
        }

    }


    /**
     * Autoplay checks run once when scrolling settles, and once on the first onScrolled callback.
     * RecyclerView also sends that callback after a layout pass that changes the visible range, so
     * an advert visible on first load can start without any scrolling.
     */
    public final void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Each listener instance makes the first-call check only once.
            public boolean hasCheckedOnce = false; // 是否已检查过一次

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle state triggers a scan; the scan stops at the first advert video
                // that qualifies.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 只有在滑动停止时触发
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) return; // 如果layoutManager为空，则跳出

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int dataSize = adapter.getData().size(); // 获取数据大小

                    // 遍历可见项
                    for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
                        // Adapter positions include the header. With one header, position 0 gives
                        // index -1 and is skipped, and position 1 maps to data index 0.
                        int dataPosition = position - adapter.getHeaderLayoutCount(); // 获取数据位置

                        // 检查dataPosition是否有效
                        if (dataPosition < 0 || dataPosition >= dataSize) {
                            continue; // 如果无效，则跳过
                        }

                        View view = layoutManager.findViewByPosition(position);
                        if (view == null) continue; // 如果view为空，则跳过

                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
                        if (holder == null) continue; // 如果ViewHolder为空，则跳过

                        View itemView = holder.itemView; // 获取ViewHolder中的itemView
                        Object item = adapter.getItem(dataPosition);
                        // 内容类型为40000的条目
                        if (item instanceof NewsItemBean && ((NewsItemBean) item).getContentType() == 40000) {
                            if (itemView.findViewById(R.id.video_view) == null) continue; // 如果找不到video_view，则跳过
                            AdvertVideoPlayer videoView = itemView.findViewById(R.id.video_view); // 获取视频视图
                            // Only a player fully visible within its own bounds qualifies. A
                            // player that is already playing is left alone, but it still ends the
                            // scan, so a second visible advert video never starts.
                            if (isPlayerVisible(videoView)) { // 检查播放器是否可见
                                if (!videoView.isInPlayingState()) {
                                    videoView.startPlayLogic(); // 开始播放视频
                                }
                                return; // 如果播放器可见，跳出循环
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the first scroll callback triggers this check; later ones rely on the
                // idle-state scan.
                if (!hasCheckedOnce) { // 检查是否已经执行过一次
                    checkAdvertVisibility(); // 检查广告可见性
                    hasCheckedOnce = true; // 设置标志为true
                }
            }
        });
    }

    /**
     * The same scan as the idle-state handler, but the visibility test is inline. The player must
     * show its full height locally, and its global rect must end below the top of the screen.
     */
    public final void checkAdvertVisibility() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int dataSize = adapter.getData().size(); // 获取数据大小

        for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
            int dataPosition = position - adapter.getHeaderLayoutCount(); // 获取数据位置

            // 检查dataPosition是否有效
            if (dataPosition < 0 || dataPosition >= dataSize) {
                continue; // 如果无效，则跳过
            }

            View view = layoutManager.findViewByPosition(position);
            if (view == null) continue;

            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
            if (holder == null) continue;

            View itemView = holder.itemView;
            Object item = adapter.getItem(dataPosition);
            // 内容类型为40000的条目
            if (item instanceof NewsItemBean && ((NewsItemBean) item).getContentType() == 40000) {
                if (itemView.findViewById(R.id.video_view) == null) continue;
                AdvertVideoPlayer videoView = itemView.findViewById(R.id.video_view);
                Rect rect = new Rect();
                Rect globalRect = new Rect();
                videoView.getLocalVisibleRect(rect);
                videoView.getGlobalVisibleRect(globalRect);

                int height = videoView.getHeight();
                // For a 300 px player, a local rect from 0 to 300 together with a positive global
                // bottom counts as fully visible. A player cut off by 10 px has a local height of
                // 290 and is skipped.
                if (rect.bottom - rect.top == height && globalRect.bottom > 0) { // 检查播放器是否可见
                    if (!videoView.isInPlayingState()) {
                        videoView.startPlayLogic(); // 开始播放视频
                    }
                    return; // 如果播放器可见，结束
                }
            }
        }
    }

    // 检查播放器是否可见
    public final boolean isPlayerVisible(XYVideoPlayer player) {
        // Used by the idle-state scan; only the local rect decides the result.
        Rect localVisibleRect = new Rect();
        player.getLocalVisibleRect(localVisibleRect);
        Rect globalVisibleRect = new Rect();
        player.getGlobalVisibleRect(globalVisibleRect);

        // Visible means the local rect starts at 0 and reaches the player's full height. A player
        // cropped at its top or bottom fails, whatever its width.
        return localVisibleRect.top == 0 && localVisibleRect.bottom == player.getHeight();
    }
}
