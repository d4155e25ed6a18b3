package cn.eltetor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * The two pages of a radio programme's on-demand screen (rtf_on_demand_detail_channels): the
 * programme's episodes with the player, and the programme's comments.
 */
class RadioVodDetailPagerAdapter(
    activity: FragmentActivity,
    private val programBean: ProgramBean?,
    private val vodId: String?,
    private val vodList: ArrayList<VodProgramBean>?,
    private val pageNum: Int,
    private val pageSize: Int,
    private val sortOrder: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return RtfOnDemandDetailFragment.newInstance(
                programBean ?: ProgramBean(), vodId, vodList, pageNum, pageSize, sortOrder
            )
        }
        // The comment page is the rft group's route; it reads the programme like the first page.
        val fragment = ARouter.getInstance().build(RouteConstants.RFT_RFT_PROGRAM_COMMENT_FRAGMENT)
            .with(Bundle().apply {
                putParcelable("KEY_DATA", programBean)
                putString("programId", programBean?.id)
            })
            .navigation() as? Fragment
        return fragment ?: Fragment()
    }
}
