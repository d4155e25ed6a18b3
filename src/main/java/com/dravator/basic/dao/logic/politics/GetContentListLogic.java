/*
 * Fetches the content list for one column category by passing GetContentListParams to
 * getContentList on the politics data manager. invokeLogic wraps this in a ConcurrenceTask built
 * on defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;

/**根据栏目分类获取内容列表
 */
public class GetContentListLogic extends BaseLogic {
	/**
	 * Set once, after BaseLogic's constructor has run. The cast throws ClassCastException if the
	 * common params are not GetContentListParams.
	 */
	private GetContentListParams params = (GetContentListParams)getCommonParams();
	
	public GetContentListLogic(Context context, Messenger messager, Bundle b) {
		super(context, messager, b);
	}

	public GetContentListLogic(Context context, RemoteCallbackList reCallbackList, Bundle b) {
		super(context, reCallbackList, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrenceTask<GetContentListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The params object is captured from the enclosing instance, so it is the field's
				// value at the time call() runs.
				return AppDataManager.getInstance(context)
						.getPoliticDataManager().getContentList(params);
			}
		});
	}
	
}
