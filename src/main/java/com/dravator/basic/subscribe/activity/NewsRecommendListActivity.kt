/*
 * Shows an article's related news and related topics as tabs over a ViewPager, reached through the
 * ARouter path below. initView2 binds the views, injects contentId and articleResult, then builds
 * one fragment and one title for each non-empty related list. The titles array feeds both the
 * pager adapter and the CommonNavigatorAdapter. That adapter draws a tab strip that bolds the
 * selected tab, with a line indicator and spacing dividers. Without an article result the empty
 * layout shows a network error and no pages are built.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DimensionUtils
import cn.eltetor.MagicIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.ChannelPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.RecommendListFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/subscribe/webDetailRecommendList")
open class NewsRecommendListActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled by ARouter injection in initView2 and passed on to the related-news fragment.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Read from the "result" extra; when it is null, initView2 stops after showing the error
     * state.
     */
    @Autowired(name = "result")
    @JvmField
    var articleResult: ArticleDetailResult? = null

    private lateinit var emptyLayout: EmptyLayout

    private lateinit var backButton: ImageButton
    private var magicIndicator: MagicIndicator? = null
    private lateinit var viewPager: ViewPager

    /**
     * fragments and titleList grow together, one entry each per non-empty list, so index i of both
     * describes the same page.
     */
    private var fragments = ArrayList<Fragment>()
    private var titleList = ArrayList<String>()
    /**
     * Copy of titleList that the navigator adapter reads for its count and labels; it is assigned
     * before setupMagicIndicator runs.
     */
    private var titles: Array<String> = emptyArray()
    private var pagerAdapter: ChannelPagerAdapter? = null

    /**
     * The back button, pager and empty layout throw at once if missing from the layout; the
     * indicator may be absent.
     */
    private fun bindViews(view: View) {
        backButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
    }

    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        // Each tab is 17sp and shifts between the two colors as it is entered or left. It turns
        // bold when entered and plain when left, and a tap jumps to its page without scroll
        // animation.
        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            val titleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                    paint.setFakeBoldText(true)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    super.onLeave(index, totalCount, leavePercent, leftToRight)
                    paint.setFakeBoldText(false)
                }
            }
            titleView.textSize = 17f
            titleView.normalColor = ContextCompat.getColor(
                this@NewsRecommendListActivity.context,
                R.color.media_recommend_unselector
            )
            titleView.selectedColor = ContextCompat.getColor(
                this@NewsRecommendListActivity.context,
                R.color.media_recommend_selector
            )
            titleView.text = titles[position]
            titleView.setOnClickListener {
                viewPager.setCurrentItem(position, false)
            }
            return titleView
        }

        // A single tab gets no indicator; otherwise the line is 66 wide in exact mode, colored by
        // whether the blue theme is on.
        override fun getIndicator(context: Context): IPagerIndicator? {
            if (this.getCount() == 1) {
                return null
            }
            val indicator = LinePagerIndicator(activity)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.lineWidth = 66f
            indicator.setColors(
                if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                    activity,
                    R.color.color_01a6ea
                ) else ContextCompat.getColor(activity, R.color.color_f54d42)
            )
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }
    }

    /**
     * Skipped entirely when the layout has no indicator view; MagicIndicatorBinder ties the strip
     * to the pager.
     */
    private fun setupMagicIndicator() {
        magicIndicator?.let {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = navigatorAdapter
            it.navigator = commonNavigator
            MagicIndicatorBinder.bind(it, viewPager)

            val titleContainer = commonNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The divider only supplies a 12dp intrinsic width, so it spaces the titles apart
            // without drawing a color.
            val dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return DimensionUtils.dp2px(context, 12.0)
                }
            }
            titleContainer.dividerDrawable = dividerDrawable
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_news_recommend_list
    }

    /**
     * Injection runs before any read of contentId or articleResult, and the early return below
     * skips the pager and indicator setup.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)

        backButton.visibility = View.VISIBLE
        backButton.setImageResource(R.drawable.ic_left_back_black)

        backButton.setOnClickListener { onBackClicked(it) }
        articleResult ?: run {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            return
        }
        // Two related articles and no topics give one page with the related-news title, and no
        // indicator line; when both lists are non-empty, news comes first, then topics.
        articleResult?.let { result ->
            if (result.relateNews.size > 0) {
                fragments.add(RecommendListFragment.newInstance(contentId, articleResult))
                titleList.add(getString(R.string.string_related_news))
            }
            if (result.relateTopic.size > 0) {
                fragments.add(SpecialListFragment.newInstance(articleResult))
                titleList.add(getString(R.string.string_related_special))
            }
        }
        titles = titleList.toTypedArray()
        // An existing adapter gets the new fragments and titles; otherwise one is created on the
        // support fragment manager.
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(supportFragmentManager, fragments, titles.asList())
        } else {
            pagerAdapter?.setData(fragments, titles.asList())
        }
        viewPager.adapter = pagerAdapter
        setupMagicIndicator()
        setupPageListener()
    }

    private fun setupPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
