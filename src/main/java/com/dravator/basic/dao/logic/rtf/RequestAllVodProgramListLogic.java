/*
 * Retrieves a vod program list from the RTF data manager's getVodProgramList inside a fired
 * concurrence task. VodProgramListParams come from the Bundle, and the result goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

public class RequestAllVodProgramListLogic extends BaseLogic {
    private VodProgramListParams params = (VodProgramListParams) getCommonParams();

    public RequestAllVodProgramListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestAllVodProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        // VodProgramListResult is its own result type, unlike RequestAllProgramListLogic, which
        // reuses ChoiceListResult. call returns Object, so the match to getVodProgramList is
        // unchecked.
        fireConcurrenceTask(new ConcurrenceTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getVodProgramList(params);
            }
        });
    }
}
