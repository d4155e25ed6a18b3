/*
 * Bridges a web page shown in a BaseWebViewFragment to native code. The page calls xcCallApp with
 * a JSON string holding method and data, and xcCallApp routes the call by method to a handler; an
 * unknown or missing method gets a code 0 reply. Handlers answer through respond, which evaluates
 * xcCallback(...) in the page on the UI thread. Network handlers post the raw data string through
 * RetrofitManager on the io scheduler and reply from the main thread. UI handlers (finish, full
 * screen, back, map chooser) post their work to the UI thread.
 */
package cn.eltetor

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.others.jsbridge.XcJsResultBean
import com.dravator.basic.dao.utils.MapUtil
import org.json.JSONObject

/**
 * WebJs跟native交互
 */
class WebJsBridge2 constructor(
    val webViewFragment: BaseWebViewFragment,
    authStatus: Int
) {
    /**
     * Set at construction through requireContext and requireActivity, so the bridge must be
     * created while the fragment is attached, or construction throws IllegalStateException.
     */
    val appContext: Context = webViewFragment.requireContext()
    /**
     * Base URL for the third-party user endpoints used by requestAccessToken and obtainUserInfo.
     */
    val thirdPartyApiBase: String = "https://api.city-app.example/api/third/v1/"
    val activity: Activity = webViewFragment.requireActivity()
    /**
     * Base URL for the order endpoint used by createOrder.
     */
    val apiBase: String = "https://api.city-app.example/api/v1/"

    /**
     * Gson serializes this object as the argument of xcCallback, so the field names method and
     * data become the JSON keys the page receives.
     */
    class CallbackPayload(var method: String, var data: String)

    fun handleCurrentOrder(currentOrderNumber: String?, method: String?) {
    }

    /**
     * Posted to the UI thread because evaluateJavascript must run there; JavascriptInterface calls
     * arrive on a background thread. For example, result {"code":1} with method closeView yields
     * xcCallback({"method":"closeView","data":"{\"code\":1}"}), where data holds the result as an
     * escaped string, not a nested object.
     */
    fun respond(result: String, method: String) {
        ThreadUtils.runOnUiThread {
            val payload = CallbackPayload(method, result)
            val data = Gson().toJson(payload)
            // The %s is filled with a raw JSON object literal, so the page function receives an
            // object rather than a string.
            val script = String.format("xcCallback(%s)", data)
            LogUtils.d(script)
            webViewFragment.evaluateJavascript(script)
        }
    }

    /**
     * Sends params back to the page unchanged under the same method name and also returns them.
     */
    fun shareContent(method: String, params: String): String {
        LogUtils.d(params)
        respond(params, method)
        return params
    }

    /**
     * Posts the page's data string to the access-token endpoint. On success the page gets the
     * whole response bean as JSON, and on failure it gets code 0. With a null method the page gets
     * no reply either way.
     */
    fun requestAccessToken(method: String?, params: String) {
        LogUtils.d(params)
        RetrofitManager.getInstance().createService(ApiService::class.java)
            .post("$thirdPartyApiBase/user/accessToken", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(t: XcJsResultBean) {
                    method?.let {
                        respond(GsonUtils.toJson(t), it)
                        return
                    }
                }

                override fun onComplete() {}

                // Any network or parsing failure is reported to the page in the same code and msg
                // shape that the success path uses.
                override fun onError(e: Throwable) {
                    method?.let {
                        val result = JsonObject()
                        result.addProperty("code", 0)
                        result.addProperty("msg", "请求失败")
                        respond(result.toString(), it)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Like shareContent, this sends params back to the page unchanged and returns them.
     */
    fun changeTheme(method: String, params: String): String {
        LogUtils.d(params)
        respond(params, method)
        return params
    }

    /**
     * Replies with code 1 and then finishes the activity. Both steps go through
     * ThreadUtils.runOnUiThread in call order, so the reply script is queued before the finish.
     */
    fun closeView(method: String?, params: String?): String {
        LogUtils.d(params)
        val result = JSONObject()
        result.put("code", 1)
        result.put("msg", "成功")
        val resultStr = result.toString()
        if (method != null) {
            respond(resultStr, method)
        }
        ThreadUtils.runOnUiThread { activity.finish() }
        return resultStr
    }

    fun createOrder(method: String?, params: String) {
        // Posts the page's data string as the request body to the order endpoint, subscribing on
        // io and observing on the main thread.
        RetrofitManager.getInstance().createService(ApiService::class.java)
            .post("$apiBase/order/createOrder", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(t: XcJsResultBean) {
                    if (t.isSuccess) {
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 退出全屏
     */
    fun exitFullscreen(method: String?, params: String?): String {
        LogUtils.d(params)
        val result = JSONObject()
        result.put("code", 1)
        result.put("msg", "成功")
        val resultStr = result.toString()
        // The type check is needed because only BaseActivity has hideTitleBar. The fragment's
        // title bar is updated whether or not that check passes.
        ThreadUtils.runOnUiThread { // uihandler, android 主线程
            if (activity is BaseActivity<*>) {
                (activity as BaseActivity<*>).hideTitleBar(true)
            }
            webViewFragment.hideTitleBar(true)
        }
        // The reply is posted after the title-bar change, so both run on the UI thread in that
        // order.
        if (method != null) {
            respond(resultStr, method)
        }
        return resultStr
    }

    /**
     * 进入全屏
     */
    fun enterFullscreen(method: String?, params: String?): String {
        LogUtils.d(params)
        val result = JSONObject()
        result.put("code", 1)
        result.put("msg", "成功")
        val resultStr = result.toString()
        // Same steps as exitFullscreen, but false is passed to both hideTitleBar calls.
        ThreadUtils.runOnUiThread { // uihandler, android 主线程
            if (activity is BaseActivity<*>) {
                (activity as BaseActivity<*>).hideTitleBar(false)
            }
            webViewFragment.hideTitleBar(false)
        }
        if (method != null) {
            respond(resultStr, method)
        }
        return resultStr
    }


    fun getLocation(method: String?, data: String?) {
        // A call that ClickFilter rejects returns without any reply, so the page gets no callback
        // for it.
        if (ClickFilter.isFastClick()) {
            return
        }
        // The reply always uses the method name getLocation and carries latitude and longitude in
        // an AddressInfo serialized to JSON.
        LocationHelper.getLocation(activity) { latitude, longitude, addressInfo ->
            val info: AddressInfo = AddressInfo()
            info.latitude = latitude
            info.longitude = longitude
            respond(GsonUtils.toJson(info), "getLocation")
        }
    }

    /**
     * 处理后退请求，params为回退的步数
     */
    fun goBack(method: String?, params: String): String {
        LogUtils.d(params)
        val result = JSONObject()
        result.put("code", 1)
        result.put("msg", "成功")
        // Parsing only decides the message. For example, "abc" or "" keeps code 1 but switches msg
        // to the one-step default text, and navigation is the same either way.
        try {
            params.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            result.put("msg", "成功,step有误,默认只退一步")
        }
        val resultStr = result.toString()

        // Navigation is posted to the UI thread before the reply is sent.
        ThreadUtils.runOnUiThread {
            webViewFragment.goBackUntilFinish()
        }
        if (method != null) {
            respond(resultStr, method)
        }
        return resultStr
    }

    fun openMap(method: String, params: String) {
        // Missing lat or lng keys default to 0.0, and a missing address defaults to an empty
        // string. Invalid JSON throws JSONException out to xcCallApp.
        val latitude = JSONObject(params).optDouble("lat", .0)
        val longitude = JSONObject(params).optDouble("lng", .0)
        val address = JSONObject(params).optString("address")
        val result = JsonObject()
        result.addProperty("code", 1)
        result.addProperty("msg", "打开地图")
        // A zero coordinate counts as invalid: the reply keeps code 1 but changes msg, and no
        // chooser opens. For example, {"lat":31.2,"lng":121.5} opens the chooser with an empty
        // address.
        if (latitude == .0 || longitude == .0) {
            result.addProperty("msg", "经纬度不正确")
        } else {
            // The chooser is posted to the UI thread because it shows a dialog. The reply below is
            // sent at once, without waiting for the user's choice.
            activity.runOnUiThread {
                getMapChooser(latitude, longitude, address)
            }
        }
        val resultStr = result.toString()
        respond(resultStr, method)
    }

    /**
     * 统一的js通信方式
     */
    @JavascriptInterface
    fun xcCallApp(paramsJSONString: String?) {
        // Null input is dropped with no reply. Malformed JSON makes the JSONObject constructor
        // throw JSONException out of this method.
        paramsJSONString ?: return
        val params = JSONObject(paramsJSONString)
        // With a null fallback, a missing key gives null, so both method and data may be null
        // here. A nested JSON object in data comes back as its JSON text. Handlers that take data
        // with !! throw NullPointerException when data is absent; closeView and the full-screen
        // handlers accept null.
        val method = params.optString("method", null)
        val data = params.optString("data", null)

        LogUtils.d(method, data)
        if (method != null) {
            // Each recognized method returns right after dispatch. Anything else, including a null
            // method, falls through to the invalid-request reply below.
            when(method) {
                "accessToken" -> {
                    requestAccessToken(method, data!!)
                    return
                }
                "createOrder" -> {
                    createOrder(method, data!!)
                    return
                }
                "closeView" -> {
                    closeView(method, data)
                    return
                }
                "getLocation" -> {
                    getLocation(method, data!!)
                    return
                }
                "obtainUserInfo" -> {
                    obtainUserInfo(method, data!!)
                    return
                }
                "changeTheme" -> {
                    changeTheme(method, data!!)
                    return
                }
                "goMap" -> {
                    openMap(method, data!!)
                    return
                }
                "goBack" -> {
                    goBack(method, data!!)
                    return
                }
                "share" -> {
                    shareContent(method, data!!)
                    return
                }
                "fullscreen" -> {
                    enterFullscreen(method, data)
                    return
                }
                "exitFullscreen" -> {
                    exitFullscreen(method, data)
                    return
                }
            }
        }
        val result = JsonObject()
        result.addProperty("code", 0)
        result.addProperty("msg", "无效请求")
        val resultStr = result.toString()
        // When the method is absent, the code 0 reply is sent under an empty method name.
        respond(resultStr, method ?: "")
    }

    /**
     * Uses the same request pattern as requestAccessToken against the user-info endpoint. Because
     * method is non-null here, both success and failure always reply to the page.
     */
    fun obtainUserInfo(method: String, params: String) {
        LogUtils.d(params)
        RetrofitManager.getInstance().createService(ApiService::class.java)
            .post("$thirdPartyApiBase/user/obtainUserInfo", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(baseResponse: XcJsResultBean) {
                    respond(GsonUtils.toJson(baseResponse), method)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    val result = JsonObject()
                    result.addProperty("code", 0)
                    result.addProperty("msg", "请求失败")
                    respond(result.toString(), method)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Lists the map apps that MapUtil reports as installed in a bottom dialog, with a final cancel
     * item. Tapping an entry starts a route chosen by its title. The cancel item's position lies
     * outside mData.indices and does nothing; with two apps, positions 0 and 1 start a route and
     * position 2 is cancel.
     */
    private fun getMapChooser(latitude: Double, longitude: Double, address: String) {
        val mData = MapUtil.getInstallMapApp(appContext)
        if (!mData.isNullOrEmpty()) {
            val builder = BottomMenuDialog.Builder(activity as FragmentActivity)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    if (position in mData.indices) {
                        val title = mData[position]
                        // A title that matches none of these three names is ignored.
                        when (title) {
                            "腾讯地图" -> {
                                MapUtil.tencentRoute(appContext, address, latitude, longitude)
                            }
                            "高德地图" -> {
                                MapUtil.amapRoute(appContext, latitude, longitude, address)
                            }
                            "百度地图" -> {
                                MapUtil.baiduRoute(appContext, "", address, latitude, longitude)
                            }
                        }
                    }
                }
            // Items are added in mData order, so dialog positions line up with the mData indices
            // that the click handler looks up.
            for (i in mData.indices) {
                builder.addItem(BottomMenuDialog.MenuItem(mData[i]))
            }
            builder.addItem(BottomMenuDialog.MenuItem("取消"))
            builder.build()
                .showDialog()
        } else {
            // When no map app is installed, a toast is shown instead; openMap has already replied
            // to the page.
            ToastUtils2.showToastText("未安装地图类应用")
        }
    }


}
