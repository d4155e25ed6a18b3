/*
 * Fetches the latest paper period by wrapping AppDataManager.getLatestPaperPeriod() in a
 * ConcurrenceTask built on the inherited defaultCallBack and handing it to fireConcurrenceTask. No
 * request parameters are read, so the Bundle only goes to BaseLogic.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;

public class RequestLastPaperPeriodLogic extends BaseLogic {
	public RequestLastPaperPeriodLogic(Context context, Messenger messager,
			Bundle b) {
		super(context, messager, b);
	}

	public RequestLastPaperPeriodLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		// The type argument names PaperLastPeriodResult, but call() returns Object, so the
		// compiler never checks the returned value against it.
		fireConcurrenceTask(new ConcurrenceTask<PaperLastPeriodResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context)
						.getLatestPaperPeriod();
			}
		});
	}

}
