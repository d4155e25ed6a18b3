/*
 * Fetches an exam special list, an ExamSpecialListBean, from the cache manager's
 * getExamSpecialList. It passes ExamParams from the common params, the same params type that
 * ExamDetailLogic sends to getExamDetail. The task carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;

public class ExamSpecialListLogic extends BaseLogic {

	/**
	 * Cast after super(...) returns. It fails with ClassCastException on a params object of
	 * another class.
	 */
	private ExamParams params = (ExamParams) getCommonParams();

	public ExamSpecialListLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public ExamSpecialListLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// The cache lookup happens in call(), not here.
		this.fireConcurrenceTask(new ConcurrenceTask<ExamSpecialListBean>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getCacheManager()
						.getExamSpecialList(params);
			}
		});

	}

}
