/*
 * Shows the detail screen for one topic, whose id comes from the launching intent. initView2 loads
 * the topic through the view model and fills the header. initWidget sets up the tabbed pager, the
 * click listeners and an observer on followLiveData. Follow state comes from a local attention
 * table, where a row with type 2 and the topic id means the topic is followed. That table is read
 * on load and on each follow tap, and a successful follow call rewrites it and posts to
 * followLiveData, which redraws both follow buttons.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.eltetor.AttentionData
import cn.eltetor.ClickFilter
import com.blankj.utilcode.util.BarUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.IdCompare
import androidx.lifecycle.MutableLiveData
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.TopicPagerAdapter
import cn.eltetor.UserInfoManager
import cn.eltetor.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import kotlin.math.abs
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding
import net.dravator.topics.viewmodel.QuestionAskViewModel

@Route(path = "/topics/TopicDetailActivity")
class TopicDetailActivity : BaseTitleActivity<ScActivityQuestionAskDetailBinding>() {
  override fun isStatusBarTransparent(): Boolean {
    return true
  }

  /**
   * Read lazily from the KEY_ID extra and may be null. initView2 skips loading when it is null,
   * but initWidget dereferences it with !!.
   */
  private val topicId: String? by lazy { intent.getStringExtra(KEY_ID) }

  lateinit var pagerAdapter: TopicPagerAdapter

  private val viewModel: QuestionAskViewModel by viewModels()

  /**
   * Whether the current user follows this topic. It is only written through postValue, by the
   * initial load and by the follow toggle, and only observed in initWidget.
   */
  val followLiveData: MutableLiveData<Boolean> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData() }

  /** 是否可以参与话题讨论(积分是否达到100) */
  var canParticipate = false

  /**
   * Built once on first use, so every later show reuses the same fragment. Both buttons dismiss
   * that same instance, and the right one opens the points page first.
   */
  val insufficientPointsDialog: CommonDialogFragment by lazy {
    CommonDialogFragment.Builder()
        .setCancelable2(true)
        .setCancelTouchOut(true)
        .setResLayoutId(R.layout.sc_dialog_layout_insufficient_points)
        .createWithListener { view: View ->
          // 积分不足弹框
          view.findViewById<TextView>(R.id.tv_content)
              ?.let {
                val content =
                    "您的积分不足<font color= '#FF0000'><tt>100</tt></font>，无法参与话题讨论，快去做任务赚积分吧！"
                // Html.fromHtml turns the font tag into a red span around the number 100.
                it.text = Html.fromHtml(content)
              }
          view.findViewById<View>(R.id.tv_left)
              ?.let {
                it.setOnClickListener {
                  insufficientPointsDialog.dismiss()
                }
              }
          view.findViewById<View>(R.id.tv_right)
              ?.let {
                it.setOnClickListener {
                  RouteNavigator.openIntegral(context)
                  insufficientPointsDialog.dismiss()
                }
              }
        }
  }

  /**
   * The observer only reacts to Success with a non-null obj. The Error branch is empty, so a
   * failed load leaves the header in its layout defaults.
   */
  override fun initView2() {
    super.initView2()
    val topicId = this.topicId
    if (topicId != null) {
      viewModel.getTopicInfo(topicId).observe(this) { result ->
        if (result is Result2.Success) {
          val data = result.value
          data?.let { it ->
            it.obj?.let { topicData ->
              this.topicData = topicData
              // The initial follow state is only whether a local row exists for type 2 and this
              // id.
              followLiveData.postValue(
                AppDataBase.getInstance(this@TopicDetailActivity).attentionDao
                    .findByTypeAndId(2, topicId) != null
              )
              binding.tvTitle.text = topicData.title
              binding.tvQaTitle.text = topicData.title
              // Padding is added only when there is content, so an empty content view keeps its
              // layout padding.
              if (!TextUtils.isEmpty(topicData.content)) {
                binding.scContent.setPadding(
                    DensityUtils3.dp2px(14f),
                    DensityUtils3.dp2px(12f),
                    DensityUtils3.dp2px(14f),
                    DensityUtils3.dp2px(12f)
                )
                binding.scContent.text = topicData.content
              }
              ViewUtils.show(binding.vShadow)
              binding.tvCommentNum.text = "评论数 " + topicData.topicCommentNum
              // 加载图片
              Glide.with(context)
                  .load(topicData.coverImg)
                  .placeholder(R.drawable.sc_ic_question_ask)
                  .into(binding.ivImage)
            }
          }
        } else if (result is Result2.Error) {
        }
      }
    }
  }
  /**
   * Stays null until the topic loads. Share and navigation read it with ?., so before that they
   * pass null fields.
   */
  var topicData: TopicData? = null

  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    // The layout has its own toolbar, so the base class title bar is hidden.
    ViewUtils.hide(titleBar)
    // The adapter needs a non-null topicId.
    pagerAdapter = TopicPagerAdapter(topicId!!, this)
    binding.scViewPager.adapter = pagerAdapter
    TabLayoutMediator(binding.tlTabs, binding.scViewPager) { tab, position ->
      setTabTitle(tab, position)
    }
        .attach()
    bindClickListeners()
    followLiveData.observe(this) { follow ->
      updateFollowButtons(follow)
    }
  }

  /** 设置各个tab的名称 */
  private fun setTabTitle(
    tab: TabLayout.Tab,
    position: Int
  ) {
    // Each tab takes its title from qa_tabs by pager position, so the array needs at least one
    // entry per page the adapter reports.
    tab.text = IdCompare.stringArray(R.array.qa_tabs)[position]
  }

  fun bindClickListeners() {
    binding.let { viewBinding ->

      // 返回
      viewBinding.ivBack.setOnClickListener {
        this.onBackPressed()
      }
      // 更多
      viewBinding.ivMore.setOnClickListener {
        // The more icon reuses the share handler by clicking the share view.
        viewBinding.ivBottomShare.performClick()
      }
      // 分享
      viewBinding.ivBottomShare.setOnClickListener {
        handleShare()
      }
      // 发表意见
      viewBinding.tvPassAnOpinion.setOnClickListener {

        // Taps on the same view id that come too quickly are filtered out, which prevents
        // duplicate navigation or point requests.
        if (!ClickFilter.isFastClick(it.id)) { // 发表意见
          if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
          } else {
            // A true value is cached, so later taps skip the network. While it is false, each tap
            // fetches points again.
            if (canParticipate) {
              navigateToCreateDynamics()
            } else {
              // 获取积分
              viewModel.getPersonalIntegral()
                  .observe(this@TopicDetailActivity) {
                    if (it is Result2.Success) {
                      val data = it.value
                      data?.let {
                        // The threshold is inclusive: 99 available points keeps it false and shows
                        // the dialog, and 100 makes it true and navigates. If data is null, the
                        // previous false value stands, so the dialog is shown.
                        canParticipate = it.availableIntegral >= 100
                      }
                      if (canParticipate) {
                        navigateToCreateDynamics()
                      } else {
                        showInsufficientDialogIfNeeded()
                      }
                    } else if (it is Result2.Error) {
                      it.showToast()
                    }
                  }
            }
          }
        }
      }
      // toolbar
      val statusBarHeight = BarUtils.getStatusBarHeight()
      // The status bar is transparent, so the toolbar is pushed down by its height to keep its
      // icons below it.
      viewBinding.toolbar.setPadding(0, statusBarHeight, 0, 0)

      // 添加滑动监听
      viewBinding.appbarLayout.addOnOffsetChangedListener(object :
          AppBarLayout.OnOffsetChangedListener {
        // Cached scroll range of the app bar, refreshed on every callback before it is used.
        var totalScrollRange = 0
        // The previous ratio, kept so the style swap below runs only when the ratio crosses 0.5
        // and not on every offset.
        var lastOffsetRatio = 0f
        override fun onOffsetChanged(
          appBarLayout: AppBarLayout,
          verticalOffset: Int
        ) {
          val tScrollRange = appBarLayout.totalScrollRange
          if (totalScrollRange != tScrollRange) {
            totalScrollRange = tScrollRange
          }
          // The ratio is 0 when fully expanded and 1 when fully collapsed. For example, an offset
          // of -150 with a range of 300 gives 0.5, which sets the header alpha to 0.5 and the
          // toolbar white alpha to 127.
          val offsetRatio = abs(verticalOffset * 1f) / totalScrollRange
          viewBinding.scQABg.alpha = 1.0f - offsetRatio
          viewBinding.toolbar.setBackgroundColor(
              Color.argb((255 * offsetRatio).toInt(), 255, 255, 255)
          )

          // Moving from 0.4 to 0.6 sets dark and switches to black icons with light status-bar
          // mode. Moving from 0.6 to 0.4 sets light and reverses this.
          val dark = lastOffsetRatio < 0.5 && offsetRatio >= 0.5
          val light = lastOffsetRatio > 0.5 && offsetRatio <= 0.5
          if (dark) {
            BarUtils.setStatusBarLightMode(this@TopicDetailActivity, true)
            viewBinding.ivBack.setImageResource(R.drawable.ic_back_black)
            viewBinding.ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
            viewBinding.tvTitle.visibility = View.VISIBLE
            // The toolbar follow button stays hidden for the topic's creator.
            if (TextUtils.equals(
                    topicData?.createUserId, UserInfoManager.getInstance().userId
                )
            ) {
              ViewUtils.hide(viewBinding.scFollow)
            } else {
              ViewUtils.show(viewBinding.scFollow)
            }
          } else if (light) {
            BarUtils.setStatusBarLightMode(this@TopicDetailActivity, false)
            viewBinding.ivBack.setImageResource(R.mipmap.ic_live_back)
            viewBinding.ivMore.setImageResource(R.drawable.ic_media_detail_more)
            viewBinding.tvTitle.visibility = View.INVISIBLE
            // Once expanded, only the header follow button (scQaFollow) remains.
            viewBinding.scFollow.visibility = View.GONE
          }
          lastOffsetRatio = offsetRatio
        }
      })
      // 关注话题
      viewBinding.scFollow.setOnClickListener {

        // The toolbar follow button delegates to the header button, so one handler serves both.
        viewBinding.scQaFollow.performClick()
      }
      viewBinding.scQaFollow.setOnClickListener {
        if (!UserInfoManager.getInstance().hasId()) {
          RouteNavigator.openLogin(activity)
          return@setOnClickListener
        }
        // The request direction comes from the local table: no row means follow, a row means
        // unfollow. Only on success are the table and the result code for the caller updated. A
        // failure changes nothing.
        topicId?.let { id ->
          val follow = AppDataBase.getInstance(context).attentionDao
              .findByTypeAndId(2, id) == null
          viewModel.attentionTopic(id, follow).observe(this) { result ->
            if (result is Result2.Success) {
              if (follow) {
                setResult(MyAttentionActivity.RESULT_ATTENTION_SUC)
                AppDataBase.getInstance(context).attentionDao
                    .insert(AttentionData(2, id))
              } else {
                setResult(MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC)
                AppDataBase.getInstance(context).attentionDao
                    .delete(AttentionData(2, id))
              }
              // The observer redraws both buttons from this value.
              followLiveData.postValue(follow)
            } else if (result is Result2.Error) {
              // 关注话题失败
            }
          }
        }
      }
    }
  }

  /**
   * For the creator, only scFollow is hidden and scQaFollow keeps its current look. Otherwise both
   * buttons get the same text, with backgrounds chosen for the collapsed toolbar and the expanded
   * header.
   */
  private fun updateFollowButtons(follow: Boolean) {
    binding.let { it ->
      if (topicData?.createUserId == UserInfoManager.getInstance().userId) {
        ViewUtils.hide(it.scFollow)
      } else {
        if (follow) {
          // 已关注
          it.scFollow.text = "已关注"
          it.scFollow.setBackgroundResource(R.drawable.sc_shape_followed)
          it.scFollow.setTextColor(
              ContextCompat.getColor(
                  this@TopicDetailActivity, R.color.percent40translucentBlack
              )
          )

          it.scQaFollow.text = "已关注"
          it.scQaFollow.setBackgroundResource(R.drawable.sc_shape_followed_white)
          it.scQaFollow.setTextColor(
              ContextCompat.getColor(
                  this@TopicDetailActivity, R.color.percent40translucentBlack
              )
          )
        } else {
          // 未关注
          it.scFollow.text = "关注话题"
          it.scFollow.setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
          it.scFollow.setTextColor(
              ContextCompat.getColor(this@TopicDetailActivity, R.color.white)
          )

          it.scQaFollow.text = "关注话题"
          it.scQaFollow.setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
          it.scQaFollow.setTextColor(
              ContextCompat.getColor(this@TopicDetailActivity, R.color.white)
          )
        }
      }
    }

  }

  /**
   * The isVisible check avoids showing the fragment again while it is already on screen.
   */
  fun showInsufficientDialogIfNeeded() {
    if (!insufficientPointsDialog.isVisible) {
      insufficientPointsDialog.showDialog(supportFragmentManager)
    }
  }

  /**
   * Builds share data from the loaded topic, hides the report option, and hands it to ShareManager
   * with two fixed false flags.
   */
  private fun handleShare() {
    val shareInfo = ShareInfo()
    shareInfo.shareUrl = topicData?.topicUrl
    shareInfo.shareTitle = topicData?.title
    shareInfo.id = topicData?.id
    shareInfo.pubTime = topicData?.createTime
    shareInfo.hideReport = true
    ShareManager.getInstance()
        .share(this@TopicDetailActivity, shareInfo, false, false)
  }

  /**
   * Opens the opinion editor with the topic id and title, a hint string, and a fixed plate code.
   */
  fun navigateToCreateDynamics() {
    ARouter.getInstance()
        .build("/topics/CreateDynamicsActivity")
        .withString(
            "EDIT_HINT", getString(R.string.pass_an_opinion)
        )
        .withString("TOPIC_ID", topicData?.id)
        .withString("TOPIC_NAME", topicData?.title)
        .withString("PLATE_CODE", "wenda")
        .navigation()
  }

  companion object {
    /**
     * Callers put the topic id under this extra key.
     */
    const val KEY_ID = "KEY_ID"
  }

}
