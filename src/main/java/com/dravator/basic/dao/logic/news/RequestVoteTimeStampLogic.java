/*
 * Gets the server time from the data manager and takes no params, so the constructors only forward
 * to the base class. invokeLogic fires a task declaring TimeStampResult with the default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.response.news.TimeStampResult;

public class RequestVoteTimeStampLogic extends BaseLogic {

	public RequestVoteTimeStampLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestVoteTimeStampLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<TimeStampResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				// Calls getServerTime, whereas the survey timestamp logic calls getTimeStamp, even
				// though both declare TimeStampResult.
				return mDataManager.getServerTime();
			}
		});
	}

}
