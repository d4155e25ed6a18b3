/*
 * Phone sign-in screen that works in SMS-code mode or password mode, where password mode can add a
 * second SMS code, and that also offers third-party sign-in. initView2 binds the views and sets up
 * the chosen mode. Every edit runs afterTextChanged, which decides whether the login button is
 * enabled. Clicks go through onViewClick, which asks for terms acceptance before sending codes or
 * starting a third-party login. Presenter callbacks then drive the chain: a login result leads to
 * fetchUserInfo, then handleUserInfo, then navigateAfterLogin. onNewIntent runs initView2 again,
 * so that method must tolerate repeat calls, and the fields loginByCode, countdownMillis,
 * focusOnPhone, isFirstLogin and lotteryUrl carry state between these steps.
 */
package com.dravator.basic.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.eltetor.AccountStore
import cn.eltetor.ActivityTracker
import cn.eltetor.AgreementPopup
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.ChannelFlags
import cn.eltetor.ClickFilter
import cn.eltetor.ConfigUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils2
import cn.eltetor.EventBusHelper
import cn.eltetor.FontManager
import cn.eltetor.LoadingDialog
import cn.eltetor.LotteryDialog
import cn.eltetor.PageInfoHelper
import cn.eltetor.PasswordInputFilter
import cn.eltetor.RouteNavigator
import cn.eltetor.SafeKeyboardTouchListener
import com.blankj.utilcode.util.ScreenUtils
import cn.eltetor.SpUtils
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ThirdLoginParamsBuilder
import cn.eltetor.ToastUtils2
import cn.eltetor.HtmlLoader
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.igexin.sdk.PushManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.ClearableEditText
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.LoginByCodeLogic
import com.dravator.basic.dao.logic.user.LoginLogic
import com.dravator.basic.dao.logic.user.SendCodeLogic
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.LoginByCodeParams
import com.dravator.basic.dao.model.params.user.LoginParams
import com.dravator.basic.dao.model.params.user.SendCodeParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.RegisterResult
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.PopupArrow
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard
import razerdp.basepopup.BasePopupWindow

/**
 * Reached through an ARouter route. As LoginWrapper.View it receives the presenter's handle*
 * callbacks. It is also the TextWatcher attached to all three input fields, so every edit
 * re-checks whether login is allowed.
 */
@Route(path = "/me/loginByPhone")
class LoginByPhoneActivity : BaseActivity<LoginPresenter>(), LoginWrapper.View, TextWatcher {
    lateinit var rootContainer: View
    lateinit var closeButton: ImageButton
    lateinit var phoneInput: ClearableEditText
    lateinit var codeInput: ClearableEditText
    lateinit var loginButton: Button
    lateinit var registerText: TextView
    lateinit var oneLoginText: TextView
    lateinit var privacyText: TextView
    lateinit var titleText: TextView
    lateinit var passCheckLayout: LinearLayout
    lateinit var passCheckIcon: ImageView
    lateinit var registerDivider: View
    lateinit var wechatIcon: ImageView
    lateinit var qqIcon: ImageView
    lateinit var weiboIcon: ImageView
    lateinit var aliIcon: ImageView
    lateinit var termsLayout: View
    lateinit var termsCheckText: TextView
    lateinit var sendCodeText: TextView
    lateinit var phonePwdLayout: LinearLayout
    lateinit var phonePwdInput: ClearableEditText
    lateinit var findPhonePwdText: TextView

    /**
     * Each lookup is force-unwrapped, so a layout without one of these ids fails here rather than
     * later. Every listener sends its click to onViewClick, which chooses the action by view id.
     */
    private fun bindViews(rootView: View?) {
        closeButton = rootView!!.findViewById(R.id.right_btn)!!
        phoneInput = rootView.findViewById(R.id.et_user_phone)!!
        codeInput = rootView.findViewById(R.id.et_user_pwd)!!
        loginButton = rootView.findViewById(R.id.btn_login)!!
        registerText = rootView.findViewById(R.id.tv_register)!!
        oneLoginText = rootView.findViewById(R.id.tv_one_login)!!
        privacyText = rootView.findViewById(R.id.tv_privacy_agreement)!!
        termsCheckText = rootView.findViewById(R.id.tv_selected)!!
        sendCodeText = rootView.findViewById(R.id.find_pwd)!!
        titleText = rootView.findViewById(R.id.tv_title)!!
        passCheckLayout = rootView.findViewById(R.id.ll_pass_check)!!
        passCheckIcon = rootView.findViewById(R.id.iv_pass_check)!!
        registerDivider = rootView.findViewById(R.id.v_register_divider)!!
        wechatIcon = rootView.findViewById(R.id.iv_login_wechat)!!
        qqIcon = rootView.findViewById(R.id.iv_login_qq)!!
        weiboIcon = rootView.findViewById(R.id.iv_login_weibo)!!
        aliIcon = rootView.findViewById(R.id.iv_login_ali)!!
        termsLayout = rootView.findViewById(R.id.fl_selected)!!
        rootContainer = rootView.findViewById(R.id.rl_container)!!
        phonePwdLayout = rootView.findViewById(R.id.ll_phonePwd)!!
        phonePwdInput = rootView.findViewById(R.id.et_user_phonePwd)!!
        findPhonePwdText = rootView.findViewById(R.id.find_phonePwd)!!
        closeButton.setOnClickListener { onViewClick(it) }
        loginButton.setOnClickListener { onViewClick(it) }
        registerText.setOnClickListener { onViewClick(it) }
        oneLoginText.setOnClickListener { onViewClick(it) }
        passCheckLayout.setOnClickListener { onViewClick(it) }
        wechatIcon.setOnClickListener { onViewClick(it) }
        qqIcon.setOnClickListener { onViewClick(it) }
        weiboIcon.setOnClickListener { onViewClick(it) }
        sendCodeText.setOnClickListener { onViewClick(it) }
        privacyText.setOnClickListener { onViewClick(it) }
        termsLayout.setOnClickListener { onViewClick(it) }
        rootContainer.setOnClickListener { onViewClick(it) }
        aliIcon.setOnClickListener { onViewClick(it) }
        phonePwdInput.setOnClickListener { onViewClick(it) }
        findPhonePwdText.setOnClickListener { onViewClick(it) }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_login
    }

    fun getPageTitle(): String? {
        return null
    }

    override fun initView2() {
        // 禁止截屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        bindViews(contentView)
        AppStatisticUtils.getInstance().reportAuthEvent(null)
        // The theme colour is read before its first users below: the tint on the terms drawable
        // and the link colours set in refreshLoginModeUi.
        themeColor = AppThemeInstance.getInstance().getThemeColorResource()
        // The field is emptied on every call because initView2 also runs again from onNewIntent.
        codeInput.setText("")
        // Injection fills oneLogin from the ONE_LOGIN extra, and it must run before
        // refreshLoginModeUi decides whether to show the one-login entry.
        ARouter.getInstance().inject(this)
        // The registration check keeps a second initView2 call, from onNewIntent, from
        // registering with the event bus twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        titleText.setText(getString(R.string.app_name))
        val agreementText = getString(R.string.me_login_privary_agreement)
        val spannableString = SpannableString(agreementText)
        // This span covers characters 7 up to, but not including, 13 of the agreement string. A
        // tap first asks HtmlLoader.checkUrl about the main-site page. When the page is available
        // it opens that page, and otherwise it opens the resource-host copy tagged with the site
        // id.
        spannableString.setSpan(object : ClickableSpan() {
            fun openAgreement(available: kotlin.Boolean) {
                val url = if (!available) "https://res.portal.example/html/agreement.html?siteId=SITE_ID"
                else "https://www.portal.example/html/agreement.html"
                openWebPage(url)
            }

            override fun onClick(widget: View) {
                HtmlLoader.checkUrl("https://www.portal.example/html/agreement.html") { available ->
                    openAgreement(available)
                }
            }

            // Replaces the default link look with the title colour and no underline, so the link
            // reads as normal emphasised text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(context, R.color.common_title))
                ds.setUnderlineText(false)
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Works like the agreement span above, but covers characters 14 up to 20 and opens the
        // privacy statement.
        spannableString.setSpan(object : ClickableSpan() {
            fun openPrivacyStatement(available: kotlin.Boolean) {
                val url = if (!available) "https://res.portal.example/html/privacyStatement.html?siteId=SITE_ID"
                else "https://www.portal.example/html/privacyStatement.html"
                openWebPage(url)
            }

            override fun onClick(widget: View) {
                HtmlLoader.checkUrl("https://www.portal.example/html/privacyStatement.html") { available ->
                    openPrivacyStatement(available)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(context, R.color.common_title))
                ds.setUnderlineText(false)
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance())
        privacyText.setText(spannableString)
        // The button stays disabled until afterTextChanged finds valid input and a ticked terms
        // box.
        loginButton.setEnabled(false)
        (loginButton.getBackground() as GradientDrawable).setColor(
            getResources().getColor(R.color.login_btn_unselect)
        )
        initCloseButton()
        // isAnimation later controls the transitions used by navigateToFindPwd and finish.
        // loginByCode defaults to SMS-code mode when the extra is missing, though
        // refreshLoginModeUi may still force password mode.
        fromAnimation = getIntent().getBooleanExtra("isAnimation", false)
        loginByCode = getIntent().getBooleanExtra("loginByCode", true)
        if (loginByCode) {
            sendCodeText.setClickable(true)
        }
        phoneInput.addTextChangedListener(this)
        codeInput.addTextChangedListener(this)
        phonePwdInput.addTextChangedListener(this)
        // SRC_ATOP tints the checked icon with the theme colour. The selector then shows the
        // checked or the plain icon according to the view's selected state, which holds the terms
        // acceptance.
        val selectedDrawable = ContextCompat.getDrawable(this, R.drawable.ic_selected_red)
        selectedDrawable?.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
        termsCheckText.setBackground(
            getSelector(selectedDrawable, ContextCompat.getDrawable(this, R.drawable.ic_normal))
        )
        // The saved terms choice is restored unless the channel requires the box to start unticked
        // every time.
        if (!ChannelFlags.isTermsAlwaysUnchecked()) {
            termsCheckText.setSelected(SpUtils.getBoolean(this, "terms_check"))
        }
        refreshLoginModeUi()
        // focusOnPhone is true on first launch. When onNewIntent finds the phone field without
        // focus, the second branch runs instead. There phonePwdInput asks for focus last, so it
        // wins while visible; when it is GONE its request fails and codeInput keeps focus.
        if (focusOnPhone) {
            phoneInput.requestFocus()
        } else {
            codeInput.requestFocus()
            phonePwdInput.requestFocus()
        }
        // Channels with the pass-check hint get a 22sp bold title and the others an 18sp regular
        // one. When the dimen switch is on, the sizes come from dimension resources instead.
        if (ChannelFlags.isPassCheckEnabled()) {
            passCheckLayout.setVisibility(View.VISIBLE)
            titleText.setTextSize(
                if (AppFeatureSwitches.useDimenTextSize()) DensityUtils2.getDimension(context, R.dimen.sp_22) else 22.0f
            )
            titleText.getPaint().setFakeBoldText(true)
        } else {
            passCheckLayout.setVisibility(View.GONE)
            titleText.setTextSize(
                if (AppFeatureSwitches.useDimenTextSize()) DensityUtils2.getDimension(context, R.dimen.sp_18) else 18.0f
            )
            titleText.getPaint().setFakeBoldText(false)
        }
        // Each third-party icon appears only when its app key is present in the manifest metadata.
        // Weibo also needs its feature switch. On the Ali-login channel the Ali icon replaces
        // WeChat.
        if (!ChannelFlags.isThirdLoginHidden()) {
            if (!TextUtils.isEmpty(ConfigUtils.getMetaData("QQ_APPID"))) {
                qqIcon.setVisibility(View.VISIBLE)
            }
            if (!TextUtils.isEmpty(ConfigUtils.getMetaData("WECHAT_APPID")) && !ChannelFlags.isAliLoginChannel()) {
                wechatIcon.setVisibility(View.VISIBLE)
            }
            if (!TextUtils.isEmpty(ConfigUtils.getMetaData("WEIBO_APPKEY")) && AppFeatureSwitches.isWeiboLoginEnabled()) {
                weiboIcon.setVisibility(View.VISIBLE)
            }
            if (ChannelFlags.isAliLoginChannel()) {
                aliIcon.setVisibility(View.VISIBLE)
            }
        }
        // On this channel the phone and code fields both use a SafeKeyboard bound to codeInput, in
        // place of the system keyboard.
        if (ChannelFlags.isAliLoginChannel()) {
            val keyboard = SafeKeyboard.builder(this)
                .setShuffleKeys(false)
                .setShowPreview(false)
                .bindEditText(codeInput)
                .setKeyboardType(5)
                .setDefaultKeyboard(2)
                .build()
            codeInput.setOnTouchListener(SafeKeyboardTouchListener(keyboard, 6))
            phoneInput.setOnTouchListener(SafeKeyboardTouchListener(keyboard, 6))
        }
    }

    /**
     * When the screen was opened with animation, the flag and the custom open transition are
     * passed on to the find-password screen. Otherwise the plain navigator is used.
     */
    private fun navigateToFindPwd() {
        if (fromAnimation) {
            ARouter.getInstance().build("/me/FindPwdActivity")
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context)
        } else {
            RouteNavigator.navigateTo("/me/FindPwdActivity")
        }
    }

    private fun initCloseButton() {
        closeButton.setVisibility(View.VISIBLE)
        closeButton.setImageResource(R.drawable.icon_close_black)
    }

    @SuppressLint("InvalidRUsage")
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.right_btn -> finish()
            R.id.btn_login -> {
                // Returns early when ClickFilter reports a fast repeat tap, so a double tap does
                // not send two login requests.
                if (ClickFilter.isFastClick()) return
                doLogin()
            }

            R.id.tv_register -> {
                val loginInfo = Bundle()
                // Opens the login route again with the mode flipped. The mode links therefore
                // switch between code and password login instead of leading to registration.
                loginInfo.putBoolean("loginByCode", !loginByCode)
                RouteNavigator.buildLoginPostcard(loginInfo).navigation()
            }

            R.id.ll_pass_check -> {
                // Shows an explanation bubble with a transparent background, anchored below the
                // pass-check icon and centred on it.
                val popup = PopupArrow(this)
                popup.setBackgroundColor(0)
                popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setDescription(getString(R.string.me_login_pass_check_desc))
                popup.showPopupWindow(passCheckIcon)
            }

            R.id.tv_one_login -> RouteNavigator.openOneLoginService(context, null, this)
            R.id.iv_login_wechat -> {
                // Third-party login first checks that the platform's app is installed by package
                // name, and shows a toast when it is missing.
                if (DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
                    if (!termsCheckText.isSelected()) {
                        showTermsDialog(2,
                            object : AgreementPopup.AgreementListener {
                                override fun onConfirm() {
                                    termsCheckText.setSelected(true)
                                    afterTextChanged(null)
                                    SpUtils.putBoolean(
                                        this@LoginByPhoneActivity,
                                        "terms_check",
                                        termsCheckText.isSelected()
                                    )
                                    loginWithThirdParty(SHARE_MEDIA.WEIXIN)
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        loginWithThirdParty(SHARE_MEDIA.WEIXIN)
                    }
                } else {
                    ToastUtils2.show(getString(R.string.check_we_chat))
                }
            }

            R.id.iv_login_qq -> if (DensityUtils.isAppInstalled(
                    activity,
                    "com.tencent.mobileqq"
                )
            ) {
                if (!termsCheckText.isSelected()) {
                    showTermsDialog(2,
                        object : AgreementPopup.AgreementListener {
                            override fun onConfirm() {
                                termsCheckText.setSelected(true)
                                afterTextChanged(null)
                                SpUtils.putBoolean(
                                    this@LoginByPhoneActivity,
                                    "terms_check",
                                    termsCheckText.isSelected()
                                )
                                loginWithThirdParty(SHARE_MEDIA.QQ)
                            }

                            override fun onCancel() {}
                        })
                } else {
                    loginWithThirdParty(SHARE_MEDIA.QQ)
                }
            } else {
                ToastUtils2.show(getString(R.string.check_qq))
            }

            R.id.iv_login_weibo -> {
                if (DensityUtils.isAppInstalled(activity, "com.sina.weibo")) {
                    if (!termsCheckText.isSelected()) {
                        showTermsDialog(2,
                            object : AgreementPopup.AgreementListener {
                                override fun onConfirm() {
                                    termsCheckText.setSelected(true)
                                    afterTextChanged(null)
                                    SpUtils.putBoolean(
                                        this@LoginByPhoneActivity,
                                        "terms_check",
                                        termsCheckText.isSelected()
                                    )
                                    loginWithThirdParty(SHARE_MEDIA.SINA)
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        loginWithThirdParty(SHARE_MEDIA.SINA)
                    }
                } else {
                    ToastUtils2.show(getString(R.string.check_wb))
                }
            }

            R.id.iv_login_ali -> {
                if (!termsCheckText.isSelected()) {
                    showTermsDialog(2,
                        object : AgreementPopup.AgreementListener {
                            override fun onConfirm() {
                                termsCheckText.setSelected(true)
                                afterTextChanged(null)
                                SpUtils.putBoolean(
                                    this@LoginByPhoneActivity,
                                    "terms_check",
                                    termsCheckText.isSelected()
                                )
                                RouteNavigator.authenticateWithAli(this@LoginByPhoneActivity)
                            }

                            override fun onCancel() {}
                        })
                } else {
                    RouteNavigator.authenticateWithAli(this)
                }
            }

            // In code mode this link sends the SMS code. It needs exactly 11 characters in the
            // phone field, so a 10-character entry only shows the "enter a correct phone" toast.
            R.id.find_pwd -> {
                if (loginByCode) {
                    if (phoneInput.getText() == null || phoneInput.getText()!!.length != 11) {
                        ToastUtils2.show(getString(R.string.input_right_phone))
                        return
                    }
                    if (!termsCheckText.isSelected()) {
                        showTermsDialog(
                            0,
                            object : AgreementPopup.AgreementListener {
                                override fun onConfirm() {
                                    termsCheckText.setSelected(true)
                                    afterTextChanged(null)
                                    SpUtils.putBoolean(
                                        this@LoginByPhoneActivity,
                                        "terms_check",
                                        termsCheckText.isSelected()
                                    )
                                    sendVerifyCode()
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        sendVerifyCode()
                    }
                } else {
                    // In password mode the same view is the find-password link, and it has no
                    // phone-length check.
                    if (!termsCheckText.isSelected()) {
                        showTermsDialog(1,
                            object : AgreementPopup.AgreementListener {
                                override fun onConfirm() {
                                    termsCheckText.setSelected(true)
                                    afterTextChanged(null)
                                    SpUtils.putBoolean(
                                        this@LoginByPhoneActivity,
                                        "terms_check",
                                        termsCheckText.isSelected()
                                    )
                                    navigateToFindPwd()
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        navigateToFindPwd()
                    }
                }
            }

            // afterTextChanged ignores its argument and reads the fields directly, so calling it
            // with null just re-checks the button against the new terms state.
            R.id.fl_selected -> {
                termsCheckText.setSelected(!termsCheckText.isSelected())
                afterTextChanged(null)
                SpUtils.putBoolean(this, "terms_check", termsCheckText.isSelected())
            }

            R.id.rl_container -> KeyboardUtils.hideSoftInput(this)
            // Sends the second-factor code used in phone-plus-password mode. It needs the same
            // 11-character phone as the code-mode send link.
            R.id.find_phonePwd -> if (phoneInput.getText() != null && phoneInput.getText()!!.length == 11) {
                if (!termsCheckText.isSelected()) {
                    showTermsDialog(
                        0,
                        object : AgreementPopup.AgreementListener {
                            override fun onConfirm() {
                                termsCheckText.setSelected(true)
                                afterTextChanged(null)
                                SpUtils.putBoolean(
                                    this@LoginByPhoneActivity,
                                    "terms_check",
                                    termsCheckText.isSelected()
                                )
                                sendPhonePwdCode()
                            }

                            override fun onCancel() {}
                        })
                } else {
                    sendPhonePwdCode()
                }
            } else {
                ToastUtils2.show(getString(R.string.input_right_phone))
            }
        }
    }

    /**
     * Password mode sends the trimmed password through two transforms as password and oldPassword.
     * The phone is sent untrimmed, with the push client id as device token, and an SMS code is
     * added only when the phone-password row is visible. Code mode sends the code exactly as
     * typed. The outcome arrives in handleLoginResult or handleError.
     */
    fun doLogin() {
        KeyboardUtils.hideSoftInput(this)
        showLoadingDialog()
        if (!loginByCode) {
            val loginParams = LoginParams()
            loginParams.setPassword(
                AppFeatureSwitches.hashPassword(
                    codeInput.getText().toString().trim()
                )
            )
            loginParams.setOldPassword(
                AppFeatureSwitches.encryptPassword(
                    codeInput.getText().toString().trim()
                )
            )
            loginParams.setPhone(phoneInput.getText().toString())
            loginParams.setDeviceToken(PushManager.getInstance().getClientid(context))
            if (isShowPhonePwd()) {
                loginParams.setSmsCode(phonePwdInput.getText().toString())
            }
            presenter.loginByPhone(loginParams)
        } else {
            val loginByCodeParams = LoginByCodeParams()
            loginByCodeParams.setAuthCode(codeInput.getText().toString())
            loginByCodeParams.setPhone(phoneInput.getText().toString())
            loginByCodeParams.setDeviceToken(PushManager.getInstance().getClientid(context))
            presenter.loginByCode(loginByCodeParams)
        }
    }

    var isFirstLogin = false
    var loadingDialog: Dialog? = null
    /**
     * A 60-second countdown with one-second ticks, started from handleSendCodeResult. Labels use
     * integer seconds, so a tick with 42300 ms left shows "(42s)".
     */
    var myTimer: CountDownTimer? = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            if (!::sendCodeText.isInitialized) {
                finish()
                return
            }
            sendCodeText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_22_99
                )
            )
            // Puts back the label and clickability for the current mode once the countdown ends.
            sendCodeText.setText(getString(if (loginByCode) R.string.me_send_validate_code else R.string.me_find_password))
            sendCodeText.setClickable(true)
            if (isShowPhonePwd()) {
                findPhonePwdText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_22_99
                    )
                )
                findPhonePwdText.setText(getString(R.string.me_send_validate_code))
                findPhonePwdText.setClickable(true)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (::sendCodeText.isInitialized) {
                // Keeps the remaining time so that refreshLoginModeUi, run again from onNewIntent,
                // can restore the countdown label.
                countdownMillis = millisUntilFinished
                // The link stays clickable only in password mode, where it is the find-password
                // link and is not part of the countdown.
                sendCodeText.setClickable(!loginByCode)
                if (loginByCode) {
                    sendCodeText.setText(
                        (activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)")
                    )
                    sendCodeText.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_b7_99
                        )
                    )
                    val spannableString = SpannableString(sendCodeText.getText())
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            activity.getResources().getColor(R.color.color_b7_99)
                        ),
                        4, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    sendCodeText.setText(spannableString)
                } else {
                    sendCodeText.setText(getString(R.string.me_find_password))
                    sendCodeText.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_22_99
                        )
                    )
                    // In password mode the countdown appears on the second-factor send link
                    // instead.
                    if (isShowPhonePwd()) {
                        findPhonePwdText.setText(
                            activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)"
                        )
                        findPhonePwdText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_b7_99
                            )
                        )
                        val spannableString2 = SpannableString(findPhonePwdText.getText())
                        spannableString2.setSpan(
                            ForegroundColorSpan(
                                activity.getResources().getColor(R.color.color_b7_99)
                            ),
                            4, spannableString2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        findPhonePwdText.setText(spannableString2)
                    }
                }
            }
        }
    }

    /**
     * Builds a custom-scheme URI carrying the site id, logo, app name, package name and this class
     * name as the activity for the result, then tries to open it. When no app handles it, the
     * exception is caught and the "unsupported login method" toast appears.
     */
    fun openAuthLoginPage() {
        val url = String.format(
            "jxxw://main/auth_login?siteId=%s&logo=%s&appName=%s&packageName=%s&resultActivity=%s",
            AppThemeInstance.getInstance().getAppTheme().getSiteId(),
            AppThemeInstance.getInstance().getLogo(),
            appName,
            activity.application.getPackageName(),
            javaClass.name
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("LoginUtils", "login: " + e.message)
            ToastUtils2.show("不支持的登录方式")
        }
    }

    var themeColor = 0
    /**
     * Receives the third-party SDK's authorization result. On success, ThirdLoginParamsBuilder
     * turns the platform data into login params for the presenter, whose reply arrives in
     * handleThirdLoginResult. Errors and cancels show a toast and close the loading dialog.
     */
    val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>?
        ) {
            if (presenter != null) {
                presenter.loginByThirdParty(ThirdLoginParamsBuilder.build(context, platform, data))
                showLoadingDialog()
            }
        }

        override fun onError(
            platform: SHARE_MEDIA,
            i: Int,
            throwable: Throwable
        ) {
            ToastUtils2.show("授权登录失败：" + throwable.message)
            dismissLoadingDialog()
        }

        override fun onCancel(platform: SHARE_MEDIA, i: Int) {
            ToastUtils2.show(getString(R.string.string_cancel))
            dismissLoadingDialog()
        }
    }

    @Autowired(name = "ONE_LOGIN")
    @JvmField
    var oneLogin = false
    var fromAnimation = false
    // 登录成功后展示抽奖弹窗的地址
    var lotteryUrl: String? = null

    /**
     * Opens a web page screen on the given URL and asks it to use the page's own HTML title.
     */
    fun openWebPage(url: String) {
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(activity)
    }

    /**
     * The second step of every successful login. The profile arrives in handleUserInfo, which
     * completes the sign-in.
     */
    fun fetchUserInfo(id: String, us: String) {
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = id
        userInfoParams.us = us
        presenter.getUserInfoDetail(userInfoParams)
    }

    /**
     * onNewIntent saves the current focus here before calling initView2 again.
     */
    var focusOnPhone = true

    /**
     * The link is disabled to block repeat requests. handleError, the end of the countdown or a
     * cancelled slide check enable it again. With slide verification on, nothing is sent yet;
     * onActivityResult sends the code with the captcha id. The Ali-login channel uses the separate
     * login-code endpoint.
     */
    fun sendVerifyCode() {
        sendCodeText.setClickable(false)
        if (AppFeatureSwitches.isSlideVerifyEnabled()) {
            KeyboardUtils.hideSoftInput(this)
            RouteNavigator.navigateForResult(
                this,
                "/me/activity/SlidingVerifyActivity",
                null,
                10002
            )
        } else {
            val sendCodeParams = SendCodeParams()
            sendCodeParams.setPhone(phoneInput.getText().toString())
            if (ChannelFlags.isAliLoginChannel()) {
                presenter.sendLoginCode(sendCodeParams)
            } else {
                presenter.sendCode(sendCodeParams)
            }
        }
    }

    /**
     * Always uses the plain sendCode endpoint, without a slide check, and disables its own link
     * until handleError or the end of the countdown.
     */
    fun sendPhonePwdCode() {
        findPhonePwdText.setClickable(false)
        val sendCodeParams = SendCodeParams()
        sendCodeParams.setPhone(phoneInput.getText().toString())
        presenter.sendCode(sendCodeParams)
    }

    /**
     * The dialog is created on first use and then reused, so repeated calls do not stack dialogs.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(
                this,
                "正在登录…",
                false, null
            )
        }
        loadingDialog!!.show()
    }

    /**
     * Runs just after finish(). The 500 ms delay lets the next screen come to the front, and the
     * dialog is then shown on whichever activity ActivityTracker reports, if it is a
     * FragmentActivity. A null or empty URL shows nothing.
     */
    fun showLotteryDialog() {
        val url = lotteryUrl ?: return
        if (TextUtils.isEmpty(url)) return
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = ActivityTracker.currentActivity()
            if (activity is FragmentActivity) {
                val dialog = LotteryDialog.newInstance(url)
                dialog.showDialog(activity.supportFragmentManager)
            }
        }, 500)
    }

    /**
     * The popup is three quarters of the screen width, so 810 px on a 1080 px screen. Taps outside
     * do not close it, so only the listener's confirm or cancel ends it.
     */
    fun showTermsDialog(
        type: Int,
        listener: AgreementPopup.AgreementListener
    ) {
        val popup: AgreementPopup =
            AgreementPopup(
                this,
                ScreenUtils.getScreenWidth() * 3 / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                type
            )
        popup.setPopupGravity(Gravity.CENTER)
        popup.setOutSideDismiss(false)
        popup.dimWindow(this)
        popup.setListener(listener)
    }

    /**
     * Asks the SDK to authorize before fetching the user info, with results going to
     * umAuthListener. onActivityResult must forward to UMShareAPI, or these callbacks never
     * arrive.
     */
    fun loginWithThirdParty(platform: SHARE_MEDIA) {
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        UMShareAPI.get(this).getPlatformInfo(this, platform, umAuthListener)
    }

    /**
     * 保存注册的账号信息
     */
    fun saveRegisterInfo(result: RegisterResult) {
        // Called from onRegisterSuccess once a registration result carries a phone number.
        AccountStore.saveAccount(
            result.getId(),
            result.getUsername(),
            result.getPhone(),
            result.getSex()
        )
    }

    /**
     * The button is enabled only with an 11-character phone and a ticked terms box, plus
     * mode-specific length rules below. It is checked on every edit of any of the three fields and
     * after terms changes.
     */
    override fun afterTextChanged(s: Editable?) {
        val phone = phoneInput.getText().toString()
        val pwd = codeInput.getText().toString()
        val phonePwd = phonePwdInput.getText().toString()

        if (phone == null || phone.length != 11 || !termsCheckText.isSelected || pwd == null) {
            this.loginButton.setEnabled(false)
            (loginButton.getBackground() as GradientDrawable).setColor(
                getResources().getColor(R.color.login_btn_unselect)
            )
        } else if (isShowPhonePwd()) {
            // Phone-plus-password mode needs a password of at least 6 characters and a second code
            // of 4 to 6. An 8-character password with "12345" enables login, and with "123" it
            // does not.
            if (pwd.length < 6 || 6 < phonePwd.length || phonePwd.length < 4) {
                loginButton.setEnabled(false)
                (loginButton.getBackground() as GradientDrawable).setColor(
                    getResources().getColor(R.color.login_btn_unselect)
                )
            } else {
                loginButton.setEnabled(true)
                (loginButton.getBackground() as GradientDrawable).setColor(
                    AppThemeInstance.getInstance()
                        .getThemeColorResource()
                )
            }
        } else {
            // Code mode accepts codes of 4 to 6 characters and password mode passwords of 6 or
            // more. So "1234" enables code login, while "12345" is still too short as a password.
            if ((loginByCode && (6 < pwd.length || pwd.length < 4)) || (!loginByCode && pwd.length < 6)) {
                this.loginButton.setEnabled(false)
                (loginButton.getBackground() as GradientDrawable).setColor(
                    getResources().getColor(R.color.login_btn_unselect)
                )
            } else {
                loginButton.setEnabled(true)
                (loginButton.getBackground() as GradientDrawable).setColor(
                    AppThemeInstance.getInstance()
                        .getThemeColorResource()
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Screens opened with animation close with the matching exit animation.
     */
    override fun finish() {
        super.finish()
        if (fromAnimation) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    /**
     * The last remaining time reported by the countdown. It is not cleared when the countdown
     * ends, and refreshLoginModeUi shows a countdown only for values above 1000 ms.
     */
    var countdownMillis: Long = 0
    /**
     * true means SMS-code login and false means password login. The value comes from the intent
     * and can be forced to false by isHideSmsLogin.
     */
    var loginByCode = true

    // 获取 app 的名字
    val appName: String
        get() {
            // Falls back to an empty name when the package lookup throws. openAuthLoginPage puts
            // this value into its URI.
            var appName = ""
            try {
                appName =
                    "" + context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    ).loadLabel(
                        context.packageManager
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return appName
        }

    /**
     * Keeps the characters that getIsEmoji accepts. When the source carries spans, those spans are
     * copied onto the result; otherwise the plain buffer is returned. A buffer is returned even
     * when nothing was removed, so the input is always replaced and never accepted as-is.
     */
    fun getInputFilterProhibitEmoji(): InputFilter {
        return object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val buffer = StringBuffer()
                var i = start
                while (i < end) {
                    val codePoint = source[i]
                    if (!getIsEmoji(codePoint)) {
                        buffer.append(codePoint)
                    } else {
                        // 表情字符连同其后一个字符一起跳过
                        i++
                    }
                    i++
                }
                if (source is android.text.Spanned) {
                    val sp = SpannableString(buffer)
                    TextUtils.copySpansFrom(source as android.text.Spanned, start, end, null, sp, 0)
                    return sp
                } else {
                    return buffer
                }
            }
        }
    }

    /**
     * True for any character outside the listed ranges. That includes both halves of a UTF-16
     * surrogate pair (0xD800–0xDFFF), so characters stored as pairs, such as most emoji, count. It
     * also includes control characters other than tab, LF and CR, and 0xFFFE and 0xFFFF.
     */
    fun getIsEmoji(codePoint: Char): kotlin.Boolean {
        return !(codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code >= 0x20 && codePoint.code <= 0xD7FF || codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
    }

    /**
     * Wraps filterSpecialChars as an InputFilter that can be attached to a field.
     */
    fun getInputFilterProhibitSP(): InputFilter {
        return InputFilter { src: CharSequence, start: Int, end: Int, dst: Spanned, dstart: Int, dend: Int ->
            filterSpecialChars(
                src, start, end, dst, dstart, dend
            )
        }
    }

    /**
     * Works like the emoji filter, but decides with getIsSp.
     */
    private fun filterSpecialChars(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val buffer = StringBuffer()
        var i = start
        while (i < end) {
            val codePoint = source[i]
            if (!getIsSp(codePoint)) {
                buffer.append(codePoint)
            } else {
                // 特殊字符连同其后一个字符一起跳过
                i++
            }
            i++
        }
        if (source is android.text.Spanned) {
            val sp = SpannableString(buffer)
            TextUtils.copySpansFrom(source as android.text.Spanned, start, end, null, sp, 0)
            return sp
        } else {
            return buffer
        }
    }

    /**
     * '#' is always allowed. Otherwise any character whose Character.getType is above
     * LETTER_NUMBER (10) counts as special, so '@' (punctuation) and ' ' (space separator) are
     * removed, while 'a' and '5' stay.
     */
    fun getIsSp(codePoint: Char): kotlin.Boolean {
        return if (codePoint == '#') {
            false
        } else {
            Character.getType(codePoint) > 10
        }
    }

    /**
     * name is the class name of the logic that failed. Every failure closes the loading dialog,
     * enables the login button again and shows the server message.
     */
    override fun handleError(
        finish: kotlin.Boolean,
        name: String?,
        code: Int,
        msg: String?
    ) {
        dismissLoadingDialog()
        loginButton.setEnabled(true)
        ToastUtils2.show(msg)
        if (TextUtils.equals(LoginLogic::class.java.name, name) || TextUtils.equals(
                LoginByCodeLogic::class.java.name,
                name
            )
        ) {
            // Login failures set result code -2 with the current intent. Other failures leave the
            // result unchanged.
            setResult(-2, getIntent())
        } else if (SendCodeLogic::class.java.name == name) {
            // A failed code send enables both send links again, which sendVerifyCode and
            // sendPhonePwdCode had disabled.
            sendCodeText.setClickable(true)
            findPhonePwdText.setClickable(true)
        }
    }

    override fun handleFindByVerifyPhone(exist: kotlin.Boolean?) {}
    /**
     * Only status 200 counts as success. Any other status enables the button again and shows the
     * message.
     */
    override fun handleLoginResult(result: LoginResult) {
        if (result.status == 200) {
            // 如果needCheck = 1  需要进入登录验证流程
            if (result.getNeedCheck() == 1) {
                RouteNavigator.openIdCardVerify(this, result)
            } else {
                // Both values are saved before the profile request, because navigateAfterLogin and
                // showLotteryDialog read them only after handleUserInfo runs.
                isFirstLogin = result.getIsFirstLogin()
                lotteryUrl = result.getLotteryUrl()
                fetchUserInfo(result.getId(), result.getUs())
            }
        } else {
            dismissLoadingDialog()
            loginButton.setEnabled(true)
            ToastUtils2.show(result.msg)
        }
    }

    /**
     * Follows the same profile path as phone login, but has no extra verification step and no
     * lottery URL. On failure the login button is left as it was.
     */
    override fun handleThirdLoginResult(result: ThirdLoginResult) {
        if (result.status == 200) {
            isFirstLogin = result.getIsFirstLogin()
            fetchUserInfo(result.getUser().getId(), result.getUs())
        } else {
            dismissLoadingDialog()
            ToastUtils2.show(result.msg)
        }
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {}
    override fun handlePersonalIntegralHZ(result: BaseResponse3<AddIntegralHZResponse?>?) {}
    override fun handleQueryMyAccount(result: MyAccountResponse?) {}
    /**
     * The countdown starts only after the server confirms the send. The link stays disabled until
     * then.
     */
    override fun handleSendCodeResult(result: CommonResponse?) {
        ToastUtils2.show(getString(R.string.string_code_send_success))
        myTimer?.start()
    }

    override fun handleSiteInfoResult(result: RequestSiteInfoResult?) {}
    /**
     * Saves the profile and syncs the page user, then posts LoginSuccessEvent with the user id for
     * other subscribers, and only then navigates on.
     */
    override fun handleUserInfo(result: UserInfoBean) {
        phoneInput.clearFocus()
        codeInput.clearFocus()
        UserInfoManager.getInstance().saveUserInfo(result)
        PageInfoHelper.syncUser()
        EventBusHelper.getDefault().post(LoginSuccessEvent(result.id))
        navigateAfterLogin()
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 登录成功后跳转到对应Activity
     */
    fun navigateAfterLogin() {
        // There are three outcomes. Forced phone binding opens bind-phone while this screen stays.
        // A first login with invitation codes enabled opens the invite page. Otherwise the screen
        // returns RESULT_OK and closes.
        dismissLoadingDialog()
        if (AppFeatureSwitches.isForceBindPhone() && !UserInfoManager.getInstance()
                .hasPhoneAndId()
        ) {
            // This screen stays open, and onBindPhoneNum closes it once a BindPhoneEvent with a
            // phone arrives.
            ARouter.getInstance().build("/me/bindPhone")
                    .withBoolean("BIND_PHONE", false)
                    .navigation(this)
        } else if (isFirstLogin && AppFeatureSwitches.isInvitationCodeEnabled()) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable(
                        "web_bean", WebBean(
                            18,
                            resources.getString(R.string.me_invite_friend),
                            "https://res.portal.example/h5/InvitePage/index.html#/"
                        )
                    )
                    .withBoolean("getHtmlTitle", false)
                    .navigation(activity, object : NavCallback() {
                        // This screen closes only after the invite page has opened, so the two
                        // never show a gap. The lottery dialog comes after that.
                        override fun onArrival(post: Postcard) {
                            activity.finish()
                            showLotteryDialog()
                        }
                    })
        } else {
            setResult(Activity.RESULT_OK, intent)
            finish()
            showLotteryDialog()
        }
    }

    /**
     * The second SMS code is used only in password mode and only when the feature switch is on.
     */
    fun isShowPhonePwd(): kotlin.Boolean {
        return AppFeatureSwitches.isShowPhonePwd() && !loginByCode
    }

    /**
     * 刷新登录方式UI
     */
    fun refreshLoginModeUi() {
        // Applies the mode in loginByCode to labels, input types and filters. initView2 calls it
        // on every run, including the runs triggered by onNewIntent.
        phoneInput.requestFocus()
        registerText.setTextColor(themeColor)
        oneLoginText.setTextColor(themeColor)
        if (oneLogin) {
            oneLoginText.setVisibility(View.VISIBLE)
            registerDivider.setVisibility(View.VISIBLE)
        }

        // 判断是否隐藏注册
        if (AppThemeInstance.getInstance().isHideSmsLogin()) {
            // Forcing password mode here comes before everything below, because the labels,
            // countdown and filters all read loginByCode.
            loginByCode = false
            registerText.setVisibility(View.GONE)
            registerDivider.setVisibility(View.GONE)
        } else {
            registerText.setVisibility(View.VISIBLE)
            registerText.setText(getString(if (loginByCode) R.string.string_login_by_pass else R.string.string_login_by_code))
        }

        // Restores a running countdown after a re-run. With 37000 ms left, the link reads "(37s)"
        // and stays disabled.
        if (loginByCode && countdownMillis > 1000) {
            sendCodeText.setText(
                (activity.getString(R.string.pay_send_code) + "(" + countdownMillis / 1000 + "s)")
            )
            sendCodeText.setTextColor(ContextCompat.getColor(activity, R.color.color_b7_99))
            sendCodeText.setClickable(false)
        } else {
            sendCodeText.setClickable(true)
            sendCodeText.setText(getString(if (loginByCode) R.string.me_send_validate_code else R.string.me_find_password))
            if (isShowPhonePwd() && countdownMillis > 1000) {
                findPhonePwdText.setText(
                    activity.getString(R.string.pay_send_code) + "(" + countdownMillis / 1000 + "s)"
                )
                findPhonePwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_b7_99))
                findPhonePwdText.setClickable(false)
            }
        }

        codeInput.setHint(getString(if (loginByCode) R.string.me_write_code else R.string.me_password))
        phonePwdLayout.setVisibility(if (isShowPhonePwd()) View.VISIBLE else View.GONE)

        // setFilters replaces the whole array. In password mode the Int.MAX_VALUE length filter
        // therefore removes the 6-character limit left by an earlier code-mode run, and
        // PasswordInputFilter, the CJK filter and the emoji filter are applied in that order.
        if (loginByCode) {
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            codeInput.setTypeface(FontManager.getInstance().getTypeface())
            codeInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
        } else {
            if (isShowPhonePwd()) {
                phonePwdInput.setInputType(InputType.TYPE_CLASS_NUMBER)
                phonePwdInput.setTypeface(FontManager.getInstance().getTypeface())
                phonePwdInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
                findPhonePwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99))
            }
            sendCodeText.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99))
            val inputFilter =
                InputFilter { source, start, end, dest, dstart, dend -> filterChinese(source, start, end, dest, dstart, dend) }
            codeInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            codeInput.setFilters(
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(Int.MAX_VALUE),
                    PasswordInputFilter(),
                    inputFilter,
                    getInputFilterProhibitEmoji()
                )
            )
        }
    }

    /**
     * onFinish resets the labels before the countdown is cancelled. Clearing the field means later
     * myTimer?. calls do nothing. The event bus registration made in initView2 is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        myTimer?.apply {
            onFinish()
            cancel()
            myTimer = null
        }
        EventBusHelper.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without extras is ignored. An openid only triggers a toast. Any other extras
        // replace the intent, so that initView2 reads the new mode, animation and ONE_LOGIN
        // values.
        if (intent.getExtras() != null) {
            val openid = intent.getExtras()!!.getString("openid")
            if (!TextUtils.isEmpty(openid)) {
                Toast.makeText(this, "LoginByPhoneActivity-openid:$openid", Toast.LENGTH_SHORT).show()
            } else {
                setIntent(intent)
                // Focus is saved before initView2 runs again so it can be put back.
                focusOnPhone = phoneInput.hasFocus()
                initView2()
            }
        }
    }

    /**
     * Pairs with the bind-phone branch of navigateAfterLogin. This screen closes only when the
     * event carries a non-empty phone and forced binding is on.
     */
    @Subscribe
    fun onBindPhoneNum(bindPhoneEvent: BindPhoneEvent?) {
        // 强制绑定手机
        if (bindPhoneEvent != null && !TextUtils.isEmpty(bindPhoneEvent.getPhoneNum()) && AppFeatureSwitches.isForceBindPhone()) {
            finish()
            return
        }
    }

    /**
     * Fills in the phone field from a registration posted on the event bus and saves the account.
     * A result with an empty phone is ignored.
     */
    @Subscribe
    fun onRegisterSuccess(registerResult: RegisterResult) {
        if (!TextUtils.isEmpty(registerResult.phone)) {
            phoneInput.setText(registerResult.phone)
            saveRegisterInfo(registerResult)
        }
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        // Casting to LoginPresenter means any other presenter type throws a ClassCastException
        // here.
        this.presenter = presenter as LoginPresenter?
    }

    companion object {
        @JvmStatic
        fun getSelector(checkedBg: Drawable?, normalBg: Drawable?): Drawable {
            // A StateListDrawable uses the first state that matches, so the selected entry must
            // come before the not-selected entry.
            val bg = StateListDrawable()
            bg.addState(intArrayOf(android.R.attr.state_selected), checkedBg)
            bg.addState(intArrayOf(-android.R.attr.state_selected), normalBg)
            return bg
        }

        /**
         * Rejects the whole inserted chunk when any character in it matches isChinese, so pasting
         * "ab中" adds nothing. Returning null keeps the input unchanged.
         */
        private fun filterChinese(
            source: CharSequence,
            start: kotlin.Int,
            end: kotlin.Int,
            dest: Spanned?,
            dstart: kotlin.Int,
            dend: kotlin.Int
        ): CharSequence? {
            for (i in start until end) {
                if (isChinese(source[i])) {
                    return ""
                }
            }
            return null
        }

        /**
         * Also matches general punctuation and halfwidth/fullwidth forms, so fullwidth letters
         * such as 'Ａ' and curly quotes are rejected as well.
         */
        @JvmStatic
        fun isChinese(c: Char): kotlin.Boolean {
            val ub: Character.UnicodeBlock = Character.UnicodeBlock.of(c)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }

    override fun onActivityResult(
        requestCode: kotlin.Int, resultCode: kotlin.Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing the result to UMShareAPI is what delivers the third-party authorization outcome
        // to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 滑动验证返回
            10002 -> {
                // Matches the request code used in sendVerifyCode. On success the SMS code is sent
                // with the captcha id from the slide check, to the same endpoint choice as the
                // direct path.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val slidingVerifyId = data.getStringExtra("slidingVerifyId")
                    val sendCodeParams = SendCodeParams()
                    sendCodeParams.setPhone(phoneInput.getText().toString())
                    sendCodeParams.setCaptchaId(slidingVerifyId)
                    if (ChannelFlags.isAliLoginChannel()) {
                        presenter.sendLoginCode(sendCodeParams)
                    } else {
                        presenter.sendCode(sendCodeParams)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled slide check enables the send link again. Other result codes
                    // leave it disabled.
                    sendCodeText.setClickable(true)
                }
            }
        }
    }
}
