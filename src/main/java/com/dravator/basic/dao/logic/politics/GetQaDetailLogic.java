/*
 * Loads a question-and-answer detail, with its participation count and the user's own
 * participation list, by passing GetQaDetailParams to getQaDetail on the politics data manager.
 * invokeLogic wraps that call in a ConcurrenceTask on defaultCallBack and hands it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;

/**获取问答详情、互动参与量和我的参与列表
 */
public class GetQaDetailLogic extends BaseLogic {

	/**
	 * Initialized after super(...) returns. The cast fails with ClassCastException during
	 * construction if the Bundle carried another params type.
	 */
	private GetQaDetailParams params = (GetQaDetailParams)getCommonParams();
	
	public GetQaDetailLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetQaDetailLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetQaDetailResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The return type is Object. The response is expected to be a GetQaDetailResponse,
				// as the task's type argument states.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getQaDetail(params);
			}
		});
	}
	
}
