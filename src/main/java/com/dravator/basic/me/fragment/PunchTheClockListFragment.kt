/*
 * Shows a paged list of check-in tasks for one completion state, fetched from CityApi and shown
 * through PunchTheClockAdapter. In the incomplete tab, a TaskRateCallback registered with
 * AppStatisticUtils reports each user action to uploadRate. On success, uploadRate moves the
 * matching item's counter for that action from 0 to 1. Once all four counters are 1, the item is
 * removed and a RefreshPunchTheClockList event is posted, which the completed tab collects so it
 * can reload. Item clicks in the incomplete tab are gated by the start–end time window passed in
 * the arguments.
 */
package com.dravator.basic.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.UserActionStore
import cn.eltetor.BaseObserver
import cn.eltetor.BaseBindingFragment3
import cn.eltetor.CommonDialog
import cn.eltetor.ReadRecordManager
import cn.eltetor.DateUtils3
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.RouteNavigator
import cn.eltetor.TaskRateCallback
import cn.gx.city.PunchTheClockAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.gx.city.RefreshPunchTheClockList
import cn.eltetor.LifecycleTransformers
import cn.eltetor.CityApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import org.jetbrains.anko.support.v4.dip

/**
 * 打卡任务列表
 */
class PunchTheClockListFragment : BaseBindingFragment3<FragmentBaseRecyclerViewBinding>() {
    /**
     * Bundle.getInt gives 0 for a missing key, so both absent arguments and an absent "state" key
     * end up as STATE_INCOMPLETE.
     */
    val completeState by lazy { arguments?.getInt("state") ?: STATE_INCOMPLETE }

    /**
     * Both times are "HH:mm" strings. They are used in the tip dialog text and parsed as numbers
     * in onItemClick.
     */
    val startTime by lazy { arguments?.getString("START_TIME") ?: "08:00" }
    val endTime by lazy { arguments?.getString("END_TIME") ?: "18:00" }
    /**
     * This is the list of content ids stored under NEWS_PRAISE. It is read lazily once and may be
     * null, so later changes to the stored list are not seen by this fragment.
     */
    val contentIds by lazy {
        LocalDataManager(context)
            .getStringList(UserActionStore.NEWS_PRAISE)
    }

    /**
     * The host sets this. It is only called on refresh responses and receives the server's total
     * for this tab's state.
     */
    var onCountListener: OnCountListener? = null

    /**
     * A single lazy instance is kept so that the same object is registered in initData and later
     * passed to removeTaskRateCallback in onDestroy.
     */
    val rateListener by lazy {
        TaskRateCallback { type, contentId ->
            this.onRateResult(type, contentId)
        }
    }

    /**
     * The dialog text is built once from startTime and endTime, on the first click outside the
     * window.
     */
    val tipDialog by lazy {
        // The cancel button is hidden, so confirm is the only way to close the dialog.
        CommonDialog.CommonDialogBuilder(activity)
            .setTitleSize(18)
            .setContentSize(14)
            .setTitleColor(ContextCompat.getColor(context, com.dravator.basic.me.R.color.black))
            .setContentColor(ContextCompat.getColor(context, com.dravator.basic.me.R.color.black_60))
            .setContentMargins(
                dip(25), 0,
                dip(25), dip(18)
            )
            .setConfirmTextColor(AppThemeInstance.getInstance().themeColorResource)
            .setTitle("当前时间无法打卡")
            .setContent(getString(com.dravator.basic.me.R.string.punch_the_clock_tip, startTime, endTime))
            .setHideCancelButton(true)
            .setConfirmText(getString(com.dravator.basic.me.R.string.confirm))
            .build()
    }


    /**
     * The state and time window are stored under the same keys the lazy fields read. The arguments
     * must therefore be set before any of those fields is first accessed.
     */
    fun newInstance(state: Int, startTime: String, endTime: String): PunchTheClockListFragment =
        PunchTheClockListFragment().apply {
            this.arguments = Bundle().also {
                it.putInt("state", state)
                it.putString("START_TIME", startTime)
                it.putString("END_TIME", endTime)
            }
        }

    /**
     * This runs from doFinally after both success and error. It shows the content first and
     * switches to the empty view only when the adapter holds no items.
     */
    private fun finishLoad() {
        emptyLoad.showContent()
        if (adapter.itemCount == 0) {
            emptyLoad.showEmpty()
        }
    }

    /**
     * The request uses pageNum, pageSize and isRefresh from the base fragment. A refresh replaces
     * the adapter data, while load-more appends the new page.
     */
    fun loadList() {
        RetrofitManager.getInstance()
            .createService(CityApi::class.java)
            .getPunchTheClockTaskList(PunchTheClockTaskParam().also {
                it.completeState = completeState
                it.pageNum = pageNum
                it.pageSize = pageSize
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .doFinally {
                finishLoad()
            }
            .subscribe(object :
                BaseObserver<PunchTheClockListResponse>() {
                // Nothing is stored here because the bindToLifecycle transformer above ends the
                // subscription with the fragment.
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: PunchTheClockListResponse) {
                    // A null list skips the whole block, so neither the adapter nor the counts
                    // change for that response.
                    response.list?.let {
                        if (isRefresh) {
                            onCountListener?.let { listener ->
                                if (completeState == STATE_INCOMPLETE) {
                                    listener.inComplete(response.total)
                                } else {
                                    listener.completed(response.total)
                                }
                            }
                            refreshLayout.finishRefresh()
                            (adapter as PunchTheClockAdapter).setList(it)
                        } else {
                            refreshLayout.finishLoadMore()
                            (adapter as PunchTheClockAdapter).addData(it)
                        }
                    }
                }

                // The refresh layout is stopped here. finishLoad still runs through doFinally.
                override fun onError(e: Throwable) {
                    finishRefreshLayout()
                }

                override fun onComplete() {}

            })
    }

    /**
     * 根据行为类型上报任务进度
     * @param contentId String
     */
    private fun onRateResult(type: Int, contentId: String?) {
        // Only the four action types are forwarded, and any other type is ignored. For a known
        // type, a null contentId throws through the !! operator.
        when (type) {
            ACTION_VISIT -> {
                //浏览
                uploadRate(ACTION_VISIT, contentId!!)
            }

            ACTION_PRAISE -> {
                //点赞
                uploadRate(ACTION_PRAISE, contentId!!)
            }

            ACTION_SHARE -> {
                //分享
                uploadRate(ACTION_SHARE, contentId!!)
            }

            ACTION_COMMENT -> {
                //评论
                uploadRate(ACTION_COMMENT, contentId!!)
            }
        }
    }

    /**
     * The action is sent to the server first. Local item state is only changed after a successful
     * response.
     */
    fun uploadRate(actionType: Int, contentId: String) {

        RetrofitManager.getInstance()
            .createService(CityApi::class.java)
            .uploadTaskAction(
                UploadTaskRateParam().also {
                    it.actionType = actionType
                    it.contentId = contentId
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse>() {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(response: BaseResponse) {
                    if (response.isSuccess()) {
                        //在打卡完成Adapter中处理完成状态
                        val adapter = adapter as PunchTheClockAdapter
                        // The scan covers every item, so if several items share the contentId, the
                        // last one wins. The position default of 0 is only used once a match
                        // exists.
                        var position = 0
                        var matchedBean: PunchTheClockBean? = null
                        adapter.data.forEachIndexed { index, bean ->
                            if (TextUtils.equals(bean.contentId, contentId)) {
                                position = index
                                matchedBean = bean
                            }
                        }
                        // If the content is not in this list, for example because it was already
                        // removed, there is nothing to update.
                        val punchTheClockBean = matchedBean ?: return
                        // Each counter only moves from 0 to 1, so repeating an action leaves it at
                        // 1. This keeps the all-ones check below exact. For example, with visit,
                        // praise and comment already at 1, a share response sets shareNum from 0
                        // to 1 and the item completes.
                        when (actionType) {
                            ACTION_VISIT -> {
                                if (punchTheClockBean.visitNum == 0) {
                                    punchTheClockBean.visitNum = punchTheClockBean.visitNum.plus(1)
                                }

                            }

                            ACTION_PRAISE -> {
                                if (punchTheClockBean.praiseNum == 0) {
                                    punchTheClockBean.praiseNum = punchTheClockBean.praiseNum.plus(1)
                                }

                            }

                            ACTION_COMMENT -> {
                                if (punchTheClockBean.commentNum == 0) {
                                    punchTheClockBean.commentNum =
                                        punchTheClockBean.commentNum.plus(1)
                                }

                            }

                            ACTION_SHARE -> {
                                if (punchTheClockBean.shareNum == 0) {
                                    punchTheClockBean.shareNum = punchTheClockBean.shareNum.plus(1)
                                }
                            }
                        }

                        if (punchTheClockBean.visitNum == 1
                            && punchTheClockBean.commentNum == 1
                            && punchTheClockBean.praiseNum == 1
                            && punchTheClockBean.shareNum == 1
                        ) {
                            // Removing the last item triggers a refresh, so the next page from the
                            // server can fill the now empty list.
                            adapter.remove(punchTheClockBean)
                            if (this@PunchTheClockListFragment.adapter.itemCount == 0) {
                                onRefresh(refreshLayout)
                            }
                            //任务全部完成，发送事件
                            lifecycleScope.launch {
                                // The completed tab collects this event in initWidget and reloads
                                // its list.
                                BroadcastEventBus.postEvent(RefreshPunchTheClockList())
                            }
                        } else {
                            // The item stays in the list and is rebound so that its updated
                            // counters are drawn.
                            adapter.notifyItemChanged(position)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {}

                override fun onComplete() {}

            })
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context).sizeResId(com.dravator.basic.me.R.dimen.dimen0_5)
            .marginResId(com.dravator.basic.me.R.dimen.dimen12, com.dravator.basic.me.R.dimen.dimen12)
            .showLastDivider().build()
    }

    /**
     * The adapter is cast to PunchTheClockAdapter elsewhere in this class, so it must stay of that
     * type.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<PunchTheClockBean, BaseViewHolder> {
        return PunchTheClockAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only the incomplete tab listens for actions. onDestroy checks the same condition before
        // removing the listener.
        if (completeState == STATE_INCOMPLETE) {
            //未打卡页面可以监听任务完成情况，已打卡则不监听
            AppStatisticUtils.getInstance().addTaskRateCallback(rateListener)
        }
        // This loads the first page.
        loadList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        pageSize = 30
        emptyLoad.showLoading()
        // collect suspends for as long as lifecycleScope is active, so the completed tab keeps
        // reloading on every RefreshPunchTheClockList event until the fragment is destroyed.
        if (completeState == STATE_COMPLETED) {
            lifecycleScope.launch {
                BroadcastEventBus.events.collect { event ->
                    if (event is RefreshPunchTheClockList) {
                        onRefresh(refreshLayout)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (completeState == STATE_INCOMPLETE) {
            AppStatisticUtils.getInstance().removeTaskRateCallback(rateListener)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        //点击判断打卡
        val currentTime = DateUtils3.formatTime(System.currentTimeMillis(), "HH:mm")
        // Replacing ':' with '.' turns "HH:mm" into hours.minutes. For example, "09:30" becomes
        // 9.3, which lies between 8.0 ("08:00") and 18.0 ("18:00"). "18:05" becomes 18.05, which
        // is greater than 18.0, so the dialog appears. Ordering holds because minutes 00–59 map to
        // .00–.59 within each hour.
        val currentHour = currentTime.replace(":", ".").toFloat()
        // The completed tab opens items at any time.
        if (completeState == STATE_INCOMPLETE) {
            val startHour = startTime.replace(":", ".").toFloat()
            val endHour = endTime.replace(":", ".").toFloat()
            // The tip dialog is shown when the current time is outside the start–end window, and
            // the item then does not open. Inside the window, the click falls through to the
            // detail page.
            if (currentHour < startHour || currentHour > endHour) {
                //当前时间不在打卡时间范围内
                tipDialog.showDialog()
                return
            }
        }
        // If the item is still incomplete with no praise counted, but its content id is in the
        // locally stored praised list, a praise is reported through rateListener, which uploads
        // it.
        val punchTheClockBean = adapter.getItem(position) as PunchTheClockBean
        if (
            punchTheClockBean.state == STATE_INCOMPLETE
            && punchTheClockBean.praiseNum == 0
        ) {
            //处于未完成状态才给接口赋值
            if (contentIds?.contains(punchTheClockBean.contentId) == true) {
                rateListener.onTaskRate(ACTION_PRAISE, punchTheClockBean.contentId)
            }
        }
        // The id is marked as read before the news page is opened.
        ReadRecordManager.getInstance().readIds.add(punchTheClockBean.contentId)
        RouteNavigator.openNewsByType(
            context,
            punchTheClockBean.contentId,
            punchTheClockBean.contentType,
            0,
            punchTheClockBean.contentTitle
        )
    }

    /**
     * The base fragment updates the paging state first, so loadList requests the next page.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadList()
    }

    /**
     * The base fragment resets the paging state first, so loadList fetches the first page again.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadList()
    }

    /**
     * These values are sent to the server as completeState and actionType, and are compared with
     * PunchTheClockBean.state.
     */
    companion object {
        //完成状态，0:未完成 1:完成
        const val STATE_INCOMPLETE = 0
        const val STATE_COMPLETED = 1

        //行为类型，1:浏览 2:点赞 3:评论，4:分享
        const val ACTION_VISIT = 1
        const val ACTION_PRAISE = 2
        const val ACTION_COMMENT = 3
        const val ACTION_SHARE = 4

    }

    /**
     * inComplete is called only by the incomplete tab, and completed only by the completed tab,
     * each with the total from a refresh response.
     */
    interface OnCountListener {
        /**
         * 列表未完成状态下的数量回调
         * @param num Int
         */
        fun inComplete(num: Int)

        /**
         * 列表完成状态下的数量回调
         * @param num Int
         */
        fun completed(num: Int)
    }
}
