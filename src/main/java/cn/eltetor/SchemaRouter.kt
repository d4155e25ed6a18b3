/*
 * Turns a scheme URL into in-app navigation. openSchema parses the string and hands it to route,
 * printing any exception instead of throwing it. route sends host-less URIs to openAppPage,
 * webview URIs to openWebUrl and h5 URIs to openRedirect, and ignores the rest. Each target URL is
 * URL-decoded, falling back to the raw text when decoding fails, before RouteNavigator opens it.
 */
package cn.eltetor

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.CollaborativeService
import com.dravator.basic.dao.model.others.OpenAppBean
import java.net.URLDecoder

object SchemaRouter {

    /**
     * Only the part before the first '?' is decoded and the query stays encoded, so "a%2Fb?x=%20"
     * becomes "a/b?x=%20". On any failure the input is returned unchanged.
     */
    fun decodeSchemaUrl(schemaUrl: String): String = runCatching {
        val (base, query) = schemaUrl.indexOf('?').let { idx ->
            if (idx >= 0) {
                urlDecode(schemaUrl.substring(0, idx)) to schemaUrl.substring(idx + 1)
            } else {
                urlDecode(schemaUrl) to null
            }
        }
        query?.let { "$base?$it" } ?: base
    }.getOrDefault(schemaUrl)

    fun route(context: Context, uri: Uri) {
        if (uri.host.isNullOrEmpty()) {
            openAppPage(context, uri)
        } else {
            when {
                isAppWebview(uri) -> openWebUrl(context, uri)
                isH5(uri) -> openRedirect(context, uri)
                else -> Unit
            }
        }
    }

    fun openSchema(context: Context, schemaUrl: String) {
        runCatching {
            route(context, Uri.parse(schemaUrl))
        }.onFailure { error -> error.printStackTrace() }
    }

    fun openRedirect(context: Context, uri: Uri) {
        uri.getQueryParameter("redirect_url")
            ?.let(::decodeSchemaUrl)
            ?.takeIf(String::isNotEmpty)
            ?.let { target ->
                RouteNavigator.openClientUrl(context, target)
            }
    }

    fun openAppPage(context: Context, uri: Uri) {
        val bean = GsonUtils.fromUri(uri, OpenAppBean::class.java) ?: return

        // A video-conference bean with a meeting id goes to the collaboration service and skips
        // the generic handler; if that service isn't found, nothing opens.
        if (bean.isVideoConfer == 1 && !bean.meetingId.isNullOrEmpty()) {
            ARouter.getInstance().navigation(CollaborativeService::class.java)
                ?.openCollaborationDetail(context, bean.meetingId)
            return
        }
        RouteNavigator.handleOpenAppBean(context, bean)
    }

    fun openWebUrl(context: Context, uri: Uri) {
        uri.getQueryParameter("url")
            ?.let(::urlDecode)
            ?.let { url -> RouteNavigator.openClientUrl(context, url) }
    }

    fun isH5(uri: Uri) = uri.host == "h5"

    fun isAppWebview(uri: Uri) =
        uri.scheme == "cityapp" && uri.host == "app.cityapp.example" && uri.path == "/webview"

    fun urlDecode(input: String): String = runCatching {
        URLDecoder.decode(input, "UTF-8")
    }.getOrDefault(input)
}
