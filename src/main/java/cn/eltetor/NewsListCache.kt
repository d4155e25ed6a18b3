package cn.eltetor

import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * The news list a detail page was opened from, kept for the detail page to page through (too big
 * for the intent).
 */
object NewsListCache {

    @JvmStatic
    var list: List<NewsItemBean>? = null

    fun setNewsList(newsList: List<NewsItemBean>?) {
        list = newsList
    }
}
