/*
 * Reports a visit for shared or commented content by sending AddContentVisitParams to the politics
 * data manager's addContentVisit. The call goes inside a ConcurrenceTask typed on CommonResponse
 * with defaultCallBack, and fireConcurrenceTask runs it. The params are read once, at
 * construction.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;

/**
 * 提交分享或评论上传访问量
 */
public class AddContentVisitLogic extends BaseLogic {

	/**
	 * The cast fails with ClassCastException at construction time, before invokeLogic can run,
	 * when the common params are not AddContentVisitParams.
	 */
	private AddContentVisitParams params = (AddContentVisitParams) getCommonParams();

	public AddContentVisitLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);

	}

	public AddContentVisitLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The data manager is looked up on each run of call() rather than kept in a field.
				// The politics requests go through getPoliticDataManager().
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().addContentVisit(params);
			}
		});
	}
}
