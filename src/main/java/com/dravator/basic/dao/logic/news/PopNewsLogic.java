/*
 * Fetches PopNews data as a PopNewsBean by running AppDataManager.getPopNews with PopNewsParams
 * inside a ConcurrenceTask reporting to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.news.PopNewsBean;

/**
 * 获取PopNews数据
 */
public class PopNewsLogic extends BaseLogic {

	/**
	 * Filled after the BaseLogic constructor returns; a params object of another class makes this
	 * cast throw ClassCastException at construction.
	 */
	private PopNewsParams params = (PopNewsParams) getCommonParams();

	public PopNewsLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public PopNewsLogic(Context context, RemoteCallbackList callback, Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The task reads params when call() runs and passes the bean on unchanged.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<PopNewsBean>(defaultCallBack) {

			@Override
			public PopNewsBean call() {
				return AppDataManager.getInstance(context).getPopNews(params);
			}
		});

	}

}
