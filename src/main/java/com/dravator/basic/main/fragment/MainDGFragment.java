/*
 * Main-tab variant on SecondFloorFragment that supplies name-looked-up background drawables,
 * routes to its content fragment and customises the title bar. The title bar gets search text, a
 * fixed height and an added "more" icon. Tapping the icon rotates it and shows a lazily created
 * AnchorPopupWindow; MoreMenuDismissListener turns it back on dismiss, and a login event may drop
 * the cached popup. Channel tabs come from a MagicIndicator adapter over channelTitles, and an
 * EventBus refresh schedules a pull-to-refresh only when this tab is current and has no parent
 * fragment.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.AnchorPopupWindow;
import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ResourceUtils;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

@Route(path = "/main/MainDGFragment")
public class MainDGFragment extends SecondFloorFragment {

    /**
     * Built on the first showMoreMenu and reused afterwards; onLoginChangedEvent may clear it so
     * the next tap builds a new one.
     */
    public AnchorPopupWindow moreMenuPopup;

    @Override
    public int getTopBgResId() {
        // Resolved by resource name rather than an R constant.
        return ResourceUtils.getResId(context, "icon_second_floor_bg");
    }

    @Override
    public int getBottomBgResId() {
        return ResourceUtils.getResId(context, "icon_second_floor_bottom_bg");
    }

    @Override
    public Fragment createContentFragment() {
        // ARouter's navigation returns an Object, so the cast relies on this route resolving to a
        // Fragment.
        return (Fragment) ARouter.getInstance().build("/main/DGServiceFragment").navigation();
    }

    @Override
    public void bindTitleBar() {
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        MainImageHelper.applyStatusBarBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.searchBox.setImageResource(R.mipmap.main_icon_search);
        titleBar.searchTv.setText("搜索服务与内容");
        // Title bar height is the status bar height plus 90 dp.
        titleBar.rootView.getLayoutParams().height = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(90);
        ImageView moreMenu = new ImageView(context);
        moreMenu.setImageResource(R.drawable.ic_tool_more_dg);
        // The icon is passed as the popup anchor and is also the view that rotates.
        moreMenu.setOnClickListener(v -> showMoreMenu(moreMenu, v));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Vertically centres the icon inside rightFiveLayout.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        moreMenu.setLayoutParams(layoutParams);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        titleBar.rightFiveLayout.addView(moreMenu);
        // Festive mode swaps in the festive icon and white tints on the title icons and search
        // text; otherwise the search box and text use black_30 on a card background with a
        // transparent container.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            moreMenu.setImageResource(R.drawable.ic_tool_more_festive_dg);
            titleBar.navTop1Iv.setColorFilter(Color.WHITE);
            titleBar.rightOneIv.setColorFilter(Color.WHITE);
            titleBar.searchBox.setColorFilter(ContextCompat.getColor(context, R.color.white));
            titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white30);
            titleBar.searchTv.setTextColor(ContextCompat.getColor(context, R.color.white_p50));
            titleBar.customContainer.setBackgroundResource(R.drawable.status_bar_bg);
        } else {
            titleBar.searchBox.setColorFilter(ContextCompat.getColor(context, R.color.black_30));
            titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
            titleBar.searchTv.setTextColor(ContextCompat.getColor(context, R.color.black_30));
            titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                // Selected titles are gray while isTaskReady is true, otherwise the theme colour.
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().isTaskReady() ? Color.GRAY
                        : AppThemeInstance.getInstance().getThemeColorResource());
                simplePagerTitleView.setText(channelTitles.get(index));
                simplePagerTitleView.setNeedBold(true);
                simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null leaves the navigator without an indicator under the selected title.
                return null;
            }

            private void selectItem(int index, View v) {
                // false switches pages without the smooth scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            // Only isVariant63 drops the cached popup; other channels keep reusing it across
            // logins.
            if (ChannelFlags.isVariant63() && moreMenuPopup != null)
                moreMenuPopup = null;
        }
    }

    private void showMoreMenu(ImageView view, View anchor) {
        // Animated 45-degree turn; the dismiss listener animates it back to 0 when the popup
        // closes.
        view.animate().rotation(45);
        if (moreMenuPopup == null) {
            moreMenuPopup = new AnchorPopupWindow(context, "dghomepageadd");
            moreMenuPopup.setOutSideDismiss(true);
            moreMenuPopup.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            // Attached once with the first popup and kept for every later show.
            moreMenuPopup.setOnDismissListener(new MoreMenuDismissListener(this, view));
        }
        moreMenuPopup.showPopupWindow(view);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        if (this.getResumeLoaded() && this.isResumed() && this.isVisible() && getUserVisibleHint()) {
            // Acts only when this tab is the pending selected one and the fragment is loaded,
            // resumed and visible.
            if (pendingSelectIndex == footIndex) {
                Fragment parent = getParentFragment();
                if (parent != null && parent.getUserVisibleHint()) {
                    // With a visible parent the posted runnable does nothing; only a fragment with
                    // no parent gets autoRefresh 200 ms later, and a hidden parent matches neither
                    // branch.
                    refreshLayout.postDelayed(() -> {
                        // 父页面可见时不触发刷新
                    }, 200);
                } else if (parent == null) {
                    refreshLayout.postDelayed(() -> {
                        refreshLayout.autoRefresh();
                    }, 200);
                }
            }
        }
    }
}
