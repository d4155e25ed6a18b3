/*
 * Shows a substation's header picture above its sub-channels as tabbed pages. A non-empty channel
 * list in the arguments is shown at once. Otherwise loadChannels asks the presenter by
 * channelCode, and handleChannelListByCode shows the reply, using the reply's thumb as header when
 * none was passed in. emptyLayout marks the loading, empty or failed states through setErrorType,
 * and a tap on it retries. The presenter is created on the first load and released in onDestroy.
 */
package cn.eltetor

import android.content.Intent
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
import com.dravator.basic.main.databinding.FragmentSubstationBinding

/**
 * A substation ("quanmeifenzhan" channels, the substation card's title): its picture on top and
 * its sub-channels as tabs, each page the channel's own page. The sub-channels come with the
 * arguments ("KEY_DATA", from the card) or are asked for by the substation's "channelCode".
 * "needBackBtn" (SubstationActivity) shows a back button that closes the screen.
 */
@Route(path = "/main/SubstationFragment")
class SubstationFragment : BaseViewBindingFragment<FragmentSubstationBinding>(), ChildChannelWrapper.View {
    var channelCode: String? = null
    var headImg: String? = null
    var needBackBtn = false
    /**
     * When this list is non-empty, initData shows it and no request is made.
     */
    var channels: ArrayList<ChannelBean>? = null
    @JvmField
    var presenter: ChildChannelWrapper.Presenter? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            channelCode = bundle.getString("channelCode")
            // The header URL from the arguments; when it is missing, handleChannelListByCode uses
            // the result's thumb instead.
            headImg = bundle.getString("photo_detail_imgsrc")
            needBackBtn = bundle.getBoolean("needBackBtn", false)
            channels = bundle.getParcelableArrayList("KEY_DATA")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.ivBack.visibility = if (needBackBtn) View.VISIBLE else View.GONE
        viewBinding.ivBack.setOnClickListener { activity?.finish() }
        viewBinding.ivSearch.setOnClickListener { RouteNavigator.navigateWithBundle("/main/searchActivity", Bundle()) }
        // A tap on the empty or error view sends the request again.
        viewBinding.emptyLayout.setOnClickListener { loadChannels() }
        showHeadImg(headImg)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val given = channels
        // Channels from the arguments take precedence over channelCode; an empty or missing list
        // falls back to the request.
        if (!given.isNullOrEmpty()) {
            showChannels(given)
        } else {
            loadChannels()
        }
    }

    fun showHeadImg(url: String?) {
        // A null or empty URL leaves the header view as the layout drew it.
        if (!url.isNullOrEmpty()) {
            ImageLoader3.with(context).load(url).into(viewBinding.ivMainColumnBg)
        }
    }

    fun loadChannels() {
        // Without a code there is nothing to request, so the page shows the same state as a failed
        // load.
        if (channelCode.isNullOrEmpty()) {
            viewBinding.emptyLayout.setErrorType(9)
            return
        }
        // This loading state holds until the result or error handler replaces it.
        viewBinding.emptyLayout.setErrorType(2)
        if (presenter == null) {
            presenter = ChildChannelPresenter(context, this)
        }
        val params = ChannelListParams()
        params.code = channelCode
        params.setUseCache(true)
        presenter!!.requestChannelListByCode(params)
    }

    override fun handleChannelListByCode(channelListResult: ChannelListResult?) {
        val list = channelListResult?.list
        if (list.isNullOrEmpty()) {
            viewBinding.emptyLayout.setErrorType(9)
            return
        }
        // A header from the arguments is never overwritten; the result's thumb only fills a
        // missing one.
        if (headImg.isNullOrEmpty()) {
            showHeadImg(channelListResult.thumb)
        }
        showChannels(list)
    }

    /** One tab per sub-channel, titled by its name. */
    fun showChannels(list: List<ChannelBean>) {
        // The empty view is switched off before the pages are built, even if the factory makes
        // none.
        viewBinding.emptyLayout.setErrorType(4)
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (channel in list) {
            // Channels the factory can't build are skipped, which keeps each title at the same
            // index as its page.
            val fragment = ChannelFragmentFactory.createChannelFragment(context, channel) ?: continue
            fragments.add(fragment)
            titles.add(channel.name ?: "")
        }
        viewBinding.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        // Keeps one page on each side of the current one alive while swiping.
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager, titles.toTypedArray())
    }

    override fun setPresenter(presenter: ChildChannelWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleError(isMore: Boolean, apiName: String?, errorNo: Int, message: String?) {
        // Any failure shows the same state as an empty result, and a tap on emptyLayout retries.
        viewBinding.emptyLayout.setErrorType(9)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }

    companion object {
        /** The screen's intent extras become the fragment's arguments. */
        @JvmStatic
        fun newInstance(intent: Intent): SubstationFragment {
            val fragment = SubstationFragment()
            // Missing extras become an empty bundle, so the fragment always has arguments.
            fragment.arguments = intent.extras ?: Bundle()
            return fragment
        }
    }
}
