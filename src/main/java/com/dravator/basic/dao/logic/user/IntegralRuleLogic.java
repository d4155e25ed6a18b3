/*
 * Loads integral rules as an IntegralRuleResponse through the cache manager's getIntegralRule. The
 * params live in a field named ruleParams rather than params, cast from the common params, and
 * call() passes that field on unchanged.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

public class IntegralRuleLogic extends BaseLogic{

	/**
	 * The field initialiser runs after the super constructor. It throws ClassCastException if the
	 * common params are not IntegralRuleParams.
	 */
	private IntegralRuleParams ruleParams = (IntegralRuleParams) getCommonParams();

	public IntegralRuleLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public IntegralRuleLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// defaultCallBack is handed to the task, and getIntegralRule runs only in call().
		this.fireConcurrenceTask(new ConcurrenceTask<IntegralRuleResponse>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getCacheManager()
						.getIntegralRule(ruleParams);
			}
		});

	}

}
