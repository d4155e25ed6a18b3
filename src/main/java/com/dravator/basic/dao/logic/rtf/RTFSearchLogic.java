/*
 * Runs an RTF search through searchChoiceList on the RTF data manager inside a fired concurrence
 * task. RTFSearchParams come from the Bundle, and the result is passed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

public class RTFSearchLogic extends BaseLogic {
    private RTFSearchParams params = (RTFSearchParams) getCommonParams();

    public RTFSearchLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RTFSearchLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        // Declares ChoiceListResult, the same type RequestChoiceListLogic and
        // RequestAllProgramListLogic use, so the three logics share one declared result type.
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().searchChoiceList(params);
            }
        });
    }
}
