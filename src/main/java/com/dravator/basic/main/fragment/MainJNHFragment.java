/*
 * Adds a QR-scan button to the main fragment's title bar. After the base bar is bound, an icon
 * loaded from assets is added to the bar's middle layout, and tapping it starts a scan from this
 * fragment.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.AssetImageLoader;
import cn.eltetor.QrCodeScanHelper;
import com.blankj.utilcode.util.SizeUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/MainJNHFragment")
public class MainJNHFragment extends MainFragment {

    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        //添加扫描二维码
        ViewGroup viewGroup = titleBar.middleLayout;
        ImageView scanIv = new ImageView(mContext);
        scanIv.setOnClickListener(v -> onScanClick(v));
        AssetImageLoader.loadImage(scanIv, "icon_home_scan.png");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding of 12 dp sideways and 8 dp vertically widens the tap area around the icon.
        scanIv.setPadding(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F));
        viewGroup.addView(scanIv, lp);
    }

    private void onScanClick(View v) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }
}
