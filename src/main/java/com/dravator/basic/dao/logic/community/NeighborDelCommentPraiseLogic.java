/*
 * Sends CommentPraiseParams to fetchNeighborDetail on a concurrence task typed
 * NeighborDetailedBean. It mirrors NeighborAddCommentPraiseLogic line for line except for the
 * data-manager method. If both are to keep sharing one params type, a change to the params class
 * here needs the same change there.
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

public class NeighborDelCommentPraiseLogic extends BaseLogic {

	private CommentPraiseParams params;
	
	public NeighborDelCommentPraiseLogic(Context context, Messenger messenger,
                                         Bundle paramBundle) {
		super(context, messenger, paramBundle);
		 params = (CommentPraiseParams) getCommonParams();
	}
	
	public NeighborDelCommentPraiseLogic(Context context,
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
				
				// fetchNeighborDetail receives comment-praise params, not NeighborDetailedParams,
				// exactly as they were cast in the constructor.
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchNeighborDetail(params);
				
			}
		});

	}

}
