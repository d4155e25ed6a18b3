/*
 * Posts a comment through the community data manager's postComment on a concurrence task typed
 * CommonResponse. Either constructor casts CommentParams from the bundle, and the task's call
 * reads them.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.CommentParams;

public class NeighborCommentLogic extends BaseLogic {

	private CommentParams params;
	
	public NeighborCommentLogic(Context context, Messenger messenger,
                                Bundle paramBundle) {
		super(context, messenger, paramBundle);
		
		params = (CommentParams) getCommonParams();
	}
	
	public NeighborCommentLogic(Context context, RemoteCallbackList callbackList,
                                Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (CommentParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack){
			

			@Override
			public Object call() {
				
				// Because call is declared to return Object, postComment's value is passed on
				// without being checked against the CommonResponse type argument.
				return AppDataManager.getInstance(context).getCommunityDataManager().postComment(params);
			}
		});

	}

}
