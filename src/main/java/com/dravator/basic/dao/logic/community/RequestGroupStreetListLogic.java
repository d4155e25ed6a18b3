/*
 * Fetches a grouped street list through fetchGroupStreetList on a concurrence task typed
 * StreetListResponse. Whichever constructor runs casts the RequestGroupStreetListParams from the
 * bundle. RequestStreetGroupListLogic, by contrast, takes no params and calls
 * fetchStreetGroupList.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

/**
 * 获取分组街道列表
 */
public class RequestGroupStreetListLogic extends BaseLogic {

	private RequestGroupStreetListParams params;
	
	public RequestGroupStreetListLogic(Context context, Messenger messenger,
                                       Bundle paramBundle) {
		super(context, messenger, paramBundle);
		params = (RequestGroupStreetListParams) getCommonParams();
	}

	public RequestGroupStreetListLogic(Context context,
                                       RemoteCallbackList callbackList,
                                       Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		// Like the Messenger constructor, this one casts after super, so a bundle carrying another
		// params type throws ClassCastException here.
		params = (RequestGroupStreetListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
	
		fireConcurrenceTask(new ConcurrenceTask<StreetListResponse>(defaultCallBack) {

			@Override
			public Object call() {
			
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchGroupStreetList(params);
			}
		});

	}

}
