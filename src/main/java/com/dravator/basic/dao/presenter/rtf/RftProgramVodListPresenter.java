/*
 * Serves a VOD program list screen. The program list and snippet list go through the logic-based
 * request path and come back to handleSuccessReply, routed by logic class name. Adding a comment,
 * loading detail, listing comments and deleting a comment call VodProgramService directly. Each of
 * those subscribes on the io scheduler, observes on the Android main thread and binds to the
 * view's lifecycle. Their results reach the view through their own observers, with different error
 * handling in each: reported, turned into null, or only printed.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.ToastUtils2;
import cn.eltetor.VodProgramService;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import java.util.HashMap;

public class RftProgramVodListPresenter extends BasePresenter<RftProgramVodListWrapper.View> implements RftProgramVodListWrapper.Presenter {
    public RftProgramVodListPresenter(Context context, RftProgramVodListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Both list kinds are cast to VodProgramListResult. Only the view callback tells a program
        // list from a snippet list.
        if (RequestVodProgramListLogic.class.getName().equals(requestLogic)) {
            mView.handleVodProgramList((VodProgramListResult) result);
        } else if (RequestVodProgramSnippetListLogic.class.getName().equals(requestLogic)) {
            mView.handleVodProgramSnippetList((VodProgramListResult) result);
        }
    }

    @Override
    public void requestVodProgramList(VodProgramListParams params) {
        request(params, RequestVodProgramListLogic.class);
    }

    @Override
    public void requestVodProgramSnippetList(VodSnippetListParams params) {
        request(params, RequestVodProgramSnippetListLogic.class);
    }

    //添加评论
    @Override
    public void requestAddProgramComment(RftProgramAddCommentParams params) {
        //do net request
        RetrofitManager.getInstance().createService(VodProgramService.class).addVodComment(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<BaseResponse>() {
                    // The comment params' getMap() result is posted as is to addVodComment. The
                    // presenter adds no fields of its own.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Any non-null response is handed to the view whatever its success flag,
                        // so the view must check isSuccess itself. A null response is dropped.
                        if (baseResponse!=null) {
                            mView.handleAddProgramComment(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures reach handleError with success false, code -1 and the exception
                        // message. The logic name is the literal string
                        // "requestAddProgramComment", not a logic class name, so view code that
                        // switches on class names will not match it.
                        mView.handleError(false, "requestAddProgramComment", -1, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //点点点播放详情
    @Override
    public void requestVodAndSnippetDetail(VodIdParams params) {
        //do net request
        RetrofitManager.getInstance().createService(VodProgramService.class).getVodInfo(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<VodProgramBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VodProgramBean baseResponse) {
                        // The emitted bean is passed to the view without a null check.
                        mView.handleVodSnippetData(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is signalled by passing null to the same callback and dropping
                        // the exception. handleVodSnippetData must therefore treat null as a
                        // failed load.
                        mView.handleVodSnippetData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 视频点播每个栏目的评论列表
     * @param params
     */
    @Override
    public void requestVodProgramCommentList(BaseListParam params) {
        // This call uses getMapNotNull, where the other calls use getMap.
        RetrofitManager.getInstance().createService(VodProgramService.class).getVodCommentList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<RftProgramCommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RftProgramCommentResult result) {
                        // The result goes straight to the view with no null or success check.
                        mView.handleVodProgramCommentList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed. A view waiting for the comment list gets no
                        // callback, so it cannot rely on one to end a loading state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * del vod comment
     * @param id
     * @param position
     */
    @Override
    public void deleteVodProgramComment(String id, int position) {
        // Same steps as the chat comment delete, but against deleteMyComment. Only the id goes
        // into the map, and position stays local for the view callback.
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("id", id);
        //do delete
        RetrofitManager.getInstance().createService(VodProgramService.class).deleteMyComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response is ignored. On success the view drops the row at
                        // position and a success toast shows. Otherwise the server's msg is
                        // toasted.
                        if (baseResponse!=null) {
                            if (baseResponse.isSuccess()) {
                                mView.handleDelVodProgramComment(position);
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the view is not told and the comment stays in
                        // its list.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
