/*
 * Gets a topic's audio list as a NewsContentResult by passing GetTopicAudioAroundParams to
 * AppDataManager.getTopicAudioAround inside a ConcurrenceTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @类描述：获取专题音频列表
 */
public class GetTopicAudioListLogic extends BaseLogic {
	/**
	 * Set once the BaseLogic constructor returns; if getCommonParams holds a different params
	 * class, this cast throws ClassCastException at construction.
	 */
	private GetTopicAudioAroundParams params = (GetTopicAudioAroundParams) getCommonParams();
	
	public GetTopicAudioListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetTopicAudioListLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * call() reads params from the enclosing instance at run time and returns the manager's result
	 * unchanged.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public NewsContentResult call() {
				return AppDataManager.getInstance(context).getTopicAudioAround(params);
			}
		});

	}

}
