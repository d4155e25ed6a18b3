package com.dravator.basic.subscribe.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.SubscribeModuleService;

/**
 * The subscribe module's service for other modules: opens the subscription list (the media
 * groups of a channel) at the given group.
 */
@Route(path = "/subscribe/mediaService")
public class SubscribeServiceImp implements SubscribeModuleService {

    @Override
    public void init(Context context) {
    }

    /**
     * id is the group to show first, subscribeType the channel code whose groups are listed; name
     * travels along for the list's title.
     */
    @Override
    public void openSubscribeList(Context context, String id, String name, String subscribeType) {
        ARouter.getInstance().build("/subscribe/subscribeMoreActivity")
                .withString("group_id", id)
                .withString("channelCode", subscribeType)
                .withString("name", name)
                .navigation(context);
    }
}
