/*
 * Loads the media details shown after registration. invokeLogic fires a concurrence task whose
 * call() passes the cast params to the subscribe data manager's queryChildComments and returns
 * that result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;

/**
 * 注册后查询出的媒体信息
 * 
 *
 */
public class RegisterMediaDetailLogic extends BaseLogic{

	private RegisterMediaDetailParams params = (RegisterMediaDetailParams)getCommonParams();
	
	public RegisterMediaDetailLogic(Context context, Messenger messenger,
			Bundle param) {
		super(context, messenger, param);
	}

	public RegisterMediaDetailLogic(Context context, RemoteCallbackList remoteCallback,
			Bundle param) {
		super(context, remoteCallback, param);
	}
	@Override
	public void invokeLogic() {
		// Nothing inside call() checks the result, so whatever the manager returns, null included,
		// is handed on unchanged.
		fireConcurrenceTask(new ConcurrenceTask<MediaDetailBean>(defaultCallBack){
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().queryChildComments(params);
			}
			
		});
	}

}
