/*
 * Lists topics one page at a time, filtered by searchKey when one is set. onCreateView injects the
 * key, creates the presenter and asks for page 1. handleTopicResult and handleError answer the
 * request, and pulling to refresh or loading more starts the next one. Every request goes through
 * requestTopics, which reads the shared pageNum. pageNum moves forward only after a full page
 * arrives, so a retry or a load-more after a short page or an error asks for the same page again.
 */
package com.dravator.basic.news.Topic

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.eltetor.MediaFragmentBase
import cn.eltetor.NumberFormatUtils
import cn.eltetor.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.news.TopicListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.presenter.news.TopicFragmentPresenter
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.databinding.ActivityTopicListBinding
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

/**
 * The topic tab of the search pages: the topics whose titles match the search key, page by page;
 * a topic opens its detail as any news item does.
 */
@Route(path = "/news/topicFragment")
class TopicFragment : MediaFragmentBase(), TopicFragmentWrapper.View {

    lateinit var binding: ActivityTopicListBinding
    lateinit var adapter: BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder>
    private var presenter: TopicFragmentWrapper.Presenter? = null
    /**
     * Next page to request. It starts at 1, goes up only after a full page of pageSize rows, and a
     * refresh sets it back to 1.
     */
    private var pageNum = 1
    private val pageSize = 20

    @Autowired
    @JvmField
    var searchKey: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityTopicListBinding.inflate(inflater, container, false)
        // Injection has to happen before requestTopics below, so that the first request already
        // carries the search key.
        ARouter.getInstance().inject(this)
        presenter = TopicFragmentPresenter(context, this)
        initRecyclerView()
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        // Tapping the empty or error layout repeats the request for the current pageNum.
        binding.emptyView.setOnLayoutClickListener { requestTopics() }
        requestTopics()
        return binding.root
    }

    private fun initRecyclerView() {
        adapter = TopicListAdapter(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = LRecyclerViewAdapter(adapter)
        // A refresh also clears the no-more flag, so loading more works again after an earlier
        // short page.
        binding.recyclerview.setOnRefreshListener {
            pageNum = 1
            binding.recyclerview.setNoMore(false)
            requestTopics()
        }
        binding.recyclerview.setOnLoadMoreListener { requestTopics() }
        adapter.setItemClickListener { _, item, _ -> RouteNavigator.openNewsItem(context, item) }
    }

    private fun requestTopics() {
        val params = TopicListParams()
        params.pageNum = pageNum
        params.pageSize = pageSize
        // With a null or empty key no keyword is set, and the request is left unfiltered.
        if (!TextUtils.isEmpty(searchKey)) {
            params.keyword = searchKey
        }
        presenter?.requestTopicResult(params)
    }

    override fun handleTopicResult(result: TopicDetailJsonResponse) {
        binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        binding.recyclerview.refreshComplete(pageSize)
        val list = result.contentList
        // Page 1 replaces the list, later pages are added to it.
        adapter.updateItems(pageNum == 1, list ?: ArrayList())
        // With pageSize 20, a page of 20 rows moves pageNum from 1 to 2, while a page of 13 rows,
        // or an empty or missing list, marks the end and leaves pageNum where it is.
        if (list.isNullOrEmpty() || list.size < pageSize) {
            binding.recyclerview.setNoMore(true)
        } else {
            pageNum++
        }
        // An empty result shows the empty layout with type 9 when there is no search key and type
        // 7 when there is one.
        if (adapter.itemCount == 0) {
            binding.emptyView.setErrorType(if (TextUtils.isEmpty(searchKey)) 9 else 7)
        }
    }

    /**
     * No control in this fragment reacts to follow results, so both follow callbacks are left
     * empty.
     */
    override fun handleAddFollowSubscribe(result: CommonResponse, param: FollowMediaParams) {
    }

    override fun handleCancelFollowSubscribe(result: CommonResponse, param: FollowMediaParams) {
    }

    /**
     * Rows that have already loaded stay visible after an error. Only an empty list switches to
     * the request-error state. pageNum is unchanged, so a retry asks for the same page.
     */
    override fun handleError(isLogEvent: Boolean, apiName: String?, errorType: Int, message: String?) {
        binding.recyclerview.refreshComplete(pageSize)
        if (adapter.itemCount > 0) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        } else {
            binding.emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        }
    }

    override fun setPresenter(presenter: TopicFragmentWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun onBackPressed(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Once the presenter is cleared, any later requestTopics call does nothing.
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /** One row per topic: its title. */
    private class TopicListAdapter(fragment: TopicFragment) :
        BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder>(fragment.context) {

        override fun getLayoutId(viewType: Int): Int = R.layout.news_item_no_pic

        /**
         * Every row uses the single view type 0 and the no-picture news layout.
         */
        override fun getItemType(position: Int): Int = 0

        override fun bindItem(holder: XYBaseViewHolder, position: Int, item: NewsItemBean?) {
            if (item != null) {
                holder.setText(R.id.tv_news_title, NumberFormatUtils.formatTitle(item.title))
            }
        }
    }
}
