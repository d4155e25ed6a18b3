package cn.eltetor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dravator.basic.news.fragment.CqljPolicyListFragment

/**
 * The pages of a classified search: the key's results of all kinds, then of one kind each
 * (news, videos, galleries, lives), and last (index 5) the policies that name the key.
 */
class SearchPagerAdapter(fragment: Fragment, private val searchKey: String?) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = TITLES.size

    override fun getPageTitle(position: Int): CharSequence = TITLES[position]

    override fun getItem(position: Int): Fragment {
        if (position == POLICY_PAGE) {
            // the policies of every label that name the key
            val page = CqljPolicyListFragment.getInstance("")
            page.requireArguments().putString("search_key", searchKey)
            return page
        }
        return SearchNewsFragment.newInstance(searchKey, CONTENT_TYPES[position])
    }

    companion object {
        const val POLICY_PAGE = 5
        private val TITLES = arrayOf("综合", "资讯", "视频", "图集", "直播", "政策")

        /** The content types each page asks for; an empty one asks for every kind. */
        private val CONTENT_TYPES = arrayOf("", "1", "4", "2", "7")
    }
}
