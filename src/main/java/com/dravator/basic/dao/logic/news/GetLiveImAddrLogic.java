/*
 * Gets the live IM address as an ALImAddrResponse by passing the params to
 * AppDataManager.getLiveImAddr in a ConcurrenceTask whose result is reported through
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

import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

/*
 * 获取Im地址
 */
public class GetLiveImAddrLogic extends BaseLogic {

	/**
	 * Package-private, so classes in this package can read or replace it before call() uses it;
	 * the cast throws ClassCastException for other params types.
	 */
	LiveImAddrParams params= (LiveImAddrParams)getCommonParams();
	
	public GetLiveImAddrLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
		
	}

	public GetLiveImAddrLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Builds a single task tied to defaultCallBack and hands it to fireConcurrenceTask.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<ALImAddrResponse>(defaultCallBack) {

			@Override
			public ALImAddrResponse call() {
				return AppDataManager.getInstance(context).getLiveImAddr(params);
			}
		});

	}

}
