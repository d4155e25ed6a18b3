package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class SearchNewsListLogic extends BaseLogic {

	/**
	 * Read after the base constructor has run. A non-SearchNewsParams object throws at
	 * construction; null is passed to getSearchArticles unchanged.
	 */
	private SearchNewsParams params = (SearchNewsParams) getCommonParams();

	public SearchNewsListLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public SearchNewsListLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// The NewsContentResult type argument is not checked against getSearchArticles' return value,
		// since call() returns Object.
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getSearchArticles(params);
			}
		});
	}

}
