package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.ConcurrenceTask;
import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;

import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;

/**
 * 调查详情
 */
public class RequestSurveyDetailLogic extends BaseLogic {

	/**
	 * Set after super(...) finishes, from the common params. A mismatched type throws
	 * ClassCastException when the logic is built; null flows on to getSurvey.
	 */
	private SurveyDetailParams params = (SurveyDetailParams) getCommonParams();

	public RequestSurveyDetailLogic(Context context, Messenger mReplyTo, Bundle extras) {
		super(context, mReplyTo, extras);
	}

	public RequestSurveyDetailLogic(Context context, RemoteCallbackList mCallBack, Bundle extras) {
		super(context, mCallBack, extras);
	}

	@Override
	public void invokeLogic() {
		// SurveyDetailResult is only declared, not enforced, because call() returns Object. Keep
		// it aligned with getSurvey.
		fireConcurrenceTask(new ConcurrenceTask<SurveyDetailResult>(super.defaultCallBack) {

			@Override
			public Object call() {
				AppDataManager mDataManager = AppDataManager.getInstance(context);
				return mDataManager.getSurvey(params);
			}
		});
	}

}
