/*
 * Retrieves the list of district and county codes by sending GetCodeListParams to the politics
 * data manager's getCodeList. The call runs inside a ConcurrenceTask typed on GetCodeListResponse
 * with defaultCallBack, handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;

/**获取区县code列表
 */
public class GetCodeListLogic extends BaseLogic {
	
	/**
	 * Package-private, unlike most params fields here. Classes in the same package can replace it
	 * before call() reads it.
	 */
	GetCodeListParams params = (GetCodeListParams)getCommonParams();
	
	public GetCodeListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetCodeListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetCodeListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The result is returned as Object. It is expected to be a GetCodeListResponse, as
				// the task's type argument states.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getCodeList(params);
			}
		});
	}
}
