/*
 * Requests a list of paper periods by giving the PaperPeriodParams from the common params to
 * AppDataManager.getPaperPeriodList. The call runs inside a ConcurrenceTask built on
 * defaultCallBack, which invokeLogic passes to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

public class RequestPaperPeriodLogic extends BaseLogic {
	/**
	 * The anonymous task reads this field through the enclosing instance when call() runs, not
	 * when the task is created. Any change made to it before then is what gets sent.
	 */
	PaperPeriodParams params = (PaperPeriodParams) getCommonParams();

	public RequestPaperPeriodLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public RequestPaperPeriodLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<PaperPeriodResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context)
						.getPaperPeriodList(params);
			}
		});
	}

}
