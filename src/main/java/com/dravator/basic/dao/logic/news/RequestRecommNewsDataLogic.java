/*
 * Sends GetNewsRecommmentDataParams, cast from the common params in either constructor, to
 * AppDataManager.getNewsRecommmentData inside a ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestRecommNewsDataLogic extends BaseLogic {
	/**
	 * This type differs from RecommNewsParams, so a bundle built for RequestRecommNewsLogic fails
	 * the cast here with ClassCastException.
	 */
	private GetNewsRecommmentDataParams params;

	@SuppressWarnings("unchecked")
	public RequestRecommNewsDataLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		params = (GetNewsRecommmentDataParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestRecommNewsDataLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (GetNewsRecommmentDataParams)getCommonParams();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// The task's NewsContentResult type matches the one in RequestRecommNewsLogic, so both
		// return the same result type to their callers.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Calls getNewsRecommmentData, a different data manager method from getRecommNews in
				// RequestRecommNewsLogic.
				return AppDataManager.getInstance(context).getNewsRecommmentData(params);
			}
		});
	}

}
