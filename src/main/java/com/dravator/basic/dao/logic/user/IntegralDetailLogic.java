/*
 * Loads integral details as an IntegralDetailResponse through the cache manager's
 * getIntegralDetail, passing IntegralDetailParams from the common params. Like the exam logics, it
 * goes through the cache manager. invokeLogic builds the task with defaultCallBack, and the
 * request is made in call().
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;

public class IntegralDetailLogic extends BaseLogic {

	/**
	 * Cast once, after BaseLogic's constructor returns. Another params class throws
	 * ClassCastException.
	 */
	private IntegralDetailParams params = (IntegralDetailParams) getCommonParams();

	public IntegralDetailLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public IntegralDetailLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}
	
	@Override
	public void invokeLogic() {

		this.fireConcurrenceTask(new ConcurrenceTask<IntegralDetailResponse>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getCacheManager()
						.getIntegralDetail(params);
			}
		});
		
	}

}
