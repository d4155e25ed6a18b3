/*
 * Fetches a timestamp from the data manager with no request params. Unlike the param-based logics,
 * construction reads nothing from the common params and cannot fail on a cast. invokeLogic fires a
 * task bound to the default callback.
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

/**
 * 调查时间
 */
public class RequestSurveyTimeStampLogic extends BaseLogic {

	public RequestSurveyTimeStampLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestSurveyTimeStampLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<TimeStampResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				// The manager is looked up through getInstance(context) each time call() runs,
				// rather than kept in a field.
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getTimeStamp();
			}
		});
	}

}
