/*
 * Shows a user's profile page: it loads the profile through UserPageViewModel, fills the name,
 * counts and avatar, and sets up a two-tab pager for that user. The user id comes from the
 * launching intent and drives every request and every local attention lookup, which always uses
 * type 1 in the attention table. Follow and visibility changes go through the view model, and the
 * local state changes only once the observed result arrives. A nested offset listener fades the
 * header and tints the toolbar as the app bar collapses, and swaps the icon set when half the
 * range is crossed.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.UserPageData
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import cn.eltetor.ActionSheet
import cn.eltetor.AttentionData
import com.blankj.utilcode.util.BarUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.UserInfoManager
import cn.eltetor.UserPagerAdapter
import kotlin.math.abs
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityUserPageBinding
import net.dravator.topics.viewmodel.UserPageViewModel

/**
 * <pre>
 *     desc   : 用户信息
 * </pre>
 */
@Route(path = "/topics/UserPageActivity")
class UserPageActivity : BaseTitleActivity<ScActivityUserPageBinding>() {

    private val viewModel: UserPageViewModel by viewModels()

    /**
     * Read once, on first access, from the KEY_USER_ID extra. A missing extra yields an empty
     * string, which is then passed unchanged to every request and lookup.
     */
    private val userId: String by lazy {
        readUserIdFromIntent()
    }
    /**
     * Stays null until the profile loads. The setting and follow taps check it and do nothing
     * before then, while share still runs and sends a ShareInfo with no url or title set.
     */
    private var userData: UserPageData? = null
    private var pagerAdapter: UserPagerAdapter? = null

    override fun isStatusBarTransparent() = true

    override fun initView2() {
        super.initView2()

        loadUserPage()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        titleBar.visibility = View.GONE

        // The initial button state comes from the local attention table, not the server: a stored
        // row of type 1 for this id means the user is already followed.
        updateFollowButton(
            !(AppDataBase.getInstance(context).getAttentionDao()
                .findByTypeAndId(1, currentUserId()) == null)
        )

        binding.ivBack.setOnClickListener { this.onBackClicked(it) }
        binding.ivMore.setOnClickListener { this.onMoreClicked(it) }

        // On your own page the visibility setting replaces the follow button. A missing logged-in
        // id becomes an empty string, so a page opened without an id also counts as your own when
        // no one is logged in.
        if (currentUserId() == UserInfoManager.getInstance().userId ?: "") {
            binding.scSetting.visibility = View.VISIBLE
            binding.scFollow.visibility = View.GONE
        } else {
            binding.scSetting.visibility = View.GONE
            binding.scFollow.visibility = View.VISIBLE
        }

        binding.scSetting.setOnClickListener { this.onSettingClicked(it) }
        binding.scFollow.setOnClickListener { this.onFollowClicked(it) }

        setupHeaderLayout()

    }

    private fun setupHeaderLayout() {
        // 沉浸状态栏，所以标题栏的顶部需要设置一个状态栏的高度 PaddingTop
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        // 大背景需要设置成 Padding StatusBarHeight 和 Padding标题栏的高度
        val top: Int = statusBarHeight + DensityUtils3.dip2px(45f)
        binding.scUserHeaderBg.setPadding(0, top, 0, 0)

        binding.appbarLayout.addOnOffsetChangedListener(OffsetListener(binding, this))
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onMoreClicked(view: View) {
        handleShare()
    }

    private fun onSettingClicked(view: View) {
        userData?.let {
            // The preselected row inverts the stored flag: isShowList 1 selects row 0 (public),
            // and any other value selects row 1.
            ActionSheet.Builder(this)
                .addItem(
                    ActionSheet.Item("动态列表公开可见"))
                .addItem(
                    ActionSheet.Item("动态列表仅自己可见")
                )
                .asSingleChoice().setSelected(if (it.isShowList == 1) 0 else 1)
                .setOnItemClick { adapter, view, position ->
                    onShareTypeSelected(adapter, view, position)
                }
                .build()
                .show()
        }
    }

    private fun onShareTypeSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Maps the picked row back to the flag. Row 1 sends 0 and row 0 sends 1, which mirrors the
        // preselection in onSettingClicked.
        updateShowList(if (position == 1) 0 else 1)
    }

    private fun onFollowClicked(view: View) {
        userData?.let {
            // A user without an id is sent to the login screen and no follow request is made.
            if (!UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openLogin(activity)
            } else {
                // This is true when no local row exists, so it means follow now; false means
                // unfollow. The same flag goes to onFollowResult, so the local table changes in
                // the same direction as the request.
                val isAttention = AppDataBase.getInstance(context)
                    .getAttentionDao().findByTypeAndId(1, currentUserId()) == null
                viewModel.attentionUser(currentUserId(), isAttention).observe(this) { result ->
                    onFollowResult(isAttention, result)
                }
            }
        }
    }

    private fun onFollowResult(isAttention: Boolean, result: Result2<*>) {
        // Only a success changes the local row, the button and the activity result. Errors and
        // other results leave them as they were.
        if (result is Result2.Success) {
            if (isAttention) {
                AppDataBase.getInstance(context).getAttentionDao()
                    .insert(AttentionData(1, currentUserId()))
            } else {
                AppDataBase.getInstance(context).getAttentionDao()
                    .delete(AttentionData(1, currentUserId()))
            }
            updateFollowButton(isAttention)
            // Tells the launching screen which direction succeeded, using MyAttentionActivity's
            // result codes.
            setResult(if (isAttention) MyAttentionActivity.RESULT_ATTENTION_SUC else MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC)
        }
    }

    private fun readUserIdFromIntent(): String {
        return intent.getStringExtra(KEY_USER_ID) ?: ""
    }

    private fun handleShare(){
        val shareInfo = ShareInfo()
        userData?.let {
            shareInfo.shareUrl = it.url
            shareInfo.shareTitle = it.userName
        }
        ShareManager.getInstance().share(this, shareInfo, false, false)
    }

    private fun onShowListUpdated(isShow: Int, result: Result2<*>) {
        // Stores the new flag whatever kind of result arrives. The next settings sheet then
        // preselects the row that was chosen.
        userData?.isShowList = isShow
    }

    private fun currentUserId(): String {
        return userId
    }

    private fun loadUserPage() {
        viewModel.requestUserInfo(currentUserId()).observe(this) { onUserPageLoaded(it) }
    }

    private fun onUserPageLoaded(result: Result2<*>) {
        when (result) {
            is Result2.Success -> {
                emptyLoadHelper.showContent()
                (result.value as UserPageResponse?)?.let { res ->
                    userData = res.obj
                    binding.scUserName.text = res.obj.userName
                    binding.tvTitle.text = res.obj.userName
                    binding.scFansCount.text = "\u7C89\u4E1D ${res.obj.followCount}"
                    binding.scSubscribeCount.text = "\u5173\u6CE8 ${res.obj.attentionCount}"

                    //绑定头像
                    Glide.with(this)
                        .load(res.obj.userImg)
                        .placeholder(R.drawable.ic_user_default)
                        .into(binding.groupScIvAvatar)

                    // The pager is rebuilt on every successful load and gets the visibility flag
                    // as a boolean, which is true only when isShowList is 1.
                    pagerAdapter = UserPagerAdapter(currentUserId(), userData?.isShowList == 1, this)
                    binding.scViewPager.adapter = pagerAdapter

                    val tabs = listOf("身边", "问答")
                    // setTabTitle picks each tab's title from the two-item list by its page
                    // position.
                    TabLayoutMediator(binding.tlTabs, binding.scViewPager) { tab, position ->
                        setTabTitle(tabs, tab, position)
                    }.attach()
                }
            }
            is Result2.Error -> result.showToast()
            Result2.Completion -> {
            }
            else -> {}
        }
    }

    private fun setTabTitle(tabs: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position]
    }

    private fun updateFollowButton(isFollowed: Boolean) {
        if (isFollowed) {
            binding.scFollow.text = "已关注"
            binding.scFollow.setBackgroundResource(R.drawable.sc_shape_btn_subscribed)
            binding.scFollow.setTextColor(Color.parseColor("#33000000"))
        } else {
            binding.scFollow.text = "关注"
            binding.scFollow.setBackgroundResource(R.drawable.sc_shape_btn_not_subscribe)
            binding.scFollow.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun updateShowList(isShow: Int) {
        viewModel.editIsShow(isShow).observe(this) { result -> onShowListUpdated(isShow, result) }
    }

    /**
     * Keeps the binding and the activity so it can restyle the header while the app bar scrolls.
     * It remembers the last fraction, so the icons are swapped only when 0.5 is crossed and not on
     * every offset.
     */
    private class OffsetListener(
        private val binding: ScActivityUserPageBinding,
        private val activity: UserPageActivity
    ) :
        AppBarLayout.OnOffsetChangedListener {
        private var scrollRange = 0
        private var lastFraction = 0f
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val totalScrollRange = appBarLayout.totalScrollRange
            if (scrollRange != totalScrollRange) {
                scrollRange = totalScrollRange
            }
            // verticalOffset is zero when expanded and negative while collapsing. For example, a
            // range of 400 and an offset of -200 give 0.5, a header alpha of 0.5 and a toolbar
            // alpha of 127.
            val fraction = abs(verticalOffset * 1f) / scrollRange
            binding.scUserHeaderBg.alpha = 1 - fraction
            binding.toolbar.setBackgroundColor(Color.argb((fraction * 255).toInt(), 255, 255, 255))
            // Crossing upward needs the fraction to reach 0.5, but crossing downward needs
            // lastFraction to be above 0.5. A stop exactly at 0.5 therefore triggers only the
            // switch to dark icons.
            if (lastFraction < 0.5f && fraction >= 0.5f) {
                BarUtils.setStatusBarLightMode(activity, true)
                binding.ivBack.setImageResource(R.drawable.ic_back_black)
                binding.ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                binding.tvTitle.visibility = View.VISIBLE
            } else if (lastFraction > 0.5f && fraction <= 0.5f) {
                BarUtils.setStatusBarLightMode(activity, false)
                binding.ivBack.setImageResource(R.mipmap.ic_live_back)
                binding.ivMore.setImageResource(R.drawable.ic_media_detail_more)
                binding.tvTitle.visibility = View.INVISIBLE
            }
            lastFraction = fraction
        }
    }

    companion object {
        /**
         * Intent extra key that readUserIdFromIntent reads to get the profile's user id.
         */
        const val KEY_USER_ID = "KEY_USER_ID"
    }
}
