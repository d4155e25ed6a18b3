/*
 * Builds and installs the mini-program nav bar once the app info arrives. It creates a
 * MiniProgramNavBar, wires the back, home and share clicks to the fragment, and passes the bar's
 * share info to the fragment. It then applies capsule styling from the app info together with the
 * fragment's hide and disable flags. The bar's placement depends on showNav. Any value other than
 * 1 overlays the bar in the container, padded below the status bar. A value of 1 places the bar in
 * topTitleLayout, with an optional background colour.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.core.MiniProgramNavBar;

public final class NavBarSetupAction implements Function1 {

    public final MiniProgramWebFragment owner;

    public NavBarSetupAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        MPAppBean appBean = (MPAppBean) value;
        MiniProgramWebFragment fragment = this.owner;
        // A null app info or a fragment without a context leaves everything unchanged.
        if (appBean != null && fragment.context != null) {
            Context context = fragment.context;
            fragment.navBar = new MiniProgramNavBar(context);
            fragment.navBar.setBackClickListener(new BackClickAction(this.owner));
            fragment.navBar.setHomeClickListener(new LoadUrlAction(this.owner));
            fragment.navBar.setAppBean(appBean);
            fragment.onShareInfoUpdated(fragment.navBar.getShareInfo());
            fragment.navBar.setShareClickListener(new ShareClickAction(this.owner));
            fragment.navBar.applyTheme(appBean.getCapsuleStyle(), this.owner.hideMiniCapsule, this.owner.hideMiniClose, this.owner.hideMiniShare, this.owner.disableMiniShare);
            if (appBean.getShowNav() != 1) {
                ActivityUtils.addStatusBarPadding(context, fragment.navBar);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                fragment.container.addView(fragment.navBar, layoutParams);
            } else {
                int bgColor = 0;
                // Color.parseColor throws on null or malformed strings, and the catch keeps 0, so
                // a bad colour leaves the layout background untouched. A colour that parses to
                // fully transparent (0) is also skipped.
                try {
                    bgColor = Color.parseColor(appBean.getBgColor());
                } catch (Exception e) {
                }
                if (bgColor != 0) {
                    fragment.topTitleLayout.setBackgroundColor(bgColor);
                }
                // Clearing the layout first keeps a second call from stacking another bar in
                // topTitleLayout.
                fragment.topTitleLayout.removeAllViews();
                fragment.topTitleLayout.addView(fragment.navBar);
                fragment.topTitleLayout.setVisibility(View.VISIBLE);
            }
        }
        return null;
    }
}
