/*
 * Takes the same NewsContentListParams as RequestNewsListLogic but calls
 * AppDataManager.getCachedNewsContentList instead of getNewsContentList. Otherwise its
 * construction and task flow are identical.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestNewsListResultLogic extends BaseLogic{
	private NewsContentListParams requestParam;

	@SuppressWarnings("unchecked")
	public RequestNewsListResultLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Throws ClassCastException for any params type other than NewsContentListParams.
		requestParam = (NewsContentListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestNewsListResultLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		requestParam = (NewsContentListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// This method name is the only thing that separates this logic from
				// RequestNewsListLogic, so a change meant for both must be made in each.
				return AppDataManager.getInstance(context).getCachedNewsContentList(requestParam);
			}
		});
	}

}
