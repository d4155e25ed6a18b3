/*
 * Fetches a news content list through AppDataManager.getNewsContentList. Either constructor casts
 * the common params to NewsContentListParams, and invokeLogic's ConcurrenceTask passes them on.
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

public class RequestNewsListLogic extends BaseLogic{
	private NewsContentListParams requestParam;

	@SuppressWarnings("unchecked")
	public RequestNewsListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// RequestNewsListResultLogic and RequestChannelListContentLogic use the same params type,
		// so one bundle shape serves all three.
		requestParam = (NewsContentListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestNewsListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		requestParam = (NewsContentListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// defaultCallBack is handed to the task as is; this class adds no result handling of its
		// own.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getNewsContentList(requestParam);
			}
		});
	}

}
