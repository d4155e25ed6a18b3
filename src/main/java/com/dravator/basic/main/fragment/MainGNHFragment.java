/*
 * Shows a floating carousel of pop-up items over the home channel pager, and sends the news
 * channels to their own fragment. A sticky FloatSpacialEvent reaches handleFloatNews, which builds
 * the popup, adds it to rootLayout at the bottom end and schedules autoHideRunnable. That runnable
 * runs startPulseAnimation, which slides the popup half its width to the right and parks it there.
 * A tap, an item click or the touch listener calls revealFloatView to slide it back, which
 * restarts the five-second timer. floatAnimator and animating are shared by all these paths, so
 * each path cancels or checks them before starting its own animation.
 */
package com.dravator.basic.main.fragment;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.eltetor.AdapterViewHolder;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseCarouselAdapter;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselView3;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainGNHFragment")
public class MainGNHFragment extends MiddleWidthIndicatorMainFragment {

    /**
     * Inner cl_mid_news view of the latest popup; it stays null until showFloatNews runs, and
     * startPulseAnimation uses it without a null check.
     */
    public View floatNewsView;
    /**
     * Holds whichever animation ran last, pulse or reveal; each start replaces it, so callers
     * cancel it first so that two animators never drive translationX at once.
     */
    public ObjectAnimator floatAnimator;
    /**
     * Set when the pulse starts and cleared by revealFloatView and showFloatNews; it blocks a
     * second pulse and makes item clicks reveal the popup instead of opening the item.
     */
    public boolean animating;

    /**
     * Milliseconds without interaction before the popup is slid aside.
     */
    public static final int AUTO_HIDE_DELAY = 5000;
    /**
     * Posted on the popup view itself, so a pending hide is cancelled only by calling
     * removeCallbacks on that same view.
     */
    public final Runnable autoHideRunnable = this::startPulseAnimation;

    /**
     * Lets the user drag the popup vertically by changing its bottomMargin inside the parent, and
     * treats a short tap on a shifted popup as a request to reveal it; every other release
     * restarts the auto-hide timer.
     */
    @SuppressLint({"ClickableViewAccessibility", "AppBarLayoutMyBehaviourError"})
    private void attachSwipeTouch(View float_news) {
        // Without a parent the clamp below has no height to work with, so no listener is attached.
        if (float_news == null || float_news.getParent() == null) return;

        // These params are changed in place on every move and then reapplied with setLayoutParams.
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) float_news.getLayoutParams();
        final int touchSlop = ViewConfiguration.get(float_news.getContext()).getScaledTouchSlop();

        float_news.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates of ACTION_DOWN, plus the last Y seen while dragging, so that
            // each move applies only its own increment.
            float downX = 0, downY = 0, lastY = 0;
            boolean dragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // True once the popup is shifted right by more than 5 px, as it is after the
                // pulse; a popup at rest reads 0.
                boolean isVisible = float_news.getTranslationX() > 5;

                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        lastY = e.getRawY();
                        dragging = false;
                        // Touching cancels both the pending hide and any running pulse or reveal,
                        // so the view holds still under the finger.
                        float_news.removeCallbacks(autoHideRunnable);
                        if (floatAnimator != null && floatAnimator.isRunning()) {
                            floatAnimator.cancel();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float curX = e.getRawX();
                        float curY = e.getRawY();

                        float dx = Math.abs(curX - downX);
                        float dy = Math.abs(curY - downY);

                        // A drag starts only for mostly vertical motion beyond the touch slop;
                        // with a slop of 16, dx 3 and dy 20 start it, while dx 25 and dy 20 never
                        // do.
                        if (!dragging && dy > dx && dy > touchSlop) {
                            dragging = true;
                            lastY = curY;
                            // Stops the parent from taking over the gesture once a vertical drag
                            // has begun.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        if (dragging) {
                            // Positive when the finger moves up, so the bottom margin grows and
                            // the popup rises.
                            float deltaY = lastY - curY;

                            int newBottomMargin = lp.bottomMargin + (int) deltaY;
                            lastY = curY;

                            View parentLayout = (View) float_news.getParent();
                            if (parentLayout != null) {
                                int parentHeight = parentLayout.getHeight();
                                int viewHeight = float_news.getHeight();
                                int maxBottomMargin = parentHeight - viewHeight;
                                int minBottomMargin = 0;

                                // Keeps the popup inside the parent; with a parent height of 1000
                                // and a popup height of 200, the margin stays between 0 and 800.
                                newBottomMargin = Math.max(minBottomMargin, Math.min(newBottomMargin, maxBottomMargin));

                                lp.bottomMargin = newBottomMargin;
                                float_news.setLayoutParams(lp);
                            }
                            // Moves are consumed during a drag so they never reach the carousel.
                            return true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 判断滑动距离
                        float upX = e.getRawX();
                        float upY = e.getRawY();
                        // Straight-line distance from the down point; below the slop and with no
                        // drag, the gesture counts as a tap.
                        float distance = (float) Math.sqrt(Math.pow(upX - downX, 2) + Math.pow(upY - downY, 2));

                        if (!dragging && distance < touchSlop) {
                            // A tap on a shifted popup only reveals it and is consumed; a tap on a
                            // popup at rest goes on to normal click handling and the timer
                            // restart.
                            if (isVisible) {
                                revealFloatView(float_news);
                                return true;
                            }
                        }

                        dragging = false;
                        float_news.removeCallbacks(autoHideRunnable);
                        // Any other release, including the end of a drag, restarts the five-second
                        // countdown from the beginning.
                        float_news.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY);
                        break;
                }
                // Consumes events during a drag, and every non-down event while the popup is
                // shifted, so taps on a half-hidden popup do not reach the items; ACTION_DOWN
                // returns false here because dragging was just reset.
                return dragging || (isVisible && e.getActionMasked() != MotionEvent.ACTION_DOWN);
            }
        });
    }

    /**
     * Slides the popup from its current offset back to translationX 0 over 250 ms, then schedules
     * the next auto-hide.
     */
    private void revealFloatView(View float_news) {
        if (float_news == null) return;
        // Cancels the pulse or an earlier reveal; the pulse repeats forever, so without this it
        // would keep competing for translationX.
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        // Cleared before the slide so that startPulseAnimation can run again when the timer fires.
        animating = false;
        floatAnimator = ObjectAnimator.ofFloat(float_news, "translationX", float_news.getTranslationX(), 0);
        floatAnimator.setDuration(250);
        floatAnimator.setInterpolator(new DecelerateInterpolator());
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, so the view ends at 0
                // and the timer is reposted in that case as well.
                float_news.setTranslationX(0);
                // 全部显示后开始自动隐藏计时
                float_news.removeCallbacks(autoHideRunnable);
                float_news.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY);
            }
        });
        floatAnimator.start();

    }

    /**
     * Runs only when no pulse is active, the popup is visible and the feature switch allows it. It
     * moves translationX from 0 to half the view width in 400 ms; a 200 px wide view goes from 0
     * to 100, and integer division makes a 201 px view also stop at 100. The reverse repeat would
     * bring it back, but PauseOnRepeatListener pauses it at the first repeat, so the popup stays
     * half off to the right until it is revealed.
     */
    public final void startPulseAnimation() {
        if (!animating && this.floatNewsView.getVisibility() == View.VISIBLE && AppFeatureSwitches.isFloatAdScrollAnimatorEnabled()) {
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationX", 0, (floatNewsView.getRight() - floatNewsView.getLeft()) / 2);
            floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatNewsView, holder1).setDuration(400);
            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
            floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            floatAnimator.start();
            floatAnimator.addListener(new PauseOnRepeatListener());
            animating = true;
        }
    }

    /**
     * Pausing at the first repeat parks the pulse at its forward end value instead of letting it
     * swing back and forth.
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

    /**
     * The aliases "xinwen" and "shouye" get MainNewsGNHFragment through ARouter with foot index 0
     * and the channel bean; every other channel uses the superclass fragment.
     */
    @Override
    public Fragment createChannelFragment(ChannelBean bean) {
        if (bean.getAlias().equals("xinwen") || bean.getAlias().equals("shouye"))
            return (Fragment) ARouter.getInstance()
                    .build("/main/MainNewsGNHFragment")
                    .withInt("FOOT_INDEX", 0)
                    .withParcelable("channel", bean)
                    .navigation();
        return super.createChannelFragment(bean);
    }

    /**
     * No channel is ever collapsed.
     */
    @Override
    public boolean shouldCollapse(ChannelBean bean) {
        return false;
    }

    @Override
    public String getChannelCode() {
        if (TextUtils.equals("c510269b15014be4aaf5aa6d2b92c629", "a9ee5fd6f22b764b160cc25fe1a0e912"))
            return "home";
        else {
            return "shouye1";
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered; it runs on
     * the main thread because it builds views. Null item lists are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleFloatNews(FloatSpacialEvent event) {
        List<PopDataBean> bean = event.getBean();
        if (bean != null) {
            showFloatNews(bean);
        }
    }

    @Override
    public void onChannelListLoaded(ChannelListResult channelListResult) {
        handleChannelResult(channelListResult);
    }

    /**
     * Builds a fresh popup on each call, with the carousel, close button, drag handling and the
     * first five-second timer; it returns early when there is no root layout or no items.
     */
    public void showFloatNews(List<PopDataBean> popDataBeanList) {
        if (this.rootLayout == null) return;
        if (popDataBeanList == null || popDataBeanList.isEmpty()) return;

        View float_news = LayoutInflater.from(this.context).inflate(R.layout.pzh_layout_news_float_advert, null);
        floatNewsView = float_news.findViewById(R.id.cl_mid_news);
        CarouselView3 carouselView = float_news.findViewById(R.id.cv_pop);
        BaseCarouselAdapter<PopDataBean> adapter = new BaseCarouselAdapter<PopDataBean>(R.layout.pzh_item_channel_pop, popDataBeanList) {
            @Override
            public void convert(@NonNull AdapterViewHolder holder, PopDataBean item) {
                ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
                ImageLoader4.loadImage(1, MainGNHFragment.this.context, ivImg, item.getFloatUrl(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
        };
        // With more than one item the carousel loops and plays automatically; a single item stays
        // still.
        if (adapter.getData().size() > 1) {
            carouselView.setInfinite(true);
            carouselView.startAutoPlay();
        } else {
            carouselView.setInfinite(false);
        }
        // Clicks go through onFloatNewsItemClick, which decides between revealing the popup and
        // opening the item.
        adapter.setOnItemClickListener(this::onFloatNewsItemClick);
        carouselView.setPages(adapter);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        // The popup starts 100 dp above the bottom edge; dragging later changes only this margin.
        lp.bottomMargin = DensityUtils3.dpToPx(100f);

        // Any earlier view with the same id under rootLayout is removed before the new popup is
        // added.
        View oldPop = rootLayout.findViewById(R.id.cl_mid_news);
        if (oldPop != null) {
            rootLayout.removeView(oldPop);
        }

        rootLayout.addView(float_news, lp);
        // Closing cancels the animator, drops its listeners, clears the pending hide and hides the
        // view; startPulseAnimation then does nothing because it requires VISIBLE. removeCallbacks
        // comes after cancel because cancelling a reveal fires its end listener, which posts the
        // runnable again.
        float_news.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    floatAnimator.removeAllListeners();
                }
                floatNewsView.removeCallbacks(autoHideRunnable);
                floatNewsView.setVisibility(View.GONE);
            }
        });
        // Touch handling goes on the inner view, the same view that animates and carries the
        // timer.
        attachSwipeTouch(floatNewsView);

        // 初始化动画状态
        animating = false;
        floatNewsView.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY);
    }

    /**
     * If the pulse has run, the popup is half hidden, so a click reveals it and restarts the timer
     * instead of opening the item. Otherwise the item opens through RouteNavigator, and the hide
     * runnable runs at once, so the popup slides aside immediately instead of after five seconds.
     */
    public final void onFloatNewsItemClick(PopDataBean data, int i) {
        if (animating && floatAnimator != null) {
            // 如果正在滑动，则弹出
            revealFloatView(floatNewsView);
            floatNewsView.removeCallbacks(autoHideRunnable);
            floatNewsView.postDelayed(autoHideRunnable, AUTO_HIDE_DELAY);
        } else {
            RouteNavigator.handlePopData(this.context, data);
            if (floatNewsView != null) {
                floatNewsView.removeCallbacks(autoHideRunnable);
                autoHideRunnable.run();
            }
        }
    }


    /**
     * Ignores positions outside channels and channels with no alias. For "home_fuwu", or for
     * "xinwen"/"shouye" while festive mode is on, the three title icons are tinted white and the
     * unselected indicator color becomes white; any other channel clears the tint and uses
     * black_p60.
     */
    @Override
    public void onPageChanged(int position) {
        if (null == channels || position < 0 || position >= channels.size()) {
            return;
        }
        ChannelBean channelBean = channels.get(position);
        if (channelBean == null || channelBean.getAlias() == null) {
            return;
        }
        if (null != titleBar) {
            ImageView navTop1Iv = titleBar.navTop1Iv;
            ImageView rightOneIv = titleBar.rightOneIv;
            ImageView rightTwoIv = titleBar.rightTwoIv;
            boolean isFuwu = "home_fuwu".equals(channelBean.getAlias());
            boolean isFestival = "xinwen".equals(channelBean.getAlias()) || channelBean.getAlias().equals("shouye");
            boolean shouldWhitePhoto = (isFestival && AppThemeInstance.getInstance().isFestiveMode());
            if (!isFuwu && !shouldWhitePhoto) {
                navTop1Iv.clearColorFilter();
                rightOneIv.clearColorFilter();
                rightTwoIv.clearColorFilter();
                if (indicator != null) {
                    indicator.setNormalColorRes(R.color.black_p60);
                }
            } else {
                navTop1Iv.setColorFilter(Color.WHITE);
                rightOneIv.setColorFilter(Color.WHITE);
                rightTwoIv.setColorFilter(Color.WHITE);
                if (indicator != null) {
                    indicator.setNormalColorRes(R.color.white);
                }
            }
        }
    }
}
