/*
 * Sends report params from the live package to the data manager's commitReportInfo, declaring
 * LiveReportListResult as the task's result type. The params are read from the base class's common
 * params during construction, and invokeLogic starts the request.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

public class RequestReportListLogic extends BaseLogic {

	/**
	 * Cast after super(...). Mismatched types throw on construction, and null reaches
	 * commitReportInfo.
	 */
	private ReportParams params = (ReportParams) getCommonParams();

	public RequestReportListLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestReportListLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// call() returns Object, so LiveReportListResult is not checked against what
		// commitReportInfo returns.
		fireConcurrenceTask(new ConcurrenceTask<LiveReportListResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.commitReportInfo(params);
			}
		});
	}

}
