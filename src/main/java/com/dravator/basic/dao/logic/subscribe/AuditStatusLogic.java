/*
 * Queries audit status. A CommonParams cast from getCommonParams() at construction is passed by a
 * ConcurrenceTask's call() to getAuditStatus on the subscribe data manager. invokeLogic submits
 * the task, typed for AuditStatusBean, with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;

/**
 * 查询审核状态接口
 */
public class AuditStatusLogic extends BaseLogic {

    /**
     * CommonParams here is the class from the subscribe params package, not from
     * com.dravator.basic.common.base.
     */
    private CommonParams params;

    public AuditStatusLogic(Context context, Messenger messge, Bundle bundle) {
        super(context, messge, bundle);
        params = (CommonParams) getCommonParams();
    }

    public AuditStatusLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<AuditStatusBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The result passes straight back from call().
                return AppDataManager.getInstance(context).getSubscribeDataManager().getAuditStatus(params);
            }
        });

    }
}
