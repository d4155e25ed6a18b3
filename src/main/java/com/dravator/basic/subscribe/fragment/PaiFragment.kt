/*
 * Shows "pai" short-video items in a two-column grid. The list is either one media account's own
 * items (type 209) or the full list, optionally filtered by keyword. initViews reads the
 * configuration and loadData2 builds the presenter and starts the first refresh. Refresh and
 * load-more both go through loadPaiData to the presenter, whose callbacks fill the adapter and
 * switch the empty view. The entrance button starts a chain of steps: account checks,
 * requestCanPaiPai, a user-info reload, a source dialog, PictureSelector, and finally
 * onActivityResult. The @Subscribe methods keep rows in step with changes made elsewhere, and
 * management mode collects mediaBean ids in the adapter's selectedIds.
 */
package com.dravator.basic.subscribe.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.AppStateChecker
import cn.eltetor.CreateMediaPopup
import cn.eltetor.ChannelFlags
import cn.eltetor.ClickFilter
import cn.eltetor.ConfirmDialog
import cn.eltetor.ContentParamUtils
import cn.eltetor.DensityUtils3
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import cn.eltetor.VideoListCache
import cn.eltetor.RouteNavigator
import cn.eltetor.SelectedItemHolder
import cn.eltetor.SourceOptionDialog
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic
import com.dravator.basic.dao.model.events.MediaChangeEvent
import com.dravator.basic.dao.model.events.PaiCollectEvent
import com.dravator.basic.dao.model.events.PaiDeleteEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.PublishSuccessEvent
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity
import com.dravator.basic.subscribe.activity.MyPaiListActivity
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ScreenUtils

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/PaiFragment")
class PaiFragment : BaseSmartRefreshFragment<BasePresenter<*>>(), PaiListWrapper.View, BaseRecyclerAdapter.OnItemClickListener2<NewsItemBean>,
    OnItemChildClickListener {

    /**
     * Filled from the "channel" Parcelable argument by the generated injector. When it is non-null
     * it drives the channel statistics, and a contentType of 1 turns off pull-to-refresh.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Total from the latest list response. It is compared with the loaded item count to stop
     * load-more, and it is passed on as "pages" when a video is opened.
     */
    private var pageTotal = 0
    /**
     * Created on the first refused can-pai check and then reused for later refusals.
     */
    private var popupWindow: CreateMediaPopup? = null
    /**
     * A value of 209 picks the my-pai request in loadPaiData and is kept as a list style in
     * createAdapter. It defaults to 210 when no "type" argument is given.
     */
    private var mediaType = 0
    private var channelId: String? = null
    private var channelAlias: String? = null
    private var keyword: String? = null
    private var mediaId: String? = null

    /**
     * While this is true, scrolling no longer shows or hides the entrance button.
     */
    private var isManaging: Boolean = false  //是否是管理状态
    private lateinit var presenter: PaiListWrapper.Presenter
    private lateinit var adapter: MediaNewsListAdapter
    /**
     * Reused for every page, so mediaChange can change its mediaId before refreshing.
     */
    private lateinit var myPaiParams: GetMyPaipaiParams
    private lateinit var entranceImage: ImageView

    override fun getLayoutId(): Int {
        return R.layout.fragment_pai_list
    }

    /**
     * With a nested "bundle" argument, every field comes from it. Without one, mediaId is the
     * current user's mediaId2 and only "type" is read. The fields are set before super.initViews()
     * runs.
     */
    override fun initViews() {
        val bundle = arguments?.getBundle("bundle")
        if (null != bundle) {
            mediaId = bundle.getString("mediaId")
            mediaType = bundle.getInt("type", 210)
            channelId = bundle.getString("channelId")
            channelAlias = bundle.getString("channel_alias")
            keyword = bundle.getString("keyword")
        } else {
            mediaId = UserInfoManager.getInstance().mediaId2
            mediaType = arguments?.getInt("type", 210)!!
        }
        super.initViews()
    }

    /**
     * The presenter and myPaiParams are lateinit and read by loadPaiData. They must therefore be
     * assigned before onRefresh(), or the refresh throws UninitializedPropertyAccessException.
     */
    @SuppressLint("RestrictedApi")
    override fun loadData2() {
        super.loadData2()
        entranceImage = rootView.findViewById<ImageView>(R.id.iv_pai_entrance)!!
        // The button starts hidden and is only made visible with no keyword and the theme's pai
        // flag on.
        if (keyword.isNullOrEmpty() && AppThemeInstance.getInstance().isPaiPaiOpen) {
            entranceImage.visibility = View.VISIBLE
        }
        if(AppThemeInstance.getInstance().isBlueTheme) {
            entranceImage.setImageResource(R.mipmap.ic_pai_entrance_blue)
        } else {
            entranceImage.setImageResource(R.mipmap.ic_pai_entrance_red)
        }
        entranceImage.setOnClickListener(this::onEntranceClick)
        // Hides the entrance while the list moves and shows it again at SCROLL_STATE_IDLE, under
        // the same conditions plus not managing.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (keyword.isNullOrEmpty() && AppThemeInstance.getInstance().isPaiPaiOpen && !isManaging) {
                    if(newState != RecyclerView.SCROLL_STATE_IDLE) {
                        entranceImage.setVisibility(View.GONE)
                    } else {
                        entranceImage.setVisibility(View.VISIBLE)
                    }
                }
            }
        })
        presenter = PaiListPresenter(context, this)
        presenter.start()
        myPaiParams = GetMyPaipaiParams()
        // Shows empty state 2 and hides the content until the first response or error arrives.
        updateEmptyView(View.VISIBLE, 2, "")
        onRefresh()
        emptyLayout.setOnClickListener(this::onRetryClick)
        mChannel?.let {
            if(1 == it.contentType) {
                smartRefreshLayout.setEnableRefresh(false)
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceItemDecoration(DensityUtils3.dp2px(2.0F))
    }

    /**
     * Only 210 and 209 pass through as list styles; any other type, for example 5, becomes 111.
     * The adapter is kept in a field because the callbacks and event handlers all read it.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*, *> {
        var adapterType = mediaType
        if (adapterType != 210 && adapterType != 209) {
            adapterType = 111
        }
        adapter = MediaNewsListAdapter(context)
        adapter.setListStyle(adapterType)
        adapter.setItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    /**
     * loadMore and onRefresh both call super first and then request the page that the base class's
     * pageNum holds.
     */
    override fun loadMore() {
        super.loadMore()
        loadPaiData()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadPaiData()
    }

    /**
     * Ignores fast repeat taps. It hands the tapped item and the whole loaded list, plus page
     * number, page total, type and position, to the video screen. Any floating window is closed
     * before that screen starts.
     */
    override fun itemClick(position: Int, data: NewsItemBean?, extraData: View?) {
        if (ClickFilter.isFastClick()) {
            return
        }
        val item = data as NewsItemBean?
        SelectedItemHolder.getInstance().setItem(item)
        val bundle = Bundle()
        bundle.putString("channelId", channelId)
        bundle.putString("channel_alias", channelAlias)
        bundle.putString("mediaId", mediaId)
        VideoListCache.setList(adapter.items)
        bundle.putInt("page_num", pageNum)
        bundle.putInt("pages", pageTotal)
        bundle.putInt("type", mediaType)
        bundle.putInt("mPosition", position)
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow()
        }
        MediaShortVideoListActivity.startAction(mActivity, bundle)
        AppStatisticUtils.getInstance()
            .reportTabEvent(ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelAlias, item))
    }

    /**
     * Every switch clears the selection and rebinds all rows with payload 1111. The entrance
     * button is hidden while managing and shown again afterwards.
     */
    fun deleteOrManagementPaiPai(isManaging: Boolean) {
        this.isManaging = isManaging
        adapter.setSelectMode(isManaging)
        adapter.selectedIds.clear()
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1111)
        if(isManaging) {
            entranceImage.visibility = View.GONE
        } else {
            entranceImage.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing before the adapter exists, and shows a toast when nothing is selected. Ids are
     * joined with a trailing comma, for example ids a and b give "a,b,".
     */
    fun deletePaiPai() {
        if (!::adapter.isInitialized) {
            return
        }
        val sb = StringBuilder()
        for (integer in adapter.selectedIds) {
            sb.append(integer).append(",")
        }
        if (TextUtils.isEmpty(sb.toString())) {
            ToastUtils.showShort("请选择要删除的拍拍")
            return
        }
        ConfirmDialog(mContext,
            "删除拍拍后将不可恢复，确认删除？", "再想想", "确定"
            , object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    // The trailing comma is dropped only on confirm, so "a,b," is sent as "a,b".
                    presenter.deleteMyPaiPai(sb.deleteCharAt(sb.length - 1).toString())
                }
            }).showDialog()
    }

    /**
     * Left empty because loadData2 assigns the presenter itself.
     */
    override fun setPresenter(presenter: PaiListWrapper.Presenter) {}

    /**
     * After a media id is created, the user info is reloaded, and handleUserInfo then opens the
     * source dialog.
     */
    override fun handleRegisterMediaId(response: MediaIdCreateResponse) {
        refreshUserInfo()
    }

    /**
     * Status 200 continues the chain through refreshUserInfo. Any other status shows the
     * create-media popup at three quarters of the screen width, for example 810 px on a 1080 px
     * screen, and only when it is not already showing.
     */
    override fun handleCanPaipai(response: CanPaiPaiResponse) {
        if (response.status == 200) {
            refreshUserInfo()
        } else {
            if (popupWindow == null) {
                popupWindow = CreateMediaPopup(
                    activity, ScreenUtils.getScreenWidth(
                        requireActivity()
                    ) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupWindow?.setGravity(Gravity.CENTER)
                popupWindow?.setOutsideTouchable(false)
                popupWindow?.setOnConfirmClickListener(this::onCreateMediaClick)
            }
            if (popupWindow?.isShowing() == false) {
                popupWindow?.show()
            }
        }
    }

    /**
     * The first page is passed with true, as the other whole-list updates in this class are. More
     * data is turned off once loaded items reach the total; for example, 40 loaded of 40 stops
     * load-more. The empty view uses state 9 without a keyword and 7 with one.
     */
    override fun handlePaiList(result: NewsContentResult) {
        pageTotal = result.total
        adapter.updateItems(pageNum == 1, result.list)
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        updateEmptyView(
            if (adapter.itemCount > 0) View.GONE else View.VISIBLE,
            if(TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
        smartRefreshLayout.setNoMoreData(adapter.items.size >= result.total)
    }

    /**
     * After a successful delete, rows are removed locally instead of reloading. A row matches when
     * its mediaBean id is selected, because selection stores mediaBean ids, not item ids.
     */
    override fun handleDelMyPaiPai() {
        val allSelectedList: List<String?> = adapter.selectedIds
        val allList: MutableList<NewsItemBean> = adapter.items
        //遍历删除数据源
        val newsItemBeanIterator = allList.iterator()
        while (newsItemBeanIterator.hasNext()) {
            val newsItemBean = newsItemBeanIterator.next()
            val paiBean = newsItemBean.mediaBean
            if (paiBean != null && allSelectedList.contains(paiBean.id)) {
                newsItemBeanIterator.remove()
            }
        }

        // The filtered list is pushed back with true before the selection is cleared.
        adapter.updateItems(true, allList)
        adapter.selectedIds.clear()

        updateEmptyView(
            if (adapter.itemCount > 0) View.GONE else View.VISIBLE,
            if(TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
        val currentActivity: Activity? = mActivity
        // Only a MyPaiListActivity host is told to leave management mode; other hosts are left as
        // they are.
        if(currentActivity is MyPaiListActivity) {
            currentActivity.managementStatus()
        }
    }

    /**
     * The view's tag must be a Boolean. True requests a new media id; the popup is dismissed
     * whichever button was pressed.
     */
    private fun onCreateMediaClick(view: View) {
        if (view.tag as Boolean) {
            presenter.requestMediaId(CommonParams())
        }
        popupWindow?.dismiss()
    }

    /**
     * Goes back to the loading state 2 and reloads the current page.
     */
    private fun onRetryClick(view: View) {
        updateEmptyView(
            View.VISIBLE,
            2,
            ""
        )
        onRefresh()
    }

    /**
     * Stores the fresh user info and then opens the source dialog, which ends both the can-pai
     * path and the media-id path.
     */
    override fun handleUserInfo(bean: UserInfoBean?) {
        UserInfoManager.getInstance().saveUserInfo(bean)
        openSourceDialog()
    }

    /**
     * An event carrying a list replaces the whole list and adopts the event's page number.
     * Otherwise each row whose item id equals event.id is removed, and its mediaBean id is also
     * dropped from the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiDelete(event: PaiDeleteEvent) {
        event.list?.let {
            pageNum = event.pageNo
            adapter.updateItems(true, event.list)
        } ?: run{
            // 删除后列表变短，每次循环都重新取列表长度
            var i = 0
            while (i < adapter.items.size) {
                val bean = adapter.items[i]
                if (TextUtils.equals(bean.id, event.id)) {
                    adapter.removeItem(i)
                    val mediaBean = bean.mediaBean
                    mediaBean?.let {
                        adapter.selectedIds.remove(it.id)
                    }
                }
                i++
            }
        }

        updateEmptyView(
            if (adapter.itemCount > 0) View.GONE else View.VISIBLE,
            if(TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
    }

    /**
     * Only failures from the two list logics, matched by class name, show error state 3 and stop
     * both refresh spinners. Every other error is only shown as a toast.
     */
    override fun handleError(isDuplicateLogin: Boolean, apiName: String?, errorCode: Int, message: String?) {
        if(TextUtils.equals(GetMyPaipaiListLogic::class.java.name, apiName) || TextUtils.equals(ObtainAllPaiLogic::class.java.name, apiName)) {
            updateEmptyView(if(adapter.itemCount <= 0) View.VISIBLE else View.GONE, 3, "")
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        } else {
            ToastUtils2.show(message)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The content layout takes the given visibility and the refresh layout takes the opposite;
     * passing VISIBLE hides the list.
     */
    private fun updateEmptyView(viewVisible: Int, state: Int, message: String?) {
        emptyLayout.showState(state, message)
        contentLayout.visibility = viewVisible
        smartRefreshLayout.visibility = if (viewVisible == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun loadPaiData() {
        // 209 为我的拍拍列表，其余为全部拍拍
        if (mediaType == 209) {
            // The shared myPaiParams is updated in place, while the full list builds fresh params
            // carrying the keyword on each call.
            myPaiParams.pageNum = pageNum
            myPaiParams.mediaId = mediaId
            presenter.requestMyPaiList(myPaiParams)
        } else {
            val params = ObtainAllPaiParams()
            params.keyword = keyword
            params.pageNum = pageNum
            presenter.requestAllPaiList(params)
        }
    }

    /**
     * The listener captures the dialog so the chosen option can dismiss it. Option 0 opens the
     * gallery, option 1 the camera, and any other value only dismisses.
     */
    private fun showSourceDialog() {
        val dialog: SourceOptionDialog =
            SourceOptionDialog.newInstance()
        dialog.setOnOptionSelectedListener { option ->
            onSourceOptionSelected(dialog, option)
        }
        dialog.show(childFragmentManager)
    }

    private fun onSourceOptionSelected(
        dialog: SourceOptionDialog,
        option: Int
    ) {
        if (option == 0) {
            openGalleryForVideo()
        } else if (option == 1) {
            openCameraForVideo()
        }
        dialog.dismiss()
    }

    private fun openSourceDialog() {
        showSourceDialog()
    }


    /**
     * Picks exactly one MP4 video from the gallery with the camera tile off. The result comes back
     * in onActivityResult under code 188.
     */
    private fun openGalleryForVideo() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(1)
            .imageSpanCount(4)
            .isCamera(false)
            .isZoomAnim(true)
            .compress(true)
            .previewVideo(true)
            .maxSelectNum(1)
            .queryMimeTypeConditions(PictureMimeType.ofMP4())
            .forResult(188)
    }

    /**
     * Records a 1 to 60 second video, and the result comes back under code 909.
     */
    private fun openCameraForVideo() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofVideo())
            .enableCrop(true)
            .videoMaxSecond(60)
            .videoMinSecond(1)
            .compress(true)
            .forResult(909)
    }

    /**
     * Asks for the current user's details by id and us; the answer arrives in handleUserInfo.
     */
    private fun refreshUserInfo() {
        val userInfoBean: UserInfoBean = UserInfoManager.getInstance().userInfo
        val params = UserInfoParams()
        params.userId = userInfoBean.id
        params.us = userInfoBean.us
        presenter.getUserInfoDetail(params)
    }

    /**
     * Acts only on RESULT_OK for codes 188 or 909, and only on the first selected file. A
     * content-scheme path is first resolved to a file path. The path and duration are then sent
     * with type 2 and source 1 to the short-video route under "bundle".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 188
            || requestCode == 909
        ) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (!selectList.isEmpty()) {
                val bundle = Bundle()
                val path = selectList[0].path
                bundle.putString(
                    "FILE_PATH",
                    if (PictureMimeType.isContent(path)) PictureFileUtils.getPath(
                        mContext,
                        Uri.parse(path)
                    ) else path
                )
                bundle.putLong("FILE_DURATION", selectList[0].duration)
                bundle.putInt(
                    "FILE_TYPE",
                    2
                )
                bundle.putInt(
                    "FILE_SOURCE",
                    1
                )
                ARouter.getInstance().build("/subscribe/shortVideoActivity")
                    .withBundle("bundle", bundle)
                    .navigation(mContext)
            }
        }
    }

    /**
     * The adapter parameter hides the field, so the selection is reached through this.adapter.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItemOrNull(position) as NewsItemBean?
        if (item == null) {
            return
        }
        // The select icon toggles the row's mediaBean id in the shared selection and rebinds the
        // row with payload 1111. Rows without a mediaBean are ignored.
        if (view.id == R.id.iv_pai_select) {
            val mediaBean = item.mediaBean ?: return
            val selectIds: MutableList<String?> = this.adapter.selectedIds
            val id = mediaBean.id
            if (selectIds.contains(id)) {
                selectIds.remove(id)
            } else {
                selectIds.add(id)
            }
            adapter.notifyItemChanged(position, 1111)
        } else if (view.id == R.id.iv_pai_edit) {
            val builder = PromptDialogFragment.DialogBuilder()
            // The title follows the review state: 2, 3 and 5 have their own strings, and any other
            // value, for example 4, gets the under-line title.
            val state: Int = item.mediaBean.state
            builder.setTitle(
                when (state) {
                    2 -> getString(R.string.string_state_un_reviewed)
                    3 -> getString(R.string.string_state_reviewed)
                    5 -> getString(R.string.string_state_not_pass)
                    else -> getString(R.string.string_state_under_line)
                }
            )
            builder.setContent(item.mediaBean.auditMind)
            PromptDialogFragment.newInstance(builder).showDialog(childFragmentManager)

        }
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        onPauseStatistics()
    }

    /**
     * Resume statistics run from both onResumeLoaded and onLazyLoadResume.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        onResumeStatistics()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        onResumeStatistics()
    }

    /**
     * enterTime and the channel state are set only when a channel is present, but the menu event
     * is always reported.
     */
    private fun onResumeStatistics() {
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setChannelState(true, mChannel?.name)
        }
        AppStatisticUtils.getInstance().reportMenuEvent(null)
    }

    private fun onPauseStatistics() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, mChannel?.name)
        }
    }

    /**
     * Sets mediaBean.state to 3 on rows whose item id equals the event's mediaId, and rebinds each
     * match. Nothing happens before the adapter exists or while the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyItem(publishEvent: PublishSuccessEvent) {
        if (!::adapter.isInitialized || null == adapter.items || adapter.items.isEmpty()) {
            return
        }
        for (i in 0 until adapter.items.size) {
            val bean = adapter.items[i]
            if (TextUtils.equals(publishEvent.mediaId, bean.id)) {
                bean.mediaBean.state = 3
                adapter.notifyItemChanged(i)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mediaChange(event: MediaChangeEvent) {
        // Only the my-pai list follows the new media id; it updates the shared params and reloads.
        if (209 == mediaType) {
            mediaId = event.mediaId
            myPaiParams.mediaId = mediaId
            onRefresh()
        }
    }

    /**
     * Matches by mediaBean id, skips rows without a mediaBean, and copies the collect state into
     * every match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiCollect(collectEvent: PaiCollectEvent) {
        if (!::adapter.isInitialized || null == adapter.items || adapter.items.isEmpty()) {
            return
        }
        for (i in 0 until adapter.items.size) {
            val item = adapter.items[i]
            if (null != item.mediaBean) {
                if (TextUtils.equals(collectEvent.id, item.mediaBean.id)) {
                    item.mediaBean.isCollect = collectEvent.state
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Copies both the praise flag and the count into each row whose mediaBean id matches, then
     * rebinds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiPraise(praiseEvent: PaiPraiseStateEvent) {
        if (!::adapter.isInitialized || null == adapter.items || adapter.items.isEmpty()) {
            return
        }
        for (i in 0 until adapter.items.size) {
            val item = adapter.items[i]
            if (null != item.mediaBean) {
                if (TextUtils.equals(praiseEvent.id, item.mediaBean.id)) {
                    item.mediaBean.isPraise = praiseEvent.isPraise
                    item.mediaBean.praiseCount = praiseEvent.praiseCount
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(event: PaiRefreshEvent) {
        onRefresh()
    }

    /**
     * Without an id, the login screen opens; with an id but no phone, the bind-phone route opens.
     * Under variant 74 with no mediaId2, the user goes to certification. Only when all checks pass
     * is can-pai asked for.
     */
    private fun onEntranceClick(view: View) {
        if(ClickFilter.isFastClick()){
            return
        }
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if(ChannelFlags.isVariant74() && TextUtils.isEmpty(UserInfoManager.getInstance().mediaId2)) {
                    RouteNavigator.navigateTo("/mc/activity/RegisterCertificationActivity")
                } else {
                    presenter.requestCanPaiPai(CommonParams())
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone")
                    .navigation()
            }
        } else {
            RouteNavigator.openLogin(mContext)
        }
    }
}
