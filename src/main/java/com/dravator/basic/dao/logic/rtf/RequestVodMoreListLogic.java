/*
 * Calls getVodMoreList with a VodMoreListParams: either constructor casts the common params once,
 * and invokeLogic hands a ConcurrenceTask on defaultCallBack to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

/**
 * Runs RTFDataManager.getVodMoreList for the presenter's VodMoreListParams and answers with the
 * ChoiceListResult.
 */
public class RequestVodMoreListLogic extends BaseLogic {

    /**
     * Assigned only in the constructors and read only inside call.
     */
    private VodMoreListParams params;

    public RequestVodMoreListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException during construction if getCommonParams returns
        // another type.
        params = (VodMoreListParams) getCommonParams();
    }

    public RequestVodMoreListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (VodMoreListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // ChoiceListResult is the task's type argument, the same one RequestVodNoCategoryListLogic
        // uses.
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getVodMoreList(params);
            }
        });
    }
}
