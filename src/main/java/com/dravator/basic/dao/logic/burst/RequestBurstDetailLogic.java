/*
 * Requests burst detail through AppDataManager.getBurstDetail on a concurrence task. A constructor
 * stores the params taken from the bundle, and invokeLogic later submits a task whose call reads
 * that stored field when it runs. The two constructors differ only in the reply channel given to
 * BaseLogic: a Messenger or a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;

/**
 * 突发新闻详情逻辑
 */
public class RequestBurstDetailLogic extends BaseLogic {

	private BurstDetailParams params;
	
	public RequestBurstDetailLogic(Context context, Messenger messenger,
                                   Bundle paramBundle) {
		super(context, messenger, paramBundle);
		// The cast is checked in the constructor, so a bundle carrying another params type throws
		// ClassCastException here rather than inside the task; a null value passes the cast
		// unchanged.
		params = (BurstDetailParams) getCommonParams();
	}

	public RequestBurstDetailLogic(Context context,
                                   RemoteCallbackList callbackList,
                                   Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (BurstDetailParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
	
		fireConcurrenceTask(new ConcurrenceTask<BurstDetailResult>(defaultCallBack) {

			@Override
			public Object call() {
			
				return AppDataManager.getInstance(context).getBurstDetail(params);
			}
		});
	}

}
