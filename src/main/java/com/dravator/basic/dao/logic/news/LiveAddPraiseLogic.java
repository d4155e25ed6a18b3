/*
 * Sends a live praise through AppDataManager.addLivePraise inside a ConcurrenceTask and reports
 * the resulting NewsPraiseBean to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

/**
 * @类描述：直播点赞
 */
public class LiveAddPraiseLogic extends BaseLogic {
	/**
	 * LiveAddPraiseParams is also the params type of LiveCancelPraiseLogic; the cast throws
	 * ClassCastException for any other class.
	 */
	private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();
	
	public LiveAddPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public LiveAddPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * One task is fired per invokeLogic call, so each invocation issues its own praise request.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public NewsPraiseBean call() {
				return AppDataManager.getInstance(context).addLivePraise(params);
			}
		});

	}

}
