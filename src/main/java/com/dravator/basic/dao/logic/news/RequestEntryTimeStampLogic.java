/*
 * Asks AppDataManager for the server time with no request parameters, so the bundle is only passed
 * on to the base class.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.news.TimeStampResult;

public class RequestEntryTimeStampLogic extends BaseLogic{

	@SuppressWarnings("unchecked")
	public RequestEntryTimeStampLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
	}

	@SuppressWarnings("unchecked")
	public RequestEntryTimeStampLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// TimeStampResult is the expected result type, though call returns it as Object.
		fireConcurrenceTask(new ConcurrenceTask<TimeStampResult>(defaultCallBack) {
			@Override
			public Object call() {
				// getServerTime takes no arguments, so every instance of this logic issues the
				// same request.
				return AppDataManager.getInstance(context).getServerTime();
			}
		});
	}

}
