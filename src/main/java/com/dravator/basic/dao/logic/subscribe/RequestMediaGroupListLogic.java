/*
 * Fetches the media subscription group list. The cast MediaGroupListParams are passed to
 * getMediaGroupList inside a concurrence task, and the MediaGroupListResult result is delivered
 * through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

/**
 * 媒体订阅分组列表（订阅和媒体）
 * 
 *
 */
public class RequestMediaGroupListLogic extends BaseLogic {
	private MediaGroupListParams params = (MediaGroupListParams)getCommonParams();

	public RequestMediaGroupListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestMediaGroupListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		// The result type is shared with the by-code group list, although the params type and the
		// manager method differ.
		fireConcurrenceTask(new ConcurrenceTask<MediaGroupListResult>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaGroupList(params);
			}

		});
	}
}
