package cn.eltetor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.fragment.UserPostListFragment
import net.dravator.topics.fragment.UserQuestionFragment

/**
 * The tabs of a user's page: the user's posts, then the user's questions; both get the user's id
 * and whether the user shows the lists to others.
 */
class UserPagerAdapter(
    private val userId: String,
    private val isShowList: Boolean,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) UserPostListFragment() else UserQuestionFragment()
        fragment.arguments = Bundle().apply {
            putString("KEY_USER_ID", userId)
            putBoolean("KEY_IS_SHOW_LIST", isShowList)
        }
        return fragment
    }
}
