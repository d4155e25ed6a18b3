package cn.eltetor

import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/**
 * The web pages' hook on each loaded resource: a resource that the app serves itself would be
 * answered here; the app serves none, so the page's own response goes on unchanged.
 */
class WebResponseInterceptor {
    companion object {
        @JvmStatic
        fun intercept(response: WebResourceResponse?, url: String?): WebResourceResponse? {
            return response
        }
    }
}
