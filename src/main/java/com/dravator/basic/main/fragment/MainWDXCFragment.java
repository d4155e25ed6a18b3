/*
 * Rewrites nav entries whose tool type is personal to outlink, then applies the theme to the title
 * bar. It widens the leftmost and rightmost slots and attaches their handlers. The right slot
 * opens an anchored popup menu and turns its icon 45 degrees; PopupDismissRotateListener turns it
 * back.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.eltetor.AnchorPopupWindow;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;

import java.util.List;

@Route(path = "/main/MainWDXCFragment")
public class MainWDXCFragment extends MainFragment {

    public AnchorPopupWindow popupMenu;

    @Override
    public void bindTitleBar() {
        // The nav beans are changed in place before refreshTheme reads them, so refreshTheme
        // already sees the rewritten types.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            for (NavListBean navListBean : navList) {
                if (navListBean != null && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }

        MainImageHelper.applyStatusBarBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        // The left slot is fixed at 45dp and opens the integral page; the right slot is fixed at
        // 38dp.
        ViewGroup.LayoutParams layoutParams = titleBar.navTop1Layout.getLayoutParams();
        layoutParams.width = DensityUtils3.dp2px(45);
        titleBar.navTop1Layout.setLayoutParams(layoutParams);
        titleBar.navTop1Layout.setOnClickListener(this::openSearchPage);

        layoutParams = titleBar.rightFourLayout.getLayoutParams();
        layoutParams.width = DensityUtils3.dp2px(38);
        titleBar.rightFourLayout.setLayoutParams(layoutParams);
        titleBar.rightFourLayout.setOnClickListener(this::togglePopupMenu);

        // In festive mode the right icon's color filter is cleared; otherwise the search field
        // gets the card background.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            titleBar.rightOneIv.setColorFilter(0);
        } else {
            titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
        titleBar.searchTv.setText("输入你想找的资讯试试");
    }

    private void openSearchPage(View view) {
        RouteNavigator.openIntegral(context);
    }

    private void togglePopupMenu(View view) {
        titleBar.rightOneIv.animate().rotation(45);
        // The popup is created once and reused. Outside taps dismiss it, and its dismiss listener
        // turns the icon back.
        if (popupMenu == null) {
            popupMenu = new AnchorPopupWindow(context, "xuanchenghomepageadd");
            popupMenu.setOutSideDismiss(true);
            popupMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            popupMenu.setOnDismissListener(new PopupDismissRotateListener(this));
        }
        popupMenu.showPopupWindow(titleBar.rightOneIv);
    }
}
