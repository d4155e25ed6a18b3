/*
 * Hosts two news-list tabs for one media code, latest and subscribed, in a ViewPager with a
 * MagicIndicator tab strip. onCreateView inflates the layout and binds the three views. It then
 * lets ARouter inject the code argument and calls loadData, which builds the titles, child
 * fragments and indicator in that order. The titles and fragments lists run in parallel: index 0
 * is the latest tab and index 1 the subscribed tab. When the page becomes hidden, video playback
 * is released unless a floating window is showing.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.widget.JiaXiuMediaNavigatorAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * This path must match the one built in getInstance, or navigation will not find this fragment.
 */
@Route(path = "/subscribe/JiaXiuMediaFragment")
class JiaXiuMediaFragment : MediaFragmentBase() {

    /**
     * The three lateinit views are set only in bindViews, so touching them before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit  var tabContainer: LinearLayout
    lateinit  var magicIndicator: MagicIndicator
    lateinit  var viewPager: ViewPager
    @JvmField
    var titles: MutableList<String> = ArrayList()
    @JvmField
    var fragments = ArrayList<Fragment?>()

    /**
     * Filled from the "code" argument by injection and passed on unchanged to both child
     * fragments; it stays null if no code was given.
     */
    @JvmField
	@Autowired
    var code: String? = null

    companion object {
        @JvmStatic
        fun getInstance(code: String?): JiaXiuMediaFragment? {
            // The cast gives null if navigation returns null, and it throws ClassCastException if
            // another type comes back.
            return ARouter.getInstance()
                    .build("/subscribe/JiaXiuMediaFragment")
                    .withString("code", code)
                    .navigation() as JiaXiuMediaFragment?
        }
    }

    private fun bindViews(parent: View) {
        // The !! throws NullPointerException if the layout lacks this id.
        tabContainer = parent.findViewById<LinearLayout>(R.id.ll_tab_title_container)!!
        magicIndicator = parent.findViewById<MagicIndicator>(R.id.magic_indicator)!!
        viewPager = parent.findViewById<ViewPager>(R.id.view_pager)!!
    }

    /**
     * Both lists are cleared before refilling, so calling loadData again does not add duplicate
     * tabs; each call still creates new child fragments.
     */
    private fun setupViewPager() {
        // 配置标签页标题
        titles.clear()
        titles.add(getString(R.string.string_latest)) // 最新 - 显示媒体新闻
        titles.add(getString(R.string.string_sub))     // 订阅 - 显示关注新闻
        
        // 创建Fragment列表
        fragments.clear()
        // Type 1 makes the child request media news by code, and type 2 makes it request the
        // attention news list.
        fragments.add(JiaXiuMediaNewsFragment.getInstance(code, 1)) // 最新
        fragments.add(JiaXiuMediaNewsFragment.getInstance(code, 2)) // 订阅
        
        // 设置适配器
        val adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        // The adapter uses childFragmentManager, so the pages are nested inside this fragment and
        // live within its lifecycle.
        viewPager.adapter = adapter
    }

    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        // The navigator adapter reads the titles list that setupViewPager has just filled and the
        // viewPager it was given, so this method must run after setupViewPager.
        commonNavigator.adapter = JiaXiuMediaNavigatorAdapter(
            16,
            titles,     // 标题列表
            viewPager,  // ViewPager
            14,
            2
        )
        magicIndicator.navigator = commonNavigator
        // 绑定MagicIndicator和ViewPager
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_jia_xiu_media, container, false)
        bindViews(rootView)
        // Injection runs after the views are bound but before loadData, because setupViewPager
        // reads code; swapping the order would pass a null code to the tabs.
        ARouter.getInstance().inject(this)
        loadData()
        return rootView
    }

    fun loadData() {
        setupViewPager()
        setupMagicIndicator()
        
        // The background is only set when festive mode is on and is never reset here.
        if (AppThemeInstance.getInstance().isFestiveMode) {
            tabContainer.setBackgroundResource(R.drawable.home_magic_bg)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // userVisibleHint is read after super has updated it, so this branch runs when the page
        // becomes hidden.
        if (!userVisibleHint) {
            // 切换到其它Fragment时停止播放
            if (!AppStateChecker.isFloatWindowShowing())
                // While a floating window is showing, playback is left running.
                AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
