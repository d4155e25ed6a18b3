/*
 * Queries the praise count of a live. The constructors take LivePraiseCountParams from
 * getCommonParams, and invokeLogic passes fireConcurrenceTask a task whose call hands them to
 * AppDataManager.getLivePraiseCount.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;

/**
 * 点赞次数查询
 */
public class PraiseCountLogic extends BaseLogic {
    LivePraiseCountParams params;

    public PraiseCountLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        params = (LivePraiseCountParams) this.getCommonParams();
    }

    public PraiseCountLogic(Context context, RemoteCallbackList defaultCallBack, Bundle request) {
        // The defaultCallBack here is the argument passed to super. invokeLogic reads the
        // inherited member, not this parameter.
        super(context, defaultCallBack, request);
        params = (LivePraiseCountParams) this.getCommonParams();
    }

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<LivePraiseCountResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is returned as Object, so it is not checked against the
                // LivePraiseCountResult type argument.
                return AppDataManager.getInstance(context).getLivePraiseCount(params);
            }
        });
    }
}
