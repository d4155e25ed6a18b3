/*
 * Shows one channel's web page inside a fragment that extends UrlFragment. It adds a side share
 * button, a top-left back button on one variant, floating advert views and a one-time pop-up
 * advert dialog. initBundle stores the channel and its position, and handleUrlParams sets the
 * preload flag and may add the share button. The page is then loaded either early by
 * loadCurrentUrl (preload) or on first visible resume by onLazyLoadResume, which also reports
 * statistics, pulls float ads and hooks web touches. The float helpers share floatView,
 * floatAnimator and floatAnimating, and they restart the slide animation through
 * restartFloatRunnable five seconds after display, taps or drags.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.AdvertManager;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ClickUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.LocationHelper;
import cn.eltetor.PopAdvertDialog;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import cn.eltetor.VodProgramService;
import cn.eltetor.WebTouchListener;
import cn.eltetor.WebViewEventClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * newInstance builds the fragment through this same path string, so the two must stay identical.
 */
@Route(path = "/main/LinkChannelFragment")
public class UrlChannelFragment extends UrlFragment {
    /**
     * Created only when the URL carries showSideShareMenu=1 and showLeftBack is set. A web
     * touch-down shows it and hideButtons hides it.
     */
    public ImageView shareButton;
    /**
     * Holds the cl_mid_news view of whichever float layout was inflated last. Each show call
     * replaces it.
     */
    public View floatView;
    public ObjectAnimator floatAnimator;
    /**
     * Set in handleUrlParams. When true, loadCurrentUrl loads the page ahead of display. When
     * false, only onLazyLoadResume loads it.
     */
    public boolean preload;
    public ChannelBean channelBean;
    /**
     * Stays -1 until initBundle reads "mPosition". Position 0 marks the first channel, which gets
     * the simple float and the pop dialog.
     */
    public int channelPosition = -1;
    /**
     * Only assigned once a dialog is shown and not cleared in this class, so each fragment
     * instance shows at most one pop advert.
     */
    public PopAdvertDialog popAdvertDialog;
    /**
     * While true, both start methods return early. A tap on the float resumes the paused animator
     * and clears the flag. showHZFloatView also clears it.
     */
    public boolean floatAnimating;
    /**
     * Convenience form with showLeftBack=false.
     */
    public static UrlChannelFragment newInstance(WebBean webBean, int position) {
        return newInstance(webBean, position, false);
    }

    /**
     * Kept as one instance so removeCallbacks can cancel an earlier postDelayed. A fresh lambda
     * each time would not match the pending one.
     */
    public final Runnable hideButtonsRunnable = this::hideButtons;

    /**
     * Returns false for an empty URL. URLs containing the cloud-application segment preload only
     * when location permission is held, whatever their query says. All others need xhPreload=1,
     * e.g. "…/index?xhPreload=1" gives true.
     */
    public final boolean isPreloadUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;

        if (url.contains("cloud-application-o2o-user-h5")) {
            return LocationHelper.INSTANCE.hasLocationPermission(hostContext);
        }

        return url.contains("xhPreload=1");
    }

    /**
     * Stable instance for the same reason as hideButtonsRunnable: the touch and close handlers
     * remove it before re-posting it.
     */
    public final Runnable restartFloatRunnable = this::startFloatAnimationLoop;

    /**
     * Arguments go under "web_bean", "mPosition" and "SHOW_LEFT_BACK". initBundle reads
     * "mPosition" back, and no "channel" entry is put here. The cast relies on the route resolving
     * to this class.
     */
    public static UrlChannelFragment newInstance(WebBean webBean, int position, boolean showLeftBack) {
        return (UrlChannelFragment) ARouter.getInstance()
                .build("/main/LinkChannelFragment")
                .withParcelable("web_bean", webBean)
                .withInt("mPosition", position)
                .withBoolean("SHOW_LEFT_BACK", showLeftBack)
                .navigation();
    }
    /**
     * getHitRect gives child bounds in the parent's coordinates, so the touch point must be
     * relative to the parent, as MotionEvent.getX/getY are in the touch listener. The first
     * visible child in index order wins, and the result is null when none contains the point.
     */
    public final View findTouchedChild(ViewGroup parent, float touchX, float touchY) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                child.getHitRect(rect);
                if (rect.contains((int) touchX, (int) touchY)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Slides the float right by half its width, and the listener pauses it at the repeat point.
     * Because the float is aligned to the container's end, it then waits half pushed past the edge
     * until a tap resumes the reverse pass. It does nothing while a slide is pending or when the
     * float is missing or not visible.
     */
    public final void playFloatAnimationOnce() {
        if (floatAnimating) return;
        if (floatView == null || floatView.getVisibility() != View.VISIBLE) return;

        // Distance is half the laid-out width, e.g. left 600, right 800 → width 200 → slides from
        // 0 to 100 px.
        PropertyValuesHolder animation1 = PropertyValuesHolder.ofFloat("translationX", 0, (floatView.getRight() - floatView.getLeft()) / 2f);
        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatView, animation1).setDuration(500);
        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // REVERSE with one repeat means one outward pass and one return pass of 500 ms each, if
        // nothing pauses it.
        floatAnimator.setRepeatCount(1);

        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        // Adding the listener just after start still catches onAnimationRepeat, which first fires
        // when the outward pass ends 500 ms later.
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                animation.pause();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        // Left true after the run, so later touch-ups don't restart it until a tap or
        // showHZFloatView resets the flag.
        floatAnimating = true;
    }

    /**
     * Used by the looping animation: every repeat boundary pauses, so each pass stops until the
     * next resume.
     */
    public class PauseOnRepeatListener extends AnimatorListenerAdapter {

        public PauseOnRepeatListener() {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            animation.pause(); // 在重复之前暂停动画
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    }

    /**
     * Marks the channel as visible for statistics, keyed by the page title. reportPageStop sends
     * the matching false.
     */
    private void reportPageStart(){
        if(webBean!=null){
            AppStatisticUtils.getInstance().setChannelState(true,webBean.getTitle());
        }
    }
    /**
     * Walks the web history back. When there is nothing to go back to, it hides the button
     * instead.
     */
    public final void onBackButtonClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without page-supplied shareInfo, builds one from the current URL and prefers shareTitle over
     * the page title. With shareInfo, edits that object in place and fills only a missing URL. The
     * channel logo, when known, always replaces the picture.
     */
    public final void onShareClick(View v) {
        ShareInfo shareRet;
        if (shareInfo == null) {
            shareRet = new ShareInfo();
            shareRet.setShareUrl(webView.getUrl());
            if (TextUtils.isEmpty(shareTitle)) {
                shareRet.setShareTitle(webView.getTitle());
            } else {
                shareRet.setShareTitle(shareTitle);
            }
        } else {
            shareRet = shareInfo;
            if (TextUtils.isEmpty(shareRet.getShareUrl())) {
                shareRet.setShareUrl(webView.getUrl());
            }
        }

        if (channelBean != null) {
            shareRet.setSharePic(channelBean.getLogo());
        }
        ShareManager.getInstance().setShareListener(shareListener);
        ShareManager.getInstance().share(hostActivity, shareRet, false);
    }
    /**
     * 显示返回按钮，默认隐藏。
     */
    @Override
    public void showBackButton() {
        // On this variant, builds the back button once and ignores later calls once it exists. It
        // starts hidden, and onBackButtonClick and hideButtons hide it again. Other variants use
        // the parent's button.
        if(ChannelFlags.isVariant73()){
            if(backButton!=null){
                return;
            }
            backButton = new ImageView(hostContext);
            backButton.setImageResource(R.drawable.ic_back_link_channel);
            backButton.setOnClickListener(this::onBackButtonClick);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            //返回按钮在左上角，距离左侧 16dp、顶部 20dp
            layoutParams.setMargins(DensityUtils3.dp2px(16.0F), DensityUtils3.dp2px(20.0F), 0, 0);
            // No horizontal rule is added, so RelativeLayout places it at the start edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            containerLayout.addView(backButton, layoutParams);
            backButton.setVisibility(View.GONE);
        }else{
            super.showBackButton();
        }
    }


    /**
     * Runs the parent handling first, then decides preload. Variant55 uses isPreloadUrl with its
     * location-permission case, and other builds only check xhPreload=1.
     */
    @Override
    public void handleUrlParams(String url) {
        super.handleUrlParams(url);
        if(ChannelFlags.isVariant55()){
            preload = isPreloadUrl(url);
        }else{
            preload = !TextUtils.isEmpty(url) && url.contains("xhPreload=1");
        }

        //以 innerModule 开头时隐藏 webView
        if(!TextUtils.isEmpty(url) && url.startsWith("innerModule:")){
            // The progress bar is hidden as well, so no spinner shows over a page that is hidden.
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }



        if (!TextUtils.isEmpty(url) && url.contains("showSideShareMenu=1")) {
            // Needs both the URL flag and showLeftBack. Each qualifying call adds another button
            // to containerLayout.
            if (showLeftBack) {
                shareButton = new ImageView(hostContext);
                shareButton.setImageResource(R.drawable.ic_share_home_channel);
                shareButton.setOnClickListener(this::onShareClick);
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Variant49 uses a fixed 42×93 dp size instead of wrapping the drawable.
                if (ChannelFlags.isVariant49()) {
                   width = DensityUtils3.dp2px(42.0F);
                   height = DensityUtils3.dp2px(93.0F);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        width,
                        height
                );
                // Variant73 puts it at the top with the same 20 dp top margin as the back button.
                // Variant49 puts it 30 dp above the bottom, and the rest 20 dp above the bottom.
                if(ChannelFlags.isVariant73()){
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    layoutParams.setMargins(0, DensityUtils3.dp2px(20.0F), 0, 0);
                }else{
                    if (ChannelFlags.isVariant49()) {
                        // 距离底部 30dp
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        layoutParams.setMargins(0, 0, 0, DensityUtils3.dp2px(30.0F));
                    }else{
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        layoutParams.setMargins(0, 0, 0, DensityUtils3.dp2px(20.0F));
                    }
                }

                // 靠右对齐
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

                containerLayout.addView(shareButton, layoutParams);
            }

        }

    }


    /**
     * Posted five seconds after the lazy resume and after each web touch-up. A touch-down cancels
     * it, so the buttons stay while the user is touching.
     */
    public final void hideButtons() {
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
        if (shareButton != null) {
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * The animator repeats without end but is paused at each repeat boundary. After an outward
     * pass it waits shifted, and after a resumed return pass it waits at rest. It reads floatView
     * without a null check; it is reached only through restartFloatRunnable, which is posted after
     * floatView is assigned.
     */
    public final void startFloatAnimationLoop() {
        if (floatAnimating) return;
        if (floatView.getVisibility() != View.VISIBLE) return;

        PropertyValuesHolder animation = PropertyValuesHolder.ofFloat(
                "translationX", 0, (floatView.getRight() - floatView.getLeft()) / 2
        );
        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatView, animation)
                .setDuration(500);
        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        floatAnimator.start();
        floatAnimator.addListener(new PauseOnRepeatListener());

        floatAnimating = true;
    }

    /**
     * Only hides the single-item float and drops its touch listener. The view stays in the
     * container until the next show call removes it.
     */
    public final void onFloatCloseClick(View v) {
        floatView.setVisibility(View.GONE);
        floatView.setOnTouchListener(null);
    }

    /**
     * The first tap while a slide is pending resumes it, so the float returns, and that tap is
     * consumed. A later tap opens the advert target.
     */
    public final void onFloatNewsClick(PopDataBean bean, View v) {
        if (floatAnimating && floatAnimator != null) {
            floatAnimator.resume();
            floatAnimating = false;
            return;
        }
        RouteNavigator.handlePopData(hostContext,bean);
    }

    /**
     * Rewrites the height of the web view's existing layout params, so the web view must already
     * have params attached.
     */
    public void setWebViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = height;
        webView.setLayoutParams(layoutParams);
    }

    /**
     * Lets the float be dragged vertically by changing its bottom margin, while single taps open
     * the advert under the finger. target must be a ViewGroup laid out with RelativeLayout params,
     * and it must already be attached.
     */
    public final void makeDraggable(final View target) {
        if (target == null || target.getParent() == null) {
            return;
        }
        // Captured once and changed in place on every move, so the drag works on the same params
        // object the view holds.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();

        // 手势检测用于单击
        GestureDetector gestureDetector = new GestureDetector(target.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Accepting ACTION_DOWN is needed for GestureDetector to go on and report
                // onSingleTapUp.
                return true;
            }
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The children carry PopDataBean tags set in showHZFloatView, which tell which of
                // the two adverts was tapped.
                View child = findTouchedChild((ViewGroup) target, e.getX(), e.getY());
                if (child != null) {
                    Object tag = child.getTag();
                    if (tag instanceof PopDataBean) {
                        PopDataBean bean = (PopDataBean) tag;
                        // A tap on a slid-out float only brings it back and schedules the next
                        // slide in five seconds. Navigation waits for a later tap.
                        if (floatAnimating && floatAnimator != null) {
                            floatAnimator.resume();
                            floatAnimating = false;
                            target.removeCallbacks(restartFloatRunnable);
                            target.postDelayed(restartFloatRunnable, 5000);
                            return true;
                        }
                        RouteNavigator.handlePopData(hostContext,bean);
                    }
                    // Taps on any child are consumed, even one without a bean tag.
                    return true;
                }
                return false;
            }
        });

        // 拖动逻辑
        target.setOnTouchListener(new View.OnTouchListener() {
            // Screen-relative Y is used because the view itself moves during the drag, which would
            // shift view-relative coordinates.
            private float startRawY = 0;
            private int startMargin = 0;
            private boolean isDragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // 优先响应手势（点击）
                gestureDetector.onTouchEvent(ev);

                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startRawY = ev.getRawY();
                        startMargin = layoutParams.bottomMargin;
                        isDragging = false;  // 初始为点击状态
                        // 按住时立即停止动画，不等待滑动距离阈值
                        if (floatAnimator != null && floatAnimator.isRunning()) {
                            floatAnimator.pause();  // 停止正在执行的动画
                        }
                        target.removeCallbacks(restartFloatRunnable);
                        // Returning true for ACTION_DOWN is what makes the later MOVE and UP
                        // events reach this listener.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Positive when the finger moves up. Adding it to the bottom margin raises
                        // the view, e.g. margin 40 plus an 50 px upward move gives 90.
                        float deltaY = startRawY - ev.getRawY();
                        // 移动超过阈值才算拖动
                        if (Math.abs(deltaY) > 10) {
                            // The 10 px threshold is measured from the down point, not from the
                            // previous move.
                            isDragging = true;

                            // 更新位置
                            int newMargin = (int) (startMargin + deltaY);
                            View parentView = (View) target.getParent();
                            if (parentView != null) {
                                // Clamps to [0, parent height − view height], e.g. parent 1000 and
                                // view 300 → at most 700, so the float never leaves the parent.
                                int maxMargin = parentView.getHeight() - target.getHeight();
                                newMargin = Math.min(newMargin, maxMargin);
                                newMargin = Math.max(newMargin, 0);

                                layoutParams.bottomMargin = newMargin;
                                target.setLayoutParams(layoutParams);
                            }
                            return true;
                        }
                        return false;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only a real drag schedules the restart. A plain tap leaves that to the
                        // gesture handler.
                        if (isDragging) {
                            // 拖动结束后恢复动画
                            isDragging = false;
                            target.removeCallbacks(restartFloatRunnable);
                            // 5秒后恢复浮动状态
                            target.postDelayed(restartFloatRunnable, 5000);
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }



    /**
     * Inflates the single-advert layout 100 dp above the bottom-right corner. It is not made
     * draggable and starts no animation itself; a later touch-up may slide it via
     * playFloatAnimationOnce.
     */
    public void showFloatNewsItem(PopDataBean bean) {
        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_news_first, null);
        floatView = rootView.findViewById(R.id.cl_mid_news);
        ImageView imageView = rootView.findViewById(R.id.iv_news);
        ImageLoader4.load(0,hostContext, imageView, bean.getFloatUrl(), 3.0F, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.bottomMargin = DensityUtils3.dp2px(100.0F);
        // Any earlier view with the float id is passed to containerLayout.removeView before the
        // new layout is added.
        View oldView = containerLayout.findViewById(R.id.cl_mid_news);
        if(oldView!=null){
            containerLayout.removeView(oldView);
        }
        containerLayout.addView(rootView, layoutParams);
        // Looked up on the container after adding, so it finds the first close icon in the
        // container.
        containerLayout.findViewById(R.id.iv_news_close).setOnClickListener(this::onFloatCloseClick);
        ClickUtils.setOnClickListener(floatView, v -> onFloatNewsClick(bean, v));
    }

    public void showFloatNewsList(List<PopDataBean> bean) {
        // Only the first advert is shown. An empty or null list shows nothing.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        showFloatNewsItem(bean.get(0));
    }

    public final void reportPageStop(){
        if(webBean!=null){
            AppStatisticUtils.getInstance().setChannelState(false,webBean.getTitle());
        }
    }
    /**
     * Sticky, so an event posted before this fragment registered is still delivered on the main
     * thread. Variants 68 and 24 skip floats entirely. A null bean with a known channel pulls that
     * channel's float ads. The first channel gets the simple float, and others get the draggable
     * pair only when the drag switch is on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent floatEvent) {
        if (ChannelFlags.isVariant68() || ChannelFlags.isVariant24()) {
            return;
        }
        List<PopDataBean> list = new ArrayList<>();
        PopDataBean pop = floatEvent.getBean();
        if (pop == null && channelBean != null) {
            list = AdvertManager.getInstance().getFloatAds(channelBean.getId());
        } else {
            list.add(pop);
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        if (containerLayout != null && isFirstChannel()) {
            showFloatNewsList(list);
        } else {
            if (AppFeatureSwitches.isFloatViewDrag()) {
                showHZFloatView(list);
            }
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlePopAdvert(PopEvent popEvent) {
        // Shown only on the first channel and only once per instance.
        PopDataBean pop = popEvent.getBean();
        if (pop != null && popAdvertDialog == null && isFirstChannel()) {
            popAdvertDialog = PopAdvertDialog.newInstance(pop);
            popAdvertDialog.show(getChildFragmentManager(), PopAdvertDialog.class.getSimpleName());
        }
    }

    @Override
    public void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        // The position falls back to -1 when absent, so isFirstChannel stays false.
        channelBean = arguments.getParcelable("channel");
        channelPosition = arguments.getInt("mPosition",-1);
    }
    public boolean isFirstChannel() {
        return channelPosition == 0 ;
    }


    /**
     * Does nothing unless preload is set and webView and webBean exist. A URL containing the
     * home-serve code loads at once. Any other URL loads 200 ms later.
     */
    @Override
    public void loadCurrentUrl() {
        if(webView!=null&&webBean!=null&&preload){
            String phoneNumber = AppFeatureSwitches.getHomeServeCode();
            if(!TextUtils.isEmpty(phoneNumber)){
                if(webBean.getUrl().contains(phoneNumber)){
                    super.loadCurrentUrl();
                    // Pauses the freshly loaded page so it stays idle until the fragment is shown.
                    webView.onPause();
                    return;
                }
            }
            //延迟 200ms 加载
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches the parent loader from inside the anonymous
                    // Runnable. The pause is skipped if the fragment became visible during the
                    // delay.
                    UrlChannelFragment.super.loadCurrentUrl();
                    if (!getResumeLoaded()) {
                        webView.onPause();
                    }
                }
            }, 200);
        }
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if(ChannelFlags.isVariant73()){
            //若是 lb 频道，需要动态获取链接
            if(channelBean!=null&&TextUtils.equals(channelBean.getAlias(),"lb")){
                // Asks for one item, page 1, of a fixed program. That item's share URL replaces
                // the stored URL and is loaded. On error the trace is printed and the current page
                // stays.
                VodProgramListParams vodProgramListParams = new VodProgramListParams();
                vodProgramListParams.setPageNum(1);
                vodProgramListParams.setPageSize(1);
                vodProgramListParams.setProgramId("38cd433fa20640d79b3e633ac2d33545");
                RetrofitManager.getInstance()
                        .createService(VodProgramService.class)
                        .getProgramVodListObservable(vodProgramListParams.getMapNotNull())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindToLifecycle(hostContext))
                        .subscribe(new BaseObserver<VodProgramListResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onNext(VodProgramListResult vodProgramListResult) {
                                if(vodProgramListResult!=null&&vodProgramListResult.isSuccess()){
                                    List<VodProgramBean> list = vodProgramListResult.getList();
                                    if(list!=null&&!list.isEmpty()){
                                        VodProgramBean vodProgram = list.get(0);
                                        if(vodProgram!=null){
                                            if(!TextUtils.isEmpty(vodProgram.getShareUrl())){
                                                webBean.setUrl(vodProgram.getShareUrl());
                                                loadUrl(vodProgram.getShareUrl());
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {}
                        });
            }
        }
        // Non-preload channels load here, on their first visible resume.
        if (!preload) {
            super.loadCurrentUrl();
        }
        if(channelBean!=null){
            reportPageStart();
            // A FloatEvent with a null bean makes handleFloatNews fetch this channel's float ads.
            handleFloatNews(new FloatEvent(null));
        }

        webView.postDelayed(hideButtonsRunnable, 5000);
        WebViewCallbackClient mWebViewCallbackClient = webView.mWebViewCallbackClient;
        // Touch hooks exist only when the web view's callback client is a WebViewEventClient.
        if (mWebViewCallbackClient instanceof WebViewEventClient) {
            ((WebViewEventClient) mWebViewCallbackClient).setTouchListener(new WebTouchListener() {
                @Override
                public boolean onTouchUp(MotionEvent event) {
                    // Restarts the five-second hide timer and slides the float once. Returning
                    // false leaves the touch to the web view.
                    webView.postDelayed(hideButtonsRunnable, 5000);
                    playFloatAnimationOnce();
                    return false;
                }

                @Override
                public boolean onTouchDown(MotionEvent event) {
                    // Refreshes the back button from the web history, shows the share button and
                    // cancels any pending hide.
                    onCanGoBackChanged(webView.canGoBack());
                    if (shareButton != null) {
                        shareButton.setVisibility(View.VISIBLE);
                    }
                    webView.removeCallbacks(hideButtonsRunnable);
                    return false;
                }
            });
        }

    }

    @Override
    public void onPauseLoaded() {
        // Pairs with reportPageStart so the statistics see the channel leave.
        super.onPauseLoaded();
        if(channelBean!=null){
            reportPageStop();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if(channelBean!=null){
            reportPageStart();
        }
        // Every later resume also runs reload with no event.
        reload(null);
    }

    @Override
    public void reload(RefreshEvent refreshEvent) {
        super.reload(refreshEvent);
        // Variant84 hard-reloads the web view only for the smart-information page URL.
        if (ChannelFlags.isVariant84()) {
            if(webView!=null&&!TextUtils.isEmpty(webView.getUrl())){
                if(webView.getUrl().contains("h5-smart-information/index.html#/?")){
                    webView.reload();
                }
            }
        }
    }

    /**
     * Shows up to two adverts in a draggable float 40 dp above the bottom-right corner. Extra list
     * entries are ignored, and iv_news2 keeps its layout state when there is only one bean.
     */
    public void showHZFloatView(List<PopDataBean> beanList) {
        if (beanList == null || beanList.isEmpty()) return;

        PopDataBean bean1 = beanList.get(0);
        PopDataBean bean2 = null;
        if (beanList.size() > 1) {
            bean2 = beanList.get(1);
        }

        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_news_float_advert_hz, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.bottomMargin = DensityUtils3.dp2px(40.0F);
        View oldView = containerLayout.findViewById(R.id.cl_mid_news);
        if(oldView!=null){
            containerLayout.removeView(oldView);
        }
        containerLayout.addView(rootView, layoutParams);

        floatView = rootView.findViewById(R.id.cl_mid_news);

        ImageView imageView1 = rootView.findViewById(R.id.iv_news);
        // The tag is what makeDraggable's tap handler reads to pick the advert.
        imageView1.setTag(bean1);
        ImageLoader4.load(1, imageView1.getContext(), imageView1, bean1.getFloatUrl(), 3.0F, null,
                0, R.drawable.vc_default_image_1_1);

        if (bean2 != null) {
            ImageView imageView2 = rootView.findViewById(R.id.iv_news2);
            imageView2.setTag(bean2);
            ImageLoader4.load(1, imageView2.getContext(), imageView2, bean2.getFloatUrl(), 3.0F, null,
                    0, R.drawable.vc_default_image_1_1);
        }

        rootView.findViewById(R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    // Cancels the animation and detaches its pause listener before the float is
                    // hidden.
                    floatAnimator.removeAllListeners();
                }
                // Cancels a pending slide restart so a hidden float is not animated later.
                floatView.removeCallbacks(restartFloatRunnable);
                floatView.setVisibility(View.GONE);
            }
        });

        makeDraggable(floatView);

        // Cleared so a flag left over from an earlier float can't block the delayed start five
        // seconds later.
        floatAnimating = false;
        floatView.postDelayed(restartFloatRunnable, 5000);
    }



}
