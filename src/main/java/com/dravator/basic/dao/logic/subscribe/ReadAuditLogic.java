/*
 * Sends a read-audit request. The params are cast from the common params during construction, and
 * invokeLogic runs readAudit inside a concurrence task whose response is reported to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;

public class ReadAuditLogic extends BaseLogic{
/**
 * If getCommonParams returns null the cast still succeeds and null reaches readAudit. Any object
 * of another type fails here instead.
 */
private ReadAuditParams params = (ReadAuditParams)getCommonParams();

public ReadAuditLogic(Context context, Messenger messenger,
		Bundle param) {
	super(context, messenger, param);
}

public ReadAuditLogic(Context context, RemoteCallbackList remoteCallback,
		Bundle param) {
	super(context, remoteCallback, param);
}
@Override
public void invokeLogic() {
	fireConcurrenceTask(new ConcurrenceTask<ReadAuditResponse>(defaultCallBack){
		@Override
		public Object call() {
			return AppDataManager.getInstance(context).getSubscribeDataManager().readAudit(params);
		}
		
	});
}
}
