package cn.eltetor

import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * The list of videos a full-screen video page opens on, handed over while the page starts (a
 * list can be too large for the intent): a copy, which the page may change.
 */
object VideoListCache {

    var items: List<NewsItemBean> = emptyList()
        private set

    fun setList(list: List<NewsItemBean>?) {
        items = ArrayList(list ?: emptyList())
    }
}
