/*
 * Loads the details of one live stream. GetLiveDetailParams are cast from BaseLogic's common
 * params during construction, and invokeLogic() fires a ConcurrenceTask with defaultCallBack whose
 * call() forwards that object to AppDataManager.getLiveDetail.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;

public class GetLiveDetailLogic extends BaseLogic {
    /**
     * Field initializers run after super(...) returns, so getCommonParams() is read once
     * BaseLogic's constructor is done. Another params type throws ClassCastException here.
     */
    private GetLiveDetailParams params = (GetLiveDetailParams) getCommonParams();

    public GetLiveDetailLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public GetLiveDetailLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // The anonymous task reads params and context from the enclosing logic when call() runs.
        fireConcurrenceTask(new ConcurrenceTask<LiveDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The result goes out as an Object. The type argument on ConcurrenceTask does not check
                // it.
                return AppDataManager.getInstance(context).getLiveDetail(params);
            }
        });
    }

}
