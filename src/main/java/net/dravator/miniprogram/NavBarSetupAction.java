package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.core.MiniProgramNavBar;

/**
 * Builds the mini program nav bar once app info arrives. A null bean, or a fragment with no
 * context, is ignored.
 */
public final class NavBarSetupAction implements Function1 {

    public final MiniProgramWebFragment owner;

    public NavBarSetupAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override // cn.gx.city.jn4
    public final Object invoke(Object obj) {
        MPAppBean mPAppBean = (MPAppBean) obj;
        MiniProgramWebFragment fragment = this.owner;
        if (mPAppBean != null && fragment.context != null) {
            Context context = fragment.context;
            fragment.navBar = new MiniProgramNavBar(context);
            fragment.navBar.setBackClickListener(new BackClickAction(this.owner));
            fragment.navBar.setHomeClickListener(new LoadUrlAction(this.owner));
            fragment.navBar.setAppBean(mPAppBean);
            MiniProgramWebFragment fragment2 = this.owner;
            // Share info is pushed after setAppBean, because the bar can only provide it once the
            // bean is set.
            fragment2.onShareInfoUpdated(fragment2.navBar.getShareInfo());
            fragment.navBar.setShareClickListener(new ShareClickAction(this.owner));
            fragment.navBar.applyTheme(mPAppBean.getCapsuleStyle(), this.owner.hideMiniCapsule, this.owner.hideMiniClose, this.owner.hideMiniShare, this.owner.disableMiniShare);
            // Any value other than 1 overlays the bar in the container. A value of 1 places it in
            // the top title area instead.
            if (mPAppBean.getShowNav() != 1) {
                ActivityUtils.addStatusBarPadding(context, fragment.navBar);
                // -1/-2 are MATCH_PARENT width and WRAP_CONTENT height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                fragment.container.addView(fragment.navBar, layoutParams);
            } else {
                // A bad or missing colour string leaves 0, which keeps the existing background.
                int i = 0;
                try {
                    i = Color.parseColor(mPAppBean.getBgColor());
                } catch (Exception e) {
                }
                if (i != 0) {
                    fragment.topTitleLayout.setBackgroundColor(i);
                }
                // Old children are cleared so repeated invocations don't stack several bars.
                fragment.topTitleLayout.removeAllViews();
                fragment.topTitleLayout.addView(fragment.navBar);
                fragment.topTitleLayout.setVisibility(View.VISIBLE);
            }
        }
        return null;
    }
}
