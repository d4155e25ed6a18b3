/*
 * Gets the top news and commentary for the politics carousel by calling the politics data
 * manager's getNewsContent with no arguments. The call is wrapped in a ConcurrenceTask typed on
 * NewsContentResult with defaultCallBack and passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**获取要闻和评论
 */
public class GetPoliticCarousesLogic extends BaseLogic {

	/**
	 * This class reads no common params, so the Bundle only reaches BaseLogic.
	 */
	public GetPoliticCarousesLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetPoliticCarousesLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// getNewsContent takes no parameters, so every run of this task makes the same
				// request.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getNewsContent();
			}
		});
	}
	
}
