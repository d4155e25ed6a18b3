/*
 * Queries the details of one media item. The cast MediaContentDetailParams go to
 * getMediaContentDetail in a concurrence task, and the MediaBean result is passed on through
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * 查询媒体详细信息接口
 * 
 *
 */
public class RequestMediaContentDetailLogic extends BaseLogic {
	/**
	 * The cast happens while the object is constructed, so a wrong params type fails before
	 * invokeLogic is ever called.
	 */
	private MediaContentDetailParams params = (MediaContentDetailParams)getCommonParams();

	public RequestMediaContentDetailLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestMediaContentDetailLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaContentDetail(params);
			}

		});
	}
}
