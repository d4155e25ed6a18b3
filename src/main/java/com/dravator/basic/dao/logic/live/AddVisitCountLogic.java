/*
 * Reports a visit to the news data manager. The constructors read AddVisitCountParams through
 * getCommonParams, and invokeLogic passes fireConcurrenceTask a task that hands them to
 * addVisitCount.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;

/**
 * 增加点击次数
 */
public class AddVisitCountLogic extends BaseLogic {
    AddVisitCountParams params;

    public AddVisitCountLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        params = (AddVisitCountParams) this.getCommonParams();
    }

    public AddVisitCountLogic(Context context, RemoteCallbackList defaultCallBack, Bundle request) {
        // This argument named defaultCallBack only reaches super. The defaultCallBack used in
        // invokeLogic is the inherited member, not this parameter.
        super(context, defaultCallBack, request);
        params = (AddVisitCountParams) this.getCommonParams();
    }


    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result type is the shared CommonResponse rather than a dedicated response
                // class.
                return AppDataManager.getInstance(context).getNewsDataManager().addVisitCount(params);
            }
        });
    }
}
