package cn.eltetor

import android.content.Context
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.AddCommentResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Posts a comment on a news item off the main thread and hands the portal's answer to the
 * caller on the main thread.
 */
object NormalCommentSubmitter {

    fun submit(context: Context, params: AddCommentParams, onResult: (AddCommentResponse) -> Unit) {
        val appContext = context.applicationContext
        Observable.fromCallable { AppDataManager.getInstance(appContext).addComment(params) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { Logger2.log("comment failed: $it") })
    }
}
