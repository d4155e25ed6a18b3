/*
 * Turns a bundle of carousel list parameters into one AppDataManager.getCarouseList call. Either
 * constructor casts the base class's common params once, and invokeLogic wraps the call in a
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

import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestBannerResultLogic extends BaseLogic{
	private CarouseListParams requestParam;

	@SuppressWarnings("unchecked")
	public RequestBannerResultLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Throws ClassCastException unless the common params are a CarouseListParams; a null
		// passes the cast unchanged.
		requestParam = (CarouseListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestBannerResultLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		requestParam = (CarouseListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// call returns Object, so the compiler does not check the result against the
				// NewsContentResult type argument.
				return AppDataManager.getInstance(context).getCarouseList(requestParam);
			}
		});
	}

}
