/*
 * Gets the choice list from the RTF data manager's getChoiceList inside a fired concurrence task.
 * It casts ChoiceListParams from the constructor's Bundle and sends the result to defaultCallBack.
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

public class RequestChoiceListLogic extends BaseLogic {
    /**
     * Initialised after BaseLogic's constructor has run, so getCommonParams sees the Bundle
     * already passed up. A non-null result of another type throws ClassCastException.
     */
    private ChoiceListParams params = (ChoiceListParams) getCommonParams();

    public RequestChoiceListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestChoiceListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getChoiceList(params);
            }
        });
    }
}
