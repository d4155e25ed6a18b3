/*
 * Declares the Alipay handler contract, which is a version string, plus static accessors that
 * forward to AliPayProviders. These give auth and pay tasks for a given activity, default variants
 * built from ActivityTracker's current activity, and a readiness flag. Callers check isAvailable
 * before taking a pay task, as payByAlipay does.
 */
package net.dravator.pay.ali

import android.app.Activity
import cn.eltetor.ActivityHandler
import cn.eltetor.AliPayProviders
import cn.eltetor.ActivityTracker
import net.dravator.pay.ali.core.AliPayHandler

/**
 * 支付宝支付接口封装
 */
interface AliPayBase {
    /**
     * 获取支付宝版本号
     */
    val version: String

    /**
     * Every member here reads the providers installed through AliPayProviders, so
     * AlipayServiceImpl.init must run first.
     */
    companion object {

        /**
         * 登录授权Task
         */
        @JvmStatic
        fun authTask(activity: Activity): ActivityHandler {
            return AliPayProviders.getProvider(activity)
        }

        /**
         * 支付宝支付Task
         */
        @JvmStatic
        fun payTask(activity: Activity): AliPayHandler {
            return AliPayProviders.getAliProvider(activity)
        }

        /**
         * 默认支付宝支付Task,使用当前Activity创建
         */
        @JvmStatic
        fun defaultPayTask(): AliPayHandler {
            return AliPayProviders.getAliProvider(ActivityTracker.currentActivity())
        }

        /**
         * 支付宝支付是否可用
         */
        @JvmStatic
        val isAvailable: Boolean
            get() = AliPayProviders.isReady()

        /**
         * 默认支付宝登录授权Task,使用当前Activity创建
         */
        @JvmStatic
        fun defaultAuthTask(): ActivityHandler {
            return AliPayProviders.getProvider(ActivityTracker.currentActivity())
        }
    }

}
