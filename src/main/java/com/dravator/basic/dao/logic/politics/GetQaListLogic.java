/*
 * Fetches a mixed content list by passing GetQaListParams to getQaList on the politics data
 * manager. The call sits in a ConcurrenceTask built on defaultCallBack and typed on
 * GetQaListResponse, which invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;

/**获取多项内容列表
 */
public class GetQaListLogic extends BaseLogic {

	/**
	 * Private and assigned once, after BaseLogic's constructor. A null from getCommonParams()
	 * reaches getQaList unchanged.
	 */
	private GetQaListParams params = (GetQaListParams)getCommonParams();

	public GetQaListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetQaListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetQaListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The data manager is fetched from AppDataManager.getInstance(context) on each run
				// rather than kept in a field.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getQaList(params);
			}
		});
	}

}
