/*
 * Fetches an RTF activity: a constructor reads RftActivityParams from the common params, and
 * invokeLogic fires a ConcurrenceTask whose call() asks the RTF data manager for the activity.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;

/**
 * Runs RTFDataManager.getRftActivity for the presenter's RftActivityParams and answers with the
 * RftBaseActivityResult.
 */
public class RftActivityLogic extends BaseLogic {

    /**
     * Held for the lifetime of this logic; both constructors assign it the same way.
     */
    private RftActivityParams params;

    public RftActivityLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RftActivityParams) getCommonParams();
    }

    public RftActivityLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RftActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RftBaseActivityResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is looked up through AppDataManager.getInstance(context) each
                // time call() runs rather than kept in a field.
                return AppDataManager.getInstance(context).getRTFDataManager().getRftActivity(params);
            }
        });
    }
}
