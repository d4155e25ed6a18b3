/*
 * Sends AlreadyPraiseVideoListParams, cast from the common params at construction, to
 * AppDataManager.getAlreadyPraiseCountVideo inside a ConcurrenceTask typed NewsContentResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestPraiseVideoListResultLogic extends BaseLogic{
	/**
	 * Named requestParam, as in the banner and news list logics, while most other logics here call
	 * the field params.
	 */
	private AlreadyPraiseVideoListParams requestParam;

	@SuppressWarnings("unchecked")
	public RequestPraiseVideoListResultLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		requestParam = (AlreadyPraiseVideoListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestPraiseVideoListResultLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		// The cast fails with ClassCastException unless the bundle's common params are
		// AlreadyPraiseVideoListParams or null.
		requestParam = (AlreadyPraiseVideoListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The result is returned unchanged as Object, so the NewsContentResult type
				// argument is not enforced here.
				return AppDataManager.getInstance(context).getAlreadyPraiseCountVideo(requestParam);
			}
		});
	}

}
