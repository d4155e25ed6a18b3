/*
 * Requests one entry's details. EntryDetailParams are cast from the common params once per
 * instance, and invokeLogic submits a task that calls AppDataManager.getEntryDetail with them.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;

public class RequestEntryDetailLogic extends BaseLogic{
	private EntryDetailParams params;

	@SuppressWarnings("unchecked")
	public RequestEntryDetailLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// A null common params is kept as null and handed to getEntryDetail as is.
		params = (EntryDetailParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestEntryDetailLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (EntryDetailParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		// invokeLogic only builds and submits the task; call holds the actual fetch.
		fireConcurrenceTask(new ConcurrenceTask<EntryDetailResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getEntryDetail(params);
			}
		});
	}

}
