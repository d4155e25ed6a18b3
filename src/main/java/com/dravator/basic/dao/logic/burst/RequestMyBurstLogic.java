/*
 * Requests a burst list through AppDataManager.getMyBursts on a concurrence task, in the same
 * pattern as RequestBurstDetailLogic. The params are cast once at construction, and the fetch
 * happens only inside the submitted task's call. Both constructors behave alike apart from the
 * reply channel passed to BaseLogic.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

/**
 * 获取我的爆料列表逻辑
 */
public class RequestMyBurstLogic extends BaseLogic {

	private MyBurstParams params;
	
	public RequestMyBurstLogic(Context context, Messenger messenger,
                               Bundle paramBundle) {
		super(context, messenger, paramBundle);
		params = (MyBurstParams) getCommonParams();
	}

	public RequestMyBurstLogic(Context context,
                               RemoteCallbackList callbackList,
                               Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (MyBurstParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
	
		fireConcurrenceTask(new ConcurrenceTask<MyBurstResult>(defaultCallBack) {

			@Override
			public Object call() {
			
				// Nothing is fetched in the constructors; getMyBursts is reached only when this
				// call runs.
				return AppDataManager.getInstance(context).getMyBursts(params);
			}
		});
	}

}
