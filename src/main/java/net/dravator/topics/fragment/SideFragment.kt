/*
 * Shows a paged list of posts with a floating publish button, and sends results from two sources
 * through one handler. The view model's shared state is observed once in initData, and each page
 * request in loadData is observed as well; both feed handleListResult. That handler replaces the
 * adapter's rows on refresh, appends them on later pages, shows an empty hint when a refresh
 * returns nothing, and ends the refresh layout on completion. The publish button opens the
 * post-creation route for users with an id, and login otherwise.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.eltetor.DensityUtils3
import cn.eltetor.RouteNavigator
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/SideFragment")
class SideFragment : ScPostListFragment() {

    private val viewModel: SideViewModel by viewModels()

    private fun handleListResult(it: Result2<PostListResponse>) {
        when (it) {
            is Result2.Success -> {
                emptyLoad.hide()
                // A null value or null isLastPage counts as not the last page, so loading more
                // stays enabled.
                noMoreData(it.value?.isLastPage == true)
                val list = it.value?.list ?: arrayListOf()
                if (list.isEmpty()) {
                    // An empty page while loading more changes nothing, and the adapter keeps its
                    // existing rows.
                    if (isRefresh) {
                        postListAdapter.setList(arrayListOf())
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty(emptyHintMessage = "\u8eab\u8fb9\u6682\u65e0\u52a8\u6001\uff0c\u70b9\u51fb\u53f3\u4e0b\u89d2\u53d1\u5e03\u5427~")
                        }
                    }
                } else {
                    if (isRefresh) {
                        postListAdapter.setList(list)
                    } else {
                        postListAdapter.addData(list)
                    }
                }
            }
            is Result2.Error -> {
                showLoadError(errorMsg = it.toDisplayMessage())
            }
            // Completion is delivered as its own result after success or error, so the refresh
            // indicator stops in both cases.
            Result2.Completion -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    override fun loadData() {
        // Requests the page given by the inherited pageNum, with this fragment as the lifecycle
        // owner.
        viewModel.requestPostList(pageNum).observe(this, Observer {
            handleListResult(it)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.state.observe(this, Observer {
            handleListResult(it)
        })
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val publishView = ImageView(context)
        publishView.setImageResource(R.drawable.topic_ic_publish_blue)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        // The end margin is 8dp and the bottom margin is 50dp, converted to pixels.
        layoutParams.setMargins(0, 0, DensityUtils3.dp2px(8f), DensityUtils3.dp2px(50f))
        publishView.layoutParams = layoutParams
        emptyLoad.loadLayout.addView(publishView)
        publishView.setOnClickListener {
            if (UserInfoManager.getInstance().hasId()) {
                ARouter.getInstance().build("/topics/CreateDynamicsActivity")
                    .withString("PLATE_CODE", "shenbian")
                    .navigation()
            } else {
                RouteNavigator.openLogin(activity)
            }
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Shows loading on each lazy resume; a later Success result hides it again.
        emptyLoad.showLoading()
    }
}
