/*
 * Receives the news result from loadRecommendData's request and hands at most ten items to
 * StackCardsMainUtil, which adds the entry view to the given layout. A null or empty list adds
 * nothing, and errors are only printed.
 */
package com.dravator.basic.main.utils

import android.widget.RelativeLayout
import cn.eltetor.BaseObserver
import io.reactivex.rxjava3.disposables.Disposable
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsObserver(private val parentView: RelativeLayout) :
    BaseObserver<NewsContentResult>() {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(newsContentResult: NewsContentResult) {
        val newsBeanList: List<NewsItemBean>? = newsContentResult.list
        if (newsBeanList.isNullOrEmpty()) return

        // A list of 15 items is cut to its first 10; a list of exactly 10 passes unchanged.
        if (newsBeanList.size > 10) {
            StackCardsMainUtil.addSpecialRecommendView(parentView, newsBeanList.take(10))
        } else {
            StackCardsMainUtil.addSpecialRecommendView(parentView, newsBeanList)
        }

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {}

}
