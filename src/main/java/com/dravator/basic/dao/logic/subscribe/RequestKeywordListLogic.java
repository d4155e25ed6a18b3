/*
 * Uses the same HotListParams as the hot list but routes them to the subscribe data manager's
 * getHotContent. The call runs inside a concurrence task that reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestKeywordListLogic extends BaseLogic {
	
	private HotListParams params = (HotListParams)getCommonParams();
	
	public RequestKeywordListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestKeywordListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				// Unlike the hot list, which calls AppDataManager directly, this goes through
				// getSubscribeDataManager first.
				return AppDataManager.getInstance(context).getSubscribeDataManager().getHotContent(params);
			}

		});
	}

}
