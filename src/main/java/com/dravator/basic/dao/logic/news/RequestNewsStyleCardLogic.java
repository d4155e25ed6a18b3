/*
 * Fetches a style card's news content. NewsStyleCardParams are cast from the common params at
 * construction, and invokeLogic wraps AppDataManager.getNewsStyleCard in a ConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestNewsStyleCardLogic extends BaseLogic{
	private NewsStyleCardParams params;

	@SuppressWarnings("unchecked")
	public RequestNewsStyleCardLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		params = (NewsStyleCardParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestNewsStyleCardLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		// Both constructors set params the same way, so the object works whichever callback form
		// built it.
		params = (NewsStyleCardParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// The task is typed NewsContentResult, the same result type the news list logics use,
		// although the params type differs.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getNewsStyleCard(params);
			}
		});
	}

}
