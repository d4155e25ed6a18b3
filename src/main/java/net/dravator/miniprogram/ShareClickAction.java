package net.dravator.miniprogram;

import android.view.View;

import cn.eltetor.jn4;

/**
 * Forwards the nav bar share click, with the clicked view, to the fragment.
 */
public final class ShareClickAction implements jn4 {

    public final MiniProgramWebFragment owner;

    public ShareClickAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override // cn.gx.city.jn4
    public final Object invoke(Object obj) {
        View view = (View) obj;
        this.owner.onNavClick(view);
        return null;
    }
}
