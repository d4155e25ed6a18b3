/*
 * Receives the resolved media files from MediaFileResolver, wraps the list in JsList and returns
 * it to the page by evaluating the JS callback action on the callback's fragment.
 */
package com.dravator.basic.core.js

import cn.eltetor.MediaFileResolver
import com.dravator.basic.common.http.bean.JsMediaFile
import com.dravator.basic.dao.model.others.jsbridge.JsList
import net.dravator.jssdk.JsCallback2

class FileChooseCallback(private val xhCallback: XhJsCallback2,private val jsCallback: JsCallback2
) :
    MediaFileResolver.Callback {
    override fun onResolved(copiedFiles: List<JsMediaFile>) {
        val file = JsList(copiedFiles)
        xhCallback.fragment.evaluateJavascript(jsCallback.getCallbackJsAction(file))
    }

}
