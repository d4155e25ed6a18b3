/*
 * Posts AddRTFCommandParams to the RTF data manager's addRtfCommand within a fired concurrence
 * task and reports the CommonResponse-typed outcome through defaultCallBack.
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
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;

public class AddRTFCommentLogic extends BaseLogic {
    private AddRTFCommandParams params = (AddRTFCommandParams) getCommonParams();

    public AddRTFCommentLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }

    public AddRTFCommentLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }

    @Override
    public void invokeLogic() {
        // Shares CommonResponse with AddPlayCountLogic. The call result is returned as Object, so
        // the type argument stays unchecked against what addRtfCommand really gives back.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getRTFDataManager().addRtfCommand(params);
            }
        });
    }
}
