/*
 * Loads the collect list for the params packed in the bundle. It casts them to CollectListParams
 * at construction and passes them to AppDataManager.getCollectList when the task runs.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;

public class RequestCollectListLogic extends BaseLogic{
	private CollectListParams params;

	@SuppressWarnings("unchecked")
	public RequestCollectListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// A bundle carrying another params type fails here with ClassCastException, before
		// invokeLogic can run.
		params = (CollectListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestCollectListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (CollectListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// The CollectListResult type argument names the expected result, but call itself returns
		// Object.
		fireConcurrenceTask(new ConcurrenceTask<CollectListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getCollectList(params);
			}
		});
	}

}
