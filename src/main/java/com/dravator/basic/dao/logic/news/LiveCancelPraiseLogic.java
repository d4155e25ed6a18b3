/*
 * Cancels a live praise by running AppDataManager.addLiveShareCount inside a ConcurrenceTask,
 * returning a NewsPraiseBean. It shares LiveAddPraiseParams and the NewsPraiseBean result with
 * LiveAddPraiseLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

/**
 * @类描述：直播取消点赞
 */
public class LiveCancelPraiseLogic extends BaseLogic {
	/**
	 * Read from getCommonParams after super() returns; params of another class make the cast throw
	 * ClassCastException at construction.
	 */
	private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();
	
	public LiveCancelPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public LiveCancelPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Each invokeLogic call fires a fresh task using the current value of params.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public NewsPraiseBean call() {
				// addLiveShareCount sends the live praise delete; the result
				// goes to defaultCallBack from the task.
				return AppDataManager.getInstance(context).addLiveShareCount(params);
			}
		});

	}

}
