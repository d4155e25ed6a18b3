/*
 * Feeds MagicIndicator's CommonNavigator, which asks getCount for the number of tabs and then
 * builds one title view per index and one underline indicator. The tabs read their names from
 * channelList and turn viewPager directly, so the list order has to match the pager's page order.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.main.R
import com.dravator.carousel.ScrollableViewPager
import cn.eltetor.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The tabs over MainSGYFragment's "six" pages: each page's channel name; tapping a tab turns the
 * pager to it.
 */
class CommonNavAdapter(
    private val channelList: List<SixShuangBean?>?,
    private val viewPager: ScrollableViewPager
) : CommonNavigatorAdapter() {

    /**
     * A null list gives zero tabs instead of failing.
     */
    override fun getCount(): Int = channelList?.size ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.normalColor = Color.GRAY
        titleView.selectedColor = ContextCompat.getColor(context, R.color.color_theme_red)
        // getOrNull and the safe calls leave a tab's text blank when its bean, channel or name is
        // missing.
        titleView.text = channelList?.getOrNull(index)?.getChannelApiVo()?.getName()
        // Each listener keeps its own index, so tapping the third tab sets page 2.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // The line is 2 dp high, converted to pixels, and under the wrap-content mode it is as
        // wide as the title text.
        indicator.lineHeight = DensityUtils.dp2px(2f).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red))
        return indicator
    }
}
