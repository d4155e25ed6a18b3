/*
 * Fetches short-video bind data from the data manager, using ShortVideoParams read from the base
 * class's common params. invokeLogic wraps the call in a task tied to the default callback and
 * fires it.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;

public class RequestShortVideoBindDataLogic extends BaseLogic {

	/**
	 * Initialized only after the base constructor returns. A params object of another type throws
	 * ClassCastException there, and null passes to getShortVideoBindData.
	 */
	private ShortVideoParams params = (ShortVideoParams) getCommonParams();

	public RequestShortVideoBindDataLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestShortVideoBindDataLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<ShortVideoBindDataResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getShortVideoBindData(params);
			}
		});
	}

}
