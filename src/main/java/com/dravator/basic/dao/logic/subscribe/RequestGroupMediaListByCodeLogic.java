/*
 * Fetches the media items of a group identified by code. getMediaItemList is called with
 * MediaItemListParams inside a concurrence task, and the result type matches the followed-media
 * list.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

public class RequestGroupMediaListByCodeLogic extends BaseLogic {

	private MediaItemListParams params = (MediaItemListParams)getCommonParams();
	
	public RequestGroupMediaListByCodeLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestGroupMediaListByCodeLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(defaultCallBack) {

			@Override
			public Object call() {
				// call() does no work of its own beyond this lookup; any exception from the
				// manager surfaces inside the concurrence task, not in invokeLogic.
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaItemList(params);
			}

		});
	}
}
