/*
 * Runs a program chat view. It loads message history, loads newer messages and adds comments
 * through the logic-based request path. Replies are routed by logic class name in
 * handleSuccessReply. Deleting a comment instead calls the Retrofit service directly on the io
 * scheduler, observes on the Android main thread and binds to the view's lifecycle. That result is
 * handled in its own observer, never through handleSuccessReply or handleError.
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
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;

import java.util.HashMap;

public class RftChatPresenter extends BasePresenter<RftChatListWrapper.View> implements RftChatListWrapper.Presenter {
    public RftChatPresenter(Context context, RftChatListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestMessageList(MessageListParams params) {
        // Message-list params are tagged with RequestProgramHistoryLogic. The reply therefore
        // lands in the history branch and goes to handleMessageList.
        request(params,RequestProgramHistoryLogic.class);
    }

    @Override
    public void requestNewMessageList(NewMessageListParams params) {
       request(params, RequestNewMessageListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
            mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

            // Both message-list branches cast to MessageListResult. The view tells a full load
            // from newer messages only by whether handleNewMessageList or handleMessageList fires.
            if (RequestNewMessageListLogic.class.getName().equals(requestLogic)){
                mView.handleNewMessageList((MessageListResult) result);
            }else if (RequestProgramHistoryLogic.class.getName().equals(requestLogic)){
                mView.handleMessageList((MessageListResult) result);
            }else if (AddRTFCommentLogic.class.getName().equals(requestLogic)){
                // Comment-add replies are cast to CommonResponse, so AddRTFCommentLogic must
                // produce that type.
                mView.handleAddRTFComment((CommonResponse) result);
            }

    }

    @Override
    public void addRTFComment(AddRTFCommandParams params) {
        request(params,AddRTFCommentLogic.class);
    }

    @Override
    public void delRFTComment(String id, int position) {
        // Only the id is put into the BaseParam map. position is never sent to the server; it is
        // captured so the observer can tell the view which row to remove.
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("id", id);
        //do delete
        RetrofitManager.getInstance().createService(VodProgramService.class).deleteMyRftComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response is ignored. On success the view removes the row at
                        // position and a success toast shows. Otherwise the server's msg is
                        // toasted and the row stays.
                        if (baseResponse!=null) {
                            if (baseResponse.isSuccess()) {
                                mView.handleDelRTFComment(position);
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only printed; the view gets no callback, so no row
                        // is removed and no toast shows.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
