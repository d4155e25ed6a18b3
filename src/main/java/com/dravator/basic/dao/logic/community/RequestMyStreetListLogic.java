/*
 * Fetches a street list through fetchMyStreetList on a concurrence task, using
 * RequestMyStreetParams cast at construction. It follows the other street logics, except that it
 * imports and names no response class.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;

/**
 * 获取我的街道列表
 */
public class RequestMyStreetListLogic extends BaseLogic {

	private RequestMyStreetParams params;
	
	public RequestMyStreetListLogic(Context context, Messenger messenger,
                                    Bundle paramBundle) {
		super(context, messenger, paramBundle);
		// The params are read once here. The field is private and set only by the constructors, so
		// each invokeLogic call sends these same params.
		params = (RequestMyStreetParams) getCommonParams();
	}

	public RequestMyStreetListLogic(Context context,
                                    RemoteCallbackList callbackList,
                                    Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (RequestMyStreetParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
	
		// The task's type argument is the params class, not a response class, and whatever
		// fetchMyStreetList returns is passed on unchanged.
		fireConcurrenceTask(new ConcurrenceTask<RequestMyStreetParams>(defaultCallBack) {

			@Override
			public Object call() {
			
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchMyStreetList(params);
			}
		});

	}

}
