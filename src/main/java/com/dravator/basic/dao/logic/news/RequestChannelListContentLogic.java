/*
 * Fetches a channel's news content list. The constructors cast the common params to
 * NewsContentListParams, and invokeLogic passes them to the news data manager inside a
 * ConcurrenceTask. RequestNewsListLogic takes the same params type but calls AppDataManager
 * directly; this class goes through getNewsDataManager instead.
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

public class RequestChannelListContentLogic extends BaseLogic{
	private NewsContentListParams requestParam;

	@SuppressWarnings("unchecked")
	public RequestChannelListContentLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Both constructors must set requestParam, because invokeLogic reads it whichever IPC
		// channel built the object.
		requestParam = (NewsContentListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestChannelListContentLogic(Context context, Messenger messenger,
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
				// Fetches the content list from the news manager; the result is
				// typed as NewsContentResult.
				return AppDataManager.getInstance(context).getNewsDataManager().fetchNewsContentList(requestParam);
			}
		});
	}

}
