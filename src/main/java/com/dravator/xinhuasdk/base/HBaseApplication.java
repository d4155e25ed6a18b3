/*
 * Base Application that creates an AppDelegate in attachBaseContext and forwards its onCreate and
 * onTerminate to it. In onCreate it then publishes itself as a static instance and runs init. init
 * sets up the toast helper, Stetho, the X5 web core, the LoadEngine state callbacks, Bugly crash
 * reporting, an optional crash hint, activity monitoring and a root warning. The boolean is...
 * methods are hooks a subclass can override to switch these pieces; the values returned here are
 * the defaults. A static block fixes the default SmartRefreshLayout header and footer as soon as
 * the class loads.
 */
package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import cn.eltetor.AppComponent;
import cn.eltetor.AppComponentProvider;
import cn.eltetor.AppLifecycles;
import cn.eltetor.CrashHintManager;
import cn.eltetor.LoadEngine;

import com.facebook.stetho.Stetho;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.delegate.AppDelegate;
import com.dravator.xinhuasdk.smartrefresh.footer.XHClassicsFooter;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ErrorCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.NoDataCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.NoNetWorkCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ProgressCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class HBaseApplication extends MultiDexApplication implements AppComponentProvider {

    /**
     * Assigned in onCreate, so getInstance and getApp return null before that point.
     */
    public static HBaseApplication instance;

    /**
     * Set in attachBaseContext; getAppComponent casts it to AppComponentProvider.
     */
    public AppLifecycles appDelegate;

    static {
        // Runs once at class load, so each SmartRefreshLayout created afterwards gets this header,
        // tinted with colorPrimary on white, and the footer below.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new XHClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * Returns the same field as getApp.
     */
    public static HBaseApplication getInstance() {
        return instance;
    }

    public static HBaseApplication getApp() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so the delegate already exists when
        // onCreate uses it without a null check.
        appDelegate = new AppDelegate(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the delegate's onCreate and before init, so code run from either can already
        // reach getApp.
        instance = this;
        appDelegate.onCreate(this);
        init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            this.appDelegate.onTerminate(this);
        }
    }

    /**
     * 是否随机 deviceId
     */
    public boolean isRandomDeviceId() {
        // When a subclass returns true, initBugly gives Bugly a new random UUID as device id on
        // every launch.
        return false;
    }

    /**
     * 必要的初始化
     */
    public void init() {
        HToast.init(this);
        Stetho.initializeWithDefaults(this); //谷歌开发者工具
        initX5WebView();
        initLoadEngine();
        initBugly();

        // Off by default, so CrashHintManager is not initialised unless a subclass opts in.
        if (isOpenCrashHint()) {

            CrashHintManager.getInstance().init(this);

        }

        // On by default. ActivityMonitor is registered with this application before the listener
        // is added to it.
        if (isOpenActivityHijack()) {

            ActivityMonitor.register(this);

            ActivityMonitor.getInstance().addListener(new ActivityMonitor.ActivityListener() {

                @Override
                public void onActivityStart(Activity activity) {

                    // Activity 栈中仍有 Activity 时提示应用处于后台
                    if (getAppComponent().getActivityStack().getActivities().size() > 0) {
                        // Formats background_status_hint with the app name as its argument.
                        Toast.makeText(getApp(),
                                getString(R.string.background_status_hint, getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onActivityStop(Activity activity) {

                }

            });
        }
        //checkRoot
        if (DeviceUtils.isDeviceRooted()) {
            // Runs on every start of the process when DeviceUtils reports a rooted device.
            Toast.makeText(HBaseApplication.this, R.string.root_warn, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 配置X5WebView 必要的初始化
     */
    public void initX5WebView() {
        // When disabled, no X5 settings, listener or environment setup happen at all.
        if (!isOpenX5WebView()) {
            return;
        }
        //初始化X5
        HashMap<String, Object> map = new HashMap<>();
        // Both loader options come from overridable hooks that default to false, and are applied
        // before initX5Environment.
        map.put("use_speedy_classloader", isUseSpeedyClassloader());
        map.put("use_dexloader_service", isUseDexLoaderService());
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(isDownloadWithoutWifi());
        // The listener only logs download and install result codes and download progress.
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                Log.i("initX5WebView", "onDownloadFinished: " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("initX5WebView", "onInstallFinished: " + i);
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.i("initX5WebView", "Core Downloading: " + progress);
            }
        });
        //x5内核初始化接口
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成回调
                Log.i("initX5WebView", "onViewInitFinished-isX5: " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
    }

    /**
     * 配置Bugly
     */
    public void initBugly() {
        if (!isOpenBugly()) {
            return;
        }
        // The app id comes from the manifest meta-data key BUGLY_APPID; if it is missing or empty,
        // Bugly is never initialised.
        final String appId = DeviceUtils.getMetaDataValue(this, "BUGLY_APPID");
        if (!TextUtils.isEmpty(appId)) {
            final Context context = getApplicationContext();
            final String packageName = context.getPackageName();
            final String processName = DeviceUtils.getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // On each crash, Bugly attaches WebView's X5 crash message under the key x5crashInfo
            // and the fixed bytes of "Extra data." as extra data; if encoding throws, no extra
            // data is sent.
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {

                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(HBaseApplication.getApp()));
                    return map;
                }

                @Override
                public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                    try {
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
            if (isRandomDeviceId()) {
                strategy.setDeviceID(UUID.randomUUID().toString());
            }
            //只在主进程上报
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            //上报到哪个 bugly
            CrashReport.initCrashReport(this, appId, false, strategy);
        }
    }

    /**
     * 配置是否开启 Activity 劫持
     */
    public boolean isOpenActivityHijack() {
        return true;
    }

    public void initLoadEngine() {

        // Registers the progress, empty, error and no-network callbacks and a default state of 4;
        // commit applies the built configuration.
        LoadEngine.beginBuilder()
                .setProgressCallback(new ProgressCallback())
                .setEmptyCallback(new NoDataCallback())
                .setErrorCallback(new ErrorCallback())
                .setNoNetWorkCallback(new NoNetWorkCallback())
                .setDefaultState(4)
                .commit();
    }

    /**
     * 配置是否开启 崩溃提示窗
     */
    public boolean isOpenCrashHint() {
        return false;
    }

    /**
     * 开启 X5WebView 配置
     */
    public boolean isOpenX5WebView() {
        // With true, initX5WebView runs its full setup; a subclass returns false to skip it.
        return true;
    }

    /**
     * 开启 bugly 配置
     */
    public boolean isOpenBugly() {
        // With true, initBugly goes on to read the app id; a subclass returns false to skip crash
        // reporting.
        return true;
    }

    /**
     * 使用 SpeedyClassloader
     *
     * @return true：使用 SpeedyClassloader；false：默认不使用
     */
    public boolean isUseSpeedyClassloader() {
        return false;
    }

    /**
     * 是否用DexLoaderService方式加载Dex
     */
    public boolean isUseDexLoaderService() {
        return false;
    }

    @Override
    public AppComponent getAppComponent() {
        // Holds only if the delegate also implements AppComponentProvider; otherwise this cast
        // throws ClassCastException.
        return ((AppComponentProvider) appDelegate).getAppComponent();
    }

    /**
     * Passed to QbSdk.setDownloadWithoutWifi in initX5WebView; false by default.
     */
    public boolean isDownloadWithoutWifi() {
        return false;
    }

}
