package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 资讯页头条数据
 */
public class RequestTopNewsLogic extends BaseLogic {

	/**
	 * Initialized after the base constructor. Non-RecommNewsParams input throws at construction;
	 * null passes to getRecommNews.
	 */
	private RecommNewsParams params = (RecommNewsParams) getCommonParams();

	public RequestTopNewsLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestTopNewsLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// The headline data comes from getRecommNews. Because call() returns Object, the
		// NewsContentResult type argument is unchecked here.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getRecommNews(params);
			}
		});
	}

}
