/*
 * Builds the header of a live news list: a channel logo, a top news banner, live previews, on-air
 * lives, recommended lives, a playback label and per-channel live lists. The constructor inflates
 * the layout and binds and tints every view in initViews, so views exist before any data arrives.
 * setNewsLiveMergeData then copies each result's list and total into the public fields and calls
 * refreshViews, which shows or hides each section and picks an adapter and layout from the
 * feature-switch styles. The channel section issues one request per channel and sets its adapter
 * only after every request has finished. Item clicks all end in onItemClick, while count labels
 * and icons open full list screens through RouteNavigator.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.LivePreviewCarouselAdapter;
import cn.eltetor.LiveRecommendAdapter;
import cn.eltetor.TopBannerAdapter;
import cn.eltetor.ChannelFlags;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ColorUtils2;
import cn.eltetor.ActivityUtils;
import cn.eltetor.CityApiService;
import cn.eltetor.LiveNewsAdapter2;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.DensityUtils3;
import cn.eltetor.LivePreviewListAdapter;
import cn.eltetor.GridLivePreviewAdapter;
import cn.eltetor.SingleLivePreviewAdapter;
import androidx.annotation.Nullable;
import cn.eltetor.OnLiveListAdapter;
import cn.eltetor.ChannelListAdapter;
import androidx.annotation.NonNull;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.LifecycleTransformers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.utils.CarouselSmoothOnceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class LiveNewFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<LiveNewBean> {

    public View themeBg;
    public View themeBg3;
    public ConstraintLayout previewLayout;
    public ConstraintLayout previewLayout2;
    public ConstraintLayout previewLayout3;
    public ConstraintLayout onLiveLayout;
    public ConstraintLayout onLiveLayout2;
    public ConstraintLayout recommendLayout;
    public CarouselView3 topBanner;
    public CarouselView3 livePreviewCarousel;
    public CarouselView3 livePreviewCarousel3;
    public CarouselView3 onLiveCarousel;
    public RecyclerView onLiveRecycler;
    public RecyclerView recommendRecycler;
    public RecyclerView previewRecycler;
    public RecyclerView channelRecycler;
    public TextView previewCount;
    public TextView previewCount2;
    public TextView previewCount3;
    public TextView playbackTitle;
    public TextView onLiveCount;
    public TextView onLiveCount2;
    public ImageView previewImage;
    /**
     * Data fields filled by setNewsLiveMergeData and read by refreshViews and the click handlers;
     * a null section in the merged data leaves the previous value in place.
     */
    public List<NewsItemBean> topBannerList;
    public List<LiveNewBean> livePreviewList;
    public List<LiveNewBean> liveOnList;
    public List<LiveNewBean> liveRecommendList;
    public List<LiveChannelListBean> channelList;
    public ChannelBean channelBean;
    public int themeColor;

    /**
     * True only when the playback result holds a non-empty list; refreshViews uses it to show or
     * hide playbackTitle.
     */
    public boolean hasPlayback;
    /**
     * Total count reported by the preview result, shown in the count labels; it can exceed the
     * list size, since the carousels show at most five items.
     */
    public int previewTotal;
    public int onLiveTotal;
    /**
     * Set only for preview style 4 with more than two previews and no on-air lives;
     * startSmoothScroll and stopSmoothScroll do nothing while it is false.
     */
    public boolean needsSmoothScroll;
    /**
     * Adapter of the style-3 carousel, kept in a field so the single page-change callback always
     * reads the adapter built by the latest refresh.
     */
    private LivePreviewCarouselAdapter previewCarousel3Adapter;
    /**
     * Created once and registered once on livePreviewCarousel3; the null check in refreshViews
     * prevents stacking a new callback on each refresh.
     */
    private ViewPager2.OnPageChangeCallback previewCarousel3Callback;

    /**
     * The theme color is read before initViews because initViews tints icons and text with it;
     * bean may be null, which disables the logo, the channel alias and the channel stamping on
     * clicks.
     */
    public LiveNewFragmentRecycleViewHeader(Context context, ChannelBean bean) {
        super(context);
        channelBean = bean;
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        inflate(context, R.layout.layout_live_new_preview_banner, this);
        initViews();
    }

    /**
     * Rebuilds every section from the current fields, creating new adapters each time it is
     * called; sections with null or empty data are hidden rather than cleared.
     */
    private void refreshViews() {
        if (hasPlayback) {
            playbackTitle.setVisibility(VISIBLE);
        } else {
            playbackTitle.setVisibility(GONE);
        }

        if (topBannerList != null && !topBannerList.isEmpty()) {
            topBanner.setVisibility(VISIBLE);
            topBanner.setIndicatorsVisibility(topBannerList.size() > 1 ? VISIBLE : GONE);
            // The banner is capped at the first ten items; for example a list of 14 yields 10
            // pages, and a list of 3 yields 3.
            final TopBannerAdapter topBannerAdapter = new TopBannerAdapter(topBannerList.subList(0, Math.min(10, topBannerList.size())));
            topBannerAdapter.setOnItemClickListener(new OnItemClickListener<NewsItemBean>() {

                @Override
                public void onItemClick(NewsItemBean bean, int position) {
                    RouteNavigator.openNewsItemWithAudio(getContext(), bean, null);
                }
            });
            topBanner.setPages(topBannerAdapter);
            // Looping and the indicators (set just above) are enabled only for more than one page,
            // so a single banner stays static.
            topBanner.setInfinite(topBannerList.size() > 1);
        } else {
            topBanner.setVisibility(GONE);
        }

        if (livePreviewList == null || livePreviewList.isEmpty()) {
            previewLayout.setVisibility(GONE);
            previewLayout2.setVisibility(GONE);
            previewLayout3.setVisibility(GONE);
        } else {
            // Style 3 uses a carousel plus a large cover image, style 1 a plain carousel, style 4
            // a recycler with a grid adapter, and any other value a recycler with a list adapter.
            int listStyle = AppFeatureSwitches.getNewLivePreviewListStyle();
            if (listStyle == 3) {
                previewCount3.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
                previewLayout3.setVisibility(VISIBLE);

                if (!AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                    // white text on the theme gradient background
                    TextView tv = findViewById(R.id.tv_preview3);
                    tv.setTextColor(Color.WHITE);
                    previewCount3.setTextColor(Color.WHITE);
                    previewCount3.setCompoundDrawablePadding(5);
                    previewCount3.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow_white), null);
                    // Gradient runs top to bottom from the theme color to the same color at zero
                    // alpha.
                    themeBg3.setBackground(ResourceUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, ColorUtils2.applyAlpha(themeColor, 0f)));
                }

                // The carousel shows at most five previews, so the mapped page position in the
                // callback below stays within livePreviewList.
                final LivePreviewCarouselAdapter livePreviewCarouselAdapter = new LivePreviewCarouselAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
                livePreviewCarouselAdapter.setOnItemClickListener(this);
                previewCarousel3Adapter = livePreviewCarouselAdapter;
                livePreviewCarousel3.setPages(livePreviewCarouselAdapter);

                if (previewCarousel3Callback == null) {
                previewCarousel3Callback = new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The carousel may loop, so the raw pager position is mapped to a real
                        // index before it is stored as the current index and used to pick a cover.
                        position = previewCarousel3Adapter.getRealPosition(position);
                        previewCarousel3Adapter.setCurrentIndex(position);
                        // The large preview image follows the selected page, loading that
                        // preview's cover with a 16:9 placeholder.
                        ImageLoader3.with(getContext()).placeholder(R.drawable.vc_default_image_16_9).load(livePreviewList.get(position).getCoverImg()).into(previewImage);
                    }
                };
                livePreviewCarousel3.addPageChangeCallback(previewCarousel3Callback);
                }
                livePreviewCarousel3.setInfinite(livePreviewList.size() > 1);
                // A tap on the large image opens the item at the adapter's current index, which
                // the page callback keeps in step with the carousel.
                previewImage.setOnClickListener(v -> onBannerClick(livePreviewCarouselAdapter, v));

                // Shows the first preview's cover right away, matching current index 0 before any
                // page change is reported.
                ImageLoader3.with(getContext()).placeholder(R.drawable.vc_default_image_16_9).load(livePreviewList.get(0).getCoverImg()).into(previewImage);

            } else if (listStyle == 1) {
                previewCount.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
                previewLayout.setVisibility(VISIBLE);
                if (ChannelFlags.isVariant64() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                    themeBg.setBackground(ResourceUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, ColorUtils2.applyAlpha(themeColor, 0f)));
                }

                // Same five-item cap as style 3, but with no page callback and no large cover
                // image.
                final LivePreviewCarouselAdapter livePreviewCarouselAdapter = new LivePreviewCarouselAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
                livePreviewCarouselAdapter.setOnItemClickListener(this);

                livePreviewCarousel.setPages(livePreviewCarouselAdapter);
                livePreviewCarousel.setInfinite(livePreviewList.size() > 1);
            } else if (listStyle == 4) {
                previewCount2.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
                previewLayout2.setVisibility(VISIBLE);

                // The list is known to be non-empty here, so this branch covers exactly one
                // preview, shown in a horizontal single-item list.
                if (livePreviewList.size() < 2) {
                    final SingleLivePreviewAdapter singleLivePreviewAdapter = new SingleLivePreviewAdapter(livePreviewList);
                    singleLivePreviewAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPreviewSingleItemClick(baseQuickAdapter, view, position));
                    previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    previewRecycler.setAdapter(singleLivePreviewAdapter);
                } else {
                    final GridLivePreviewAdapter livePreviewListAdapter;
                    // Drops an existing decoration first so the one added below fits the layout
                    // chosen on this refresh, for example grid spacing after a refresh that used
                    // card decoration.
                    if (previewRecycler.getItemDecorationCount() == 1) {
                        previewRecycler.removeItemDecorationAt(0);
                    }
                    // Exactly two previews become a two-column grid with 8dp spacing and 12dp side
                    // padding; three or more become a horizontal row with card decoration and
                    // vertical padding only.
                    if (livePreviewList.size() == 2) {
                        previewRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (previewRecycler.getItemDecorationCount() == 0) {
                            previewRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils3.dpToPx(8), 0));
                        }

                        previewRecycler.setPadding(DensityUtils3.dpToPx(12), DensityUtils3.dpToPx(10), DensityUtils3.dpToPx(12), 0);
                    } else {
                        previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        if (previewRecycler.getItemDecorationCount() == 0) {
                            previewRecycler.addItemDecoration(new StyleCardDecoration(getContext()));
                        }

                        previewRecycler.setPadding(0, DensityUtils3.dpToPx(12), 0, DensityUtils3.dpToPx(12));
                    }
                    livePreviewListAdapter = new GridLivePreviewAdapter(getContext(), livePreviewList);
                    livePreviewListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPreviewGridItemClick(baseQuickAdapter, view, position));
                    previewRecycler.setAdapter(livePreviewListAdapter);
                    // Auto-scroll is armed only for a horizontal row of three or more previews
                    // when there is no on-air section; for example four previews and an empty
                    // on-air list start it here.
                    if (livePreviewList.size() > 2 && (liveOnList == null || liveOnList.isEmpty())) {
                        needsSmoothScroll = true;
                        startSmoothScroll();
                    }
                }
            } else {
                // Fallback for any other style value: the same one, two or many split as style 4,
                // but using LivePreviewListAdapter and leaving an existing decoration and the
                // padding as they are.
                previewCount2.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
                previewLayout2.setVisibility(VISIBLE);

                if (livePreviewList.size() < 2) {
                    final SingleLivePreviewAdapter singleLivePreviewAdapter = new SingleLivePreviewAdapter(livePreviewList);
                    singleLivePreviewAdapter.setOnItemClickListener((baseQuickAdapter, view, i1) -> onPreviewSingleAltItemClick(baseQuickAdapter, view, i1));
                    previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    previewRecycler.setAdapter(singleLivePreviewAdapter);
                } else {
                    if (livePreviewList.size() == 2) {
                        previewRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (previewRecycler.getItemDecorationCount() == 0) {
                            previewRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils3.dpToPx(8), 0));
                        }
                        previewRecycler.setPadding(DensityUtils3.dpToPx(12), DensityUtils3.dpToPx(10), DensityUtils3.dpToPx(12), 0);
                    } else {
                        previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        if (previewRecycler.getItemDecorationCount() == 0) {
                            previewRecycler.addItemDecoration(new StyleCardDecoration(getContext()));
                        }
                    }
                    final LivePreviewListAdapter livePreviewListAdapter = new LivePreviewListAdapter(livePreviewList);
                    livePreviewListAdapter.setOnItemClickListener((baseQuickAdapter, view, i1) -> onPreviewItemClick(baseQuickAdapter, view, i1));
                    previewRecycler.setAdapter(livePreviewListAdapter);
                }
            }
        }

        if (liveOnList != null && !liveOnList.isEmpty()) {
            // On-air style 1 shows the whole list in a recycler; any other value shows up to five
            // items in a carousel.
            if (AppFeatureSwitches.getNewLiveOnListStyle() == 1) {
                onLiveCount2.setText(String.format(ActivityUtils.getString(R.string.live_count), onLiveTotal));
                onLiveLayout2.setVisibility(VISIBLE);
                final OnLiveListAdapter onLiveAdapter = getLiveNewOnLiveAdapter();
                onLiveRecycler.setAdapter(onLiveAdapter);
            } else {
                onLiveCount.setText(String.format(ActivityUtils.getString(R.string.live_count), onLiveTotal));
                onLiveLayout.setVisibility(VISIBLE);
                final LiveNewsAdapter2 onLiveAdapter = new LiveNewsAdapter2(liveOnList.subList(0, Math.min(5, liveOnList.size())));
                onLiveAdapter.setOnItemClickListener(this);
                onLiveCarousel.setPages(onLiveAdapter);

                // A single on-air item turns off looping and hides indicators; two or more enable
                // both.
                if (liveOnList.size() == 1) {
                    onLiveCarousel.setInfinite(false);
                    onLiveCarousel.setIndicatorsVisibility(GONE);
                } else {
                    onLiveCarousel.setInfinite(true);
                    onLiveCarousel.setIndicatorsVisibility(VISIBLE);
                }
            }
        } else {
            onLiveLayout.setVisibility(GONE);
            onLiveLayout2.setVisibility(GONE);
        }

        if (liveRecommendList != null && !liveRecommendList.isEmpty()) {
            recommendLayout.setVisibility(VISIBLE);

            // Recommended lives are shown in full, with no cap.
            final LiveRecommendAdapter recommendAdapter = new LiveRecommendAdapter(liveRecommendList);
            recommendAdapter.setOnItemClickListener((baseQuickAdapter, view, i1) -> onRecommendItemClick(baseQuickAdapter, view, i1));
            recommendRecycler.setAdapter(recommendAdapter);

            // The decoration is added only once, so repeated refreshes do not stack card spacing.
            if (recommendRecycler.getItemDecorationCount() == 0) {
                recommendRecycler.addItemDecoration(new StyleCardDecoration(getContext()));
            }
        } else {
            recommendLayout.setVisibility(GONE);
        }

        if (channelList != null && !channelList.isEmpty()) {
            channelRecycler.setVisibility(VISIBLE);
            // The channel adapter itself is set later by onChannelLoaded, after all channel
            // requests finish.
            channelRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            loadChannelLives(channelList);
        } else {
            channelRecycler.setVisibility(GONE);
        }
    }

    /**
     * Starts one request per channel; all of them share one counter that onChannelLoaded advances
     * as each request ends.
     */
    private void loadChannelLives(List<LiveChannelListBean> list) {
        AtomicInteger atomicInteger = new AtomicInteger();
        for (LiveChannelListBean channel : list) {
            // Network work runs on the io scheduler and results arrive on the main thread; the
            // lifecycle transformer ties each request to the hosting screen.
            requestChannelLives(channel.getCode()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(getContext()))
                    .doFinally(() -> onChannelLoaded(atomicInteger, list))
                    .subscribe(new BaseObserver<NewsLiveContentResult>() {

                        @Override
                        public void onNext(NewsLiveContentResult data) {
                            // Stores the fetched lives on the channel bean itself; onChannelLoaded
                            // later drops channels whose stored list is null or empty.
                            channel.setLocalLiveNewBeans(data.getList());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * Asks for the first page of ten lives for one column code; the feature switch picks which
     * Retrofit manager builds the service.
     */
    public final Observable<NewsLiveContentResult> requestChannelLives(String code) {
        ChannelLiveListparams params = new ChannelLiveListparams();
        params.setColumnCode(code);
        params.setPageNum(1);
        params.setPageSize(10);
        if (AppFeatureSwitches.isUseNewLivePlatform()) {
            return NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getColumnLiveListByCode(params.getMapNotNull()).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(LiveNewFragmentRecycleViewHeader::emptyOnError);
        } else {
            return RetrofitManager.getInstance().createService(CityApiService.class).getColumnLiveListByCode(params.getMapNotNull()).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(LiveNewFragmentRecycleViewHeader::emptyOnErrorRetry);
        }
    }

    /**
     * Error fallback for the older platform path; it has the same body as emptyOnError and emits
     * one new empty NewsLiveContentResult.
     */
    public static ObservableSource emptyOnErrorRetry(Throwable throwable) throws Exception {
        return Observable.just(new NewsLiveContentResult());
    }

    /**
     * Binds the views, loads the channel logo, wires the header clicks and tints the icons and
     * labels with the theme color; it runs once from the constructor.
     */
    private void initViews() {
        ImageView channelLogo = (ImageView) findViewById(R.id.ivChannelLogo);
        // The logo stays in its layout default state unless a channel with a non-empty thumb URL
        // is present.
        if (channelBean != null && !TextUtils.isEmpty(channelBean.getThumb())) {
            channelLogo.setVisibility(View.VISIBLE);
            // A custom target is used so the view can be resized to the bitmap's aspect ratio
            // rather than the layout's fixed size.
            Glide.with(channelLogo)
                    .asBitmap()
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .load(channelBean.getThumb())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            channelLogo.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Scales the logo to 30dp high, keeping the aspect ratio; for example
                            // a 200x100 bitmap at 3x density gives 90px high and 180px wide.
                            int targetHeight = DensityUtils3.dpToPx(30);
                            float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                            int targetWidth = (int) (targetHeight * aspectRatio);
                            ViewGroup.LayoutParams layoutParams = channelLogo.getLayoutParams();
                            layoutParams.width = targetWidth;
                            layoutParams.height = targetHeight;
                            channelLogo.setLayoutParams(layoutParams);
                            channelLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            channelLogo.setImageBitmap(bitmap);
                        }
                    });
        }
        ImageView live = (ImageView) findViewById(R.id.iv_live);
        ImageView preview = (ImageView) findViewById(R.id.iv_preview);
        topBanner = (CarouselView3) findViewById(R.id.top_banner);
        previewLayout = (ConstraintLayout) findViewById(R.id.cl_live_preview);
        previewLayout2 = (ConstraintLayout) findViewById(R.id.cl_live_preview2);
        previewLayout3 = (ConstraintLayout) findViewById(R.id.cl_live_preview3);
        onLiveLayout = (ConstraintLayout) findViewById(R.id.cl_on_live);
        onLiveLayout2 = (ConstraintLayout) findViewById(R.id.cl_on_live2);
        recommendLayout = (ConstraintLayout) findViewById(R.id.cl_recommend);
        channelRecycler = (RecyclerView) findViewById(R.id.rv_live_channel);
        previewCount = (TextView) findViewById(R.id.tv_live_preview_count);
        previewCount2 = (TextView) findViewById(R.id.tv_live_preview_count2);
        previewCount3 = (TextView) findViewById(R.id.tv_live_preview_count3);
        onLiveCount = (TextView) findViewById(R.id.tv_on_live_count);
        onLiveCount2 = (TextView) findViewById(R.id.tv_on_live_count2);
        livePreviewCarousel = (CarouselView3) findViewById(R.id.cv_live_preview);
        livePreviewCarousel3 = (CarouselView3) findViewById(R.id.cv_live_preview3);
        previewImage = (ImageView) findViewById(R.id.rc_preview3);
        onLiveCarousel = (CarouselView3) findViewById(R.id.cv_on_live);
        onLiveRecycler = (RecyclerView) findViewById(R.id.rv_on_live2);
        recommendRecycler = (RecyclerView) findViewById(R.id.rl_recommend);
        previewRecycler = (RecyclerView) findViewById(R.id.rl_preview2);
        themeBg = findViewById(R.id.v_theme_bg);
        themeBg3 = findViewById(R.id.v_theme_bg3);
        playbackTitle = (TextView) findViewById(R.id.tv_live_playback_title);

        // Both the live and preview icons and every preview count label open the preview list
        // screen; only onLiveCount opens the on-air list.
        live.setOnClickListener(this::onLiveImageClick);
        preview.setOnClickListener(this::onPreviewImageClick);
        previewCount.setOnClickListener(this::onPreviewCountClick);
        previewCount2.setOnClickListener(this::onPreviewCount2Click);
        previewCount3.setOnClickListener(this::onPreviewCount3Click);
        onLiveCount.setOnClickListener(this::onOnLiveCountClick);

        // 设置看回放标记的显示方式
        if (AppFeatureSwitches.getNewLiveReviewHeaderStyle() == 1) {
            // Style 1 uses a plain text label with no leading icon and hides the tinted background
            // image.
            playbackTitle.setText("看回放");
            playbackTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findViewById(R.id.iv_live_playback_title_bg).setVisibility(GONE);
        } else {
            // Other styles keep the playback icon, tinted with the theme color through SRC_ATOP so
            // only its opaque pixels change.
            Drawable drawable3 = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
            if (drawable3 != null) {
                drawable3.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                playbackTitle.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
            }
        }


        TextView previewTitle = (TextView) findViewById(R.id.tv_preview2);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview2);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView onLiveTitle = (TextView) findViewById(R.id.tv_on_live_state);
        Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (drawable2 != null) {
            drawable2.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }

        TextView recommendLiveTitle = (TextView) findViewById(R.id.tv_recommend_state);
        Drawable drawable5 = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_recommend);
        if (drawable5 != null) {
            drawable5.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            recommendLiveTitle.setCompoundDrawablesWithIntrinsicBounds(drawable5, null, null, null);
        }

        // One drawable instance is tinted and set on onLiveCount; the preview arrow below is
        // fetched separately so the two can differ.
        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (drawable1 != null) {
            drawable1.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        }
        onLiveCount.setTextColor(themeColor);
        onLiveCount2.setTextColor(themeColor);

        drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable1 != null) {
            drawable1.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
            // The same drawable instance is set on both preview count labels, so any later tint
            // change on it shows in both.
            previewCount2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        }
        previewCount.setTextColor(themeColor);
        previewCount2.setTextColor(themeColor);
        // Must run after the theme color is applied above, because showBookingHint overrides the
        // preview label and count colors with a gray.
        if (AppFeatureSwitches.getNewLivePreviewHeaderStyle() == 1) {
            showBookingHint();
        }

        ((ImageView) findViewById(R.id.iv_live_preview2)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_on_live_state2)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_recommend_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Opens the item at the carousel's current index; the index is set by the style-3 page
     * callback.
     */
    public final void onBannerClick(LivePreviewCarouselAdapter liveBannerCarouselAdapter, View view) {
        onItemClick(liveBannerCarouselAdapter.getItem(liveBannerCarouselAdapter.getCurrentIndex()), liveBannerCarouselAdapter.getCurrentIndex());
    }

    private void onLiveImageClick(View view) {
        openLivePreview();
    }

    private void onPreviewImageClick(View view) {
        openLivePreview();
    }

    private void onPreviewCountClick(View view) {
        openLivePreview();
    }

    private void onPreviewCount2Click(View view) {
        openLivePreview();
    }

    public final void onPreviewCount3Click(View view) {
        openLivePreview();
    }

    /**
     * Passes the channel and the full stored on-air list, not only the five items shown in the
     * carousel.
     */
    public final void onOnLiveCountClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) liveOnList);
        RouteNavigator.navigateWithBundle("/news/activity/LiveNewOnListActivity", bundle);
    }

    /**
     * The alias is added only when a channel is present; the preview list is passed in full.
     */
    private void openLivePreview() {
        Bundle bundle = new Bundle();
        if (channelBean != null) {
            bundle.putString("channel_alias", channelBean.getAlias());
        }
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList);
        RouteNavigator.navigateWithBundle("/news/activity/LiveNewPreviewActivity", bundle);
    }

    /**
     * The recommend and preview recycler handlers below all read the tapped item from their
     * adapter by position and delegate to onItemClick.
     */
    public final void onRecommendItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final LiveNewBean liveNewBean = (LiveNewBean) baseQuickAdapter.getItem(i);
        onItemClick(liveNewBean, i);
    }

    public final void onPreviewItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final LiveNewBean liveNewBean = (LiveNewBean) baseQuickAdapter.getItem(i);
        onItemClick(liveNewBean, i);
    }

    public final void onPreviewGridItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final LiveNewBean liveNewBean = (LiveNewBean) baseQuickAdapter.getItem(i);
        onItemClick(liveNewBean, i);
    }

    public final void onPreviewSingleAltItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final LiveNewBean liveNewBean = (LiveNewBean) baseQuickAdapter.getItem(i);
        onItemClick(liveNewBean, i);
    }

    public final void onPreviewSingleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final LiveNewBean liveNewBean = (LiveNewBean) baseQuickAdapter.getItem(i);
        onItemClick(liveNewBean, i);
    }

    /**
     * Reads liveOnList directly by position; this matches the adapter because
     * getLiveNewOnLiveAdapter builds it from that same list.
     */
    public final void onOnLiveItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        onItemClick(liveOnList.get(i), i);
    }


    /**
     * Single endpoint for every item tap: it stamps the channel id and name onto the item itself,
     * when a channel exists, before handing it to shareLiveNews.
     */
    @Override
    public void onItemClick(LiveNewBean item, int position) {
        if (channelBean != null) {
            item.setChannelId(channelBean.getId());
            item.setChannelName(channelBean.getName());
        }
        RouteNavigator.shareLiveNews(getContext(), item);
    }

    /**
     * Counts finished channel requests; for example with three channels the third call sees count
     * 3, equal to the list size, and builds the adapter once.
     */
    public final void onChannelLoaded(AtomicInteger atomicInteger, List list) throws Exception {
        atomicInteger.addAndGet(1);
        if (atomicInteger.get() == list.size()) {
            // Removes channels that ended with no lives from the list in place, so only channels
            // with content reach the adapter.
            list.removeIf((Predicate<LiveChannelListBean>) bean -> hasNoLocalLiveBeans(bean));
            ChannelListAdapter channelListAdapter = new ChannelListAdapter(list);
            channelRecycler.setAdapter(channelListAdapter);
        }
    }

    /**
     * Treats both a null and an empty list of fetched lives as having none.
     */
    public static boolean hasNoLocalLiveBeans(LiveChannelListBean bean) {
        return bean.getLocalLiveNewBeans() == null || bean.getLocalLiveNewBeans().isEmpty();
    }

    /**
     * Replaces the preview title icon with booking hint text and recolors the shared count arrow
     * and the style-2 count text with a gray resource color.
     */
    public final void showBookingHint() {
        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable1 != null) {
            drawable1.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
            previewCount2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        }
        TextView previewSubTitle = (TextView) findViewById(R.id.tv_preview2);
        findViewById(R.id.iv_live_preview2).setVisibility(GONE);
        previewSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        previewSubTitle.setText("精彩直播 快来预约");
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.black_p40);
        if (drawable1 != null) {
            // This recolors the drawable already set on both count labels above, so both arrows
            // turn gray even though only previewCount2's text color changes.
            drawable1.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
        }
        previewCount2.setTextColor(colorPrimary);
    }

    /**
     * Copies each non-null section into the fields, keeping the previous values for sections that
     * are absent, and always recomputes hasPlayback before refreshing.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData2 newsLiveMergeData2) {
        NewsContentResult topBannerListResult = newsLiveMergeData2.getTopBannerNewsListResult();
        NewsLiveContentResult livePreviewList = newsLiveMergeData2.getLivePreviewListResult();
        NewsLiveContentResult liveOnList = newsLiveMergeData2.getLiveOnListResult();
        NewsLiveContentResult livePlaybackList = newsLiveMergeData2.getLivePlaybackResult();
        NewsLiveContentResult liveRecommendList = newsLiveMergeData2.getLiveRecommendResult();
        LiveChannelListResult channelList = newsLiveMergeData2.getLiveChannelListResult();
        if (topBannerListResult != null) {
            this.topBannerList = topBannerListResult.getList();
        }
        if (livePreviewList != null) {
            this.livePreviewList = livePreviewList.getList();
            this.previewTotal = livePreviewList.getTotal();
        }
        if (liveOnList != null) {
            this.liveOnList = liveOnList.getList();
            this.onLiveTotal = liveOnList.getTotal();
        }
        if (liveRecommendList != null) {
            this.liveRecommendList = liveRecommendList.getList();
        }
        if (channelList != null) {
            this.channelList = channelList.getList();
        }
        // Playback data is not stored; only whether it has any items matters, and a missing result
        // counts as none.
        hasPlayback = livePlaybackList != null && livePlaybackList.getList() != null && !livePlaybackList.getList().isEmpty();
        refreshViews();
    }

    /**
     * Does nothing unless refreshViews has armed needsSmoothScroll for a scrolling preview row.
     */
    public void startSmoothScroll() {
        if (this.needsSmoothScroll) {
            CarouselSmoothOnceUtil.INSTANCE.scheduleSmoothScroll(previewRecycler);
        }
    }

    /**
     * Same guard as startSmoothScroll, so stopping is skipped when scrolling was never armed.
     */
    public void stopSmoothScroll() {
        if (this.needsSmoothScroll) {
            CarouselSmoothOnceUtil.INSTANCE.stopScrollIfSmooth(previewRecycler);
        }
    }

    /**
     * Error fallback for the new platform path, replacing a failure with one new empty result so
     * the request completes normally.
     */
    public static ObservableSource emptyOnError(Throwable throwable) throws Exception {
        return Observable.just(new NewsLiveContentResult());
    }

    @NonNull
    private OnLiveListAdapter getLiveNewOnLiveAdapter() {
        final OnLiveListAdapter onLiveAdapter = new OnLiveListAdapter(liveOnList);
        onLiveAdapter.setOnItemClickListener((baseQuickAdapter, view, i1) -> onOnLiveItemClick(baseQuickAdapter, view, i1));
        return onLiveAdapter;
    }
}
