/*
 * Loads the list from getMyPaipaiList on AppDataManager in a fired task. The Bundle passed at
 * construction is read as GetMyPaipaiParams, and the result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class GetMyPaipaiListLogic extends BaseLogic {

    private GetMyPaipaiParams params = (GetMyPaipaiParams) getCommonParams();

    public GetMyPaipaiListLogic(Context context, Messenger replyTo, Bundle param) {
        super(context, replyTo, param);
    }
    public GetMyPaipaiListLogic(Context context, RemoteCallbackList callbacks, Bundle param) {
        super(context, callbacks, param);
    }



    @Override
    public void invokeLogic() {
        // The declared result type comes from the news package, NewsContentResult, not an alrecord
        // response. Because call returns Object, keep it matched to getMyPaipaiList by hand.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getMyPaipaiList(params);
            }
        });
    }
}
