package cn.eltetor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.luck.picture.lib.config.PictureMimeType

/**
 * The pages of a media preview: one photo or one video page per address of the list, which the
 * preview edits in place (deleting an item) before notifying this adapter.
 */
class MediaPreviewPagerAdapter(
    activity: FragmentActivity,
    private val mediaType: Int,
    private val mediaList: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = mediaList.size

    override fun createFragment(position: Int): Fragment {
        val url = mediaList[position]
        return if (mediaType == PictureMimeType.ofVideo()) {
            VideoPreviewFragment.newInstance(url)
        } else {
            PhotoPreviewFragment.newInstance(url)
        }
    }

    // Items are addresses: a removed item's page must not be reused for the one that moves up.
    override fun getItemId(position: Int): Long = mediaList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = mediaList.any { it.hashCode().toLong() == itemId }
}
