/*
 * Sends CommentPraiseParams to fetchPraisedNeighborDetail on a concurrence task typed
 * NeighborDetailedBean. NeighborDelCommentPraiseLogic takes the same params class but calls
 * fetchNeighborDetail instead. The data-manager method, not the params, is what tells the two
 * apart.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

public class NeighborAddCommentPraiseLogic extends BaseLogic {

	private CommentPraiseParams params;
	
	public NeighborAddCommentPraiseLogic(Context context, Messenger messenger,
                                         Bundle paramBundle) {
		super(context, messenger, paramBundle);
		 // The cast happens once, after super. The field is never reassigned, so every later
		 // invokeLogic call reuses these params.
		 params = (CommentPraiseParams) getCommonParams();
	}
	
	public NeighborAddCommentPraiseLogic(Context context,
                                         RemoteCallbackList callbackList,
                                         Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		 params = (CommentPraiseParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<NeighborDetailedBean>(defaultCallBack) {

			@Override
			public Object call() {
				
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchPraisedNeighborDetail(params);
				
			}
		});

	}

}
