/*
 * Shows a navigation fragment under a transparent status bar, along with a five-second countdown
 * ring that closes the activity when it runs out. On startup it reads the stored site info,
 * applies it if the theme has none yet, and hands any version JSON path to a hook that does
 * nothing here. The ring pauses, resumes and is released along with the activity's lifecycle. The
 * countdown and onResume share the exitRequested flag: if the countdown ends while another
 * activity is on top, the finish waits until this screen is resumed. Leaving with Back takes two
 * presses within two seconds.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ExitState;
import cn.eltetor.SiteInfoHelper;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.QinLaiNavigationFragment;
import com.dravator.basic.main.widget.CountdownRing;

@Route(path = "/main/QinLaiNagivationActivity")
public class QinLaiNavigationActivity extends BaseActivity {
    /**
     * Starts at 0, so the first Back press always shows the toast, because the current time minus
     * 0 is far above 2000 ms.
     */
    public long lastBackPressTime;

    private void exitApp() {
        // Set before the top-of-stack check, so a countdown that ends behind another activity
        // still closes this one later in onResume.
        exitRequested = true;
        // 仅当本页面位于栈顶时才关闭
        if (ActivityUtils.getTopActivity() == this) {
            // Clears the shared pending-exit flag before this screen finishes.
            if (ExitState.pendingExit) {
                ExitState.pendingExit = false;
            }
            finish();
        }
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_qinlai_navigation;
    }

    @Override
    public void initView2() {
        switchFragment(R.id.container, new QinLaiNavigationFragment());
        handleSiteInfoResult();
        // 设置倒计时控件位置（使用状态栏高度+间距）
        countdownRing = findViewById(R.id.countdown);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) countdownRing.getLayoutParams();
        // The ring sits 10dp below the status bar. For example, a 72px status bar plus 10dp at 3x
        // density (30px) gives a top margin of 102px.
        params.topMargin = (int) (DensityUtils2.getStatusBarHeight(context) + DensityUtils.dp2px(10.0F)); // 状态栏高度+10dp
        countdownRing.setLayoutParams(params);
        // 开始倒计时
        countdownRing.startCountdown(5);

        // 设置倒计时结束监听器
        countdownRing.setOnCountdownFinishListener(() -> {
            // 倒计时结束后退出应用
            exitApp();
        });


    }

    /**
     * Empty hook. handleSiteInfoResult calls it only with a non-empty path.
     */
    public final void handleVersionJsonPath(String pathJson) {
    }

    public void handleSiteInfoResult() {
        // Site info comes from local storage on every call. It is applied to the theme only when
        // the theme instance does not already have site info.
        RequestSiteInfoResult result = new LocalDataManager(context).getSiteInfo();
        if (!AppThemeInstance.getInstance().isHasSiteInfo()) {
            SiteInfoHelper.applySiteInfo(this, result);
        }
        if (!TextUtils.isEmpty(result.getVersionJsonPath())) {
            handleVersionJsonPath(result.getVersionJsonPath());
        }
    }

    @Override
    public void onBackPressed() {
        // 按下返回键时退出应用
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // 如果两次按键时间间隔超过2秒，显示提示信息
            ToastUtils2.show(R.string.main_string_exit);
            // Only a press that comes more than 2000 ms after the last recorded one shows the
            // toast and resets this time. A second press inside that window falls through to the
            // default back handling.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 两次按键时间间隔在2秒内，退出应用
            super.onBackPressed();
        }
    }

    public CountdownRing countdownRing;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownRing != null) {
            countdownRing.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdownRing != null) {
            countdownRing.pause();
        }
    }

    /**
     * Set by exitApp and checked in onResume. Once it is true, every resume finishes the activity
     * instead of restarting the countdown.
     */
    public boolean exitRequested = false; // 标志位

    @Override
    public void onResume() {
        super.onResume();
        // 检查退出标志
        if (exitRequested) {
            // The countdown already ended while another activity was on top, so this screen closes
            // as soon as it comes back.
            finish();
        } else if (countdownRing != null) {
            countdownRing.resume();
        }
    }

}
