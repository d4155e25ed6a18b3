/*
 * Fetches the content list under one channel as a NewsContentResult by passing the channel params
 * to AppDataManager.getChannelAllContentsInfo inside a ConcurrenceTask bound to defaultCallBack.
 * The constructor picked only sets the reply channel, a Messenger or a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @类描述：根据菜单code获取该菜单下的所有内容列表
 */
public class GetChannelAllContentsV2Logic extends BaseLogic {
	/**
	 * Field initializers run after super() returns, so this cast reads what BaseLogic holds once
	 * built; params of another type throw ClassCastException at construction.
	 */
	private GetChannelAllContentsParams params = (GetChannelAllContentsParams) getCommonParams();
	
	public GetChannelAllContentsV2Logic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetChannelAllContentsV2Logic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The anonymous task reads this.params when call() runs, not when the task is created.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public NewsContentResult call() {
				return AppDataManager.getInstance(context).getChannelAllContentsInfo(params);
			}
		});
	}
}
