/*
 * Pages through the advert list and keeps a map from position to live fragment, so the host can
 * reach the page now shown. Only the current page is resumed.
 */
package cn.eltetor

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravator.basic.dao.model.response.main.SplashADBean

/**
 * The splash advert's pages, one SplashAdPageFragment per advert.
 */
class SplashAdPagerAdapter(fm: FragmentManager, private val adList: List<SplashADBean>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    override fun getCount(): Int = adList.size

    override fun getItem(position: Int): Fragment = SplashAdPageFragment.newInstance(adList[position])

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a fragment the FragmentManager already holds instead of calling
        // getItem, so the map is filled here to cover both cases.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragments.remove(position)
    }

    fun getFragment(position: Int): Fragment? = fragments.get(position)
}
