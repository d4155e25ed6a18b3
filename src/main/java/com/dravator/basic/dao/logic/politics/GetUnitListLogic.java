/*
 * Retrieves the list of unit names by passing GetUnitListParams to getUnitList on the politics
 * data manager. invokeLogic wraps this in a ConcurrenceTask typed on GetUnitListResponse with
 * defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

/**获取单位名称列表
 */
public class GetUnitListLogic extends BaseLogic {

	/**
	 * The cast runs at construction, so a wrong params type throws ClassCastException before
	 * invokeLogic is ever called.
	 */
	private GetUnitListParams params = (GetUnitListParams)getCommonParams();
	
	public GetUnitListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetUnitListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetUnitListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The returned Object is not checked against GetUnitListResponse, because call()
				// is declared to return Object.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getUnitList(params);
			}
		});
	}
	
}
