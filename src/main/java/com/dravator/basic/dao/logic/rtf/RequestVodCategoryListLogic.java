/*
 * Calls getVodProgramBase with a ChoiceListParams: either constructor casts the common params, and
 * invokeLogic wraps that call in a ConcurrenceTask on defaultCallBack for fireConcurrenceTask.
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
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;

/**
 * Runs RTFDataManager.getVodProgramBase for the presenter's ChoiceListParams and answers with the
 * VodProgramBaseResult.
 */
public class RequestVodCategoryListLogic extends BaseLogic {

    /**
     * ChoiceListParams is shared with RequestVodNoCategoryListLogic, which sends it to
     * getRecommendList instead.
     */
    private ChoiceListParams params;

    public RequestVodCategoryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // ClassCastException at construction if getCommonParams returns another type; null passes
        // the cast.
        params = (ChoiceListParams) getCommonParams();
    }

    public RequestVodCategoryListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VodProgramBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns whatever getVodProgramBase gives, unchanged.
                return AppDataManager.getInstance(context).getRTFDataManager().getVodProgramBase(params);
            }
        });
    }
}
