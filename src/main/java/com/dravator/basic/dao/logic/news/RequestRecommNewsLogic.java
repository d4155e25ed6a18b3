/*
 * Passes RecommNewsParams, cast from the common params at construction, to
 * AppDataManager.getRecommNews inside a ConcurrenceTask typed NewsContentResult and built with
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

import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestRecommNewsLogic extends BaseLogic{
	private RecommNewsParams params;

	@SuppressWarnings("unchecked")
	public RequestRecommNewsLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// A bundle made for RequestRecommNewsDataLogic carries another params type and fails this
		// cast.
		params = (RecommNewsParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestRecommNewsLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (RecommNewsParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Called from the task, so the AppDataManager instance and params are both read
				// when call runs.
				return AppDataManager.getInstance(context).getRecommNews(params);
			}
		});
	}

}
