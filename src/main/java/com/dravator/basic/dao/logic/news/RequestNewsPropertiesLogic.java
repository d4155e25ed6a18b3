/*
 * Requests news properties. NewsPropertiesParams are cast from the common params once, and
 * invokeLogic submits a ConcurrenceTask, typed NewsPropertiesResult, that calls
 * AppDataManager.getNewsProperties with them.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

public class RequestNewsPropertiesLogic extends BaseLogic{
	private NewsPropertiesParams params;

	@SuppressWarnings("unchecked")
	public RequestNewsPropertiesLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// A null common params survives the cast and reaches getNewsProperties unchanged.
		params = (NewsPropertiesParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestNewsPropertiesLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (NewsPropertiesParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// invokeLogic does nothing but build the task and pass it on, so any result handling lives
		// in ConcurrenceTask and defaultCallBack.
		fireConcurrenceTask(new ConcurrenceTask<NewsPropertiesResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getNewsProperties(params);
			}
		});
	}

}
