/*
 * Reports one read of a content item to the server as a fire-and-forget request. addReadCount
 * builds a service through RetrofitManager, sends the parameters as a map on an IO thread and
 * delivers the result on the Android main thread to ReadCountObserver, which ignores success and
 * only prints errors.
 */
package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.Response

import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.news.AddReadCountParams

object ReadCountReporter {

    fun addReadCount(id: String?, contentType: String?) = when {
        // A null or empty id or type sends nothing.
        id.isNullOrEmpty() || contentType.isNullOrEmpty() -> Unit
        else -> RetrofitManager.getInstance()
            .createService(CityApiService::class.java)
            .addReadCountByLog(AddReadCountParams(id, contentType).map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReadCountObserver())
    }

    class ReadCountObserver : Observer<Response<Void>> {

        override fun onNext(t: Response<Void>) = Unit

        override fun onComplete() = Unit

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onSubscribe(d: Disposable) = Unit
    }
}
