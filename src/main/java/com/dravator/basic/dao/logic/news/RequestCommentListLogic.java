/*
 * Wraps AppDataManager.getCommentList in a ConcurrenceTask, using CommentListParams taken from the
 * base class's common params at construction.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

/**
 * 根据资源ID获取用户对资源的评论
 */
public class RequestCommentListLogic extends BaseLogic{
	/**
	 * Read inside the anonymous task, so the value present when call runs is the one sent.
	 */
	private CommentListParams params;

	@SuppressWarnings("unchecked")
	public RequestCommentListLogic(Context context,
			RemoteCallbackList callback, Bundle data) {
		super(context, callback, data);
		// Same cast as in the Messenger constructor. The two constructors differ only in which
		// callback object goes to super: a RemoteCallbackList or a Messenger.
		params = (CommentListParams)getCommonParams();
	}

	@SuppressWarnings("unchecked")
	public RequestCommentListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
		params = (CommentListParams)getCommonParams();

	}
	@SuppressWarnings("unchecked")
	@Override
	public void invokeLogic() {		
		fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context).getCommentList(params);
			}
		});
	}

}
