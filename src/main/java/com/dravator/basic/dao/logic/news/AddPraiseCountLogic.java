/*
 * Adds a like through AppDataManager.addPraiseCount. The constructors cast the common params to
 * AddPraiseCountParams. invokeLogic submits a ConcurrenceTask, typed to CommonResponse with
 * defaultCallBack, whose call() makes that request.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;

/**
 * 添加点赞
 */
public class AddPraiseCountLogic extends BaseLogic {
    /**
     * Without an access modifier, this field is also visible to other classes in the same package.
     */
    AddPraiseCountParams params;

    public AddPraiseCountLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (AddPraiseCountParams) getCommonParams();

    }
    
    public AddPraiseCountLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        // Throws ClassCastException during construction if the common params are of another type.
        params = (AddPraiseCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // params is read from the enclosing instance when call() runs, not when the task
                // is created.
                return AppDataManager.getInstance(context).addPraiseCount(params);
            }
        });

    }

}
