/*
 * Submits a new question by passing AddQuestionParams and the inherited uploadProcessCallback to
 * the politics data manager's addQuestion. invokeLogic only builds a ConcurrenceTask on
 * defaultCallBack and hands it to fireConcurrenceTask. The result is typed as CommonResponse.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;

/**
 * 提问一问一答
 */
public class AddQuestionLogic extends BaseLogic {

	/**
	 * The cast to AddQuestionParams throws ClassCastException during construction if the Bundle
	 * held another params type.
	 */
	private AddQuestionParams params = (AddQuestionParams) getCommonParams();

	public AddQuestionLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public AddQuestionLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Two arguments go to addQuestion here, the params and uploadProcessCallback,
				// matching AddQaLogic rather than the read-only requests.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager()
						.addQuestion(params, uploadProcessCallback);
			}
		});
	}
}
