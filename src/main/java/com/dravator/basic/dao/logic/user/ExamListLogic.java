/*
 * Loads an exam list through the cache manager's getExamList, using ExamListParams from the common
 * params. The ExamListBean task goes to fireConcurrenceTask with defaultCallBack.
 * ExamScoreListLogic reads the same params type but asks for scores.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;

public class ExamListLogic extends BaseLogic {

	/**
	 * Set once per instance, after super(...) returns. The cast fails with ClassCastException if
	 * the common params are another class.
	 */
	private ExamListParams params = (ExamListParams) getCommonParams();

	public ExamListLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public ExamListLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// The cache lookup runs in call(), not in invokeLogic itself.
		this.fireConcurrenceTask(new ConcurrenceTask<ExamListBean>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getCacheManager()
						.getExamList(params);
			}
		});

	}

}
