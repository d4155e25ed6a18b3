/*
 * Gets the user's points for the personal centre by calling the cache manager's
 * getPersonalIntegral in a concurrence task, with the PersonalIntegralResponse result going to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import cn.eltetor.AppDataManager;
import cn.eltetor.BaseLogic;
import cn.eltetor.ConcurrenceTask;

import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;

/**
 * 个人中心获取积分
 */
public class PersonalIntegralLogic extends BaseLogic {

    /**
     * Cast from the base-class params after super(...) has run; a mismatched class throws
     * ClassCastException at construction.
     */
    private PersonalIntegralParams params = (PersonalIntegralParams) getCommonParams();

    public PersonalIntegralLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public PersonalIntegralLogic(Context context, RemoteCallbackList listenerList,
                                 Bundle param) {
        super(context, listenerList, param);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PersonalIntegralResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through getCacheManager instead of the user data manager, and
                // getPersonalIntegral takes no arguments, so nothing from the Bundle is passed to
                // it.
                return AppDataManager.getInstance(context).getCacheManager().
                        getPersonalIntegral();
            }
        });
    }

}
