/*
 * Loads the live report list. LiveReportParams come from the base class's common params, and
 * invokeLogic wraps AppDataManager.getLiveReportList in a ConcurrenceTask built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

public class RequestLiveReportListLogic extends BaseLogic{

	/**
	 * Set by both constructors and read only by the task's call.
	 */
	private LiveReportParams params;

	@SuppressWarnings("unchecked")
	public RequestLiveReportListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		params = (LiveReportParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestLiveReportListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		// The Messenger path sets params exactly as the RemoteCallbackList path does, so
		// invokeLogic behaves the same for both.
		params = (LiveReportParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<LiveReportListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getLiveReportList(params);
			}
		});
	}
}
