/*
 * Adds first-channel behaviour to the news fragment: a restyled refresh header, banner-driven
 * colour tinting, and extra header rows above and below the banner. Network loads (leader special
 * channel, notice countdown, service lists, sticky top news, headlines) run on the IO scheduler
 * and deliver on the main thread. Each result becomes a ChannelHeaderData keyed by an integer
 * type, which is added, updated or removed in onBannerAdapter or belowBannerAdapter;
 * refreshHeaderLayout then hides header lists left empty. Scroll listeners and the banner page
 * callback post ScrollAlphaEvent and CarouselColorStateEvent so other views can follow the header.
 * A leader card is tracked across refreshes, and event-bus subscribers reload services and show
 * float and pop adverts.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.BiFunction;

import androidx.annotation.NonNull;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/fragment/FirstNewsFragment")
public class FirstNewsFragment extends NewsFragment {
    /**
     * The listener last attached by attachScrollListener. It is kept so that the next call can
     * remove it before adding a fresh one; without this, each banner result would stack another
     * listener posting ScrollAlphaEvent.
     */
    public HeaderScrollListener scrollListener;

    /**
     * Header installed into refreshLayout by setHeaderLight. It is replaced only when still null
     * or when the requested style differs from lightStyle. applyThemeColor tints it only when it
     * is non-null.
     */
    public SmartRefreshHeaderView refreshHeader;

    /**
     * Card entry kept in the news list. It stays null until handleLeaderCardData receives a
     * non-empty list and is reset to null when a later response is empty, so insertLeaderCard only
     * re-adds a card the server still sends.
     */
    public NewsItemBean leaderCardItem;
    /**
     * Index of the card in the adapter's data list, not counting header rows. A value of -1 means
     * no card is in the list, and both insertLeaderCard and handleLeaderCardData test for it.
     */
    public int leaderCardPosition = -1;

    /**
     * Style passed to the last setHeaderLight call, compared with the next request so that an
     * unchanged style does not rebuild the header.
     */
    public boolean lightStyle;

    /**
     * The base setup runs first so that adapter, refreshLayout, recyclerView and viewBinding
     * exist. Because isFirstChannel returns true here, the styling below applies unless a subclass
     * overrides it.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (isFirstChannel()) {
            if (adapter instanceof NewsListAdapter) {
                ((NewsListAdapter) adapter).setEditable(true);
            }
            // With the second-floor switch on, pull-to-refresh stays disabled here; handleNewsList
            // posts the finish TwoLevelRefreshEvent when a list arrives.
            if (AppFeatureSwitches.isSecondFloorEnabled()) {
                refreshLayout.setEnableRefresh(false);
            }
            // setHeaderLight runs before applyThemeColor so that refreshHeader already exists when
            // the colour is set on it. Under the red theme a fixed colour parsed from a hex string
            // is used; otherwise the value from AppThemeInstance is used. Passing false leaves the
            // banner overlay untouched.
            if (ChannelFlags.isThemeHeaderStyle()) {
                setHeaderLight(true);
                int colorRes = ChannelFlags.isRedTheme() ? Color.parseColor("#E02717") : AppThemeInstance.getInstance().getThemeColorResource();
                applyThemeColor(colorRes, false);
            }
            if (isCarouselStyle()) {
                // The festive carousel style gets the light header only under the new-festive
                // switch or the red theme. Every other carousel style gets it unconditionally.
                if (ChannelFlags.isFestiveCarouselStyle()) {
                    if (AppFeatureSwitches.isNewFestive() || ChannelFlags.isRedTheme()) {
                        setHeaderLight(true);
                    }
                } else {
                    setHeaderLight(true);
                }
                // Carousel styles skip the base background (see setBgColor), so the empty view is
                // given its own white background.
                viewBinding.emptyView.setBackgroundColor(Color.WHITE);
                if (ChannelFlags.isTodayNewsStyle() || ChannelFlags.isWhiteFadeListStyle() || ChannelFlags.isWhiteFadeStyle()) {
                    // Distance over which the list background fades from transparent to opaque
                    // white.
                    int maxDistance = (int) DensityUtils.dp2px(100);
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            // computeVerticalScrollOffset is the total scroll, so the colour
                            // depends on position rather than on this event's dy. For example,
                            // with maxDistance at 300 px (100dp at density 3), scrollY 150 gives
                            // 0.5 × 255 = 127.5, which is cast to alpha 127; scrollY 300 or more
                            // gives opaque white, and scrollY 0 gives full transparency.
                            int scrollY = recyclerView.computeVerticalScrollOffset();
                            float offset = Math.max(0, Math.min(1f, (float) scrollY / maxDistance)) * 255;
                            int color = Color.argb((int) offset, 255, 255, 255);
                            recyclerView.setBackgroundColor(color);
                        }
                    });
                }
            }

        }
    }

    /**
     * Carousel styles return before the base background is applied, so the banner area is not
     * covered by a solid fill.
     */
    @Override
    public void setBgColor() {
        if (isCarouselStyle()) {
            return;
        }
        super.setBgColor();
    }

    @Override
    public void hideEmptyLayout() {
        super.hideEmptyLayout();
        // For carousel styles the content view's background is made fully transparent once content
        // shows. mutate() gives this view its own drawable state, so the alpha change does not
        // reach other views sharing the same drawable.
        if (isCarouselStyle()) {
            initContentView().getBackground().mutate().setAlpha(0);
        }
    }

    /**
     *  首页频道是否使用轮播沉浸样式
     */
    public final boolean isCarouselStyle() {
        // Because isFirstChannel returns true in this class, the result depends only on these
        // flags unless a subclass overrides isFirstChannel.
        return isFirstChannel() && (ChannelFlags.isWhiteFadeStyle() || ChannelFlags.isWhiteFadeListStyle()
                || ChannelFlags.isFestiveCarouselStyle() || ChannelFlags.isImmersiveCarouselStyle()
                || ChannelFlags.isTodayNewsStyle() || ChannelFlags.isPullDownBannerStyle()
                || ChannelFlags.isBannerOffsetIgnored());
    }

    /**
     * Returns true without any check, so every isFirstChannel() guard in this class passes unless
     * a subclass overrides it.
     */
    @Override
    public boolean isFirstChannel() {
        return true;
    }

    /**
     * Only active when the leader-special flag is set. It runs on the first page of the first
     * channel only, so paging does not reload the row.
     */
    public final void loadLeaderSpecialChannel() {
        if (!ChannelFlags.isLeaderSpecialEnabled()) {
            return;
        }
        if (pageNum <= 1 && isFirstChannel()) {
            // zip emits only once both the content list and the channel info for the same code
            // have arrived, because the filter needs the channel id from ChannelBean.
            Observable.zip(
                            NrrHelper.fetchChannelList("dzbl_3_1_leaderspecial"),
                            ChannelUtil.loadChannelInfo("dzbl_3_1_leaderspecial"),
                            new BiFunction<NewsContentResult, ChannelBean, NewsContentResult>() {
                                @Override
                                public NewsContentResult apply(NewsContentResult contentResult, ChannelBean channelBean) throws Exception {
                                    List<NewsItemBean> list = null;
                                    if (contentResult != null && contentResult.getList() != null) {
                                        list = CollectionsKt.filter(contentResult.getList(), new Function1<NewsItemBean, Boolean>() {
                                            @Override
                                            public Boolean invoke(NewsItemBean newsItemBean) {
                                                // Only content type 6 items that have a cover image
                                                // for this channel survive. Each one is stamped with
                                                // the channel id before the cover is looked up, so
                                                // the filter changes the items it keeps.
                                                if (newsItemBean.getContentType() == 6) {
                                                    newsItemBean.setChannelId(channelBean.getId());
                                                    return !TextUtils.isEmpty(newsItemBean.getChannelCoverImg(channelBean.getId()));
                                                }
                                                return false;
                                            }
                                        });
                                    }
                                    if (contentResult != null) {
                                        // At least two matches are required. For example, five
                                        // items with three valid ones leave a list of three; a
                                        // single valid item sets the list to null, so
                                        // updateHeaderList removes the row.
                                        if (list == null || list.size() < 2) {
                                            contentResult.setList(null);
                                        } else {
                                            contentResult.setList(list);
                                        }
                                    }
                                    // A null contentResult is returned as is; RxJava does not
                                    // accept null values, so it arrives in onError, which removes
                                    // the row.
                                    return contentResult;
                                }
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(null, this))
                    .subscribe(new BaseObserver<NewsContentResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsContentResult model) {
                            // The list may be null here, and updateHeaderList treats that as a
                            // request to remove the row.
                            updateHeaderList(model.getList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load removes any earlier row instead of leaving stale
                            // items.
                            updateHeaderList(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * In the first channel, when both tint switches are on and the red theme is off, the header
     * turns light only when the banner has items. This happens before the base handler runs.
     */
    @Override
    public void handleBannerResult(NewsContentResult contentModel) {
        if (isFirstChannel()) {
            if (AppFeatureSwitches.isCarouselTintEnabled() && AppFeatureSwitches.isBannerTintAllowed() && !ChannelFlags.isRedTheme()) {
                setHeaderLight(!(contentModel.getList() == null || contentModel.getList().isEmpty()));
            }
            super.handleBannerResult(contentModel);
            // Today-news style loads the headline row in place of the scroll listener. Other
            // styles attach the listener only when the carousel tint or scroll-alpha switch is on.
            if (ChannelFlags.isTodayNewsStyle()) {
               loadJinriHeadlines();
            } else if (AppFeatureSwitches.isCarouselTintEnabled() || AppFeatureSwitches.isScrollAlphaEnabled()) {
                attachScrollListener();
            }
        } else {
            super.handleBannerResult(contentModel);
        }
    }

    /**
     *  添加滚动监听
     */
    public final void attachScrollListener() {
        // With no banner items, the boolean form of CarouselColorStateEvent is posted, since no
        // page colour will follow.
        if (bannerList == null || bannerList.isEmpty()) {
            EventCallbacks.post(new CarouselColorStateEvent(true));
        }
        // Removing the old listener first means only one HeaderScrollListener is attached, however
        // many banner results arrive.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new HeaderScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     *  设置头部和刷新控件的风格
     */
    public final void setHeaderLight(boolean light) {
        // A fresh SmartRefreshHeaderView is built on each change instead of restyling the old one,
        // so the colours of a previous light header do not carry over when switching back. The
        // dark style keeps the view's default colours.
        if (refreshHeader == null || this.lightStyle != light) {
            this.lightStyle = light;
            refreshHeader = new SmartRefreshHeaderView(context);
            if (light) {
                refreshHeader.setStatusTextColor(Color.WHITE);
                refreshHeader.setProgressColor(Color.WHITE);
            }
            // In pull-down banner style, the header starts hidden and the content does not move
            // with the pull. The header height is fixed at 90dp, and the listener below moves the
            // header, onBannerRecycler and the banner itself.
            if (ChannelFlags.isPullDownBannerStyle()) {
                refreshHeader.setVisibility(View.INVISIBLE);
                refreshLayout.setEnableHeaderTranslationContent(false);
                refreshLayout.setHeaderHeightPx((int) DensityUtils.dp2px(90));
                refreshLayout.setOnMultiListener(new SimpleMultiListener() {
                    @Override
                    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                        super.onStateChanged(refreshLayout, oldState, newState);
                        // When returning to rest (None) or starting a pull (PullDownToRefresh),
                        // the banner height adjustment is reset to 0. The header is hidden at rest
                        // and shown once a pull begins.
                        if (newState == RefreshState.None) {
                            refreshHeader.setVisibility(View.INVISIBLE);
                            bannerView.adjustBannerHeight(0);
                        } else if (newState == RefreshState.PullDownToRefresh) {
                            refreshHeader.setVisibility(View.VISIBLE);
                            bannerView.adjustBannerHeight(0);
                        }
                    }

                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                        // onBannerRecycler follows the pull through a zero-duration animation so
                        // it tracks the finger without lag. applyPullOffset then places and fades
                        // refreshHeader, and the banner grows by the same offset.
                        header.getView().setAlpha(percent);
                        if (onBannerRecycler != null) {
                            onBannerRecycler.animate().translationY(offset).setDuration(0).start();
                        }
                        applyPullOffset(refreshHeader, offset);
                        if (bannerView != null) {
                            bannerView.adjustBannerHeight(offset);
                        }
                    }
                });
            }
            // The header is set on the layout only inside the rebuild branch, so a call with an
            // unchanged style leaves the current header in place.
            refreshLayout.setRefreshHeader(refreshHeader);
        }
    }

    /**
     *  应用轮播图渐变颜色
     */
    public final void applyCarouselColor(int color) {
        // Passing true also tints the banner overlay, unlike the theme-colour call in initWidget.
        applyThemeColor(color, true);
    }

    /**
     *  通过轮播图渐变颜色同步背景颜色
     */
    public final void applyThemeColor(int color, boolean themeBanner) {
        // Today-news style does not receive the overlay, even for banner colours. The
        // CarouselColorStateEvent with the colour is posted in every case, while the header and
        // onBannerRecycler are tinted only when they exist.
        if (!ChannelFlags.isTodayNewsStyle() && themeBanner) {
            if (bannerView != null) {
                bannerView.setGradientOverlay(color);
            }
        }
        EventCallbacks.post(new CarouselColorStateEvent(color));
        if (refreshHeader != null) {
            refreshHeader.setPrimaryColor(color);
        }
        if (onBannerRecycler != null) {
            onBannerRecycler.setBackgroundColor(color);
        }
    }

    public final void updateHeaderList(List<NewsItemBean> list) {
        // The row needs at least two items. For example, three items give a row with the first
        // two; null, empty or one item remove any row of type 20018 and hide the below-banner list
        // if nothing else remains.
        if (list != null && !list.isEmpty() && list.size() != 1) {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            // The sublist is copied into a new ArrayList so the header does not hold a view onto
            // the caller's list.
            List<NewsItemBean> ads = new ArrayList<>(list.subList(0, Math.min(list.size(), 2)));
            ChannelHeaderData data = new ChannelHeaderData(20018, ads);
            belowBannerAdapter.addOrUpdateHeader(data);
        } else {
            belowBannerAdapter.removeItemByType(20018);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        }

    }

    public void loadNoticeData() {

        // Only the first channel asks for the countdown. It is reached after the service channel
        // or frequent-services load and after handleChannelListByCode.
        if (isFirstChannel()) {

            RetrofitManager.getInstance().createService(CityApiService.class).getActivityCountdown("https://news.example/json/notice/data.json")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(this))
                    .subscribe(new BaseObserver<ActivityCountdownResult>() {
                        @Override
                        public void onNext(ActivityCountdownResult result) {
                            // updateCountdownHeader handles a null or empty result by removing the
                            // row.
                            updateCountdownHeader(result);
                        }

                        // Errors are ignored, so any countdown row from an earlier load stays as
                        // it was.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        }

    }

    public final void updateCountdownHeader(ActivityCountdownResult data) {
        // refreshLiveProgram runs first so that the on-banner list margin is set whatever the
        // outcome below.
        refreshLiveProgram();

        // An empty or missing list removes the countdown row of type 20020, and
        // refreshHeaderLayout then hides any list left empty.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {

            belowBannerAdapter.removeItemByType(20020);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
            refreshHeaderLayout();
            return;
        }
        boolean isStoreCheck = AppThemeInstance.getInstance().isStoreCheckChannel(activity);
        // For a store-check channel the whole below-banner list is hidden while its rows stay in
        // the adapter. refreshHeaderLayout is not called on this path.
        if (isStoreCheck) {

            belowBannerRecycler.setVisibility(View.GONE);
            return;
        }

        belowBannerRecycler.setVisibility(View.VISIBLE);

        int type = 20020;
        // oldPosition is the current index of the countdown row, or null when there is none.
        // headerList is the adapter's own list, so the edits below change the adapter data
        // directly and are followed by notify calls.
        Integer oldPosition = belowBannerAdapter.getHeaderPositionByType(type);
        List<ChannelHeaderData> headerList = belowBannerAdapter.getData();
        ChannelHeaderData itemData = new ChannelHeaderData(type, data.getList());

        // The anchor is the row of getHeaderType(), or failing that the configured
        // service-navigation row. The countdown is placed relative to it.
        Integer scanPosition = belowBannerAdapter.getHeaderPositionByType(getHeaderType());
        if (scanPosition == null) {
            scanPosition = belowBannerAdapter.getHeaderPositionByType(AppFeatureSwitches.getServiceNavigationTypeAndroid());
        }

        if (scanPosition != null) {
            // With the banner visible and its offset not ignored, the target is one past the
            // anchor. Otherwise, a countdown already sitting directly before the anchor keeps its
            // place. For example, with the anchor at 1 and no visible banner, a countdown at 0
            // becomes the target 0 and is only updated in place.
            if (bannerView.getVisibility() == View.VISIBLE && !ChannelFlags.isBannerOffsetIgnored()) {
                scanPosition = scanPosition + 1;
            } else if (oldPosition != null && oldPosition == scanPosition - 1) {
                scanPosition = oldPosition;
            }

        }

        // A new row is appended when there is no anchor, or inserted at the target otherwise.
        if (oldPosition == null) {
            if (scanPosition == null) {
                headerList.add(itemData);
                belowBannerAdapter.notifyItemInserted(belowBannerAdapter.getItemCount() - 1);
            } else {
                headerList.add(scanPosition, itemData);
                belowBannerAdapter.notifyItemInserted(scanPosition);
            }
        } else if (scanPosition != null && !oldPosition.equals(scanPosition)) {
            headerList.remove(oldPosition.intValue());
            Integer selectPosition = belowBannerAdapter.getHeaderPositionByType(getHeaderType());
            if (selectPosition == null) {
                selectPosition = belowBannerAdapter.getHeaderPositionByType(AppFeatureSwitches.getServiceNavigationTypeAndroid());
            }
            if (bannerView.getVisibility() == View.VISIBLE) {
                selectPosition += 1;
            }

            headerList.add(selectPosition, itemData);
            // Rows moved, so the whole range is rebound, with the type as payload.
            belowBannerAdapter.notifyItemRangeChanged(0, headerList.size(), type);
        } else {
            // Reached when the target equals the old index or when there is no anchor; the row is
            // replaced in place.
            headerList.set(oldPosition, itemData);
            belowBannerAdapter.notifyItemChanged(oldPosition, type);
        }
        refreshHeaderLayout();
    }

    /**
     * Runs after header rows were added or removed: a header list left without rows is hidden,
     * and the empty view follows what remains (NewsFragment.updateEmptyState).
     */
    public final void refreshHeaderLayout() {
        // Each header list is checked separately, so one list can be hidden while the other stays
        // visible.
        if (belowBannerAdapter.getItemCount() == 0) {
            belowBannerRecycler.setVisibility(View.GONE);
        }
        if (onBannerAdapter.getItemCount() == 0) {
            onBannerRecycler.setVisibility(View.GONE);
        }
        updateEmptyState();
    }

    public final void updateCarouselColor(int position) {
        // An empty banner leaves the colours as they are. position indexes bannerList directly, as
        // given by setupBanner (0) or by the page callback.
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        NewsItemBean data = bannerList.get(position);
        // The raw carousel colour string of the selected item is turned into a colour int by
        // AppFeatureSwitches and applied with the banner overlay.
        int color = AppFeatureSwitches.parseCarouselColor(data.getCarouselColor());
        applyCarouselColor(color);
    }

    /**
     * Turns how far the banner has scrolled off the top into a value from 0 to 1, posted as
     * ScrollAlphaEvent. The value is 0 with the banner fully shown and 1 once it is gone.
     */
    public class HeaderScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Reused on every scroll callback, and filled twice per call, so no Rect is created while
         * scrolling.
         */
        public Rect visibleRect = new Rect();

        /**
         * Starts at 200dp and only grows, taking the largest local bottom seen so far, so the
         * divisor matches the banner's real height once it is measured.
         */
        public int headerHeight = DensityUtils3.dp2px(200);

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Moves of under 2 px are skipped to avoid posting an event for every tiny change.
            if (Math.abs(dy) < 2) {
                return;
            }
            if (bannerView != null && bannerView.getVisibility() == View.VISIBLE && bannerView.isAttachedToWindow()) {
                // The global top is read first because the same Rect is then overwritten by the
                // local rect. The local top is how many pixels of the banner are clipped at the
                // top.
                bannerView.getGlobalVisibleRect(visibleRect);
                int scrolledY = visibleRect.top;
                bannerView.getLocalVisibleRect(visibleRect);
                int scrollY = visibleRect.top;
                int height = visibleRect.height();
                // headView is off screen
                if (scrollY == 0 && scrolledY == 0 && height == 0) {
                    EventBusHelper.getInstance().post(new ScrollAlphaEvent(1.0f));
                } else if (scrollY >= 0) {
                    Logger2.debug("white-scrollY: " + scrollY);
                    // Because the local top never exceeds the local bottom, and headerHeight is at
                    // least that bottom, alpha stays within 0 to 1. For example, with headerHeight
                    // 600 and a local top of 150, alpha is 0.25.
                    headerHeight = Math.max(visibleRect.bottom, headerHeight);
                    float alpha = Math.abs(1.0f * scrollY / headerHeight);
                    EventBusHelper.getInstance().post(new ScrollAlphaEvent(alpha));
                } else {
                    EventBusHelper.getInstance().post(new ScrollAlphaEvent(1.0f));
                }

            } else {
                // A missing, hidden or detached banner counts as scrolled away, so alpha is 1.
                EventBusHelper.getInstance().post(new ScrollAlphaEvent(1.0f));
            }
        }

    }


    public final void loadNantaihuhao() {
        // Runs only on the first page. The presenter's result comes back through
        // handleChannelListByCode, which then loads the leader special row and the notice data.
        if (pageNum == 1) {
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode("nantaihuhao");
            channelListParams.setUseCache(true);
            presenter.requestChannelListByCode(channelListParams);
        }
    }

    @Override
    public void refreshHeaders() {
        // After the base rebuilds the header rows, the banner is measured again, since their
        // height feeds the banner height in theme style 110.
        super.refreshHeaders();
        observeBannerHeight();
    }

    /**
     * 监听Header高度
     */
    public final void observeBannerHeight() {
        // Only theme style 110 resizes the banner. Each call adds a one-shot listener that removes
        // itself on first layout, so listeners do not pile up.
        if (getThemeStyle() == 110) {
            onBannerRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //移除监听，防止重复回调
                    onBannerRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // 获取 RecyclerView 的实际高度 dimen49 statusBarHeight dimen40
                    int actualHeight = onBannerRecycler.getHeight();
                    Log.d("RV", "RecyclerView 实际渲染高度 = " + actualHeight);
                    int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
                    // The total is the list height plus the status bar, dimen49 + dimen40, and a
                    // banner height at a 211:375 ratio of the screen width. For example, a width
                    // of 1080 px gives 1080 × 211 / 375 = 607.68, which is cast to 607.
                    int xrHeight = (int) (context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen49) + context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen40));
                    int heightPx = (int) (DensityUtils.getScreenWidth(context) * 211 / 375f);
                    int headerSum = actualHeight + statusBarHeight + xrHeight + heightPx;
                    // The same total is given to the banner and to the carousel child's layout
                    // height, so both use the full header height.
                    bannerView.setOriginalBannerHeight(headerSum);
                    CarouselView3 carouselView3 = bannerView.findViewById(com.dravator.basic.news.R.id.carousel);
                    if (carouselView3 != null) {
                        ViewGroup.LayoutParams layoutParams = carouselView3.getLayoutParams();
                        layoutParams.height =headerSum;
                        carouselView3.setLayoutParams(layoutParams);
                    }
                }
            });
        }

    }
    @Override
    public void refreshLiveProgram() {
        super.refreshLiveProgram();
        // For theme style 110 the on-banner list is pushed below the status bar, dimen49 + dimen40
        // and dimen8. The cast needs a ConstraintLayout parent; any other parent type throws
        // ClassCastException.
        if (getThemeStyle() == 110) {
            if (onBannerRecycler != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onBannerRecycler.getLayoutParams();
                int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);// 获取状态栏高度
                int xrHeight = (int) (context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen49) + context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen40));
                int dp8 = (int) context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen8);
                layoutParams.topMargin = statusBarHeight+xrHeight+dp8;
                onBannerRecycler.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void requestChildChannelList() {
        // The first channel with middle navigation never falls through to the base request. The
        // editor type asks the server for frequent mini programs; with the second floor on and
        // saved services, the saved set is synced first; otherwise the service channel is fetched.
        if (isFirstChannel()) {
            if (AppFeatureSwitches.isServiceMiddleNavigation()) {
                if (isServiceEditorChannel()) {
                    presenter.requestFrequentMiniProgramServices();
                } else if (AppFeatureSwitches.isSecondFloorEnabled() && !AppDataBase.getInstance(context).getCommonServiceDao().getAll().isEmpty()) {
                    syncServicesFromNetwork();
                } else {
                    loadServiceChannel();
                }
                return;
            } else {
                // Without middle navigation, the leisure style loads the channel list by code and
                // skips the base request. Every other case uses the base child-channel request.
                if (ChannelFlags.isLeisureChannelStyle()) {
                    loadNantaihuhao();
                    return;
                }
            }
        }
        super.requestChildChannelList();
    }

    public final boolean isServiceEditorChannel() {
        // Compares the configured navigation type with 20030, the same value buildScanItem uses to
        // choose the mini-program shape.
        return AppFeatureSwitches.getServiceNavigationTypeAndroid() == 20030;
    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {
        super.handleUserFrequentServiceResult(result);
        // Each mini program is wrapped in its own NewsItemBean. The list is capped at rows ×
        // columns; for example, with 2 rows of 5 columns, 13 services are cut to the first 10.
        List<NewsItemBean> serviceItems = new ArrayList<>();
        if (result != null) {
            List<MiniProgramBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (MiniProgramBean bean : list) {
                    NewsItemBean itemBean = new NewsItemBean();
                    itemBean.setMiniProgramBean(bean);
                    serviceItems.add(itemBean);
                }
                int spanCount = AppFeatureSwitches.getServiceRowCount() * AppFeatureSwitches.getServiceColumnCount();
                if (serviceItems.size() > spanCount) {
                    serviceItems = new ArrayList<>(serviceItems.subList(0, spanCount));
                }
            }
        }
        // A null result or empty list removes the row of type 20031, and the below-banner list is
        // hidden if it is left with no rows.
        if (serviceItems.isEmpty()) {
            belowBannerAdapter.removeItemByType(20031);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            List<NewsItemBean> ads = new ArrayList<>(serviceItems);
            ChannelHeaderData data = new ChannelHeaderData(20031, ads);
            belowBannerAdapter.addOrUpdateHeader(data);
        }
    }

    /**
     * Runs on the main thread. The editor navigation type reloads from the server, and other types
     * reload from the local database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleServiceEditor(JxxwServiceEditorEvent event) {
        if (event != null) {
            if (isServiceEditorChannel()) {
                presenter.requestFrequentMiniProgramServices();
            } else {
                loadLocalServices();
            }
        }
    }

    /**
     * Any non-null service update event reloads the list from the local database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(CommonServiceUpdateEvent event) {
        if (event != null) {
            loadLocalServices();
        }
    }

    /**
     * Saved services are shown when any exist. Otherwise the service channel is fetched, which
     * also triggers loadNoticeData after its result.
     */
    public final void loadLocalServices() {
        //数据库中所有保存的服务
        CommonServiceDao appServiceDao = AppDataBase.getInstance(context).getCommonServiceDao();
        if (!appServiceDao.getAll().isEmpty()) {
            // Each saved ServiceData becomes a content type 21 item holding its ServiceBean, the
            // same type loadServiceChannel keeps and buildScanItem uses for non-editor navigation.
            List<ServiceData> all = appServiceDao.getAll();
            if (all != null && all.size() > 0) {
                NewsContentResult resultContent = new NewsContentResult();
                List<NewsItemBean> newsItemBeans = new ArrayList<>();
                for (ServiceData data : all) {
                    NewsItemBean item = new NewsItemBean();
                    item.setContentType(21);
                    item.setServiceBean(data.getServiceBean());
                    newsItemBeans.add(item);
                }
                resultContent.setList(newsItemBeans);
                showNewsContent(resultContent);
            }
        } else {
            loadServiceChannel();
        }
    }

    public final void showNewsContent(NewsContentResult resultModel) {
        // The navigation type doubles as the header row type, so each configured navigation gets
        // its own row key.
        int navigationType = AppFeatureSwitches.getServiceNavigationTypeAndroid();
        boolean isStoreCheck = AppThemeInstance.getInstance().isStoreCheckChannel(activity);
        List<NewsItemBean> list = resultModel.getList();
        // For a store-check channel a non-empty list is cleared and holds only the scan entry. The
        // list is changed in place, so the caller's result object changes too.
        if (list != null && !list.isEmpty() && isStoreCheck) {
            // 替换为扫一扫入口
            list.clear();
            list.add(buildScanItem(navigationType));
        }
        // The flag decides whether the service row goes into the on-banner or the below-banner
        // list. Removal also touches only that chosen adapter.
        ChannelHeaderListAdapter targetAdapter = ChannelFlags.isServiceHeaderInBanner() ? onBannerAdapter : belowBannerAdapter;
        if (list != null && !list.isEmpty()) {
            targetAdapter.addOrUpdateHeader(new ChannelHeaderData(navigationType, list));
            // Each list is made visible only when it holds rows. refreshHeaderLayout then hides
            // the empty ones and updates the empty state.
            if (onBannerAdapter.getItemCount() > 0) {
                onBannerRecycler.setVisibility(View.VISIBLE);
            }
            if (belowBannerAdapter.getItemCount() > 0) {
                belowBannerRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            targetAdapter.removeItemByType(navigationType);
        }
        refreshHeaderLayout();
    }

    public final NewsItemBean buildScanItem(int navigationType) {
        NewsItemBean item = new NewsItemBean();
        // Type 20030 gets a MiniProgramBean with content type 55, matching buildMiniProgramList.
        // Every other type gets a ServiceBean with content type 21, matching the local and channel
        // service items. Both entries share the label, icon name and inner-module link.
        if (navigationType == 20030) {
            MiniProgramBean miniProgramBean = new MiniProgramBean();
            miniProgramBean.setName(getString(com.dravator.basic.news.R.string.client_scan));
            miniProgramBean.setServicename(getString(com.dravator.basic.news.R.string.client_scan));
            miniProgramBean.setIcon("ic_me_cancel_record");
            miniProgramBean.setLinkUrl("innerModule:7");
            item.setContentType(55);
            item.setMiniProgramBean(miniProgramBean);
        } else {
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.setServicename(getString(com.dravator.basic.news.R.string.client_scan));
            serviceBean.setIcon("ic_me_cancel_record");
            serviceBean.setUrl("innerModule:7");
            serviceBean.setType(1);
            item.setContentType(21);
            item.setServiceBean(serviceBean);
        }
        return item;
    }


    public final void syncServicesFromNetwork() {
        // Group service lists are flattened into netList, and each saved row whose ServiceBean is
        // not contained in it is deleted. For example, with A, B and C saved and the server
        // returning A and C, B is removed and A and C are shown.
        CityApi appService = RetrofitManager.getInstance().createService(CityApi.class);
        appService.getLevelAndServiceList(new ServiceParams().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<AppServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppServiceResult result) {
                        List<ServiceBean> netList = new ArrayList<>();
                        // An unsuccessful or null result deletes nothing, but loadLocalServices
                        // still runs, so the saved set is shown as it is.
                        if (result != null && result.isSuccess()) {
                            if (result.getList() != null) {
                                for (ServiceGroupBean groupBean : result.getList()) {
                                    if (groupBean.getServiceList() != null && !groupBean.getServiceList().isEmpty()) {
                                        netList.addAll(groupBean.getServiceList());
                                    }
                                }

                                //数据库中所有保存的服务
                                CommonServiceDao appServiceDao = AppDataBase.getInstance(context).getCommonServiceDao();
                                //数据库已有数据时，判断数据库中的数据在当前通过网络拉取的数据中是否存在，不存在就删除
                                for (ServiceData data : appServiceDao.getAll()) {
                                    ServiceBean oldServiceBean = data.getServiceBean();
                                    // contains relies on ServiceBean.equals to match saved entries
                                    // against fresh ones.
                                    if (!netList.contains(oldServiceBean)) {//不存在就删除
                                        appServiceDao.deleteById(data.getId());
                                    }
                                }

                            }
                        }
                        // If every saved row was deleted, loadLocalServices falls back to fetching
                        // the service channel.
                        loadLocalServices();
                    }

                    // A network error shows nothing new and does not call loadLocalServices.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void loadServiceChannel() {
        // Only the first page loads the service row.
        if (pageNum > 1) {
            return;
        }
        RetrofitManager.getInstance().createService(CityApiService.class).fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", "service"))
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        // The parse and the filter run on the IO thread, and only content type 21
                        // items are kept before the result reaches the main thread.
                        NewsContentResult resultModel = NewsResponseParser.parseNewsContent(responseBody);
                        // 删除除服务类型外的数据
                        List<NewsItemBean> list = resultModel.getList();
                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                NewsItemBean item = iterator.next();
                                if (item.getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return resultModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult resultModel) {
                        showNewsContent(resultModel);
                        // loadNoticeData runs after the service row is placed, because
                        // updateCountdownHeader positions the countdown relative to that row.
                        loadNoticeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The countdown is still requested when the service fetch fails; it is
                        // then placed without the anchor.
                        loadNoticeData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
    }

    @Override
    public void splitStickyNews(NewsContentResult resultModel) {
        // On a refresh of the first channel with common top news enabled, sticky items come from
        // the configured channels and the passed result is not consulted. Other cases keep the
        // base split.
        if (isRefresh && isFirstChannel() && AppFeatureSwitches.isEnableCommonTopNews()) {
            loadTopNewsChannels();
        } else {
            super.splitStickyNews(resultModel);
        }
    }

    /**
     * 加载置顶频道列表 ，通用置顶功能
     */
    public final void loadTopNewsChannels() {
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        // Nothing is loaded when no channels are configured. The list and map below are shared by
        // all requests and filled on the main thread as they finish.
        List<TopNewsInfo.SyChannelBean> syChannelBeanList = topNewsInfo.getSyChannel();
        if (syChannelBeanList != null) {
            List<String> loadedChannels = new ArrayList<>();
            HashMap<String, TopNewsInfo.SyChannelBean> channelBeanHashMap = new HashMap<String, TopNewsInfo.SyChannelBean>();
            for (TopNewsInfo.SyChannelBean channelBean : syChannelBeanList) {
                RetrofitManager.getInstance().createService(CityApiService.class).fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", channelBean.getChannelCode()))
                        .subscribeOn(Schedulers.io()).map(NewsResponseParser::parseNewsContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindToLifecycle(this))
                        .doOnComplete(() -> collectTopChannel(loadedChannels, channelBean, syChannelBeanList, channelBeanHashMap, topNewsInfo))
                        .subscribe(new BaseObserver<NewsContentResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(NewsContentResult resultModel) {
                                List<NewsItemBean> list = resultModel.getList();
                                List<NewsItemBean> topNews = new ArrayList<>();
                                if (list != null) {
                                    // A positive news number takes the first N items; for example,
                                    // N = 3 with 2 items takes 2. Otherwise only items with isTop
                                    // above 0 are kept.
                                    if (topNewsInfo.getSyNewsNumber() > 0) {
                                        int count = list.size();
                                        int limit = topNewsInfo.getSyNewsNumber();
                                        int end = limit > count ? count : limit;
                                        topNews.addAll(list.subList(0, end));
                                    } else {
                                        for (NewsItemBean item : list) {
                                            if (item.getIsTop() > 0) {
                                                topNews.add(item);
                                            }
                                        }
                                    }
                                }
                                // Channels without top items are left out of the map, so
                                // collectTopChannel skips them.
                                if (!topNews.isEmpty()) {
                                    channelBean.setNewsItemBeans(topNews);
                                    channelBeanHashMap.put(channelBean.getChannelId(), channelBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    public final void collectTopChannel(List<String> topChannels, TopNewsInfo.SyChannelBean channelBean, List<TopNewsInfo.SyChannelBean> syChannelBeanList, HashMap<String, TopNewsInfo.SyChannelBean> channelBeanHashMap, TopNewsInfo topNewsInfo) throws Exception {
        // Each channel id is counted once, so repeated completions do not inflate the count.
        if (!topChannels.contains(channelBean.getChannelId())) {
            topChannels.add(channelBean.getChannelId());
        }
        // Headers are built only when every configured channel has completed. The map is read in
        // configuration order; for example, with config [a, b, c] and b giving no items, the list
        // is [a, c]. Duplicate ids in the configuration keep the count below the size.
        if (topChannels.size() == syChannelBeanList.size()) {
            List<TopNewsInfo.SyChannelBean> channelBeanList = new ArrayList<>();
            for (TopNewsInfo.SyChannelBean bean : syChannelBeanList) {//根据配置顺序获取
                if (channelBeanHashMap.get(bean.getChannelId()) != null) {
                    channelBeanList.add(channelBeanHashMap.get(bean.getChannelId()));
                }
            }
            showTopNewsHeaders(topNewsInfo, channelBeanList);
        }
    }

    /**
     * 在head中显示所以来配置的频道置顶信息
     */
    public final void showTopNewsHeaders(TopNewsInfo topNewsInfo, List<TopNewsInfo.SyChannelBean> channelBeanList) {
        // The margin is set before rows change. Type 20000 holds every channel. With a single
        // channel, the second floor uses 20006 with that channel's items, and the single-notice
        // style uses 20032.
        refreshLiveProgram();
//        默认
        ChannelHeaderData data = new ChannelHeaderData(20000, channelBeanList);
        //第一个子频道单条数据展示
        if (AppFeatureSwitches.isSecondFloorEnabled() && channelBeanList != null && channelBeanList.size() == 1) {
            data = new ChannelHeaderData(20006, channelBeanList.get(0).getNewsItemBeans());
        } else if (ChannelFlags.isSingleNoticeStyle() && channelBeanList != null && channelBeanList.size() == 1) {
            // 在标题下方显示单条置顶信息
            data = new ChannelHeaderData(20032, channelBeanList);
        }
        // Position "1" places the row in the on-banner list, with the red-theme header styling
        // when the carousel style and second floor are off. Any other value uses the below-banner
        // list.
        if (TextUtils.equals(topNewsInfo.getSyPosition(), "1")) {//显示到上面，Banner下方
            if (ChannelFlags.isRedTheme() && !isCarouselStyle() && !AppFeatureSwitches.isSecondFloorEnabled()) {
                setHeaderLight(true);
                applyThemeColor(Color.parseColor("#E02717"), false);
            }
            onBannerRecycler.setVisibility(View.VISIBLE);
            onBannerAdapter.updateHeader(true, data);
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            belowBannerAdapter.updateHeader(true, data);
        }
        // The on-banner rows may have changed height, so the banner is measured again.
        observeBannerHeight();
    }

    public void refreshCornerAndLive() {
        // The margin is reset first, then live programme names are filled from the current sticky
        // news list.
        refreshLiveProgram();
        fillLiveProgramNames(stickyNewsList);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // Back at the top, alpha 0 is posted so the header returns to its fully-shown state.
        EventBusHelper.getInstance().post(new ScrollAlphaEvent(0));
    }

    @Override
    public void setupBanner() {
        // Unlike handleBannerResult, this also needs the new-festive switch off. The first page's
        // colour is applied at once and alpha reset to 0 before the page callback takes over.
        if (AppFeatureSwitches.isCarouselTintEnabled() && isFirstChannel() && AppFeatureSwitches.isBannerTintAllowed() && !ChannelFlags.isRedTheme() && !AppFeatureSwitches.isNewFestive()) {
            updateCarouselColor(0);
            EventBusHelper.getInstance().post(new ScrollAlphaEvent(0));
            bannerView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateCarouselColor(position);
                }
            });
        }
        super.setupBanner();
    }

    /**
     * 今日要闻
     */
    public void loadJinriHeadlines() {
        NrrHelper.requestChannel(this, "jinriyaowen", new Function1<NewsContentResult, Unit>() {
            @Override
            public Unit invoke(NewsContentResult resultModel) {
                // Up to ten items form the type 20005 row. For example, 14 items give the first
                // 10, and an empty or null list removes the row and hides the list if it is left
                // empty.
                List<NewsItemBean> list = resultModel.getList();
                if (list != null && !list.isEmpty()) {
                    belowBannerRecycler.setVisibility(View.VISIBLE);
                    List<NewsItemBean> headlines = new ArrayList<>();
                    headlines.addAll(list.subList(0, Math.min(list.size(), 10)));
                    ChannelHeaderData data = new ChannelHeaderData(20005, headlines);
                    belowBannerAdapter.updateHeader(true, data);
                } else {
                    belowBannerAdapter.removeItemByType(20005);
                    if (belowBannerAdapter.getItemCount() == 0) {
                        belowBannerRecycler.setVisibility(View.GONE);
                    }
                }
                return null;
            }
        });
    }

    /**
     * 应用下拉效果
     */
    public static void applyPullOffset(View refreshHeader, float offset) {
        // Translation is 60dp plus half the pull, and alpha rises linearly over the first 60 px of
        // offset. For example, at density 2 an offset of 30 gives 120 + 15 = 135 px and alpha 0.5;
        // offsets of 60 or more give alpha 1, and negative offsets give 0.
        refreshHeader.setTranslationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, refreshHeader.getResources().getDisplayMetrics()) + 0.5f * offset);
        refreshHeader.setAlpha(Math.max(0f, Math.min(offset, 60f)) / 60f);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult resultModel) {
        // After the base handles the channel list, the leader special row and the notice countdown
        // are loaded, which completes the leisure-style path started by loadNantaihuhao.
        super.handleChannelListByCode(resultModel);
        loadLeaderSpecialChannel();
        loadNoticeData();
    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult resultModel) {
        // A missing or empty list passes an empty result, so showNewsContent removes the
        // navigation row. The notice data is requested in both cases.
        if (resultModel != null && resultModel.getList() != null && !resultModel.getList().isEmpty()) {
            NewsContentResult resultContent = buildMiniProgramList(resultModel.getList()); // 构造数据
            showNewsContent(resultContent);
        } else {
            showNewsContent(new NewsContentResult());
        }
        loadNoticeData();
    }

    public final NewsContentResult buildMiniProgramList(List<MiniProgramBean> list) {
        NewsContentResult resultContent = new NewsContentResult();
        List<NewsItemBean> newsItemBeans = new ArrayList<>();
        // A null list gives an empty list rather than null, and null entries are skipped. Each
        // kept entry becomes content type 55.
        if (list != null) {
            for (MiniProgramBean bean : list) {
                if (bean == null) {
                    continue;
                }
                NewsItemBean item = new NewsItemBean();
                item.setContentType(55);
                item.setMiniProgramBean(bean);
                newsItemBeans.add(item);
            }
        }
        resultContent.setList(newsItemBeans);
        return resultContent;
    }

    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        // The card is inserted into the incoming list before the base replaces the data, so a
        // refresh does not drop it.
        if (isRefresh && isFirstChannel()) {
            insertLeaderCard(list);
        }
        super.handleNewsList(list);
        // With the second floor on, the finish-refresh event is posted after the list is handled.
        if (AppFeatureSwitches.isSecondFloorEnabled()) {
            EventBusHelper.getInstance().post(new TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh));
        }
    }

    public void insertLeaderCard(List<NewsItemBean> list) {
        // Fresh card data is requested on each refresh and arrives later in handleLeaderCardData.
        // Meanwhile the existing card goes back at its stored index when that index lies inside
        // the list, or is appended otherwise. For example, index 3 with a list of 10 inserts at 3,
        // while a list of 2 appends it.
        presenter.requestLeaderCardData();
        if (leaderCardPosition > -1 && list != null && leaderCardPosition < list.size()) {
            list.add(leaderCardPosition, leaderCardItem);
        } else if (leaderCardItem != null && list != null) {
            list.add(leaderCardItem);
        }
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean bean) {
        // Only a non-empty card list keeps or creates the card. An empty one removes a tracked
        // card below.
        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
            // The card alone counts as content, so the empty layout is hidden.
            hideEmptyLayout();
            if (leaderCardItem == null) {
                leaderCardItem = new NewsItemBean("2", 6000);
                leaderCardItem.setLeaderCardBeans(bean.getList());
                int position = bean.getPosition();
                // A requested position past the current data size appends the card. The tracked
                // index is then the last data index, and notifyItemChanged calls add the value
                // of getHeaderLayoutCount as an offset.
                if (position > adapter.getData().size()) {
                    // For example, with 8 data items and position 12, the card is appended and the
                    // stored index becomes 7.
                    adapter.addData(leaderCardItem);
                    leaderCardPosition = adapter.getData().size() - 1;
                } else {
                    // A negative server position is clamped to 0. The index is then pulled back,
                    // though never below 0, so that it plus the header count does not pass the data size.
                    leaderCardPosition = Math.max(0, position);
                    // For example, with 8 data items, 2 header rows and position 7, 7 + 2 > 8, so
                    // the index becomes 6.
                    if (leaderCardPosition + adapter.getHeaderLayoutCount() > adapter.getData().size()) {
                        leaderCardPosition = Math.max(0, adapter.getData().size() - adapter.getHeaderLayoutCount());
                    }
                    adapter.addData(leaderCardPosition, leaderCardItem);
                }
            } else {
                // The existing item is reused with new beans, so adapter updates rebind the same
                // object.
                leaderCardItem.setLeaderCardBeans(bean.getList());
                int position = bean.getPosition();
                int oldPosition = leaderCardPosition;
                // This branch compares against getItemCount, while the first insert compares
                // against getData().size(). The two counts can differ by the header count.
                if (position > adapter.getItemCount()) {
                    // The card already sits at the end, so only its view is rebound. Its position
                    // is shifted by the header count to reach the adapter position.
                    if (oldPosition == adapter.getData().size() - 1) {
                        adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                    } else {
                        adapter.removeAt(leaderCardPosition);
                        adapter.addData(leaderCardItem);
                    }
                    leaderCardPosition = adapter.getData().size() - 1;
                } else {
                    // An unchanged index only rebinds the row.
                    if (oldPosition == Math.max(0, position)) {
                        adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                    } else {
                        adapter.removeAt(leaderCardPosition);
                        int newPosition = Math.max(0, position);
                        // After the old card is removed, the data is one item shorter. The new
                        // index is clamped to the end of the data so the insert stays in range.
                        if (newPosition > adapter.getData().size()) {
                            newPosition = adapter.getData().size();
                        }
                        adapter.addData(newPosition, leaderCardItem);
                    }
                    // The stored position is the clamped requested one, capped at the last data
                    // index, so it matches newPosition when the clamp applied.
                    leaderCardPosition = Math.min(Math.max(0, position), adapter.getData().size() - 1);
                }
            }
        } else if (leaderCardPosition > -1) {
            adapter.removeAt(leaderCardPosition);
            leaderCardItem = null;
            leaderCardPosition = -1;
        }
    }


    /**
     * As a sticky subscriber it also receives the last event posted before registration. Both
     * float-ad flags stop it before any list is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleFloatNews(FloatEvent event) {
        if (ChannelFlags.isFloatAdDisabled() || ChannelFlags.isFloatAdHidden()) {
            return;
        }
        List<PopDataBean> list = new ArrayList<>();
        // An event without a bean takes this channel's float ads from AdvertManager, which may
        // return null, hence the null check below. Otherwise the event's own list is copied.
        if (event.getBean() == null) {
            ChannelBean channelBean = getChannel();
            if (channelBean != null) {
                list = AdvertManager.getInstance().getFloatAds(channelBean.getId());
            }
        } else if (event.getPopDataBeans() != null) {
            list.addAll(event.getPopDataBeans());
        }
        if (list != null && !list.isEmpty()) {
            // The items are added to popDataList even when nothing can be shown yet; they are
            // displayed only when rootView exists.
            popDataList.addAll(list);
            if (rootView != null && isFirstChannel()) {
                showFloatPops(list);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handlePopAdvert(PopEvent popEvent) {
        // The bean comes from the event, or from AdvertManager for this channel when the event has
        // none.
        PopDataBean bean = popEvent.getBean();
        if (bean == null) {
            ChannelBean channelBean = getChannel();
            if (channelBean != null) {
                bean = AdvertManager.getInstance().getPopData(channelBean.getId());
            }
        }
        if (bean != null) {
            // The dialog is created only while popDialog is null, so a repeated sticky event does
            // not open a second one. It is shown through the child fragment manager, tagged with
            // the dialog's simple class name.
            if (popDialog == null && isFirstChannel()) {//只在第一个频道显示看是否有弹窗广告
                popDialog = PopAdvertDialog.newInstance(bean);
                popDialog.show(getChildFragmentManager(), PopAdvertDialog.class.getSimpleName());
            }
        }
    }
}
