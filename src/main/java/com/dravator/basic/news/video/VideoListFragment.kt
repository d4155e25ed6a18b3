/*
 * Shows a paged list of video news, optionally filtered by a search keyword taken from the route
 * arguments. initRecyclerView injects the keyword and creates the presenter and request params.
 * loadData, onRefresh and loadMore all go through loadVideoList, which fills those params and asks
 * the presenter for a page. Results come back through handleVideoNewsList or handleError. pageNum
 * is shared state: refresh resets it to 1 and each non-empty page advances it.
 */
package com.dravator.basic.news.video

import android.text.TextUtils
import android.view.View
import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.news.VideoNewsParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsVideoListResult
import com.dravator.basic.dao.presenter.news.VideoListPresenter
import com.dravator.basic.dao.wrapper.news.VideoListWrapper

@Route(path = "/news/videoFragment")
class VideoListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), VideoListWrapper.View {

    @JvmField
    var presenter: VideoListWrapper.Presenter? = null
    /**
     * Created once in initRecyclerView and reused for every request, so keyword and paging fields
     * carry over between calls.
     */
    lateinit var newsParams: VideoNewsParams
    lateinit var newsListAdapter: NewsListAdapter

    /**
     * Set by the generated injector from the "searchKey" argument; null or empty means an
     * unfiltered list.
     */
    @JvmField
    @Autowired
    var keyword: String? = null

    private fun loadVideoList() {
        // The literal string "null" counts as no keyword, and no keyword leaves any value already
        // in newsParams unchanged.
        if (!TextUtils.isEmpty(keyword) && keyword != "null") {
            newsParams.keyword = keyword
        }
        newsParams.pageNum = pageNum
        newsParams.pageSize = pageSize
        // Needs the presenter from initRecyclerView or setPresenter; onDestroy sets it back to
        // null.
        presenter!!.requestVideoNewsList(newsParams)
    }

    override fun createAdapter(): BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
        newsListAdapter = NewsListAdapter(context)
        newsListAdapter.setListStyle(101)
        return newsListAdapter
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // loadVideoList relies on the keyword, presenter and newsParams set up here.
        ARouter.getInstance().inject(this)
        presenter = VideoListPresenter(context, this)
        newsParams = VideoNewsParams()
    }

    override fun loadMore() {
        loadVideoList()
    }

    override fun handleError(isRefresh: Boolean, requestName: String?, errcode: Int, errormsg: String?) {
        // Hides the empty layout, then passes only the code and message to the base handler;
        // isRefresh and requestName are dropped.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        super<BaseLRecyclerViewFragment>.handleError(errcode, errormsg)
    }

    override fun handleVideoNewsList(result: NewsVideoListResult) {
        recyclerView.refreshComplete(pageSize)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        val list = result.list
        val itemBeans = ArrayList<NewsItemBean>()
        if (list.isNullOrEmpty()) {
            recyclerView.setNoMore(true)
        } else {
            for (articleBean in list) {
                // Each article is wrapped in a NewsItemBean with contentType 4 and the article's
                // id.
                val newsItemBean = NewsItemBean().apply {
                    this.articleBean = articleBean
                    id = articleBean.id
                    contentType = 4
                }
                itemBeans.add(newsItemBean)
            }
            // With pageSize 20, a page of 12 items ends paging, while a full page of 20 leaves
            // more loading enabled.
            recyclerView.setNoMore(list.size < pageSize)
        }
        // The first argument is true only while loading page 1.
        adapter.updateItems(pageNum == 1, itemBeans)
        // Only a non-empty page advances pageNum, so after an empty page the next load asks for
        // the same page again.
        if (!itemBeans.isNullOrEmpty()) {
            pageNum += 1
        }
        if (adapter.itemCount == 0) {
            // When the list shows nothing, a blank keyword means no data at all and a keyword
            // means the search found nothing.
            if (TextUtils.isEmpty(keyword)) {
                // empty
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                // no result
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
            }
        }
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
        val newsItemBean = item as NewsItemBean
        RouteNavigator.openNewsItem(context, newsItemBean)
    }

    override fun loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadVideoList()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed and cleared once; a second onDestroy skips this block.
        presenter?.run {
            destroy()
            presenter = null
        }
    }

    override fun onRefresh() {
        pageNum = 1
        loadVideoList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes hidden, all videos are released unless AppStateChecker reports
        // a floating window showing.
        if (!userVisibleHint) {
            if (!AppStateChecker.isFloatWindowShowing()) {
                AudioPlayerManager.releaseAllVideos()
            }
        }
    }

    override fun setPresenter(presenter: VideoListWrapper.Presenter) {
        this.presenter = presenter
    }
}
