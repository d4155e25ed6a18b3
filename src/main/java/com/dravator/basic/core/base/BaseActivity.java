/*
 * Base Activity that ties a presenter, a layout, status bar styling, event-bus registration and a
 * delayed floating window to the lifecycle of each subclass page. attachBaseContext fixes the font
 * scale before onCreate runs. onCreate either sends the user back to the launch screen when the
 * app state is -1, or runs its setup in a fixed order: status bar, layout inflation, float window
 * creation, event-bus registration, reflective presenter creation and then initView2. onResume
 * posts a weakly held task that attaches the float window after 100 ms, and onPause and onDestroy
 * cancel that task and hide the window. switchFragment and replaceFragment share currentFragment,
 * so the previously shown fragment can be hidden.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ActivityTracker;
import cn.eltetor.AppStateHolder;
import cn.eltetor.ClickFilter;
import cn.eltetor.EventBusHelper;
import cn.eltetor.FloatWindow;
import cn.eltetor.FragmentBackHelper;
import cn.eltetor.ChannelFlags;
import cn.eltetor.Logger2;
import androidx.annotation.Nullable;
import cn.eltetor.ResourceUtils;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper2;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ThemeManager;
import cn.eltetor.WindowStyleHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the presenter type. startPresenter calls the constructor that ReflectUtils returns for the
 * subclass with (context, this), so that constructor must accept those two arguments.
 */
public abstract class BaseActivity<T extends BasePresenter> extends BaseActivityKt {

    public Context context;
    public Activity activity;
    public T presenter;
    /**
     * Holds the fragment last shown by switchFragment or replaceFragment; the next switchFragment
     * call hides it.
     */
    public Fragment currentFragment;
    public int pageNum = 1, pageSize = 10;


    /**
     * Called from onCreate after context is set, because context is passed to the constructor. Any
     * exception is caught and printed. If newInstance fails, presenter stays null; if start()
     * fails, presenter is set but not started.
     */
    @Keep
    private void startPresenter() {
        // The start and end logs print wall-clock milliseconds, which shows how long presenter
        // creation took.
        Log.e("startPresenter-start", new Date().getTime() + "");
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            // When no constructor is found, presenter stays null, so later code must check it for
            // null, as onDestroy does.
            if (constructor == null) {
                Logger2.logError("BaseActivity reflect constructor error");
                return;
            }
            presenter = (T) constructor.newInstance(context, this);
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("startPresenter-end", new Date().getTime() + "");
    }

    public abstract int getLayoutId2();

    public abstract void initView2();
    public FloatWindow floatWindow;
    public long enterTime;
    public View contentView;

    /** 是否支持悬浮窗（子类可覆写） */
    public boolean isFloatWindowEnabled() {
        return true;
    }

    /** 获取状态栏颜色字符串（子类可覆写） */
    public String getStatusBarColor() {
        return null;
    }

    /** 是否状态栏透明（子类可覆写） */
    public boolean isStatusBarTransparent() {
        return false;
    }

    /** 切换 Fragment（不加入回退栈） */
    public void switchFragment(int containerId, Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) return;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!fragment.isAdded()) {
                if (currentFragment != null) {
                    ft.hide(currentFragment).add(containerId, fragment);
                } else {
                    ft.add(containerId, fragment);
                }
            } else {
                if (currentFragment != null) {
                    ft.hide(currentFragment).show(fragment);
                } else {
                    ft.show(fragment);
                }
            }
            currentFragment = fragment;
            // commit() only schedules the transaction. Any exception, such as committing after the
            // state has been saved, is logged instead of thrown.
            ft.commit();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /** 替换 Fragment */
    public void replaceFragment(int containerId, Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) return;
            // currentFragment is set before the transaction, so a later switchFragment hides this
            // fragment. Fragments that are replaced are removed from the container, not hidden.
            currentFragment = fragment;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(containerId, fragment);
            ft.commit();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void onBackPressed() {
        // When FragmentBackHelper.handleBack returns true, handling stops here. Otherwise, if
        // isBackPressed allows it, the fragment back stack is popped first, and the activity
        // finishes only when there was nothing to pop.
        if (FragmentBackHelper.handleBack(this)) return;
        if (isBackPressed() && !getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    /** 是否转交物理返回给系统处理 */
    public boolean isBackPressed() {
        // If a subclass returns false, the back key does nothing beyond what FragmentBackHelper
        // handles.
        return true;
    }

    public void removeFragment(Fragment fragment) {
        try {
            if (fragment == null || isFinishing()) return;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Only hides the fragment. It stays added, and currentFragment is not cleared.
            ft.hide(fragment);
            ft.commit();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /** 是否沿用系统字体缩放 */
    public final boolean keepSystemFontScale() {
        return !ChannelFlags.isFixedFontScale();
    }

    /** 根据适老化设置调整字体缩放 */
    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate, and its result sets the scale for all later resources. There are
        // three cases. If aging support is on and KEY_AGING_VERSION is true, the scale is 1.15. If
        // aging support is on and the key is false, the scale is forced to 1.0. If aging support
        // is off, the system scale is kept unless ChannelFlags fixes it, in which case 1.0 is
        // forced. Example: with aging support off and a fixed scale, a system scale of 1.3 becomes
        // 1.0.
        boolean agingSupported = AppFeatureSwitches.isAgingVersionSupported();
        float fontScale = 1.0F;
        if (agingSupported) {
            if (SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)) {
                fontScale = 1.15F;
            }
        } else if (keepSystemFontScale()) {
            // The context is passed on unchanged, so the user's system font size still applies.
            super.attachBaseContext(context);
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // The fontScale is written into the configuration, and a context built from that
        // configuration becomes the activity's base context.
        configuration.fontScale = fontScale;
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        enterTime = System.currentTimeMillis();
        // Runs before super.onCreate and before any content view is set, which is when window
        // features can still be requested.
        setWindowStyle();
        super.onCreate(savedInstanceState);

        if (AppStateHolder.getInstance().getState() == -1) {
            // 应用状态为 -1 时重新打开启动页并结束当前页
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (intent != null) {
                // A launch intent from the package manager already carries NEW_TASK. Adding
                // CLEAR_TASK therefore clears the existing task, and the launch screen starts a
                // fresh one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
            // Zero animations are set after both startActivity and finish, so neither the opening
            // nor the closing transition is shown.
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            // Returns before context, tracking, the content view and the presenter are set up, so
            // those fields stay null when onDestroy later runs. closeFloatWindow and the presenter
            // check in onDestroy handle those nulls.
            return;
        }

        // Inflation and startPresenter below both read context, so it must be assigned before
        // them.
        context = this;
        activity = this;
        ActivityTracker.INSTANCE.addActivity(this);

        // Transparent mode skips the color path. Otherwise the color comes from getStatusBarColor,
        // falling back to the default resource color when it is null or empty. The light or dark
        // bar style is then chosen from the color read back from the bar, not from the requested
        // color.
        if (isStatusBarTransparent()) {
            StatusBarHelper2.applyTransparentStatusBar(this);
        } else {
            if (TextUtils.isEmpty(getStatusBarColor())) {
                StatusBarHelper2.applyStatusBarColor(this, ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
            } else {
                StatusBarHelper2.applyStatusBarColor(this, ResourceUtils.parseColor(getStatusBarColor()));
            }
            int color = StatusBarHelper2.getCurrentColor(this);
            if (ResourceUtils.isLightColor(color)) {
                StatusBarHelper2.applyLightStatusBar(this);
            } else {
                StatusBarHelper2.applyDarkStatusBar(this);
            }
        }
        // Runs for transparent and colored bars alike, after the setup above.
        if (ThemeManager.getInstance().isNightMode()) {
            StatusBarHelper2.applyNightStatusBar(this);
        } else {
            StatusBarHelper2.applyDayStatusBar(this);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (isStatusBarImmersive()) {
            applyImmersiveStatusBar();
        }

        // A subclass whose hasCustomContentView returns true must set its own content. contentView
        // then stays null, which also stops showFloatWindowDelay from posting the float window.
        if (!hasCustomContentView()) {
            contentView = LayoutInflater.from(context).inflate(getLayoutId2(), null);
            this.setContentView(contentView);
        }

        // Created before the presenter and initView2 so subclasses can rely on it.
        floatWindow = new FloatWindow();

        // The isRegistered check prevents a second registration; onDestroy undoes this with the
        // same condition.
        if (isEventBus() && !EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // Presenter comes before initView2 so views can call into it.
        startPresenter();
        initView2();
    }

    public boolean isEventBus() {
        return true;
    }

    /** 是否使用自定义contentView（子类可覆写） */
    public boolean hasCustomContentView() {
        return false;
    }

    /** 设置窗口样式 */
    public void setWindowStyle() {
        // 子类可覆写
    }

    /** 是否状态栏沉浸式 */
    public boolean isStatusBarImmersive() {
        return WindowStyleHelper.getInstance().isImmersive();
    }

    /** 应用沉浸式状态栏 */
    public void applyImmersiveStatusBar() {
        WindowStyleHelper.getInstance().applyImmersive(this.getWindow());
    }

    /** 显示停止返回弹窗 */
    public void showStopBackDialog(String title, String content, String button) {
        // 子类可覆写
    }

    /** 设置标题栏显示/隐藏 */
    public void hideTitleBar(boolean hide) {
        // 子类可覆写
    }

    /** 设置分享按钮显示/隐藏 */
    public void showShareButton(boolean show) {
        // 子类可覆写
    }

    /** 显示评论弹窗 */
    public void showCommentView(String newsId, String newsUrl, String newsTitle, String newsSource) {
        // 子类可覆写
    }

    /** 更新分享数据 */
    public void updateShareData(ShareInfo shareInfo) {
        // 子类可覆写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        // closeFloatWindow cancels a still-pending attach, and the presenter is destroyed and
        // cleared last.
        closeFloatWindow();
        ClickFilter.reset();
        ActivityTracker.INSTANCE.removeActivity(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // 子类可按需覆写
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pages that turn the float window off keep the screen-on flag and window untouched on
        // pause.
        if (isFloatWindowEnabled()) {
            clearKeepScreenOn();
            closeFloatWindow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showFloatWindowDelay();
    }

    /** 显示悬浮窗（延迟执行） */
    public void showFloatWindowDelay() {
        if (contentView != null && isFloatWindowEnabled()) {
            // Posting on the content view runs the attach on the main thread 100 ms later.
            // closeFloatWindow can still cancel it within that time.
            contentView.postDelayed(floatWindowRunnable, 100);
        }
    }

    /** 悬浮窗延迟执行任务 */
    public final Runnable floatWindowRunnable = new FloatWindowTask(BaseActivity.this);

    /** 关闭悬浮窗 */
    public void closeFloatWindow() {
        if (contentView != null) {
            contentView.removeCallbacks(floatWindowRunnable);
        }
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

    /** 创建悬浮窗 */
    public void attachFloatWindow() {
        floatWindow.attach(this);
        // Called after attach, because updateScreenFlags checks for the window view that attach
        // may have created.
        updateScreenFlags();
    }

    /** 悬浮窗存在时保持屏幕常亮 */
    public final void updateScreenFlags() {
        // The screen is kept on only while the float window has a view. onPause clears the flag
        // again.
        if (floatWindow.getWindowView() == null) return;
        keepScreenOn();
    }

    /** 保持屏幕常亮 */
    public final void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** 取消屏幕常亮 */
    public final void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** 应用沉浸式窗口 */
    public void applyImmersiveWindow(Window window) {
        WindowStyleHelper.getInstance().applyImmersive(window);
    }

    /**
     * Static and holding only a weak reference, so a pending post does not keep a destroyed
     * activity reachable. If the activity has already been collected, run does nothing.
     */
    public static class FloatWindowTask implements Runnable {
        public final WeakReference<BaseActivity<?>> activityRef;

        public FloatWindowTask(BaseActivity<?> activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            BaseActivity<?> activity = activityRef.get();
            if (activity != null) {
                activity.attachFloatWindow();
            }
        }
    }
}
