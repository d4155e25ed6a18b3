/*
 * Builds and drives a news-header carousel inside a FrameLayout. setDataWithBean picks a layout
 * and an adapter by style number, inflates them into carouselContainer and attaches a
 * PageChangeListener. That listener maps adapter positions to real data indexes, updates the
 * per-style title, number, progress or image indicators, and forwards events to an optional
 * external callback. When scrolling settles, playVideoInPager may put a CoverVideoPlayer into the
 * current page and start it after a delay. stateListener then stretches or restores the auto-play
 * interval, and releaseVideo removes the player on page change or pause. carouselView,
 * pagesAdapter, dataList, style and videoPlayer are shared by all of these, so a setData call must
 * come before scrollToPage or enlargeCurrentImage, which do not null-check carouselView.
 */
package com.dravator.basic.core.widget.carousel;

import static com.dravator.basic.core.widget.carousel.CommonCarouselView.CarouselStyle.*;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.CarouselCornerAdapter;
import cn.eltetor.SimpleCarouselAdapter;
import cn.eltetor.DensityUtils2;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import cn.eltetor.ChannelFlags;
import cn.eltetor.AutoPlayUtils;
import cn.eltetor.ScaleOffsetPageTransformer;
import cn.eltetor.CarouselAdapter;
import cn.eltetor.ImageLoader4;
import cn.eltetor.Carousel100Adapter;
import cn.eltetor.Carousel103Adapter;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.CarouselAdapter3;
import cn.eltetor.Carousel105Adapter;
import cn.eltetor.Carousel7Adapter;
import cn.eltetor.Carousel104Adapter;
import cn.eltetor.Carousel9Adapter;
import cn.eltetor.Carousel102Adapter;
import cn.eltetor.Carousel110Adapter;
import cn.eltetor.BaseCarouselAdapter;
import cn.eltetor.Carousel111Adapter;
import cn.eltetor.DensityUtils3;
import cn.eltetor.Carousel12Adapter;
import androidx.annotation.NonNull;
import cn.eltetor.Carousel106Adapter;
import cn.eltetor.Carousel107Adapter;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.CarouselPageTransformer;
import cn.eltetor.Carousel108Adapter;
import cn.eltetor.Carousel112Adapter;
import cn.eltetor.Carousel13Adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The view registers itself with every adapter it creates, so page and video clicks from any style
 * come back through onItemClick here.
 */
public class CommonCarouselView<T extends CarouselData> extends FrameLayout
        implements OnItemClickListener<T> {

    public static final String SOURCE_TAG = "syt";
    /**
     * Holds the list given to the last non-empty setData call; onPageSelected and playVideoInPager
     * index it with real positions from the adapter.
     */
    public List<T> dataList;
    public CarouselView3 carouselView;
    public BaseCarouselAdapter<T> pagesAdapter;
    /**
     * Starts at -1, which matches no style, so the first setDataWithBean call always takes the
     * rebuild branch. A value below 1 is stored as STYLE_1.
     */
    public @CarouselStyle
    int style = -1;
    /**
     * Compared against the ViewPager2 scroll state in refreshVideoAt; 0 is SCROLL_STATE_IDLE, so
     * video playback is tried only once a swipe has settled.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SINGLE = 1;
    public FrameLayout carouselContainer;
    /**
     * Replaced with a new instance on each playVideoInPager call that finds a video; releaseVideo
     * detaches it but leaves the field set.
     */
    public CoverVideoPlayer videoPlayer;
    public BottomTitleNumIndicator bottomIndicator;
    public RelativeLayout titleStyleSixLayout;
    public View titleStyleSixBg;
    public TextView titleStyleSixTitle;
    public TextView titleStyleSixIndex;
    public FrameLayout floatContainer;
    /**
     * Set only by the progress styles (9, 107, 110, 111); isProgressStyle is checked next to each
     * null check before it is used.
     */
    public ProgressRecyclerView progressRecycler;
    /**
     * External listener; it receives real data indexes for page selection and scrolling, while
     * scroll-state values are passed through unchanged.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ImageViewIndicator imageIndicator;
    public TtsService ttsService;
    /**
     * 0 means "not captured yet"; adjustBannerHeight records the carousel height on first use,
     * unless the setter has preset it.
     */
    public int originalBannerHeight = 0;
    /**
     * When set, it takes over every item click; without it only NewsItemBean items are opened.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Starts playback by clicking the player's own start button, so the player runs its normal
     * start path. It is posted one second after setup, and releaseVideo removes it if the page
     * changes first.
     */
    public final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoPlayer != null) {
                videoPlayer.getStartButton().performClick();
            }
        }
    };

    public CommonCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the base layout and its child references always exist
     * before any setData call.
     */
    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the shell layout into this view; the carousel itself is added later into
     * carouselContainer by setDataWithBean.
     */
    private void initViews(Context context) {
        View.inflate(context, R.layout.layout_news_header_carousel, this);

        carouselContainer = findViewById(R.id.carouselContainer);
        bottomIndicator = findViewById(R.id.bottom_title_num_indicator);
        // List style 2 makes both the carousel background and the bottom indicator background
        // transparent from the start; several styles later repeat the background change.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
            bottomIndicator.setIndicatorBackground(Color.TRANSPARENT);
        }
        titleStyleSixLayout = findViewById(R.id.rlTitleStyleSix);
        titleStyleSixBg = findViewById(R.id.vTitleStyleSixBg);
        titleStyleSixTitle = findViewById(R.id.tvTitleStyleSix);
        titleStyleSixIndex = findViewById(R.id.tvIndexStyleSix);
        floatContainer = findViewById(R.id.carousel_float);
    }

    /**
     * These four styles show progress bars through progressRecycler instead of the carousel's own
     * indicators and auto-play. The check reads the field, so it reflects the last built style.
     */
    public final boolean isProgressStyle() {
        return style == STYLE_9 || style == STYLE_107 || style == STYLE_110 || style == STYLE_111;
    }

    /**
     * Called from the video thumbnail click. The data is cast unchecked to T, and the view
     * argument is not used.
     */
    public final void onVideoThumbClick(CarouselData data, int position, View view) {
        onItemClick((T) data, position);
    }

    public final void onVideoSurfaceClick(CarouselData data, int position, View view) {
        onItemClick((T) data, position);
    }

    /**
     * Stops auto play, jumps to the index with no animation, and starts auto play again. The index
     * is passed to ViewPager2 as an adapter position as-is.
     */
    public final void scrollToPage(int index) {
        carouselView.stopAutoPlay();
        ((ViewPager2) carouselView.findViewById(R.id.viewPager2_carousel)).setCurrentItem(index, false);
        carouselView.startAutoPlay();
    }


    /**
     * The external listener wins; otherwise only NewsItemBean items navigate, and other item types
     * do nothing.
     */
    @Override
    public void onItemClick(T t, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(t, position);
        } else if (t instanceof NewsItemBean) {
            RouteNavigator.openNewsItem(getContext(), (NewsItemBean) t);
        }
    }

    /**
     * Goes through toString so that a Double such as 0.1 becomes the exact decimal "0.1", not its
     * binary expansion. For example, 1 / 3 at scale 2 with HALF_UP gives 0.33. A zero divisor
     * makes BigDecimal throw ArithmeticException.
     */
    public static BigDecimal divideDecimal(Number a, Number b, int scale, RoundingMode mode) {
        return new BigDecimal(a.toString())
                .divide(new BigDecimal(b.toString()), scale, mode);
    }

    // 仅在滚动停止（状态 0）时尝试播放当前页视频
    public final void refreshVideoAt(int type, int position) {
        // position is an adapter position stored by PageChangeListener; playVideoInPager converts
        // it to a real index. Any non-idle scroll state does nothing.
        if (type == TYPE_DEFAULT) {
            if (carouselView == null) {
                return;
            }
            playVideoInPager((ViewPager2) carouselView.findViewById(R.id.viewPager2_carousel), position);
        }
    }

    /**
     * Receives a real data index, not an adapter position. Both the PageChangeListener and the
     * initial post after setData call it.
     */
    public final void onPageSelected(int position) {
        if (carouselView == null) {
            return;
        }

        // The playing check must come before releaseVideo. While a video played, stateListener had
        // stretched the auto-play duration, and resumeAutoScroll puts back the 5000 ms interval or
        // refreshes the progress bar.
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            resumeAutoScroll();
        }

        // Any player left from the previous page is removed before the new page is shown.
        releaseVideo();

        // Only styles 1 and 6 have extra title views to keep in step; STYLE_1 here also covers
        // styles below 1, which are stored as STYLE_1.
        if (style == STYLE_1) {
            bottomIndicator.setPosition(position);
        } else if (style == STYLE_6) {
            // Items that ask to hide the title hide both the title background and the text, but
            // the index text stays visible.
            titleStyleSixBg.setVisibility(dataList.get(position).isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
            titleStyleSixTitle.setVisibility(dataList.get(position).isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
            titleStyleSixTitle.setText(dataList.get(position).getCarouselTitle());
            // The shown index is one-based: real position 2 in a five-item list gives the
            // arguments 3 and 5.
            titleStyleSixIndex.setText(getContext().getString(R.string.carousel_six_index, position + 1, dataList.size()));
        }
        // Forwarded after the local views are updated, with the real index.
        if (pageChangeCallback != null) {
            pageChangeCallback.onPageSelected(position);
        }
    }

    /**
     * Inner class, so it reads the outer view's style, pagesAdapter, carouselView and indicators.
     * A new instance is attached on every rebuild.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * Last selected adapter position; onPageScrollStateChanged hands it to refreshVideoAt when
         * the scroll becomes idle.
         */
        public int position = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Runs on every state change, but refreshVideoAt acts only when the state equals
            // TYPE_DEFAULT (idle).
            refreshVideoAt(state, position);

            if (null != pageChangeCallback) {
                pageChangeCallback.onPageScrollStateChanged(state);
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (null != pageChangeCallback) {
                // Only the position is mapped to a real index; offset and pixel values are passed
                // on unchanged.
                pageChangeCallback.onPageScrolled(pagesAdapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Stored as the raw adapter position, because playVideoInPager does its own
            // getRealPosition mapping.
            this.position = position;
            int currentRealPosition = pagesAdapter.getRealPosition(position);
            CommonCarouselView.this.onPageSelected(currentRealPosition);

            // The progress bar is moved to the new real index 500 ms later, on the carousel's
            // message queue.
            if (progressRecycler != null && isProgressStyle()) {
                carouselView.postDelayed(() -> selectIndicator(currentRealPosition), 500);
            }
            // Style 11's thumbnail strip is moved to the new index after a 50 ms post.
            if (imageIndicator != null && style == STYLE_11) {
                carouselView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageIndicator.setSelectedPosition(currentRealPosition);
                    }
                }, 50);
            }
        }

        /**
         * Only called from the delayed post above, which runs only after the progressRecycler null
         * check has passed.
         */
        public final void selectIndicator(int currentRealPosition) {
            progressRecycler.setSelectedPosition(currentRealPosition);
        }
    }

    /**
     * 释放视频资源
     */
    public void releaseVideo() {
        // Order matters: the pending start runnable and the state listener are cleared first, so
        // no delayed start or state callback reaches a player that is about to be detached.
        if (videoPlayer != null) {
            videoPlayer.removeCallbacks(autoPlayRunnable);
            videoPlayer.setGSYStateUiListener(null);
            // Only a player in a playing state is released; an idle one is just removed from its
            // container.
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.release();
            }
            // Detaching empties the page's video container, so the page shows its normal content
            // again.
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
        }
    }

    /**
     * Height is always the captured original plus the offset. With an original of 600 px,
     * overScrolledBy 40 gives 640 and 0 gives back 600; a negative value shrinks it.
     */
    public void adjustBannerHeight(int overScrolledBy) {
        if (carouselView != null) {
            // If this runs before layout, getHeight returns 0 and capture is tried again on the
            // next call.
            if (originalBannerHeight == 0) {
                originalBannerHeight = carouselView.getHeight();
            }
            int newHeight = originalBannerHeight + overScrolledBy;
            ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
            layoutParams.height = newHeight;
            carouselView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The float container is made visible if needed, then given a top-to-bottom gradient from
     * startColor to transparent.
     */
    public void setGradientOverlay(int startColor) {
        if (floatContainer.getVisibility() == View.GONE) {
            floatContainer.setVisibility(View.VISIBLE);
        }
        floatContainer.setBackground(ResourceUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                startColor, Color.TRANSPARENT));
    }

    /**
     * Plays the enlarge animation on the current page's ivImg image view. It needs a carouselView
     * built by setData.
     */
    public void enlargeCurrentImage() {
        ViewPager2 viewPager = carouselView.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the current item
            // is looked up there by adapter position.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            int currentItem = viewPager.getCurrentItem();
            ImageView currentImageView =
                    (ImageView) findItemImageView(recyclerView, currentItem, R.id.ivImg);
            if (currentImageView != null) {
                // A hardware layer is used for the animated image view, and fillAfter keeps it at
                // its final enlarged size after the animation ends.
                currentImageView.setLayerType(LAYER_TYPE_HARDWARE, null);
                Animation enlargeAnim =
                        AnimationUtils.loadAnimation(getContext(), R.anim.enlarge);
                enlargeAnim.setFillAfter(true);
                currentImageView.startAnimation(enlargeAnim);
            }
        }
    }

    /**
     * Undoes the paused state: progress styles restart their progress item, other styles restart
     * auto play at a 5000 ms interval.
     */
    public void resumeAutoScroll() {
        if (isProgressStyle()) {
            if (progressRecycler != null) {
                progressRecycler.refreshCurrentItem();
            }
        } else if (carouselView != null) {
            carouselView.stopAutoPlay();
            carouselView.setPlayDuration(5 * 1000);
            carouselView.startAutoPlay();
        }
    }

    /**
     * Stops the progress animation and any running auto play, then removes the video player so
     * nothing keeps playing while paused.
     */
    public void pauseAutoScroll() {
        if (isProgressStyle() && progressRecycler != null) {
            progressRecycler.stopAnimation();
        }
        if (carouselView != null && carouselView.isAutoPlaying()) {
            carouselView.stopAutoPlay();
        }
        releaseVideo();
    }

    /**
     * Looked up through ARouter on first use and cached; a null result is looked up again on the
     * next call.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (carouselView != null) {
            // Portrait resumes and landscape pauses. Both are posted to the carousel, so they run
            // after the current configuration pass; other orientations change nothing.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                carouselView.post(this::resumeAutoScroll);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                carouselView.post(this::pauseAutoScroll);
            }
        }
    }

    /**
     * Gives the existing adapter an empty list and sets it on the carousel again; dataList and the
     * style stay as they were.
     */
    public void refreshPages() {
        if (pagesAdapter != null && carouselView != null) {
            pagesAdapter.setData(new ArrayList<>());
            carouselView.setPages(pagesAdapter);
        }
    }

    /**
     * Shortcut with indicator color 0 and no channel bean.
     */
    public void setData(Context context, List<T> dataList, @CarouselStyle int style) {
        setDataWithColor(context, dataList, style, 0);
    }

    /**
     * Raw listener type; its onItemClick receives the item and the real data index.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only one external callback is kept; a later call replaces it.
     */
    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback pageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback;
    }

    /**
     * A non-zero preset stops adjustBannerHeight from measuring the carousel.
     */
    public void setOriginalBannerHeight(int originalBannerHeight) {
        this.originalBannerHeight = originalBannerHeight;
    }

    /**
     * Passes a null channel bean, so STYLE_112 falls back to the default background image.
     */
    public void setDataWithColor(Context context, List<T> dataList, @CarouselStyle int style, int indicatorColor) {
        setDataWithBean(context, dataList, style, indicatorColor, null);
    }

    /**
     * Has two paths: reuse the current carousel when the style is unchanged, or tear it down and
     * build the layout and adapter for the new style. Indicator visibility, auto play, the
     * infinite flag and first-page state are then set on both paths.
     */
    public void setDataWithBean(Context context, List<T> dataList, @CarouselStyle int style, int indicatorColor, ChannelBean channelBean) {
        // A null or empty list hides the whole view and keeps all previous state, including the
        // carousel and adapter.
        if (null != dataList && !dataList.isEmpty()) {
            setVisibility(View.VISIBLE);
            this.dataList = dataList;
            // Same style and an existing carousel: only the data is swapped, and no new layout,
            // adapter or page listener is created.
            if (this.style == style && carouselView != null) {
                pagesAdapter.setData(dataList);
                carouselView.setPages(pagesAdapter);
                // Titles are refreshed only when the bottom indicator is showing, that is, for a
                // style that took the default branch.
                if (bottomIndicator.getVisibility() == View.VISIBLE) {
                    bottomIndicator.setDataList(carouselTitles(dataList));
                }
                if (style == STYLE_11 && imageIndicator != null) {
                    imageIndicator.setImageUrlList(carouselImageUrls(dataList));
                }
                // On refresh styles 107 and 111 get 32 and the other progress styles get 48, with
                // 5 as the last argument in both cases.
                if (isProgressStyle() && progressRecycler != null) {
                    progressRecycler.configureLayout(dataList.size(), carouselView,
                            (style == STYLE_107 || style == STYLE_111) ? 32 : 48, 5);
                }
            } else {
                // The switch below reads the parameter, not this field, so a style below 1 (for
                // example 0) falls to the default branch, which builds the STYLE_1 layout.
                this.style = (style < 1) ? STYLE_1 : style;
                // Only needed when a carousel already exists. The title views of styles 1 and 6
                // are hidden here and shown again only by the branches that use them.
                if (carouselView != null) {
                    carouselView.stopAutoPlay();
                    // The old carousel layout, the container's only child, must leave the container
                    // before the next inflate. inflate() attaches to carouselContainer and returns
                    // the container, so findViewById(R.id.carousel) would otherwise return the
                    // first, stale carousel.
                    carouselContainer.removeAllViews();
                    bottomIndicator.setVisibility(View.GONE);
                    titleStyleSixLayout.setVisibility(View.GONE);
                }
                // Each branch must set carouselView and pagesAdapter, because the code after the
                // switch uses both without null checks.
                switch (style) {
                    case STYLE_2:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel2, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new SimpleCarouselAdapter(dataList);
                        carouselView.setPages((SimpleCarouselAdapter) pagesAdapter);
                        break;
                    case STYLE_3:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel3, carouselContainer)
                                .findViewById(R.id.carousel);
                        // With list style 2, style 3 uses 12-unit margin and spacing, zero top and
                        // bottom margins, a transparent background and the 16:9 corner item
                        // layout.
                        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                            carouselView.setMarginToParent(12);
                            carouselView.setItemInterval(12);
                            carouselView.setCarouselTopMargin(0);
                            carouselView.setCarouselBottomMargin(0);
                            carouselView.setIndicatorsBottomMargin(8);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                            pagesAdapter = new CarouselCornerAdapter<>(R.layout.layout_carousel_corner_16_9, dataList);
                        } else {
                            pagesAdapter = new CarouselCornerAdapter<>(dataList);
                        }
                        carouselView.setPages(pagesAdapter);
                        if (ChannelFlags.isTransparentCarouselBg()) {
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        // The two channel flags exclude each other here: corner indicators apply
                        // only when circle indicators are off. Only the circle branch uses
                        // indicatorColor for the selected dot, with white for the others.
                        if (ChannelFlags.useCircleIndicators()) {
                            carouselView.setIndicatorsGravity(Gravity.START | Gravity.BOTTOM);

                            carouselView.setIndicatorsLeftMargin(20);
                            carouselView.setIndicatorsBottomMargin(20);
                            carouselView.setIndicatorDrawables(R.drawable.indicator_4_4_circle, R.drawable.indicator_4_12_circle);
                            carouselView.setIndicatorColors(Color.WHITE, indicatorColor);
                        } else if (ChannelFlags.useCornerIndicators()) {
                            carouselView.setItemInterval(16);
                            carouselView.setIndicatorsGravity(Gravity.END | Gravity.BOTTOM);
                            carouselView.setIndicatorsLeftMargin(28);
                            carouselView.setIndicatorsBottomMargin(8);
                            carouselView.setIndicatorDrawables(R.drawable.indicator_4_4_corner_1_white40, R.drawable.indicator_12_4_corner_1);
                            carouselView.setCarouselBottomMargin(0);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case STYLE_4:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel4, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new CarouselCornerAdapter<>(dataList);
                        carouselView.setPages(pagesAdapter);
                        // The single-line title setting is applied to the adapter after setPages.
                        if (ChannelFlags.useSingleLineTitle()) {
                            ((CarouselCornerAdapter) pagesAdapter).setMaxLines(1);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case STYLE_106:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel106, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel106Adapter<>(dataList);
                        carouselView.setPages((Carousel106Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_8:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel8, carouselContainer)
                                .findViewById(R.id.carousel);
                        if (ChannelFlags.hideCarouselTopMargin()) {
                            carouselView.setCarouselTopMargin(0);
                        }
                        pagesAdapter = new CarouselCornerAdapter<>(dataList);
                        ((CarouselCornerAdapter) pagesAdapter).setMaxLines(1);
                        carouselView.setPages(pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_10:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel10, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new CarouselCornerAdapter<>(dataList);
                        ((CarouselCornerAdapter) pagesAdapter).setMaxLines(2);
                        carouselView.setPages(pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_5:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel5, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new CarouselCornerAdapter<>(dataList);
                        carouselView.setPages(pagesAdapter);
                        carouselView.setPageTransformers(new CarouselPageTransformer());
                        // Unselected dots use a fixed gray and the selected dot uses
                        // indicatorColor.
                        carouselView.setIndicatorColors(Color.parseColor("#A8A8A8"), indicatorColor);
                        break;
                    // Style 6 fills its title and one-based index (1 of size) for the first item
                    // before inflating; dataList.get(0) is safe because the list was checked
                    // non-empty.
                    case STYLE_6:
                        titleStyleSixLayout.setVisibility(View.VISIBLE);
                        titleStyleSixTitle.setText(dataList.get(0).getCarouselTitle());
                        titleStyleSixIndex.setText(context.getString(R.string.carousel_six_index, 1, dataList.size()));

                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel6, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new SimpleCarouselAdapter(dataList, false);
                        carouselView.setPages((SimpleCarouselAdapter) pagesAdapter);
                        break;
                    case STYLE_7:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel7, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel7Adapter(dataList);
                        carouselView.setPages((Carousel7Adapter) pagesAdapter);
                        // Unselected dots are indicatorColor at 40% alpha: withAlpha(0.4f,
                        // 0xFFFF0000) gives 0x66FF0000.
                        carouselView.setIndicatorColors(withAlpha(0.4f, indicatorColor), indicatorColor);
                        break;
                    case STYLE_9:
                        View progressStyleView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel9, carouselContainer);
                        // inflate with a root returns the container, so cl_container and
                        // prlv_progress are looked up in it; 4 dp is converted to pixels for top
                        // and bottom padding.
                        progressStyleView.findViewById(R.id.cl_container).setPadding(0,
                                (int) DensityUtils.dp2px(4), 0, (int) DensityUtils.dp2px(4));
                        carouselView = progressStyleView.findViewById(R.id.carousel);
                        pagesAdapter = new Carousel9Adapter(dataList);
                        carouselView.setPages((Carousel9Adapter) pagesAdapter);
                        carouselView.setIndicatorsVisibility(View.GONE);
                        progressRecycler = progressStyleView.findViewById(R.id.prlv_progress);
                        // The first build passes 48 for style 9, the same value used on refresh.
                        progressRecycler.configureLayout(dataList.size(), carouselView, 48, 5);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_101:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel1, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new CarouselAdapter3<T>(dataList);
                        carouselView.setPages((CarouselAdapter3) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_102:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel102, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel102Adapter<>(dataList);
                        carouselView.setPages((Carousel102Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_103:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel1, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel103Adapter<>(dataList);
                        carouselView.setPages((Carousel103Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_11:
                        // Style 11 adds a thumbnail strip fed with each item's image URL, in list
                        // order. Tapping a thumbnail calls scrollToPage with its index.
                        View carousel11View = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel11, carouselContainer);

                        carouselView = carousel11View.findViewById(R.id.carousel);
                        pagesAdapter = new SimpleCarouselAdapter(dataList, false);
                        carouselView.setPages((SimpleCarouselAdapter) pagesAdapter);
                        imageIndicator = carousel11View.findViewById(R.id.iv_carousel_indicator);
                        imageIndicator.setImageUrlList(carouselImageUrls(dataList));
                        imageIndicator.setOnClickListener(this::scrollToPage);
                        break;
                    // Styles 12 and 106 share one layout but use different adapters; likewise 101,
                    // 103 and the default branch share layout 1, and 108 uses the 107 layout.
                    case STYLE_12:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel106, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel12Adapter<>(dataList);
                        carouselView.setPages((Carousel12Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_111:
                        View carousel111View = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel_sjz, carouselContainer);

                        carouselView = carousel111View.findViewById(R.id.carousel);
                        TextView tvMore = carousel111View.findViewById(R.id.tv_more);
                        // The more link shows only when its feature switch is on, and opens a
                        // fixed channel code.
                        tvMore.setVisibility(AppFeatureSwitches.isCarouselMoreEnabled() ? View.VISIBLE : View.GONE);
                        tvMore.setOnClickListener(v -> openZdNews(context, v));
                        pagesAdapter = new Carousel111Adapter(dataList);
                        carouselView.setPages((Carousel111Adapter<T>) pagesAdapter);
                        carouselView.setIndicatorsVisibility(View.GONE);
                        progressRecycler = carousel111View.findViewById(R.id.prlv_progress);
                        progressRecycler.configureLayout(dataList.size(), carouselView, 32, 5);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_107:
                        View carousel107View = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel_pzh, carouselContainer);

                        carouselView = carousel107View.findViewById(R.id.carousel);
                        pagesAdapter = new Carousel107Adapter(dataList);
                        carouselView.setPages((Carousel107Adapter<T>) pagesAdapter);
                        carouselView.setIndicatorsVisibility(View.GONE);
                        progressRecycler = carousel107View.findViewById(R.id.prlv_progress);
                        progressRecycler.configureLayout(dataList.size(), carouselView, 32, 5);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_112:
                        final View carousel112View = LayoutInflater.from(context).inflate(
                                R.layout.layout_news_header_carousel_bg_banner, carouselContainer);
                        carouselView = carousel112View.findViewById(R.id.carousel);
                        final Carousel112Adapter<T> bgBannerAdapter = new Carousel112Adapter<>(dataList);
                        pagesAdapter = bgBannerAdapter;
                        carouselView.setPages(bgBannerAdapter);
                        // The page transformer gets 0.8 and 50 dp converted to pixels.
                        carouselView.setPageTransformers(new ScaleOffsetPageTransformer(0.8f, DensityUtils3.dpToPx(50f)));
                        final ImageView bgView = carousel112View.findViewById(R.id.iv_bg);
                        // A missing bean or an empty background URL falls back to the
                        // feature-switch default; TextUtils.isEmpty covers both null and "".
                        String bgImg = channelBean != null ? channelBean.getBgImg() : null;
                        if (TextUtils.isEmpty(bgImg)) {
                            bgImg = AppFeatureSwitches.getDefaultBgImage();
                        }
                        // The same drawable is passed in both drawable arguments.
                        ImageLoader4.loadImage(0, getContext(), bgView, bgImg, R.drawable.vc_default_image_3_4, R.drawable.vc_default_image_3_4);
                        break;
                    case STYLE_108:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel107, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel108Adapter<>(dataList);
                        carouselView.setPages((Carousel108Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_100:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel100, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel100Adapter<T>(dataList);
                        carouselView.setPages((Carousel100Adapter<T>) pagesAdapter);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_110:
                        View carousel110View = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel_jy, carouselContainer);
                        carouselView = carousel110View.findViewById(R.id.carousel);
                        pagesAdapter = new Carousel110Adapter<>(dataList);
                        carouselView.setPages((Carousel110Adapter<T>) pagesAdapter);
                        carouselView.setIndicatorsVisibility(View.GONE);
                        // Height is status bar plus two toolbar dimensions plus width × 211 / 375.
                        // Width 1080 gives 607 after truncation; with a 72 px status bar and
                        // dimensions of 147 and 120 px, the total is 946 px.
                        int statusBarHeight = DensityUtils2.getStatusBarHeight(context);
                        int toolbarHeight = (int) (context.getResources().getDimension(R.dimen.dimen49) +
                                context.getResources().getDimension(R.dimen.dimen40));

                        int contentHeight = (int) ((DensityUtils.getScreenWidth(context) * 211) / 375F);
                        int totalHeight = statusBarHeight + toolbarHeight + contentHeight;
                        ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
                        layoutParams.height = totalHeight;
                        carouselView.setLayoutParams(layoutParams);
                        progressRecycler = carousel110View.findViewById(R.id.prlv_progress);
                        progressRecycler.configureLayout(dataList.size(), carouselView, 32, 5);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_13:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel13, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel13Adapter<>(dataList);
                        carouselView.setPages((Carousel13Adapter<T>) pagesAdapter);
                        // List style 2 removes the top margin; otherwise it is 4.
                        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                            carouselView.setCarouselTopMargin(0);
                        } else {
                            carouselView.setCarouselTopMargin(4);
                        }
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_104:
                        final View carousel104View =
                                LayoutInflater.from(context).inflate(R.layout.layout_news_header_carousel104,
                                        carouselContainer);
                        carouselView = carousel104View.findViewById(R.id.carousel);
                        // The more icon opens a fixed channel code, and its handler ignores the
                        // view argument.
                        carousel104View.findViewById(R.id.iv_more).setOnClickListener(v -> openGyJzzz(context,
                                v));
                        pagesAdapter = new Carousel104Adapter<>(dataList);
                        carouselView.setPages((Carousel104Adapter<T>) pagesAdapter);
                        carouselView.setIndicatorsVisibility(View.GONE);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case STYLE_105:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel105, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new Carousel105Adapter<>(dataList);
                        carouselView.setPages((Carousel105Adapter<T>) pagesAdapter);
                        break;
                    // Covers STYLE_1, any value below 1 and any value without its own case. It is
                    // the only branch that shows the bottom title and number indicator and links
                    // it to the carousel as its fake-drag view.
                    default:
                        carouselView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel1, carouselContainer)
                                .findViewById(R.id.carousel);
                        pagesAdapter = new CarouselAdapter<T>(dataList);
                        carouselView.setPages((CarouselAdapter) pagesAdapter);
                        carouselView.setFakeDragView(bottomIndicator);
                        bottomIndicator.setVisibility(View.VISIBLE);
                        bottomIndicator.setIndicatorColor(indicatorColor);
                        bottomIndicator.setDataList(carouselTitles(dataList));
                        break;
                }
                // Adapter clicks come back to onItemClick here.
                pagesAdapter.setOnItemClickListener(this);
                // The listener is added to the new carousel; the old one left with the removed
                // layout.
                carouselView.addPageChangeCallback(new PageChangeListener());
                // Nested scrolling on the inner RecyclerView is turned off so an enclosing scroll
                // container does not take part in the pager's horizontal drags.
                final ViewPager2 viewPager = carouselView.findViewById(R.id.viewPager2_carousel);
                ((RecyclerView) viewPager.getChildAt(0)).setNestedScrollingEnabled(false);
                // The pager itself is hidden from accessibility services.
                viewPager.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            // Runs on both the reuse and rebuild paths. The listed styles show the carousel's own
            // indicators only when there is more than one item.
            if (style == STYLE_2
                    || style == STYLE_3
                    || style == STYLE_5
                    || style == STYLE_10
                    || style == STYLE_102
                    || style == STYLE_108
                    || style == STYLE_112
                    || style == STYLE_7
                    || style == STYLE_8
                    || style == STYLE_12
                    || style == STYLE_13
                    || style == STYLE_105
                    || style == STYLE_106
            ) {
                carouselView.setIndicatorsVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
            } else {
                // Progress styles, styles 6 and 11, the default branch and others not listed never
                // show the built-in indicators.
                carouselView.setIndicatorsVisibility(View.GONE);
            }
            // STYLE_5 loops and auto-plays even with one item; any other single-item list is set
            // non-infinite and its progress bar is hidden.
            if (dataList.size() > 1 || style == STYLE_5) {
                // Progress styles never use the carousel's auto play, and a device or user setting
                // checked by AutoPlayUtils can disable it for the others.
                if (!AutoPlayUtils.isAutoPlayDisabled(context) && !isProgressStyle()) {
                    carouselView.startAutoPlay();
                }
                if (isProgressStyle() && progressRecycler != null) {
                    progressRecycler.setVisibility(View.VISIBLE);
                }
                carouselView.setInfinite(true);
            } else {
                carouselView.setInfinite(false);
                if (isProgressStyle() && progressRecycler != null) {
                    progressRecycler.setVisibility(View.GONE);
                }
            }
            // Posted so it runs after the new pages are laid out. It resets the indicators to the
            // first item, then tries the first page's video even without a scroll event.
            carouselView.post(new Runnable() {
                @Override
                public void run() {
                    onPageSelected(0);
                    refreshVideoAt(TYPE_DEFAULT, 0);
                }
            });
            // The gradient runs from either a fixed hex color (festive mode or red theme) or the
            // theme color down to white, and it replaces any transparent background set above.
            if (ChannelFlags.useGradientCarouselBg()) {
                findViewById(R.id.carousel_container).setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                Color.parseColor(AppThemeInstance.getInstance().isFestiveMode() || AppFeatureSwitches.isRedThemeEnabled() ? "#df2717" : AppThemeInstance.getInstance().getThemeColorHex()),
                                Color.parseColor("#FFFFFF")
                        }));

            }
        } else {
            // Nothing else is reset, so a later non-empty call with the same style reuses the
            // existing carousel.
            setVisibility(GONE);
        }


    }

    /**
     * One title per item, in list order, so title indexes match real data indexes; null titles are
     * kept as they are.
     */
    private List<String> carouselTitles(List<T> dataList) {
        List<String> titles = new ArrayList<>();
        for (T carouselData : dataList) {
            titles.add(carouselData.getCarouselTitle());
        }
        return titles;
    }

    /**
     * Same order as dataList, so thumbnail indexes line up with real indexes.
     */
    private List<String> carouselImageUrls(List<T> dataList) {
        List<String> urls = new ArrayList<>();
        for (T carouselData : dataList) {
            urls.add(carouselData.getCarouselImg());
        }
        return urls;
    }

    /**
     * alpha is a fraction of 255, clamped to 0..255: 0.4 gives 102 (0x66), 1.5 clamps to 255 and
     * -1 clamps to 0.
     */
    public static int withAlpha(float alpha, int color) {
        final int alpha255 = Math.min(255, Math.max(0, (int) (255 * alpha)));
        // The color's alpha byte is masked off first, so the addition works like a bitwise OR;
        // alpha 255 makes the result negative, which is normal for an opaque ARGB int.
        return (alpha255 << 24) + (color & 0x00ffffff);
    }

    /**
     * Source-only annotation listing the accepted style numbers; they run from 1 to 13, 100 to
     * 108, and 110 to 112.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarouselStyle {
        int STYLE_1 = 1;
        int STYLE_2 = 2;
        int STYLE_3 = 3;
        int STYLE_4 = 4;
        int STYLE_5 = 5;
        int STYLE_6 = 6;
        int STYLE_7 = 7;
        int STYLE_8 = 8;
        int STYLE_9 = 9;
        int STYLE_10 = 10;
        int STYLE_11 = 11;
        int STYLE_12 = 12;
        int STYLE_13 = 13;
        int STYLE_100 = 100;
        int STYLE_101 = 101;
        int STYLE_102 = 102;
        int STYLE_103 = 103;
        int STYLE_104 = 104;
        int STYLE_105 = 105;
        int STYLE_106 = 106;
        int STYLE_107 = 107;
        int STYLE_108 = 108;
        int STYLE_110 = 110;
        int STYLE_111 = 111;
        int STYLE_112 = 112;
    }

    /**
     * The view argument is unused; it is there so a click lambda can forward to this method.
     */
    public static void openZdNews(Context context, View v) {
        RouteNavigator.openChannelByCode(context, "zdnews");
    }

    public static void openGyJzzz(Context context, View v) {
        RouteNavigator.openChannelByCode(context, "gy_jzzz");
    }

    /**
     * Clears the video container first, then adds a player to the current page only if no audio,
     * other video or TTS state 1 is active and the item has a video URL.
     */
    public void playVideoInPager(ViewPager2 viewPager2, int position) {
        // The data can be empty after refreshPages even though dataList still holds the old list;
        // only a null or empty dataList stops here.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // position is an adapter position; the real index chooses the item, while the container is
        // found below by getCurrentItem.
        int realPosition = pagesAdapter.getRealPosition(position);
        final CarouselData data = dataList.get(realPosition);
        String carouselImg = data.getCarouselImg();
        String carouselVideo = data.getCarouselVideo();
        // ViewPager2's direct children include its RecyclerView, and findViewById on it returns
        // only the first video container in that subtree, which is emptied.
        for (int k = 0; k < viewPager2.getChildCount(); k++) {
            View child = viewPager2.getChildAt(k);
            if (child.getVisibility() == VISIBLE) {
                ViewGroup videoContainer = child.findViewById(R.id.video_player_container);
                if (videoContainer != null) {
                    videoContainer.removeAllViews();
                }
            }
        }

        // 如果正在播放音频，不播放视频
        if (AudioPlayerManager.getInstance().isPlaying()
                || GSYVideoManager.instance().isPlaying()
                || AudioPlayerManager.getInstance().getAudioPlayer() != null && getTtsService() != null && getTtsService().getState() == 1
        ) {
            return;
        }
        // An item with no video URL gets no player; the cleared container stays empty.
        if (!TextUtils.isEmpty(carouselVideo)) {
            // The container is found in the current page's view holder, so a page that is not laid
            // out yet returns null and no player is made.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            int currentItem = viewPager2.getCurrentItem();

            ViewGroup videoContainer = (ViewGroup)
                    findItemImageView(recyclerView, currentItem, R.id.video_player_container);

            if (videoContainer == null) return;

            // A fresh player is made on each call; the previous one was already removed by
            // releaseVideo in onPageSelected.
            videoPlayer = new CoverVideoPlayer(getContext());
            videoContainer.addView(videoPlayer);

            // The thumbnail shows the item's carousel image until playback starts.
            videoPlayer.loadThumb(getContext(), carouselImg);
            // The listeners capture the real index, not the adapter position. onItemClick
            // therefore receives an index into dataList.
            videoPlayer.getThumbImage().setOnClickListener(view -> onVideoThumbClick(data, realPosition, view));
            videoPlayer.getSurface_container().setOnClickListener(view -> onVideoSurfaceClick(data, realPosition, view));
            // Only sets the URL; playback starts when autoPlayRunnable clicks the start button.
            videoPlayer.setUpLazy(
                    carouselVideo,
                    true,
                    null, null, "");
            videoPlayer.setGSYStateUiListener(stateListener);
            // The one-second delay gives a quick swipe the chance to cancel the start through
            // releaseVideo.
            videoPlayer.postDelayed(autoPlayRunnable, 1000);
        }
    }

    /**
     * Returns the child view with the given id inside the holder at an adapter position, or null
     * when the layout manager, the laid-out view or the holder is missing; callers use it for both
     * ImageView and ViewGroup.
     */
    public View findItemImageView(RecyclerView recyclerView, int position, int resource) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;
        View childAt = layoutManager.findViewByPosition(position);
        if (childAt == null) return null;
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
        if (viewHolder == null) return null;
        return viewHolder.itemView.findViewById(resource);
    }

    /**
     * Cleared by releaseVideo before a player is detached, so only the active player reports here.
     */
    public final GSYStateUiListener stateListener = new GSYStateUiListener() {
        @Override
        public void onStateChanged(int state) {
            // Needed because the player can report states before any carousel exists.
            if (carouselView == null) {
                return;
            }
            // 2: 播放中；5、6、7: 暂停、播放完成、出错
            if (state == 2) {
                // While playing, non-progress styles restart auto play with the largest int
                // duration, so the pager does not move on during the video.
                if (!isProgressStyle()) {
                    carouselView.stopAutoPlay();
                    carouselView.setPlayDuration(Integer.MAX_VALUE);
                    carouselView.startAutoPlay();
                }
                // The payload 1 or 0 is sent to the adapter with the player's play position, to
                // refresh that item without a full rebind.
                pagesAdapter.notifyItemChanged(videoPlayer.getPlayPosition(), 1);
            } else if (state == 5 || state == 6 || state == 7) {
                // Progress styles just remove the player; other styles restore the 5000 ms
                // interval and move to the next page at once.
                if (isProgressStyle()) {
                    releaseVideo();
                } else {
                    carouselView.stopAutoPlay();
                    carouselView.setPlayDuration(5 * 1000);
                    carouselView.startAutoPlay();
                    carouselView.nextPage();
                }
                pagesAdapter.notifyItemChanged(videoPlayer.getPlayPosition(), 0);
            }
        }
    };
}
