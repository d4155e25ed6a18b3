/*
 * Search result screen that shows one tab per child channel of the searched channel, each tab
 * running the same keyword and date filter. loadChannels reads the arguments and takes the channel
 * list from the cache, from a preload listener or from a network load; every path ends in
 * handleChannelResult. handleChannelResult rebuilds the index-aligned titles, channelTabs and
 * fragments lists, hands them to ChannelPagerAdapter and then binds the MagicIndicator through
 * navigatorAdapter. The filter label opens the release-date dialog, whose listener posts a
 * SearchEvent. The static defaultPosition carries the last selected page over to later loads and
 * to other instances.
 */
package com.dravator.basic.main.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ChannelSearchFragment;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.ChannelUtil;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.SearchProgramFragment;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ThemeManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.dialog.SelectReleaseDateDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 搜索结果页，按栏目分tab展示搜索结果。
 */
public class SearchMainFragment extends MediaFragmentBase implements MainNewsFragmentWrapper.View {

    public MagicIndicator magicIndicator;
    public ChannelPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public String channelId;
    public String searchKey;
    public EmptyLayout emptyLayout;
    /**
     * Static, so it is shared by every instance of this fragment. The page listener writes it, and
     * handleChannelResult restores it, or resets it to 0 when it is out of range for the new page
     * list.
     */
    public static int defaultPosition = 0;
    /**
     * Only the SearchEvent overload of newInstance supplies this, so it is null otherwise. It is
     * passed to every child search fragment and to the date dialog as its starting selection.
     */
    public SearchEvent searchEvent;
    public ImageView addChannelIv;
    public TextView tvFilter;
    /**
     * fragments, channelTabs and titles are filled in step, so index i of each describes the same
     * page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<ChannelTabItem> channelTabs = new ArrayList<>();
    public MainNewsFragmentWrapper.Presenter presenter;

    public boolean isHomeNews;
    public List<String> titles;
    public View viewDivider;
    // 是否有筛选（日期选择）以及渐变色
    public boolean isShowFilter = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run before loadChannels, because loadChannels touches the views it looks
        // up.
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        initViews(view);
        loadChannels();
        return view;
    }

    /**
     * 初始化View
     *
     * @param view View
     */
    private void initViews(View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator_search);
        addChannelIv = view.findViewById(R.id.add_channel_iv);
        tvFilter = view.findViewById(R.id.tv_filter);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        viewDivider = view.findViewById(R.id.view_divider);
    }

    @Override
    public void handleError(boolean shouldHide, String command, int errorType, String errorMessage) {
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
    }

    /**
     * 加载栏目
     */
    private void loadChannels() {
        // getArguments() is null unless the fragment was built through setArguments, as
        // newInstance does, and a null value makes these reads throw.
        channelId = getArguments().getString("channelId");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        isHomeNews = getArguments().getBoolean("is_home_news");
        // Bundle.getBoolean returns false for a missing key. The SearchEvent overload of
        // newInstance never puts this key, so with it the filter is hidden despite the field's
        // true initializer.
        isShowFilter = getArguments().getBoolean("isShowFilter");
        addChannelIv.setVisibility(View.GONE);
        tvFilter.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
        if (ChannelFlags.isVariant45()) {
            viewDivider.setVisibility(View.VISIBLE);
        }
        // With the filter shown, the tab strip gets a white background and a 20dp faded edge.
        if (isShowFilter) {
            magicIndicator.setBackgroundColor(Color.WHITE);
            magicIndicator.setHorizontalFadingEdgeEnabled(true);
            magicIndicator.setFadingEdgeLength(DensityUtils.dipToPx(20));
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        ChannelListParams params = new ChannelListParams();
        params.setPid(channelId);
        params.setUseCache(true);

        // A cached list whose id is empty is treated as unusable, so it is fetched again.
        if (ChannelUtil.isChannelCached(params.getPid())) {
            ChannelListResult result = ChannelUtil.getCachedChannelList(params.getPid());
            if (TextUtils.isEmpty(result.getId())) {
                ChannelUtil.loadChannelList(mContext, params, this::handleChannelResult);
            } else {
                handleChannelResult(result);
            }
        } else {
            // When the requested pid is the foot channel's id, the fragment registers for the
            // preload result instead of starting its own load.
            if (TextUtils.equals(ChannelUtil.getFootChannelId(), params.getPid())) {
                ChannelUtil.setOnChannelPreloadListener(this::handleChannelResult);
            } else {
                ChannelUtil.loadChannelList(mContext, params, this::handleChannelResult);
            }
        }
        tvFilter.setOnClickListener(this::showDateDialog);
    }

    /**
     * 初始化magic_indicator栏目
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        // This reads titles, which stays null until handleChannelResult runs. The navigator must
        // therefore be attached only after that, which initNavigator's only callers do.
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The indicator line uses the app theme color and sits 4dp lower in variant 45.
            LinePagerIndicator indicator = new CustomLinePageIndicator(context);
            if (magicIndicator != null) {
                indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
            }
            if (ChannelFlags.isVariant45()) {
                indicator.setYOffset(DensityUtils.dipToPx(4));
            }
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            MainChannelTitleView colorTransitionPagerTitleView = new MainChannelTitleView(context);
            colorTransitionPagerTitleView.setNeedBold(true);
            if (magicIndicator != null) {
                // Title text size is 16 in variant 45 and 15 otherwise. Colors come from the
                // theme's channel navigation font: fixed color resources in dark mode, and parsed
                // theme colors in light mode. When that config is null, the view keeps its own
                // default colors.
                colorTransitionPagerTitleView.setTextSize(ChannelFlags.isVariant45() ? 16 : 15);
                ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                if (channelNavFont != null) {
                    if (ThemeManager.getInstance().isDarkMode()) {
                        colorTransitionPagerTitleView.setNormalColor(SearchMainFragment.this.getResources().getColor(R.color.color_99));
                        colorTransitionPagerTitleView.setSelectedColor(SearchMainFragment.this.getResources().getColor(R.color.color_dd));
                    } else {
                        colorTransitionPagerTitleView.setNormalColor(ResourceUtils.parseColor(channelNavFont.getDefaultColor()));
                        colorTransitionPagerTitleView.setSelectedColor(ResourceUtils.parseColor(channelNavFont.getActiveColor()));
                    }
                }
            }
            colorTransitionPagerTitleView.setText(titles.get(index));
            // A title click jumps straight to its page with no smooth scroll.
            colorTransitionPagerTitleView.setOnClickListener(view -> selectTab(index, view));
            return colorTransitionPagerTitleView;
        }

        private void selectTab(int index, View view) {
            viewPager.setCurrentItem(index, false);
        }
    };


    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    /**
     * 初始化Magic_indicator
     */
    private void initNavigator() {
        if (magicIndicator != null) {
            // A fresh CommonNavigator is built on every channel result, so it picks up the new
            // titles. MagicIndicatorBinder then keeps the tab strip in sync with the pager.
            CommonNavigator commonNavigator = new CommonNavigator(mActivity);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            MagicIndicatorBinder.bind(magicIndicator, viewPager);
        }
    }

    /**
     * 显示选择发布时间的对话框
     *
     * @param v View
     */
    private void showDateDialog(View v) {
        // The dialog starts from the current searchEvent, which may be null.
        // SearchDateSelectListener then posts the chosen range.
        new SelectReleaseDateDialog(requireContext(), searchEvent)
                .setDateListener(new SearchDateSelectListener(SearchMainFragment.this))
                .show();
    }

    /**
     * 反射通过动态设置ViewPager的mCurItem来设置默认位置
     *
     * @param defaultPosition int
     */
    private void setViewPagerItem(int defaultPosition) {
        try {
            // Writes ViewPager's private mCurItem by reflection, so the current index changes
            // without page-change callbacks. Any exception is only printed, leaving the pager
            // where it was.
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            //强制访问
            field.setAccessible(true);
            field.setInt(viewPager, defaultPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload sets the filter visibility explicitly and carries no SearchEvent.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey, boolean isHomeNews, boolean isShowFilter) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("search_key", searchKey);
        bundle.putBoolean("is_home_news", isHomeNews);
        bundle.putBoolean("isShowFilter", isShowFilter);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void addPageChangeListener() {
        // Called on every handleChannelResult run, so each run adds another listener. All of them
        // write the same static defaultPosition.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                defaultPosition = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * This overload carries a SearchEvent but no isShowFilter key, so loadChannels reads the
     * filter as false.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey, boolean isHomeNews, SearchEvent searchEvent) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("search_key", searchKey);
        bundle.putBoolean("is_home_news", isHomeNews);
        bundle.putSerializable("search_event", searchEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        Fragment fragment;
        // A null result, a null list or an empty list falls back to a single page that searches
        // the requested channel itself.
        if (channelListResult == null || channelListResult.getList() == null || channelListResult.getList().isEmpty()) {
            // 无子栏目时以当前栏目作为唯一页面
            titles = new ArrayList<>();
            fragments.clear();
            // The lone title is empty, and the strip is hidden further down, so no tab label ever
            // shows for this page.
            titles.add("");
            channelTabs.clear();
            channelTabs.add(new ChannelTabItem(null, "", channelId));
            ChannelBean bean = new ChannelBean();
            bean.setId(channelId);
            // The single page's channel is flagged virtual exactly when isHomeNews is set.
            bean.setVirtual(isHomeNews);
            fragments.add(ChannelSearchFragment.newInstanceWithEvent(bean, searchKey, searchEvent));
            if (pagerAdapter == null) {
                // Creating the adapter needs the child fragment manager, so a detached fragment or
                // destroyed activity returns here. In that case the lists are already rebuilt but
                // nothing is shown, and the loading state stays on screen.
                if (getHost() == null || !isAdded()) {
                    return;
                }
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                // A later result reuses the existing adapter and just swaps in the new lists.
                pagerAdapter.setData(fragments, titles);
            }
            pagerAdapter.setTabItems(channelTabs);
            viewPager.setAdapter(pagerAdapter);
            initNavigator();
            addPageChangeListener();
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            magicIndicator.setVisibility(View.GONE);
            return;
        }
        titles = new ArrayList<>();
        fragments.clear();
        channelTabs.clear();
        // For home news outside variant 60, a virtual "综合" tab goes first, plus a "节目" tab in
        // variant 73. Both get empty tab ids, ahead of the real channel tabs.
        if (isHomeNews && !ChannelFlags.isVariant60()) {
            titles.add("综合");
            channelTabs.add(new ChannelTabItem(null, "", ""));
            fragments.add(ChannelSearchFragment.newVirtualInstance(channelId, searchKey, searchEvent));
            if (ChannelFlags.isVariant73()) {
                titles.add("节目");
                channelTabs.add(new ChannelTabItem(null, "", ""));
                fragments.add(SearchProgramFragment.newInstance(channelId, searchKey, searchEvent));
            }

        }
        List<ChannelBean> list = channelListResult.getList();
        for (ChannelBean channel : list) {
            String channelAlias = channel.getAlias();
            String description = channel.getDescription();
            // Channels with these exact aliases never get a tab.
            if ("mmpoliticalleader".equals(channelAlias) || "qmppublish".equals(channelAlias) || "qmpmy".equals(channelAlias)
                    || "gy_mywz".equals(channelAlias) || "flycard".equals(channelAlias) || "xinhua_24_1_temp".equals(channelAlias)
                    || "bendi".equals(channelAlias)) {
                continue;
            }
            // 跳过内部测试栏目
            if (!TextUtils.isEmpty(description)) {
                // The match is case-sensitive and can fall anywhere in the description.
                if (description.contains("innerTest")) {
                    continue;
                }
            }
            String type = channel.getSourceType();
            // Reset on each pass, so a channel whose type yields no fragment adds no tab.
            fragment = null;
            // In variant 60, an "other" source type gets a plain channel search page before the
            // type switch is reached.
            if (ChannelFlags.isVariant60() && "other".equals(channel.getSourceType())) {
                fragment = ChannelSearchFragment.newInstanceWithEvent(channel, searchKey, searchEvent);
            } else {
                // A switch on a String throws NullPointerException when the source type is null.
                // Unknown types fall to default, which leaves fragment null.
                switch (type) {
                    case "inner":
                    case "topic":
                        // Channels with recommendation on are skipped. With isShowSub 0,
                        // channelType chooses the page: 3 is short video, 5 is skipped, and every
                        // other value gets a channel search page.
                        if (channel.getIsOpenRecommend() == 1) {
                            continue;
                        }
                        if (channel.getIsShowSub() == 0) {
                            Bundle channelBundle = new Bundle();
                            channelBundle.putParcelable("channel", channel);
                            if (channel.getChannelType() == 2) {
                                fragment = ChannelSearchFragment.newInstanceWithEvent(channel, searchKey, searchEvent);
                            } else if (channel.getChannelType() == 3) {
                                fragment = SearchNewsShortVideoFragment.newInstance(channel.getId(), channel.getName(), searchKey, searchEvent);
                            } else if (channel.getChannelType() == 4) {
                                fragment = ChannelSearchFragment.newInstanceWithEvent(channel, searchKey, searchEvent);
                            } else if (channel.getChannelType() == 5) {
                                continue;
                            } else {
                                fragment = ChannelSearchFragment.newInstanceWithEvent(channel, searchKey, searchEvent);
                            }
                        } else {
                            // When sub channels are shown, only channelType 3 differs, getting the
                            // short video page.
                            if (channel.getChannelType() == 3) {
                                fragment = SearchNewsShortVideoFragment.newInstance(channel.getId(), channel.getName(), searchKey, searchEvent);
                            } else {
                                fragment = ChannelSearchFragment.newInstanceWithEvent(channel, searchKey, searchEvent);
                            }
                        }
                        break;
                    case "live":
                        // Live channels route to the newer live search page in variant 09 and to
                        // the older live fragment otherwise.
                        if (ChannelFlags.isVariant09()) {
                            fragment = (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")
                                    .withString("searchKey", searchKey).navigation();
                        } else {
                            fragment = (Fragment) ARouter.getInstance().build("/news/liveFragment")
                                    .withString("searchKey", searchKey).navigation();
                        }
                        break;
                    case "newlive":
                        fragment = (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")
                                .withString("searchKey", searchKey).navigation();
                        break;
                    case "paipai":
                        // The "paipai" and "mppp" types build the same bundle keys and route to
                        // the same page.
                        Bundle paiPaiBundle = new Bundle();
                        paiPaiBundle.putString("channelId", channel.getId());
                        paiPaiBundle.putString("channel_alias", channel.getAlias());
                        paiPaiBundle.putString("json_path", channel.getJsonPath());
                        paiPaiBundle.putString("keyword", searchKey);
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                                .withBundle("bundle", paiPaiBundle).navigation();
                        break;
                    case "mppp":
                        Bundle ppBundle = new Bundle();
                        ppBundle.putString("channelId", channel.getId());
                        ppBundle.putString("channel_alias", channel.getAlias());
                        ppBundle.putString("json_path", channel.getJsonPath());
                        ppBundle.putString("keyword", searchKey);
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                                .withBundle("bundle", ppBundle).navigation();
                        break;
                    case "mp":
                        // The "mp" type opens the subscription news search with type 2.
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment")
                                .withString("searchKey", searchKey).withInt("type", 2).navigation();
                        break;
                    case "rft":
                        // rftType 3 maps to search type 1 and rftType 4 maps to type 2. Any other
                        // rftType leaves fragment null, so that channel gets no tab.
                        if (channel.getRftType() == 3) {
                            fragment = (MediaFragmentBase) ARouter.getInstance().build("/rft/rftSerachFragment")
                                    .withString("searchKey", searchKey).withInt("type", 1).navigation();
                        } else if (channel.getRftType() == 4) {
                            fragment = (MediaFragmentBase) ARouter.getInstance().build("/rft/rftSerachFragment")
                                    .withString("searchKey", searchKey).withInt("type", 2).navigation();
                        }
                        break;
                    default:
                        break;
                }
            }
            // Only a built page adds entries, which keeps the three lists the same length.
            if (null != fragment) {
                titles.add(channel.getName());
                channelTabs.add(new ChannelTabItem(null, channel.getName(), channel.getId()));
                fragments.add(fragment);
            }
        }

        if (null == pagerAdapter) {
            if (getHost() == null || !isAdded()) {
                return;
            }
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setData(fragments, titles);
        }
        pagerAdapter.setTabItems(channelTabs);
        viewPager.setAdapter(pagerAdapter);
        // A remembered index past the new list is reset; for example, a saved 5 with only 3 pages
        // becomes 0.
        if (defaultPosition >= fragments.size()) {
            defaultPosition = 0;
        }
        setViewPagerItem(defaultPosition);
        initNavigator();
        addPageChangeListener();
        // For a non-zero index, the pager is moved and the indicator is told directly, so the
        // highlighted tab matches the page shown.
        if (defaultPosition > 0) {
            viewPager.setCurrentItem(defaultPosition);
            magicIndicator.onPageSelected(defaultPosition);
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // A single page hides the tab strip, while two or more show it.
        if(fragments!=null&&fragments.size()==1){
            magicIndicator.setVisibility(View.GONE);
        }else{
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }
}
