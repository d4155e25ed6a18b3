/*
 * Fetches a program list via the RTF data manager's getFilteredProgramList, called in a fired
 * concurrence task with ProgramListParams cast from the construction Bundle. defaultCallBack gets
 * the result.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

public class RequestAllProgramListLogic extends BaseLogic {
    private ProgramListParams params = (ProgramListParams) getCommonParams();

    public RequestAllProgramListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestAllProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls getFilteredProgramList and is typed as ChoiceListResult rather than a
                // program list type; keep both in step if either changes.
                return AppDataManager.getInstance(context).getRTFDataManager().getFilteredProgramList(params);
            }
        });
    }
}
