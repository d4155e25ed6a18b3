/*
 * Loads the hot-search list: the constructors cast the base class's common params to
 * GetHotSearchListParams, and invokeLogic fires a ConcurrenceTask whose call asks
 * fetchHotSearchList on the news data manager for a GetHotSearchListResponse, with defaultCallBack
 * attached.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;

public class RequestHotSearchLogic extends BaseLogic {

    /**
     * Holds the request parameters between construction and the later call; no code after the
     * constructors reassigns it.
     */
    private GetHotSearchListParams params;

    public RequestHotSearchLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetHotSearchListParams) getCommonParams();
    }

    public RequestHotSearchLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetHotSearchListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<GetHotSearchListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is looked up again through getInstance(context) each time call
                // runs, not kept in a field.
                return AppDataManager.getInstance(context).getNewsDataManager().fetchHotSearchList(params);
            }
        });
    }
}
