/*
 * Adds points through AppDataManager.addIntegral. The constructors store the common params in
 * integralParams as AddIntegralParam. invokeLogic wraps the call in a ConcurrenceTask typed to
 * AddIntegralResponse that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

/**
 * 添加积分
 */
public class AddIntegralResultLogic extends BaseLogic {

    /**
     * Assigned once by whichever constructor runs, and read only inside call().
     */
    private AddIntegralParam integralParams;

    public AddIntegralResultLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        integralParams = (AddIntegralParam) getCommonParams();
    }
    
    public AddIntegralResultLogic(Context context,RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        // The cast throws ClassCastException for any other params class; a null is stored
        // unchanged.
        integralParams = (AddIntegralParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AddIntegralResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Returns Object, so the compiler does not check this value against
                // AddIntegralResponse.
                return AppDataManager.getInstance(context).addIntegral(integralParams);
            }
        });

    }
}
