/*
 * Shows a service list screen with its own title bar and one content fragment in fl_content.
 * initView2 injects the routed extras first, then sets the title from the news item's style card
 * or a fallback string, and picks the fragment route from channel flags. If the fragment manager
 * already holds a fragment in fl_content, that fragment is reused instead of building a new one.
 * The back button goes through finish, so the optional close animation runs on that exit path.
 */
package com.dravator.basic.main.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.eltetor.ChannelFlags
import cn.eltetor.ActivityObserver
import cn.eltetor.StatusBarHelper2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

@Route(path = "/main/activity/ServiceActivity")
class ServiceActivity : BaseActivity<BasePresenter<*>>() {
    private lateinit var titleTv: TextView
    private lateinit var flContent: FrameLayout
    private lateinit var rightBtn: ImageButton

    /**
     * Holds the fragment found in the fragment manager, or the one built by route when none exists
     * yet.
     */
    private var currentFragment2: Fragment? = null

    /**
     * Set by the router injection from the intent's newsItemBean extra. It stays null if that
     * extra is absent.
     */
    @JvmField
    @Autowired
    var newsItemBean: NewsItemBean? = null

    /**
     * Read from the isAnimation intent extra; finish checks it to decide whether to play the close
     * animation.
     */
    private var isAnimation = false

    override fun isStatusBarTransparent(): Boolean = true

    override fun getLayoutId2(): Int {
        return R.layout.activity_service
    }

    override fun initView2() {
        bindViews(contentView)
        val llTitleContainer = findViewById<View>(R.id.ll_title_container)
        StatusBarHelper2.addStatusBarPadding(this@ServiceActivity, llTitleContainer)

        // This must run before newsItemBean is read below, because this call is what sets it.
        ARouter.getInstance().inject(this)
        isAnimation = intent.getBooleanExtra("isAnimation", false)

        val bean = newsItemBean
        // Falls back to hot_services when there is no bean, no style card or an empty card title.
        if (bean != null && bean.styleCardBean != null && !TextUtils.isEmpty(bean.styleCardBean.title)) {
            titleTv.text = bean.styleCardBean.title
        } else {
            titleTv.text = resources.getString(R.string.hot_services)
        }

        rightBtn.setOnClickListener { view -> onBackClick(view) }
        ActivityObserver.getInstance().attach(this)
        // Reusing an existing fragment keeps a second copy from being added to the container.
        currentFragment2 = supportFragmentManager.findFragmentById(R.id.fl_content)

        if (currentFragment2 == null) {
            // The store-check channel is tested first, then each variant flag in this fixed order.
            // The first match picks the route, and serviceListFragment is the default.
            val isStoreCheckChannel = AppThemeInstance.getInstance().isStoreCheckChannel(activity)
            var fragmentPath: String
            if (isStoreCheckChannel) {
                fragmentPath = "/main/serviceListFragment"
            } else if (ChannelFlags.isVariant15()) {
                fragmentPath = "/main/HJServiceListFragment"
            } else if (ChannelFlags.isVariant64()) {
                fragmentPath = "/main/SjServiceFragment"
            } else if (ChannelFlags.isVariant39()) {
                fragmentPath = "/main/GovernmentServiceFragment"
            } else if (ChannelFlags.isVariant63()) {
                // For variant 63, the activity's own title bar is hidden.
                llTitleContainer?.visibility = View.GONE
                fragmentPath = "/main/DGServiceFragment"
            } else {
                fragmentPath = "/main/serviceListFragment"
            }

            // serviceTitle is the text set on titleTv above, so the title step must come first.
            currentFragment2 = ARouter.getInstance().build(fragmentPath).withString("tabName", "activity")
                    .withBoolean("isDetaild", true)
                    .withString("serviceTitle", titleTv.text.toString())
                    .navigation() as Fragment
        }

        // Replace runs for both reused and new fragments; it clears the container before adding.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, currentFragment2!!)
                .commit()
    }

    private fun bindViews(contentView: View) {
        titleTv = contentView.findViewById<TextView>(R.id.title_tv)!!
        flContent = contentView.findViewById<FrameLayout>(R.id.fl_content)!!
        rightBtn = contentView.findViewById<ImageButton>(R.id.right_btn)!!
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * With isAnimation false, the default exit transition is kept.
     */
    override fun finish() {
        super.finish()
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }
}
