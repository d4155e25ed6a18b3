/*
 * Requests a channel's full content list as a NewsContentResult, sending the channel params
 * through a ConcurrenceTask whose result goes to defaultCallBack. The Messenger and
 * RemoteCallbackList constructors differ only in how BaseLogic delivers the reply.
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
public class GetChannelAllContentsV3Logic extends BaseLogic {
	/**
	 * Filled after the BaseLogic constructor finishes; if getCommonParams returns another params
	 * class, the cast fails with ClassCastException when the logic is created.
	 */
	private GetChannelAllContentsParams params = (GetChannelAllContentsParams) getCommonParams();
	
	public GetChannelAllContentsV3Logic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetChannelAllContentsV3Logic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The whole request is one fireConcurrenceTask call carrying an anonymous task.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {

			@Override
			public NewsContentResult call() {
				// Shares params with the V2 logic but calls getChannelAllContentsList, so the two
				// differ only in this data manager call.
				return AppDataManager.getInstance(context).getChannelAllContentsList(params);
			}
		});
	}
}
