/*
 * Requests the list of answers from each region's congress by sending GetQaIndexListParams to
 * getQaIndexList on the politics data manager. invokeLogic builds a ConcurrenceTask typed on
 * GetQaIndexListResponse with defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;

/**获取各地区人大答复列表
 */
public class GetQaIndexListLogic extends BaseLogic {

	/**
	 * Package-private and read only when call() runs. A change made within the package before then
	 * changes the request.
	 */
	GetQaIndexListParams params = (GetQaIndexListParams)getCommonParams();

	public GetQaIndexListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetQaIndexListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetQaIndexListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The lookup happens inside call(), so nothing is requested until
				// fireConcurrenceTask runs the task.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getQaIndexList(params);
			}
		});
	}
	
}
