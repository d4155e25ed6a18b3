/*
 * Fetches the activity list through the material data manager. Either constructor passes its
 * arguments to BaseLogic and casts the common params to ActivityListParams. invokeLogic then wraps
 * the getActivityList call in a ConcurrenceTask bound to defaultCallBack and hands it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;

/**
 * 获取活动列表
 */
public class GetActivityListLogic extends BaseLogic {

    private ActivityListParams params;

    public GetActivityListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // The cast throws ClassCastException if getCommonParams returns some other type, while a
        // null passes through unchanged to getActivityList.
        params = (ActivityListParams) getCommonParams();
    }
    
    public GetActivityListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        params = (ActivityListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ActivityListResponse>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// call() is declared to return Object, so the compiler does not check this value
        	// against the ActivityListResponse type argument.
        	return AppDataManager.getInstance(context).getMaterialDataManager().getActivityList(params);
            }
        });

    }

}
