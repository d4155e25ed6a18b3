/*
 * Posts a comment in a question-and-answer thread by passing AddQaParams and the inherited
 * uploadProcessCallback to the politics data manager's addQa. The call is wrapped in a
 * ConcurrenceTask on defaultCallBack, and fireConcurrenceTask runs it.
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
import com.dravator.basic.dao.model.params.politics.AddQaParams;

/**
 * 发表评论一问一答
 */
public class AddQaLogic extends BaseLogic {

	/**
	 * Read from getCommonParams() after the base constructor finishes. A null result reaches addQa
	 * unchanged.
	 */
	private AddQaParams params = (AddQaParams) getCommonParams();

	public AddQaLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public AddQaLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Unlike the list and detail requests, this call also passes
				// uploadProcessCallback, so addQa receives both the data and that inherited
				// callback.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager()
						.addQa(params, uploadProcessCallback);
			}
		});
	}

}
