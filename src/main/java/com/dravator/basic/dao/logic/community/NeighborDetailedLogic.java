/*
 * Fetches a post's detail through fetchCommunityDetail on a concurrence task, using
 * NeighborDetailedParams cast at construction. The task is typed CommunityListBean, the same type
 * as the list logics. It does not use NeighborDetailedBean, which the comment and praise logics
 * use.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

public class NeighborDetailedLogic extends BaseLogic {

	private NeighborDetailedParams params;
	
	public NeighborDetailedLogic(Context context, Messenger messenger,
                                 Bundle paramBundle) {
		super(context, messenger, paramBundle);
		params = (NeighborDetailedParams) getCommonParams();
	}
	
	public NeighborDetailedLogic(Context context,
                                 RemoteCallbackList callbackList,
                                 Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (NeighborDetailedParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<CommunityListBean>(defaultCallBack) {

			@Override
			public Object call() {
				
				// The community data manager is looked up through
				// AppDataManager.getInstance(context) each time call runs.
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchCommunityDetail(params);
				
			}
		});

	}

}
