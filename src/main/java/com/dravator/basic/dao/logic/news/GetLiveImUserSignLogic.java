/*
 * Fetches the live user signature as a NewsLiveUserSigBean, handing the params to
 * AppDataManager.getLiveUserSign inside a ConcurrenceTask reporting to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

public class GetLiveImUserSignLogic extends BaseLogic {
	
	/**
	 * Package-private and set after the BaseLogic constructor returns; the value call() sees is
	 * whatever the field holds when the task runs.
	 */
	LiveUserSignParams params = (LiveUserSignParams)getCommonParams();

	public GetLiveImUserSignLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetLiveImUserSignLogic(Context context, RemoteCallbackList callbackList,
			Bundle bundle) {
		super(context, callbackList, bundle);
	}


	/**
	 * The second constructor names its list callbackList, but both constructors pass straight to
	 * BaseLogic.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsLiveUserSigBean>(defaultCallBack) {

			@Override
			public NewsLiveUserSigBean call() {
				return AppDataManager.getInstance(context).getLiveUserSign(params);
			}
		});
	}
}
