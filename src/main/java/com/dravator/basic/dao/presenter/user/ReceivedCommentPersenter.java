/*
 * Loads comments the user received from three sources. The news and media lists go through the
 * inherited request helper and come back through handleSuccessReply, keyed by logic class name.
 * The strait-circle list is fetched directly with Retrofit and answered from its own observer.
 * Both paths end in view callbacks, and failures from either reach the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CommentApi;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.user.MediaReceivedCommentLogic;
import com.dravator.basic.dao.logic.user.NewsReceivedCommentLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

public class ReceivedCommentPersenter extends BasePresenter<ReceivedCommentWrapper.View> implements ReceivedCommentWrapper.Presenter {


    public ReceivedCommentPersenter(Context context, ReceivedCommentWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Errors from the two logic-based requests arrive here with their requestLogic. The direct
        // strait-circle call reports to the view itself with a null requestLogic instead.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // News replies must be CommentListResult and media replies MediaCommentListResponse, or
        // ClassCastException is thrown. An unmatched requestLogic yields no callback.
        if (NewsReceivedCommentLogic.class.getName().equals(requestLogic)) {
            mView.handleReceivedCommentList((CommentListResult) response);
        } else if (MediaReceivedCommentLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaReceivedCommentList((MediaCommentListResponse) response);
        }
    }

    @Override
    public void requestMediaReceivedCommentList(MyCommentsParams params) {
       // Both logic-based lists take MyCommentsParams; only the logic class chooses which list is
       // loaded and which callback receives it.
       request(params, MediaReceivedCommentLogic.class);
    }

    @Override
    public void requestReceivedCommentList(MyCommentsParams params) {
        request(params, NewsReceivedCommentLogic.class);
    }

    @Override
    public void requestStraitCircleReceivedCommentList(MyCommentsParams params) {
        // Runs the request on the io scheduler, delivers on the main thread and ties the
        // subscription to the view's lifecycle. params.getMap() supplies the query fields.
        RetrofitManager.getInstance()
                .createService(CommentApi.class)
                .straitCircleReceivedCommentList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<CommentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListResponse commentListResponse) {
                        // A delivered response with a failure flag becomes a view error using the
                        // server's status and msg, with requestLogic set to null.
                        if (commentListResponse.isSuccess()) {
                            mView.handleStraitCircleCommentListResult(commentListResponse);
                        } else {
                            mView.handleError(false, null, commentListResponse.status, commentListResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures report code 0 with the localized network error
                        // text; the throwable itself is not passed on.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }
                });
    }
}
