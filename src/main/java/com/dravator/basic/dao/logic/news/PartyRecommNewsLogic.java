/*
 * Loads a recommended news list as a NewsContentResult by passing NewsRecommParams to
 * AppDataManager.getNewsRecommList inside a ConcurrenceTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 获取推荐新闻列表
 */
public class PartyRecommNewsLogic extends BaseLogic {

	/**
	 * Package-private, so classes in this package can reach it; it is assigned after super() and
	 * the cast throws ClassCastException on mismatch.
	 */
	NewsRecommParams params = (NewsRecommParams) getCommonParams();

	public PartyRecommNewsLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public PartyRecommNewsLogic(Context context, RemoteCallbackList callback, Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Both constructors pass their arguments straight to BaseLogic; this method alone issues the
	 * request.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public NewsContentResult call() {
				return AppDataManager.getInstance(context).getNewsRecommList(params);
			}
		});

	}

}
