/*
 * Loads a live program schedule as a NewsLiveProgramResponse by calling
 * AppDataManager.getNewsLiveProgram with the params inside a ConcurrenceTask whose result is
 * reported via defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;

/**
 * @类描述：直播栏目单
 */
public class NewsLiveProgramLogic extends BaseLogic {
	/**
	 * Initialised after super() completes; if getCommonParams returns another params class, this
	 * cast throws ClassCastException during construction.
	 */
	private NewsLiveProgramParams params = (NewsLiveProgramParams) getCommonParams();
	
	public NewsLiveProgramLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NewsLiveProgramLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * One anonymous task carries the whole request; its return value reaches defaultCallBack
	 * unchanged.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsLiveProgramResponse>(defaultCallBack) {

			@Override
			public NewsLiveProgramResponse call() {
				return AppDataManager.getInstance(context).getNewsLiveProgram(params);
			}
		});

	}

}
