/*
 * Sends VodIdParams to the RTF data manager's setVodId inside a fired concurrence task and passes
 * the result, typed CommonResponse, to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.VodIdParams;

public class AddPlayCountLogic extends BaseLogic {
    /**
     * Filled after BaseLogic's constructor has processed the Bundle, so a wrong non-null type
     * fails the constructor with ClassCastException before invokeLogic can ever run.
     */
    private VodIdParams params = (VodIdParams) getCommonParams();

    public AddPlayCountLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public AddPlayCountLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().setVodId(params);
            }
        });
    }
}
