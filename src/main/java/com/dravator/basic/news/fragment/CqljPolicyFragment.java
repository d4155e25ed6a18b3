/*
 * Shows policy categories as a row of pill-shaped tabs over a `ViewPager`. `loadData2` binds the
 * views, caches the theme colour and asks the presenter for the categories. When `handleLabel`
 * delivers them, `initNavigator` builds the pager adapter and the tab navigator from that list and
 * links the indicator to the pager. Tab backgrounds are swapped as tabs are entered and left,
 * using the solemn-mode, night-mode and channel-nav style settings. A failed request switches the
 * empty layout to its network-error state.
 */
package com.dravator.basic.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.ColorUtils2;
import androidx.core.graphics.drawable.DrawableCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ThemeManager;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.DensityUtils3;
import com.blankj.utilcode.util.ScreenUtils;
import cn.eltetor.ResourceUtils;
import cn.eltetor.CqljPolicyPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/news/fragment/CqljPolicyFragment")
public class CqljPolicyFragment extends BasePresenterFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    public FrameLayout container;
    /**
     * 标题Indicator
     */
    public MagicIndicator magicIndicator;
    /***
     * viewpager
     */
    public ViewPager viewPager;

    public EmptyLayout emptyLayout;
    /**
     * Replaced wholesale by `handleLabel`. Both the tab adapter and the pager adapter read it.
     */
    public List<InstitutionBean> institutions = new ArrayList<>(); //频道集合
    /**
     * Cached once in `loadData2` and used for the selected tab's text, border, fill and tint.
     */
    public int themeColor;
    public CommonNavigator navigator;

    private void bindViews(View rootView) {
        container = rootView.findViewById(R.id.flContainer);
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
    }

    @Override
    public void loadData2() {
        bindViews(rootView);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        // Nothing is built here. The tabs and pages appear only after the presenter calls
        // `handleLabel`.
        presenter.requestLabel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cqlj_policy_parent;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Builds one title view per category. With no indicator, selection is shown only through the
     * text colour and the background swap in `onEnter` and `onLeave`.
     */
    private CommonNavigatorAdapter createTitleAdapter() {

        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return institutions.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding underline is drawn under the tabs.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Read per title view, and captured by `onLeave` to pick the unselected background
                // tint.
                ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                ColorTransitionPagerTitleView linePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, leavePercent, leftToRight);
                        Drawable drawable;

                        if (AppThemeInstance.getInstance().isSolemnMode()) {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                        } else {
                            drawable = ResourceUtils.createRoundRectDrawable(DensityUtils3.dpToPx(0.5f), themeColor,
                                    ColorUtils2.applyAlpha(themeColor, 0.05f), DensityUtils3.dpToPx(4));
                            if (drawable != null) {
                                // Inside this branch solemn mode is already false, so the tint
                                // applied is `themeColor`.
                                DrawableCompat.setTint(drawable, AppThemeInstance.getInstance().isSolemnMode() ? ContextCompat.getColor(getContext(), R.color.color_34) : themeColor);
                            }
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        Drawable drawable;
                        // The unselected shape is tinted only when the style defines a default
                        // sub-channel background colour. Night mode takes precedence with a fixed
                        // dark colour.
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);

                        String subChannelDefaultBgColor = channelNavFont.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(subChannelDefaultBgColor)) {
                            if (drawable != null)
                                DrawableCompat.setTint(drawable, ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_272728) : ResourceUtils.parseColor(subChannelDefaultBgColor));
                        }
                        setBackground(drawable);
                    }
                };
                linePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int defaultColor = ContextCompat.getColor(context, R.color.color_66);
                // Falls back to `color_66` when the style gives no default sub-channel text
                // colour.
                linePagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNavFont.getSubChannelDefaultColor()) ? ResourceUtils.parseColor(channelNavFont.getSubChannelDefaultColor()) : defaultColor);
                linePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().isSolemnMode() ? Color.WHITE : themeColor);
                linePagerTitleView.setText(institutions.get(position).getName());
                linePagerTitleView.setOnClickListener(v -> onTabClick(position, v));
                // With three or fewer tabs, each is sized to share the screen width. Example:
                // 1080px wide at density 3 with 3 tabs gives (1080 − 12×2 − 24×2) / 3 = 336px. The
                // subtracted 4dp side padding and 8dp gaps match those set in `initNavigator`.
                // With zero tabs, `getCount` is 0, so this method is not called.
                if (institutions.size() <= 3) {
                    //计算平均宽度
                    linePagerTitleView.setWidth((int) (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(getContext(), 4) * 2 - DensityUtils.dpToPx(getContext(), 8) * (institutions.size() - 1)) / institutions.size());
                }
                return linePagerTitleView;
            }
        };
    }

    private void onTabClick(int position, View v) {
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    /**
     * The pager adapter must be set before the navigator is attached and bound, so the tabs and
     * pages share the same category list.
     */
    private void initNavigator() {
        CqljPolicyPagerAdapter mAdapter = new CqljPolicyPagerAdapter(getChildFragmentManager(), institutions);
        viewPager.setAdapter(mAdapter);
        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(createTitleAdapter());
        magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        // An 8dp-wide divider is placed only between titles, not at the ends. `ColorDrawable` with
        // no colour set draws nothing, so it acts as spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dpToPx(getContext(), 8);
            }
        });
        // 4dp horizontal padding at both ends; the equal-width formula in `getTitleView` subtracts
        // this.
        titleContainer.setPadding((int) DensityUtils.dpToPx(getContext(), 4), 0, (int) DensityUtils.dpToPx(getContext(), 4), 0);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    @Override
    public void handleLabel(List<InstitutionBean> data) {
        // The adapters are created after this assignment, so they see the new list.
        institutions = data;
        initNavigator();
    }

    @Override
    public void handleError(boolean isSuccess, String msg, int code, String info) {
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }


    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }
}
