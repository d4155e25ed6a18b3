/*
 * Loads child comments of a comment as a CommentListResult by passing GetChildCommentListParams to
 * AppDataManager.getChildCommentList inside a ConcurrenceTask bound to defaultCallBack. Its result
 * type matches GetFirstCommentListLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

/**
 * 获取子评论列表
 */
public class NormalCommentChildLogic extends BaseLogic {
	/**
	 * Set after the BaseLogic constructor returns; a params object of another class makes the cast
	 * throw ClassCastException at construction.
	 */
	private GetChildCommentListParams params = (GetChildCommentListParams) getCommonParams();
	
	public NormalCommentChildLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentChildLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * call() reads params from this logic when the task runs.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {

			@Override
			public CommentListResult call() {
				return AppDataManager.getInstance(context).getChildCommentList(params);
			}
		});

	}

}
