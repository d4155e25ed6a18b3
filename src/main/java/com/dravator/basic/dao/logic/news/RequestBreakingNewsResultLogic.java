/*
 * Requests the default news list through AppDataManager and needs no request parameters, so
 * neither constructor reads common params from the bundle.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestBreakingNewsResultLogic extends BaseLogic{

	@SuppressWarnings("unchecked")
	public RequestBreakingNewsResultLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
	}

	@SuppressWarnings("unchecked")
	public RequestBreakingNewsResultLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// The task is typed NewsContentResult and handed the defaultCallBack inherited from
		// BaseLogic.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// AppDataManager is fetched for context when call runs, not when the logic is
				// built.
				return AppDataManager.getInstance(context).getDefaultNewsList();
			}
		});
	}

}
