/*
 * Adapts a middle-width indicator home fragment. It sets the tab background and a white normal
 * text color, and it adjusts the top nav list before the inherited title bar binding runs. While
 * the home_fuwu channel is showing, it hides four title bar areas, and it marks no channel as
 * collapsible.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainSanMenFragment")
public class MainSanMenFragment extends MiddleWidthIndicatorMainFragment {


    @Override
    public int getTabBgRes() {
        return R.drawable.lvliang_shape_home_tab_bg;
    }

    @Override
    public void bindTitleBar() {

        // Any search entry with layout 1 is switched to layout 0, and a list with a logo but no
        // weather entry gets a weather entry at index 1, so [logo, search] becomes [logo, weather,
        // search].
        FootListBean footBean = this.footBean;
        if (footBean != null && footBean.getTopNav() != null) {

            List<NavListBean> navList = this.footBean.getTopNav().getNavList();

            if (navList != null && !navList.isEmpty()) {
                boolean hasLogo = false;
                boolean hasWeather = false;

                for (NavListBean nav : navList) {
                    // Null entries are skipped and count as neither logo nor weather.
                    if (nav == null) continue;
                    if (Objects.equals(nav.getToolType(), AppTheme.ToolType.logo.name())) {
                        hasLogo = true;
                    }
                    if (Objects.equals(nav.getToolType(), AppTheme.ToolType.weather.name())) {
                        hasWeather = true;
                    }
                    if (nav.getLayout() == 1) {
                        if (TextUtils.equals(nav.getToolType(), AppTheme.ToolType.search.name())) {
                            nav.setLayout(0);
                        }
                    }
                }

                // 有 logo 但没有天气时，在 logo 后补一个天气入口
                if (hasLogo && !hasWeather) {
                    NavListBean weatherNav = new NavListBean(AppTheme.ToolType.weather.name());
                    weatherNav.setIcon("ignore");
                    navList.add(1, weatherNav);
                }
            }
            // The list edited in place is set back on the top nav, and the inherited binding then
            // runs with it.
            this.footBean.getTopNav().setNavList(navList);
        }

        super.bindTitleBar();
    }

    @Override
    public int getNormalTextColor2() {
        return ContextCompat.getColor(requireContext(), R.color.white);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // The inherited handling runs first; a missing title bar or channel list, or a position
        // outside the list, stops here.
        if (titleBar == null || channels == null || position < 0 || position >= channels.size()) {
            return;
        }
        ChannelBean currentChannel = channels.get(position);
        // Only the home_fuwu page hides the two top nav areas and the fourth and fifth right
        // areas; any other page shows them again, so leaving that page restores them.
        boolean shouldHideTopNav = currentChannel != null
                && TextUtils.equals(currentChannel.getAlias(), "home_fuwu");
        titleBar.navTop1Layout.setVisibility(shouldHideTopNav ? View.GONE : View.VISIBLE);
        titleBar.navTop2Layout.setVisibility(shouldHideTopNav ? View.GONE : View.VISIBLE);
        titleBar.rightFourLayout.setVisibility(shouldHideTopNav ? View.GONE : View.VISIBLE);
        titleBar.rightFiveLayout.setVisibility(shouldHideTopNav ? View.GONE : View.VISIBLE);
    }


    @Override
    public boolean isCollapsibleChannel(ChannelBean channel) {
        // No channel is treated as collapsible on this screen.
        return false;
    }
}
