/*
 * Takes a FirstInstallationParams parcelable from the Bundle and, on a concurrence task, hands it
 * to AppDataManager.firstInstallation; the CommonResponse goes to defaultCallBack. Unlike most
 * sibling classes, it calls AppDataManager directly rather than its cache manager.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;

/**
 * 首次安装提交
 */
public class FirstInstallationLogic extends BaseLogic {

    private FirstInstallationParams params;

    public FirstInstallationLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // getParcelable returns null when "logic_param_key" is missing, and that null is what
        // firstInstallation then receives.
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return AppDataManager.getInstance(context).firstInstallation(params);
            }
        });
    }

    public FirstInstallationLogic(Context context, RemoteCallbackList listeners, Bundle bundle) {
        super(context, listeners, bundle);
        params = bundle.getParcelable("logic_param_key");

    }

}
