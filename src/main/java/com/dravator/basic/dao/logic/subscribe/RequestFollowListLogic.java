/*
 * Requests the follow list through AppDataManager itself rather than its subscribe data manager.
 * The call runs in a concurrence task whose NewsContentResult goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestFollowListLogic extends BaseLogic {
	
	private FollowListParams params = (FollowListParams)getCommonParams();
	
	public RequestFollowListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestFollowListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				// getFollowList is called directly on the AppDataManager instance, using the
				// follow-list params cast at construction.
				return AppDataManager.getInstance(context).getFollowList(params);
			}

		});
	}
	
}
