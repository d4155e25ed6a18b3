/*
 * Fetches the questions attached to one media item. The media params come from getCommonParams,
 * and invokeLogic wraps the subscribe data manager's queryQuestionByMedia call in a concurrence
 * task that reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

/**
 * 根据媒体id查询它的问题
 * 
 *
 */
public class QueryQuestionByMediaLogic extends BaseLogic{
	private QueryQuestionByMediaParams params = (QueryQuestionByMediaParams)getCommonParams();
	
	public QueryQuestionByMediaLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public QueryQuestionByMediaLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}
	@Override
	public void invokeLogic() {
		// The task is typed with the same bean the by-code query uses, and call() hands back the
		// manager's result as a plain Object.
		fireConcurrenceTask(new ConcurrenceTask<QueryQuestionByCodeBean>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().queryQuestionByMedia(params);
			}
			
		});
	}

}
