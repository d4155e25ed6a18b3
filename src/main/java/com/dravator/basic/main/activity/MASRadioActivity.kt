/*
 * Shows one channel on a screen whose body is a fragment built by the router. The channel comes
 * either ready-made from the launching intent or from a network lookup. initView2 binds the views
 * and has the router fill the four injected fields. A non-virtual channel then goes straight to
 * loadChannelFragment; otherwise a lookup starts, by code through a JSON request that falls back
 * to requestChannelByCode, or else by id. Each lookup that finds a usable channel stores it, sets
 * the title and calls loadChannelFragment. That method styles the title bar by fragment type and
 * records the fragment in SessionManager.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelTabItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.LifecycleTransformers
import cn.eltetor.O2oTokenRequester
import cn.eltetor.SessionManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ThemedChannelFragment
import cn.eltetor.WeatherApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.UrlChannelOrdosBroadcastFragment

/**
 * Reached through the router at this path; the four fields below are filled from intent extras
 * keyed by the companion constants, and stay null until initView2 calls inject.
 */
@Route(path = "/main/MasRadioActivity")
class MASRadioActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * View references are nullable because only bindViews sets them; every later use goes through
     * a safe call, so a layout lacking one of these ids just skips that step.
     */
    private var container: LinearLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var leftButton: ImageButton? = null
    private var rightButton: ImageButton? = null
    private var titleTv: TextView? = null
    private var emptyLayout: EmptyLayout? = null


    /**
     * A channel passed whole by the caller; when it is null or virtual, the screen falls back to
     * channelCode, then channelId, and a successful lookup replaces this field with the fetched
     * channel.
     */
    @JvmField
    @Autowired(name = CHANNEL_KEY)
    var channel: ChannelBean? = null

    @JvmField
    @Autowired(name = CHANNEL_ID_KEY)
    var channelId: String? = null

    @JvmField
    @Autowired(name = CHANNEL_CODE_KEY)
    var channelCode: String? = null

    /**
     * Shown as the title only while a lookup is pending; a successful lookup overwrites the title
     * with the fetched channel's name.
     */
    @JvmField
    @Autowired(name = CHANNEL_NAME_KEY)
    var channelName: String? = null

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Order matters: views must be bound before status bar padding is added to container, and
     * inject must run before channel, channelCode and channelId are read, or all of them would
     * still be null.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        StatusBarHelper2.applyTransparentStatusBar(this)
        StatusBarHelper2.addStatusBarPadding(this, container)

        leftButton?.visibility = View.VISIBLE
        leftButton?.setImageResource(R.drawable.ic_left_back_black)
        leftButton?.setOnClickListener { onBackClicked(it) }
        titleTv?.visibility = View.VISIBLE
        val bean = channel
        // With both a code and an id given, only the code path runs, and its fallback also
        // searches by code, so channelId is used only when channelCode is null or empty.
        if (bean == null || bean.isVirtual) {
            titleTv?.text = channelName
            if (!TextUtils.isEmpty(channelCode)) {
                requestChannelFromJson(this, channelCode)
            } else {
                requestChannelById(this, channelId)
            }
        } else {
            titleTv?.text = channel?.name
            // The search button appears only for the two flagged variants and the matching alias;
            // onSearchClicked reads channel, which is non-null on this branch.
            if (ChannelFlags.isVariant10() || ChannelFlags.isVariant24()) {
                if (TextUtils.equals(channel?.alias, "jx_wenzhengbaike")) {
                    rightButton?.visibility = View.VISIBLE
                    rightButton?.setImageResource(R.drawable.gyqmp_ic_search)
                    rightButton?.setOnClickListener { onSearchClicked(it) }
                }
            }
            loadChannelFragment(bean)
        }


    }

    /**
     * 加载频道
     */
    private fun loadChannelFragment(bean: ChannelBean) {
        // The index is reset on the caller's own bean before it is bundled, so the fragment and
        // any other holder of this object see -1.
        bean.index = -1

        // The route below builds the fragment from this bundle; type 2 and the channel are its
        // starting arguments, and the web branches further down add more keys.
        val bundle = Bundle().apply {
            putInt("type", 2)
            putParcelable(CHANNEL_KEY, bean)
        }
        val channelFragment =
            ARouter.getInstance().build("/rft/rftListenerRadioMASFragment")
                .with(bundle).navigation() as Fragment
        // The fragment is shown first and its arguments are extended afterwards; the web branches
        // reuse the existing Bundle when there is one, so type and channel are kept alongside the
        // new keys.
        switchFragment(R.id.fl_content, channelFragment)

        // The concrete class returned by the route decides the styling: web fragments lose the app
        // bar and the status bar padding, themed ones get the theme color with a white title and
        // back icon, and the rest keep the default bar.
        when (channelFragment) {
            is UrlChannelFragment -> {
                // 网址频道:隐藏标题栏, 传递参数
                appBarLayout?.visibility = View.GONE
                StatusBarHelper2.removeStatusBarPadding(this, container)
                // Both web branches put the same four keys; web_bean carries 4, the channel name
                // and its link URL.
                channelFragment.arguments = (channelFragment.arguments ?: Bundle()).apply {
                    putBoolean("getHtmlTitle", true)
                    putBoolean("SHOW_LEFT_BACK", false)
                    putParcelable(CHANNEL_KEY, bean)
                    putParcelable(
                        "web_bean",
                        WebBean(
                            4,
                            bean.name,
                            bean.linkUrl
                        )
                    )
                }
            }
            is UrlChannelOrdosBroadcastFragment -> {
                // 广播频道:隐藏标题栏, 传递参数
                appBarLayout?.visibility = View.GONE
                StatusBarHelper2.removeStatusBarPadding(this, container)
                val args = channelFragment.arguments ?: Bundle()
                args.putBoolean("getHtmlTitle", true)
                args.putBoolean("SHOW_LEFT_BACK", false)
                args.putParcelable(CHANNEL_KEY, bean)
                args.putParcelable("web_bean", WebBean(4, bean.name, bean.linkUrl))
                channelFragment.arguments = args
            }
            is ThemedChannelFragment -> {
                // 标题栏和状态栏使用主题色
                val themeColor = AppThemeInstance.getInstance().themeColorResource
                StatusBarHelper2.applyStatusBarColor(this, themeColor)
                StatusBarHelper2.setStatusBarDarkMode(this)
                appBarLayout?.findViewById<View>(R.id.toolbar)?.setBackgroundColor(themeColor)
                titleTv?.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white))
                leftButton?.setImageResource(R.drawable.ic_back_white)
            }
            else -> {
                // 部分频道隐藏标题栏
                if (TextUtils.equals(
                        "xinhua_gyqmp",
                        channelCode
                    ) || TextUtils.equals("gyrmwz", channelCode)
                ) {
                    appBarLayout?.visibility = View.GONE
                }
            }

        }
        // The fragment's hash code is the key, so the entry put here is the one that setCurrent
        // then marks as current.
        SessionManager.getInstance().put(
            channelFragment.hashCode(),
            ChannelTabItem(null, bean.name, bean.id)
        )
        SessionManager.getInstance().setCurrent(channelFragment.hashCode())
    }

    private fun bindViews(view: View) {
        container = view.findViewById(R.id.container)
        appBarLayout = view.findViewById(R.id.appbar_layout)
        leftButton = view.findViewById(R.id.left_btn)
        rightButton = view.findViewById(R.id.right_btn)
        titleTv = view.findViewById(R.id.title_tv)
        emptyLayout = view.findViewById(R.id.empty_view)
    }


    override fun getLayoutId2(): Int {
        return R.layout.activity_news
    }

    override fun isFloatWindowEnabled(): Boolean {
        return false
    }

    /**
     * Only a UrlChannelFragment gets a chance to handle Back first; when its onBackPressed returns
     * false, or for any other fragment, the activity finishes.
     */
    private fun onBackClicked(v: View) {
        val channelFragment = currentFragment
        if (channelFragment is UrlChannelFragment) {
            if (!channelFragment.onBackPressed()) {
                finish()
            }
        } else {
            finish()
        }


    }

    /**
     * Opens search for the news tool type, scoped to the current channel's id.
     */
    private fun onSearchClicked(v: View) {
        ARouter.getInstance().build("/main/searchActivity")
            .withString("toolType", AppTheme.ToolType.news.name)
            .withString("channelId", channel!!.id)
            .navigation()
    }


    /**
     * 加载频道
     * 按频道 id 获取频道
     */
    private fun requestChannelById(mContext: Context?, code: String?) {
        // The code argument is sent as the id field of the request.
        val params = ChannelInfoParams()
        params.id = code
        // The request runs on the io scheduler and results are handled on the main thread;
        // doOnSubscribe switches the empty layout to loading, and the stream is composed with the
        // lifecycle binding for this activity.
        RetrofitManager.getInstance().createService(WeatherApi::class.java).getChannelInfo(params.getMap())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { s -> onChannelByIdSubscribe(s) }
            .observeOn(AndroidSchedulers.mainThread()).compose(
                LifecycleTransformers
                    .bindToLifecycle(this@MASRadioActivity)
            )
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(channelBean: ChannelBean) {
                    // Success here is judged by isSuccess, unlike the code and JSON lookups, which
                    // accept any result with a non-empty id.
                    if (channelBean.isSuccess) {
                        channel = channelBean
                        emptyLayout?.setErrorType(EmptyLayout.STATE_HIDE)
                        titleTv?.text = (channelBean.name)
                        // tryOpenUrl is called only for link channels; if it returns true this
                        // screen closes instead of loading a fragment, and otherwise even a link
                        // channel falls through to loadChannelFragment.
                        if (TextUtils.equals(
                                channelBean.sourceType,
                                "link"
                            ) && O2oTokenRequester.tryOpenUrl(mContext, channelBean.linkUrl)
                        ) {
                            finish()
                        } else {
                            loadChannelFragment(channelBean)
                        }
                    } else {
                        // A failed result and a stream error end the same way, with the error
                        // message shown and no fragment loaded.
                        emptyLayout?.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    emptyLayout?.showState(1, "该频道已被删除或下线")
                }
            })
    }

    /**
     * 加载频道
     * 按频道 code 获取频道
     */
    private fun requestChannelByCode(mContext: Context?, code: String?) {
        val params = ChannelListParams()
        params.code = code
        RetrofitManager.getInstance().createService(WeatherApi::class.java)
            .getChannelByCode(params.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { s -> onChannelByCodeSubscribe(s) }
            .observeOn(AndroidSchedulers.mainThread()).compose(
                LifecycleTransformers
                    .bindToLifecycle(this@MASRadioActivity)
            )
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(channelBean: ChannelBean) {
                    // A response with an empty id counts as not found; this is the last step of
                    // the code lookup, with no further fallback.
                    if (!TextUtils.isEmpty(channelBean.id)) {
                        channel = channelBean
                        emptyLayout?.setErrorType(EmptyLayout.STATE_HIDE)
                        titleTv?.text = (channelBean.name)
                        if (TextUtils.equals(
                                channelBean.sourceType,
                                "link"
                            ) && O2oTokenRequester.tryOpenUrl(mContext, channelBean.linkUrl)
                        ) {
                            finish()
                        } else {
                            loadChannelFragment(channelBean)
                        }
                    } else {
                        emptyLayout?.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    emptyLayout?.showState(1, "该频道已被删除或下线")
                }
            })
    }

    /**
     * 加载频道
     * 从指定的频道 json 获取频道, 失败时按 code 获取
     */
    private fun requestChannelFromJson(mContext: Context?, code: String?) {
        // The JSON file is named after the code; any failure to get a usable channel, whether an
        // empty id or a stream error, retries once through requestChannelByCode with the same
        // code.
        RetrofitManager.getInstance().createService(WeatherApi::class.java)
            .getChannelBean(String.format("https://media-portal.example/json/channel/%s.channeljson", code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { s -> onChannelJsonSubscribe(s) }
            .observeOn(AndroidSchedulers.mainThread()).compose(
                LifecycleTransformers
                    .bindToLifecycle(this@MASRadioActivity)
            )
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(channelBean: ChannelBean) {
                    if (!TextUtils.isEmpty(channelBean.id)) {
                        channel = channelBean
                        emptyLayout?.setErrorType(EmptyLayout.STATE_HIDE)
                        titleTv?.text = (channelBean.name)
                        if (TextUtils.equals(
                                channelBean.sourceType,
                                "link"
                            ) && O2oTokenRequester.tryOpenUrl(mContext, channelBean.linkUrl)
                        ) {
                            finish()
                        } else {
                            loadChannelFragment(channelBean)
                        }
                    } else {
                        // Starting the second request from inside this observer means its
                        // doOnSubscribe sets the loading state again before any error is shown.
                        requestChannelByCode(mContext, code)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    requestChannelByCode(mContext, code)
                }
            })
    }


    /**
     * Runs from doOnSubscribe of requestChannelById, before the request starts, to show the
     * loading state.
     */
    fun onChannelByIdSubscribe(disposable: Disposable?) {
        emptyLayout?.setErrorType(EmptyLayout.STATE_LOADING)
    }

    fun onChannelByCodeSubscribe(disposable: Disposable?) {
        emptyLayout?.setErrorType(EmptyLayout.STATE_LOADING)
    }

    fun onChannelJsonSubscribe(disposable: Disposable?) {
        emptyLayout?.setErrorType(EmptyLayout.STATE_LOADING)
    }

    companion object {
        const val CHANNEL_KEY = "channel"
        const val CHANNEL_ID_KEY = "channelId"
        const val CHANNEL_CODE_KEY = "channelCode"
        const val CHANNEL_NAME_KEY = "channelName"
    }
}
