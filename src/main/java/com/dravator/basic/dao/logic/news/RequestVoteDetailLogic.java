/*
 * Fetches vote details through the data manager, with VoteDetailParams read from the base class's
 * common params when the logic is constructed. invokeLogic creates a task declaring
 * VoteDetailResult, binds it to the default callback and fires it.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;

public class RequestVoteDetailLogic extends BaseLogic {

	/**
	 * Cast after the base constructor. A wrong type throws ClassCastException, and null reaches
	 * getVoteDetail.
	 */
	private VoteDetailParams params = (VoteDetailParams) getCommonParams();

	public RequestVoteDetailLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestVoteDetailLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<VoteDetailResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getVoteDetail(params);
			}
		});
	}

}
