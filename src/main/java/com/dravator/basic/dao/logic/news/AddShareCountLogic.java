/*
 * Increments an article's share count through AppDataManager.addArticleShareCount. Unlike the
 * other logic classes, the constructors read the params straight from the Bundle under the key
 * "logic_param_key" instead of calling getCommonParams. invokeLogic runs the call in a
 * ConcurrenceTask typed to CommonResponse.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;

/**
 * 添加分享数
 */
public class AddShareCountLogic extends BaseLogic {

    /**
     * Package-private, so classes in the same package can reach it directly.
     */
    AddShareCountParams params;

    public AddShareCountLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
        // Bundle.getParcelable returns null when the key has no mapping, so params can be null; a
        // null Bundle throws NullPointerException on this line.
        params = (AddShareCountParams) param.getParcelable("logic_param_key");

    }
    
    public AddShareCountLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        params = (AddShareCountParams) param.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Whatever the constructor read, including null, is passed on here unchanged.
                return AppDataManager.getInstance(context).addArticleShareCount(params);
            }
        });

    }

}
