/*
 * Shows one news channel as a full-screen page. The channel arrives through ARouter-injected
 * extras, either as a ready ChannelBean or as a code, id or name, and loadChannel decides whether
 * it can be shown at once or must first be fetched. Fetches go through WeatherApi on the io
 * scheduler, deliver on the main thread and store the result in channel before showChannelFragment
 * runs. showChannelFragment gets the fragment from ChannelFragmentFactory, adapts the app bar,
 * status bar and title to its type, records it in SessionManager and turns page tracking on or
 * off.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AnalyticsTracker
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelFragmentFactory
import cn.eltetor.ChannelTabItem
import cn.eltetor.EventBusHelper
import cn.eltetor.LifecycleTransformers
import cn.eltetor.O2oTokenRequester
import cn.eltetor.SessionManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ThemedPage
import cn.eltetor.WeatherApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.RFTShareEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.UrlChannelOrdosBroadcastFragment
import com.dravator.basic.main.fragment.UrlFragment

@Route(path = "/main/NewsActivity")
open class NewsActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Parcelable channel passed by the caller; when it is present and complete, it is shown
     * without any network request.
     */
    @Autowired(name = KEY_CHANNEL)
    @JvmField
    var channel: ChannelBean? = null

    /**
     * Used by loadChannelById only when channel is unusable and no channelCode was given.
     */
    @Autowired(name = KEY_CHANNEL_ID)
    @JvmField
    var channelId: String? = null

    /**
     * Takes priority over channelId when loading, and also selects special app bar and title
     * handling in showChannelFragment.
     */
    @Autowired(name = KEY_CHANNEL_CODE)
    @JvmField
    var channelCode: String? = null

    /**
     * Stands as the title while the channel is fetched, and is the name tracked when channel has
     * none.
     */
    @Autowired(name = KEY_CHANNEL_NAME)
    @JvmField
    var channelName: String? = null

    /**
     * Root layout that receives status bar padding; the padding is removed again for URL channel
     * fragments.
     */
    lateinit var container: LinearLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var leftButton: ImageButton
    lateinit var rightButton: ImageButton
    lateinit var titleView: TextView
    lateinit var emptyLayout: EmptyLayout

    /**
     * Set on the main thread after a fragment is shown; it stays false for UrlFragment pages, so
     * onResume and onPause report only the other page types.
     */
    var trackEnabled = false

    /**
     * Reports the page as resumed or paused under the channel's own name, falling back to
     * channelName; does nothing when both are empty.
     */
    private fun trackPage(resumed: Boolean) {
        if (channel != null && !TextUtils.isEmpty(channel!!.getName())) {
            AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(channel!!.name, resumed)
        } else if (!TextUtils.isEmpty(channelName)) {
            channelName?.let { AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(it, resumed) }
        }
    }

    /**
     * Each view must exist in the layout, because the not-null assertions throw at startup if an
     * id is missing.
     */
    private fun bindViews(v: View) {
        container = v.findViewById<LinearLayout>(R.id.container)!!
        appBarLayout = v.findViewById<AppBarLayout>(R.id.appbar_layout)!!
        leftButton = v.findViewById<ImageButton>(R.id.left_btn)!!
        rightButton = v.findViewById<ImageButton>(R.id.right_btn)!!
        titleView = v.findViewById<TextView>(R.id.title_tv)!!
        emptyLayout = v.findViewById<EmptyLayout>(R.id.empty_view)!!
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_news
    }

    /**
     * Order matters: views are bound and extras injected before loadChannel reads them.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        StatusBarHelper2.applyTransparentStatusBar(this)
        // The padding keeps the content below the transparent status bar.
        StatusBarHelper2.addStatusBarPadding(this, container)
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        leftButton.setOnClickListener { v -> onBackClick(v) }
        titleView.visibility = View.VISIBLE
        loadChannel()
    }

    /**
     * Picks where the channel comes from. The fallback branch is taken when channel is null, is
     * virtual, has no name, has an alias starting with dzbl but no id, or has no alias and source
     * type inner. Otherwise channel is shown at once and a page view is reported with its
     * description as url. Example: a channel named News with alias dzbl_x and an empty id falls
     * back, so with channelCode set it is reloaded through loadChannelByJson.
     */
    fun loadChannel() {
        if (channel == null || channel!!.isVirtual || channel != null && TextUtils.isEmpty(
                channel!!.getName()
            ) || channel != null && !TextUtils.isEmpty(channel!!.getAlias()) && channel!!.getAlias()
                .startsWith("dzbl") && TextUtils.isEmpty(channel!!.getId()) || channel != null && TextUtils.isEmpty(
                channel!!.getAlias()
            ) && TextUtils.equals(channel!!.getSourceType(), "inner")
        ) {
            // channelName stays as the title until a fetched channel replaces it.
            titleView.text = channelName
            // An rft channel with rftType 4 is shown as it is, even though it met the fallback
            // condition.
            if (channel != null && TextUtils.equals(
                    channel!!.getSourceType(),
                    "rft"
                ) && channel!!.rftType == 4
            ) {
                setTitleBar()
                showChannelFragment(channel!!)
            } else if (!TextUtils.isEmpty(channelCode)) {
                // A code wins over an id, and the JSON lookup falls back to the code API by
                // itself.
                loadChannelByJson(this, channelCode!!)
            } else if (!TextUtils.isEmpty(channelId)) {
                loadChannelById(this, channelId!!)
            } else if (channel != null) {
                // Reached with a non-null channel that has no usable code or id.
                setTitleBar()
                showChannelFragment(channel!!)
            } else {
                // Nothing to load, so the empty layout shows its error state with a fixed message.
                emptyLayout.showState(1, "该频道已被删除或下线")
            }
        } else {
            // channel is non-null here, because the null case always takes the first branch.
            setTitleBar()
            showChannelFragment(channel!!)
            if (channel != null) {
                val extras = HashMap<String?, String?>()
                extras["url"] = channel!!.getDescription()
                AppStatisticUtils.getInstance().reportPageView(this, this, extras)
            }
        }
    }

    /**
     * Fetches a channel by id. The response's own isSuccess flag decides the outcome, and either
     * an error or an unsuccessful response shows the fixed error message.
     */
    private fun loadChannelById(context: Context, id: String) {
        val param = ChannelInfoParams()
        param.id = id
        val service = RetrofitManager.getInstance().createService(
            WeatherApi::class.java
        )
        // doOnSubscribe switches to the loading state before the request starts, and
        // bindToLifecycle ties the stream to this activity's lifecycle.
        service.getChannelInfo(param.map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { throwable -> onChannelIdLoadError(throwable) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onNext(channelBean: ChannelBean) {
                    // The fetched bean replaces channel, so setTitleBar, openSearch and tracking
                    // all read it later.
                    if (channelBean.isSuccess) {
                        channel = channelBean
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                        titleView.setText(channelBean.getName())
                        // A link channel closes this activity only when tryOpenUrl reports that it
                        // opened the URL; otherwise the channel is shown as a fragment.
                        if (TextUtils.equals(
                                channelBean.getSourceType(),
                                "link"
                            )
                            && O2oTokenRequester.tryOpenUrl(context, channelBean.getLinkUrl())
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channelBean)
                        }
                    } else {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Looks the channel up by code in the channel list API. Unlike the id lookup, success means
     * the response has a non-empty id. It is reached only as the fallback of loadChannelByJson.
     */
    private fun loadChannelByCode(context: Context, code: String) {
        val param = ChannelListParams()
        param.code = code
        val service = RetrofitManager.getInstance().createService(
            WeatherApi::class.java
        )
        service.getChannelByCode(param.mapNotNull)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { throwable -> onChannelCodeLoadError(throwable) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onNext(channelBean: ChannelBean) {
                    if (!TextUtils.isEmpty(channelBean.getId())) {
                        channel = channelBean
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                        titleView.setText(channelBean.getName())
                        if (TextUtils.equals(
                                channelBean.getSourceType(),
                                "link"
                            )
                            && O2oTokenRequester.tryOpenUrl(context, channelBean.getLinkUrl())
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channelBean)
                        }
                    } else {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * First attempt for a code: requests a static channel JSON file named after the code. An empty
     * id or any error falls back to loadChannelByCode with the same code, so a code costs at most
     * two requests.
     */
    private fun loadChannelByJson(context: Context, code: String) {
        val service = RetrofitManager.getInstance().createService(
            WeatherApi::class.java
        )
        service.getChannelBean(String.format("https://news.example/json/channel/%s.channeljson", code))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { throwable -> onChannelJsonLoadError(throwable) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onNext(channelBean: ChannelBean) {
                    if (!TextUtils.isEmpty(channelBean.getId())) {
                        channel = channelBean
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                        titleView.setText(channelBean.getName())
                        if (TextUtils.equals(
                                channelBean.getSourceType(),
                                "link"
                            )
                            && O2oTokenRequester.tryOpenUrl(context, channelBean.getLinkUrl())
                        ) {
                            finish()
                        } else {
                            showChannelFragment(channelBean)
                        }
                    } else {
                        // No channel in the static JSON: ask the channel list API by code
                        loadChannelByCode(context, code)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // An error here also falls back to the code API instead of showing the error
                    // state.
                    loadChannelByCode(context, code)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Lets a UrlChannelFragment handle the back press first; the activity finishes only when the
     * fragment returns false.
     */
    private fun onBackClick(v: View) {
        val fragment = currentFragment
        if (fragment is UrlChannelFragment) {
            val urlFragment = fragment
            if (!urlFragment.onBackPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Called from doOnSubscribe with the subscription, not with an error; each of these three
     * handlers only shows the loading state.
     */
    fun onChannelIdLoadError(throwable: Disposable?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    fun onChannelCodeLoadError(throwable: Disposable?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    fun onChannelJsonLoadError(throwable: Disposable?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    /**
     * Forwards activity results to UMShareAPI as well as to the base class.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        if (trackEnabled) trackPage(false)
    }

    override fun onResume() {
        super.onResume()
        if (trackEnabled) trackPage(true)
    }

    /**
     * Opens search scoped to the current channel id; channel is non-null here because only
     * setTitleBar installs this listener.
     */
    private fun openSearch(v: View) {
        ARouter.getInstance()
            .build("/main/searchActivity")
            .withString("toolType", AppTheme.ToolType.news.name)
            .withString("channelId", channel!!.id)
            .navigation()
    }

    /**
     * Requires a non-null channel. The two features share the right button, so when both checks
     * match, the share action set later replaces the search action.
     */
    fun setTitleBar() {
        titleView.text = channel!!.getName()
        if (ChannelFlags.isWenzhengFlavor() || ChannelFlags.isBaikeFlavor()) {
            if (TextUtils.equals(channel!!.alias, "jx_wenzhengbaike")) {
                rightButton.visibility = View.VISIBLE
                rightButton.setImageResource(R.drawable.gyqmp_ic_search)
                rightButton.setOnClickListener { v -> openSearch(v) }
            }
        }
        if (ChannelFlags.isRftShareEnabled()) {
            if (channel!!.rftType == 4 && TextUtils.equals(
                    channel!!.sourceType,
                    "rft"
                )
            ) {
                rightButton.visibility = View.VISIBLE
                rightButton.setImageResource(R.drawable.ic_more_black)
                rightButton.setOnClickListener { v -> onShareClick(v) }
            }
        }
    }

    /**
     * Open for subclasses; by default the channel index is kept only when the flag is on.
     */
    open fun shouldShowIndex(channelBean: ChannelBean): Boolean {
        if (ChannelFlags.isChannelIndexEnabled()) {
            return true
        }
        return false
    }

    fun showChannelFragment(channelBean: ChannelBean) {
        // Writing -1 into the bean happens before the factory reads it.
        if (!shouldShowIndex(channelBean)) {
            channelBean.index = -1
        }
        val newsFragment: Fragment =
            ChannelFragmentFactory.createChannelFragment(this, channelBean)
        switchFragment(R.id.fl_content, newsFragment)
        // URL fragments draw their own header. The app bar and status bar padding are dropped, and
        // the fragment is told to take its title from the HTML and to hide its own back button.
        if (newsFragment is UrlChannelFragment || newsFragment is UrlChannelOrdosBroadcastFragment) {
            appBarLayout.visibility = View.GONE
            StatusBarHelper2.removeStatusBarPadding(this, container)
            // Existing arguments are kept and extended rather than replaced.
            var args = newsFragment.arguments
            if (args == null) {
                args = Bundle()
            }
            args.putBoolean("getHtmlTitle", true)
            args.putBoolean("SHOW_LEFT_BACK", false)
            args.putParcelable(
                "channel",
                channelBean
            )
            args.putParcelable(
                "web_bean",
                WebBean(4, channelBean.getName(), channelBean.getLinkUrl())
            )
            newsFragment.setArguments(args)
        } else if (newsFragment is ThemedPage) {
            val topColor = AppThemeInstance.getInstance().getThemeColorResource()
            StatusBarHelper2.applyStatusBarColor(this, topColor)
            StatusBarHelper2.setStatusBarDarkMode(this)
            appBarLayout.findViewById<View>(R.id.toolbar)?.setBackgroundColor(topColor)
            titleView.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white))
            leftButton.setImageResource(R.drawable.ic_back_white)
        } else if (TextUtils.equals("xinhua_gyqmp", channelCode) || TextUtils.equals(
                "gyrmwz",
                channelCode
            )
        ) {
            // These two channel codes hide the app bar entirely.
            appBarLayout.visibility = View.GONE
        } else if (channelBean.getChannelType() == 5 && TextUtils.equals(
                "inner",
                channelBean.getSourceType()
            )
        ) {
            // Inner pages of channel type 5 get a black title. With the flag on and a link URL
            // containing service, the title is also replaced by a fixed text.
            if (ChannelFlags.isServiceTitleEnabled() && channelBean.getLinkUrl().contains("service")) {
                titleView.text = "服务"
            }
            titleView.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.black))
        } else if (TextUtils.equals("zdnews", channelCode)) {
            titleView.visibility = View.INVISIBLE
        }
        // Registers the fragment under its hashCode with the channel's name and id, then marks
        // that entry as current.
        SessionManager.getInstance().put(
            newsFragment.hashCode(),
            ChannelTabItem(
                null,
                channelBean.getName(),
                channelBean.getId()
            )
        )
        SessionManager.getInstance().setCurrent(newsFragment.hashCode())

        // Pages other than URL pages are tracked here
        container.post(Runnable {
            // Runs on a later main-thread pass. UrlFragment pages skip tracking both here and in
            // onResume and onPause afterwards.
            val isUrl = newsFragment is UrlFragment
            trackEnabled = !isUrl
            if (!isUrl) trackPage(true)
        })
    }

    /**
     * Posts an RFTShareEvent on the default event bus instead of sharing directly.
     */
    private fun onShareClick(v: View) {
        EventBusHelper.getDefault().post(RFTShareEvent())
    }

    /**
     * Extra keys used by callers, which the injector reads under the same names.
     */
    companion object {
        const val KEY_CHANNEL: String = "channel"
        const val KEY_CHANNEL_ID: String = "channelId"
        const val KEY_CHANNEL_CODE: String = "channelCode"
        const val KEY_CHANNEL_NAME: String = "channelName"
    }
}
