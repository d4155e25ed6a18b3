/*
 * Loads first-level comments as a CommentListResult by running AppDataManager.getFirstCommentList
 * with the request params inside a ConcurrenceTask reporting to defaultCallBack. Either
 * constructor works; they differ only in the reply channel handed to BaseLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

/**
 * 获取一级评论的数据
 */
public class GetFirstCommentListLogic extends BaseLogic {

	/**
	 * Assigned once super() has returned; a params object of another class makes this cast throw
	 * ClassCastException during construction.
	 */
	private GetFirstCommentListParams params= (GetFirstCommentListParams) getCommonParams();
	
	public GetFirstCommentListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetFirstCommentListLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * The task's call() reads params from this instance when it runs.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {

			@Override
			public CommentListResult call() {
				return AppDataManager.getInstance(context).getFirstCommentList(params);
			}
		});

	}

}
