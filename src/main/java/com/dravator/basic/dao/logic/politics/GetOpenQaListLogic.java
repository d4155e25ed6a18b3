/*
 * Pages through publicly answered questions by passing GetOpenQaListParams to getOpenQaList on the
 * politics data manager. The request runs in a ConcurrenceTask typed on GetOpenQaListResponse,
 * built on defaultCallBack and handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;

/**对公开答复进行列表分页
 */
public class GetOpenQaListLogic extends BaseLogic {

	/**
	 * Package-private and non-final. Whatever value the field holds when call() runs is what the
	 * data manager receives.
	 */
	GetOpenQaListParams params = (GetOpenQaListParams)getCommonParams();
	
	public GetOpenQaListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetOpenQaListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetOpenQaListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The data manager is looked up on each run of call() rather than cached.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getOpenQaList(params);
			}
		});
	}

}
