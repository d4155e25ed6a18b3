/*
 * Removes a praise from a question, using the same praise params type as the add operation.
 * invokeLogic fires a task whose call() asks cancelQuestionPraise and returns its result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;

public class QuestionDelPraiseLogic extends BaseLogic {

	private QuestionPraiseParams params = (QuestionPraiseParams)getCommonParams();
	
	public QuestionDelPraiseLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}

	public QuestionDelPraiseLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	@Override
	public void invokeLogic() {
		// This task is typed with the shared CommonResponse rather than a praise-specific response
		// type.
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().cancelQuestionPraise(params);
			}
			
		});
	}

}
