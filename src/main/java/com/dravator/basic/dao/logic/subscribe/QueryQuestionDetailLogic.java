/*
 * Requests the detail of one question. Its typed params go to getQuestionDetail inside a
 * concurrence task, and defaultCallBack receives whatever call() returns.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

public class QueryQuestionDetailLogic extends BaseLogic{
	/**
	 * A null from getCommonParams passes the cast, and that null reaches getQuestionDetail when
	 * the task runs.
	 */
	private QueryQuestionDetailParams params = (QueryQuestionDetailParams)getCommonParams();
	
	public QueryQuestionDetailLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public QueryQuestionDetailLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}
	@Override
	public void invokeLogic() {
		// The task's type argument is the detail response, but call() is declared to return
		// Object, so the compiler does not tie the two together.
		fireConcurrenceTask(new ConcurrenceTask<QueryQuestionDetailResponse>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getQuestionDetail(params);
			}
			
		});
	}

}
