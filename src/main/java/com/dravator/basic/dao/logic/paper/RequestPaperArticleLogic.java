/*
 * Loads one paper article by passing the PaperArticleInfoParams taken from the common params to
 * AppDataManager.getPaperArticleInfo. invokeLogic wraps that call in a ConcurrenceTask tied to
 * defaultCallBack and gives it to fireConcurrenceTask. Both constructors only forward their reply
 * target and Bundle to BaseLogic.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;

public class RequestPaperArticleLogic extends  BaseLogic  {

	/**
	 * Field initializers run after super(...) returns, so getCommonParams() is called on a fully
	 * constructed BaseLogic. The cast throws ClassCastException if the common params are another
	 * type, and a null value is passed straight to the data manager.
	 */
	private PaperArticleInfoParams params = (PaperArticleInfoParams)getCommonParams();

	public RequestPaperArticleLogic(Context context, Messenger messager,
									Bundle b) {
		super(context, messager, b);
	}

	/**
	 * Takes a RemoteCallbackList in place of a Messenger. Both constructors forward all three
	 * arguments to BaseLogic unchanged and do nothing else.
	 */
	public RequestPaperArticleLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		// The result type named here must match what getPaperArticleInfo returns, because call() is
		// declared as Object.
		fireConcurrenceTask(new ConcurrenceTask<PaperArticleResult>(defaultCallBack) {
			@Override
			public Object call() {
				return AppDataManager.getInstance(context)
						.getPaperArticleInfo(params);
			}
		});
	}

}
