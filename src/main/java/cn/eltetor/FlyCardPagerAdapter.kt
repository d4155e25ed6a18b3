/*
 * Creates one FlyCardListFragment per channel for the ViewPager2. Each page gets the channel, the
 * id to load, and a top padding of 72dp when the indicator is hidden or 126dp otherwise. Every
 * page also receives the detail callback, which the parent fragment uses to update its buttons.
 */
package cn.eltetor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.basic.dao.model.response.ChannelBean

class FlyCardPagerAdapter(
    fragment: Fragment,
    private val magicIndicatorGone: Boolean,
    private val channelList: List<ChannelBean>,
    private val parentChannelId: String?,
    private val onDetailDataCallback: (Any?) -> Unit,

) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = channelList.size

    override fun createFragment(position: Int): Fragment {
        val channel = channelList[position]
        // Aliases containing "flycard" lose their id, their jsonPath and the "flycard_" prefix.
        // This changes the shared bean in the list, so a page recreated later sees the already
        // altered values.
        if (channel.alias.contains("flycard")) {
            channel.id = null
            channel.jsonPath = null
            channel.alias = channel.alias.replace("flycard_", "")
        }

        return FlyCardListFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "channelId",
                    if (ChannelFlags.isVariant63() && channelList.size == 1) parentChannelId else channel.id
                )
                putParcelable("channel", channel)
                putInt(
                    "KEY_PADDING_TOP",
                    if (magicIndicatorGone) DensityUtils.dp2px(72f) else DensityUtils.dp2px(126f)
                )
            }
            setResultCallback(onDetailDataCallback)

        }
    }
}
