/*
 * Module whose attach, preInit, init and destroy callbacks do nothing. It reports level 1 and is
 * enabled for every context, so including it has no side effects.
 */
package cn.eltetor;

import android.content.Context;

public class NoOpLifecycle extends ModuleBase {
    @Override
    public void attach(Context context) {
        // do nothing!
    }

    @Override
    public void init(Context context) {
        // do nothing!
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public void preInit(Context context) {
        // do nothing!
    }

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public void destroy(Context context) {
        // do nothing!
    }
}
