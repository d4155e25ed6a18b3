/*
 * Lists a media item's articles in grouped form. invokeLogic passes the gather params to
 * getMediaGatherList inside a concurrence task, and the resulting MediaContentListGatherResult is
 * reported to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;

/**
 * 查询媒体文章列表（分组模式）
 * 
 *
 */
public class RequestMediaContentGatherListLogic extends BaseLogic {
	/**
	 * The ungrouped article list uses this same params type; the two logics differ only in the
	 * manager method and the result type.
	 */
	private MediaGatherListParams params = (MediaGatherListParams)getCommonParams();

	public RequestMediaContentGatherListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestMediaContentGatherListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<MediaContentListGatherResult>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaGatherList(params);
			}

		});
	}
}
