/*
 * Fetches street groups through fetchStreetGroupList on a concurrence task typed
 * StreetGroupListResponse. The class keeps no params field. The bundle given to either constructor
 * goes only to BaseLogic, and nothing in this class reads it.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;

/**
 * 获取街道分组列表
 */
public class RequestStreetGroupListLogic extends BaseLogic {

	public RequestStreetGroupListLogic(Context context, Messenger messenger,
                                       Bundle paramBundle) {
		// Unlike the other logics, no getCommonParams cast follows super, so the bundle's params
		// type cannot make construction fail here.
		super(context, messenger, paramBundle);
	}

	public RequestStreetGroupListLogic(Context context,
                                       RemoteCallbackList callbackList,
                                       Bundle paramBundle) {
		super(context, callbackList, paramBundle);
	}

	@Override
	public void invokeLogic() {
	
		fireConcurrenceTask(new ConcurrenceTask<StreetGroupListResponse>(defaultCallBack) {

			@Override
			public Object call() {
			
				// fetchStreetGroupList is called with no params, and the StreetGroupListResponse
				// result is delivered through defaultCallBack.
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchStreetGroupList();
			}
		});

	}

}
