/*
 * Turns a login HTTP response into a single callback. A present body is read as text, parsed as a
 * JSONObject and passed on. A null body, or an error from the stream, passes the fixed error
 * string instead.
 */
package com.dravator.basic.core.js

import retrofit2.Response
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

class JsonLoginObserver(
    private val callback: (Any?) -> Unit
) : Observer<Response<ResponseBody>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: Response<ResponseBody>) {
        response.body()?.let {
            callback(JSONObject(it.string()))
        } ?: run {
            notifyLoginError(callback)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        notifyLoginError(callback)
    }

    override fun onComplete() {

    }

    private fun notifyLoginError(callback: (Any?) -> Unit) {
        callback("免登错误")
    }
}
