/*
 * Requests topic info through the data manager, with TopicInfoParams cast from the base class's
 * common params. invokeLogic builds a task declaring NewsContentResult, ties it to the default
 * callback and fires it.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestTopicInfoLogic extends BaseLogic {

	/**
	 * Evaluated after super(...). A wrong type throws ClassCastException during construction, and
	 * null flows to getTopicInfo.
	 */
	private TopicInfoParams params = (TopicInfoParams) getCommonParams();

	public RequestTopicInfoLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestTopicInfoLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getTopicInfo(params);
			}
		});
	}

}
