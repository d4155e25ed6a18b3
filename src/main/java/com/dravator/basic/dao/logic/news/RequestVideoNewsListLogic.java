/*
 * Loads a video news list through the data manager, declaring NewsVideoListResult rather than the
 * NewsContentResult used by the other news list logics. Params are cast from the base class's
 * common params at construction, and invokeLogic fires the task with the default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;

public class RequestVideoNewsListLogic extends BaseLogic {

	/**
	 * Null passes to getVideoNewsList unchanged, and a params object of another type throws when
	 * the logic is built.
	 */
	private VideoNewsParams params = (VideoNewsParams) getCommonParams();

	public RequestVideoNewsListLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestVideoNewsListLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsVideoListResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getVideoNewsList(params);
			}
		});
	}

}
