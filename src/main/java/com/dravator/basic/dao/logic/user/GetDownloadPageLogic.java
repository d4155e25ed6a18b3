/*
 * Fetches the download page as a GetDownloadPageResult through the user data manager's
 * getDownloadPage. It is the only logic here with no params field: the request takes no arguments,
 * so nothing from the common params is read.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;

public class GetDownloadPageLogic extends BaseLogic {

	public GetDownloadPageLogic(Context context, Messenger returnMessenger, Bundle extralData) {
		super(context, returnMessenger, extralData);
	}

	public GetDownloadPageLogic(Context context, RemoteCallbackList returnCallback, Bundle extralData) {
		super(context, returnCallback, extralData);
	}

	@Override
	public void invokeLogic() {

		// The task carries defaultCallBack, and getDownloadPage runs only when call() runs.
		this.fireConcurrenceTask(new ConcurrenceTask<GetDownloadPageResult>(this.defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager
						.getInstance(context)
						.getUserDataManager()
						.getDownloadPage();
			}
		});

	}

}
