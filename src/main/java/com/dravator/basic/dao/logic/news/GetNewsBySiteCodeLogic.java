/*
 * Loads the content list for a site code as a NewsContentResult by calling
 * AppDataManager.getCachedNewsBySiteCode with the site params inside a ConcurrenceTask whose
 * result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 根据站点code获取内容列表
 */
public class GetNewsBySiteCodeLogic extends BaseLogic {

	/**
	 * Initialised right after super() returns; a non-matching params class makes the cast fail
	 * with ClassCastException when the logic is constructed.
	 */
	private GetNewsBySiteCodeParams params= (GetNewsBySiteCodeParams) getCommonParams();
	
	public GetNewsBySiteCodeLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
		
	}

	public GetNewsBySiteCodeLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The task's result goes unchanged from getCachedNewsBySiteCode to defaultCallBack.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public NewsContentResult call() {
				return AppDataManager.getInstance(context).getCachedNewsBySiteCode(params);
			}
		});

	}

}
