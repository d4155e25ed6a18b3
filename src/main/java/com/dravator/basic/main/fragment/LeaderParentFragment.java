/*
 * Shows a list of channels as pages of a ViewPager, with a MagicIndicator tab strip above them.
 * getInstance stores the list in the fragment arguments, and loadData2 reads it back, binds the
 * views and builds the navigator. setupNavigator picks one of four title adapters from firstLevel
 * and the theme color type. firstLevel is read only inside setupNavigator, so setFirstLevel has to
 * be called before loadData2 runs for it to take effect.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.LeaderPagerAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.LeaderNavigatorAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderNavigatorChildChannelAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/LeaderFragment")
public class LeaderParentFragment extends BasePresenterFragment {

    /**
     * Bundle key under which getInstance stores the channel list and loadData2 reads it back.
     */
    public static final String EXTRA_LEADER_BEAN = "extra_leader_bean";
    /**
     * Stays false unless setFirstLevel is called. When true, setupNavigator uses the navigator
     * adapter classes instead of the local title adapters, and it hides the strip when there is
     * one channel.
     */
    public boolean firstLevel = false;
    public List<LeaderChannelBean> channels;
    public CommonNavigator commonNavigator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    public FrameLayout container;

    /**
     * The list is cast to ArrayList so it can be put into the Bundle. A List of any other class
     * throws ClassCastException here, while null passes the cast.
     */
    public static LeaderParentFragment getInstance(List<LeaderChannelBean> channels) {
        LeaderParentFragment leaderFragment = new LeaderParentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_LEADER_BEAN, (ArrayList<? extends Parcelable>) channels);
        leaderFragment.setArguments(bundle);
        return leaderFragment;
    }

    @Override
    public void loadData2() {
        // A null list returns before initViews, so every view field stays null and no adapter is
        // ever set.
        channels = getArguments().getParcelableArrayList(EXTRA_LEADER_BEAN);
        if (channels == null) {
            return;
        }
        // rootView must already hold the inflated fragment_leader layout, because the four views
        // are looked up in it.
        initViews(rootView);
        setupNavigator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader;
    }

    private void initViews(View v) {
        container = v.findViewById(R.id.flContainer);
        magicIndicator = v.findViewById(R.id.magic_indicator);
        viewPager = v.findViewById(R.id.view_pager);
        emptyLayout = v.findViewById(R.id.emptyLayout);
    }

    /**
     * Adapter choice, traced: firstLevel with theme type 3 or 1 gives the child channel navigator
     * adapter and the register background; firstLevel with any other type gives
     * LeaderNavigatorAdapter. Not firstLevel with type 3 gives createChildTitleAdapter. Not
     * firstLevel with type 1 gives the background plus createTitleAdapter, and with any other type
     * gives createTitleAdapter alone.
     */
    private void setupNavigator() {
        LeaderPagerAdapter pagerAdapter = new LeaderPagerAdapter(getChildFragmentManager(), channels);
        viewPager.setAdapter(pagerAdapter);
        commonNavigator = new CommonNavigator(getContext());

        if (firstLevel) {
            if (AppThemeInstance.getInstance().getThemeColorType() == 3 || AppThemeInstance.getInstance().getThemeColorType() == 1) {
                container.setBackgroundResource(R.color.login_register_bg);
                LeaderNavigatorChildChannelAdapter adapter = new LeaderNavigatorChildChannelAdapter(channels, viewPager);
                commonNavigator.setAdapter(adapter);
            } else {
                LeaderNavigatorAdapter adapter = new LeaderNavigatorAdapter(channels, viewPager);
                commonNavigator.setAdapter(adapter);
            }
            // With a single channel on the first level there is nothing to switch between, so the
            // whole strip is removed from layout.
            if (channels.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            if (AppThemeInstance.getInstance().getThemeColorType() == 3) {
                commonNavigator.setAdapter(createChildTitleAdapter());
            } else {
                if (AppThemeInstance.getInstance().getThemeColorType() == 1) {
                    container.setBackgroundResource(R.color.login_register_bg);
                }
                commonNavigator.setAdapter(createTitleAdapter());
            }
        }
        // CommonNavigator creates its title container when it is attached to the indicator, so
        // this call has to come before getTitleContainer.
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so it draws nothing and acts only as an 8 dp gap.
        // With SHOW_DIVIDER_MIDDLE the gap goes only between titles, so three titles get two gaps,
        // 16 dp in total.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dpToPx(getContext(), 8);
            }
        });
        // Adds 4 dp before the first title and after the last one, which the middle-only dividers
        // do not cover.
        titleContainer.setPadding((int) DensityUtils.dpToPx(getContext(), 4), 0, (int) DensityUtils.dpToPx(getContext(), 4), 0);

        MagicIndicatorBinder.bind(magicIndicator, viewPager);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Builds bordered chip titles. Entering a page swaps in the selected shape and leaving it
     * restores the normal one. getIndicator returns null, so no indicator line is drawn under the
     * titles.
     */
    private CommonNavigatorAdapter createTitleAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView tmpColoredPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        // A new drawable is fetched on each enter. The 1 dp stroke in the theme
                        // color is applied only when the resource loads as a GradientDrawable; any
                        // other type is used unchanged.
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_selected);
                        if (drawable instanceof GradientDrawable) {
                            GradientDrawable drawable1 = (GradientDrawable) drawable;
                            int themeColordResource = AppThemeInstance.getInstance().getThemeColorResource();
                            drawable1.setStroke((int) DensityUtils.dpToPx(getContext(), 1), themeColordResource);
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_normal);
                        setBackground(drawable);
                    }
                };
                // 8 dp horizontal and 4 dp vertical padding give the chip background room around
                // the text.
                tmpColoredPagerTitleView.setPadding((int) DensityUtils.dpToPx(getContext(), 8), (int) DensityUtils.dpToPx(getContext(), 4),
                        (int) DensityUtils.dpToPx(getContext(), 8), (int) DensityUtils.dpToPx(getContext(), 4));
                tmpColoredPagerTitleView.setGravity(Gravity.CENTER);
                tmpColoredPagerTitleView.setText(channels.get(index).getName());
                tmpColoredPagerTitleView.setTextSize(14);
                tmpColoredPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                tmpColoredPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                // The click jumps straight to the page with smooth scrolling off, so intermediate
                // pages are not scrolled through.
                tmpColoredPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return tmpColoredPagerTitleView;
            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
    }


    /**
     * Plain text titles with only 2 dp of vertical padding and no background swap. setupNavigator
     * uses this only when not first level and the theme type is 3.
     */
    public final CommonNavigatorAdapter createChildTitleAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView tmpColoredPagerTitleView = new ColorTransitionPagerTitleView(context);
                tmpColoredPagerTitleView.setPadding(0, (int) DensityUtils.dpToPx(getContext(), 2), 0, (int) DensityUtils.dpToPx(getContext(), 2));
                tmpColoredPagerTitleView.setGravity(Gravity.CENTER);
                tmpColoredPagerTitleView.setText(channels.get(index).getName());
                tmpColoredPagerTitleView.setTextSize(14);
                tmpColoredPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                tmpColoredPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                tmpColoredPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return tmpColoredPagerTitleView;
            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }
}
