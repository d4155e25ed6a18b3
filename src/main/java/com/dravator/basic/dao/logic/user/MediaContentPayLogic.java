/*
 * Pays for content by sending ContentPayParams from the common params to the user data manager's
 * payForContent. The task is typed PayResponse, as in LiveTopUpLogic. MediaCheckPayResultLogic
 * works with separate params of its own.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

public class MediaContentPayLogic extends BaseLogic {

	/**
	 * Cast once, after BaseLogic's constructor returns. Another params class throws
	 * ClassCastException.
	 */
	private ContentPayParams params = (ContentPayParams) getCommonParams();

	/**
	 * Both constructors forward unchanged and differ only in whether replies go through a
	 * Messenger or a RemoteCallbackList.
	 */
	public MediaContentPayLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public MediaContentPayLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// payForContent runs inside call(); the response is delivered by defaultCallBack.
		this.fireConcurrenceTask(new ConcurrenceTask<PayResponse>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getUserDataManager()
						.payForContent(params);
			}
		});

	}
}
