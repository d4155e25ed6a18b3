/*
 * Asks for the camera permission and then opens a scanner obtained from ARouter as a ScanService.
 * The scanned text goes to one of several handlers. Every start/request entry point differs only
 * in where it gets the Activity, and each one ends in requestPermissionAndScan, whose callback
 * feeds dispatchScanResult. Dispatch tests the text in a fixed order: a cpc-activity link, a
 * 22-digit code, an https scan URL, a login QR marker, and finally the client-link handling. Two
 * branches call a CityApi endpoint on the IO scheduler and pass the response to an observer on the
 * main thread, which shows a dialog or a toast.
 */
package cn.eltetor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.dao.model.params.user.VerifyAnHuiParams
import com.dravator.basic.dao.model.params.user.VerifyQrCodeParams
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse
import com.dravator.client.ClientUtils
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import java.util.regex.Pattern

class QrCodeScanHelper {

    /**
     * Everything lives in the companion, so callers use it statically, for example
     * QrCodeScanHelper.startScan(activity).
     */
    companion object {

        fun startScan(activity: Activity) {
            requestScan(activity) { result ->
                dispatchScanResult(activity, result)
            }
        }

        /**
         * When the result arrives, the fragment's host is cast to BaseActivityKt. The host must be
         * that type, and the fragment must still be attached, or requireActivity throws.
         */
        fun startScanFromFragment(baseFragment: AbsBaseFragmentKt) {
            requestScanFromFragment(baseFragment) { result ->
                dispatchScanResult(baseFragment.requireActivity() as BaseActivityKt, result)
            }
        }

        fun startScanFromBaseActivity(baseActivity: BaseActivityKt) {
            requestScanFromBaseActivity(baseActivity) { result ->
                dispatchScanResult(baseActivity, result)
            }
        }

        /**
         * Null or empty text is dropped. Only the first matching branch runs, so the order decides
         * the handling. For example, "92" followed by 20 digits goes to verifyQrCode and never
         * reaches the client-link checks.
         */
        fun dispatchScanResult(activity: Activity, result: String?) {
            if (result.isNullOrEmpty()) return

            // The cpc-activity prefix is honoured only when ChannelFlags.isVariant77() is true.
            // Otherwise the text falls through to the checks below.
            if (result.startsWith("cpc-activity:") && ChannelFlags.isVariant77()) {
                // Everything after the prefix becomes the id, so "cpc-activity:123" gives "123".
                val id = result.substring("cpc-activity:".length)
                // A bare prefix with an empty id does not return here; it continues into the when
                // below.
                if (!TextUtils.isEmpty(id)) {
                    val data = "MediaConvergenceXinhua-Civilization#/activity-sign-in?hideTopView=1&fromScan=1&activityId=$id"
                    RouteNavigator.openClientUrl(activity, data)
                    return
                }
            }

            when {
                // This test runs before the URL test, and a matching 22-digit code is sent to
                // verifyQrCode.
                isAnHuiCodeFormat(result) -> {
                    verifyQrCode(activity, result)
                }

                // The text must both start with https and contain the isScan=A10&id=afm:qrcode
                // fragment, and then it goes to verifyAnHuiCode.
                isAppScanUrl(result) -> {
                    verifyAnHuiCode(activity, result)
                }

                // Either login marker from ECardConfig, found anywhere in the text, selects login
                // binding.
                result.contains(ECardConfig.instance.loginQrMarker()) ||
                    result.contains(ECardConfig.instance.loginQrMarkerAlt()) -> {
                    // Users with an id bind at once. Others are first sent to login, and m2oId is
                    // read only inside the callback that runs after it.
                    if (UserInfoManager.getInstance().hasId()) {
                        LoginStateHelper.bindUser(activity, 1, UserInfoManager.getInstance().userInfo.m2oId, result)
                    } else {
                        RouteNavigator.openLoginWithCallback(activity) {
                            LoginStateHelper.bindUser(activity, 1, UserInfoManager.getInstance().userInfo.m2oId, result)
                        }
                    }
                }

                else -> {
                    // The rest of the branch is chosen from the returned codeData, not from the
                    // raw scan text.
                    var codeData = ClientUtils.handleO2OClientScanResult(result)
                    when {
                        // When codeData is empty, the raw scan text is opened as a client URL.
                        TextUtils.isEmpty(codeData) -> {
                            RouteNavigator.openClientUrl(activity, result)
                        }

                        ClientUtils.isClientExchangeUrl(codeData) -> {
                            // Each exchange branch runs only when checkLoggedIn returns true.
                            // Otherwise this scan does nothing further.
                            if (RouteNavigator.checkLoggedIn()) {
                                ClientUtils.exchangeLottery(
                                    activity,
                                    codeData,
                                    UserInfoManager.getInstance().userInfo.phone
                                )
                            }
                        }

                        ClientUtils.isIntegralExchangeUrl(codeData) -> {
                            if (RouteNavigator.checkLoggedIn()) {
                                ClientUtils.exchangeIntegralGoods(
                                    activity,
                                    codeData,
                                    UserInfoManager.getInstance().userInfo.phone,
                                    "YOUR_APP_KEY",
                                    "YOUR_APP_SECRET"
                                )
                            }
                        }

                        ClientUtils.isEntryExchangeUrl(codeData) -> {
                            if (RouteNavigator.checkLoggedIn()) {
                                ClientUtils.exchangeEntry(
                                    activity,
                                    codeData,
                                    UserInfoManager.getInstance().userInfo.phone,
                                    "YOUR_APP_KEY",
                                    "YOUR_APP_SECRET"
                                )
                            }
                        }

                        else -> {
                            if (!AppFeatureSwitches.isRemoveXinYiCloudSdk()) {
                                // The separator depends on whether a query string is already
                                // present. "p" becomes "p?hideTopView=1&isFullScreen=1", while
                                // "p?x=1" becomes "p?x=1&hideTopView=1&isFullScreen=1".
                                val flg = if (codeData.contains("?")) "&" else "?"
                                codeData += "${flg}hideTopView=1&isFullScreen=1"
                            }
                            // codeData is opened whether or not the flags were appended.
                            RouteNavigator.openClientUrl(activity, codeData)
                        }
                    }
                }
            }
        }

        /**
         * Only an https prefix passes, so an http link with the same fragment returns false.
         */
        fun isAppScanUrl(result: String) = result.startsWith("https") && result.contains("isScan=A10&id=afm:qrcode")

        fun isAnHuiCodeFormat(result: String): Boolean {
            // The anchors together with matches() require the whole text to be "92" followed by
            // exactly 20 digits, which is 22 characters with nothing around them.
            val pattern = Pattern.compile("^92\\d{20}$")
            return pattern.matcher(result).matches()
        }

        /**
         * This and the three request* functions below only resolve an Activity and delegate to
         * requestPermissionAndScan. None of them adds any behaviour.
         */
        fun requestScan(
            activity: Activity,
            callback: (String) -> Unit
        ) {
            requestPermissionAndScan(activity, callback)
        }

        fun requestScanFromFragment(
            baseFragment: AbsBaseFragmentKt,
            callback: (String) -> Unit
        ) {
            val activity = baseFragment.requireActivity()
            requestPermissionAndScan(activity, callback)
        }

        fun requestScanFromBaseActivity(
            baseActivity: BaseActivityKt,
            callback: (String) -> Unit
        ) {
            requestPermissionAndScan(baseActivity, callback)
        }

        /**
         * Behaves the same as requestScanFromFragment.
         */
        fun requestScanFromAbsFragment(
            baseFragment: AbsBaseFragmentKt,
            callback: (String) -> Unit
        ) {
            val activity = baseFragment.requireActivity()
            requestPermissionAndScan(activity, callback)
        }

        /**
         * 验证权限并打开扫一扫界面
         */
        fun requestPermissionAndScan(
            activity: Activity,
            callback: (String) -> Unit
        ) {
            // If the permission is denied, the callback is never called, so the caller gets
            // neither a result nor an error.
            activity.requestCamera { isGranted ->
                if (isGranted) {
                    // ScanService is looked up through ARouter on every scan and is given the
                    // caller's callback, which receives the scanned text.
                    ARouter.getInstance().navigation(ScanService::class.java).startScan(activity, callback)
                }
            }
        }

        /**
         * Handles the verifyAnHuiCode response. On success it shows a cancelable dialog with name,
         * card number, phone and place; otherwise it toasts the server message.
         */
        class AnHuiVerifyObserver(private val activity: Activity) :
            BaseObserver<VerifyAnHuiCodeResponse>() {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: VerifyAnHuiCodeResponse) {
                if (t.isSuccess) {
                    val data = t.data
                    // dialog is declared before it is built so that the show listener can reach
                    // it. The listener reads it only when the dialog is shown, and by then build()
                    // has returned and the assignment is done.
                    var dialog: CommonDialog? = null
                    dialog = CommonDialog.CommonDialogBuilder(activity)
                        .setCancelable4(
                            true
                        )
                        .setWidth(300f)
                        .setConfirmText("确定")
                        .setConfirmTextSize(16)
                        .setConfirmTextColorRes(
                            R.color.black
                        )
                        .setTitle("信息")
                        .setTitleColorRes(
                            R.color.black
                        )
                        .setTitleSize(16)
                        .setTitleMargins(50, 50, 50, 20)
                        .setContent(
                            "姓名：" + data.userName + "\n卡号：" + data.userCardNo + "\n电话：" + data.userPhone + "\n地址：" + data.userPlace
                        )
                        .setContentSize(16)
                        .setContentColorRes(R.color.theme_first_text_color)
                        .setContentMargins(50, 0, 50, 60)
                        .setOnShowListener { di: DialogInterface? ->
                            val shownDialog = dialog
                            // If the listener ran while dialog was still null, the styling would
                            // be skipped.
                            if (shownDialog != null) {
                                val view: TextView? = shownDialog.contentView
                                if (view != null) {
                                    // The content lines are left-aligned and spaced at 1.4 times
                                    // their normal height.
                                    view.gravity = Gravity.START
                                    view.setLineSpacing(0f, 1.4f)
                                }
                            }
                        }
                        .build()

                    // dialog is non-null here because the result of build() has already been
                    // assigned.
                    dialog!!.showDialog()
                } else {
                    ToastUtils2.showToast(t.msg)
                }
            }

            /**
             * Request or parsing errors are only printed, so the user sees no message.
             */
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {}
        }

        /**
         * Follows the same flow as AnHuiVerifyObserver, but for verifyQrCode. Its dialog lists
         * aac003 under the name label and aac002 under the ID card label.
         */
        class QrVerifyObserver(private val activity: Activity) :
            BaseObserver<VerifyCodeResponse>() {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: VerifyCodeResponse) {
                if (t.isSuccess) {
                    var dialog: CommonDialog? = null
                    dialog = CommonDialog.CommonDialogBuilder(activity)
                        .setCancelable4(
                            true
                        )
                        .setWidth(300f)
                        .setConfirmText("确定")
                        .setConfirmTextSize(16)
                        .setConfirmTextColorRes(
                            R.color.black
                        )
                        .setTitle("信息")
                        .setTitleColorRes(
                            R.color.black
                        )
                        .setTitleSize(16)
                        .setTitleMargins(50, 50, 50, 20)
                        .setContent(
                            "姓名：" +
                                    t.aac003 +
                                    "\n身份证：" +
                                    t.aac002
                        )
                        .setContentSize(16)
                        .setContentColorRes(R.color.theme_first_text_color)
                        .setContentMargins(50, 0, 50, 60)
                        .setOnShowListener { di: DialogInterface? ->
                            val shownDialog = dialog
                            if (shownDialog != null) {
                                val view: TextView? = shownDialog.contentView
                                if (view != null) {
                                    view.gravity = Gravity.START
                                    view.setLineSpacing(0f, 1.4f)
                                }
                            }
                        }
                        .build()

                    // The same build-then-show order as above applies here.
                    dialog!!.showDialog()
                } else {
                    ToastUtils2.showToast(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {}
        }

        /**
         * Sends the raw scan text as requestInfo with type "02" in params.mapNotNull.
         * AnHuiVerifyObserver then receives the response on the main thread.
         */
        fun verifyAnHuiCode(activity: Activity, result: String) {
            val params = VerifyAnHuiParams()
            params.type = "02"
            params.requestInfo = result
            RetrofitManager.getInstance()
                .createService(CityApi::class.java)
                .verifyAnHuiCode(params.mapNotNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AnHuiVerifyObserver(activity)
                )
        }

        /**
         * Sends the scan text as qrCode together with a fixed sceneCode. This call passes
         * params.map rather than mapNotNull, and QrVerifyObserver handles the response.
         */
        fun verifyQrCode(activity: Activity, result: String) {
            val params = VerifyQrCodeParams()
            params.sceneCode = "34000001"
            params.qrCode = result
            RetrofitManager.getInstance()
                .createService(CityApi::class.java)
                .verifyQrCode(params.map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    QrVerifyObserver(activity)
                )
        }
    }
}
