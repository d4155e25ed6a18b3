/*
 * Fetches media group lists by code. getGroupListByCode receives the cast params inside a
 * concurrence task, and the MediaGroupListResult it returns reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

public class RequestGroupListByCodeLogic extends BaseLogic {
	
	/**
	 * This field is assigned once, after the base constructor runs, and invokeLogic only reads it
	 * later when the task's call() executes.
	 */
	private GetGroupListByCodeParams params = (GetGroupListByCodeParams)getCommonParams();
	
	public RequestGroupListByCodeLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestGroupListByCodeLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<MediaGroupListResult>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getGroupListByCode(params);
			}

		});
	}

}
