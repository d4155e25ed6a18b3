/*
 * Hosts one news fragment, fetched through the /news/fragment/LabelNewsFragment route, under a
 * back button and a transparent status bar. The label from the launching intent goes into the
 * fragment's arguments together with a ChannelBean. Any players held by AudioPlayerManager are
 * released when the screen is destroyed.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import cn.eltetor.StatusBarHelper2
import net.dravator.miniprogram.ActivityUtils
import cn.eltetor.AudioPlayerManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

@Route(path = "/main/LabelNewsActivity")
open class LabelNewsActivity : BaseActivity<BasePresenter<*>>() {

    private lateinit var container: LinearLayout
    lateinit var backButton: ImageButton


    //标签
    @JvmField
    @Autowired(name = "KEY_NEWS_LABEL")
    var newsLabel: String? = null

    private fun initViews(view: View) {
        container = view.findViewById<LinearLayout>(R.id.container)!!
        backButton = view.findViewById<ImageButton>(R.id.left_btn)!!
    }

    fun onBackClick(view: View) {
        finish()
    }


    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_news
    }

    override fun initView2() {
        // The views must be bound first, and injection must come before the bundle below reads
        // newsLabel. A missing container or left_btn view throws here through the non-null
        // assertions.
        initViews(contentView)
        ARouter.getInstance().inject(this)

        StatusBarHelper2.applyTransparentStatusBar(this)
        ActivityUtils.addStatusBarPadding(this, container)
        backButton.visibility = View.VISIBLE
        backButton.setImageResource(R.drawable.ic_left_back_black)
        backButton.setOnClickListener {
            onBackClick(it)
        }

        val bundle = Bundle()
        bundle.putString("KEY_NEWS_LABEL", newsLabel)

        val bean = ChannelBean()
        // The id is the runtime class name, so a subclass passes its own name rather than
        // LabelNewsActivity.
        bean.id = javaClass.simpleName
        bean.channelType = 1
        bundle.putParcelable("channel", bean)
        val fragment = ARouter.getInstance().build("/news/fragment/LabelNewsFragment").with(bundle).navigation()
        // The cast throws if the route yields null or something that is not a Fragment.
        switchFragment(R.id.fl_content, fragment as Fragment)

    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown, so players still tracked by AudioPlayerManager are
        // released as the screen goes away.
        AudioPlayerManager.releaseAllVideos()
    }
}
