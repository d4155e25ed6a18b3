/*
 * Sends a news praise by handing NewsAddPraiseParams to AppDataManager.addNewsAddPraiseCount
 * inside a ConcurrenceTask bound to defaultCallBack. The Messenger and RemoteCallbackList
 * constructors differ only in reply delivery.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

/**
 * @类描述：新闻点赞
 */
public class NewsAddPraiseLogic extends BaseLogic {
	/**
	 * The same params class serves NewsCancelPraiseLogic; field initialisation follows super(),
	 * and a wrong params class throws ClassCastException.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();
	
	public NewsAddPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsAddPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Each invokeLogic call fires its own task, so repeated calls send repeated praise requests.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public NewsPraiseBean call() {
				// Runs inside the concurrence task; the bean from addNewsAddPraiseCount reaches
				// defaultCallBack unchanged.
				return AppDataManager.getInstance(context).addNewsAddPraiseCount(params);
			}
		});

	}

}
