/*
 * Shows one plate's topics under a title bar. It reads the title, plate code and page style from
 * the launch intent, puts the title in the title bar, and passes all three in a bundle to
 * InteractionTopicFragment, which is created through its router path and placed in fl_container.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ActivityPlateDetailBinding
import net.dravator.topics.fragment.InteractionTopicFragment

@Route(path = "/topics/PlateDetailActivity")
class PlateDetailActivity: BaseTitleActivity<ActivityPlateDetailBinding>() {

    /**
     * Missing extras default to an empty string or 0. The values are read lazily, on first use.
     */
    val topicTitle: String by lazy {
        intent?.getStringExtra("TOPIC_TITLE") ?: ""
    }

    private val plateCode: String by lazy {
        intent?.getStringExtra("PLATE_CODE") ?: ""
    }

    private val pageStyle: Int by lazy {
        intent?.getIntExtra("PAGE_STYLE", 0) ?: 0
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.run {
            visibility = View.VISIBLE
            setTitle(topicTitle)
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        titleDivider.visibility = View.GONE
        val bundle = Bundle().apply {
            putString("PLATE_CODE", plateCode)
            // The title is passed on under PLATE_NAME, a different key from the one it arrived
            // under.
            putString("PLATE_NAME", topicTitle)
            putInt("PAGE_STYLE", pageStyle)
        }
        val topicGridFragment = ARouter.getInstance()
            .build("/topics/InteractionTopicFragment")
            .with(bundle)
            .navigation()
        // The cast throws if the route does not resolve to an InteractionTopicFragment.
        switchFragment(R.id.fl_container, topicGridFragment as InteractionTopicFragment)
    }
}
