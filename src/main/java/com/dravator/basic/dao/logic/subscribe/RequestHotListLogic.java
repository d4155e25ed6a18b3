/*
 * Requests the hot list through AppDataManager's own getHotList, wrapping the call in a
 * concurrence task whose NewsContentResult reaches defaultCallBack.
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

public class RequestHotListLogic extends BaseLogic {
	
	/**
	 * The keyword list request uses the same HotListParams type, so one params object fits either
	 * logic.
	 */
	private HotListParams params = (HotListParams)getCommonParams();
	
	public RequestHotListLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestHotListLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getHotList(params);
			}

		});
	}

}
