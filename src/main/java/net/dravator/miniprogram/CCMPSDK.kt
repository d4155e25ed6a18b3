package net.dravator.miniprogram

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import net.dravator.miniprogram.beans.MPWebBean
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.core.MiniProgramActivity
import net.dravator.miniprogram.user.IUserProvider

/**
 * The mini program SDK's entry: the host app sets it up once (its server, site, scheme, user and
 * the handler for its own pages), then opens programs and pages with open().
 */
object CCMPSDK {

    private var debug = false

    /** The host app's theme colour, for the loading and page progress bars. */
    @JvmStatic
    var appThemeColor: Int = Color.parseColor("#1677FF")

    @JvmStatic
    @JvmOverloads
    fun init(
        application: Application,
        host: String,
        siteId: String,
        appScheme: String,
        userProvider: IUserProvider?,
        handler: BusinessActionHandler?,
        debug: Boolean = false,
    ) {
        this.debug = debug
        AppContextHolder.init(application)
        AppHostConfig.host = host
        AppHostConfig.appName = siteId
        AppHostConfig.appScheme = appScheme
        UserManager.appContext = application
        UserManager.userProvider = userProvider
        // the actions whose work is the host's: its login, real-name and phone pages, share, scan ...
        if (handler != null) {
            listOf(
                GoLoginAction(handler), GoRealNameAuthAction(handler), GoBindPhoneAction(handler),
                ShareAction(handler), ScanAction(handler), DecodeQrCodeAction(handler),
                HandleCustomEventAction(handler), OpenWechatMiniProgramAction(handler),
            ).forEach { ActionDispatcher.actions[it.name] = it }
        }
    }

    @JvmStatic
    fun isDebug(): Boolean = debug

    /** Opens a mini program (its code) or a page in the SDK's own screen. */
    @JvmStatic
    fun open(context: Context, url: String) {
        val intent = Intent(context, MiniProgramActivity::class.java)
            .putExtra("KEY_WEB_BEAN", MPWebBean(MPWebBean.TYPE_MINI_PROGRAM, "", url))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
