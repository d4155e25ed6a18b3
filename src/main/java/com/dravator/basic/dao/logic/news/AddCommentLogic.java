/*
 * Posts a comment through AppDataManager.addComment. The comment data comes from the common
 * params, cast to AddCommentParams in either constructor. invokeLogic hands fireConcurrenceTask a
 * ConcurrenceTask typed to AddCommentResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;

/**
 * 添加评论
 */
public class AddCommentLogic extends BaseLogic {

    private AddCommentParams params;

    public AddCommentLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        params = (AddCommentParams) getCommonParams();

    }
    
    /**
     * Same as the Messenger constructor apart from handing BaseLogic a RemoteCallbackList.
     */
    public AddCommentLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        params = (AddCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AddCommentResponse>(defaultCallBack) {

            @Override
            public Object call() {

                // params is read from the outer instance at the moment call() runs; nothing here
                // checks it for null.
                return AppDataManager.getInstance(context).addComment(params);
            }
        });

    }

}
