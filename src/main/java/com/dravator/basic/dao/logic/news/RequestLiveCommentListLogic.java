/*
 * Loads live comments. Each constructor casts the common params to LiveCommentListParams from the
 * live params package, and invokeLogic runs AppDataManager.getLiveCommentList with them inside a
 * ConcurrenceTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;

public class RequestLiveCommentListLogic extends BaseLogic {
	private LiveCommentListParams params;
	
	@SuppressWarnings("unchecked")
	public RequestLiveCommentListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Both constructors repeat this cast, so changing the params type means editing both.
		params = (LiveCommentListParams)getCommonParams();
	}
	
	@SuppressWarnings("unchecked")
	public RequestLiveCommentListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (LiveCommentListParams)getCommonParams();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<LiveCommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The task reads the params field at run time, not a copy taken when invokeLogic
				// was called.
				return AppDataManager.getInstance(context).getLiveCommentList(params);
			}
		});
	}

}
