package cn.eltetor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.fragment.TopicPostListFragment

/**
 * The tabs of a topic's page, in the order of the qa_tabs titles (newest, hottest): the topic's
 * posts, each page asking with its position as the list type.
 */
class TopicPagerAdapter(private val topicId: String, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        TopicPostListFragment.newInstance(topicId, position)
}
