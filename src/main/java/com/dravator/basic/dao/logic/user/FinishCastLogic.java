/*
 * Sends the FinishCastParams taken from the common params to the user data manager's finishCast
 * inside a ConcurrenceTask. The task is typed CommonResponse and carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FinishCastParams;

public class FinishCastLogic extends BaseLogic {

	/**
	 * Cast once, after super(...) returns. Any other params class throws ClassCastException.
	 */
	private FinishCastParams params = (FinishCastParams) getCommonParams();

	public FinishCastLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public FinishCastLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// finishCast is called only from call(), never directly by invokeLogic.
		this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getUserDataManager()
						.finishCast(params);
			}
		});

	}

}
