/*
 * Exposes the one-tap login module as an ARouter-routed OneLoginService. init passes the context
 * to SdkInitializer. The check and start calls both go to OneLoginLauncher.startOneLogin and
 * differ only in which callback slots they fill.
 */
package net.dravator.onelogin;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cn.eltetor.SdkInitializer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.OneLoginService;

@Route(path = "/onelogin/service/OneLoginService")
public class OneLoginServiceImpl implements OneLoginService {

    @Override
    public void checkOneLoginEnv(Context context, Function0<Unit> function0) {
        // Only the fifth callback slot is filled here; the three start callbacks are passed as
        // null.
        OneLoginLauncher.startOneLogin(context,null,null,null,function0);
    }

    @Override
    public void startOneLogin(Context context, Function0<Unit> function0, Function0<Unit> function1, Function0<Unit> function2) {
        OneLoginLauncher.startOneLogin(context,function0,function1,function2,null);
    }

    @Override
    public void init(Context context) {
        SdkInitializer.initialize(context);
    }
}
