/*
 * Requests content related to an item through the data manager, with params cast from the common
 * params the base class provides. invokeLogic builds a task bound to the default callback and
 * passes it to fireConcurrenceTask, so no request runs until it is called.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestRelatedContentLogic extends BaseLogic {

	/**
	 * Set right after the base constructor finishes. A wrong params type fails here with
	 * ClassCastException, while null goes on to relatedContent.
	 */
	private RelatedContentParams params = (RelatedContentParams) getCommonParams();

	public RequestRelatedContentLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestRelatedContentLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// NewsContentResult is not enforced here, because call() is declared to return Object.
		// Keep the type argument in step with what relatedContent returns.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.relatedContent(params);
			}
		});
	}

}
