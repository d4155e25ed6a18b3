/*
 * Uploads burst info through AppDataManager.uploadPublishBurstInfo on a concurrence task typed
 * CommonResponse. The UploadBurstInfoParams cast at construction are passed on together with
 * uploadProcessCallback. The same shape appears in CommunityUploadfoLogic, which forwards its own
 * params and the same callback field.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;

public class UploadBurstInfoLogic extends BaseLogic {

	private UploadBurstInfoParams params;
	
	public UploadBurstInfoLogic(Context context, Messenger messenger,
                                Bundle paramBundle) {
		super(context, messenger, paramBundle);
		
		params =  (UploadBurstInfoParams) getCommonParams();
	}
	
	public UploadBurstInfoLogic(Context context, RemoteCallbackList callbackList,
                                Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params =  (UploadBurstInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack){
			
			@Override
			public Object call() {
				
				// Both arguments are read only when call runs. Because uploadProcessCallback is
				// not declared in this class, it is forwarded exactly as the enclosing scope holds
				// it at that moment.
				return AppDataManager.getInstance(context).uploadPublishBurstInfo(params, uploadProcessCallback);
			}
		});

	}

}
