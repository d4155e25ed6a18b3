/*
 * Lists shots page by page, optionally filtered by a "keyword" argument, with an add button that
 * shows or hides a camera button and a my-shots button. loadData does the view setup: it reads the
 * keyword, binds and styles the buttons, starts the first request and attaches a scroll listener.
 * requestShotList builds ListParams and creates the presenter if none exists yet. handleShotList
 * takes the page number back from the response and sets the paging and empty states, while
 * handleError chooses between a network-error layout and a toast. Visibility callbacks report
 * channel enter and leave to AppStatisticUtils only when a channel was injected.
 */
package com.dravator.basic.me.shot

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.shot.ListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.shot.ShotBean
import com.dravator.basic.dao.model.response.shot.ShotListResoponse
import com.dravator.basic.dao.presenter.shot.ShotListPresenter
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.BurstListAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder

@Route(path = "/me/videoListFragment")
class VideoListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ShotListWrapper.View {

    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    /**
     * Set in createAdapter. loadData dereferences it with !!, so createAdapter must have run
     * before loadData.
     */
    private var shotAdapter: BurstListAdapter<*>? = null

    private var shotPresenter: ShotListWrapper.Presenter? = null

    private lateinit var cameraButton: ImageView
    private lateinit var lightHouseButton: ImageView
    private lateinit var addButton: ImageView

    private var searchKey: String? = null
    /**
     * Assigned in onAttach. createAdapter and onClick both use it, so they depend on the fragment
     * being attached.
     */
    private lateinit var activity: Activity

    companion object {
        @JvmStatic
        fun newInstance(): VideoListFragment {
            // The bundle stays empty, so loadData reads an empty keyword and the list is not
            // filtered.
            val bundle = Bundle()
            val fragment = VideoListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindViews(rootView: View) {
        cameraButton = rootView.findViewById(R.id.iv_camera)!!
        lightHouseButton = rootView.findViewById(R.id.iv_my_light_house)!!
        addButton = rootView.findViewById(R.id.iv_add)!!
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackPageLeave()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackPageEnter()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        trackPageEnter()
    }

    private fun trackPageEnter() {
        // enterTime is stamped only when a channel is present.
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            mChannel?.let { AppStatisticUtils.getInstance().setChannelState(true, it.name) }
        }
    }

    private fun trackPageLeave() {
        mChannel?.let { AppStatisticUtils.getInstance().setChannelState(false, it.name) }
    }

    override fun createAdapter(): BaseRecyclerAdapter<*, *> {
        shotAdapter = BurstListAdapter<Any>(activity)
        shotAdapter!!.itemType = 3
        return shotAdapter!!
    }

    override fun getContentView(): Int {
        return R.layout.fragment_home_shot_list
    }

    override fun onRefresh() {
        pageNum = 1
        requestShotList(1)
    }

    override fun loadMore() {
        // pageNum is not advanced here; handleShotList copies it from the response. A failed
        // load-more therefore leaves it unchanged, and the next attempt asks for the same page
        // again.
        requestShotList(pageNum + 1)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an Activity.
        activity = context as Activity
    }

    private fun setupButtons() {
        // Theme index 0 gets the blue add icon; every other index gets the red one.
        if (AppThemeInstance.getInstance().themeIndex == 0) {
            addButton.setImageResource(R.mipmap.ic_politic_add_blue)
        } else {
            addButton.setImageResource(R.mipmap.ic_politic_add_red)
        }
        // The add button only toggles the other two. Camera and my-shots clicks go to onClick
        // through this fragment.
        addButton.setOnClickListener { view -> toggleButtons(view) }
        cameraButton.setOnClickListener(this)
        lightHouseButton.setOnClickListener(this)
    }

    private fun toggleButtons(view: View) {
        // Each button flips on its own: GONE becomes VISIBLE, and anything else, including
        // INVISIBLE, becomes GONE.
        cameraButton.visibility = if (cameraButton.visibility == View.GONE) View.VISIBLE else View.GONE
        lightHouseButton.visibility = if (lightHouseButton.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    fun requestShotList(pageNum: Int) {
        if (shotPresenter == null) {
            shotPresenter = ShotListPresenter(context, this)
        }
        val params = ListParams()
        params.pageSize = pageSize
        params.pageNum = pageNum
        params.searchKey = searchKey
        shotPresenter!!.requestShotList(params)
    }

    override fun setPresenter(presenter: ShotListWrapper.Presenter?) {
        shotPresenter = presenter
    }

    override fun handleError(isFromCache: Boolean, tag: String?, code: Int, message: String?) {
        // When no rows exist, the network-error layout is shown. When rows are already listed, the
        // error becomes a toast and the list stays visible.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageNum)
        if (adapter.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else {
            ToastUtils2.showToast(message)
        }
    }

    override fun handleShotList(response: ShotListResoponse?) {
        // pageNum follows the page the server actually delivered. Example: if the response says
        // pageNum 3 and pages 3, setNoMore(true) stops further loads.
        pageNum = response!!.pageNum
        adapter.updateItems(pageNum == 1, response.list as List<Any>)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshCompleteWithTotal(pageSize, response.pages)
        recyclerView.setNoMore(pageNum >= response.pages)
        if (adapter.itemCount == 0) {
            // A different empty-layout state is used when a search keyword is present than for the
            // plain list.
            emptyLayout.setErrorType(if (TextUtils.isEmpty(searchKey)) 9 else 17)
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View) {
        // The row is read from adapter.items by position and cast to ShotBean. Its id is sent as
        // "SHOT_ID", the extra that ShotDetailsActivity injects.
        val bean = adapter.items[position] as ShotBean
        ARouter.getInstance().build("/me/ShotDetailActivity")
            .withString("SHOT_ID", bean.id)
            .navigation()
    }

    override fun loadData() {
        if (arguments != null) {
            // The "" default turns a missing keyword into an empty string, which the TextUtils
            // checks treat as no search.
            searchKey = arguments!!.getString("keyword", "")
        }
        // Views are bound here rather than at view creation, so onClick and the scroll listener
        // only work after loadData has run.
        bindViews(rootView)
        setupButtons()
        if (TextUtils.isEmpty(searchKey)) {
            addButton.visibility = View.VISIBLE
        } else {
            // In search mode the adapter receives the keyword and the add button becomes
            // INVISIBLE, keeping its space in the layout.
            shotAdapter!!.keyword = searchKey
            addButton.visibility = View.INVISIBLE
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        requestShotList(pageNum)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any scroll-state change hides the camera and my-shots buttons. Without a search, the
            // add button reappears only when scrolling is idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                cameraButton.visibility = View.GONE
                lightHouseButton.visibility = View.GONE
                if (TextUtils.isEmpty(searchKey)) {
                    addButton.visibility = if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
                } else {
                    addButton.visibility = View.INVISIBLE
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != shotPresenter) {
            shotPresenter!!.destroy()
            shotPresenter = null
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Camera and my-shots both need a user id and then a bound phone. Without an id the login
        // screen opens; with an id but no phone, the bind-phone page opens.
        if (v!!.id == cameraButton.id || v.id == lightHouseButton.id) {
            if (UserInfoManager.getInstance().hasId()) {
                if (UserInfoManager.getInstance().hasPhoneAndId()) {
                    if (v.id == cameraButton.id) {
                        CreateShotActivity.startAction(activity)
                    } else if (v.id == lightHouseButton.id) {
                        MyShotListActivity.startAction(activity)
                    }
                } else {
                    RouteNavigator.navigateTo("/me/bindPhone")
                }
            } else {
                RouteNavigator.openLogin(mContext)
            }
        }
    }
}
