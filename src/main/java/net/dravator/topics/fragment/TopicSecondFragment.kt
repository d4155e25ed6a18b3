/*
 * Shows a paged list of posts for one topic, reusing PostListFragment's list, refresh and
 * empty-state handling. The topic id and type come from the arguments bundle built by newInstance
 * and are read lazily on first use. loadData asks the view model for a page, and each Result2 it
 * emits goes through handleResult, which fills or extends postListAdapter and switches the empty
 * and error views. The view model's separate state stream only ends the refresh animation. Tapping
 * a row opens PostDetailActivity with that post, and an edited post sent back replaces the row in
 * place.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.DensityUtils
import cn.eltetor.EmptyLoadHelper
import cn.eltetor.activityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.TopicPostListViewModel
import org.jetbrains.anko.internals.AnkoInternals

class TopicSecondFragment : PostListFragment() {

    class NoTopicDataCallBack : Callback() {
        override fun getLayoutId(): Int {
            return R.layout.topic_layout_topic_data_empty
        }
    }

    val viewModel: TopicPostListViewModel by viewModels()

    /**
     * Read on first access; if the fragment has no arguments the id is an empty string.
     */
    private val topicId: String by lazy { readTopicId() }
    val topicType: Int by lazy { readTopicType() }

    private fun readTopicId(): String {
        return if (arguments != null) {
            // getString with a default is still typed nullable, so the elvis makes it non-null; a
            // missing key yields "".
            requireArguments().getString(ARG_TOPIC_ID, "") ?: ""
        } else {
            ""
        }
    }

    // A missing or zero type falls back to 1
    private fun readTopicType(): Int {
        return if (arguments != null) {
            requireArguments().getInt(ARG_TYPE, 1).takeIf { it != 0 } ?: 1
        } else {
            1
        }
    }

    override fun loadData() {
        // Each call passes the current pageNum and observes the returned stream with the fragment
        // as lifecycle owner.
        viewModel.requestPostList(pageNum, topicId, topicType).observe(this, this::handleListState)
    }

    private fun handleListState(result: Result2<PostListResponse>) {
        handleResult(result)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // A 0.5-dimen line inset 12dp on both sides, also drawn above the first row and below the
        // last.
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                override fun dividerLeftMargin(position: Int, recyclerView: RecyclerView): Int {
                    return DensityUtils.dpToPx(context, 12f).toInt()
                }

                override fun dividerRightMargin(position: Int, recyclerView: RecyclerView): Int {
                    return DensityUtils.dpToPx(context, 12f).toInt()
                }
            }).drawable(ContextCompat.getDrawable(context, R.color.black_p6))
            .showFirstDivider()
            .showLastDivider().build()
    }

    override fun getEmptyLoadX(): EmptyLoadHelper? {
        // Wraps rootView with the topic-specific empty layout; tapping that layout reloads through
        // onClickEmptyLayout.
        return EmptyLoadHelper.newBuilder().target(rootView)
            .addCallback(NoTopicDataCallBack())
            .setOnReloadListener(this::onEmptyLayoutClick)
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This stream is used only to stop the refresh indicator, separately from the page
        // results.
        viewModel.state.observe(this, this::onRefreshState)
    }

    private fun onRefreshState(state: Result2.Completion) {
        finishRefreshLayout()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        (viewBinding as TopicFragmentPostlistBinding).llSelect.visibility = View.GONE
        (viewBinding as TopicFragmentPostlistBinding).ivPublish.visibility = View.GONE
        // The fragment itself is the click listener, so taps arrive in onItemClick.
        postListAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked item is sent under KEY_POST_DATA, and the callback captures position so the
        // returned post lands on the same row.
        activityResultLauncher(
            this,
            AnkoInternals.createIntent(
                requireActivity(),
                PostDetailActivity::class.java,
                arrayOf("KEY_POST_DATA" to postListAdapter.getItem(position) as PostData)
            )
        ) { onPostResult(position, it) }
    }

    private fun onEmptyLayoutClick(view: View) {
        onClickEmptyLayout()
    }

    private fun onPostResult(position: Int, result: ActivityResult) {
        // Only RESULT_CODE_EDIT from the detail screen carries an edited post back; any other
        // code leaves the row untouched.
        if (result.resultCode == PostDetailActivity.RESULT_CODE_EDIT) {
            result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")
                ?.also {
                    // Replaces the item in the backing list, then refreshes praise and share on
                    // this row only, while PAYLOAD_ATTENTION covers the whole range 0 until
                    // itemCount, e.g. all 20 rows of a 20-item list.
                    postListAdapter.data.set(position, it)
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    postListAdapter.notifyItemRangeChanged(
                        0,
                        postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION"
                    )
                }
        }
    }

    fun handleResult(result: Result2<PostListResponse>) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // A null response or null isLastPage counts as not last, so loading more stays
                // enabled.
                noMoreData(result.value?.isLastPage == true)
                val data: List<PostData> = result.value?.list ?: mutableListOf()
                // An empty page clears the list and shows the empty view only on refresh; an empty
                // load-more page changes nothing.
                if (data.isEmpty()) {
                    if (isRefresh) {
                        postListAdapter.setList(mutableListOf())
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty(emptyHintMessage = "")
                        }
                    }
                } else {
                    if (isRefresh) {
                        postListAdapter.setList(data)
                    } else {
                        // Load-more pages are appended after the rows already shown.
                        postListAdapter.addData(data)
                    }
                }
            }
            is Result2.Error -> showLoadError(errorMsg = result.toDisplayMessage())
            Result2.Completion -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers above, so changing one must
         * change both sides.
         */
        const val ARG_TOPIC_ID = "KEY_TOPIC_ID"
        const val ARG_TYPE = "KEY_TYPE"

        @JvmStatic
        fun newInstance(topicId: String, topicType: Int): TopicSecondFragment {
            return TopicSecondFragment().also {
                val args = Bundle()
                args.putString(ARG_TOPIC_ID, topicId)
                args.putInt(ARG_TYPE, topicType)
                it.arguments = args
            }
        }
    }
}
