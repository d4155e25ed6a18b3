/*
 * Sets up the title bar with a rounded search box and adds a "more" button to the right slot.
 * Clicking the button rotates it 45 degrees and opens an anchored popup menu; MenuDismissListener
 * rotates it back when the popup closes.
 */
package com.dravator.basic.main.fragment;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.eltetor.AnchorPopupWindow;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;

@Route(path = "/main/MainZJJFragment")
public class MainZJJFragment extends MainFragment {

    public AnchorPopupWindow popupMenu;

    @Override
    public IPagerIndicator createPagerIndicator() {
        return null;
    }

    @Override
    public void bindTitleBar() {

        MainImageHelper.applyStatusBarBackground(titleBar.customContainer, appTheme, footIndex);

        // The middle layout background and the search text and color are set after refreshTheme,
        // so these calls come last.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8);
        titleBar.searchTv.setText("搜索服务与内容");
        titleBar.searchTv.setTextColor(ContextCompat.getColor(context, R.color.black_30));

        // add menu more
        ImageView moreMenuBtn = new ImageView(context);
        moreMenuBtn.setImageResource(R.drawable.ic_tool_more_zjj);
        moreMenuBtn.setOnClickListener(v -> onMoreClicked(moreMenuBtn, v));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns on vertical centering.
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        moreMenuBtn.setLayoutParams(params);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        titleBar.rightFiveLayout.addView(moreMenuBtn);
    }

    public final void onMoreClicked(ImageView menuBtn, View anchor) {
        // The rotation starts before the popup shows and is undone only by the dismiss listener.
        menuBtn.animate().rotation(45);

        // The popup is created on the first click and reused afterwards; its dismiss listener
        // stays bound to the button passed that first time.
        if (popupMenu == null) {
            popupMenu = new AnchorPopupWindow(context, "zhangjiajiehomepageadd");
            popupMenu.setOutSideDismiss(true);
            popupMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            popupMenu.setOnDismissListener(new MenuDismissListener(this, menuBtn));
        }
        popupMenu.showPopupWindow(menuBtn);
    }
}
