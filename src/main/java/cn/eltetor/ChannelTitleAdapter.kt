/*
 * Supplies a MagicIndicator CommonNavigator with one title view per channel for a ViewPager2.
 * getTitleView inflates a new item_flycard_indicator binding for each index and hooks the
 * navigator's select and deselect callbacks to the image cover and the title's typeface.
 * getIndicator returns null, so no indicator is supplied.
 */
package cn.eltetor

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.databinding.ItemFlycardIndicatorBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The channel tabs over a pager of channels: each tab is the channel's picture with its name
 * (item_flycard_indicator); the tabs that aren't selected lie under a cover, and a tap selects
 * the channel's page.
 */
class ChannelTitleAdapter(
    private val viewPager: ViewPager2,
    private val channels: List<ChannelBean>,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = channels.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val binding = ItemFlycardIndicatorBinding.inflate(LayoutInflater.from(context))
        // The index must be below channels.size, which is the count getCount reports.
        val channel = channels[index]
        binding.tvTitle.text = channel.name
        Glide.with(context).load(channel.thumb).into(binding.ivImg)
        titleView.setContentView(binding.root)
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // The selected tab's cover is hidden and its title turns bold, and onDeselected
            // restores both.
            override fun onSelected(index: Int, totalCount: Int) {
                binding.ivImgCover.visibility = View.GONE
                binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                binding.ivImgCover.visibility = View.VISIBLE
                binding.tvTitle.setTypeface(Typeface.DEFAULT)
            }

            // Scroll progress is ignored: a tab's look changes only on select and deselect, with
            // no gradual change during a swipe.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        // Setting currentItem moves the ViewPager2 to the page at the same index, so the channels
        // must be in the same order as the pager's pages.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
