/*
 * Gives MagicIndicator's CommonNavigator one title view per entry of titles, plus a single line
 * indicator. A tap on a title moves the ViewPager to that page without animation. Only the tab at
 * SUBSCRIBE_INDEX is wrapped in a BadgePagerTitleView, and subscribeCount supplies its badge.
 * updateSubscribeCount stores a new count and calls notifyDataSetChanged, which rebuilds the title
 * views so that the badge follows the count.
 */
package cn.eltetor

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * The tabs of the media channel (latest, subscribed, then its child channels): a title per page,
 * a tap selects the page, a theme-coloured line under the selected one. The subscribed tab (the
 * second) carries a badge with the number of followed accounts that have new contents.
 */
class MediaTitleAdapter(private val titles: List<String>, private val viewPager: ViewPager) :
    CommonNavigatorAdapter() {

    /**
     * Zero or below shows no badge.
     */
    private var subscribeCount = 0

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = titles[index]
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        titleView.normalColor = ContextCompat.getColor(context, R.color.percent50translucentBlack)
        titleView.selectedColor = ContextCompat.getColor(context, R.color.black_80)
        // The false argument jumps straight to the page with no smooth scroll.
        titleView.setOnClickListener { viewPager.setCurrentItem(index, false) }
        // Every other tab returns the plain title view.
        if (index != SUBSCRIBE_INDEX) {
            return titleView
        }
        val badgeTitleView = BadgePagerTitleView(context)
        badgeTitleView.innerPagerTitleView = titleView
        // With auto-cancel off, selecting the tab does not clear its badge, so the badge changes
        // only through updateSubscribeCount.
        badgeTitleView.isAutoCancelBadge = false
        // No badge view is set at a count of 0, so the rebuilt tab shows none.
        if (subscribeCount > 0) {
            val badge = TextView(context)
            // The text is capped, so 150 shows "99+" and 42 shows "42".
            badge.text = if (subscribeCount > 99) "99+" else subscribeCount.toString()
            badge.setTextColor(Color.WHITE)
            badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            badge.gravity = Gravity.CENTER
            badge.setBackgroundColor(themeColor(context))
            badgeTitleView.badgeView = badge
        }
        return badgeTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp and ignores the title's
        // width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = DensityUtils.dp2px(20f).toFloat()
        indicator.lineHeight = DensityUtils.dp2px(3f).toFloat()
        indicator.setColors(themeColor(context))
        return indicator
    }

    /** Shows the count on the subscribed tab (none at 0). */
    fun updateSubscribeCount(count: Int) {
        subscribeCount = count
        notifyDataSetChanged()
    }

    /**
     * The blue theme gets color_theme_blue and any other theme gets the red one. The badge
     * background and the indicator line both use it.
     */
    private fun themeColor(context: Context): Int =
        ContextCompat.getColor(
            context,
            if (AppThemeInstance.getInstance().isBlueTheme) R.color.color_theme_blue else R.color.color_theme_red
        )

    companion object {
        private const val SUBSCRIBE_INDEX = 1
    }
}
