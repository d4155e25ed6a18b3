/*
 * Checks and loads e-card payment state over Retrofit with RxJava, doing network work on the io
 * scheduler and handling results on the Android main thread. bindUser asks whether payment is
 * enabled for a user, then lets ECardQrObserver open a web page or show a dialog depending on the
 * type. fetchECardData posts ECardData on the event bus, carrying null data when no user id
 * exists. ECardAlertListener opens the e-card page when the dialog is confirmed.
 */
package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.content.Context
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.hz.ECardParam
import com.dravator.basic.dao.model.response.hz.ECardData
import java.util.HashMap

object LoginStateHelper {

    /**
     * Type 1 opens the pay page with qrCode appended and type 2 opens the pay-code page. qrCode
     * defaults to empty and only type 1 uses it.
     */
    fun bindUser(context: Context, type: Int, userId: String, qrCode: String = "") {
        RetrofitManager.getInstance().createService(
            ECardService::class.java
        ).checkPayEnabled(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ECardQrObserver(type, context, qrCode))
    }

    fun fetchECardData() {
        // Without a user id the request is skipped, but subscribers still get an event with null
        // data.
        if (!UserInfoManager.getInstance().hasId()) {
            EventBusHelper.getDefault().post(ECardData(null))
            return
        }
        RetrofitManager.getInstance().createService(
            ECardService::class.java
        ).getECardData(ECardParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse3<HashMap<String, String>>>() {
                override fun onNext(t: BaseResponse3<HashMap<String, String>>) {
                    // Unsuccessful responses post nothing and errors are ignored, so in those
                    // cases subscribers receive no event at all.
                    if (t.isSuccess) {
                        EventBusHelper.getDefault().post(ECardData(t.data))
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    private class ECardAlertListener(val context: Context) : CommonDialog.CommonDialogListener {
        override fun onConfirm() {
            RouteNavigator.openWebUrlSimple(context, ECardConfig.instance.getECardUrl())
        }
        override fun onCancel() {
        }
        override fun onInputChanged(input: String) {
        }

    }

    private class ECardQrObserver(val type: Int, val context: Context, val qrCode: String) :
        BaseObserver<BaseResponse3<Boolean>>() {
        override fun onNext(t: BaseResponse3<Boolean>) {
            if (t.isSuccess) {
                if (t.data) {
                    when (type) {
                        1 -> {
                            RouteNavigator.openWebUrlSimple(
                                context,
                                ECardConfig.instance.getECardUrl() + "#/pay?qrCode=" + qrCode
                            )
                        }

                        2 -> {
                            RouteNavigator.openWebUrlSimple(
                                context,
                                ECardConfig.instance.getECardUrl() + "#/?payCode=1"
                            )
                        }
                    }
                } else {
                    // The context must be an Activity here, since the cast throws
                    // ClassCastException otherwise. Types other than 1 or 2 do nothing in either
                    // branch.
                    if (type == 1 || type == 2) {
                        CommonDialog.CommonDialogBuilder(context as Activity)
                            .setTitle("您暂未开通示例号支付")
                            .setTitleMargins(40, 40, 40, 40)
                            .setHideCancelButton(true)
                            .setConfirmText("确认").setListener(ECardAlertListener(context)).build()
                            .showDialog()
                    }
                }
            } else {
                // An unsuccessful response falls back to the plain e-card page, whatever the type.
                RouteNavigator.openWebUrlSimple(context, ECardConfig.instance.getECardUrl())
            }
        }

        override fun onComplete() {
        }

        /**
         * A request error also opens the plain e-card page, for every type.
         */
        override fun onError(e: Throwable) {
            RouteNavigator.openWebUrlSimple(context, ECardConfig.instance.getECardUrl())
        }

        override fun onSubscribe(d: Disposable) {
        }
    }
}
