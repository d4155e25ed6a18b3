/*
 * Fetches other media site information as an OtherSiteResult by handing OtherSiteParams to
 * AppDataManager.getOtherSiteInfo inside a ConcurrenceTask whose outcome goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;

/**
 * @类描述：获取其它媒体信息
 */
public class OtherSiteLogic extends BaseLogic {
	
	/**
	 * Named requestParam here, unlike params in its siblings; it is set after super() and the cast
	 * throws ClassCastException on other params classes.
	 */
	private OtherSiteParams requestParam = (OtherSiteParams) getCommonParams();
	
	public OtherSiteLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public OtherSiteLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * call() returns the data manager's result unchanged to the task.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<OtherSiteResult>(defaultCallBack) {

			@Override
			public OtherSiteResult call() {
				return AppDataManager.getInstance(context).getOtherSiteInfo(requestParam);
			}
		});

	}

}
