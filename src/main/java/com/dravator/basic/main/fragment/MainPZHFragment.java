/*
 * Builds a home screen whose channel tabs sit in a pill-shaped indicator inside the title bar,
 * plus two overlays added to rootLayout: a floating news carousel at the bottom-right and a
 * collapsible audio wake-up bar at the bottom-left. The float card is driven through
 * floatAnimationRunnable: five seconds after it appears, or after a touch that is not a tap ends,
 * it slides half its width aside, and a tap or item click brings it back and restarts the timer.
 * The audio bar appears once the delayed news request succeeds; its buttons and dialog play items
 * through the shared ListAudioPlayer, which is tagged with this fragment's hashCode so callbacks
 * and events only update the bar for audio this page started. setupViewPager starts both the
 * channel load and the news load.
 */
package com.dravator.basic.main.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.AnalyticsTracker;
import cn.eltetor.ActionLogManager;
import cn.eltetor.DensityUtils;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelUtil;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.DeviceState;
import cn.eltetor.DimensionUtils;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.FloatPopAdapter;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NewsLogBean;
import androidx.annotation.NonNull;
import cn.eltetor.NrrHelper;
import androidx.annotation.Nullable;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.BaseObserver;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.BoldClipPagerTitleView;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.floatbanner.SafeCarouselView;
import com.dravator.basic.main.widget.wakeup.WakeupDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainPZHFragment")
public class MainPZHFragment extends MainFragment {

    /**
     * Milliseconds the float card stays fully visible before floatAnimationRunnable slides it
     * aside; reused after drags, taps and the slide-back.
     */
    public static final int FLOAT_AUTO_HIDE_DELAY = 5000;

    public MotionLayout audioMotionLayout;
    public TextView audioTitleView;
    /**
     * Wake-up news list from loadNewsList; null until a response arrives, and playAudioAt,
     * showAudioWakeupBar and the title dialog index into it directly.
     */
    public List<NewsItemBean> newsList = null;
    public XYPlayButton playButton;
    public WakeupDialog wakeupDialog;
    /**
     * Collapse task posted by the expand tap; kept in a field so the collapse icon can cancel the
     * same instance with removeCallbacks.
     */
    public Runnable collapseAudioBarRunnable;
    public TextView playStateView;

    /**
     * Current float animator: either the repeating slide-out held by FloatAnimationPauseListener
     * or the short slide-back; each new one replaces the last.
     */
    public ObjectAnimator floatAnimator;
    public View floatNewsView;
    /**
     * True from the start of the slide-out until animateFloatBack runs; it blocks a second
     * slide-out and lets onPopItemClick tell a reveal click from an open click.
     */
    public boolean floatAnimationStarted;

    /**
     * One Runnable instance, so every removeCallbacks call matches what postDelayed queued; a new
     * method reference each time would not be found in the queue.
     */
    public final Runnable floatAnimationRunnable = this::startFloatAnimation;


    /**
     * Bridges player callbacks to this page: prepared items are logged as clicks, completed items
     * as views, and start, pause, finish and close switch the play button and label.
     */
    public final ListAudioPlayer.AudioPlayListener audioPlayerListener = new ListAudioPlayer.AudioPlayListener() {
        @Override
        public void onItemPrepared(NewsItemBean newsItemBean) {
            trackNewsClick(newsItemBean);
        }

        @Override
        public void onPlayFinished() {
            showAudioPlayState();
        }

        @Override
        public void onPause() {
            showAudioPlayState();
        }

        @Override
        public void onStart() {
            showAudioPlayingState();
        }

        @Override
        public void onItemComplete(NewsItemBean newsItemBean) {
            trackNewsView(newsItemBean);
        }

        @Override
        public void onPlayStarted() {
            showAudioPlayingState();
        }

        @Override
        public void onClose() {
            showAudioPlayState();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_pzh;
    }

    @Override
    public void buildTabFragments(int channelsSize) {
        // channelShow is forced to -1 only for the duration of the super call and then restored,
        // so the bean holds its earlier value once tab building is done.
        int channelShow = 0;
        if (footBean != null) {
            channelShow = footBean.getChannelShow();
            footBean.setChannelShow(-1);
        }
        super.buildTabFragments(channelsSize);
        if (footBean != null) {
            footBean.setChannelShow(channelShow);
        }
    }

    /**
     * Page selection read from the "selectFragmentType" preference; 0 is the first page, other
     * values are used as pager and indicator positions.
     */
    public int fragmentType = 0;

    /**
     * Writes the stored selection (default 0) into fragmentType as well as returning it; in
     * store-check channel mode a stored 1 becomes 0, so that mode opens on the first page.
     */
    private int resolveFragmentType() {
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 1 && AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
            fragmentType = 0;
        }
        return fragmentType;
    }

    @Override
    public void initViews() {
        super.initViews();
        DeviceState.recordPage(getClass().getName());
        // The key includes the version name, so each version gets its own flag, set true on its
        // first initViews.
        if (!SpUtils.getBoolean(context, "FIRST_INSTALL" + DensityUtils.getAppVersionName(context))) {
            SpUtils.putBoolean(context, "FIRST_INSTALL" + DensityUtils.getAppVersionName(context), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        if (event != null) {
            final ListAudioPlayer player = AudioPlayerManager.getInstance().getAudioPlayer();
            // The player records its owner as a page's hashCode; only when this fragment owns it
            // is the playing item's title shown.
            if (player != null && player.getPageIdentityHashCode() == hashCode()) {
                // Assumes the play position indexes the play list; the element is cast to
                // NewsItemBean.
                NewsItemBean item = (NewsItemBean) player.getPlayList().get(player.getPlayPosition());
                if (audioTitleView != null) {
                    audioTitleView.setText(item.getTitle());
                    return;
                }
            }
            // Reached when another page owns the player, no player exists, or the title view is
            // not yet inflated: the bar is reset to the paused label and the first wake-up title.
            showAudioPlayState();
            if (audioTitleView != null && newsList != null && !newsList.isEmpty()) {
                audioTitleView.setText(newsList.get(0).getTitle());
            }
        }
    }

    public final void showAudioPlayState() {
        if (playButton != null) {
            playButton.showPaused();
        }
        if (playStateView != null) {
            playStateView.setText(R.string.picture_library_play_audio);
        }
    }

    public final void showAudioPlayingState() {
        ListAudioPlayer player = AudioPlayerManager.getInstance().getAudioPlayer();
        if (player != null) {
            // 播放的不是本页面的音频时，显示为未播放
            if (player.getPageIdentityHashCode() != hashCode()) {
                showAudioPlayState();
                return;
            }
            // A play statistic is reported only for this page's own item; with no player at all
            // the playing state is still shown, without a report.
            NewsItemBean item = (NewsItemBean) player.getPlayList().get(player.getPlayPosition());
            AppStatisticUtils.getInstance().reportPlayEvent(ContentParamUtils.buildNewsItemParams(item));
        }
        if (playButton != null) {
            playButton.showPlaying();
        }
        if (playStateView != null) {
            playStateView.setText(R.string.picture_library_pause_audio);
        }
    }

    /**
     * Sticky, so a float event posted before this fragment registered is delivered on
     * registration; a null bean list is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatSpacialEvent event) {
        List<PopDataBean> popDataList = event.getBean();
        if (popDataList != null) {
            showFloatNews(popDataList);
        }
    }

    /**
     * 显示可拖动的浮动新闻，一段时间后向右侧半隐藏。
     */
    public void showFloatNews(List<PopDataBean> popDataList) {
        // Nothing is shown without a root layout or with a null or empty list.
        if (rootLayout == null || popDataList == null || popDataList.isEmpty()) {
            return;
        }

        // Tears down the previous card first (pending slide, animator with its listeners, and the
        // old container found by tag) so repeated events leave one card and no stale timer.
        if (floatNewsView != null) {
            floatNewsView.removeCallbacks(floatAnimationRunnable);
        }

        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator.removeAllListeners();
            floatAnimator = null;
        }

        View oldView = rootLayout.findViewWithTag("FloatNewsContainer");
        if (oldView != null) {
            rootLayout.removeView(oldView);
        }

        // Inflated without a parent; its layout params are supplied when it is added to rootLayout
        // below.
        View floatView = LayoutInflater.from(context).inflate(R.layout.pzh_layout_news_float_advert, null);
        floatView.setTag("FloatNewsContainer");
        floatNewsView = floatView.findViewById(R.id.cl_mid_news);
        SafeCarouselView mvAd = floatView.findViewById(R.id.cv_pop);

        // Item clicks go to onPopItemClick, which decides between revealing the card and opening
        // the item.
        mvAd.setAdapter(new FloatPopAdapter(context, popDataList, this::onPopItemClick));
        // A single item is not auto-scrolled; with two or more the carousel advances every 3000
        // ms.
        if (popDataList.size() > 1) {
            mvAd.startAutoScroll(3000); // 3秒切换
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The container is anchored bottom-right 100 dp up; dragging later changes the inner
        // card's margin, not this one.
        params.bottomMargin = DensityUtils3.dp2px(100);
        rootLayout.addView(floatView, params);

        // 关闭按钮逻辑
        View closeImageView = floatView.findViewById(R.id.iv_news_close);
        // The lambda captures this floatView, so the close button removes its own container.
        closeImageView.setOnClickListener(v -> closeFloatNews(floatView, v));

        // 拖动功能
        setupFloatDrag(floatNewsView);
        // 启动动画
        floatAnimationStarted = false;
        // Posted on floatNewsView, the same view the touch and click handlers cancel it on.
        floatNewsView.postDelayed(floatAnimationRunnable, FLOAT_AUTO_HIDE_DELAY);
    }

    private void startFloatAnimation() {
        // Skips when already slid out, when there is no card, or when the card is not visible at
        // run time.
        if (floatAnimationStarted || floatNewsView == null || floatNewsView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The distance is half the card's width in int arithmetic, then widened: a 301 px wide
        // card shifts 150 px to the right.
        PropertyValuesHolder translationX = PropertyValuesHolder
                .ofFloat("translationX", 0f, (floatNewsView.getRight() - floatNewsView.getLeft()) / 2);
        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatNewsView, translationX).setDuration(400);
        // REVERSE with INFINITE repeats would bounce back and forth; FloatAnimationPauseListener
        // pauses it at the first repeat, so the card stays at the half-width offset.
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        // Added right after start(); the first repeat is still 400 ms ahead, so the listener sees
        // it.
        floatAnimator.addListener(new FloatAnimationPauseListener(this));
        // Set only after a real start, so an early return above leaves a later call free to try
        // again.
        floatAnimationStarted = true;
    }

    /**
     * Requires the card to be attached with RelativeLayout.LayoutParams, as the cast below needs;
     * that one params object is mutated on every drag step.
     */
    private void setupFloatDrag(View floatView) {
        if (floatView == null || floatView.getParent() == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatView.getLayoutParams();
        // The platform slop separates taps from drags in both the move and the up checks.
        final int touchSlop = ViewConfiguration.get(floatView.getContext()).getScaledTouchSlop();

        floatView.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates at touch-down plus the last Y used for incremental drag
            // steps, kept in the listener across events.
            float startX = 0, startY = 0, lastY = 0;
            boolean dragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // More than 5 px of translation means the card is slid out or still moving;
                // recomputed for each event.
                boolean isAnim = floatView.getTranslationX() > 5;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastY = event.getRawY();
                        dragging = false;
                        // A touch stops the pending slide-out and any running animator, so the
                        // card does not move under the finger.
                        floatView.removeCallbacks(floatAnimationRunnable);
                        if (floatAnimator != null && floatAnimator.isRunning()) {
                            floatAnimator.cancel();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float mx = event.getRawX(), my = event.getRawY();
                        float dx = Math.abs(mx - startX), dy = Math.abs(my - startY);
                        // A drag starts only when movement is mostly vertical and beyond the slop;
                        // horizontal moves never drag. Once it starts, the parent may no longer
                        // take the gesture.
                        if (!dragging && dy > dx && dy > touchSlop) {
                            dragging = true;
                            lastY = my;
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        if (dragging) {
                            // Screen Y grows downward while bottomMargin grows upward: a finger
                            // moving from 500 to 480 gives offsetY 20 and lifts the card 20 px.
                            float offsetY = lastY - my;
                            lastY = my;
                            int newMargin = params.bottomMargin + (int) offsetY;

                            View parent = (View) floatView.getParent();
                            if (parent != null) {
                                // Clamped to 0 through parent height minus card height, so the
                                // card stays inside its parent.
                                int maxBottom = parent.getHeight() - floatView.getHeight();
                                newMargin = Math.max(0, Math.min(newMargin, maxBottom));
                                params.bottomMargin = newMargin;
                                floatView.setLayoutParams(params);
                            }
                            return true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float upx = event.getRawX(), upy = event.getRawY();
                        float dst = (float) Math.sqrt(Math.pow(upx - startX, 2) + Math.pow(upy - startY, 2));
                        // A tap without a drag on a slid-out card brings it back instead of
                        // reaching the carousel; animateFloatBack reposts the timer itself.
                        if (!dragging && dst < touchSlop && isAnim) {
                            animateFloatBack(floatView);
                            return true;
                        }
                        // Any other release clears the drag and restarts the five-second
                        // countdown.
                        dragging = false;
                        floatView.removeCallbacks(floatAnimationRunnable);
                        floatView.postDelayed(floatAnimationRunnable, FLOAT_AUTO_HIDE_DELAY);
                        break;
                }
                // Events are consumed while dragging, and on a slid-out card every event after
                // DOWN is consumed so children get no click; otherwise the card's own handling
                // runs.
                if (dragging) {
                    return true;
                }
                if (isAnim && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });
    }

    public final void onPopItemClick(PopDataBean popDataBean) {
        // A click while slid out only brings the card back and restarts the timer; the item is not
        // opened.
        if (floatAnimationStarted && floatAnimator != null) {
            animateFloatBack(floatNewsView);
            floatNewsView.removeCallbacks(floatAnimationRunnable);
            floatNewsView.postDelayed(floatAnimationRunnable, FLOAT_AUTO_HIDE_DELAY);
        } else {
            // A click on the shown card opens the item and slides the card aside at once instead
            // of after the delay.
            RouteNavigator.handlePopData(context, popDataBean);
            if (floatNewsView != null) {
                floatNewsView.removeCallbacks(floatAnimationRunnable);
                // run() calls startFloatAnimation synchronously, subject to its guard.
                floatAnimationRunnable.run();
            }
        }
    }

    public final void closeFloatNews(View floatView, View clickedView) {
        // 取消所有动画与监听
        if (floatAnimator != null) {
            // cancel() runs end listeners synchronously, so a slide-back end handler may post the
            // slide-out here; the removeCallbacks below clears it because it comes after.
            floatAnimator.cancel();
            floatAnimator.removeAllListeners();
        }
        if (floatNewsView != null) {
            floatNewsView.removeCallbacks(floatAnimationRunnable);
        }

        // 从 rootLayout 中移除整个弹窗
        rootLayout.removeView(floatView);
    }

    /**
     * Returns the card from its current offset to translationX 0 in 250 ms and restarts the
     * countdown when done.
     */
    public final void animateFloatBack(View floatView) {
        if (floatView == null) return;

        // 取消正在运行的任务或动画
        if (floatAnimator != null) {
            // Cancelling an earlier slide-back fires its end handler, which sets translation to 0,
            // so the new animation then starts from 0.
            floatAnimator.cancel();
        }

        // Cleared so startFloatAnimation may run again when the countdown expires.
        floatAnimationStarted = false;

        // 创建新动画：x 动画到 0
        floatAnimator = ObjectAnimator.ofFloat(floatView, "translationX", floatView.getTranslationX(), 0f);
        floatAnimator.setDuration(250);
        floatAnimator.setInterpolator(new DecelerateInterpolator());

        floatAnimator.addListener(new AnimatorListenerAdapter() {
            // Also runs when this animator is cancelled, since an ObjectAnimator reports end after
            // cancel; the touch-down handler cancels it this way.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束，重置 translationX = 0
                floatView.setTranslationX(0);
                // 重新开始自动初始动画任务
                floatView.removeCallbacks(floatAnimationRunnable);
                // Remove-then-post keeps a single pending slide-out.
                floatView.postDelayed(floatAnimationRunnable, FLOAT_AUTO_HIDE_DELAY);
            }
        });

        floatAnimator.start();
    }


    public final void trackNewsClick(NewsItemBean newsItemBean) {
        LogUtils.d("XyStatistic—newsClickTrack:" + newsItemBean.getTitle());
        // Starts the "NewsView" page timer before sending the click event built from the item.
        ActionLogManager.getInstance().trackPageStart("NewsView");
        NewsLogBean tf = buildTrackBean(newsItemBean);
        ActionLogManager.getInstance().sendEvent(tf);
    }

    public final void trackNewsView(NewsItemBean newsItemBean) {
        LogUtils.d("XyStatistic—newsViewTrack:" + newsItemBean.getTitle());
        NewsLogBean tf = buildTrackBean(newsItemBean);
        // Completed items go through sendPendingEvent, while clicks use sendEvent.
        ActionLogManager.getInstance().sendPendingEvent(tf);
    }

    @NonNull
    public final NewsLogBean buildTrackBean(NewsItemBean newsItemBean) {
        NewsLogBean tf = new NewsLogBean();
        tf.setId(newsItemBean.getId());
        tf.setTitle(newsItemBean.getTitle());
        tf.setUrl(newsItemBean.getUrl());
        tf.setPublishTime(newsItemBean.getPublishTime());
        tf.setChannelId(newsItemBean.getChannelId());
        tf.setCoverImg(newsItemBean.getMCoverImg_s());
        return tf;
    }

    /**
     * True at most once per formatted date and only from 05:00 to 09:59 local time; a true result
     * stores today, so later calls that day return false.
     */
    public boolean isFirstLaunchToday() {
        String lastDate = SpUtils.getString(context, "wakeup_last_launch_date");
        String today = DateUtils3.formatDate(System.currentTimeMillis());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A launch outside the window stores nothing: a first launch at 11:00 still leaves an
        // 08:00 launch next day eligible.
        if (hour >= 5 && hour < 10 && !today.equals(lastDate)) {
            SpUtils.putString(context, "wakeup_last_launch_date", today);
            return true;
        }
        return false;
    }

    public final void loadNewsList() {
        // Requests the "qichuanghao" list, holds the result 2 s, and delivers it on the main
        // thread bound to this fragment's lifecycle.
        NrrHelper.fetchChannelList("qichuanghao")
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult t) {
                        // A successful response overwrites newsList, even with null; the bar is
                        // added only when the new list is non-empty.
                        if (t != null && t.isSuccess()) {
                            newsList = t.getList();
                            if (newsList != null && !newsList.isEmpty()) {
                                showAudioWakeupBar();
                            }
                        }
                    }

                    // Errors are dropped, so no bar appears and nothing retries.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Precondition: newsList non-empty, as its first title is read below. Each call adds another
     * bar to rootLayout and repoints the fields at it.
     */
    public final void showAudioWakeupBar() {
        // 加载音频播放条
        View audioBarView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_audio_bottom_wakeup, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Bottom-left with the same 100 dp margin the float card uses on the right.
        layoutParams.bottomMargin = DensityUtils3.dp2px(100f);

        rootLayout.addView(audioBarView, layoutParams);

        audioMotionLayout = audioBarView.findViewById(R.id.mlAudio);
        final LinearLayout collapseLayout = audioBarView.findViewById(R.id.llCollapse);
        final ConstraintLayout expandLayout = audioBarView.findViewById(R.id.clExpand);
        final ImageView collapseIcon = audioBarView.findViewById(R.id.ivLeft);
        audioTitleView = audioBarView.findViewById(R.id.tv_audio_title);
        final MaterialCardView startLayout = audioBarView.findViewById(R.id.fl_start);
        playButton = audioBarView.findViewById(R.id.start);
        playStateView = audioBarView.findViewById(R.id.tvPlayState);

        // Moves the bar back to its start state; held in a field so the collapse icon can cancel
        // it.
        collapseAudioBarRunnable = new Runnable() {
            @Override
            public void run() {
                if (audioMotionLayout != null) {
                    audioMotionLayout.transitionToStart();
                }
            }
        };

        collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioMotionLayout != null) {
                    // Expands, then collapses 3000 ms later unless the collapse icon cancels
                    // first; each tap posts another collapse.
                    audioMotionLayout.transitionToEnd();
                    // 一段时间后收回
                    audioMotionLayout.postDelayed(collapseAudioBarRunnable, 3000);
                }
            }
        });

        collapseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioMotionLayout != null) {
                    // Cancels the pending auto-collapse so it cannot fire later, then collapses
                    // now.
                    if (collapseAudioBarRunnable != null) {
                        audioMotionLayout.removeCallbacks(collapseAudioBarRunnable);
                    }
                    audioMotionLayout.transitionToStart();
                }
            }
        });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the first wake-up item; playAudioAt toggles instead if this page is
                // already playing it.
                playAudioAt(0);
            }
        });
        audioTitleView.setText(newsList.get(0).getTitle());
        audioTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created once and reused; its data is reset from the current newsList on each
                // open, tagged with this page's hashCode.
                if (wakeupDialog == null) {
                    wakeupDialog = new WakeupDialog(rootLayout);
                }
                wakeupDialog.setData(newsList, MainPZHFragment.this.hashCode(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The dialog position is used directly as the index into newsList.
                        playAudioAt(position);
                    }
                });
                wakeupDialog.show();
            }
        });

        // Also stores today's date as a side effect when true.
        boolean wakeupNecessary = isFirstLaunchToday();

        // Only the first launch in the morning window expands the bar on its own, 2 s after it is
        // added.
        if (wakeupNecessary) {
            // 延迟进入动画
            audioMotionLayout.postDelayed(this::onAudioBarShown, 2000);
        }

        audioMotionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int id) {
                // Reports the "起床号" mini-app as on when the bar reaches the end state used by the
                // expand handlers, and off at the start state.
                if (id == R.id.end) {
                    AnalyticsTracker.getInstance().applyMiniAppByName("起床号", true);
                } else if (id == R.id.start) {
                    AnalyticsTracker.getInstance().applyMiniAppByName("起床号", false);
                }
            }

            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }


    public final void onAudioBarShown() {
        if (audioMotionLayout != null) {
            // This MotionLayout has no transitionToEnd(Runnable): the collapse is scheduled as the
            // expansion starts.
            audioMotionLayout.transitionToEnd();
            // The 3000 ms count starts when the expansion starts, not when it finishes.
            scheduleAudioBarCollapse();
        }
    }

    public final void scheduleAudioBarCollapse() {
        if (audioMotionLayout != null) {
            audioMotionLayout.postDelayed(this::collapseAudioBar, 3000);
        }
    }

    public final void collapseAudioBar() {
        if (audioMotionLayout != null) {
            audioMotionLayout.transitionToStart();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        // Re-reads the preference without the store-check override that resolveFragmentType
        // applies; 0 shows page 0 and every other value page 1.
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void setupViewPager() {
        // After the base setup, the BELOW rule is dropped so the pager is no longer placed under
        // its anchor view; params of another type are left as they are.
        super.setupViewPager();
        // 移除 ViewPager 上方约束
        ViewGroup.LayoutParams vpParams = viewPager.getLayoutParams();
        if (vpParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams vpRelParams = (RelativeLayout.LayoutParams) vpParams;
            vpRelParams.removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(vpParams);
        }
        ChannelListParams params = new ChannelListParams();
        // The channel code depends on the variant flag, and cached channels may be used.
        params.setCode(ChannelFlags.isVariant10() ? "pzhsy" : "sy");
        params.setUseCache(true);
        ChannelUtil.loadChannelList(context, params,
                new ChannelUtil.OnChannelPreloadListener() {
                    @Override
                    public void onLoaded(ChannelListResult channelListResult) {
                        // A first channel of type 1 gets its alias prefixed, so "news" becomes
                        // "collapse_news", in the same list handed to handleChannelResult.
                        if (channelListResult != null && channelListResult.getList() != null && !channelListResult.getList().isEmpty()) {
                            ChannelBean channelBean = (ChannelBean) channelListResult.getList().get(0);
                            if (channelBean.getChannelType() == 1) {
                                channelBean.setAlias("collapse_" + channelBean.getAlias());
                            }
                        }
                        // Called for null or empty results too.
                        handleChannelResult(channelListResult);
                    }
                });
        // The news request starts right after the channel request, without waiting for onLoaded.
        loadNewsList();
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // channelTitles is read on each call, so notifyDataSetChanged after
                // applyChannelList picks up new titles; null counts as no tabs.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = DimensionUtils.dp2px(context, 34);
                float borderWidth = DimensionUtils.dp2px(context, 2);
                // The pill fills the 34 dp bar minus a 2 dp border above and below: 34 − 2×2 = 30
                // dp tall, with a 15 dp radius so its ends are fully round.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                // Both offsets inset the pill by that same 2 dp border.
                indicator.setYOffset(borderWidth);
                indicator.setXOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                BoldClipPagerTitleView pagerTitleView = new BoldClipPagerTitleView(context);
                pagerTitleView.setEnableBold(true);
                pagerTitleView.setText(channelTitles.get(index));
                pagerTitleView.setTextColor(Color.WHITE);
                pagerTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColorResource());
                pagerTitleView.setPadding(DimensionUtils.dp2px(context, 17),
                        0, DimensionUtils.dp2px(context, 17), 0);
                // Tapping a title switches the pager to that index.
                pagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                badgePagerTitleView.setInnerPagerTitleView(pagerTitleView);
                // The params exist because setInnerPagerTitleView has just added the title to the
                // badge view; the width is then fixed at 64 dp.
                ViewGroup.LayoutParams layoutParams = pagerTitleView.getLayoutParams();
                layoutParams.width = DensityUtils3.dp2px(64);
                pagerTitleView.setLayoutParams(layoutParams);
                return badgePagerTitleView;
            }

            private void onTabClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        };
    }

    public final void playAudioAt(int position) {
        // An open float window is closed before anything plays.
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        ListAudioPlayer listAudioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        // Precondition: newsList non-null and position in range; an out-of-range position throws
        // here.
        NewsItemBean newsItemBean = newsList.get(position);
        // With no player, one is created, registered globally, and the activity, which must be a
        // BaseActivity, is asked to show its float window later.
        if (listAudioPlayer == null) {
            // 创建播放器
            listAudioPlayer = new ListAudioPlayer(activity);
            AudioPlayerManager.getInstance().setAudioPlayer(listAudioPlayer);
            ((BaseActivity) activity).showFloatWindowDelay();
        } else if (listAudioPlayer.getPlayList() != null && listAudioPlayer.getPlayList().size() > listAudioPlayer.getPlayPosition()) {
            // 如果是当前页面播放的，而且资源id和播放的资源id一样，则直接触发播放按钮
            int pageHashcode = listAudioPlayer.getPageIdentityHashCode();
            // The size check above ensures this index exists.
            NewsItemBean playingItem = (NewsItemBean) listAudioPlayer.getPlayList().get(listAudioPlayer.getPlayPosition());
            // Same page and same item id: the start button toggles play or pause instead of
            // restarting, and an AudioPlayChangeEvent makes audioChange refresh the title.
            if (hashCode() == pageHashcode && TextUtils.equals(newsItemBean.getId(), playingItem.getId())) {
                listAudioPlayer.setListener(audioPlayerListener);
                listAudioPlayer.getStartButton().performClick();
                EventBusHelper.getDefault().post(new AudioPlayChangeEvent(hashCode()));
                return;
            }
        }
        // In every other case this page takes over the player: listener, owner hash, media type,
        // then the new list and start position.
        listAudioPlayer.setListener(audioPlayerListener);
        listAudioPlayer.setPageIdentityHashCode(hashCode());
        listAudioPlayer.applyMediaType(MediaType.audio, newsItemBean.getId());
        // 设置新的列表
        listAudioPlayer.setPlayList(newsList, position);
        // 设置播放位置
        listAudioPlayer.playAt(position);
    }


    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Override
    public void applyChannelList(List<ChannelBean> channelBeans) {
        // In store-check mode channels aliased "home_fuwu" or "home_ai" are dropped; every alias
        // must be non-null here.
        if (AppThemeInstance.getInstance().isStoreCheckChannel(requireContext())) {
            if (channelBeans != null) {
                List<ChannelBean> orderBeans = new ArrayList<>();
                for (ChannelBean channelBean : channelBeans) {
                    if (channelBean.getAlias().equals("home_fuwu") || channelBean.getAlias().equals("home_ai")) {
                        orderBeans.add(channelBean);
                    }
                }
                // Removed after the loop, since removing inside a for-each over the same list
                // would throw ConcurrentModificationException.
                channelBeans.removeAll(orderBeans);
            }
        }
        super.applyChannelList(channelBeans);
        // A stored 1 outside store-check mode moves the pager to position 1 and marks tab 1
        // selected; 0 needs no navigator update.
        int fragmentType = resolveFragmentType();
        setViewPagerPosition(fragmentType);
        getNavigatorAdapter().notifyDataSetChanged();
        if (fragmentType != 0) {
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(fragmentType);
            }
        }
    }

    @Override
    public void bindTitleBar() {
        // Precondition: footBean and its top nav are non-null.
        List<NavListBean> navListBeans = footBean.getTopNav().getNavList();
        if (navListBeans != null) {
            Iterator<NavListBean> iterator = navListBeans.iterator();
            while (iterator.hasNext()) {
                NavListBean next = iterator.next();
                // Among layout-1 items the first search tool is removed and the loop stops;
                // layout-1 items before it get icon "1", later ones are left as they are.
                if (next.getLayout() == 1) {
                    if (TextUtils.equals(next.getToolType(), AppTheme.ToolType.search.name())) {
                        // The iterator's own remove avoids ConcurrentModificationException.
                        iterator.remove();
                        break;
                    }
                    next.setIcon("1");
                }
            }
        }
        footBean.getTopNav().setNavList(navListBeans);
        // The title bar is rebuilt from the edited nav list before its indicator is read.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar.middleLayout.setVisibility(View.VISIBLE);
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        // 放置 MagicIndicator
        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);
        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg);

        // Store-check mode hides the right-side tool group.
        if (AppThemeInstance.getInstance().isStoreCheckChannel(requireContext())) {
            titleBar.rightFiveLayout.setVisibility(View.GONE);
        }
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode()) {
            // 头部背景替换成节日专用背景
            String festiveBg = AppFeatureSwitches.getNewFestiveTopBg();
            // With no configured URL the bundled festive image is used directly.
            if (TextUtils.isEmpty(festiveBg)) {
                AssetImageLoader.loadAsset(backgroundImage, "icon_home_festive_bg.png");
            } else {
                Glide.with(requireContext()).load(festiveBg).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AssetImageLoader.loadAsset(backgroundImage, "icon_home_festive_bg.png");
                        // On a failed download the bundled image is loaded instead; returning true
                        // stops Glide from applying its own failure handling to the target.
                        return true;
                    }
                }).into(backgroundImage);
            }
        }

    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // Interception is enabled only when requested and the current page is a
        // MainCollapseFragment; viewPager must be a CpnViewPager.
        boolean fragmentCollapse = fragments.get(viewPager.getCurrentItem()) instanceof MainCollapseFragment;
        ((CpnViewPager) viewPager).setShouldInterceptTouchEvent(shouldInterceptTouchEvent && fragmentCollapse);
    }
}
