/*
 * Requests the material list from the material data manager. The constructor stores the common
 * params as MaterialListParams, and invokeLogic defers the getMaterialList call into a
 * ConcurrenceTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;

/**
 * 获取素材列表
 */
public class GetMaterialListLogic extends BaseLogic {

    private MaterialListParams params;

    public GetMaterialListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (MaterialListParams) getCommonParams();
    }
    
    /**
     * Identical to the Messenger constructor except that BaseLogic receives a RemoteCallbackList;
     * both leave params holding the same cast value.
     */
    public GetMaterialListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        params = (MaterialListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MaterialListResponse>(defaultCallBack) {

            @Override
            public Object call() {
        	
        	// params is read from the enclosing instance when call() executes, not when the task
        	// object is built.
        	return AppDataManager.getInstance(context).getMaterialDataManager().getMaterialList(params);
            }
        });

    }

}
