/*
 * Fetches an OSS configuration. Unlike the other logic classes, both constructors read params
 * directly from the bundle under "logic_param_key" rather than through getCommonParams.
 * invokeLogic then fires a ConcurrenceTask with defaultCallBack whose call passes them to
 * getOssConfig.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;

/**
 * 获取ossConfig
 */
public class OSSConfigLogic extends BaseLogic {

    private OSSConfigParams params;

    public OSSConfigLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // Bundle.getParcelable returns null when the key is absent, so params can be null and is
        // passed on to getOssConfig as null.
        params = param.getParcelable("logic_param_key");
    }

    public OSSConfigLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<OSSConfigBean>(defaultCallBack) {

            @Override
            public Object call() {
                // The params read in the constructor are forwarded without a null check.
                return AppDataManager.getInstance(context).getSubscribeDataManager().getOssConfig(params);
            }
        });
    }
}
