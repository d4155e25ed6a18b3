/*
 * Builds a home screen with a header (search, scan and earn icons) and a tab strip bound to a
 * ViewPager that holds at most two channel pages. initData picks a foot config entry and calls
 * requestChannelData, which gets the channel list from the cache, a preload listener or the
 * server. handleChannelResult either shows the empty state or passes the list to applyChannels.
 * applyChannels fills the index-aligned lists channels, channelNames and fragments, then
 * setupViewPager builds the adapter and indicator, and selectPage picks the start page from a
 * stored preference. The loading path uses views assigned in initWidget, so those must be set
 * first.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.ChannelUtil;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.ChannelFragmentFactory;
import org.greenrobot.eventbus.Subscribe;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ClickUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DimensionUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.DeviceState;
import cn.eltetor.ViewExt;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/main/MainBeiHaiFragment")
public class MainBeiHaiFragment extends BaseFragment {

    /**
     * Page index passed to the search tool. It is only updated for pages 0 and 1, so any other
     * page would reuse the last value.
     */
    public int selectedSearchPage = 0;
    /**
     * Shares indexes with channels and fragments; the navigator's tab count reads this list.
     */
    public ArrayList<String> channelNames = new ArrayList<>();
    public List<ChannelBean> channels = new ArrayList<>();
    public int selectedFragmentType = 0;
    public HuiZhouHomeViewPager viewPager;
    public MagicIndicator magicIndicator;
    public ChannelPagerAdapter viewPagerAdapter;
    public CommonNavigator commonNavigator;
    public ImageView searchIcon;
    public ImageView scanIcon;
    public EmptyLayout emptyLayout;
    /**
     * Pages in tab order, capped at two by applyChannels.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled only for the first two alias branches in applyChannels, so it can be shorter than
     * fragments and out of step with their positions.
     */
    public List<ChannelTabItem> footItems = new ArrayList<>();
    public View headerView;
    /**
     * Set in initData before any channel load; its tool type labels each tab item.
     */
    public FootListBean footListBean;
    public int pendingIndex = 0;
    /**
     * Last non-empty channel result; empty results do not overwrite it.
     */
    public ChannelListResult channelListResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_beihai;
    }

    private void setupViewPager() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        // A limit of 2 with at most two pages keeps every page alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabItems(footItems);
        viewPager.setAdapter(viewPagerAdapter);

        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        // applyChannels calls this method on every load, so each load replaces the adapter and the
        // navigator.
        commonNavigator = new CommonNavigator(hostContext);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelNames == null ? 0 : channelNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context q) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(q);
                // Sizes the indicator as a pill inset by p. At density 2, h is 68px and p is 2px,
                // so the line is 64px high with a 32px radius, offset 2px from the top and left.
                float h = DimensionUtils.dp2px(q, 34.0);
                float p = DimensionUtils.dp2px(q, 1.0);
                pagerIndicator.setLineHeight(h - 2 * p);
                pagerIndicator.setRoundRadius((h - 2 * p) / 2);
                pagerIndicator.setYOffset(p);
                pagerIndicator.setXOffset(p);
                pagerIndicator.setColors(Color.WHITE);
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context q, int position) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(q);
                // The unselected color depends on the page shown when the title is built: dark on
                // page 0, white on other pages. onPageSelected rebuilds the titles so this choice
                // is made again.
                int colorUnSelect = ContextCompat.getColor(q,
                        viewPager.getCurrentItem() == 0 ? R.color.color_34 : R.color.white);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(q);
                clipPagerTitleView.setText(channelNames.get(position));
                clipPagerTitleView.setTextColor(colorUnSelect);
                // The theme color is drawn over the part of the text that the white pill covers.
                clipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColorResource());
                clipPagerTitleView.setPadding(DimensionUtils.dp2px(q, 17.0), 0, DimensionUtils.dp2px(q, 17.0), 0);
                clipPagerTitleView.setOnClickListener(v -> onTitleClick(position, v));
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }

            private void onTitleClick(int selectIndex, View view) {
                // Switching the page also moves the indicator, through the binder set up at the
                // end of setupViewPager.
                viewPager.setCurrentItem(selectIndex);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 uses a dark tint and other pages use white, so the header icons match the
                // tab text. notifyDataSetChanged then recreates the titles with the same rule.
                int color;
                if (position == 0) {
                    color = ContextCompat.getColor(hostContext, R.color.color_34);
                } else {
                    color = ContextCompat.getColor(hostContext, R.color.white);
                }
                searchIcon.setColorFilter(color);
                scanIcon.setColorFilter(color);
                navigatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's scroll and selection in step with the pager.
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    private void requestChannelFromServer(ChannelListParams params) {
        // The result arrives through the listener and goes through the same handling as cached
        // data.
        ChannelUtil.loadChannelList(hostContext, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    /**
     * Writes ViewPager's private mCurItem through reflection. The index changes without scrolling,
     * adapter calls or page callbacks. Any reflection error is printed and ignored.
     */
    private void forceCurrentItem(int position) {
        try {
            ViewPager viewPager = this.viewPager;
            Field curItem = ViewPager.class.getDeclaredField("mCurItem");
            curItem.setAccessible(true);
            curItem.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据频道创建对应的fragment
     *
     * @param bean 默认的列表属性
     * @return 频道对应的fragment
     */
    public Fragment createChannelFragment(ChannelBean bean) {
        return ChannelFragmentFactory.createChannelFragment(hostContext, bean);
    }

    public void applyChannels(List<ChannelBean> resultList) {
        // All four lists are cleared first, so a reload replaces the pages instead of adding to
        // them.
        channels.clear();
        channelNames.clear();
        fragments.clear();
        footItems.clear();
        // Alias xw gets the news fragment and alias fuwu2 gets a link page, unless
        // isStoreCheckChannel is true, in which case fuwu2 falls through to the generic branch.
        // For example, with [xw, fuwu2, c] the loop stops after fuwu2 and channel c is never
        // shown.
        for (ChannelBean channel : resultList) {

            // 过滤规则
            if (channel.getAlias().equals("xw")) {
                channels.add(channel);
                channelNames.add(channel.getName());
                footItems.add(new ChannelTabItem(footListBean.getToolType(), channel.getName(), channel.getId()));
                // ARouter returns a new fragment instance for the route, with FOOT_INDEX 0.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsBeiHaiFragment")
                        .withInt("FOOT_INDEX", 0)
                        .navigation();
                fragments.add(fragment);
            } else if (channel.getAlias().equals("fuwu2") && !AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
                channels.add(channel);
                channelNames.add(channel.getName());
                String linkUrl = channel.getLinkUrl();
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channel); // 栏目数据实体类
                bundle.putParcelable("web_bean", new WebBean(3, channel.getName(), linkUrl));
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                // The link page receives the channel, a WebBean built from the channel's name and
                // link, and a flag to show the back button.
                Fragment linkFragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                fragments.add(linkFragment);
                footItems.add(new ChannelTabItem(footListBean.getToolType(), channel.getName(), channel.getId()));
            } else {
                channels.add(channel);
                channelNames.add(channel.getName());
                fragments.add(createChannelFragment(channel));
            }
            // Stops once two pages exist, so only the first two kept channels become tabs.
            if (fragments.size() == 2) {
                break;
            }
        }
        // The pager is built from the filled lists, and then the stored selection is applied with
        // a null event.
        setupViewPager();
        selectPage(null);
    }

    public void handleChannelResult(ChannelListResult bean) {
        // Clears the loading state set by requestChannelData before any result is checked.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // A null or empty result hides the pager and shows no-data. The earlier pages and
        // channelListResult are left as they were.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        channelListResult = bean;
        viewPager.setVisibility(View.VISIBLE);
        List<ChannelBean> resultList = bean.getList();
        applyChannels(resultList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        // footList有可能为空
        if (appTheme.getFootList().size() > 0) {
            footListBean = appTheme.getFootList().get(0);
        } else {
            footListBean = new FootListBean();
            footListBean.setToolType(AppTheme.ToolType.news.name());
        }
        requestChannelData(footListBean);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        headerView = rootView.findViewById(R.id.layout_home_header);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        searchIcon = rootView.findViewById(R.id.iv_search);
        scanIcon = rootView.findViewById(R.id.iv_scan);

        // 赚贝币
        ImageView ivEarnSeashell = rootView.findViewById(R.id.iv_earn_seashell);
        ViewExt.loadImage(ivEarnSeashell, "icon_earn_seashell.png");
        ivEarnSeashell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appId = AppFeatureSwitches.getAppId();
                String src = "https://coins.example/statics/coins-h5/index.html#/?appId="
                        + appId
                        + "&hideTopView=1" + "&showstatusbar=0"; //隐藏标题栏，隐藏状态栏占位
                RouteNavigator.openWebUrlSimple(hostContext, src);
            }
        });
        // Hidden under the same store-check condition that turns off the fuwu2 link page.
        if (AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
            ivEarnSeashell.setVisibility(View.GONE);
        }

        // Pushes the header below the status bar by its height. The cast requires the header's
        // parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
        layoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(hostContext), 0, 0);
        headerView.setLayoutParams(layoutParams);
        ViewExt.loadImage(scanIcon, "icon_main_scan_beihai.png");
        ClickUtils.setOnClickListener(scanIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrCodeScanHelper.Companion.startScanFromFragment(MainBeiHaiFragment.this);
            }
        });
        ViewExt.loadImage(searchIcon, "icon_main_search_beihai.png");
        ClickUtils.setOnClickListener(searchIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With at most two pages, this maps the visible page straight to the search page
                // index.
                if (viewPager.getCurrentItem() == 0) {
                    selectedSearchPage = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    selectedSearchPage = 1;
                }
                RouteNavigator.openSearchTool(null, selectedSearchPage, false);
            }
        });
        DeviceState.recordPage(getClass().getName());
    }

    public void requestChannelData(FootListBean footListBean) {
        // The default true is passed to setUseCache. setUseLocalSort is always set to true
        // whatever the flag is.
        requestChannelData(footListBean, true);
    }

    /**
     * 重新请求数据
     */
    public void requestChannelData(FootListBean footListBean, boolean useLocalSort) {
        // Stays visible until handleChannelResult runs on one of the three paths below.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
        ChannelListParams params = new ChannelListParams();
        params.setCode("sy");
        params.setUseCache(useLocalSort);
        params.setUseLocalSort(true);
        // A cached result with a non-empty id is shown directly, and a cached result with an empty
        // id triggers a server request. Otherwise, when the foot channel id matches this pid, a
        // preload listener is registered for the result. In all other cases the list is requested
        // from the server.
        boolean cache = ChannelUtil.isChannelCached(params.getPid());
        if (cache) { //有缓存
            ChannelListResult result = ChannelUtil.getCachedChannelList(params.getPid());
            if (TextUtils.isEmpty(result.getId())) {
                requestChannelFromServer(params);
            } else {
                handleChannelResult(result);
            }
        } else if (!TextUtils.isEmpty(ChannelUtil.getFootChannelId())
                && !TextUtils.isEmpty(params.getPid())
                && (TextUtils.equals(ChannelUtil.getFootChannelId(), params.getPid()))) {
            ChannelUtil.setOnChannelPreloadListener(new ChannelUtil.OnChannelPreloadListener() {
                @Override
                public void onLoaded(ChannelListResult result) {
                    handleChannelResult(result);
                }
            });
        } else {
            requestChannelFromServer(params);
        }
    }

    /**
     * 通知页面选定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        // The event's contents are ignored. A stored 0 selects page 0 and any other value selects
        // page 1, which ViewPager clamps to 0 when only one page exists.
        selectedFragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (selectedFragmentType == 0) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    public void setCurrentPosition(int pendingIndex) {
        // Negative positions are ignored.
        if (pendingIndex < 0) {
            return;
        }
        // With no pages yet, the index is written directly through reflection. Otherwise the page
        // is switched without animation.
        if (fragments.isEmpty()) {
            forceCurrentItem(pendingIndex);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(pendingIndex, false);
        }
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // Interception is enabled only when it is requested and the current page is a
        // MainNewsBeiHaiFragment. This requires fragments to have an entry at the current index.
        boolean isNewsFragment = fragments.get(viewPager.getCurrentItem()) instanceof MainNewsBeiHaiFragment;
        viewPager.setShouldInterceptTouchEvent(shouldInterceptTouchEvent && isNewsFragment);
    }
}
