/*
 * Submits a comment, first screening its text for sensitive words when the app's extended config
 * asks for it. For a flag of "1" or "2", submitComment sends the text to checkContent, and
 * ContentCheckObserver decides on the main thread whether to post, ask through a dialog, or
 * refuse; any other flag goes straight to postComment. postComment picks one of two endpoints by
 * params.isPost, and the result observers pass the response to the caller's callback. The callback
 * is not called when posting is refused or the dialog is cancelled.
 */
package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.content.Context
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.R
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.AddCommentResponse
import com.dravator.basic.dao.model.response.news.ContentCheckResponse

object AddCommentUtils {

    /**
     * 根据应用配置进行敏感词判断以及是否需要动态评论逻辑
     * @param params [AddCommentParams]
     */
    fun submitComment(
        context: Context,
        params: AddCommentParams,
        function: ((response: AddCommentResponse) -> Unit) = {}
    ) {
        // A missing extended config gives an empty string, which matches neither "1" nor "2" and
        // so skips the check.
        val sensitiveState = AppThemeInstance.getInstance().extendConfigInfo?.sensitiveState ?: ""
        if (sensitiveState == "1" || sensitiveState == "2") {
            // 敏感词检测: 1 含敏感词时弹窗确认后发布; 2 含敏感词时不允许发布
            val params2 = params.mapNotNull
            // The check request reuses the comment's parameter map and adds the text under the
            // content key.
            params2["content"] = params.txt
            RetrofitManager.getInstance().retrofit
                .create(CityApiService::class.java)
                .checkContent(params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContentCheckObserver(params, function, sensitiveState, context))
        } else {
            postComment(params, function)
        }
    }

    private class ContentCheckObserver(
        private val params: AddCommentParams,
        private val function: (AddCommentResponse) -> Unit,
        private val sensitiveState: String,
        private val context: Context,
    ) : BaseObserver<ContentCheckResponse>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: ContentCheckResponse) {
            // Only a successful check with at least one flagged word blocks direct posting; a
            // failed check or an empty list posts as normal.
            if (response.isSuccess && !response.list.isNullOrEmpty()) {
                if (sensitiveState == "1") {
                    // The dialog needs an Activity, so with state "1" the context given to
                    // submitComment must be one, or this cast throws.
                    CommonDialog.CommonDialogBuilder(context as Activity)
                        .setContentMargins(
                            DensityUtils3.dpToPx(10F),
                            DensityUtils3.dpToPx(25F),
                            DensityUtils3.dpToPx(10F),
                            DensityUtils3.dpToPx(25F)
                        )
                        .setContent("评论内容中含有敏感词，确认发布？")
                        .setCancelText("取消")
                        .setCancelTextSize(16)
                        .setCancelTextColorRes(R.color.black_40)
                        .setConfirmText("确认")
                        .setConfirmTextSize(16)
                        .setConfirmTextColorRes(R.color.color_theme_blue)
                        .setCancelable4(false)
                        .setCanceledOnTouchOutside(false)
                        .setListener(SensitiveWordsDialogListener(response, params, function))
                        .build().showDialog()
                } else {
                    // With state "2" the comment is dropped after the toast and the callback is
                    // never invoked.
                    ToastUtils2.showMessage("评论内容中含有敏感词，不允许发布")
                }
            } else {
                postComment(params, function)
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // A failed check does not stop the comment; it is posted unchecked.
            postComment(params, function)
        }

        override fun onComplete() {}

        private class SensitiveWordsDialogListener(
            private val response: ContentCheckResponse,
            private val params: AddCommentParams,
            private val function: (AddCommentResponse) -> Unit,
        ) : CommonDialog.CommonDialogListener {
            override fun onConfirm() {
                var sWords = ""
                for (s in response.list) {
                    sWords += "$s,"
                }
                // Trims the trailing comma, e.g. ["a","b"] builds "a,b," and becomes "a,b"; onNext
                // already ensured the list is non-empty, so the end index is not negative.
                sWords = sWords.substring(0, sWords.length - 1)
                params.words = sWords
                postComment(params, function)
            }

            override fun onCancel() {}

            override fun onInputChanged(txt: String?) {}
        }
    }

    /**
     * Posts without any sensitive-word check; both submitComment and the check paths end here.
     */
    fun postComment(
        params: AddCommentParams,
        function: ((AddCommentResponse) -> Unit) = {}
    ) {
        if (params.isPost) {
            // The isPost path sends to addContentCommentAlt with type set to "1"; the other path
            // sends the map unchanged to addCommentRaw.
            val postParams = params.mapNotNull.also { it["type"] = "1" }
            RetrofitManager.getInstance().retrofit
                .create(CityApiService::class.java)
                .addContentCommentAlt(postParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PostCommentObserver(function))
        } else {
            RetrofitManager.getInstance().retrofit
                .create(CityApiService::class.java)
                .addCommentRaw(params.mapNotNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentListObserver(function))
        }
    }

    private class PostCommentObserver(
        private val function: (AddCommentResponse) -> Unit
    ) : BaseObserver<AddCommentResponse>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: AddCommentResponse) {
            function(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // On failure the callback still runs, with a freshly constructed AddCommentResponse
            // instead of server data.
            function(AddCommentResponse())
        }

        override fun onComplete() {}
    }

    private class CommentListObserver(
        private val function: (AddCommentResponse) -> Unit
    ) : BaseObserver<AddCommentResponse>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: AddCommentResponse) {
            function(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            function(AddCommentResponse())
        }

        override fun onComplete() {}
    }
}
