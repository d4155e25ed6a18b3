/*
 * Fetches EPG data from the RTF data manager's getEpg inside a fired concurrence task. EPGParams
 * are parsed from the Bundle, and an EPGResult-typed reply is sent to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;

public class RequestEPGLogic extends BaseLogic {
    private EPGParams params = (EPGParams) getCommonParams();

    /**
     * The reply path is one Messenger here and a RemoteCallbackList in the next constructor; both
     * hand the Bundle straight to BaseLogic.
     */
    public RequestEPGLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public RequestEPGLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<EPGResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().getEpg(params);
            }
        });
    }
}
