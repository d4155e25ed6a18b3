/*
 * Fetches the user's praised and collected items as a PraisedCollectedResponse by running
 * AppDataManager.praisedCollected with shared CommonParams inside a ConcurrenceTask reporting to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;

/**
 * 获取我的点赞和收藏
 */
public class GetPraisedCollectedNewsLogic extends BaseLogic {

	/**
	 * Uses the general CommonParams type from the subscribe package instead of a request-specific
	 * class; the cast fails with ClassCastException on anything else.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public GetPraisedCollectedNewsLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);

	}

	public GetPraisedCollectedNewsLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Both constructors converge here: invokeLogic fires one task whatever the reply channel.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<PraisedCollectedResponse>(
				defaultCallBack) {

			@Override
			public PraisedCollectedResponse call() {
				return AppDataManager.getInstance(context)
						.praisedCollected(params);
			}
		});

	}

}
