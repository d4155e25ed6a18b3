/*
 * Drives a leader list screen. It loads channel lists by code, pages of leaders filtered by type,
 * the first leader channel and news lists, and delivers each to LeaderWrapper.View. Leader and
 * channel-type requests go straight to WeatherApi via RetrofitManager on an IO thread, with
 * results on the main thread. News goes through the BasePresenter request path and is matched in
 * handleSuccessReply by the RequestNewsListResultLogic class name. requestFirstLeaderChannel turns
 * the first channel's id into an integer channel type for the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelUtil;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import java.util.HashMap;
import java.util.List;

public class LeaderListPresenter extends BasePresenter<LeaderWrapper.View> implements LeaderWrapper.Presenter {
    public LeaderListPresenter(Context context, LeaderWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Only replies tagged with RequestNewsListResultLogic's fully qualified name are handled,
        // and their result is cast to NewsContentResult. Replies from any other logic are ignored.
        if (RequestNewsListResultLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsListResult((NewsContentResult) result);
        }
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // ChannelUtil delivers the result through a callback; the null check skips delivery when
        // mView is null at callback time.
        ChannelUtil.loadChannelList(context, params, (ChannelListResult result) -> {
            if (null != mView) {
                mView.handleChannelListByCode(result);
            }
        });
    }

    @Override
    public void requestLeaderList(int pageNum, int type) {
        BaseListParam params = new BaseListParam();
        params.setPageNum(pageNum);
        // Page size is fixed at 28 items, while pageNum comes from the caller unchanged.
        params.setPageSize(28);
        HashMap map = params.getMap();
        // type is put into the parameter map as a string, so type 2 is sent as "2". The raw
        // HashMap accepts the entry without type checks.
        map.put("type", type + "");
        RetrofitManager.getInstance().createService(WeatherApi.class).getLeaderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<LeaderListResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(LeaderListResult commentListResponse) {
                        // The result goes to the view unchecked. A failure instead yields
                        // handleError with a localized network error string, code 0 and a null
                        // logic name.
                        mView.handleLeaderList(commentListResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestFirstLeaderChannel() {
        RetrofitManager.getInstance().createService(WeatherApi.class).getFirstLeaderChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<LeaderChannelListResult>() {
                    @Override
                    public void onNext(LeaderChannelListResult response) {
                        List<LeaderChannelBean> leaderChannelBeans = response.getList();
                        // An empty or missing channel list is treated like a network failure, so
                        // the view gets the same error it gets from onError.
                        if (leaderChannelBeans == null || leaderChannelBeans.size() == 0) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                            return;
                        }
                        int channelType = 0;
                        String id = leaderChannelBeans.get(0).getId();
                        try {
                            // The first channel's id must be numeric: id "5" yields channel type
                            // 5. A non-numeric or null id throws, the stack trace is printed, and
                            // channelType stays 0, which is still sent to the view.
                            channelType = Integer.parseInt(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.handleChannelType(channelType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestNewsData(NewsContentListParams params) {
        // Hands the params to BasePresenter.request with RequestNewsListResultLogic; the matching
        // reply is the one handleSuccessReply identifies by that class name.
        request(params, RequestNewsListResultLogic.class);
    }
}
