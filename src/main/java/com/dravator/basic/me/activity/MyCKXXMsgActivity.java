/*
 * Shows a two-tab message screen: a ViewPager hosts two routed fragments, and a tab strip above it
 * takes its titles from the titles array. initData calls initPager, which builds the fragments and
 * their adapter first. It then builds a CommonNavigator whose adapter supplies the tab titles and
 * a themed underline. MagicIndicatorBinder links the strip and the pager so that swipes and tab
 * clicks stay in step. The activity registers itself as page-change listener, but its three
 * callbacks are empty.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.FragmentListPagerAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgBinding;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/me/MyCKXXMsgActivity")
public class MyCKXXMsgActivity extends BaseTitleActivity<ActivityMyCkxxMsgBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Pages of the pager, filled in tab order by initPager, so the page at index i is shown under
     * titles[i].
     */
    public Fragment[] fragments;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Tab labels in page order. The navigator's getCount returns this length, so its size must
     * match the number of fragments or a tab would point at no page.
     */
    public final String[] titles = new String[]{"推送", "翻译提醒"};

    /**
     * Sets the pager's adapter before building the strip, so the binder at the end links the strip
     * to a pager that already has pages.
     */
    private void initPager() {
        fragments = new Fragment[2];
        fragments[0] = RouteNavigator.getFragment("/me/MyMessageFragment");
        fragments[1] = RouteNavigator.getFragment("/me/TranslationMessageFragment");
        //构造适配器
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        //设置适配器
        binding.viewPageMsg.setAdapter(pagerAdapter);
        // The three listener callbacks below are empty, so this registration changes nothing on
        // screen.
        binding.viewPageMsg.addOnPageChangeListener(this);

        binding.msgMagicIndicator.setVisibility(View.VISIBLE);
        CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode spreads the tabs across the full width instead of making them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(createNavigatorAdapter());
        binding.msgMagicIndicator.setNavigator(navigator);
        MagicIndicatorBinder.bind(binding.msgMagicIndicator, binding.viewPageMsg);
    }


    /**
     * Supplies the strip's content: one title view per entry in titles and one underline
     * indicator.
     */
    public final CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The underline is 20 dp wide, converted to pixels for the screen density so it
                // keeps the same physical size on every device.
                indicator.setLineWidth(DensityUtils.dp2px(context, 20.0F));
                // The underline takes the app's current theme colour from AppThemeInstance.
                indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_40));
                // Each tab reads its label by index, so index must stay below titles.length.
                titleView.setText(titles[index]);
                titleView.setTextSize(18);
                // index is captured per title view, so clicking the second tab moves the pager to
                // page 1.
                titleView.setOnClickListener(v -> selectItem(index, v));
                return titleView;
            }

            private void selectItem(int index, View v) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                binding.viewPageMsg.setCurrentItem(index, false);
            }
        };
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The title-bar back button closes this screen through onBackClicked.
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setTitle(R.string.me_my_msg);
        titleDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPager();
    }

    private void onBackClicked(View view) {
        this.finish();
    }


    /**
     * These callbacks are required by ViewPager.OnPageChangeListener and are left empty here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
