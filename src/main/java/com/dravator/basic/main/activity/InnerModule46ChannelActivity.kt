/*
 * Shows the sub-channels of one channel code as pages with a tab strip above them. parseExtras
 * fills channelCode through ARouter injection. initData, and onReload from the retry view, call
 * loadChannels, whose callback onChannelsLoaded rebuilds the channels and fragments lists. It then
 * creates the tab navigator over those lists and hands the fragments to the pager adapter made in
 * initWidget. Tabs and pages are matched by index, so the two lists are cleared and filled
 * together. The header has a back button and an avatar that opens a profile page or login.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.eltetor.AppConstants
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelPagerAdapter
import cn.eltetor.ChannelUtil
import cn.eltetor.EmptyLoadHelper
import cn.eltetor.ImageLoader4
import cn.eltetor.MagicIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.RouteNavigator
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityChannelInnermodule46Binding
import com.dravator.basic.main.widget.Main2ChannelTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/main/InnerModule46ChannelActivity")
class InnerModule46ChannelActivity : BaseTitleActivity<ActivityChannelInnermodule46Binding>() {

    @Autowired(name = "channelCode")
    var channelCode: String? = null
    private var pagerAdapter: ChannelPagerAdapter? = null
    private var channels: ArrayList<ChannelBean> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun parseExtras(extras: Bundle?): Boolean {
        // Fills channelCode from the extras; loadChannels later sends it as the request code.
        ARouter.getInstance().inject(this)
        return super.parseExtras(extras)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        hideTitleBar2()
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.ivAvatar.setOnClickListener { onAvatarClick(this, it) }
        // A logged-in user gets their head image with placeholder and fallback drawables;
        // otherwise the default avatar is shown.
        if (UserInfoManager.getInstance().hasId()) {
            ImageLoader4.load(
                3, context, binding.ivAvatar,
                UserInfoManager.getInstance().userInfo.headimg,
                R.drawable.ic_circle_replace,
                R.drawable.ic_user_default
            )
        } else {
            binding.ivAvatar.setImageResource(R.drawable.ic_user_default)
        }
        // The adapter starts with the empty fragments list; pages appear only after
        // onChannelsLoaded fills it.
        pagerAdapter = ChannelPagerAdapter(supportFragmentManager)
        pagerAdapter!!.setFragments(fragments)
        binding.vpContent.adapter = pagerAdapter
        // Keeps up to 10 pages on each side of the current one alive. For example, with 8
        // channels, every fragment stays created while switching tabs.
        binding.vpContent.offscreenPageLimit = 10
    }

    override fun onReload() {
        super.onReload()
        loadChannels()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadChannels()
    }

    private fun loadChannels() {
        // Loading stays visible until the callback switches to empty or content. isUseCache allows
        // a cached channel list to be used.
        emptyLoadHelper.showLoading()
        val params = ChannelListParams()
        params.code = channelCode
        params.isUseCache = true
        ChannelUtil.loadChannelList(
            context,
            params
        ) { result -> onChannelsLoaded(this, result) }
    }


    /**
     * Reads channels at call time, so the tab count and titles follow the list as last filled by
     * onChannelsLoaded.
     */
    private fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val itemView = Main2ChannelTitleView(context)
                itemView.setNormalColor(ContextCompat.getColor(context!!, R.color.black_p40))
                itemView.setSelectedColor(ContextCompat.getColor(context, R.color.black))
                itemView.setNeedBold(true)
                itemView.setTextSize(16f)
                itemView.text = channels[index].name
                // Tab clicks jump straight to the page without a scroll animation.
                itemView.setOnClickListener { onTabClick(this@InnerModule46ChannelActivity, index, it) }
                return itemView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = CustomLinePageIndicator(context)
                indicator.setColors(AppThemeInstance.getInstance().themeColorResource)
                return indicator
            }
        }
    }

    companion object {

        @JvmStatic
        fun onBackClick(act: InnerModule46ChannelActivity, view: View) {
            act.finish()
        }

        @JvmStatic
        fun onAvatarClick(act: InnerModule46ChannelActivity, view: View) {
            // Logged in: variant 45 formats a user-detail URL with the user id, and other variants
            // use a fixed profile page. Logged out: the login screen opens.
            if (UserInfoManager.getInstance().hasId()) {
                var url: String
                if (ChannelFlags.isVariant45()) {
                    url = String.format(AppConstants.MAPPS_URL_XA_LIFE_USER_DETAIL,
                        UserInfoManager.getInstance().userId)
                } else {
                    url = "https://res.example/statics/h5-smart-information/index.html#/pages/personal/personal"
                }
                RouteNavigator.openWebUrlSimple(act.context, url)
            } else {
                RouteNavigator.openLogin(act.context)
            }
        }

        @JvmStatic
        fun onChannelsLoaded(act: InnerModule46ChannelActivity, channelListResult: ChannelListResult) {
            // A null or empty result shows the empty view and leaves the previous tabs and pages
            // untouched.
            if (channelListResult.list.isNullOrEmpty()) {
                act.emptyLoadHelper.showEmpty()
                return
            }
            act.emptyLoadHelper.showContent()
            act.channels.clear()
            act.fragments.clear()
            // Each channel gets one fragment from the factory, so tab i and page i refer to the
            // same channel.
            for (channel in channelListResult.list!!) {
                act.channels.add(channel)
                val fragment = ChannelFragmentFactory.createChannelFragment(act.context, channel)
                act.fragments.add(fragment)
            }

            // A new navigator is made on each load so that it rebuilds its tabs from the refilled
            // channels list.
            val commonNavigator = CommonNavigator(act.context).apply {
                adapter = act.createNavigatorAdapter()
            }
            act.binding.magicIndicator.navigator = commonNavigator
            // Links the indicator to the pager so the selected tab follows swipes.
            MagicIndicatorBinder.bind(act.binding.magicIndicator, act.binding.vpContent)
            // Runs after both lists are refilled, so the pager adapter gets the new pages in tab
            // order.
            act.pagerAdapter!!.setFragments(act.fragments)
        }

        @JvmStatic
        fun onTabClick(act: InnerModule46ChannelActivity, index: Int, view: View) {
            act.binding.vpContent.setCurrentItem(index, false)
        }

        @JvmStatic
        fun onEmptyViewClick(act: InnerModule46ChannelActivity, view: View) {
            act.onReload()
        }
    }

    /**
     * Retry on the empty view calls onReload, which runs loadChannels again with the same
     * channelCode.
     */
    override fun createEmptyLoadHelper(): EmptyLoadHelper {
        return EmptyLoadHelper.builder()
            .target(binding.empty)
            .setRetryListener { onEmptyViewClick(this, it) }
            .build()
    }

}
