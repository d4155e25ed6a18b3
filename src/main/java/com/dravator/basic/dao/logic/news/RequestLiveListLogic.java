/*
 * Requests the live list. RequestLiveListParams are cast from the common params when the logic is
 * built, and invokeLogic submits a task that calls AppDataManager.getALLiveList with them.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;

public class RequestLiveListLogic extends BaseLogic {
	private RequestLiveListParams params;

	@SuppressWarnings("unchecked")
	public RequestLiveListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Any other params type makes construction fail with ClassCastException; a null is kept.
		params = (RequestLiveListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestLiveListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (RequestLiveListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// NewsLiveListResult types the task, but call returns Object, so the compiler does not
		// check the result.
		fireConcurrenceTask(new ConcurrenceTask<NewsLiveListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getALLiveList(params);
			}
		});
	}

}
