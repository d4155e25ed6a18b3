/*
 * Themes the title bar with a logo added at the front of the left slot, the left icon moved to the
 * right of that logo, and a scan button added to the middle search area. It also tints the search
 * and add-channel icons white and picks the bar background by festive flags.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.QrCodeScanHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainWZFragment")
public class MainWZFragment extends MainFragment {
    public LinearLayout titleContainer;
    public ImageView scanIcon;
    public ImageView searchIcon;
    public TextView searchHint;
    public ImageView rightIcon;
    /**
     * Read once when the fragment is constructed, so later theme changes aren't picked up.
     */
    public final int themeColor = AppThemeInstance.getInstance().getThemeColorResource();

    @Override
    public void bindTitleBar() {
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        ImageView ivLogo = new ImageView(context);
        // The id lets navTop1Iv be placed RIGHT_OF this logo below.
        ivLogo.setId(R.id.iv_logo);
        // 左上角LOGO
        AssetImageLoader.loadImage(ivLogo, "icon_wz_logo.png");
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams((int) DensityUtils.dpToPxBySystem(32), (int) DensityUtils.dpToPxBySystem(32));
        logoParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        titleBar.navTop1Layout.setVisibility(View.VISIBLE);
        // Index 0 puts the logo first in the left slot; it is 32dp square and vertically centered.
        titleBar.navTop1Layout.addView(ivLogo, 0, logoParams);
        // 右上角图标
        RelativeLayout.LayoutParams rightIconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The right icon is wrapped, centered vertically, with a 14dp right margin.
        rightIconParams.rightMargin = (int) DensityUtils.dpToPxBySystem(14);
        titleBar.rightOneIv.setLayoutParams(rightIconParams);

        // navTop1Iv 移到 LOGO 右侧
        RelativeLayout.LayoutParams navIconParams = (RelativeLayout.LayoutParams) titleBar.navTop1Iv.getLayoutParams();
        navIconParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_logo);
        navIconParams.setMarginStart((int) DensityUtils.dpToPxBySystem(6));
        titleBar.navTop1Iv.setLayoutParams(navIconParams);

        titleBar.constrainLayout.setPadding((int) DensityUtils.dpToPx(context, 11f), titleBar.constrainLayout.getPaddingTop(),
                0, titleBar.constrainLayout.getPaddingBottom());

        titleContainer = titleBar.middleLayout;

        scanIcon = new ImageView(context);
        // Added at the end of the middle layout; tapping it starts a QR scan from this fragment.
        scanIcon.setOnClickListener(this::openScan);
        AssetImageLoader.loadImage(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding of 12dp on each side, 9dp on top and 8dp below.
        scanIcon.setPadding(DensityUtils3.dp2px(12), DensityUtils3.dp2px(9), DensityUtils3.dp2px(12), DensityUtils3.dp2px(8));
        titleContainer.addView(scanIcon, layoutParams);

        titleContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchIcon.setColorFilter(Color.WHITE);
        searchHint = titleBar.searchTv;

        rightIcon = titleBar.addChannelIv;
        rightIcon.setColorFilter(Color.WHITE);

        // Either festive flag uses the status-bar background. Otherwise the bar gets its own
        // header background and the tab strip is filled with themeColor.
        if (AppThemeInstance.getInstance().isFestiveMode() || AppFeatureSwitches.isNewFestive()) {
            titleBar.customContainer.setBackgroundResource(R.drawable.status_bar_bg);
        } else {
            titleBar.customContainer.setBackgroundResource(R.drawable.ic_head_bg_wuzhong);
            titleBar.tabContentLayout.setBackgroundColor(themeColor);
        }
    }

    private void openScan(View view) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }
}
