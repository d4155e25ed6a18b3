/*
 * Fetches a cloud entry list. The constructors cast the common params to CloudEntryListParams, and
 * invokeLogic submits a ConcurrenceTask whose call passes them to
 * AppDataManager.getCloudEntryList.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;

public class RequestEntryListLogic extends BaseLogic{
	private CloudEntryListParams params;

	@SuppressWarnings("unchecked")
	public RequestEntryListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Java requires the super call first, so params can only be set after the base class has
		// taken data.
		params = (CloudEntryListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestEntryListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (CloudEntryListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<CloudEntryListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// context is not declared in this class; the anonymous task reaches it as an
				// inherited member.
				return AppDataManager.getInstance(context).getCloudEntryList(params);
			}
		});
	}

}
