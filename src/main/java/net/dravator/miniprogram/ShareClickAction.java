/*
 * Share-click callback for the nav bar. It passes the clicked View to the fragment's onNavClick
 * and returns null.
 */
package net.dravator.miniprogram;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ShareClickAction implements Function1 {

    public final MiniProgramWebFragment owner;

    public ShareClickAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        this.owner.onNavClick(view);
        return null;
    }
}
