package cn.eltetor

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.main.fragment.MainFragment

/**
 * The pages of the home screen, one per foot: each is a MainFragment for the foot's place in the
 * theme's foot list, which builds the foot's content from its tool type.
 */
class MainPagerAdapter(fm: FragmentManager, private val footList: List<FootListBean>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    override fun getCount(): Int = footList.size

    override fun getItem(position: Int): Fragment {
        val themeFoots = AppThemeInstance.getInstance().appTheme?.footList
        val footIndex = themeFoots?.indexOf(footList[position])?.takeIf { it >= 0 } ?: position
        val args = Bundle()
        args.putInt(MainFragment.FOOT_INDEX, footIndex)
        return MainFragment().apply { arguments = args }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragments.remove(position)
    }

    /**
     * The page at position once the pager has made it, else null.
     */
    fun getFragment(position: Int): Fragment? = fragments.get(position)

    override fun getPageTitle(position: Int): CharSequence? = footList[position].name
}
