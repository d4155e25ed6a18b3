/*
 * Lists the followed media accounts. The follow-media params are cast from the common params when
 * the object is built, and invokeLogic later runs getFollowMediaList inside a concurrence task
 * that reports to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

/**
 * 关注的媒体订阅号列表
 * 
 *
 */
public class RequestFollowMediaLogic extends BaseLogic {
	private FollowMediaListParams params = (FollowMediaListParams)getCommonParams();

	public RequestFollowMediaLogic(Context context, Messenger messenger, Bundle param) {
		super(context, messenger, param);
	}

	public RequestFollowMediaLogic(Context context, RemoteCallbackList remoteCallback, Bundle param) {
		super(context, remoteCallback, param);
	}

	@Override
	public void invokeLogic() {
		// The result type here is the same one the group media list request uses.
		fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(defaultCallBack) {

			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getSubscribeDataManager().getFollowMediaList(params);
			}

		});
	}
}
