/*
 * Runs a home screen that loads its channel list, opens the channel saved in preferences, and
 * restyles status bar, tabs and a weather badge on each page change. setupViewPager requests
 * channels and passes them to handleChannelResult. applyChannelList trims them in store-check
 * builds and selects the saved position. Page 1, and page 0 in festive mode, count as dark pages
 * with white text; the same test recurs in onPageSelectedInternal, getWeatherBitmap and the title
 * views, so they must change together. Weather fetched once is cached in weatherNow and redrawn on
 * later page changes without a new request.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils3;
import cn.eltetor.DensityUtils;
import cn.eltetor.DeviceState;
import cn.eltetor.DimensionUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.SkinLoader;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ViewBitmapUtils;
import cn.eltetor.WeatherApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainJingMenFragment")
public class MainJingMenFragment extends MainFragment {


    /**
     * Taken from titleBar the first time a page is selected, not in bindTitleBar.
     */
    public ImageView weatherIcon;
    /**
     * Null until a request returns data with a "now" part; afterwards page changes redraw the
     * badge from it.
     */
    public WeatherHFData.NowBean weatherNow;
    /**
     * 指定选择哪个栏目
     */
    public int fragmentType = 0;

    /**
     * Reads the saved channel choice, default 0; in store-check builds a saved 1 is downgraded to
     * 0. The result is used directly as a pager position.
     */
    private int loadFragmentType() {
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 1 && AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
            fragmentType = 0;
        }
        return fragmentType;
    }




    @Override
    public void applyChannelList(List<ChannelBean> list) {
        // In store-check builds, channels with alias "home_fuwu" or "home_ai" are removed from the
        // passed list itself before super sees it. They are gathered first and removed afterwards,
        // because removing inside the for-each loop would throw ConcurrentModificationException.
        if (AppThemeInstance.getInstance().isStoreCheckChannel(requireContext())) {
            if (list != null) {
                List<ChannelBean> temList = new ArrayList<>();
                for (ChannelBean bean : list) {
                    if (bean.getAlias().equals("home_fuwu")) {
                        temList.add(bean);
                    } else if (bean.getAlias().equals("home_ai")) {
                        temList.add(bean);
                    }

                }
                list.removeAll(temList);

            }
        }

        super.applyChannelList(list);
        // The saved position is applied after super has installed the channels, so the pager
        // already has its pages.
        int position = loadFragmentType();
        setViewPagerPosition(position);
        getNavigatorAdapter().notifyDataSetChanged();
        // For a non-zero position the navigator is told directly, so the indicator moves even if
        // the pager sends no selection callback.
        if (position != 0) {
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(position);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        DeviceState.recordPage(getClass().getName());
        // The key includes the version name, so the flag is written once per app version.
        if (!SpUtils.getBoolean(context, "FIRST_INSTALL" + DensityUtils.getAppVersionName(context))) {
            SpUtils.putBoolean(context, "FIRST_INSTALL" + DensityUtils.getAppVersionName(context), true);
        }
    }

    @Override
    public void buildTabFragments(int selectIndex) {

        // super.buildTabFragments runs with channelShow set to -1, and the original value is put
        // back afterwards. With no footBean nothing is swapped, and the local 0 is never used.
        int channelShow;
        if (footBean != null) {
            channelShow = this.footBean.getChannelShow();
            this.footBean.setChannelShow(-1);
        } else {
            channelShow = 0;
        }
        super.buildTabFragments(selectIndex);
        if (footBean != null) {
            this.footBean.setChannelShow(channelShow);
        }

    }


    /**
     * Requests weather only when a channel pid exists; the call runs on the io scheduler and
     * results arrive on the main thread. A failure hides the view. Data without a "now" part shows
     * the view but leaves its image unchanged.
     */
    public final void loadWeather(final ImageView view) {
        String pid = AppFeatureSwitches.getChannelPid();
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        RetrofitManager.getInstance().createService(WeatherApi.class).getHfWeather(new HFWeatherParam(pid).getMapNotNull())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<WeatherHFData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherHFData data) {
                        if (data != null) {
                            view.setVisibility(View.VISIBLE);
                            weatherNow = data.getNow();
                            if (weatherNow != null) {
                                Bitmap bitmap = getWeatherBitmap(view, weatherNow);
                                int dimen36 = DensityUtils3.dp2px(36);
                                // Scales the bitmap to 36dp high, keeping its aspect ratio;
                                // multiplying before dividing keeps integer precision. Example: a
                                // 120x60 bitmap at density 3 gives dimen36 = 108 and width
                                // 120*108/60 = 216.
                                int width = bitmap.getWidth() * dimen36 / bitmap.getHeight();
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = dimen36;
                                view.setLayoutParams(layoutParams);
                                view.setImageBitmap(bitmap);
                                // Accessibility label built from the weather text and temperature
                                // in degrees Celsius.
                                view.setContentDescription("天气 " + weatherNow.getText() + " 温度 " + weatherNow.getTemp() + "摄氏度");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPageSelectedInternal(int position) {
        super.onPageSelectedInternal(position);

        boolean isFestiveMode = AppThemeInstance.getInstance().isFestiveMode();

        if (weatherIcon == null) {
            weatherIcon = titleBar.weatherIv;
        }

        // Dark pages get dark-mode status bar, white right icon and the dark tab background; the
        // rest get light mode, black_60 and the gray tab background.
        if (position == 1 || (isFestiveMode && position == 0)) {
            StatusBarHelper2.setStatusBarDarkMode(activity);
            titleBar.rightOneIv.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        } else {
            StatusBarHelper2.setStatusBarLightMode(activity);
            titleBar.rightOneIv.setColorFilter(ContextCompat.getColor(context, R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
        if (weatherIcon != null) {
            // A cached result is redrawn only while the icon is visible; a hidden icon, for
            // example after an error, or no cache yet, triggers a new request on each page change.
            if (weatherNow != null && weatherIcon.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = getWeatherBitmap(this.titleBar.weatherIv, weatherNow);
                weatherIcon.setImageBitmap(bitmap);
            } else {
                loadWeather(weatherIcon);
            }
        }

        if (isFestiveMode) {
            // In festive mode the status bar background shows only on page 0 and is cleared
            // elsewhere.
            titleBar.customContainer.setBackgroundResource(position == 0 ? R.drawable.status_bar_bg : 0);
        }

        // Rebuilds the title views so their normal text color follows the new page.
        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates the weather layout off-screen, fills in the temperature and icon, and snapshots it
     * to a bitmap. The text color comes from the pager's current item, not from a passed position.
     */
    public Bitmap getWeatherBitmap(View view, WeatherHFData.NowBean weatherBean) {
        LayoutInflater layoutInflater = ActivityUtils.getActivity(view).getLayoutInflater();
        View weatherView = layoutInflater.inflate(com.dravator.basic.core.R.layout.layout_title_bar_whether, null);
        TextView fontTv = weatherView.findViewById(com.dravator.basic.core.R.id.tv_temperature);
        ImageView weatherIv = weatherView.findViewById(com.dravator.basic.core.R.id.iv_weather);
        fontTv.setText(view.getContext().getString(com.dravator.basic.core.R.string.temp_format, weatherBean.getTemp()));
        int textColor;
        if (viewPager.getCurrentItem() == 1 || (AppThemeInstance.getInstance().isFestiveMode() && viewPager.getCurrentItem() == 0)) {
            textColor = Color.WHITE;
        } else {
            textColor = ContextCompat.getColor(context, R.color.black_60);
        }
        fontTv.setTextColor(textColor);
        // Icon file name is derived from the weather text. The picture is read from the assets at
        // once (as the view's background, which sizes it), so the bitmap snapshot below has it.
        SkinLoader.setBackground(weatherIv, AppFeatureSwitches.getWeatherIcon(weatherBean.getText()) + ".png");
        Bitmap bitmap = ViewBitmapUtils.viewToBitmap(weatherView);
        return bitmap;
    }


    @Override
    public void bindTitleBar() {
        List<NavListBean> navList = footBean.getTopNav().getNavList();
        footBean.getTopNav().setNavList(navList);

        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar.customContainer.setVisibility(View.VISIBLE);
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        titleBar.middleIv.setVisibility(View.GONE);
        titleBar.navTop1Iv.setColorFilter(0);
        // magicIndicator is taken from the title bar here, before any page change, so
        // onPageSelectedInternal can restyle it.
        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);

        boolean isFestiveMode = AppThemeInstance.getInstance().isFestiveMode();
        // Initial styling: festive mode matches the dark page 0 and adds the themed status bar
        // background; otherwise the light style is used.
        if (isFestiveMode) {
            StatusBarHelper2.setStatusBarDarkMode(activity);
            titleBar.rightOneIv.setColorFilter(Color.WHITE);
            magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
            MainImageHelper.applyStatusBarBackground(titleBar.customContainer, appTheme, footIndex);
        } else {
            StatusBarHelper2.setStatusBarLightMode(activity);
            titleBar.rightOneIv.setColorFilter(ContextCompat.getColor(context, R.color.black_60));
            magicIndicator.setBackgroundResource(R.drawable.pzh_shape_home_tab_gray_bg);
        }
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {


            private void selectItem(int position, View v) {
                viewPager.setCurrentItem(position);
            }


            @Override
            public int getCount() {
                // A null title list yields zero tabs.
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Pill indicator: 34dp tall minus a 1dp gap top and bottom gives a 32dp line with
                // a 16dp radius, so its ends are fully round. At density 3 that is 102 - 2*3 = 96
                // px, with a 48 px radius.
                final float height = DimensionUtils.dip2px(context, 34);
                final float lineGap = DimensionUtils.dip2px(context, 1);
                float lineHeight = height - lineGap * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(lineGap);
                indicator.setXOffset(lineGap);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView pagerTitleView = new BadgePagerTitleView(context);
                // Normal color uses the same dark-page test as onPageSelectedInternal; the
                // selected color is the theme color.
                int textColor = ContextCompat.getColor(context, viewPager.getCurrentItem() == 1 || (AppThemeInstance.getInstance().isFestiveMode() && viewPager.getCurrentItem() == 0) ? R.color.white : R.color.black);
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                titleView.setText(channelTitles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                titleView.setNormalColor(textColor);
                int selectedColor = AppThemeInstance.getInstance().getThemeColorResource();
                titleView.setNeedBold(true);
                titleView.setSelectedColor(selectedColor);
                // 17dp horizontal padding on each tab title.
                int dimen17 = DimensionUtils.dip2px(context, 17);
                titleView.setPadding(dimen17, 0, dimen17, 0);
                titleView.setOnClickListener(v -> {
                    selectItem(index, v);
                });
                pagerTitleView.setInnerPagerTitleView(titleView);
                return pagerTitleView;
            }
        };
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Removing the BELOW rule lets the pager start at the top of its RelativeLayout parent
        // instead of under its anchor view.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(layoutParams);
        }

        ChannelListParams params = new ChannelListParams();
        // The request code depends on ChannelFlags.isVariant10(), and cached results are allowed.
        params.setCode(ChannelFlags.isVariant10() ? "pzhsy" : "sy");
        params.setUseCache(true);
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    ChannelBean bean = result.getList().get(0);
                    // The first channel gets a "collapse_" prefix on its alias when its
                    // channelType is 1; this is done before handleChannelResult sees the result.
                    if (bean.getChannelType() == 1) {
                        bean.setAlias("collapse_" + bean.getAlias());
                    }
                }
                handleChannelResult(result);
            }
        });

    }

    /**
     * Runs on the main thread. Any non-zero saved value selects page 1; unlike loadFragmentType
     * there is no store-check downgrade.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    public void setShouldInterceptTouchEvent(boolean should) {
        // Interception is enabled only when asked and the current page's fragment is a
        // MainCollapseFragment; the cast needs viewPager to be a CpnViewPager.
        boolean isCurrentMainCollapseFragment = fragments.get(viewPager.getCurrentItem()) instanceof MainCollapseFragment;
        CpnViewPager cpnViewPager = (CpnViewPager) viewPager;
        cpnViewPager.setShouldInterceptTouchEvent(should && isCurrentMainCollapseFragment);
    }
}
