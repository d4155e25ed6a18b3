/*
 * Asks the data manager for a recommended video list and hands the fetch to the base class as a
 * concurrent task. Params come from the base class's common params. Either constructor can build
 * the logic, and nothing is requested until invokeLogic is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestRecommendVideoListLogic extends BaseLogic {

	/**
	 * The cast runs once, after super(...) returns. A params object of another type throws
	 * ClassCastException at construction, and null reaches getRecommendVideoList unchanged.
	 */
	private RecommendVideoListParam requestParam = (RecommendVideoListParam) getCommonParams();

	public RequestRecommendVideoListLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestRecommendVideoListLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// The type argument names the expected result, but call() returns Object, so the compiler
		// does not check that getRecommendVideoList matches it.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getRecommendVideoList(requestParam);
			}
		});
	}

}
