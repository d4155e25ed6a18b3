/*
 * Calls getRecommendList with a ChoiceListParams: a constructor casts the common params, and
 * invokeLogic wraps the call in a ConcurrenceTask bound to defaultCallBack and gives it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

/**
 * Runs RTFDataManager.getRecommendList for the presenter's ChoiceListParams and answers with the
 * ChoiceListResult.
 */
public class RequestVodNoCategoryListLogic extends BaseLogic {

    private ChoiceListParams params;

    public RequestVodNoCategoryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A different params type fails here with ClassCastException; a null params reaches
        // getRecommendList as null.
        params = (ChoiceListParams) getCommonParams();
    }

    public RequestVodNoCategoryListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager and params are both read each time call runs.
                return AppDataManager.getInstance(context).getRTFDataManager().getRecommendList(params);
            }
        });
    }
}
