/*
 * Connects the list screen to the server. It can register a media id, check whether the user may
 * post, load the user's own list or the full list, fetch user info, and delete entries. Each
 * request method passes its params and a logic class to the inherited request method. Replies come
 * back through handleReply, which picks a branch by comparing the logic class name. That branch
 * then decides between the view's success callback and handleError. Deletion skips that path: it
 * calls the Retrofit service directly, runs on the io scheduler, delivers on the main thread, and
 * is bound to the lifecycle of the presenter's context.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ApiService;
import cn.eltetor.ResultBase;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.LifecycleTransformers;
import io.reactivex.rxjava3.core.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.CanPaiPaiMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;

import java.util.HashMap;

public class PaiListPresenter extends BasePresenter<PaiListWrapper.View> implements PaiListWrapper.Presenter {


    public PaiListPresenter(Context context, PaiListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestMediaId(CommonParams params) {
        request(params, RegisterMediaLogic.class);
    }

    @Override
    public void requestCanPaiPai(CommonParams params) {
        request(params, CanPaiPaiMediaLogic.class);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        if (TextUtils.equals(CanPaiPaiMediaLogic.class.getName(), requestLogic)) {
            //是否可以拍拍
            if (result instanceof BaseResponse){
                // A CanPaiPai reply that is not a BaseResponse fails the instanceof check above,
                // so it is dropped without calling the view.
                BaseResponse baseResponse=(BaseResponse)result;
                // Both 200 and 203 count as success. For example, status 203 still reaches
                // handleCanPaipai, while status 500 goes to handleError with the server's msg
                // text.
                if (baseResponse.status == 200||baseResponse.status==203) {
                    mView.handleCanPaipai((CanPaiPaiResponse) result);
                } else {
                    mView.handleError(baseResponse._success, requestLogic,baseResponse._responseCode, baseResponse.msg);
                }
            }

        }
        else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), requestLogic)) {
            //我的拍列表
            NewsContentResult response = (NewsContentResult) result;
            // The own-list branch and the full-list branch apply the same test: _success, status
            // 200 and a non-null list. A reply with status 200 but a null list is reported as an
            // error, carrying the raw _response text and _responseCode.
            if (response._success && response.status == 200 && response.getList() != null) {
                mView.handlePaiList(response);
            } else {
                mView.handleError(response._success, requestLogic, result._responseCode, response._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), requestLogic)) {
            //全部拍
            NewsContentResult response = (NewsContentResult) result;
            if (response._success && response.status == 200 && response.getList() != null) {
                mView.handlePaiList(response);
            } else {
                mView.handleError(response._success, requestLogic, result._responseCode, response._response);
            }
        } else if (TextUtils.equals(RegisterMediaLogic.class.getName(), requestLogic)) {
            //注册账号
            MediaIdCreateResponse response = (MediaIdCreateResponse) result;
            // Registration checks only the status field; _success is not consulted here, unlike
            // the list branches.
            if (response.status == 200) {
                mView.handleRegisterMediaId(response);
            } else {
                mView.handleError(response._success, requestLogic, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), requestLogic)) {
            // The params object that went out with the request comes back here. Its us value is
            // copied onto the bean when both are non-null.
            UserInfoParams myPaipaiParams = (UserInfoParams) param;
            UserInfoBean response = (UserInfoBean) result;
            if (response != null && myPaipaiParams != null) {
                response.setUs(myPaipaiParams.us);
            }
            // handleUserInfo runs even when the response is null, so the view must handle a null
            // bean.
            mView.handleUserInfo(response);

        }
    }

    @Override
    public void getUserInfoDetail(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    @Override
    public void deleteMyPaiPai(String ids) {
        // A null or empty id string returns early, with no request and no toast.
        if (TextUtils.isEmpty(ids)){
            return;
        }
        // The request map starts from BaseParam's map and then adds the ids entry.
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("ids",ids);
        RetrofitManager.getInstance().createService(ApiService.class)
                .deleteMyPaiPai(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response and an unsuccessful one are handled the same way: a
                        // failure toast is shown and the view is not notified.
                        if (response==null||!response.isSuccess()) {
                            ToastUtils.showShort("删除失败！");
                            return;
                        }
                        ToastUtils.showShort("删除成功！");
                        // The view may already be gone when the reply arrives, so it is checked
                        // for null before handleDelMyPaiPai is called.
                        if (mView!=null){
                            mView.handleDelMyPaiPai();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors only show the failure toast; the view receives
                        // no callback.
                        ToastUtils.showShort("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
