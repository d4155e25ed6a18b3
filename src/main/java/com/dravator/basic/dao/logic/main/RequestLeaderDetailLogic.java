/*
 * Passes LeaderDetailParams from getCommonParams to the cache manager's getLeaderDetail on a
 * concurrence task; the LeaderDetailBean result reaches defaultCallBack. The two constructors
 * differ only in the Messenger or RemoteCallbackList they pass to the base class.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;

public class RequestLeaderDetailLogic extends BaseLogic {

    /**
     * Cast after super(...) returns; a common params object of another type throws
     * ClassCastException while this object is being built.
     */
    private LeaderDetailParams params = (LeaderDetailParams) getCommonParams();
    
    public RequestLeaderDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<LeaderDetailBean>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).getCacheManager().getLeaderDetail(params);
            }
        });
    }
    
    public RequestLeaderDetailLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
    }

}
