/*
 * Adds a praise to a question. The praise params cast at construction are passed to praiseQuestion
 * when invokeLogic fires the task, and the response is delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;

public class QuestionAddPraiseLogic extends BaseLogic {

	private QuestionPraiseParams params = (QuestionPraiseParams)getCommonParams();
	
	/**
	 * Both constructors only forward to BaseLogic, one with a Messenger and the other with a
	 * RemoteCallbackList. The field initializer above runs after either of them.
	 */
	public QuestionAddPraiseLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public QuestionAddPraiseLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<QuestionPraiseResponse>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().praiseQuestion(params);
			}
			
		});
	}

}
