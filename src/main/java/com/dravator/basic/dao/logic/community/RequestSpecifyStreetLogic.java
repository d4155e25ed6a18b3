/*
 * Fetches a specified street through fetchSpecifyStreet on a concurrence task typed
 * SpecifyStreetResponse. Either constructor casts the RequestSpecifyStreetParams from the bundle,
 * and the task's call reads them when it runs.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;

/**
 * 获取指定街道
 */
public class RequestSpecifyStreetLogic extends BaseLogic {

	private RequestSpecifyStreetParams params;
	
	public RequestSpecifyStreetLogic(Context context, Messenger messenger,
                                     Bundle paramBundle) {
		super(context, messenger, paramBundle);
		// The cast comes after super, so a mismatched params type fails during construction.
		params = (RequestSpecifyStreetParams) getCommonParams();
	}

	public RequestSpecifyStreetLogic(Context context,
                                     RemoteCallbackList callbackList,
                                     Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (RequestSpecifyStreetParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
	
		fireConcurrenceTask(new ConcurrenceTask<SpecifyStreetResponse>(defaultCallBack) {

			@Override
			public Object call() {
			
				// Because call is declared to return Object, the compiler would not catch a value
				// of another type coming back from fetchSpecifyStreet.
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchSpecifyStreet(params);
			}
		});

	}

}
