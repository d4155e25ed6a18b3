/*
 * Shows one channel's sub-channels as swipeable pages under an optional tab strip. initBundle
 * reads the channel, initData asks the presenter for that channel's child list, and
 * handleChannelListByCode turns each child into a page through ChannelFragmentFactory. Pulling
 * down repeats the same request and rebuilds every page from the new result. The presenter is
 * created on the first load, reused after that and released in onDestroy.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.presenter.main.ChildChannelPresenter
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper
import com.dravator.basic.main.databinding.ActivitySubstationDetailBinding

/**
 * One street's substation page (SubstationDetailActivity and the user's bound street channel,
 * "CHANNEL_CODE_USER_BOUND_STREET"): the "channel" argument's sub-channels from the portal as tabs,
 * each page the channel's own page; pulling down asks for them again.
 */
@Route(path = "/main/SubstationDetailFragment")
class SubstationDetailFragment : BaseViewBindingFragment<ActivitySubstationDetailBinding>(), ChildChannelWrapper.View {
    /**
     * Null when the arguments carry no "channel"; loadChannels then returns at once, so the page
     * stays empty.
     */
    var channel: ChannelBean? = null
    @JvmField
    var presenter: ChildChannelWrapper.Presenter? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        channel = bundle?.getParcelable("channel")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The page has no carousel or list of its own: the sub-channels' pages carry the news.
        viewBinding.carouselView.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { loadChannels() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadChannels()
    }

    fun loadChannels() {
        val bean = channel ?: return
        // The presenter is made once here and reused on every pull-down, unless setPresenter has
        // already supplied one.
        if (presenter == null) {
            presenter = ChildChannelPresenter(context, this)
        }
        // The request names the channel by alias, JSON path and long code, all from the argument
        // bean, and lets the presenter answer from its cache.
        val params = ChannelListParams()
        params.code = bean.alias
        params.jsonPath = bean.channelInfoJsonPath
        params.longCode = bean.longCode
        params.setUseCache(true)
        presenter!!.requestChannelListByCode(params)
    }

    override fun handleChannelListByCode(channelListResult: ChannelListResult?) {
        // The refresh ends before the null check, so the spinner stops even when the result
        // carries no list.
        viewBinding.refreshLayout.finishRefresh()
        val list = channelListResult?.list ?: return
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (child in list) {
            // Sub-channels the factory can't build are skipped, so titles and fragments keep the
            // same length and order. For example, three children with one unbuildable give two
            // tabs.
            val fragment = ChannelFragmentFactory.createChannelFragment(context, child) ?: continue
            fragments.add(fragment)
            titles.add(child.name ?: "")
        }
        // A single page needs no tab strip.
        val showTabs = fragments.size > 1
        viewBinding.slidingTab.visibility = if (showTabs) View.VISIBLE else View.GONE
        viewBinding.vDivider.visibility = if (showTabs) View.VISIBLE else View.GONE
        // A new adapter is set on each result, so every refresh replaces all the old pages.
        viewBinding.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        // With no pages the strip is not bound, and it is already hidden because the page count is
        // not above one.
        if (fragments.isNotEmpty()) {
            viewBinding.slidingTab.setViewPager(viewBinding.viewPager, titles.toTypedArray())
        }
    }

    override fun setPresenter(presenter: ChildChannelWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleError(isMore: Boolean, apiName: String?, errorNo: Int, message: String?) {
        // An error only stops the refresh spinner, and the pages already shown stay.
        viewBinding.refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }
}
