/*
 * Fetches the user's comment lists for three views and reports results or errors to the view. Two
 * lists go through the shared request path, each tied to a logic class whose name
 * handleSuccessReply matches to pick the view callback. The third subscribes to CommentApi through
 * RetrofitManager itself. It runs the call on the io scheduler, delivers on the Android main
 * thread and binds the stream to the view's lifecycle, so its replies never pass through
 * handleSuccessReply. Errors from every path end in mView.handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CommentApi;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.MMCommentListLogic;
import com.dravator.basic.dao.logic.user.RequestMyCommentListLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

public class CommentListPresenter extends BasePresenter<CommentListWrapper.View> implements
        CommentListWrapper.Presenter {
    public CommentListPresenter(Context context, CommentListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(
            String requestLogic, T result, P param) {
        // The class name is put first in the comparison, so a null requestLogic just matches no
        // branch.
        if (RequestMyCommentListLogic.class.getName().equals(requestLogic)) {
            mView.handleCommentListResult((CommentListResult) result);
        } else if (MMCommentListLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaCommentListResult((MyMediaComment) result);
        }
    }

    @Override
    public void requestCommentList(MyCommentsParams params) {
        request(params, RequestMyCommentListLogic.class);
    }

    @Override
    public void requestMediaCommentList(CommentListParams params) {
        request(params, MMCommentListLogic.class);
    }

    @Override
    public void requestStraitCircleCommentList(MyCommentsParams params) {
        // Calls the service directly instead of going through a logic class
        RetrofitManager.getInstance().createService(CommentApi.class).getCommentList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<CommentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommentListResponse commentListResponse) {
                        // A reply can arrive and still report failure. In that case it becomes a
                        // view error carrying the server's status and message, with a null
                        // logicName because no logic class is involved.
                        if (commentListResponse.isSuccess()){
                            mView.handleStraitCircleCommentListResult(commentListResponse);
                        }else {
                            mView.handleError(false, null, commentListResponse.status, commentListResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The details of any failure from the stream are dropped: the view gets
                        // error code 0 and a generic localized network error text.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    // Completion needs no action because onNext has already delivered the result.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
