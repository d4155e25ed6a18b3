/*
 * Removes a comment praise by calling cancelCommentPraise on the news data manager obtained from
 * AppDataManager, inside a ConcurrenceTask whose CommentPraiseBean goes to defaultCallBack. It
 * shares NormalCommentPraiseParams with NormalCommentPraiseLogic.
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
 * 删除点赞功能
 */
public class NormalCommentDelPraiseLogic extends BaseLogic {
	/**
	 * Initialised after super() returns; params of another class make the cast throw
	 * ClassCastException.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();
	
	public NormalCommentDelPraiseLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public NormalCommentDelPraiseLogic(Context context, RemoteCallbackList callback,
			Bundle bundle) {
		super(context, callback, bundle);
	}

	/**
	 * Unlike its sibling praise logics, this call goes through getNewsDataManager() rather than a
	 * method on AppDataManager itself.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<CommentPraiseBean>(defaultCallBack) {

			@Override
			public CommentPraiseBean call() {
				return AppDataManager.getInstance(context).getNewsDataManager().cancelCommentPraise(params);
			}
		});

	}

}
