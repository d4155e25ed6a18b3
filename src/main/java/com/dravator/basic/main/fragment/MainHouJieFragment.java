/*
 * Adds a scan icon to the standard title bar that opens the QR code scanner from this fragment,
 * and clears the search text.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.AssetImageLoader;
import cn.eltetor.QrCodeScanHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/MainHouJieFragment")
public class MainHouJieFragment extends MainFragment {

    public final void onScanClick(View v) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }

    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        // Runs after the superclass binding, so it overrides whatever text that binding put in the
        // search box.
        titleBar.searchTv.setText("");
        ImageView scanImageView = new ImageView(context);
        AssetImageLoader.loadImage(scanImageView, "icon_home_scan.png");
        scanImageView.setOnClickListener(this::onScanClick);

        // The icon is loaded from the app assets and centred vertically in the fifth right slot,
        // which is made visible before the icon is added.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        scanImageView.setLayoutParams(layoutParams);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        titleBar.rightFiveLayout.addView(scanImageView);
    }
}
