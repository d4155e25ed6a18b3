/*
 * Cancels a news praise through AppDataManager.getNewsAddPraiseCount run in a ConcurrenceTask,
 * reusing NewsAddPraiseParams and the NewsPraiseBean result of NewsAddPraiseLogic.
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
 * @类描述：新闻取消点赞
 */
public class NewsCancelPraiseLogic extends BaseLogic {
	/**
	 * Filled after the BaseLogic constructor returns; the cast fails with ClassCastException if
	 * getCommonParams holds a different params class.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();
	
	public NewsCancelPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsCancelPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The task reads params when it runs, so a change to the field before then is seen by the
	 * request.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public NewsPraiseBean call() {
				// getNewsAddPraiseCount sends the praise delete, inside the task;
				// the bean goes to defaultCallBack.
				return AppDataManager.getInstance(context).getNewsAddPraiseCount(params);
			}
		});

	}

}
