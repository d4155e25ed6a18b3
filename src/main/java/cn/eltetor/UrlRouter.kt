package cn.eltetor

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.module_uar.bean.param.PageInfoBean

/**
 * The app's own links in web pages and channel settings, opened natively: an out-link to the
 * app's content ("_xhOutLink=xh" with the content's contentType and id) opens that content, and an
 * inner module ("innerModule:<n>") opens that module of the app (7, the code scanner).
 */
class UrlRouter {
    companion object {
        private const val INNER_MODULE_SCAN = 7

        /** The query parameters of a link, decoded; empty when it has none. */
        @JvmStatic
        fun parseParams(url: String?): HashMap<String, String> {
            val params = HashMap<String, String>()
            if (TextUtils.isEmpty(url)) {
                return params
            }
            val uri = Uri.parse(url)
            if (uri.isOpaque) {
                return params
            }
            for (name in uri.queryParameterNames) {
                params[name] = uri.getQueryParameter(name) ?: ""
            }
            return params
        }

        @JvmStatic
        fun parseQueryParams(url: String?): Map<String, String> = parseParams(url)

        /** Whether the link is one of the app's own, and if so opens it. */
        @JvmStatic
        fun handleUrl(context: Context, url: String?): Boolean = handleUrl(context, url, null)

        @JvmStatic
        fun handleUrl(context: Context, url: String?, pageInfo: PageInfoBean?): Boolean {
            if (TextUtils.isEmpty(url)) {
                return false
            }
            if (url!!.startsWith(AppConstants.innerModulePrefix)) {
                return openInnerModule(context, url)
            }
            return openOutLink(context, url, pageInfo)
        }

        @JvmStatic
        fun route(context: Context, url: String?): Boolean = handleUrl(context, url)

        /** The app's own link natively, any other in the app's web page. */
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            if (TextUtils.isEmpty(url) || handleUrl(context, url)) {
                return
            }
            RouteNavigator.openWebUrlSimple(context, url)
        }

        /** An "innerModule:<n>" link: opens module n; false for a module this app doesn't have. */
        @JvmStatic
        fun openInnerModule(context: Context, url: String): Boolean {
            val module = url.removePrefix(AppConstants.innerModulePrefix).trim().toIntOrNull()
            if (module == INNER_MODULE_SCAN && context is BaseActivityKt) {
                QrCodeScanHelper.startScan(context)
                return true
            }
            return false
        }

        /** An out-link to the app's content opens that content; false for any other link. */
        @JvmStatic
        fun openOutLink(context: Context, url: String?, pageInfo: PageInfoBean?): Boolean {
            if (url == null || !url.contains("${AppConstants.xhOutLinkKey}=xh")) {
                return false
            }
            val params = parseParams(url)
            val contentType = params["contentType"]?.toIntOrNull() ?: return false
            val news = NewsItemBean(params["id"], contentType)
            news.url = url
            if (pageInfo != null && !TextUtils.isEmpty(pageInfo.title)) {
                news.title = pageInfo.title
            }
            RouteNavigator.openNewsItem(context, news)
            return true
        }

        @JvmStatic
        fun tryOpenOutLink(context: Context, url: String?, pageInfo: PageInfoBean?): Boolean =
            openOutLink(context, url, pageInfo)

        @JvmStatic
        fun openOutLinkNews(context: Context, url: String?, pageInfo: PageInfoBean?): Boolean =
            openOutLink(context, url, pageInfo)

        /** The main screen, asked to show the tab ("tab-<n>"). */
        @JvmStatic
        fun openTab(context: Context, tab: String) {
            ARouter.getInstance().build("/main/main").withString("tab", tab).navigation(context)
        }
    }
}
