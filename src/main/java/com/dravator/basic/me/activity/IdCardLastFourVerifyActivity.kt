/*
 * Asks the user for the last four characters of their ID card and sends them with the routed user
 * id for an identity check. initView2 injects the routed extras, binds the views and wires the
 * verify button, which rejects input shorter than four characters before calling verifyIdentity.
 * The returned status picks the outcome: success reloads the profile through refreshUserInfo and
 * loadUserInfo, status 1000 offers to log in with a new account, 1001 shows a lock notice, and any
 * other status shows the server message. Only a loaded profile saves the user, posts the login
 * events and closes the screen.
 */
package com.dravator.basic.me.activity

import com.dravator.basic.dao.presenter.BasePresenter
import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.BaseObserver
import cn.eltetor.CityApi
import cn.eltetor.CommonDialog
import cn.eltetor.DensityUtils3
import cn.eltetor.EventBusHelper
import cn.eltetor.LifecycleTransformers
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.user.IdentityAuthParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.IdCardLastFourView

/**
 * 身份证后4位验证界面 模块
 */
@Route(path = "/me/activity/IdCardLastFourVerifyActivity")
open class IdCardLastFourVerifyActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the "user_id" extra by the ARouter injection in initView2, and sent with both
     * the verify request and the profile request.
     */
    @JvmField
    @Autowired(name = "user_id")
    var userId: String? = null

    /**
     * Filled from the "us" extra and copied onto the loaded profile before it is saved.
     */
    @JvmField
    @Autowired(name = "us")
    var userSource: String? = null

    /**
     * Kept in a field so the show listener can reach its titleView after build; it is assigned
     * only when the status is 1000.
     */
    lateinit var verifyDialog: CommonDialog

    lateinit var backButton: ImageButton
    lateinit var titleView: TextView
    lateinit var lastFourView: IdCardLastFourView
    lateinit var verifyButton: TextView

    override fun getLayoutId2(): Int {
        return R.layout.activity_id_card_verify
    }

    override fun initView2() {
        // Injection must come first so userId and userSource are set before any request reads
        // them.
        ARouter.getInstance().inject(this)
        bindViews(contentView)
        backButton.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_left_back_black)
            setOnClickListener {
                onBackPressed()
            }
        }
        titleView.text = getText(R.string.string_id_verify)
        verifyButton.setOnClickListener {
            val lastFour = lastFourView.getLastFourOrEmpty()
            // Input shorter than four characters only shows a prompt and sends nothing: "12" is
            // rejected, while "123X" or anything longer goes on to verifyIdentity.
            if (lastFour.length < 4) {
                ToastUtils2.show(R.string.string_id_input_tip)
            } else {
                verifyIdentity(lastFour)
            }
        }
    }

    private fun bindViews(view: View) {
        // The back button and title are looked up under the passed view and the other two from the
        // activity; the !! makes a missing id fail here at setup.
        backButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        titleView = view.findViewById<TextView>(R.id.title_tv)!!
        lastFourView = findViewById<IdCardLastFourView>(R.id.lastFourView)!!
        verifyButton = findViewById<TextView>(R.id.tv_verify)!!
    }

    fun verifyIdentity(lastFour: String) {
        val params = IdentityAuthParams()
        params.userId = userId
        params.idLastFour = lastFour
        RetrofitManager.getInstance()
            .createService(CityApi::class.java)
            .identityAuth(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<BaseResponse>() {
                override fun onError(e: Throwable) {
                    // A network failure is only printed, so the user gets no message.
                    e.printStackTrace()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                }

                override fun onNext(result: BaseResponse) {
                    val code = result.status
                    // Success is checked before the status codes, so a successful result never
                    // reaches the 1000 or 1001 branches.
                    if (result.isSuccess) {
                        // 刷新用户信息 更新为登录状态
                        refreshUserInfo(this@IdCardLastFourVerifyActivity)
                    } else if (code == 1000) {
                        verifyDialog = CommonDialog.CommonDialogBuilder(this@IdCardLastFourVerifyActivity)
                            .setTitleSize(15)
                            .setWidth(280f)
                            .setTitle("验证失败，是否以新账号身份登录？")
                            .setContent("使用新账号身份，原账号内容将被全部删除")
                            .setTitleColorRes(R.color.black)
                            .setContentColorRes(R.color.gray)
                            .setCancelTextColorRes(R.color.gray_p0)
                            .setConfirmTextColorRes(R.color.color_theme_red)
                            .setCancelTextRes(R.string.cancel)
                            .setConfirmTextRes(R.string.confirm)
                            .setListener(object :
                                    CommonDialog.CommonDialogListener {
                                override fun onConfirm() {
                                    // Confirm closes this screen and then opens login; cancel does
                                    // nothing here.
                                    finish()
                                    RouteNavigator.openLogin(this@IdCardLastFourVerifyActivity)
                                }

                                override fun onCancel() {

                                }

                                override fun onInputChanged(s: String?) {
                                }
                            }).setOnShowListener {
                                // Runs when the dialog shows, after build has assigned
                                // verifyDialog, and resets the title to the default typeface.
                                verifyDialog.titleView.typeface = Typeface.DEFAULT
                            }.build()
                        verifyDialog.showDialog()
                    } else if (code == 1001) {
                        // The lock notice has only a confirm button, and its listener does
                        // nothing, so the user stays on this screen.
                        CommonDialog.CommonDialogBuilder(this@IdCardLastFourVerifyActivity)
                            .setContent("验证失败已超5次，账号已被锁定，请24小时后重试")
                            .setContentMargins(
                                DensityUtils3.dp2px(15f),
                                DensityUtils3.dp2px(20f),
                                DensityUtils3.dp2px(15f),
                                DensityUtils3.dp2px(20f)
                            )
                            .setContentColorRes(R.color.black)
                            .setCancelTextColorRes(R.color.gray_p0)
                            .setConfirmTextColorRes(R.color.color_theme_red)
                            .setConfirmText("好的")
                            .setHideCancelButton(true)
                            .setListener(object :
                                    CommonDialog.CommonDialogListener {
                                override fun onConfirm() {

                                }

                                override fun onCancel() {

                                }

                                override fun onInputChanged(s: String?) {

                                }
                            })
                            .build().showDialog()
                    } else {
                        // 其他情况显示返回的错误消息
                        ToastUtils2.show(result.msg)
                    }
                }
            })
    }

    /**
     * Loads the profile for userId; a null result or an error does nothing, so the screen stays
     * open.
     */
    private fun loadUserInfo() {
        val params = UserInfoParams()
        params.userId = userId
        RetrofitManager.getInstance()
            .createService(CityApi::class.java)
            .getUserInfo(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean?>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onNext(userInfoBean: UserInfoBean?) {
                    if (userInfoBean != null) {
                        // The routed source is copied onto the profile before saving so it is
                        // stored with the user.
                        userInfoBean.us = userSource
                        UserInfoManager.getInstance().saveUserInfo(userInfoBean)
                        // The events are posted only after the save, in this order: login for
                        // userId, then two AddIntegralEvent posts that differ only in their last
                        // argument, 8 and 12, and finally the screen closes.
                        EventBusHelper.getDefault().post(LoginSuccessEvent(userId))
                        EventBusHelper.getDefault().post(AddIntegralEvent("", 0, 8))
                        EventBusHelper.getDefault().post(AddIntegralEvent("", 0, 12))

                        finish()
                    }
                }
            })
    }

    /**
     * Calls loadUserInfo on the activity passed in, which here is always this screen.
     */
    private fun refreshUserInfo(activity: IdCardLastFourVerifyActivity) {
        activity.loadUserInfo()
    }

}
