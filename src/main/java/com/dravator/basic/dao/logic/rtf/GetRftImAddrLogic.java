/*
 * Gets an im address from the RTF data manager's getLiveImAddr, running it in a fired concurrence
 * task. LiveImAddrParams are taken from the Bundle, and the ALImAddrResponse-typed reply is handed
 * to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

/**
 * @describe 获取im地址的调度
 */

public class GetRftImAddrLogic extends BaseLogic {

    /**
     * Package-private, unlike the params fields of most sibling logics, so other classes in this
     * package can read or replace it before invokeLogic runs.
     */
    LiveImAddrParams params = (LiveImAddrParams) getCommonParams();

    public GetRftImAddrLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public GetRftImAddrLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ALImAddrResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getLiveImAddr(params);
            }
        });
    }
}
