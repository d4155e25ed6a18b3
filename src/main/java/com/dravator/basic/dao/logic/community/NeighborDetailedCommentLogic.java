/*
 * Fetches comments for a neighbour post through fetchNeighborComments on a concurrence task. The
 * NeighborDetailedCommentParams are cast at construction. The result is typed
 * NeighborDetailedBean, the same type the two praise logics use, while NeighborDetailedLogic uses
 * CommunityListBean for detail.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

public class NeighborDetailedCommentLogic extends BaseLogic {

	private NeighborDetailedCommentParams params;
	
	public NeighborDetailedCommentLogic(Context context, Messenger messenger,
                                        Bundle paramBundle) {
		super(context, messenger, paramBundle);
		// A null params value passes this cast and is handed on unchanged to fetchNeighborComments
		// when the task runs.
		params = (NeighborDetailedCommentParams) getCommonParams();
	}
	
	public NeighborDetailedCommentLogic(Context context,
                                        RemoteCallbackList callbackList,
                                        Bundle paramBundle) {
		super(context, callbackList, paramBundle);
		params = (NeighborDetailedCommentParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new ConcurrenceTask<NeighborDetailedBean>(defaultCallBack) {

			@Override
			public Object call() {
				
				return AppDataManager.getInstance(context).getCommunityDataManager().fetchNeighborComments(params);
				
			}
		});

	}

}
