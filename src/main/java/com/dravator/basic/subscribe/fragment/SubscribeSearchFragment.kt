/*
 * A routed search-results fragment that shows two tabs, articles and media accounts, in a
 * ViewPager under a MagicIndicator tab strip, both built from the routed searchKey. onCreateView
 * binds views, injects searchKey and then builds the pager. Injection must come first because the
 * child fragments receive searchKey when they are constructed. The titles and fragments lists are
 * kept in step by index: navigatorAdapter uses titles for the tab count and labels, while the
 * pager adapter pages through fragments. Tab colors come from the app theme, with fixed resource
 * colors in dark mode.
 */
package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.ResourceUtils
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.ThemeManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.ChannelNavFont
import com.dravator.basic.subscribe.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/subscribe/subscribeSearchFragment")
class SubscribeSearchFragment : MediaFragmentBase() {
    private lateinit var viewPager: ViewPager

    /**
     * Nullable because findViewById may find no indicator. When it is null, bindIndicator does
     * nothing and the navigator adapter skips theming.
     */
    private var magicIndicator: MagicIndicator? = null
    /**
     * Assigned only in setupPager, and navigatorAdapter.getCount reads it, so the navigator must
     * not query the adapter before setupPager has run.
     */
    private lateinit var titles: MutableList<String>
    /**
     * One list reused across setupPager calls; the pager adapter receives this same list object.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var emptyLayout: EmptyLayout

    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = null

    /**
     * Created once and reused, so a second setupPager call refreshes the existing adapter instead
     * of building a new one.
     */
    private var pagerAdapter: FragmentListPagerAdapter? = null


    private fun bindViews(view: View) {
        magicIndicator = view.findViewById(R.id.magic_indicator_search)
        viewPager = view.findViewById(R.id.view_pager)!!
        emptyLayout = view.findViewById(R.id.empty_view)!!
    }

    private fun setupPager() {
        titles = ArrayList()
        // Clearing before refilling keeps index 0 as the article tab and index 1 as the media tab,
        // matching the titles added above.
        fragments.clear()
        titles.add("文章")
        titles.add("媒体号")
        // searchKey may still be null here if the route supplied none; it is passed as is.
        fragments.add(SubscribeNewsFragment.getNewInstance(2, searchKey, false))
        fragments.add(SubcribeMeidaFragment.getNewInstance(searchKey))

        // On the first call the adapter is built over fragments; later calls give the same adapter
        // the refilled list.
        if (pagerAdapter == null) {
            pagerAdapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        } else {
            pagerAdapter?.setFragments(fragments)
        }
        viewPager.adapter = pagerAdapter
        // The indicator is bound after the pager has its adapter, and bindIndicator uses
        // viewPager, so this order must be kept.
        bindIndicator()
        addPageListener()
        // The empty view is hidden once the tabs exist, with no check on whether any results will
        // load.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
    }

    private fun bindIndicator() {
        magicIndicator?.let {
            val commonNavigator = CommonNavigator(mContext)
            commonNavigator.adapter = navigatorAdapter
            // With adjust mode off, tabs are sized by their content and the strip can scroll,
            // instead of splitting the width evenly.
            commonNavigator.isAdjustMode = false
            it.navigator = commonNavigator
            MagicIndicatorBinder.bind(it, viewPager)
        }
    }

    private fun initExtras() {
    }

    private fun addPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {


            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_subscribe_search, container, false)
        bindViews(view)
        // Must run before setupPager, which passes searchKey to both child fragments.
        ARouter.getInstance()
            .inject(this)

        setupPager()
        initExtras()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * CommonNavigator calls these methods only after it is attached in bindIndicator, so titles is
     * initialized by the time getCount reads it.
     */
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = CustomLinePageIndicator(context)
            // magicIndicator is non-null whenever this adapter is in use, because bindIndicator
            // attaches the navigator only then; the check keeps theming behind that same
            // condition.
            if (magicIndicator != null) {
                indicator.setColors(ResourceUtils.parseColor(AppThemeInstance.getInstance().appTheme.style.channelNav.underLineColor))
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            if (magicIndicator != null) {
                colorTransitionPagerTitleView.setTextSize(15f)
                // A null channelNav skips both color branches, leaving the title view's default
                // colors.
                val channelNav: ChannelNavFont? = AppThemeInstance.getInstance().appTheme.style.channelNav
                if (channelNav != null) {
                    // Dark mode uses fixed color resources and ignores the theme's channel colors.
                    if (ThemeManager.getInstance().isDarkMode()) {
                        colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.color_99))
                        colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.color_dd))
                    } else {
                        colorTransitionPagerTitleView.setNormalColor(ResourceUtils.parseColor(channelNav.defaultColor))
                        colorTransitionPagerTitleView.setSelectedColor(ResourceUtils.parseColor(channelNav.activeColor))
                    }
                }
            }
            // index stays below titles.size because the navigator asks only for positions below
            // getCount.
            colorTransitionPagerTitleView.text = titles[index]
            colorTransitionPagerTitleView.setOnClickListener {
                // Each title view captures its own index; a tap switches to that page without a
                // scroll animation.
                viewPager.setCurrentItem(index, false)
            }
            return colorTransitionPagerTitleView
        }
    }
}
