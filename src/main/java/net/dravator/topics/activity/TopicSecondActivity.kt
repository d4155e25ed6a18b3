/*
 * Shows one topic's detail screen, opened through the router with a topic id, type and title in
 * the extras. initWidget asks the view model for the topic and fills the header, tag and cover
 * from the result, then embeds the topic's list fragment. A listener on the collapsing app bar
 * switches between a transparent header with light buttons and a solid toolbar with dark icons.
 * topicData, plateCode and plateName are set only once topic info arrives, so until then sharing
 * does nothing and publishing passes null plate values.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import cn.eltetor.ImageLoader4
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicData
import com.luck.picture.lib.tools.ScreenUtils
import kotlin.math.abs
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivitySecondTopicBinding
import net.dravator.topics.fragment.TopicSecondFragment
import net.dravator.topics.viewmodel.QuestionAskViewModel

@Route(path = "/topics/TopicSecondActivity")
class TopicSecondActivity : BaseViewBindingActivity<TopicActivitySecondTopicBinding>() {

    private val viewModel: QuestionAskViewModel by viewModels()
    private var topicId: String? = null
    private var topicType: Int? = null
    private var topicTitle: String? = null

    /**
     * Stays null until a successful response arrives; shareTopic does nothing while it is null.
     */
    private var topicData: TopicData? = null
    private var plateCode: String? = null
    private var plateName: String? = null

    companion object {
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_CONTENT = "KEY_CONTENT"
        const val KEY_IMG = "KEY_IMG"
    }

    override fun isStatusBarTransparent(): Boolean = true

    override fun getLayoutId2(): Int {
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, true)
        return super.getLayoutId2()
    }

    /**
     * Bundle.getString gives null for a missing key, but getInt gives 0, so topicType is null only
     * when the whole Bundle is null; only then does addTopicFragment fall back to type 1.
     */
    override fun parseExtras(extras: Bundle?): Boolean {
        topicId = extras?.getString(KEY_ID)
        topicType = extras?.getInt(KEY_TYPE)
        topicTitle = extras?.getString(KEY_TITLE)
        return super.parseExtras(extras)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        observeTopic()

        // 设置状态栏高度
        val params: CollapsingToolbarLayout.LayoutParams =
            binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The top margin equals the status bar height, so the toolbar sits below the transparent
        // status bar instead of under it.
        params.setMargins(
            0,
            ScreenUtils.getStatusBarHeight(this.activity), 0, 0
        )
        binding.toolbar.layoutParams = params

        binding.rightBtnNormal.setOnClickListener {
            shareTopic()
        }

        // The offset is negative while scrolling up. With a totalScrollRange of 300, an offset of
        // -300 gives 1.0 and takes the collapsed branch, while -150 gives 0.5 and the expanded
        // branch. A range of 0 with offset 0 gives NaN, which fails the check and also lands in
        // the expanded branch.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //  verticalOffset == 0，说明AppBarLayout处于完全展开的状态
            // Math.abs(verticalOffset)=appbarLayout.getTotalScrollRange()说明AppBarlayout处于完全折叠状态
            if (abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat() >= 1.0f) {
                binding.leftBtn.setImageResource(R.drawable.ic_left_back_black)
                binding.rightBtn.setImageResource(R.drawable.ic_share_black)
                // This click listener is set again on every callback that reports the fully
                // collapsed state.
                binding.rightBtn.setOnClickListener {
                    shareTopic()
                }
                window.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = resources.getColor(R.color.login_register_bg)
                }
                BarUtils.setStatusBarLightMode(activity, true)
                //设置工具栏颜色
                binding.toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                binding.toolbar.visibility = View.VISIBLE
            } else {
                // Expanded or partly expanded: the toolbar is hidden, and the status bar goes
                // transparent with light icons over the cover image.
                binding.toolbar.visibility = View.INVISIBLE

                window.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.parseColor("#00000000")
                }
                BarUtils.setStatusBarLightMode(activity, false)
            }
        })

        binding.leftBtnNormal.setOnClickListener {
            finish()
        }

        binding.leftBtn.setOnClickListener {
            finish()
        }

        binding.ivPublish.setOnClickListener {
            // Only a logged-in user may publish; anyone else is sent to login.
            if (UserInfoManager.getInstance().hasId()) {
                // TOPIC_NAME is read from the tag view, so it holds the formatted title only after
                // topic info has loaded.
                ARouter.getInstance().build("/topics/ReleaseActivity")
                    .withString("TOPIC_ID", topicId)
                    .withString("TOPIC_NAME", binding.tvTag.text.toString())
                    .withString("PLATE_CODE", plateCode)
                    .withString("TOPIC_BBS_NAME", plateName).navigation()
            } else {
                RouteNavigator.openLogin(activity)
            }
        }

        addTopicFragment()
    }

    private fun shareTopic() {
        topicData?.let {
            // The extra parameters go right after the first '?', ahead of any existing query. So
            // p?a=1 becomes p?<extra>&a=1, p becomes p?<extra>, and p? becomes p?<extra>&.
            val extra = String.format("_xhOutLink=xh&contentType=%d&detailType=2", 41)
            val url = if (it.topicUrl.contains("?")) {
                val index = it.topicUrl.indexOf("?")
                val sub = it.topicUrl.substring(0, index + 1)
                val last = it.topicUrl.substring(index + 1)
                "$sub$extra&$last"
            } else {
                "${it.topicUrl}?$extra"
            }
            val shareInfo = ShareInfo()
            // Uses the same 41 that is written as contentType in the URL.
            shareInfo.type = 41
            shareInfo.id = it.id
            shareInfo.sharePic = it.coverImg
            shareInfo.shareUrl = url
            shareInfo.shareTitle = it.title
            ShareManager.getInstance()
                .share(activity, shareInfo, false, false)
        }
    }

    /**
     * Requests nothing when topicId is null. Error and any other results are ignored, so the
     * header keeps its layout defaults.
     */
    private fun observeTopic() {
        topicId?.let {
            viewModel.getTopicInfo(it).observe(this) {
                when (it) {
                    is Result2.Success -> {
                        it.value?.let { convResponse ->
                            convResponse.obj?.let { topicData ->
                                this.topicData = topicData
                                this.plateCode = topicData.plateCode
                                this.plateName = topicData.plateName
                                binding.run {
                                    titleTv.text = topicData.title
                                    // Empty or null content hides tvTitle. The other branch only
                                    // sets the text and does not change visibility.
                                    if (TextUtils.isEmpty(topicData.content)) {
                                        tvTitle.visibility = View.GONE
                                    } else {
                                        tvTitle.text = topicData.content
                                    }
                                    // The tag shows the title through a format string; the publish
                                    // button reads this text back.
                                    tvTag.text = getString(R.string.lj_topic_name_format,
                                            topicData.title)

                                    ImageLoader4.loadImage(0, titleBg.context, titleBg, topicData.coverImg,
                                        0.0f, null,
                                        R.drawable.ic_lj_topic_default,
                                        R.drawable.ic_lj_topic_default)
                                }
                            }
                        }
                    }

                    is Result2.Error -> {

                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * The fragment is added only while currentFragment is null, so an existing one is not added a
     * second time. A null topicId is passed as an empty id.
     */
    private fun addTopicFragment() {
        if (currentFragment == null) {
            addFragment(
                R.id.lj_fragment_topic,
                TopicSecondFragment.newInstance(topicId ?: "", topicType ?: 1),
                TopicSecondFragment::class.simpleName
            )
        }
    }
}
