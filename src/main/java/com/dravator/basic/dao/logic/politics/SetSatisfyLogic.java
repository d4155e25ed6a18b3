/*
 * Records a satisfaction rating by sending SetSatisfyParams to setSatisfy on the politics data
 * manager. The call runs in a ConcurrenceTask typed on CommonResponse, built on defaultCallBack
 * and handed to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;

/**设置满意度
 */
public class SetSatisfyLogic extends BaseLogic {

	/**
	 * Read from getCommonParams() after the base constructor has run. The cast throws
	 * ClassCastException if the common params are not SetSatisfyParams.
	 */
	private SetSatisfyParams params = (SetSatisfyParams)getCommonParams();
	
	public SetSatisfyLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public SetSatisfyLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Unlike AddQaLogic and AddQuestionLogic, this write passes no upload callback,
				// only the params.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().setSatisfy(params);
			}
		});
	}

}
