/*
 * Navigation callback that finishes the Activity it was built with once navigation reaches its
 * target. The found, lost and interrupt events do nothing.
 */
package com.dravator.basic.core.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public class FinishCallback implements NavigationCallback {
    public Context context;

    public FinishCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {
        // A null context or a non-Activity context, such as an application context, makes arrival
        // a no-op, so nothing is finished.
        if (context != null) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }
}
