/*
 * Shows a paged list of the user's feedback entries and lets them add a new one. initWidget styles
 * the title bar, floats an add button over the title content, shows the loading state and toggles
 * an announcement block, and initView2 then asks for the first page. Refresh and load-more both
 * call loadFeedbackList, which reads pageIndex, pageSize and isRefresh to choose between replacing
 * and appending adapter data. Every request ends in onRequestFinished, which hides the loading
 * view and shows the empty view when the list holds nothing.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.CityApi
import cn.eltetor.DensityUtils3
import cn.eltetor.EmptyLoadHelper
import cn.eltetor.FeedBackListAdapter
import cn.eltetor.LifecycleTransformers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityFeedbackListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 意见反馈
 */
@Route(path = "/me/FeedBackListActivity")
class FeedBackListActivity : BaseRecyclerViewActivity<ActivityFeedbackListBinding>() {

    /**
     * Starts the first page request with whatever pageIndex and isRefresh hold when the view is
     * ready.
     */
    override fun initView2() {
        super.initView2()
        loadFeedbackList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        contentView.background = ContextCompat.getDrawable(context, R.color.login_register_bg)
        with(titleBar) {
            visibility = View.VISIBLE
            setLeftButton(0, R.drawable.ic_back_black) {

                // Back just closes the screen without setting a result.
                finish()
            }
            setTitle(R.string.m_string_feedback)
        }
        //新增反馈
        titleBinding.viewContent.run {
            // The add button is a plain ImageView added into the title binding's content frame, so
            // it floats over the list instead of sitting in the title bar.
            ImageView(this@FeedBackListActivity)
                .apply {
                    setImageResource(R.drawable.ic_add_feedback)
                    onClick {
                        // Login is checked before the phone: a user without an id goes to login, a
                        // user with an id but no phone goes to bind a phone, and only a user with
                        // both opens FeedBackActivity.
                        if (UserInfoManager.getInstance().hasId()) {
                            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                                // The callback is stored before launching so the shared launcher's
                                // result comes back here; only RESULT_OK reloads the list through
                                // onRefresh, and any other result leaves it as it is.
                                this@FeedBackListActivity.startActivityBack = {
                                    if (it.resultCode == Activity.RESULT_OK) {
                                        // 刷新
                                        this@FeedBackListActivity.onRefresh(refreshLayout)
                                    }
                                }
                                startActivityLauncher.launch(this@FeedBackListActivity.intentFor<FeedBackActivity>())
                            } else {
                                RouteNavigator.openBindPhone()
                            }
                        } else {
                            RouteNavigator.openLogin(this@apply.context)
                        }
                    }
                }.let { // 加载浮动view
                    addView(
                        it,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Pins the button to the bottom-end corner, 100dp up and 18dp in, with
                            // both margins converted to pixels.
                            gravity = Gravity.END or Gravity.BOTTOM
                            bottomMargin = DensityUtils3.dp2px(100f)
                            rightMargin = DensityUtils3.dp2px(18f)
                        }
                    )
                }
        }
        // The loading view stays up until onRequestFinished hides it after the first request.
        emptyLoadHelper.showLoading()
        // The announcement shows only when both the channel check and the feature switch pass;
        // otherwise it is GONE and takes no space.
        if (ChannelFlags.isVariant31() && AppFeatureSwitches.isFeedbackAnnouncement()) {
            binding.clFeedbackAnnouncement.root.visibility = View.VISIBLE
            binding.clFeedbackAnnouncement.tvDept.text = AppFeatureSwitches.getFeedbackAnnouncementDept()
            binding.clFeedbackAnnouncement.tvAnnouncement.text = AppFeatureSwitches.getFeedbackAnnouncementContent()
        } else {
            binding.clFeedbackAnnouncement.root.visibility = View.GONE
        }
    }

    override fun createEmptyLoadHelper(): EmptyLoadHelper {
        return EmptyLoadHelper.builder().setRefreshLayout(binding.refreshLayout).setRetryListener {
            // Retry from the empty or error state goes through onReload.
            onReload()
        }.build()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? =
        HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen12)
            .showLastDivider()
            .build()

    override fun createAdapter(): BaseQuickAdapter<*, *> = FeedBackListAdapter()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast relies on createAdapter returning a FeedBackListAdapter.
        with(adapter as FeedBackListAdapter) {
            Bundle().apply {
                // The clicked entry is handed to the detail route as a Parcelable under the key
                // "feedback".
                putParcelable("feedback", getItem(position))
            }.let {
                RouteNavigator.navigateWithBundle("/me/FeedBackDetailActivity", it)
            }
        }
    }


    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // super runs first, so any paging state it changes is in place before loadFeedbackList
        // reads pageIndex and isRefresh.
        super.onLoadMore(refreshlayout)
        loadFeedbackList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Same order as load-more: super first, then the request.
        super.onRefresh(refreshlayout)
        loadFeedbackList()
    }

    /**
     * Called from doFinally, so it runs after success and after error alike; if the adapter is
     * still empty, for example after a failed first load, the empty view replaces the loading
     * view.
     */
    private fun onRequestFinished() {
        emptyLoadHelper.hideLoading()
        if (adapter.itemCount == 0) {
            emptyLoadHelper.showEmpty()
        }
    }

    fun loadFeedbackList() {
        // Builds the request from pageIndex and pageSize, runs it on the IO scheduler, delivers
        // results on the main thread and ties the subscription to the lifecycle of context.
        RetrofitManager.getInstance().createService(CityApi::class.java)
            .run {
                getFeedbackList(BaseListParam().apply {
                    pageNum = pageIndex
                    pageSize = this@FeedBackListActivity.pageSize
                }.map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(context))
                    .doFinally { onRequestFinished() }
                    .subscribe(object : BaseObserver<FeedbackResponse>() {
                        override fun onNext(response: FeedbackResponse) {
                            // A null list skips both branches, so neither finishRefresh nor
                            // finishLoadMore is called for that response.
                            response.list?.let {
                                // isRefresh picks the mode: a refresh ends the pull animation and
                                // replaces all data, while load-more ends its animation and
                                // appends the page.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh()
                                    adapter.setNewData(it)
                                } else {
                                    refreshLayout.finishLoadMore()
                                    (adapter as FeedBackListAdapter).addData(it)
                                }
                            }
                        }

                        override fun onComplete() {

                        }

                        override fun onError(e: Throwable) {
                            // A failure ends whichever animation is running with the failed flag
                            // and leaves the list unchanged.
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false)
                            } else {
                                refreshLayout.finishLoadMore(false)
                            }

                        }

                        override fun onSubscribe(d: Disposable) {

                        }
                    })
            }

    }
}
