/*
 * Adds a praise to a comment by passing NormalCommentPraiseParams to
 * AppDataManager.addNormalCommentPraise inside a ConcurrenceTask bound to defaultCallBack. The
 * same params and CommentPraiseBean types serve NormalCommentDelPraiseLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

/**
 * 点赞功能
 */
public class NormalCommentPraiseLogic extends BaseLogic {
	/**
	 * Assigned once super() has returned, which is before either constructor body runs; the cast
	 * throws ClassCastException for any other params class.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();
	public NormalCommentPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Fires a fresh task per invokeLogic call, so repeated calls send repeated praise requests.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommentPraiseBean>(defaultCallBack) {

			@Override
			public CommentPraiseBean call() {
				// Runs inside the task; the praise bean from addNormalCommentPraise reaches defaultCallBack
				// as returned.
				return AppDataManager.getInstance(context).addNormalCommentPraise(params);
			}
		});

	}

}
