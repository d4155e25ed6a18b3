package com.dravator.basic.common.base

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Registers the route classes generated into com.alibaba.android.arouter.routes the way ARouter's
 * build-time registration (the arouter-register plugin) does from LogisticsCenter.loadRouterMap:
 * each route root, provider group and interceptor group by its class name through
 * LogisticsCenter.register. ARouter otherwise finds them by scanning the app's dex files, which
 * this host has none of. Runs before ARouter.init, whose first navigation already needs the routes
 * of ARouter's own services. A class that isn't in the build is left out, as the plugin only sees
 * the classes that are built.
 */
object ARouterRegister {
    private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes."

    private val ROUTE_CLASSES = listOf(
        "ARouter\$\$Root\$\$arouterapi",
        "ARouter\$\$Providers\$\$arouterapi",
        "ARouter\$\$Providers\$\$module_dao",
        "ARouter\$\$Providers\$\$module_interactive_topics",
        "ARouter\$\$Providers\$\$module_location_system",
        "ARouter\$\$Providers\$\$module_news",
        "ARouter\$\$Providers\$\$module_nui_ali",
        "ARouter\$\$Providers\$\$module_onelogin",
        "ARouter\$\$Providers\$\$module_pay_ali",
        "ARouter\$\$Providers\$\$module_pay_wx",
        "ARouter\$\$Providers\$\$module_scan_zxing",
        "ARouter\$\$Providers\$\$module_statistics_bh",
        "ARouter\$\$Providers\$\$module_stt",
        "ARouter\$\$Providers\$\$module_subscribe",
        "ARouter\$\$Providers\$\$module_tts",
        "ARouter\$\$Root\$\$module_core",
        "ARouter\$\$Root\$\$module_dao",
        "ARouter\$\$Root\$\$module_interactive_topics",
        "ARouter\$\$Root\$\$module_location_system",
        "ARouter\$\$Root\$\$module_main",
        "ARouter\$\$Root\$\$module_me",
        "ARouter\$\$Root\$\$module_media_certification",
        "ARouter\$\$Root\$\$module_news",
        "ARouter\$\$Root\$\$module_nui_ali",
        "ARouter\$\$Root\$\$module_onelogin",
        "ARouter\$\$Root\$\$module_pay_ali",
        "ARouter\$\$Root\$\$module_pay_wx",
        "ARouter\$\$Root\$\$module_rft",
        "ARouter\$\$Root\$\$module_scan_zxing",
        "ARouter\$\$Root\$\$module_statistics_bh",
        "ARouter\$\$Root\$\$module_stt",
        "ARouter\$\$Root\$\$module_subscribe",
        "ARouter\$\$Root\$\$module_tts",
        "ARouter\$\$Root\$\$svideo"
    )

    fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        val loader = ARouterRegister::class.java.classLoader
        for (simpleName in ROUTE_CLASSES) {
            val className = ROUTES_PACKAGE + simpleName
            val built = try {
                Class.forName(className, false, loader)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (built) {
                register.invoke(null, className)
            }
        }
    }
}
