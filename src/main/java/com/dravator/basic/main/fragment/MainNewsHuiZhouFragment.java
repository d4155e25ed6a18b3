/*
 * Runs a channel news page that places its scrolling content below the status bar and a top
 * banner, and tells a MainHuiZhouFragment parent to intercept touches while the app bar is
 * collapsed. It logs page views for the channel on each resume and logs the channel name on pause.
 * It also shows a floating advert overlay when a FloatEvent arrives. On that path, handleFloatNews
 * picks the adverts, showHZFloatView inflates and attaches the overlay, attachDragListener makes
 * it draggable and tappable, and startFloatAnimation slides it sideways. Those methods and their
 * listeners share floatView, translateAnimator, animationPaused and startAnimationTask, and
 * startFloatAnimation depends on floatView already being set by showHZFloatView.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import cn.eltetor.TypeResolver;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ImageLoader4;
import cn.eltetor.AnalyticsTracker;
import androidx.annotation.Nullable;
import cn.eltetor.ViewExt;
import cn.eltetor.ActionLogManager;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AdvertManager;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainNewsHuiZhouFragment")
public class MainNewsHuiZhouFragment extends MainFragment {
    public AppBarLayout appBarLayout;
    public ChannelBean channel;
    /**
     * Read from the "FOOT_INDEX" argument in onCreate; float adverts are shown only when it is 0.
     */
    public int footIndex2;
    /**
     * While true, any run of startAnimationTask returns at once; the tap handler also reads it to
     * choose between resuming the slide and opening the advert.
     */
    public boolean animationPaused;
    public ObjectAnimator translateAnimator;
    public View floatView;
    /**
     * Set by recordChannelResume; recordChannelPause logs nothing until this has been set at least
     * once.
     */
    public boolean resumed = false;

    /**
     * Kept in a field so that removeCallbacks can cancel exactly this posted instance before it is
     * rescheduled or the overlay is closed.
     */
    public final Runnable startAnimationTask = this::startFloatAnimation;
    public View coordinatorLayout;

    @Override
    public void initViews() {
        super.initViews();
        appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the COLLAPSED and EXPANDED states change the parent's interception flag;
                // intermediate states leave it as it was, and a parent of any other type is
                // ignored.
                if (state == State.COLLAPSED) {
                    if (getParentFragment() instanceof MainHuiZhouFragment) {
                        ((MainHuiZhouFragment) getParentFragment()).setShouldInterceptTouchEvent(true);
                    }
                } else if (state == State.EXPANDED) {
                    if (getParentFragment() instanceof MainHuiZhouFragment) {
                        ((MainHuiZhouFragment) getParentFragment()).setShouldInterceptTouchEvent(false);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_news_huizhou;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        coordinatorLayout = view.findViewById(R.id.view_coordinatorlayout);
        RelativeLayout.LayoutParams coordinatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        coordinatorParams.setMargins(0, BarUtils.getStatusBarHeight() + DensityUtils3.dp2px(49.0F), 0, 0);
        coordinatorLayout.setLayoutParams(coordinatorParams);

        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        FrameLayout frameLayout = view.findViewById(R.id.iv_huizhou_bg_home_top);
        // The banner frame is 89dp plus the status bar, which is 40dp taller than the 49dp content
        // offset above, so the banner reaches 40dp behind the top of the content.
        int height = BarUtils.getStatusBarHeight() + DensityUtils3.dp2px(89.0F);
        frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Festive mode uses a fixed drawable. Otherwise a banner from MainImageHelper is tried;
        // when it returns true the nav icon is tinted white to stay readable, and when it returns
        // false a bundled asset is loaded instead.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            frameLayout.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
        } else {
            if (MainImageHelper.addHpbBanner(frameLayout, appTheme, footIndex)) {
                titleBar.navTop1Iv.setColorFilter(Color.WHITE);
            } else {
                ViewExt.loadImage(frameLayout, "icon_bg_home_top_huizhou.png");
            }
        }
    }

    public final void startFloatAnimation() {
        // Also stops once the overlay has been closed (GONE), so a restart posted later does
        // nothing.
        if (animationPaused || floatView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Slides right by half the view's width, using integer division; a width of 121 px gives a
        // 60 px slide.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0,
                (floatView.getRight() - floatView.getLeft()) / 2);
        translateAnimator = ObjectAnimator.ofPropertyValuesHolder(floatView, translationX)
                .setDuration(500);
        // With REVERSE and INFINITE repeats, PauseOnRepeatListener pauses at each repeat, so every
        // start or resume plays exactly one leg: out to half width, then back to 0 on the next
        // resume.
        translateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimator.start();
        translateAnimator.addListener(new PauseOnRepeatListener(this));
        // From here a tap resumes the paused slide instead of opening the advert.
        animationPaused = true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were supplied; a null channel only disables logging and the
        // channel-based advert lookup.
        channel = getArguments().getParcelable("channel");
        footIndex2 = getArguments().getInt("FOOT_INDEX", 0);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The first lazy resume and every later resume both record a page view.
        recordChannelResume();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        recordChannelPause();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        recordChannelResume();
    }

    public final void recordChannelResume() {
        resumed = true;
        if (channel != null) {
            // The channel name is mapped to an analytics page id; an empty id means nothing is
            // logged.
            String channelName = AnalyticsTracker.getInstance().findPageId(channel.getName());
            if (!TextUtils.isEmpty(channelName)) {
                boolean sendLog = TypeResolver.shouldRecord("TYPE_PAGE", channelName);
                ActionLogManager.getInstance().trackPageView(channelName, sendLog);
            }
        }
    }

    public final void recordChannelPause() {
        if (!resumed) {
            return;
        }
        if (channel != null) {
            String channelName = channel.getName();
            channelName = AnalyticsTracker.getInstance().findPageId(channelName);
            if (!TextUtils.isEmpty(channelName)) {
                ActionLogManager.getInstance().trackSingleName(channelName);
            }
        }
    }

    /**
     * Delivered on the main thread because it inflates and adds views. A null bean in the event
     * means a lookup of the channel's float ads by id; otherwise that one bean is used. The
     * overlay is shown only when the list is non-null and non-empty, rootLayout exists, and
     * footIndex2 is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent floatEvent) {
        List<PopDataBean> floats = new ArrayList<>();
        final PopDataBean popDataBean = floatEvent.getBean();
        if (popDataBean == null) {
            if (channel != null) {
                floats = AdvertManager.getInstance().getFloatAds(channel.getId());
            }
        } else {
            floats.add(popDataBean);
        }
        if (floats != null && !floats.isEmpty() &&
                rootLayout != null) {
            if (footIndex2 == 0) {
                showHZFloatView(floats);
            }
        }
    }

    /**
     * Returns the first visible child whose hit rect, in the parent's coordinates, contains the
     * point after truncation to int, or null when none does. Tap coordinates from the detector are
     * relative to the float view, which matches these rects.
     */
    private View findChildAt(ViewGroup vg, float pointX, float pointY) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View childAt = vg.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                childAt.getHitRect(rect);
                if (rect.contains((int) pointX, (int) pointY)) {
                    return childAt;
                }
            }
        }
        return null;
    }

    public void showHZFloatView(List<PopDataBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        // Only the first two beans are used; any further ones are ignored.
        final PopDataBean popDataBean = dataBeans.get(0);
        PopDataBean popDataBean2 = null;
        if (dataBeans.size() > 1) {
            popDataBean2 = dataBeans.get(1);
        }
        //悬浮广告
        final View newsFloatLayout = LayoutInflater.from(context).inflate(R.layout.layout_news_float_advert_hz, null);

        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The overlay is anchored bottom-end, 180dp above the bottom of rootLayout.
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        rlParams.bottomMargin = DensityUtils3.dp2px(180.0F);


        View chatLayout = rootLayout.findViewById(R.id.cl_mid_news);
        if (chatLayout != null) {
            rootLayout.removeView(chatLayout);
        }
        rootLayout.addView(newsFloatLayout, rlParams);
        floatView = newsFloatLayout.findViewById(R.id.cl_mid_news);
        final ImageView imageView = newsFloatLayout.findViewById(R.id.iv_news);
        // The bean is stored as the view's tag so the tap handler can find which advert was hit
        // through findChildAt and getTag.
        imageView.setTag(popDataBean);
        ImageLoader4.loadImage(1, imageView.getContext(), imageView, popDataBean.getFloatUrl(),
                3f, null, 0, R.drawable.vc_default_image_1_1);
        if (popDataBean2 != null) {
            ImageView imageView2 = newsFloatLayout.findViewById(R.id.iv_news2);
            imageView2.setTag(popDataBean2);
            ImageLoader4.loadImage(1, imageView2.getContext(), imageView2, popDataBean2.getFloatUrl(),
                    3f, null, 0, R.drawable.vc_default_image_1_1);
        }
        newsFloatLayout.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the animation, drops its listeners and any pending restart, then hides
                // the view; because the view is then not VISIBLE, any later start returns early.
                if (translateAnimator != null) {
                    translateAnimator.cancel();
                    translateAnimator.removeAllListeners();
                }
                floatView.removeCallbacks(startAnimationTask);
                floatView.setVisibility(View.GONE);
            }
        });
        attachDragListener(floatView);
        // Clears the flag before posting, otherwise the first slide 5 s later would be skipped.
        animationPaused = false;
        floatView.postDelayed(startAnimationTask, 5000L);
    }


    private void attachDragListener(final View fv) {
        // Needs a view that is already attached; its layout params are cast to RelativeLayout
        // params and updated in place while dragging.
        if (fv == null || fv.getParent() == null) {
            return;
        }
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fv.getLayoutParams();
        final GestureDetector gestureDetector = new GestureDetector(fv.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Claiming ACTION_DOWN keeps the detector tracking the gesture so it can
                        // report onSingleTapUp.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = findChildAt((ViewGroup) fv, e.getX(), e.getY());
                        if (child == null) {
                            return false;
                        }
                        Object tag = child.getTag();
                        if (tag instanceof PopDataBean) {
                            PopDataBean popDataBean = (PopDataBean) tag;
                            // After a slide leg has paused, a tap on an advert resumes the
                            // animation (moving it the other way) and reschedules the restart;
                            // otherwise the tap opens the advert through RouteNavigator.
                            if (animationPaused &&
                                    translateAnimator != null) {
                                translateAnimator.resume();
                                animationPaused = false;
                                fv.removeCallbacks(startAnimationTask);
                                fv.postDelayed(startAnimationTask, 5000);
                            } else {
                                RouteNavigator.handlePopData(context, popDataBean);
                            }
                        }
                        return true;
                    }
                });

        fv.setOnTouchListener(new View.OnTouchListener() {
            private float startY = 0;
            private int startMargin = 0;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event reaches the gesture detector before the drag handling, so taps are
                // still detected.
                gestureDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the raw start Y and margin, pauses a running slide, and cancels
                        // any pending restart so nothing moves under the finger.
                        this.startY = event.getRawY();
                        this.startMargin = lp.bottomMargin;
                        this.dragging = false;
                        if (translateAnimator != null && translateAnimator.isRunning()) {
                            translateAnimator.pause();
                        }
                        fv.removeCallbacks(startAnimationTask);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // A positive diffY means the finger moved up, which raises the bottom
                        // margin. Moves of 10 px or less are not drags. For example, a start
                        // margin of 540 and a 100 px upward move give 640, clamped to 0..parent
                        // height minus view height (1700 for a 2000 px parent and a 300 px view).
                        float diffY = this.startY - event.getRawY();
                        if (Math.abs(diffY) <= 10.f) {
                            return false;
                        }
                        this.dragging = true;
                        int newMargin = (int) (this.startMargin + diffY);
                        View parent = (View) fv.getParent();
                        if (parent != null) {
                            newMargin = Math.max(0, Math.min(newMargin, parent.getHeight() - fv.getHeight()));
                            lp.bottomMargin = newMargin;
                            fv.setLayoutParams(lp);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a real drag reschedules the slide 5 s later; a plain tap returns
                        // false.
                        if (dragging) {
                            dragging = false;
                            fv.removeCallbacks(startAnimationTask);
                            fv.postDelayed(startAnimationTask, 5000);
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }

    /**
     * Pauses the animator each time it reaches a repeat, turning an infinite reversing animation
     * into single legs that are resumed by taps.
     */
    public static class PauseOnRepeatListener extends AnimatorListenerAdapter {

        private final MainNewsHuiZhouFragment hostFragment;

        public PauseOnRepeatListener(MainNewsHuiZhouFragment hostFragment) {
            this.hostFragment = hostFragment;
        }

        // 每次重复时暂停动画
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
}
