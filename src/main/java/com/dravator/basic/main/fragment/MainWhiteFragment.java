/*
 * Fades the home title bar between transparent and opaque on one chosen ViewPager page, and
 * recolors the channel tabs, tab icons and status bar to match. Scroll alpha comes in through
 * onScrollEvent and is applied only while that page is current; otherwise it is stored and
 * replayed when the page is selected again. The page-change listener picks the opaque or
 * transparent style per page, and a carousel callback registered in setupExtra either paints
 * titleBarBg or toggles noWhiteState. The shared fields titleAlpha, isTitleDark, noWhiteState and
 * forceWhiteStatus decide what applyStatusMode and isFullscreenStyle choose, and subclasses react
 * through onAlphaChanged, onStatusModeChanged, applyOpaqueStyle and applyTransparentStyle.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ColorUtils2;
import cn.eltetor.EventCallbacks;
import cn.eltetor.Logger2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.StatusBarHelper2;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ThemeManager;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 基于顶部转色效果处理的主页基类
 */
public class MainWhiteFragment extends MainFragment {

    /**
     * Tab title views by tab position; a view that is re-created for a position already held
     * replaces the old one.
     */
    public List<Main2ChannelTitleView> channelTitleViews;
    public List<View> channelIconViews;

    /**
     * The value -1 matches no page, so no page gets the scroll fade until setViewPagerPosition
     * stores one.
     */
    public int whitePageIndex = -1;
    /**
     * Current title bar opacity. applyStatusMode does nothing when this is already exactly 1 or 0,
     * so the 0.01 and 0.1 written elsewhere make its next call apply the style again.
     */
    public float titleAlpha = 0f;
    public View titleBarBg;
    /**
     * Last alpha from a scroll event. It is kept even while another page shows, so the page
     * listener can replay it when the fade page comes back.
     */
    public float scrollAlpha = 0f;
    public boolean noWhiteState;
    /**
     * Set by applyScrollAlpha once alpha reaches 0.5; applyStatusMode then picks the opaque style
     * and isFullscreenStyle drops the fade page.
     */
    public boolean isTitleDark;
    /**
     * Set only by applyDarkNavBackground; it sends applyStatusMode into the transparent branch
     * every time.
     */
    public boolean forceWhiteStatus;
    public Function1<CarouselColorStateEvent, Unit> carouselColorCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_white;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (channelTitleViews == null)
            channelTitleViews = new ArrayList<>();
        if (channelIconViews == null)
            channelIconViews = new ArrayList<>();
    }

    @Override
    public void setViewPagerPosition(int viewPagerPosition) {
        this.whitePageIndex = viewPagerPosition;
        super.setViewPagerPosition(viewPagerPosition);
    }

    @Override
    public void onChannelTabCreated(Main2ChannelTitleView titleView, View iconView, int position) {
        super.onChannelTabCreated(titleView, iconView, position);
        if (!isWhiteThemeEnabled()) return;

        // The first tab's icon gets a transparent filter.
        if (position == 0 && iconView instanceof ImageView) {
            ((ImageView) iconView).setColorFilter(Color.TRANSPARENT);
        }

        // 1. 首页主题导航选中 未选中文字颜色设置
        int startColor = ContextCompat.getColor(context, R.color.white_p60);
        int endColor = ContextCompat.getColor(context, R.color.white);
        titleView.setNormalStartColor(startColor);
        titleView.setSelectedStartColor(endColor);

        int normalColor, selectColor;
        if (ThemeManager.getInstance().isDarkTheme()) {// 暗黑
            normalColor = getResources().getColor(R.color.color_99);
            selectColor = getResources().getColor(R.color.color_dd);
        } else {
            // 根据 1.首页主题导航 主题颜色
            normalColor = ResourceUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
            selectColor = AppThemeInstance.getInstance().getThemeColorResource();
        }

        titleView.setNormalEndColor(normalColor);
        titleView.setSelectedEndColor(selectColor);

        // The view is replaced when a non-null view is already stored at this position; otherwise
        // it is appended at the end, whatever position is. For example, with 3 views, position 1
        // replaces index 1 and position 3 appends at index 3.
        if (channelTitleViews.size() >= position + 1 && channelTitleViews.get(position) != null) {
            channelTitleViews.set(position, titleView);
        } else {
            channelTitleViews.add(titleView);
        }
        if (channelIconViews.size() >= position + 1 && channelIconViews.get(position) != null) {
            channelIconViews.set(position, iconView);
        } else {
            // New icons are collected only when the tint switch is on, so with it off
            // applyChannelColors and resetChannelColors never touch them.
            if (AppFeatureSwitches.isChannelIconTint()) {
                channelIconViews.add(iconView);
            }
        }
    }

    public boolean isWhiteThemeEnabled() {
        return AppFeatureSwitches.isWhiteTitleStyle();
    }

    public final ViewPager.OnPageChangeListener pageChangeListener2 = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (!isWhiteThemeEnabled()) return;
            // The full-screen short-video channel hides the bar background. Setting 0.01 keeps the
            // next applyStatusMode from skipping on either the 0 or the 1 check.
            if (TextUtils.equals(channels.get(position).getAlias(), "smallvideo_fullscreen")) {
                titleAlpha = 0.01f;
                titleBarBg.setVisibility(View.INVISIBLE);
            } else {
                titleBarBg.setVisibility(View.VISIBLE);

                // On the fade page this asks for the transparent style and then replays the saved
                // scroll alpha; other pages get the opaque style and the default tab colors.
                applyStatusMode(position == whitePageIndex);
                if (position == whitePageIndex) {
                    applyScrollAlpha(scrollAlpha);
                } else {
                    resetChannelColors();
                }
            }
        }
    };

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        viewPager.addOnPageChangeListener(pageChangeListener2);
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        titleBarBg = view.findViewById(R.id.title_bar_bg);
    }

    @Override
    public IPagerIndicator createPagerIndicator() {
        return null;
    }

    @Override
    public boolean isFullscreenStyle() {
        if (!isWhiteThemeEnabled()) return super.isFullscreenStyle();
        // Because && binds tighter than ||, the result is true when super says so, or when
        // forceWhiteStatus is set, or when the fade page is current while the bar is neither dark
        // nor in no-white state.
        return (super.isFullscreenStyle() || viewPager.getCurrentItem() == whitePageIndex && !isTitleDark && !noWhiteState || forceWhiteStatus);
    }

    @Override
    public void setupExtra() {
        super.setupExtra();
        // With an image nav background no carousel callback is registered, and forceWhiteStatus
        // pins the transparent status handling.
        if (AppThemeInstance.getInstance().isNavBackgroundImage()) {// 导航栏为图片则不根据滑动距离变化
            applyDarkNavBackground();
        } else {
            if (!isWhiteThemeEnabled()) return;
            EventCallbacks.register(carouselColorCallback = new Function1<CarouselColorStateEvent, Unit>() {
                @Override
                public Unit invoke(CarouselColorStateEvent event) {
                    if (event != null && titleBar != null) {
                        // Integer.MAX_VALUE carries a change of noWhiteState instead of a color,
                        // and it is acted on only when the flag actually flips. Setting 0.1 first
                        // means applyStatusMode(false) reaches applyOpaqueStyle (unless
                        // forceWhiteStatus is set), and the tab navigator is then rebuilt.
                        if (event.getCarouselColor() == Integer.MAX_VALUE) {
                            if (noWhiteState != event.isNoWhiteState()) {
                                noWhiteState = event.isNoWhiteState();
                                titleAlpha = 0.1f;
                                applyStatusMode(false);
                                resetDisplayMode();
                            }
                        } else {
                            titleBarBg.setBackgroundColor(event.getCarouselColor());
                        }
                    }
                    return null;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventCallbacks.unregister(carouselColorCallback);
    }

    public void applyDarkNavBackground() {
        titleBar.constrainLayout.setBackgroundResource(R.drawable.status_bar_bg);
        titleBar.tabContentLayout.setBackgroundResource(R.drawable.home_magic_bg);
        forceWhiteStatus = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollAlphaEvent event) {
        // Scroll events that arrive before channels and viewPager exist, or while the feature is
        // off, are dropped.
        if (event == null || channels == null || viewPager == null) return;
        if (!isWhiteThemeEnabled()) return;
        ChannelBean currentChannel = channels.get(viewPager.getCurrentItem());
        if (currentChannel == null) return;

        // The alpha is stored before the page check so it is not lost while another page is
        // showing.
        scrollAlpha = event.getAlpha();
        Logger2.debug("white-alpha: " + scrollAlpha);

        // 当前的页面不是需要滑动变化的页面则不处理
        if (viewPager.getCurrentItem() == whitePageIndex) {
            applyScrollAlpha(scrollAlpha);
        }
    }

    public void applyScrollAlpha(float alpha) {
        if (!isWhiteThemeEnabled()) return;
        // In no-white state or with an image background the bar keeps its current look whatever
        // the scroll.
        if (noWhiteState) return;
        if (AppThemeInstance.getInstance().isNavBackgroundImage()) {// 导航栏为图片则不根据滑动距离变化
            return;
        }

        // 导航栏背景色变化
        setTitleAlpha(alpha);
        // 栏目tab颜色变化
        applyChannelColors(alpha);

        // The threshold is 0.5. Alpha 0.3 gives useDarkMode true, the light status-bar helper and
        // isTitleDark false; alpha 0.7 gives the dark helper and isTitleDark true. The subclass
        // hooks run before the status bar is switched.
        boolean useDarkMode = alpha < 0.5;
        onStatusModeChanged(useDarkMode);
        // 用于子类实现对应变化
        onAlphaChanged(alpha);

        setStatusMode(useDarkMode);
        isTitleDark = !useDarkMode;
    }


    public void onStatusModeChanged(boolean useDarkMode) {

    }

    public void applyChannelColors(float alpha) {
        if (channelTitleViews == null) return;

        for (Main2ChannelTitleView itemView : channelTitleViews) {
            itemView.applyColorProgress(alpha);
        }

        if (channelIconViews == null) return;
        for (View iconView : channelIconViews) {
            if (iconView instanceof ImageView) {
                // The white tint gets alpha factor 1 - alpha, so scroll alpha 0.25 passes 0.75;
                // the tint fades out as the bar turns opaque.
                int originColor = 0xffffffff;
                ((ImageView) iconView).setColorFilter(ColorUtils2.applyAlpha(originColor, 1 - alpha));
            }
        }
    }

    /**
     * Returns the tabs to their default text colors and removes the icon tint, undoing
     * applyChannelColors.
     */
    public void resetChannelColors() {
        if (channelTitleViews == null) return;
        for (Main2ChannelTitleView itemView : channelTitleViews) {
            itemView.updateTextColor();
        }

        if (channelIconViews == null) return;
        for (View iconView : channelIconViews) {
            if (iconView instanceof ImageView) {
                ((ImageView) iconView).setColorFilter(Color.TRANSPARENT);
            }
        }
    }

    public void onAlphaChanged(float alpha) {

    }

    public void applyOpaqueStyle() {
        setTitleAlpha(1f);
    }

    public void applyTransparentStyle() {
        setTitleAlpha(0f);
    }

    public void applyStatusMode(boolean useTransparentStyle) {
        // The opaque branch runs when the transparent style is not requested, or the title is
        // dark, or the no-white state is on, unless forceWhiteStatus overrides all of these. If
        // the chosen alpha is already set, the method returns before touching the status bar.
        if ((!useTransparentStyle || isTitleDark || noWhiteState) && !forceWhiteStatus) {
            if (titleAlpha == 1f) return;
            applyOpaqueStyle();
        } else {
            if (titleAlpha == 0f) return;
            applyTransparentStyle();
        }
        // Only a transparent bar (alpha 0) gets the light status-bar mode.
        setStatusMode(titleAlpha == 0);
    }

    public void setTitleAlpha(float alpha) {
        titleAlpha = alpha;
        // The alpha scales the background color resource on titleBar itself; titleBarBg is a
        // separate view that carries the carousel colors.
        int color = ColorUtils2.applyAlpha(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e), alpha);
        titleBar.setBackgroundColor(color);
    }

    public void setStatusMode(boolean lightMode) {
        Activity activity = this.activity;
        // The activity can be null when the fragment is not attached, and then the status bar is
        // left as is.
        if (activity == null) return;
        if (lightMode) {
            StatusBarHelper2.applyLightStatusBar(activity);
        } else {
            StatusBarHelper2.applyDarkStatusBar(activity);
        }
    }

    @Override
    public void selectChannel(int position) {
        super.selectChannel(position);
        // Runs the listener's styling for this position directly instead of waiting for a
        // page-change event from the ViewPager.
        pageChangeListener2.onPageSelected(position);
    }

    @Override
    public void resetDisplayMode() {
        super.resetDisplayMode();
        if (!isWhiteThemeEnabled()) return;
        // A fresh navigator is built from the current adapter. The sync to the current item is
        // posted to run after setNavigator returns, and it selects the page with a zero scroll
        // offset.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                commonNavigator.onPageSelected(viewPager.getCurrentItem());
                commonNavigator.onPageScrolled(viewPager.getCurrentItem(), 0, 0);
            }
        });
    }
}
