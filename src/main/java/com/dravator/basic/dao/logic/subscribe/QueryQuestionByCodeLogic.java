/*
 * Looks up subscribe questions by a code. The params are cast from the base class's common params
 * when the object is built, and invokeLogic later passes them to the subscribe data manager inside
 * a concurrence task whose result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

public class QueryQuestionByCodeLogic extends BaseLogic{
	/**
	 * This runs after the BaseLogic constructor returns, so getCommonParams sees whatever that
	 * constructor stored. A params object of any other type throws ClassCastException here, while
	 * the object is being built.
	 */
	private QueryQuestionByCodeParams params = (QueryQuestionByCodeParams)getCommonParams();
	
	public QueryQuestionByCodeLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public QueryQuestionByCodeLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<QueryQuestionByCodeBean>(defaultCallBack){
			@Override
			public Object call() {
				// The AppDataManager instance is looked up with the inherited context each time
				// call() runs, not kept in a field.
				return AppDataManager.getInstance(context).getSubscribeDataManager().queryQuestionByCode(params);
			}
			
		});
	}

}
