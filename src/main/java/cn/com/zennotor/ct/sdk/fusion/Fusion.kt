/*
 * Exposes the public fusion API and enforces its call order. CtSdk must be initialized before
 * initFusion, and initFusion before getFeesLoader or configFloatWindow; each check throws a
 * Throwable otherwise. The remaining calls forward to FusionAgent, FeedsLoader and FloatWindLoader
 * without checks.
 */
package cn.com.zennotor.ct.sdk.fusion

import android.view.View

import androidx.annotation.Keep

import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.model.FloatWindConf
import cn.com.zennotor.ct.sdk.fusion.model.IFeedsAdapter
import cn.com.zennotor.ct.sdk.fusion.model.IFusionInf
import cn.com.zennotor.ct.sdk.fusion.model.ISdkFeedLoader
import cn.eltetor.AppContextHolder

object Fusion {
    private var initialized = false

    @Keep
    @JvmStatic
    var sadMode = false
        set(value) {
            field = value
            FusionAgent.notifySadMode()
        }


    /**
     * 初始化联合SDK
     *
     * 必须先于其他接口调用
     */
    @JvmStatic
    @Keep
    @Throws(Throwable::class)
    fun initFusion(inf: IFusionInf, feedsAdapter: IFeedsAdapter?) {
        if (!CtSdk.initialized) {
            throw Throwable("call CtSdk.init() first!")
        }
        // The flag is set only after FusionAgent.initialize returns, so if that throws a later
        // call retries; after success, repeat calls are ignored.
        if (!initialized) {
            FusionAgent.initialize(inf, feedsAdapter)
            initialized = true
        }
    }

    /**
     * 获取FeedsLoader
     */
    @JvmStatic
    @Keep
    @Throws(Throwable::class)
    fun getFeesLoader(type: String): ISdkFeedLoader {
        if (!initialized) {
            throw Throwable("Call Fusion.initFusion() first !")
        }
        return FeedsLoader.getLoaderByType(type)
    }

    /**
     * 联合专题
     */
    @JvmStatic
    @Keep
    fun toTopic() {
        // toTopic and closeFloatWindow do not check initialization.
        FusionAgent.jumpToTopic()
    }


    /**
     * 配置浮窗
     */
    @JvmStatic
    @Keep
    @Throws(Throwable::class)
    fun configFloatWindow(anchorView: View, conf: FloatWindConf) {
        if (!initialized) {
            throw Throwable("Call Fusion.initFusion() first !")
        }
        AppContextHolder.init(CtSdk.application)
        // Accepts 0 to 1 inclusive; 1.5 or NaN throws. This check runs after
        // AppContextHolder.init, so the holder is initialized even when the ratio is rejected.
        if (conf.ratio !in 0f..1f) {
            throw Throwable("field 'ratio' illegal !")
        }

        FloatWindLoader.attachFloatWindow(anchorView, conf)
    }

    @JvmStatic
    @Keep
    fun closeFloatWindow() {
        FloatWindLoader.dismissAndDetach()
    }
}
