/*
 * Fetches site info from the cache manager. It passes a boolean read from the Bundle under
 * "site_request_cache", and the RequestSiteInfoResult goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

public class RequestSiteInfoLogic extends BaseLogic {

    /**
     * Being final, it must be assigned in every constructor, which is why both read
     * "site_request_cache".
     */
    private final boolean requestCache;

    public RequestSiteInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        requestCache = bundle.getBoolean("site_request_cache", false);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RequestSiteInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Example: a Bundle with site_request_cache=true leads to getSiteInfo(true); a
                // Bundle without the key leads to getSiteInfo(false).
                return AppDataManager.getInstance(context).getCacheManager().getSiteInfo(requestCache);
            }
        });
    }

    public RequestSiteInfoLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        requestCache = bundle.getBoolean("site_request_cache", false);
    }

}
