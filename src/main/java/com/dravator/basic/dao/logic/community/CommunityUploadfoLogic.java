/*
 * Publishes a neighbour post through publishNeighborPost on a concurrence task typed
 * CommonResponse. It hands the data manager the NeighborPublicParams cast at construction, plus
 * uploadProcessCallback. Its shape matches UploadBurstInfoLogic.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;

public class CommunityUploadfoLogic extends BaseLogic {

	private NeighborPublicParams params;
	
	public CommunityUploadfoLogic(Context context, Messenger messenger,
                                  Bundle paramBundle) {
		super(context, messenger, paramBundle);
		
		params = (NeighborPublicParams) getCommonParams();
	}
	
	public CommunityUploadfoLogic(Context context, RemoteCallbackList callbackList,
                                  Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (NeighborPublicParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack){
			
			@Override
			public Object call() {
				
				// Both arguments are read only when call runs, so params must already be set, and
				// both constructors do set it.
				return AppDataManager.getInstance(context).getCommunityDataManager().publishNeighborPost(params, uploadProcessCallback);
			}
		});
	}

}
