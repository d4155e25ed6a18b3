/*
 * Fetches apply records as an ApplyRecordListBean. invokeLogic wraps getApplyRecords(params) in a
 * ConcurrenceTask typed to that bean and gives it to fireConcurrenceTask, with defaultCallBack
 * passed to the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;

public class GetApplyRecordLogic extends BaseLogic {

    /**
     * Filled from getCommonParams once BaseLogic's constructor has returned. A value that is not a
     * GetApplyRecordParams makes construction throw ClassCastException.
     */
    private GetApplyRecordParams params = (GetApplyRecordParams) getCommonParams();

    public GetApplyRecordLogic(Context context, Messenger needNotifyMsgObj, Bundle bundle) {
        super(context, needNotifyMsgObj, bundle);
    }

    public GetApplyRecordLogic(Context context, RemoteCallbackList callBack, Bundle sourceBundle) {
        super(context, callBack, sourceBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ApplyRecordListBean>(defaultCallBack) {
            @Override
            public ApplyRecordListBean call() {
                return AppDataManager.getInstance(context).getSubscribeDataManager().getApplyRecords(params);
            }
        });
    }

}
