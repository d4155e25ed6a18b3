/*
 * Shows a home page of at most two channel tabs under a themed title bar whose tool buttons route
 * to other screens. initWidget looks up the views. initData then reads the app theme, edits the
 * first footer entry's top nav list, wires title bar taps to onToolClick and requests channel
 * data. requestChannelData takes the channel list from the cache, from a pending footer-stage
 * preload or from the server, and each path hands its result to handleChannelResult. That fills
 * four parallel lists in buildChannelTabs and passes them to setupViewPagerAndIndicator, which
 * builds the pager adapter and tab strip and then applies any position that setCurrentPosition
 * stored before the pages existed.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelFragmentFactory;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.ChannelUtil;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CommonDialog;
import cn.eltetor.DeviceState;
import cn.eltetor.DimensionUtils;
import cn.eltetor.MagicIndicatorBinder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/main/MainQinLaiFragment")
public class MainQinLaiFragment extends BaseFragment {
    /**
     * Views are looked up in initWidget and stay null until it runs.
     */
    public CustomTitleBar titleBar;
    public HuiZhouHomeViewPager viewPager;
    public EmptyLayout emptyLayout;
    /**
     * A new navigator replaces this one each time the tabs are rebuilt.
     */
    public CommonNavigator tabNavigator;

    /**
     * This is the first footer entry of the theme, or a new news entry when the theme has none,
     * and its tool type is stamped on every tab item.
     */
    public FootListBean footBean;
    public AppTheme appTheme;
    /**
     * Holds the last non-empty channel list; the channel tool passes its list to the selection
     * screen and does nothing while this is null.
     */
    public ChannelListResult channelListResult;
    public ChannelPagerAdapter viewPagerAdapter;


    /**
     * These four lists stay parallel, so index i in each refers to the same channel, and
     * buildChannelTabs clears and refills them together.
     */
    public ArrayList<String> channelTitles = new ArrayList<>();
    public List<ChannelBean> selectedChannels = new ArrayList<>();
    public List<Fragment> pageFragments = new ArrayList<>();
    public List<ChannelTabItem> tabItems = new ArrayList<>();
    /**
     * Being static, a position stored through one instance is seen by every instance; -1 means
     * nothing is pending.
     */
    public static int pendingPosition = -1;
    /**
     * The search tool receives this tab index.
     */
    public int currentTabIndex = 0;
    /**
     * This is the title bar's middleIndicator, assigned in initWidget, and the tab strip built in
     * setupViewPagerAndIndicator is attached to it.
     */
    public MagicIndicator magicIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_qinlai;
    }

    /**
     * Routes a title bar tool tap by its tool type, and an empty tool type does nothing.
     */
    public void onToolClick(View view, NavListBean nav) {
        if (TextUtils.isEmpty(nav.getToolType())) {
            return;
        }
        // valueOf throws IllegalArgumentException for a tool type that is not a ToolType constant;
        // such a tap is ignored.
        AppTheme.ToolType toolType;
        try {
            toolType = AppTheme.ToolType.valueOf(nav.getToolType());
        } catch (IllegalArgumentException e) {
            return;
        }
        switch (toolType) {
            case search:
                // Only pages 0 and 1 update the index; on any other page it keeps its previous
                // value.
                if (viewPager.getCurrentItem() == 0) {
                    currentTabIndex = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    currentTabIndex = 1;
                }
                RouteNavigator.openSearchTool(null, currentTabIndex, false);
                break;
            case channel:
                // Nothing opens until a channel list has been loaded.
                if (channelListResult != null && channelListResult.getList() != null) {
                    ARouter.getInstance().build("/main/selectChannelActivity").
                            withParcelableArrayList("channel", (ArrayList<? extends Parcelable>) channelListResult.getList())
                            .navigation();
                }
                break;
            case scan:
                // With camera permission the scan starts at once; without it a dialog explains the
                // need first, confirming starts the scan and cancelling does nothing.
                if (ContextCompat.checkSelfPermission(hostContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    QrCodeScanHelper.Companion.startScanFromFragment(this);
                }else {
                    new CommonDialog.CommonDialogBuilder(mActivity)
                            .setContent("需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。")
                            .setContentMargins(40, 100, 40, 80)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setListener(new CommonDialog.CommonDialogListener() {
                                @Override
                                public void onConfirm() {
                                    QrCodeScanHelper.Companion.startScanFromFragment(MainQinLaiFragment.this);
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onInputChanged(String text) {

                                }
                            }).build().showDialog();
                }

                break;
            case weather:
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "", AppFeatureSwitches.getWeatherUrl()))
                        .navigation();
                break;
            case burst:
                // This screen needs a signed-in user; otherwise the login screen opens.
                if (UserInfoManager.getInstance().hasId()) {
                    ARouter.getInstance().build("/me/burstActivity")
                            .navigation();
                } else {
                    RouteNavigator.openLogin(mActivity);
                }
                break;
            case epaper:
                // One build variant shows the e-paper as a web page with getHtmlTitle set, and
                // every other build uses the e-paper route.
                if (ChannelFlags.isVariant19()) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "", "http://epaper.example/"))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    RouteNavigator.openEpaper(true);
                }
                break;
            case personal:
                ARouter.getInstance().build("/me/meActivity")
                        .navigation();
                break;
            case outlink:
                boolean isOut = false;
                // The link opens only when the first footer entry's nav list holds an entry with
                // the same tool type, and the first match ends the search.
                List<NavListBean> navListBeans = appTheme.getFootList().get(0).getTopNav().getNavList();
                for (NavListBean navListBean : navListBeans) {
                    if (TextUtils.equals(navListBean.getToolType(), nav.getToolType())) {
                        isOut = true;
                        break;
                    }
                }
                if (isOut) {
                    RouteNavigator.openWebUrlSimple(hostContext, nav.getOutLinkCode());
                }
                break;
            default:
                break;

        }
    }

    /**
     * Null entries, null tool types and names that are not ToolType constants all count as not a
     * logo.
     */
    public static boolean isLogoTool(NavListBean navListBean) {
        if (navListBean != null && navListBean.getToolType() != null) {
            try {
                return AppTheme.ToolType.valueOf(navListBean.getToolType()) == AppTheme.ToolType.logo;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    public static boolean isWeatherTool(NavListBean navListBean) {
        // Compares the raw name, so a null or unknown tool type gives false without any enum
        // lookup.
        return navListBean != null && AppTheme.ToolType.weather.name().equals(navListBean.getToolType());
    }

    private void requestChannelsFromServer(ChannelListParams channelListParams) {
        // The loader's callback feeds straight into handleChannelResult, the same path that cached
        // and preloaded data take.
        ChannelUtil.loadChannelList(hostContext, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                handleChannelResult(channelListResult);
            }
        });
    }

    public Fragment createChannelFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createChannelFragment(hostContext, channelBean);
    }

    /**
     * Keeps at most the first two accepted channels in list order. Alias xw becomes the news page,
     * alias fuwu2 becomes a web page built from its link URL unless the app is on its store-check
     * channel, and any other alias is skipped. For [other, fuwu2, xw, extra] the tabs are fuwu2
     * then xw and extra is never reached; on the store-check channel only xw remains.
     */
    public void buildChannelTabs(List<ChannelBean> channels) {
        // Clearing all four lists first lets a reload rebuild the tabs without leftovers from the
        // previous list.
        selectedChannels.clear();
        channelTitles.clear();
        pageFragments.clear();
        tabItems.clear();

        for (ChannelBean channelBean : channels) {
            if (channelBean.getAlias().equals("xw")) {
                selectedChannels.add(channelBean);
                channelTitles.add(channelBean.getName());
                tabItems.add(new ChannelTabItem(footBean.getToolType(), channelBean.getName(), channelBean.getId()));
                // The news page is created with footer index 0.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsQinLaiFragment")
                        .withInt("FOOT_INDEX", 0)
                        .navigation();
                pageFragments.add(fragment);
            } else {
                if (channelBean.getAlias().equals("fuwu2") && !AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
                    selectedChannels.add(channelBean);
                    channelTitles.add(channelBean.getName());
                    String linkUrl = channelBean.getLinkUrl();

                    // The link page gets the channel, a web bean titled with the channel name and
                    // SHOW_LEFT_BACK set to true.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channelBean);
                    bundle.putParcelable("web_bean", new WebBean(3, channelBean.getName(), linkUrl));
                    bundle.putBoolean("SHOW_LEFT_BACK", true);
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment")
                            .with(bundle)
                            .navigation();

                    pageFragments.add(fragment);
                    tabItems.add(new ChannelTabItem(footBean.getToolType(), channelBean.getName(), channelBean.getId()));
                }

            }

            // The cap is checked after each channel, so once two are kept the later channels are
            // not examined.
            if (selectedChannels.size() == 2) {
                break;
            }
        }

        // This runs even when no channel matched, which yields a pager and strip with no pages.
        setupViewPagerAndIndicator();
    }

    /**
     * Accepts null from the loader callbacks; a null or empty list shows the no-data state and
     * leaves the stored result and the existing tabs untouched.
     */
    public void handleChannelResult(ChannelListResult channelListResult) {
        // Clears the loading state set by requestChannelData before deciding what to show.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (channelListResult == null || channelListResult.getList() == null || channelListResult.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        this.channelListResult = channelListResult;
        buildChannelTabs(channelListResult.getList());
    }

    private void setupViewPagerAndIndicator() {
        // A fresh adapter on the child fragment manager is built on every call, so the pages are
        // owned by this fragment.
        viewPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        // A limit of 2 keeps both possible tabs alive off screen.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(pageFragments);
        viewPagerAdapter.setTabItems(tabItems);
        viewPager.setAdapter(viewPagerAdapter);
        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg);
        tabNavigator = new CommonNavigator(hostContext);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTitles == null ? 0 : channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator0 = new LinePagerIndicator(context);
                // Gives a pill-shaped highlight: with a 34dp height and 2dp padding the line is 34
                // - 2*2 = 30dp tall, a 15dp radius rounds its ends fully, and the 2dp offsets
                // inset it from the strip's edges.
                float indicatorHeight = DimensionUtils.dpToPx(context, 34);
                float verticalPadding = DimensionUtils.dpToPx(context, 2);
                float lineHeight = indicatorHeight - (verticalPadding * 2);
                indicator0.setLineHeight(lineHeight);
                indicator0.setRoundRadius(lineHeight / 2);
                indicator0.setYOffset(verticalPadding);
                indicator0.setXOffset(verticalPadding);
                indicator0.setColors(Color.WHITE);
                return indicator0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setText(channelTitles.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                pagerTitleView.setNormalColor(Color.WHITE);
                // Unselected titles are white and the selected one takes the theme color, so it
                // stands out on the white highlight.
                pagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());

                pagerTitleView.setPadding(DimensionUtils.dpToPx(context, 18), 0,
                        DimensionUtils.dpToPx(context, 18), 0);
                pagerTitleView.setOnClickListener(v -> onTabClick(index, v));

                return pagerTitleView;
            }

            private void onTabClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        };
        tabNavigator.setAdapter(navigatorAdapter);

        magicIndicator.setNavigator(tabNavigator);

        MagicIndicatorBinder.bind(magicIndicator, viewPager);
        // Applies a position stored before the pages existed; the default -1 fails selectPage's
        // range check and changes nothing.
        selectPage(pendingPosition);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This method dereferences titleBar, so initWidget must already have run.
        appTheme = AppThemeInstance.getInstance().getAppTheme();
        // With no footer entries, a new entry with the news tool type is used instead.
        if (appTheme.getFootList().size() > 0) {
            footBean = appTheme.getFootList().get(0);
        } else {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }

        List<NavListBean> navList = footBean.getTopNav().getNavList();
        if (navList != null && !navList.isEmpty()) {
            // Edits navList in place by dropping logo entries and, when no weather tool is
            // present, putting a weather entry first, so [logo, search] becomes [weather, search].
            navList.removeIf(MainQinLaiFragment::isLogoTool);
            boolean hasWeather = navList.stream().anyMatch(MainQinLaiFragment::isWeatherTool);
            if (!hasWeather) {
                NavListBean weatherNav = new NavListBean(AppTheme.ToolType.weather.name());
                weatherNav.setIcon("ignore");
                navList.add(0, weatherNav);
            }
        }
        // Tool taps in the title bar come back to onToolClick.
        titleBar.setupTheme(appTheme, 0, (view, navListBean) -> onToolClick(view, navListBean));
        titleBar.indicatorLayout.setVisibility(View.VISIBLE);
        titleBar.middleIndicator.setVisibility(View.VISIBLE);
        // With exactly three nav entries, the indicator area is anchored to start at the first top
        // nav slot.
        if (navList != null && navList.size() == 3) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBar.indicatorLayout.getLayoutParams();
            params.startToStart = R.id.rly_nav_top_1;
            titleBar.indicatorLayout.setLayoutParams(params);
        }
        requestChannelData(footBean);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = rootView.findViewById(R.id.custom_title_bar);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = titleBar.middleIndicator;
        DeviceState.recordPage(getClass().getName());
    }

    /**
     * Same as requestChannelData(footBean, true), so the loader may use its cache.
     */
    public void requestChannelData(FootListBean footBean) {
        requestChannelData(footBean, true);
    }

    /**
     * 页面尚未创建时先缓存位置，待页面就绪后再选中。
     */
    public void setCurrentPosition(int position) {
        // Negative positions are ignored and do not clear one that is already pending.
        if (position < 0) {
            return;
        }

        // With no pages yet, the position is kept and setupViewPagerAndIndicator selects it once
        // the tabs are built.
        if (pageFragments.isEmpty()) {
            pendingPosition = position;
            return;
        }

        if (viewPager != null) {
            selectPage(position);
        }
    }

    /**
     * Jumps without animation and clears the pending position only when the position is below the
     * adapter's page count; with no adapter the count is 0, so nothing happens and a stored
     * position stays pending.
     */
    public void selectPage(int position) {
        if (viewPager == null) {
            return;
        }

        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (position >= 0 && position < count) {
            viewPager.setCurrentItem(position, false);
            pendingPosition = -1;
        }
    }

    public void requestChannelData(FootListBean footBean, boolean useCache) {
        // The loading state shown here is cleared by handleChannelResult.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);

        ChannelListParams parms = new ChannelListParams();
        parms.setCode("sy");
        // useCache only controls whether the loader may use its cache for a server request.
        parms.setUseCache(useCache);

        // 如果缓存中有数据，直接使用缓存数据
        if (ChannelUtil.isChannelCached(parms.getPid())) {
            ChannelListResult cachedResult = ChannelUtil.getCachedChannelList(parms.getPid());
            // A cached result only counts if its id is non-empty; otherwise the server is asked.
            if (TextUtils.isEmpty(cachedResult.getId())) {
                requestChannelsFromServer(parms);
            } else {
                handleChannelResult(cachedResult);
            }
        } else {
            // 检查是否有Foot阶段的预拉取数据在请求中
            if (TextUtils.isEmpty(ChannelUtil.getFootChannelId()) || TextUtils.isEmpty(parms.getPid())
                    || !TextUtils.equals(ChannelUtil.getFootChannelId(), parms.getPid())) {
                // 没有预拉取数据，直接请求
                requestChannelsFromServer(parms);
            } else {
                // 设置回调等待预拉取完成
                ChannelUtil.setOnChannelPreloadListener(new ChannelUtil.OnChannelPreloadListener() {
                    @Override
                    public void onLoaded(ChannelListResult channelListResult) {
                        handleChannelResult(channelListResult);
                    }
                });
            }
        }
    }
}
