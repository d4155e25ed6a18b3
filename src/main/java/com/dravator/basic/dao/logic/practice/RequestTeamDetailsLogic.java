/*
 * Fetches team details from the practice data manager, keyed by PracticeDetailsParams, and
 * delivers the getTeam result to defaultCallBack through a task passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.TeamBean;

public class RequestTeamDetailsLogic extends BaseLogic {
    private PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    /**
     * The two entry points differ only in how replies go back: one Messenger here, or a
     * RemoteCallbackList below. Both pass the Bundle to BaseLogic before params is cast.
     */
    public RequestTeamDetailsLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestTeamDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<TeamBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getPracticeDataManager().getTeam(params);
            }
        });
    }
}
