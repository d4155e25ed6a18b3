/*
 * Loads style card contents through the data manager, reusing NewsContentResult as the declared
 * result type. Params come from the base class's common params at construction, and each
 * invokeLogic call creates and fires a new task with the default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestStyleCardContentsLogic extends BaseLogic {

	private StyleCardContentsParams params = (StyleCardContentsParams) getCommonParams();

	public RequestStyleCardContentsLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestStyleCardContentsLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// call() returns Object, so NewsContentResult is not checked against getStyleCardContents.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getStyleCardContents(params);
			}
		});
	}

}
