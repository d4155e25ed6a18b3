package cn.eltetor

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.dravator.basic.dao.model.response.config.AppTheme
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The foot bar's tabs for the tab strip: each tab holds the foot item of the FootAdapter; the
 * raised centre button (viewAcr) opens the middle tab. The foot bar draws no indicator line.
 */
class FootNavigatorAdapter(
    private val appTheme: AppTheme,
    private val viewAcr: ImageView,
    private val footAdapter: FootAdapter?
) : CommonNavigatorAdapter() {

    private val tabs = HashMap<Int, CommonPagerTitleView>()

    override fun getCount(): Int = footAdapter?.count ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val tab = CommonPagerTitleView(context)
        val adapter = footAdapter!!
        tab.setContentView(adapter.createView(context, index))
        tab.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                adapter.setSelectedPosition(index)
            }

            override fun onDeselected(index: Int, totalCount: Int) {}

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        })
        if (appTheme.footAcr == AppTheme.FOOT_ACR_HAVE && index == getCount() / 2) {
            viewAcr.setOnClickListener { tab.getChildAt(0)?.performClick() }
        }
        tabs[index] = tab
        return tab
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    /**
     * The tab of the foot at index (built by the tab strip).
     */
    fun getTab(index: Int): Tab = Tab(tabs[index]!!)

    class Tab(val view: CommonPagerTitleView)

    /**
     * Puts the subscriptions' update count on the subscribe (wemedia) tab.
     */
    fun setSubscribeCount(count: Int) {
        val adapter = footAdapter ?: return
        for (i in 0 until adapter.count) {
            if (TextUtils.equals(adapter.getItem(i).toolType, AppTheme.ToolType.wemedia.name)) {
                adapter.setCount(i, count)
            }
        }
    }

    fun setBlackMode(blackMode: Boolean) {
        footAdapter?.setBlackMode(blackMode)
    }
}
