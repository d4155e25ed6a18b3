/*
 * Builds the home screen: a header with weather and search icons above a ViewPager of channel
 * pages, with tab titles drawn by a MagicIndicator. initWidget binds the views and click handlers.
 * initData then takes the first theme foot entry, requests the "shouye" channel list (from cache,
 * a pending preload or the network) and schedules the bottom ad. Every channel result goes through
 * handleChannelResult, which calls buildChannelTabs to refill four index-aligned lists, then
 * setupViewPager and restoreSelectedTab. The stored "selectFragmentType" value chooses the
 * starting page, and a later SelectMainPageEvent switches pages from the same stored value.
 */
package com.dravator.basic.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ActivityUtils;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelFragmentFactory;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPageBinder;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.ChannelUtil;
import cn.eltetor.ClickUtils;
import cn.eltetor.DeviceState;
import cn.eltetor.DimensionUtils;
import cn.eltetor.ViewExt;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.LifecycleTransformers;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.WeatherIcons;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.basic.main.widget.HuiZhouMainToastView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/main/MainHuiZhouFragment")
public class MainHuiZhouFragment extends BaseFragment {

    public EmptyLayout emptyLayout;
    public HuiZhouHomeViewPager viewPager;
    public FrameLayout rootLayout;
    /**
     * First foot entry of the app theme, or a default whose tool type is news; its tool type is
     * copied into every tab item built in buildChannelTabs.
     */
    public FootListBean footBean;
    public View headerLayout;
    public MagicIndicator magicIndicator;
    public ConstraintLayout bottomAdLayout;
    public ImageView bottomAdImage;
    public View bottomCloseButton;
    /**
     * channelBeans, channelNames, fragments and toolItems are filled together in buildChannelTabs,
     * so index i in each refers to the same tab. The navigator reads names and the adapter reads
     * fragments and tab items by that index.
     */
    public List<ChannelBean> channelBeans = new ArrayList<>();
    public ArrayList<String> channelNames = new ArrayList<>();
    public CommonNavigator navigator;
    public List<Fragment> fragments = new ArrayList<>();
    public List<ChannelTabItem> toolItems = new ArrayList<>();
    public ImageView weatherIcon;
    public ImageView searchIcon;
    /**
     * Id taken from a channel with alias "fuwu" in the variant-17 branch; it replaces the id of a
     * "home_fuwu2" channel seen after it. Because it is a field, it survives between builds.
     */
    public String footId;
    /**
     * Tab index handed to the search screen, starting at 0.
     */
    public int selectedTab = 0;
    /**
     * Starting page, read from preferences in restoreSelectedTab and read again in selectPage.
     */
    public int fragmentType = 0;
    public ChannelPagerAdapter viewPagerAdapter;
    public int fragmentIndex = 0;
    /**
     * Created once, on the first non-empty channel result, from the adapter and channel list that
     * exist at that moment.
     */
    public ChannelPageBinder pageBinder;
    public ChannelListResult channelResult;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_huizhou;
    }

    /**
     * 根据栏目创建对应的 Fragment
     */
    public Fragment createChannelFragment(ChannelBean bean) {
        // Delegates to ChannelFragmentFactory with the host context; used for tabs that are not
        // built as the news page.
        return ChannelFragmentFactory.createChannelFragment(hostContext, bean);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootLayout = rootView.findViewById(R.id.root_view);
        headerLayout = rootView.findViewById(R.id.layout_home_header);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        bottomCloseButton = rootView.findViewById(R.id.vHomeBottomClose);
        bottomAdImage = rootView.findViewById(R.id.ivHomeBottomAd);
        bottomAdLayout = rootView.findViewById(R.id.clHomeBottomAd);
        weatherIcon = rootView.findViewById(R.id.ic_weather);
        searchIcon = rootView.findViewById(R.id.iv_search);

        // Pushes the header down by the status bar height so its content is not drawn under the
        // status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
        params.setMargins(0, StatusBarHelper.getStatusBarHeight(hostContext), 0, 0);
        headerLayout.setLayoutParams(params);
        WeatherIcons.loadHfWeatherIcon(weatherIcon, null);
        weatherIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));//天气图标变成黑色
        ViewExt.loadImage(searchIcon, "icon_main_search_huizhou.png");
        ClickUtils.setOnClickListener(searchIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only pages 0 and 1 map to a search tab; on any later page selectedTab keeps its
                // last value.
                if (viewPager.getCurrentItem() == 0) {
                    selectedTab = 0;
                } else if (viewPager.getCurrentItem() == 1) {
                    selectedTab = 1;
                }
                RouteNavigator.openSearchTool(null, selectedTab, false);
            }
        });

        ClickUtils.setOnClickListener(weatherIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Weather taps are forwarded only when a first page exists and it is the news
                // page; otherwise they do nothing.
                if (!fragments.isEmpty() && fragments.get(0) instanceof MainNewsHuiZhouFragment) {
                    ((MainNewsHuiZhouFragment) fragments.get(0)).onWeatherClick();
                }
            }
        });

        DeviceState.recordPage(getClass().getName());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        // Only the first foot entry is used; an empty list falls back to a new FootListBean with
        // the news tool type.
        if ((appTheme.getFootList().size() > 0)) {
            footBean = appTheme.getFootList().get(0);
        } else {
            //设置默认值
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }
        requestChannelData(footBean);

        //首次安装提示消息
        if (!SpUtils.getBoolean(hostContext, "FIRST_INSTALL" + DensityUtils.getAppVersionName(hostContext))) {
            showFirstInstallToast();
            SpUtils.putBoolean(hostContext, "FIRST_INSTALL" + DensityUtils.getAppVersionName(hostContext), true);
        }
        loadBottomAd();
    }

    /**
     * 加载底部广告图
     */
    public final void loadBottomAd() {
        // Asks for channel "db_dht" after a 3-second delay, works on the io scheduler and delivers
        // on the main thread. The lifecycle transformer ties the stream to this fragment.
        ChannelUtil.loadChannelInfo("db_dht").delay(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(null, this)).subscribe(new BaseObserver<ChannelBean>() {
                    @Override
                    public void onNext(ChannelBean channel) {
                        // The ad shows only when isshow is 1 and a thumb URL is present. Any other
                        // result, and any error, leaves the ad layout gone.
                        if (channel.getIsshow() == 1 && !TextUtils.isEmpty(channel.getThumb())) {
                            bottomAdLayout.setVisibility(View.VISIBLE);
                            // Tapping the ad hides it before opening the channel; the close button
                            // only hides it.
                            bottomAdLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击关闭
                                    bottomAdLayout.setVisibility(View.GONE);
                                    RouteNavigator.openChannel(hostContext, channel);
                                }
                            });
                            Glide.with(hostContext).load(channel.getThumb()).into(bottomAdImage);
                            bottomCloseButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击关闭
                                    bottomAdLayout.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            bottomAdLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        bottomAdLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * 首次安装提示
     */
    public final void showFirstInstallToast() {
        // The toast view is built every time, but it is shown only outside the store-check
        // channel.
        HuiZhouMainToastView toastView = new HuiZhouMainToastView(hostContext);
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
            toastView.show();
        }
    }

    /**
     * 加载栏目Tab
     */
    public void buildChannelTabs(List<ChannelBean> allChannels) {
        // 清空现有的列表
        channelBeans.clear();
        channelNames.clear();
        fragments.clear();
        toolItems.clear();

        // Which channels become tabs depends on the build flag. Variant 10 keeps only aliases
        // "ywyw" and "huizhou_service", variant 17 keeps "xinwen" and "home_fuwu2", and any other
        // build keeps every channel. The first two branches stop as soon as two tabs exist.
        // Example, variant 17 with [fuwu (id "7"), xinwen, home_fuwu2]: footId becomes "7", xinwen
        // becomes tab 0, home_fuwu2 becomes tab 1 with id "7", and the loop breaks.
        for (ChannelBean bean : allChannels) {
            if (ChannelFlags.isVariant10()) {
                if (bean.getAlias().equals("ywyw")) {
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                    // The news tab is built through the ARouter path with FOOT_INDEX 0 instead of
                    // through the factory.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0)
                            .navigation();
                    fragments.add(fragment);
                } else if (bean.getAlias().equals("huizhou_service")) {
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    fragments.add(createChannelFragment(bean));
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                }
                //添加一个过滤器，过滤两个栏目后就不管还有没有
                if (channelBeans.size() == 2) {
                    break;
                }
            } else if (ChannelFlags.isVariant17()) {
                if (bean.getAlias().equals("xinwen")) {
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                    Bundle args = new Bundle();
                    // The news page receives this channel under the key "channel".
                    args.putParcelable("channel", bean);
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0)
                            .withParcelable("channel", bean)
                            .with(args)
                            .navigation();
                    fragments.add(fragment);
                } else if (bean.getAlias().equals("home_fuwu2") && !AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
                    // footId is set only if a "fuwu" channel appeared earlier in this list or in a
                    // previous build.
                    if (!TextUtils.isEmpty(footId)) {
                        bean.setId(footId);
                    }
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    fragments.add(ChannelFragmentFactory.createChannelFragment(hostContext, bean));
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                } else if (bean.getAlias().equals("fuwu")) {
                    footId = bean.getId();
                }
                //添加一个过滤器，过滤两个栏目后就不管还有没有
                if (channelBeans.size() == 2) {
                    break;
                }
            } else {
                if (bean.getAlias().equals("xinwen")) {
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MainNewsHuiZhouFragment")
                            .withInt("FOOT_INDEX", 0)
                            .navigation();
                    fragments.add(fragment);
                } else {
                    channelBeans.add(bean);
                    channelNames.add(bean.getName());
                    fragments.add(createChannelFragment(bean));
                    toolItems.add(new ChannelTabItem(footBean.getToolType(), bean.getName(), bean.getId()));
                }
            }
        }

        // 初始化 ViewPager 和导航器
        setupViewPager();

        // 初始化选中的 Tab
        restoreSelectedTab();
    }

    /**
     * Reads the saved page, defaulting to 0. A saved 1 is turned into 0 in the store-check
     * channel.
     */
    private int loadSelectedFragmentType() {
        int type = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (type == 1 && AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
            type = 0;
        }
        return type;
    }

    private void setupViewPager() {
        // A fresh adapter and navigator are made on each build. The adapter uses the child
        // fragment manager, so the pages belong to this fragment.
        viewPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        // An offscreen limit of 2 keeps up to two pages on each side alive, so with the two-tab
        // variants both pages stay created.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabItems(toolItems);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        magicIndicator.setBackgroundResource(R.drawable.huizhou_shape_home_tab_bg);
        navigator = new CommonNavigator(hostContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private void onTitleClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
            @Override
            public int getCount() {
                // The tab count follows channelNames, which has the same length as fragments.
                return channelNames == null ? 0 : channelNames.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Indicator geometry: with 34 dp and a 1 dp border, the line is 32 dp high with a
                // 16 dp radius, forming a pill inset 1 dp from the tab edges. At density 3 these
                // are 102 px, 3 px, 96 px and 48 px.
                float innerLength = DimensionUtils.dip2px(context, 34.0);
                float border = DimensionUtils.dip2px(context, 1.0);
                float lineHeight = innerLength - 2 * border;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(border);
                indicator.setXOffset(border);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                int normalColor = Color.parseColor("#333333");
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                // Titles are dark grey, and the part covered by the selection is drawn in the
                // theme color. Clicking a title switches pages with setCurrentItem's default
                // smooth scroll.
                titleView.setText(channelNames.get(index));
                titleView.setTextColor(normalColor);
                titleView.setClipColor(AppThemeInstance.getInstance().getThemeColorResource());
                titleView.setPadding(DimensionUtils.dip2px(context, 17.0), 0, DimensionUtils.dip2px(context, 17.0), 0);
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding lets the pager's scrolling and selection drive the indicator.
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    public final void restoreSelectedTab() {
        fragmentType = loadSelectedFragmentType();
        // Clamps the saved page; for example, a saved 1 with only one tab becomes 0.
        if (fragmentType >= fragments.size()) {
            fragmentType = 0;
        }
        // The indicator is told directly, and the pager's index is written by reflection instead
        // of through setCurrentItem.
        magicIndicator.onPageSelected(fragmentType);
        setViewPagerCurItem(fragmentType);
    }

    public void setCurrentPosition(int position) {
        // Negative positions are ignored. Before any pages exist the index is written straight
        // into the pager's field; otherwise the pager jumps without animation.
        if (position < 0) {
            return;
        }
        if (fragments.size() == 0) {
            setViewPagerCurItem(position);
        } else if (null != viewPager) {
            viewPager.setCurrentItem(position, false);
        }
    }

    private void setViewPagerCurItem(int position) {
        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestChannelData(FootListBean foot) {
        // The one-argument form always allows the cache.
        requestChannelData(foot, true);
    }

    public void handleChannelResult(ChannelListResult result) {
        // The empty view is hidden first and shown again only for a null or empty list, in which
        // case the pager is hidden too.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (result == null ||
                (result == null || result.getList() == null || result.getList().isEmpty())) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            channelResult = (result);
            buildChannelTabs(result.getList());

            // The page binder is made only once; later results rebuild the tabs but keep the first
            // binder.
            if (pageBinder == null) {
                if (viewPager != null) {
                    if (viewPagerAdapter != null) {
                        if (channelBeans != null) {
                            pageBinder = new ChannelPageBinder(this, viewPager, viewPagerAdapter, channelBeans);
                        }
                    }
                }
            }
        }
    }

    public void requestChannelData(FootListBean foot, boolean useCache) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);

        ChannelListParams params = new ChannelListParams();
        // Always requests the "shouye" code, with local sorting enabled.
        params.setCode("shouye");
        params.setUseCache(useCache);
        params.setUseLocalSort(true);

        // Three paths. A cached list with a non-empty id is used at once, while an empty cached id
        // forces a network fetch. If nothing is cached but ChannelUtil's foot channel id equals
        // the pid, the result arrives through the preload listener. Otherwise the list is fetched.
        if (ChannelUtil.isChannelCached(params.getPid())) {
            ChannelListResult cachedResult = ChannelUtil.getCachedChannelList(params.getPid());
            if (TextUtils.isEmpty(cachedResult.getId())) {
                requestChannelFromNetwork(params);
            } else {
                handleChannelResult(cachedResult);
            }
        } else if (!(TextUtils.isEmpty(ChannelUtil.getFootChannelId())) && !(TextUtils.isEmpty(params.getPid()))
                && TextUtils.equals(ChannelUtil.getFootChannelId(), params.getPid())) {
            ChannelUtil.setOnChannelPreloadListener(new ChannelUtil.OnChannelPreloadListener() {
                @Override
                public void onLoaded(ChannelListResult result) {
                    handleChannelResult(result);
                }
            });
        } else {
            requestChannelFromNetwork(params);
        }
    }

    /**
     * 从网络请求栏目列表
     *
     * @param params 请求参数
     */
    private void requestChannelFromNetwork(ChannelListParams params) {
        // The result, empty or not, goes through handleChannelResult.
        ChannelUtil.loadChannelList(hostContext, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        // A saved 0 selects page 0; any other saved value selects page 1.
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (0 == fragmentType) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        // Touch interception is allowed only while the current page is the news page. fragments
        // must hold the current index here, because get is called with it.
        boolean isNewsFragment = fragments.get(viewPager.getCurrentItem()) instanceof MainNewsHuiZhouFragment;
        viewPager.setShouldInterceptTouchEvent(shouldInterceptTouchEvent && isNewsFragment);
    }
}
