/*
 * Lists a media item's articles without grouping. It reuses the gather params type, but
 * invokeLogic calls getMediaGatherContent, and the task's NewsContentResult goes to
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

import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 查询媒体文章列表（不分组模式）
 * 
 *
 */
public class RequestMediaContentNoGatherListLogic extends BaseLogic {
	private MediaGatherListParams params = (MediaGatherListParams)getCommonParams();

	public RequestMediaContentNoGatherListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestMediaContentNoGatherListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				// The grouped variant calls getMediaGatherList with the same params instead, so
				// swapping these two methods changes which result shape the callback receives.
				return AppDataManager.getInstance(context).getSubscribeDataManager().getMediaGatherContent(params);
			}

		});
	}
}
