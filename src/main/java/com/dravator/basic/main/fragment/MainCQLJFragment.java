/*
 * Adapts MainWhiteFragment to a white-on-image title bar, a white custom line indicator, and an
 * epaper tool item that opens customer service instead of the parent's handling.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ResourceUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

@Route(path = "/main/MainCQLJFragment")
public class MainCQLJFragment extends MainWhiteFragment {

    @Override
    public void onToolItemClick(View view, NavListBean navListBean) {
        // The epaper tool type gets the customer-service service from ARouter and starts it. Every
        // other tool type goes to the parent handler.
        if (AppTheme.ToolType.epaper.name().equals(navListBean.getToolType())) {
            QIYUKFService service = (QIYUKFService) ARouter.getInstance().build("/qiyukf/KFService").navigation();
            service.startQiyuKefu(mContext);
        } else {
            super.onToolItemClick(view, navListBean);
        }
    }

    @Override
    public IPagerIndicator createPagerIndicator() {
        CustomLinePageIndicator pagerIndicator = new CustomLinePageIndicator(mContext);
        pagerIndicator.setColors(Color.WHITE);
        return pagerIndicator;
    }

    @Override
    public void bindTitleBar() {
        // After the theme refresh, the search box, hint text and icons are tinted white to show
        // against the image background set below.
        forceWhiteStatus = true;
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        titleBar.searchTv.setTextColor(ContextCompat.getColor(mContext, R.color.white_p80));
        titleBar.searchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
        titleBar.navTop1Iv.setColorFilter(Color.WHITE);
        titleBar.rightOneIv.setColorFilter(Color.WHITE);
        titleBar.addChannelIv.setColorFilter(Color.WHITE);

        ViewGroup.LayoutParams layoutParams = titleBar.rootView.getLayoutParams();
        // The bar height is 89dp plus the status bar. At density 3 with a 72px status bar, that is
        // 267 + 72 = 339px.
        layoutParams.height = DensityUtils3.dp2px(89.0F) + StatusBarHelper.getStatusBarHeight(mContext);
        titleBar.rootView.setLayoutParams(layoutParams);
        // The header image is looked up by resource name at runtime.
        titleBar.rootView.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "icon_main_header"));
    }
}
