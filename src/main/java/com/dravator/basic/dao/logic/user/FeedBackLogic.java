/*
 * Submits user feedback through the user data manager's submitFeedback, in a task typed
 * CommonResponse that carries defaultCallBack. Alongside FeedBackParams it passes
 * uploadProcessCallback, which is not declared in this class. It is the only logic here that
 * passes a second argument of that kind.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

public class FeedBackLogic extends BaseLogic {
	
	/**
	 * Cast after the super constructor returns. It throws ClassCastException if the common params
	 * are not FeedBackParams.
	 */
	private FeedBackParams params = (FeedBackParams) getCommonParams();

	public FeedBackLogic(Context context, Messenger returnMessenger,
			Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public FeedBackLogic(Context context,
			RemoteCallbackList returnCallback,
			Bundle extralData) {
		super(context, returnCallback, extralData);
	}
	
	@Override
	public void invokeLogic() {

		this.fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(this.defaultCallBack) {

			@Override
			public Object call() {
				// uploadProcessCallback is read when call() runs, not when the task is built.
				return AppDataManager
						.getInstance(context)
						.getUserDataManager()
						.submitFeedback(params, uploadProcessCallback);
			}
		});
		
	}

}
