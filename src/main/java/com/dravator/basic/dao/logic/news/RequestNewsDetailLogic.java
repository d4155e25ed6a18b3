/*
 * Casts the common params to NewsDetailParams at construction. When invoked, it submits a
 * ConcurrenceTask whose call returns AppDataManager.getNewsDetail for them.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;

/**
* <p> 获取内容详情</p>
*/
public class RequestNewsDetailLogic extends BaseLogic {
	/**
	 * Holds the cast params; if the bundle's common params are another type, the cast fails and
	 * the logic is never built.
	 */
	private NewsDetailParams params;

	@SuppressWarnings("unchecked")
	public RequestNewsDetailLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		params = (NewsDetailParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestNewsDetailLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (NewsDetailParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<NewsDetailResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The manager instance is looked up on each call, from the context held by the
				// base class.
				return AppDataManager.getInstance(context).getNewsDetail(params);
			}
		});
	}

}
