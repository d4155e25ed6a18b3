/*
 * Shows a channel's sub-channels as horizontally swiped pages of FlyCardListFragment, with a tab
 * indicator above them and praise, comment, share and home buttons over them. initData reads the
 * channel argument and loads its sub-channel list. It then builds the navigator before the pager,
 * because the adapter reads the indicator's visibility when it is created. Each page reports its
 * detail object through the adapter's callback to bindDetailData, which redraws the praise and
 * comment buttons. Those buttons act on whichever page fragment is current, found by its pager
 * tag.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentFlyCardBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FlyCardFragment : BaseTitleFragment<FragmentFlyCardBinding>() {

    /**
     * Read once from the arguments and cached by lazy, so a retry after an empty result sees the
     * same value.
     */
    val channel by lazy { arguments?.getParcelable<ChannelBean?>("channel") }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without a channel nothing can be loaded; clicking the empty layout calls initData again.
        if (channel == null) {
            emptyLoad.showEmpty()
            return
        }

        val params = ChannelListParams().apply {
            pid = channel?.id
            code = channel?.alias
            isUseCache = true
        }
        ChannelUtil.loadChannelList(context, params) { channelList ->
            val list = if (!channelList.list.isNullOrEmpty()) {
                channelList.list!!
            } else {
                // 子栏目不存在，使用当前栏目
                channel?.apply {
                    thumb = channelList.thumb
                }
                listOf(channel!!)
            }

            // Must run before setupPager: setupNavigator may make the indicator INVISIBLE, and the
            // adapter reads that once, when it is created, to choose each page's top padding.
            setupNavigator(list)

            setupPager(list)
        }
    }

    fun setupPager(list: List<ChannelBean>) {
        viewBinding.viewPager2.apply {
            // Keeps up to five pages on each side of the current one alive, instead of recreating
            // them on each swipe.
            offscreenPageLimit = 5
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = FlyCardPagerAdapter(
                this@FlyCardFragment,
                magicIndicatorGone = viewBinding.magicIndicator.isInvisible,
                list,
                parentChannelId = channel?.id,
            ) { data -> bindDetailData(data) }
        }
    }

    fun setupNavigator(list: List<ChannelBean>) {
        val navigator = CommonNavigator(context).apply {
            isReselectWhenLayout = false

            // Only these variants change adjust mode and hide the indicator. For example, 3
            // channels turns adjust mode on with the indicator visible, and 7 channels turns it
            // off. A single channel makes the indicator INVISIBLE rather than GONE, so it keeps
            // its space.
            if (ChannelFlags.isVariant16() || ChannelFlags.isVariant32() || ChannelFlags.isVariant58() || ChannelFlags.isVariant76() || ChannelFlags.isVariant55() || ChannelFlags.isVariant63() || ChannelFlags.isVariant17() || ChannelFlags.isVariant84()) {
                isAdjustMode = list.size <= 5
                viewBinding.magicIndicator.visibility =
                    if (list.size == 1) View.INVISIBLE else View.VISIBLE
            }
            adapter = ChannelTitleAdapter(viewBinding.viewPager2, list)
        }
        viewBinding.magicIndicator.navigator = navigator
        // Links indicator selection and pager scrolling together, once the navigator has been
        // assigned.
        MagicIndicatorBinder.bind(viewBinding.magicIndicator, viewBinding.viewPager2)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        val params = viewBinding.magicIndicator.layoutParams as ConstraintLayout.LayoutParams

        // The title bar is hidden, so the indicator is pushed down by the status bar height plus a
        // 10dp gap.
        params.topMargin = StatusBarHelper2.getStatusBarHeight(context) + DensityUtils.dp2px(10f)
        // Each action button forwards to the page currently on screen; if that page is not found
        // or is not a FlyCardListFragment, the click does nothing.
        viewBinding.ivPraise.setOnClickListener {
            findCurrentFragment(viewBinding.viewPager2, childFragmentManager)?.let {
                if (it is FlyCardListFragment) {
                    it.togglePraise()
                }
            }
        }
        viewBinding.ivShare.setOnClickListener {
            findCurrentFragment(viewBinding.viewPager2, childFragmentManager)?.let {
                if (it is FlyCardListFragment) {
                    it.share()
                }
            }
        }
        viewBinding.ivComment.setOnClickListener {

            findCurrentFragment(viewBinding.viewPager2, childFragmentManager)?.let {
                if (it is FlyCardListFragment) {
                    it.showCommentDialog()
                }
            }
        }

        viewBinding.ivHome.setOnClickListener {
            activity.finish()
        }
    }

    /**
     * Relies on FragmentStateAdapter tagging its fragments "f" plus the item id, which equals the
     * position because the adapter does not override getItemId; returns null while that page is
     * not attached.
     */
    fun findCurrentFragment(
        viewPager2: ViewPager2,
        fragmentManager: FragmentManager
    ) = fragmentManager.findFragmentByTag("f" + viewPager2.currentItem)

    /**
     * Called by each page through the adapter callback. Both known types feed the same fields. Any
     * other non-null object hides the praise group and the comment group (isComment 0 with
     * isShield 1), while null leaves the buttons unchanged.
     */
    fun bindDetailData(detailData: Any?) {

        when (detailData) {
            is ArticleDetailResult -> {
                updatePraise(
                    detailData.praiseCount,
                    detailData.isPraise,
                    detailData.openPraise
                )
                updateCommentVisibility(
                    detailData.commentCount,
                    detailData.isComment,
                    detailData.isShield
                )
            }

            is MediaBean -> {
                updatePraise(detailData.praiseCount, detailData.isPraise, detailData.openPraise)
                updateCommentVisibility(
                    detailData.commentCount,
                    detailData.isComment,
                    detailData.isShield
                )
            }

            else -> {
                if (detailData != null) {
                    updatePraise(0, 0, 0)
                    updateCommentVisibility(
                        0,
                        0,
                        1
                    )
                }
            }
        }
    }

    /**
     * The flags are 0/1 ints: isPraise 1 picks the filled icon, and isOpenPraise 0 hides the whole
     * group. The count shows only when it is non-zero and formats to a non-empty string;
     * praiseCount 0, for example, keeps the icon but hides the number.
     */
    fun updatePraise(praiseCount: Int, isPraise: Int, isOpenPraise: Int) {
        if (isPraise == 1) {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praised_flycard)
        } else {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praise_flycard)
        }

        if (isOpenPraise == 0) {
            viewBinding.tvPraise.visibility = View.GONE
            viewBinding.ivPraise.visibility = View.GONE
            viewBinding.tvPraiseNum.visibility = View.GONE
        } else {
            viewBinding.tvPraise.visibility = View.VISIBLE
            viewBinding.ivPraise.visibility = View.VISIBLE
            val thumbNumStr = NumberFormatUtils.formatCount(praiseCount.toLong())
            if (praiseCount != 0 && !thumbNumStr.isNullOrEmpty()) {
                viewBinding.tvPraiseNum.text = thumbNumStr
                viewBinding.tvPraiseNum.visibility = View.VISIBLE
            } else {
                viewBinding.tvPraiseNum.visibility = View.GONE
            }
        }
    }

    private fun updateCommentVisibility(commentNum: Int, isComment: Int, isShield: Int) {
        // The group is hidden only when comments are off and shielded together. For example,
        // isComment 1 with isShield 1 shows the icon, but updateCommentNum then hides the number.
        if (isComment == 0 && isShield == 1) {
            viewBinding.ivComment.visibility = View.GONE
            viewBinding.tvComment.visibility = View.GONE
            viewBinding.tvCommentNum.visibility = View.GONE
        } else {
            viewBinding.ivComment.visibility = View.VISIBLE
            viewBinding.tvComment.visibility = View.VISIBLE
            updateCommentNum(commentNum, isShield)
        }
    }

    fun updateCommentNum(commentNum: Int, isShield: Int) {
        val commentNumStr = NumberFormatUtils.formatCount(commentNum.toLong())
        if (isShield != 1 && commentNum != 0 && !commentNumStr.isNullOrEmpty()) {
            viewBinding.tvCommentNum.visibility = View.VISIBLE
            viewBinding.tvCommentNum.text = commentNumStr
        } else {
            viewBinding.tvCommentNum.visibility = View.GONE
        }
    }

    /**
     * Retries the load; passing a null bundle matters only to the super call inside initData.
     */
    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        initData(null)
    }
}
