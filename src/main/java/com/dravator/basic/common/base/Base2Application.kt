/*
 * Sets up process-wide helpers when the app starts. attachBaseContext runs before onCreate and
 * hands the base context to ContextHelper. onCreate then initialises logging, activity tracking,
 * toasts and preferences, and turns on debugging tools only when AppConfig reports a debug build.
 * It finishes by registering routes, starting ARouter and pre-initialising Umeng. The class is
 * open so an app's own Application can extend it; overriding either lifecycle method without
 * calling super skips all of this setup.
 */
package com.dravator.basic.common.base

import android.app.Application
import android.content.Context
import cn.eltetor.ActivityUtils
import cn.eltetor.AppConfig
import cn.eltetor.AppContextHolder
import cn.eltetor.ConfigUtils
import cn.eltetor.ContextHelper
import cn.eltetor.LogUtils
import cn.eltetor.PreferenceStore
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.stetho.Stetho
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import com.dravator.client.log.Logger
import com.dravator.xinhuasdk.base.HBaseApplication
import com.dravator.xinhuasdk.utils.HToast

open class Base2Application : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The context is passed on only after super has attached it, so both this Application and
        // ContextHelper refer to the same base.
        ContextHelper.attach(base)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.init()
        ActivityUtils.init(this)
        AppContextHolder.init(this)
        ToastUtils2.init(this)
        HToast.init(this)
        // The SDK's refresh defaults (its application's static block): every SmartRefreshLayout
        // gets the classic header and footer.
        Class.forName(HBaseApplication::class.java.name)
        PreferenceStore().init(this)

        if (AppConfig.isDebug()) Stetho.initializeWithDefaults(this)
        // Logger's debug flag uses the same build check as Stetho and WebView debugging, so
        // release builds leave all three off.
        Logger.setDebug(AppConfig.isDebug())
        if (AppConfig.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)//X5 webView console debug
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)//stetho(chrome) debug
        }

        initARouter()
        initUmeng()
        LogUtils.log("Base2Application.onCreate()")
    }

    /**
     * Routes are registered before ARouter.init is called; keep that order when changing setup.
     */
    fun initARouter() {
        ARouterRegister.registerRoutes()
        ARouter.init(this)
    }

    /**
     * Umeng is only pre-initialised here, with the app key and channel read from manifest
     * meta-data, and the share API's smart preloading is switched off before that.
     */
    fun initUmeng() {
        //友盟
        UMShareAPI.setSmartEnable(false) //禁用友盟智能预加载
        //应用启动初次调用UMConfigure.preInit()
        UMConfigure.preInit(
            this,
            ConfigUtils.getMetaData("UMENG_APPKEY"),
            ConfigUtils.getMetaData("UMENG_CHANNEL")
        )
    }
}
