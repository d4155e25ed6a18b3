/*
 * Loads integral rule data. The constructors store the params from getCommonParams, and
 * invokeLogic passes fireConcurrenceTask a task whose call asks the cache manager for the rules
 * with those params.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

public class IntegralRuleLogic extends BaseLogic {
    private IntegralRuleParams ruleParams;


    public IntegralRuleLogic(Context context, Messenger reply, Bundle request) {
        super(context, reply, request);
        // The cast follows super, so the inherited params exist by now. Any other params type
        // fails here with ClassCastException.
        ruleParams = (IntegralRuleParams)this.getCommonParams();;
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList callBackList, Bundle request) {
        super(context, callBackList, request);
        ruleParams = (IntegralRuleParams)this.getCommonParams();;
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrenceTask<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager's result is returned as Object, so the compiler does not check it
                // against IntegralRuleResponse.
                return AppDataManager.getInstance(context).getCacheManager().getIntegralRule(ruleParams);
            }
        });
    }

}
