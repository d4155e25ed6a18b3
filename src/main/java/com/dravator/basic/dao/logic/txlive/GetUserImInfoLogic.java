/*
 * Fetches a user's IM info. Construction casts BaseLogic's common params to GetUserImInfoParams,
 * and invokeLogic() fires a ConcurrenceTask on defaultCallBack whose call() passes them to
 * AppDataManager.getUserImInfo and returns its result.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

public class GetUserImInfoLogic extends BaseLogic {
    /**
     * Assigned after BaseLogic's constructor returns, so the cast sees the Bundle given to either
     * constructor. A mismatched type throws ClassCastException from the constructor, and null is
     * forwarded as is.
     */
    private GetUserImInfoParams params = (GetUserImInfoParams) getCommonParams();

    public GetUserImInfoLogic(Context context, Messenger messager, Bundle params) {
        super(context, messager, params);
    }

    public GetUserImInfoLogic(Context context, RemoteCallbackList remotecallbacklist, Bundle params) {
        super(context, remotecallbacklist, params);
    }

    @Override
    public void invokeLogic() {
        // The task captures this logic, so params and context are read when call() runs, not when
        // the task is made.
        fireConcurrenceTask(new ConcurrenceTask<UserImInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result goes out as an Object. The type argument on ConcurrenceTask does not check
                // it.
                return AppDataManager.getInstance(context).getUserImInfo(params);
            }
        });
    }

}
