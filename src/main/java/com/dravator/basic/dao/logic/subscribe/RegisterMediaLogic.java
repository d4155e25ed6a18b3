/*
 * Creates a media id. The generic CommonParams are passed to getMediaIdCreate inside a concurrence
 * task, and the MediaIdCreateResponse result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;

/**
 * 注册媒体
 */
public class RegisterMediaLogic extends BaseLogic{
	/**
	 * This logic casts to the general CommonParams type rather than a request-specific params
	 * class. Any subclass of CommonParams therefore passes the cast.
	 */
	private CommonParams params = (CommonParams)getCommonParams();

	public RegisterMediaLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public RegisterMediaLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<MediaIdCreateResponse>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaIdCreate(params);
			}

		});
	}

}
