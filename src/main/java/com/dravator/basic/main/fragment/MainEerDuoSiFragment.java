/*
 * Adds a custom right-hand icon group to the home title bar and keeps every title-bar element
 * styled as the bar moves between its transparent and opaque looks. bindTitleBar runs first. It
 * edits the theme's nav list, lets the title bar rebuild from it, inflates the extra group and
 * stores the title bar's views in this class's fields. onAlphaChanged, onStatusModeChanged,
 * applyOpaqueStyle and applyTransparentStyle then restyle those fields, so calling them before
 * bindTitleBar dereferences null fields. bindTitleBar ends by applying one of the two styles,
 * chosen by festive mode.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ColorEvaluator;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.MkService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainEerDuoSiFragment")
public class MainEerDuoSiFragment extends MainWhiteFragment {
    /**
     * These view fields are null until bindTitleBar assigns them. homeIcon, searchIcon, titleText
     * and scanIcon are views owned by titleBar, not views created here.
     */
    public ImageView homeIcon;
    public ImageView searchIcon;
    public TextView titleText;
    public ImageView scanIcon;

    public LinearLayout searchContainer;
    /**
     * Each bindTitleBar call inflates a new rightContainer, with new robotIcon, mengyuIcon and
     * divider fields taken from it.
     */
    public LinearLayout rightContainer;
    public ImageView robotIcon;
    public ImageView mengyuIcon;
    public View divider;

    private void onRobotClick(View view) {
        RouteNavigator.openWebUrlSimple(context, AppFeatureSwitches.getRobotUrl());
    }

    private void onMengyuClick(View view) {
        navigateToMkService();
    }

    @Override
    public void onAlphaChanged(float alpha) {
        super.onAlphaChanged(alpha);

        // The two end colors are the ones applyTransparentStyle and applyOpaqueStyle set, so alpha
        // blends the text between the two styles. In night mode the opaque end is color_99 instead
        // of black_p20.
        int textColor = ColorEvaluator.evaluate(alpha, ContextCompat.getColor(context, R.color.white_p60), getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.color_99 : R.color.black_p20));
        titleText.setTextColor(textColor);

        // ImageView.setColorFilter(int) uses SRC_ATOP. A fully transparent filter therefore leaves
        // the icon in its own colors, and white tints it solid white.
        int iconColor = ColorEvaluator.evaluate(alpha, Color.WHITE, Color.TRANSPARENT);
        homeIcon.setColorFilter(iconColor);
        scanIcon.setColorFilter(iconColor);
        robotIcon.setColorFilter(iconColor);
        mengyuIcon.setColorFilter(iconColor);
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        homeIcon.setColorFilter(Color.TRANSPARENT);
        scanIcon.setColorFilter(Color.TRANSPARENT);
        robotIcon.setColorFilter(Color.TRANSPARENT);
        mengyuIcon.setColorFilter(Color.TRANSPARENT);

        divider.setBackgroundResource(R.color.black_p20);
        rightContainer.setBackgroundResource(R.drawable.shape_corner_6_f6);
        searchContainer.setBackgroundResource(R.drawable.shape_corner_6_f6);
        int textColor = getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.color_99 : R.color.black_p20);
        titleText.setTextColor(textColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    /**
     * Only backgrounds, the divider and the search icon change here. Text color and icon tints
     * stay as the alpha or style methods last set them.
     */
    @Override
    public void onStatusModeChanged(boolean status) {
        super.onStatusModeChanged(status);
        if (status) {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            divider.setBackgroundResource(R.color.white_p20);
        } else {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
            divider.setBackgroundResource(R.color.black_p20);
        }
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        homeIcon.setColorFilter(Color.WHITE);
        scanIcon.setColorFilter(Color.WHITE);
        robotIcon.setColorFilter(Color.WHITE);
        mengyuIcon.setColorFilter(Color.WHITE);

        divider.setBackgroundResource(R.color.white_p20);
        rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    public final void navigateToMkService() {
        // Does nothing unless the variant 73 channel flag is set. The service is looked up through
        // ARouter on every call.
        if (ChannelFlags.isVariant73()) {
            MkService mkService = ARouter.getInstance().navigation(MkService.class);
            mkService.launchMk(context);
        }
    }

    @Override
    public void bindTitleBar() {
        // Assumes footIndex is within the foot list and that the entry has a top nav, or this
        // chain throws before anything is styled.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        boolean hasWeather = false;
        boolean hasLogo = false;
        if (navList != null) {
            for (NavListBean listBean : navList) {
                // Null entries are skipped. A search item has its icon cleared to an empty string,
                // and a logo or weather item is only recorded.
                if (listBean != null && Objects.equals(listBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    hasLogo = true;
                } else if (listBean != null && Objects.equals(listBean.getToolType(), AppTheme.ToolType.search.name())) {
                    listBean.setIcon("");
                } else if (listBean != null && Objects.equals(listBean.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }
            // A weather item is added only when none exists, at index 1 if a logo was seen
            // anywhere, else at index 0. For example, [logo, search] becomes [logo, weather,
            // search] and [search] becomes [weather, search]. The theme's own list is changed, so
            // a later call finds the weather item and adds no second one.
            if (!hasWeather) {
                NavListBean weatherBean = new NavListBean(AppTheme.ToolType.weather.name());
                weatherBean.setIcon("ignore");
                navList.add(hasLogo ? 1 : 0, weatherBean);
            }
        }
        // Runs after the list edit so the title bar is built with the inserted weather item.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        titleBar.rightFourLayout.setVisibility(View.GONE);

        //添加自定义的布局操作
        rightContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar_custom_eerduosi, null);
        robotIcon = rightContainer.findViewById(R.id.iv_eerduosi_right_1);
        mengyuIcon = rightContainer.findViewById(R.id.iv_eerduosi_right_2);
        divider = rightContainer.findViewById(R.id.v_eerduosi_right_divider);

        robotIcon.setOnClickListener(this::onRobotClick);
        AssetImageLoader.loadIcon(robotIcon, "icon_eerduosi_home_robot.png");

        mengyuIcon.setOnClickListener(this::onMengyuClick);
        AssetImageLoader.loadIcon(mengyuIcon, "icon_eerduosi_home_mengyu.png");

        // In a store-check channel the group is never attached. Its icons are still created and
        // later styled, but they stay off screen.
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
            // 36 dp tall, centered vertically, with 6 dp on each side.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils3.dp2px(36));
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp.setMargins(DensityUtils3.dp2px(6), 0, DensityUtils3.dp2px(6), 0);
            titleBar.rightFiveLayout.addView(rightContainer, lp);
            titleBar.rightFiveLayout.setPadding(0, 0, 0, 0);
            titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        }

        titleBar.rightTwoIv.setVisibility(View.GONE);

        // Taken after refreshTheme so these fields point at the views the refreshed bar shows.
        homeIcon = titleBar.navTop1Iv;
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        titleText = titleBar.searchTv;
        scanIcon = titleBar.addChannelIv;

        // Festive mode starts the bar transparent with white icons, and any other mode starts it
        // opaque.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            applyTransparentStyle();
        } else {
            applyOpaqueStyle();
        }
    }
}
