/*
 * Hosts one bottom-navigation tab of the main screen, chosen by the FOOT_INDEX argument, and fills
 * a ViewPager with that tab's pages together with a MagicIndicator strip of tab titles.
 * buildTabFragments picks the pages from the tab's tool type. Some types get a fixed set of routed
 * fragments at once. Others ask the presenter for a channel list, whose answer comes back through
 * handleChannelResult into applyChannelList. Four lists are kept in step by position: channels,
 * channelTitles, fragments and toolEntries. The pager adapter and the navigator adapter both read
 * them, so every rebuild clears and refills all four together. For the first tab and for outlink
 * tabs, loadData2 runs setupViews at once; other tabs wait for onLazyLoadResume. Page selection
 * then drives link redirection, a black full-screen title mode for short-video pages, and
 * statistics, while event-bus subscribers handle night mode, channel renames and login.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.AnimatedImageLoader;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.UserInfoManager;
import cn.eltetor.AppStateChecker;
import cn.eltetor.CommonDialog;
import cn.eltetor.ToastUtils2;
import cn.eltetor.ChannelPageBinder;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.Logger2;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ActivityLauncher;
import cn.eltetor.ChannelUtil;
import cn.eltetor.AnchorPopupWindow;
import cn.eltetor.AppConstants;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.ChannelFragmentFactory;
import org.greenrobot.eventbus.Subscribe;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ThemeManager;
import androidx.viewpager.widget.PagerAdapter;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.UrlParamParser;
import cn.eltetor.IdCompare;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.blankj.utilcode.util.SizeUtils;
import cn.eltetor.UrlRouter;
import androidx.annotation.NonNull;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.RouteConstants;
import cn.eltetor.ClientUrlFragments;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ShortcutHelper;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment;
import com.dravator.basic.main.utils.StackCardsMainUtil;
import com.dravator.basic.main.widget.ChannelTitleView;
import com.dravator.basic.main.widget.CreateShortcutPopup;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.client.ClientUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 新闻 包含公众号， 直播等
 */

@Route(path = "/main/MainFragment")
public class MainFragment extends BasePresenterFragment
        implements MainNewsFragmentWrapper.View {
    /**
     * Log tag, used when the add-channel click finds no channel list.
     */
    public static final String TAG = "MainFragment";
    //foot bean对应的key
    public static final String FOOT_INDEX = "FOOT_INDEX";
    /**
     * Static, so it is shared by every instance. setCurrentPosition writes it only for
     * non-negative values, and the outlink branch of buildTabFragments passes it to the routed
     * page as "second_navigation".
     */
    public static int secondNavigationIndex = -1;//存储二级菜单的索引
    /**
     * Position of this tab in appTheme.getFootList(). Many branches treat 0 as the home tab
     * (filtering, title styles, stack cards, black-mode top height).
     */
    public int footIndex;
    /**
     * 底部导航栏的footBean
     */
    public FootListBean footBean;
    public CustomTitleBar titleBar;
    public RelativeLayout rootLayout;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public ImageView backgroundImage;
    public EmptyLayout emptyLayout;
    /**
     * Taken once from AppThemeInstance in loadData2 and read afterwards by title styling, outlink
     * handling and click routing.
     */
    public AppTheme appTheme;
    /**
     * 栏目标题集合
     */
    public ArrayList<String> channelTitles = new ArrayList<>();
    /**
     * Page to select when applyChannelList next runs. setCurrentPosition and
     * setThirdChannelCurrentPosition may preset it, an alias match may overwrite it, and
     * applyChannelList resets it to 0 once it has been used.
     */
    public int pendingSelectIndex;
    /**
     * Last non-empty channel answer. Its list is the full server list, while channels holds only
     * the filtered, reordered subset that is shown, so indexes into the two can differ.
     */
    public ChannelListResult channelListResult;
    /**
     * Shown channels, in tab order. Position i here matches channelTitles, fragments and
     * toolEntries at i after applyChannelList.
     */
    public List<ChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public List<ChannelTabItem> toolEntries = new ArrayList<>();
    /**
     * Alias to select on the next applyChannelList. Null or empty at the start of that call marks
     * a home run, in which the default channel code picks the page.
     */
    public String selectedAlias;
    public MainNewsFragmentWrapper.Presenter presenter;
    /**
     * Created once, after the first successful channel result, and released in onDestroy.
     */
    public ChannelPageBinder channelPageBinder;
    /**
     * Created lazily by getNavigatorAdapter and reused by every CommonNavigator that
     * setupNavigator or enterBlackModeDisplay builds.
     */
    public CommonNavigatorAdapter navigatorAdapter;
    /**
     * Last page reported as selected. It is written after link handling, so handleChannelLinkClick
     * still sees the previous page.
     */
    public int currentPosition;
    public ChannelPagerAdapter viewPagerAdapter;
    /**
     * Page to return to after a link channel opens elsewhere. scrollToPendingItem reads it.
     */
    public int pendingPosition;
    public ImageView publishButton;
    /**
     * Kept as a field so the same listener object is the one registered with the pager in
     * setupViewPager.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            onPageSelectedInternal(position);
        }
    };
    /**
     * True between enterBlackMode and enterBlackModeDisplay. checkShortVideoPage reads it to
     * restore the normal title bar when leaving a full-screen page.
     */
    public boolean blackModeEnabled;
    /**
     * Set to true only in setThirdChannelCurrentPosition. While set, every selected page in
     * checkShortVideoPage and every title styling takes the full-screen path.
     */
    public boolean shortVideoFullscreen;
    /**
     * Built on the first child-channel menu click and reused after that, so later clicks show the
     * same popup.
     */
    public AnchorPopupWindow childChannelPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * True for the home tab whatever its type, and for tabs whose tool type is outlink. Enum
     * valueOf throws IllegalArgumentException if the stored tool type string is not a ToolType
     * constant.
     */
    public final boolean isOutlinkFoot() {
        return footIndex == 0 || (footBean != null && AppTheme.ToolType.valueOf(footBean.getToolType()) == AppTheme.ToolType.outlink);
    }

    /**
     * Posted to the pager's queue so the layout rule changes after the work in progress.
     * enterBlackModeDisplay uses this one and enterBlackMode uses the detach twin.
     */
    public void attachTitleBarLayoutDeferred() {
        viewPager.post(this::attachViewPagerBelowTitle);
    }

    public void detachTitleBarLayoutDeferred() {
        viewPager.post(this::detachViewPagerFromTitle);
    }

    /**
     * Switches the title bar to a transparent overlay. The flag and event are set first, then the
     * title bar is restyled, the navigator is told to rebuild its title views (which read
     * isFullscreenStyle for colors), and finally the pager is freed to extend under the title bar.
     * topCss is passed to setTopHeight: 0 from the home tab and 49 from other tabs.
     */
    public void enterBlackMode(int topCss) {
        blackModeEnabled = true;
        EventBusHelper.getDefault().post(new MainActivityBlackModeSetEvent(true));
        titleBar.setTopHeight(topCss);
        titleBar.addChannelIv.setColorFilter(Color.WHITE);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        magicIndicator.getNavigator().notifyDataSetChanged();
        detachTitleBarLayoutDeferred();
    }

    /**
     * Empty hook called for each styled text tab (only when the indicator carries a tag), with the
     * title view, the optional icon view and its index.
     */
    public void onChannelTabCreated(Main2ChannelTitleView channelTitleView,
                                     View indicatorIcon, int position) {}

    /**
     * Moves without animation. currentPosition is recorded even when the pager is not bound yet.
     */
    public void setViewPagerPosition(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        currentPosition = position;
    }

    // 通过反射直接设置 ViewPager 的当前页，避免触发页面切换
    public void forceCurItemByReflection(int pendingSelectIndex) {
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mCurItem");
            declaredField.setAccessible(true);
            declaredField.setInt(viewPager, pendingSelectIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachStackCards() {
        // Stack cards are loaded only on the home tab and only once the root layout has been
        // bound.
        if (footIndex == 0 && rootLayout != null) {
            StackCardsMainUtil.INSTANCE.loadRecommendData(this, rootLayout);
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void loadData2() {
        Bundle arguments = getArguments();
        // Example: with four foot entries, footIndex 5 leaves footBean null and falls to the
        // default below.
        footIndex = arguments == null ? 0 : arguments.getInt(FOOT_INDEX);
        appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (footIndex >= 0 && footIndex < appTheme.getFootList().size()) {
            footBean = appTheme.getFootList().get(footIndex);
        }
        // The fallback bean has only a tool type of news. Other getters on it return whatever
        // FootListBean defaults to.
        if (footBean == null) {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }
        // Views must be bound before setupViews, which dereferences titleBar, viewPager and
        // emptyLayout.
        bindViews(rootView);
        if (isOutlinkFoot()) {
            setupViews();
        }
        // Applies the status-bar styling only when the flavor switch is on.
        if (AppFeatureSwitches.isSFlavor()) {
            StatusBarHelper.applyStatusBar(mActivity);
        }
    }

    /**
     * Rebuilds the four parallel lists from a server channel list. First, null entries and
     * store-check exclusions are dropped while fixed channels move to the front. Second, on the
     * home tab only default-subscribed or fixed channels are kept and the page to select is found.
     * Third, a title, fragment and tab item are made per kept channel. Last, the pager and
     * navigator are moved to that page.
     */
    public void applyChannelList(List<ChannelBean> tmpChannelList) {
        channels.clear();
        channelTitles.clear();
        fragments.clear();
        toolEntries.clear();
        List<ChannelBean> showChannelList = new ArrayList<>();
        // Under store check, two flag-dependent aliases are left out. The first one is left out
        // only when its source type is also "live".
        final boolean isStoreCheck = AppThemeInstance.getInstance().isStoreCheckChannel(hostContext);
        int fixIndex = 0;
        for (ChannelBean channel : tmpChannelList) {
            boolean isAdd = true;
            if (channel == null) {
                continue;
            }
            if (isStoreCheck) {
                if ((ChannelFlags.isVariant84() && TextUtils.equals(channel.getAlias(), "zhibo") && TextUtils.equals(channel.getSourceType(), "live"))) {
                    isAdd = false;
                }
                if (ChannelFlags.isVariant73() && TextUtils.equals(channel.getAlias(), "zhibo2"))
                    isAdd = false;
            }
            // Fixed channels are inserted at a running front index, so their relative order is
            // kept. Example: input [A, B(fixed), C(fixed), D] gives [B, C, A, D].
            if (channel.getIsFixed() == 1 && isAdd) {
                showChannelList.add(fixIndex, channel);
                fixIndex++;
            } else if (isAdd) {
                showChannelList.add(channel);
            }
        }
        // Decided before the loop, because the loop below may set selectedAlias itself.
        boolean isHome = TextUtils.isEmpty(selectedAlias);
        String homeChannelCode = ChannelUtil.getDefaultChannelCode();
        for (int index = 0; index < showChannelList.size(); index++) {
            ChannelBean channelBean = showChannelList.get(index);
            if (channelBean == null)
                continue;

            // On the home tab, channels that are neither default-subscribed nor fixed are skipped
            // entirely, so they get no tab. Other tabs keep every channel.
            if (footIndex == 0) {
                if (channelBean.getIsDefaultSub() == 1 || channelBean.getIsFixed() == 1) {
                    // A kept home channel records its position in the ordered list, except the
                    // default-code channel, which gets 0.
                    channelBean.setIndex(index);
                    if (TextUtils.equals(channelBean.getAlias(), homeChannelCode)) {
                        channelBean.setIndex(0);
                        // On a home run, the default channel becomes the target, and the match
                        // just below turns it into pendingSelectIndex.
                        if (isHome) {
                            selectedAlias = channelBean.getAlias();
                        }
                    }
                } else {
                    continue;
                }
            }

            // Logo channels have both images preloaded so createChannelTitle can later draw them
            // from cache.
            boolean isNeedShowLogo = shouldShowLogo(channelBean);
            if (isNeedShowLogo) {
                String url = channelBean.getThumb();
                String url2 = channelBean.getLogoTwo();
                preloadImage(hostContext, url);
                preloadImage(hostContext, url2);
            }
            channels.add(channelBean);
            // With no target alias left, nothing more is checked for this or later channels.
            if (TextUtils.isEmpty(selectedAlias)) {
                continue;
            }
            // The first matching default-subscribed or fixed channel sets the page, and clearing
            // the alias makes later duplicates of the same alias stay unselected. Example: shown
            // [B, C, A] with the alias of A gives pendingSelectIndex 2. On non-home tabs a match
            // still needs one of those two flags.
            if (selectedAlias.equals(channelBean.getAlias()) && (channelBean.getIsDefaultSub() == 1 || channelBean.getIsFixed() == 1)) {
                pendingSelectIndex = channels.size() - 1;
                selectedAlias = null;
            }
        }

        // When the default channel is not first, the first shown channel's index is set to -1.
        if (isHome && pendingSelectIndex > 0) {
            channels.get(0).setIndex(-1);
        }

        // Channels are already non-null here, so the three lists grow together and stay aligned
        // with channels.
        int channelSize = channels.size();
        for (int index = 0; index < channelSize; index++) {
            ChannelBean channelBean = channels.get(index);
            if (channelBean == null)
                continue;
            channelTitles.add(channelBean.getName());
            fragments.add(createChannelFragment(channelBean));
            toolEntries.add(new ChannelTabItem(footBean.getToolType(), channelBean.getName(), channelBean.getId()));
        }

        // The current item is forced before the adapter gets the new fragments, so the reload
        // starts on the target page. On a home run with no match, a value preset by
        // setCurrentPosition is used.
        if (isHome) {
            forceCurItemByReflection(pendingSelectIndex);
        }
        viewPagerAdapter.setFragments(fragments);
        // A home run moves the pager, refreshes the titles, and tells the navigator directly when
        // the target is not the first tab. Non-home runs only move the pager.
        if (isHome) {
            setViewPagerPosition(pendingSelectIndex);
            getNavigatorAdapter().notifyDataSetChanged();
            if (pendingSelectIndex != 0 && magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(pendingSelectIndex);
            }
        } else {
            viewPager.setCurrentItem(pendingSelectIndex, false);
        }
        // Consumed: the next call starts from 0 unless something presets it again.
        pendingSelectIndex = 0;
    }

    /**
     * Pull-style navigation shows one channel at a time, named in the title bar's pull text view.
     * Nothing is rebuilt when that text already equals the chosen channel's name. A channel with
     * an empty source type clears the pages and adds none.
     */
    public final void updatePullChannelTitle(List<ChannelBean> channelBeanList, int position) {
        if (titleBar.getPullChannelTV() != null) {
            if (titleBar.getPullChannelTV().getText().toString().equals(channelBeanList.get(position).getName())) {
                return;
            }
            toolEntries.clear();
            fragments.clear();
            titleBar.getPullChannelTV().setText(channelBeanList.get(position).getName());
            final ChannelBean channelBean = channelBeanList.get(position);
            if (!TextUtils.isEmpty(channelBean.getSourceType())) {
                toolEntries.add(new ChannelTabItem(footBean.getToolType(), channelBean.getName(), channelBean.getId()));
                Fragment fragment = createChannelFragment(channelBean);
                fragments.add(fragment);
            }
            viewPagerAdapter.setFragments(fragments);
        }
    }

    /**
     * A channel gets an image title when any of these holds: a fixed alias, a second alias under
     * one flag, a description containing "showlogo", or an alias starting with "showlogo".
     * Anything else, including null, gets a text title.
     */
    public final boolean shouldShowLogo(ChannelBean channelBean) {
        if (channelBean == null)
            return false;
        final String alias = channelBean.getAlias();
        final String description = channelBean.getDescription();

        if ("nxw".equals(alias)) {
            return true;
        }

        if (ChannelFlags.isVariant34() && "xx".equals(alias)) {
            return true;
        }

        if (!TextUtils.isEmpty(description) && description.contains("showlogo")) {
            return true;
        }

        if (!TextUtils.isEmpty(alias) && alias.startsWith("showlogo")) {
            return true;
        }

        return false;
    }

    /**
     * Preloads at full size with all disk caching, at high priority, so the later load into a
     * title ImageView can be served from cache.
     */
    public static void preloadImage(Context context, String url) {
        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)  // 设置优先级
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();  // 预加载图片
    }

    /**
     * magicIndicator is not bound here. buildTabFragments chooses it from the title bar depending
     * on the tab type.
     */
    public void bindViews(View rootView) {
        rootLayout = rootView.findViewById(R.id.main_fragment_root);
        titleBar = rootView.findViewById(R.id.custom_title_bar);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        publishButton = rootView.findViewById(R.id.iv_publish);
        backgroundImage = rootView.findViewById(R.id.iv_bg);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initViews();
    }

    /**
     * The page's own views, set up once its layout is made (the home variants add theirs here).
     */
    public void initViews() {
    }

    /**
     * Order matters. The empty layout and title bar come first because buildTabFragments reads
     * titleBar's indicators and may call showLoading on emptyLayout. The pager is built before the
     * stack cards.
     */
    public final void setupViews() {
        setupEmptyLayout();
        bindTitleBar();
        setupExtra();
        setupViewPager();
        attachStackCards();
    }

    public void bindTitleBar() {
        // Tool clicks in the title bar are routed to onToolItemClick.
        titleBar.setupTheme(appTheme, footIndex, this::onToolItemClick);
    }

    /**
     * Empty hook that runs between the title bar and the pager setup.
     */
    public void setupExtra() {
    }

    public void setupEmptyLayout() {
        // Hidden until a load starts. A tap on the error view retries without cache.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
    }

    /**
     * Builds a fresh navigator over the shared adapter and binds it to the pager. Tabs whose type
     * chose no indicator skip this. The posted run re-selects the pager's current item and
     * refreshes the titles after layout, which matters when the pager was already moved (for
     * example by forceCurItemByReflection) before the navigator existed.
     */
    public void setupNavigator() {
        if (magicIndicator != null) {
            final CommonNavigator navigator = new CommonNavigator(hostContext);
            navigator.setAdapter(getNavigatorAdapter());
            magicIndicator.setNavigator(navigator);
            // Under one flag, a tab with this specific name centers its indicator at wrap width
            // with weight 0 instead of stretching it.
            if (ChannelFlags.isVariant83() && TextUtils.equals(appTheme.getFootList().get(footIndex).getName(), "法规文件")) {
                titleBar.tabContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.weight = 0;
                magicIndicator.setLayoutParams(layoutParams);
            }
            MagicIndicatorBinder.bind(magicIndicator, viewPager);
            magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    navigator.onPageSelected(viewPager.getCurrentItem());
                    navigator.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Tab count follows channelTitles. Each title view is either an image title (logo channels) or
     * a text title in a ConstraintLayout, with an optional selection icon.
     */
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createPagerIndicator();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // The logo path needs channels, so tab sets filled only from string arrays use
                // text titles.
                if (channels != null && !channels.isEmpty()) {
                    ChannelBean channelBean = channels.get(index);
                    if (shouldShowLogo(channelBean)) {
                        return createChannelTitle(context, index, channelBean);
                    }
                }
                final ChannelTitleView channelTitleView = new ChannelTitleView(context);
                // Under either of two flags, the first tab gets 9dp extra start padding.
                if ((ChannelFlags.isVariant54() || ChannelFlags.isVariant30()) && index == 0) {
                    channelTitleView.setPadding(SizeUtils.dp2px(9), 0, 0, 0);
                }
                ConstraintLayout contentRootLayout = new ConstraintLayout(context);
                Main2ChannelTitleView titleTv = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams rootParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rootParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                rootParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                rootParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                rootParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                if (ChannelFlags.isVariant54() || ChannelFlags.isVariant30()) {
                    rootParams.topMargin = SizeUtils.dp2px(-1);
                }
                contentRootLayout.addView(titleTv, rootParams);
                channelTitleView.setContentView(contentRootLayout);

                // Icon styles come from the home title style on the home tab with category
                // indicators switched on: -1 point, -2 radian, -3 circle. The circle style also
                // applies on any tab under one flag. Example: style -3 on tab 0 with the switch on
                // gives isCircleStyle.
                final boolean isPointStyle = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1 && AppFeatureSwitches.isShowCategoryIndicators();
                final boolean isRadianStyle = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2 && AppFeatureSwitches.isShowCategoryIndicators();
                final boolean isCircleStyle = (footIndex == 0 || ChannelFlags.isVariant16()) && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -3 && AppFeatureSwitches.isShowCategoryIndicators();
                // The tag, set in buildTabFragments (true for the content indicator, false for the
                // top-middle one), both enables this styling and picks bold mode. Without a tag,
                // titles keep their default colors and the onChannelTabCreated hook is not called.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    int selectedColor = AppThemeInstance.getInstance().getThemeColorResource();
                    boolean boldFont = (boolean) magicIndicator.getTag();
                    View contentIconView = null;
                    // Home style 1 adds dividers between tabs further down.
                    boolean isHomeStyle = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == 1;
                    // The icon view is a plain view for the point style and an ImageView for the
                    // radian and circle styles. Flags choose the circle drawable, and one flag
                    // pair loads an animated image instead.
                    if (isPointStyle || isRadianStyle || isCircleStyle) {
                        if (isPointStyle) {
                            contentIconView = new View(context);
                            if (AppThemeInstance.getInstance().getThemeColorType() == 0) {
                                contentIconView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue);
                            } else {
                                contentIconView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red);
                            }
                        } else {
                            if (isRadianStyle) {
                                contentIconView = new ImageView(context);
                                ((ImageView) contentIconView).setImageResource(R.drawable.ic_channel_indicator_radian);
                            } else {
                                contentIconView = new ImageView(context);
                                if (ChannelFlags.isVariant77()) {
                                    ((ImageView) contentIconView).setImageResource(R.drawable.ic_channel_indicator_bottom_gnh);
                                } else if (ChannelFlags.isVariant73()) {
                                    ((ImageView) contentIconView).setImageResource(R.drawable.ic_channel_indicator_bottom_radian_eeds);
                                } else if (ChannelFlags.isVariant68() || ChannelFlags.isVariant12()) {
                                    ((ImageView) contentIconView).setImageResource(R.drawable.ic_channel_indicator_bottom_radian_white);
                                } else if (ChannelFlags.isVariant54() || ChannelFlags.isVariant30()) {
                                    AnimatedImageLoader.loadApng(context, (ImageView) contentIconView, R.mipmap.pzh_channel_indicator, 1);
                                } else {
                                    ((ImageView) contentIconView).setImageResource(R.drawable.ic_channel_indicator_bottom_radian);
                                }
                            }
                        }
                        // The shared id lets the title-change listener find the icon. It stays
                        // invisible until the tab is selected.
                        contentIconView.setId(R.id.circle);
                        contentIconView.setVisibility(View.INVISIBLE);
                        ConstraintLayout.LayoutParams params;
                        // Circle icons sit centred under the name: 28dp wide with a 16dp title
                        // under one flag pair, otherwise wrap size 2dp below. Point and radian
                        // icons are 8dp squares at the name's top-right corner.
                        if (isCircleStyle) {
                            if (ChannelFlags.isVariant54() || ChannelFlags.isVariant30()) {
                                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                                params = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(28), ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.leftToLeft = R.id.channelNameTv;
                                params.rightToRight = R.id.channelNameTv;
                                params.topToBottom = R.id.channelNameTv;
                                params.topMargin = SizeUtils.dp2px(-1);
                                ((ImageView) contentIconView).setAdjustViewBounds(true);
                            } else {
                                params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.leftToLeft = R.id.channelNameTv;
                                params.rightToRight = R.id.channelNameTv;
                                params.topToBottom = R.id.channelNameTv;
                                params.topMargin = SizeUtils.dp2px(2);
                            }


                        } else {
                            params = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                            params.topToTop = R.id.channelNameTv;
                            params.rightToRight = R.id.channelNameTv;
                            params.rightMargin = SizeUtils.dp2px(2);
                        }
                        // The icon's constraints refer to R.id.channelNameTv, so the title takes
                        // that id before the container is laid out.
                        titleTv.setId(R.id.channelNameTv);
                        contentRootLayout.addView(contentIconView, params);
                        // On the home tab, circle style under a listed flag uses white text at 80%
                        // when normal and plain white when selected. Otherwise the normal color is
                        // color_80 and flags decide the selected one.
                        if (footIndex == 0 && isCircleStyle && (ChannelFlags.isVariant81() || ChannelFlags.isVariant54() || ChannelFlags.isVariant30() || ChannelFlags.isVariant68() || ChannelFlags.isVariant12() || ChannelFlags.isVariant67())) {
                            titleTv.setNormalColor(getResources().getColor(R.color.white_p80));
                            titleTv.setSelectedColor(getResources().getColor(R.color.white));
                        } else {
                            titleTv.setNormalColor(getResources().getColor(R.color.color_80));
                            if (ChannelFlags.isVariant77()) {
                                titleTv.setSelectedColor(getResources().getColor(R.color.black));
                                titleTv.setNormalColor(getResources().getColor(R.color.black_60));
                            } else {
                                // The selected color is black under four flags, otherwise theme
                                // blue for radian or circle styles and color_34 for the point
                                // style.
                                boolean isSpecial = ChannelFlags.isVariant73() || ChannelFlags.isVariant78() || ChannelFlags.isVariant32() || ChannelFlags.isVariant16();
                                titleTv.setSelectedColor(getResources().getColor(isSpecial ? R.color.black :
                                        (isRadianStyle || isCircleStyle) ? R.color.color_theme_blue : R.color.color_34));
                            }
                        }
                    } else {
                        // Bold mode checks night mode first, then home style 1, then a flag, and
                        // finally falls back to the theme's channel-nav default color.
                        if (boldFont) {//允许/禁止栏目加粗配置
                            if (ThemeManager.getInstance().isNightMode()) {
                                titleTv.setNormalColor(MainFragment.this.getResources().getColor(R.color.color_99));
                                titleTv.setSelectedColor(MainFragment.this.getResources().getColor(R.color.color_dd));
                            } else if (isHomeStyle) {
                                titleTv.setNormalColor(MainFragment.this.getResources().getColor(R.color.theme_first_text_color));
                                titleTv.setSelectedColor(selectedColor);
                            } else if (ChannelFlags.isVariant53()) {
                                titleTv.setNormalColor(MainFragment.this.getResources().getColor(R.color.white_p80));
                                titleTv.setSelectedColor(MainFragment.this.getResources().getColor(R.color.white));
                            } else {
                                titleTv.setNormalColor(ResourceUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor()));
                                titleTv.setSelectedColor((ChannelFlags.isVariant19() || ChannelFlags.isVariant05() || ChannelFlags.isVariant45() || ChannelFlags.isVariant71() ? ContextCompat.getColor(context, R.color.black) : selectedColor));
                            }
                        } else {//界面主色调颜色信息处理
                            //普通状态下颜色
                            String normalColorValue = "#ffffff";
                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                normalColorValue = "#474747";
                            } else if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                                normalColorValue = appTheme.getStyle().getRft().getTabDefaultColor();
                            } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                                normalColorValue = appTheme.getStyle().getWemedia().getTabDefaultColor();
                            } else if (AppThemeInstance.getInstance().isWhiteTheme()) {
                                normalColorValue = appTheme.getStyle().getTopNav().getDefaultColor();
                            }
                            int normalColor;
                            // Festive mode overrides the parsed value with white at 80%.
                            if (isHomeStyleMode()) {
                                normalColor = ContextCompat.getColor(context, R.color.white_p80);
                            } else {
                                normalColor = ResourceUtils.parseColor(normalColorValue);
                            }

                            //选中状态下颜色
                            int selectedTextColor;
                            // White selected text is used unless the white theme is on outside
                            // festive mode, which uses black.
                            if (isHomeStyleMode() || !AppThemeInstance.getInstance().isWhiteTheme()) {
                                selectedTextColor = ContextCompat.getColor(context, R.color.white);
                            } else {
                                selectedTextColor = Color.BLACK;
                            }
                            // Under one flag, the third tab (index 2) uses black text at 40% with
                            // black for selected, over the choices above.
                            if (ChannelFlags.isVariant15() && footIndex == 2) {
                                normalColor = ContextCompat.getColor(context, R.color.black_40);
                                selectedTextColor = Color.BLACK;
                            }

                            titleTv.setNormalColor(normalColor);
                            titleTv.setSelectedColor(selectedTextColor);
                        }
                    }
                    // Every tab except the last gets a 1-wide divider drawable on its right with
                    // 11dp gap. Example: three titles give dividers on indexes 0 and 1, left
                    // padding of 11dp on all three, and right padding of 11dp only on index 2.
                    if (isHomeStyle) {
                        boolean isLast = (index == channelTitles.size() - 1);
                        if (!isLast) {
                            Drawable divider;
                            if (isFullscreenStyle()) {
                                divider = ContextCompat.getDrawable(context, R.drawable.shape_divider_white_10_1);
                            } else {
                                divider = ContextCompat.getDrawable(context, R.drawable.shape_divider_gray_10_1);
                            }
                            if (divider != null) {
                                divider.setBounds(0, 0, divider.getMinimumWidth(), divider.getMinimumHeight());
                                titleTv.setCompoundDrawablePadding((int) DensityUtils.dp2px(context, 11));
                                titleTv.setCompoundDrawables(null, null, divider, null);
                            }
                        }
                        titleTv.setPadding((int) DensityUtils.dp2px(context, 11), 0, isLast ? (int) DensityUtils.dp2px(context, 11) : 0, 0);
                    }

                    // Full-screen styling is checked when the view is built and overrides the
                    // colors above, so a later mode change needs a navigator rebuild, which
                    // enterBlackMode and enterBlackModeDisplay both trigger.
                    if (isFullscreenStyle()) {
                        titleTv.setNormalColor(getResources().getColor(R.color.white_p80));
                        titleTv.setSelectedColor(getResources().getColor(R.color.white));
                        if (contentIconView instanceof ImageView) {
                            ((ImageView) contentIconView).setColorFilter(Color.WHITE);
                        }
                    } else if (contentIconView instanceof ImageView) {
                        // Outside full screen, flags tint ImageView icons either white or the
                        // theme color.
                        if (ChannelFlags.isVariant81() || ChannelFlags.isVariant54() || ChannelFlags.isVariant67()) {
                            ((ImageView) contentIconView).setColorFilter(ContextCompat.getColor(context, R.color.white));
                        } else if (ChannelFlags.isVariant32() || ChannelFlags.isVariant17()) {
                            ((ImageView) contentIconView).setColorFilter(selectedColor);
                        }
                    }
                    onChannelTabCreated(titleTv, contentIconView, index);
                }
                // Text, bold and click handling are applied whether or not the tag styling ran.
                titleTv.setText(channelTitles.get(index));
                //设置字体加粗
                titleTv.setNeedBold(shouldBoldTitle());
                // Tapping a title jumps to its page without animation.
                titleTv.setOnClickListener(view -> selectPage(index, view));
                // These flag paddings replace any padding set above, including the home-style
                // padding. Under the second flag the first tab gets 16dp at the start.
                if (ChannelFlags.isVariant45()) {
                    titleTv.setPadding((int) DensityUtils.dp2px(context, 8), 0, (int) DensityUtils.dp2px(context, 8), 0);
                }
                if (ChannelFlags.isVariant71()) {
                    titleTv.setPadding((int) DensityUtils.dp2px(context, index == 0 ? 16 : 8), 0, (int) DensityUtils.dp2px(context, 8), 0);
                }
                // With the hide switch on and exactly one channel whose alias contains
                // "smallvideo_fullscreen", the title text is blanked.
                if (AppFeatureSwitches.isHideSingleFullscreenTitle() && channels.size() == 1 && channels.get(index).getAlias().contains("smallvideo_fullscreen")) {
                    titleTv.setText("");
                }
                if (channels != null && !channels.isEmpty()) {
                    final String alias = channels.get(index).getAlias();
                    // && binds tighter than ||, so the emptiness check guards only the contains
                    // test. The three equals tests accept a null alias.
                    if (!TextUtils.isEmpty(alias) && alias.contains("local_anqing")
                            || "local_eerduosi".equals(alias)
                            || "local_zhizhiguiyang".equals(alias)
                            || "local_wulanchabu".equals(alias)) {
                        titleTv.setDrawableRight(R.drawable.ic_qiqu_location);
                    }
                }
                final boolean finalIsPointStyle = isPointStyle;
                final boolean finalIsRadianStyle = isRadianStyle;
                final boolean finalIsCircleStyle = isCircleStyle;
                final ConstraintLayout container = contentRootLayout;
                // Each callback forwards to titleTv. onSelected shows the R.id.circle icon and
                // onDeselected hides it, but only when one of the icon styles was chosen for this
                // tab.
                channelTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleTv.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTv.onSelected(index, totalCount);
                        if (finalIsPointStyle || finalIsRadianStyle || finalIsCircleStyle) {
                            final View view = container.findViewById(R.id.circle);
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTv.onDeselected(index, totalCount);
                        if (finalIsPointStyle || finalIsRadianStyle || finalIsCircleStyle) {
                            final View view = container.findViewById(R.id.circle);
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        titleTv.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                });

                // Under one flag, tapping the already-selected tab offers to add a home-screen
                // shortcut for that channel. Taps on other tabs are left alone.
                if (ChannelFlags.isVariant77()) {
                    channelTitleView.setOnInterceptClickListener(new ChannelTitleView.OnInterceptClickListener() {
                        @Override
                        public void onInterceptClick() {
                            if (viewPager != null && channels != null && index < channels.size()) {
                                final int currentItem = viewPager.getCurrentItem();
                                if (currentItem == index) {
                                    final ChannelBean channelBean = channels.get(index);
                                    addShortcutForChannel(channelBean);
                                }
                            }
                        }
                    });
                }

                return channelTitleView;
            }
        };
    }

    /**
     * Non-animated jump used by text title clicks.
     */
    private void selectPage(int index, View view) {
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Returning null means no underline indicator. That happens for a single tab, in festive mode
     * or under one flag, and on the home tab with any of the home styles 1, -1, -2, -3 or with
     * category indicators switched off.
     */
    public IPagerIndicator createPagerIndicator() {
        if (channelTitles.size() == 1) {
            return null;
        }

        if (isHomeStyleMode() || ChannelFlags.isVariant16()) {
            return null;
        }

        if (footIndex == 0 && (AppThemeInstance.getInstance().getHomeTitleChannelStyle() == 1 || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1 || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2 || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -3 || !AppFeatureSwitches.isShowCategoryIndicators())) {
            return null;
        }
        final CustomLinePageIndicator pageIndicator = new CustomLinePageIndicator(hostContext);
        // With no tag on the indicator the line keeps its own default color. Otherwise it is white
        // in full screen, and the theme color for the white theme, the home tab, or the flagged
        // third tab.
        if (magicIndicator != null && magicIndicator.getTag() != null) {
            if (isFullscreenStyle()) {
                pageIndicator.setColors(getResources().getColor(R.color.white));
            } else {
                int color = Color.WHITE;
                if (AppThemeInstance.getInstance().isWhiteTheme()) {
                    color = AppThemeInstance.getInstance().getThemeColorResource();
                } else if (footIndex == 0 || (ChannelFlags.isVariant15() && footIndex == 2)) {
                    color = AppThemeInstance.getInstance().getThemeColorResource();
                }
                pageIndicator.setColors(color);
            }
        }
        return pageIndicator;
    }

    /**
     * True when the current page is a full-screen short-video fragment, when the flag from
     * setThirdChannelCurrentPosition is set, in festive mode, or on the home tab when a title
     * color other than 0 or -1 is set. Example: home tab with color 5 gives true. It is false
     * while no channels are shown.
     */
    public boolean isFullscreenStyle() {
        if (channels.isEmpty()) {
            return false;
        }
        int currentPosition = viewPager.getCurrentItem();
        boolean isFullSCFragment = fragments != null && currentPosition >= 0 && currentPosition < fragments.size() && fragments.get(currentPosition) instanceof ShortVideoFullscreenFragment;
        int homeTitleBarColor = AppThemeInstance.getInstance().getHomeTitleChannelColor();
        return isFullSCFragment || shortVideoFullscreen || isHomeStyleMode() || (footIndex == 0 && homeTitleBarColor != 0 && homeTitleBarColor != -1);
    }

    /**
     * Festive mode or the new-festive switch turns this on, unless one of two flags opts out.
     */
    public final boolean isHomeStyleMode() {
        if (ChannelFlags.isVariant63() || ChannelFlags.isVariant16()) {
            return false;
        }
        return AppThemeInstance.getInstance().isFestiveMode() || AppFeatureSwitches.isNewFestive();
    }

    /**
     * Empty hook that runs after link handling and short-video checks on each page selection.
     */
    public void onPageSelectedHook(int position) {
    }

    /**
     * Redirects link-type channels. It runs before onPageSelectedInternal updates currentPosition,
     * so currentPosition still holds the page the user came from. Example: on page 2, swiping to
     * link channel 3 stores pendingPosition 2, opens the link, then returns the pager to 2.
     */
    public void handleChannelLinkClick(int position) {
        final List<ChannelBean> channels = this.channels;
        if (channels == null || channels.isEmpty()) {
            return;
        }
        if (position < 0 || position >= channels.size()) {
            return;
        }
        final ChannelBean channelBean = channels.get(position);
        // This alias opens through the router, and the pager goes back without waiting for the
        // route.
        if ("flycard".equals(channelBean.getAlias())) {
            pendingPosition = currentPosition;
            RouteNavigator.openChannel(hostContext, channelBean);
            scrollToPendingItem();
            return;
        }
        // Channel type 5 or source type "link" counts as a link. An empty URL, or one matching
        // none of the three patterns below, leaves the pager on the link page.
        if (channelBean.getChannelType() == 5 || "link".equals(channelBean.getSourceType())) {
            final String linkUrl = channelBean.getLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                return;
            }
            //有 xhOpenNewWindow=1 时强制新窗口打开
            if (linkUrl.contains("xhOpenNewWindow=1")) {
                pendingPosition = currentPosition;
                navigateToUrl(linkUrl);
            } else if (linkUrl.startsWith("innerModule:")) {
                pendingPosition = currentPosition;
                UrlRouter.Companion.openInnerModule(hostContext, linkUrl);
                scrollToPendingItem();
            } else if (linkUrl.contains("_xhOutLink=xh")) {
                pendingPosition = currentPosition;
                // If the out-link handler declines, the URL opens as a web page instead, and the
                // pager goes back on arrival.
                if (UrlRouter.Companion.tryOpenOutLink(hostContext, linkUrl, null)) {
                    scrollToPendingItem();
                } else {
                    navigateToUrl(linkUrl);
                }
            }
        }
    }

    /**
     * The pager returns only in onArrival, so a route that never arrives leaves it on the link
     * page.
     */
    private void navigateToUrl(String url) {
        RouteNavigator.openWebUrl(hostContext, url, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                scrollToPendingItem();
            }
        });
    }

    /**
     * pendingPosition is read when the delayed run fires 500 ms later, not when it is posted.
     */
    private void scrollToPendingItem() {
        // 延迟
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(pendingPosition, false);
            }
        }, 500);
    }

    /**
     * Link handling and the short-video check run before currentPosition moves, because both
     * depend on the old or current state.
     */
    public void onPageSelectedInternal(int position) {
        handleChannelLinkClick(position);
        checkShortVideoPage(position);
        onPageSelectedHook(position);

        currentPosition = position;
        // The tab event is reported for any valid title. The column visit also needs a loaded
        // result, and uses the channel type and id joined as text.
        if (channelTitles != null && !channelTitles.isEmpty() && position < channelTitles.size()) {
            //统计当前栏目频道名称
            String channelName = channelTitles.get(position);
            HashMap<String, String> map = new HashMap<>();
            map.put("channel_name", channelName);
            AppStatisticUtils.getInstance().reportTabEvent(map);

            if (channelListResult == null) {
                return;
            }
            ChannelBean channelBean = position < channels.size() ? channels.get(position) : channelListResult.getList().get(position);
            AppStatisticUtils.getInstance().reportColumnVisit(footBean.getName(), channelName, channelBean.getChannelType() + channelBean.getId());
        }
    }

    public List<Fragment> getFragmentList() {
        return fragments;
    }

    /**
     * Full-screen short-video pages, or the forced flag, enter black mode. Other pages leave black
     * mode if it was on, otherwise the empty resetDisplayMode hook runs. Positions outside
     * channels do nothing.
     */
    public void checkShortVideoPage(int position) {
        //根据栏目是否是全屏短视频 fragment 切换黑色模式
        if (position >= 0 && position < channels.size()) {
            if ((fragments != null && position < fragments.size() && fragments.get(position) instanceof ShortVideoFullscreenFragment) || shortVideoFullscreen) {
                selectShortVideoFullscreenChannel();
            } else {
                if (blackModeEnabled) {
                    enterBlackModeDisplay();
                } else {
                    resetDisplayMode();
                }
            }
        }
    }

    @Override
    public void handleChannelResult(ChannelListResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            channelListResult = result;
            if (isListenChannel(channelListResult)) {
                handleSingleChannel(channelListResult);
                return;
            }
            final List<ChannelBean> list = channelListResult.getList();

            if (footBean.getChannelShow() == 2 && resolveChannelType(footBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
                updatePullChannelTitle(list, 0);
            } else {
                applyChannelList(list);
            }
            // Created on the first answer that has the pager, its adapter and the channel list
            // ready. Later answers reuse it.
            if (channelPageBinder == null && viewPager != null && viewPagerAdapter != null && channels != null) {
                channelPageBinder = new ChannelPageBinder(this, viewPager, viewPagerAdapter, channels);
            }
        }
    }

    @Override
    public void handleError(boolean isCache, String exceptionType, int code, String message) {
        ToastUtils2.show(message);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    /**
     * Matches the result's own alias against one fixed alias.
     */
    public boolean isListenChannel(ChannelListResult channelListResult) {
        return channelListResult != null && TextUtils.equals("shiting", channelListResult.getAlias());
    }

    /**
     * Turns the result itself into a single inner channel that shows sub-channels in style 1. Null
     * input gives null.
     */
    public ChannelBean buildChannelBean(ChannelListResult channelListResult) {
        if (channelListResult == null) {
            return null;
        }
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(channelListResult.getId());
        channelBean.setAlias(channelListResult.getAlias());
        channelBean.setChannelType(channelListResult.getChannelType());
        channelBean.setIsShowSub(1);
        channelBean.setSubChannelShowStyle(1);
        channelBean.setSourceType("inner");
        channelBean.setDescription("foot");
        return channelBean;
    }

    /**
     * Shows the result as one page with the title bar hidden. channelTitles stays empty, so the
     * navigator shows no tabs.
     */
    public void handleSingleChannel(ChannelListResult listResult) {
        ChannelBean singleChannelBean = buildChannelBean(listResult);
        if (singleChannelBean == null) {
            return;
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
        channels.clear();
        channelTitles.clear();
        fragments.clear();
        toolEntries.clear();
        channels.add(singleChannelBean);
        fragments.add(createChannelFragment(singleChannelBean));
        toolEntries.add(new ChannelTabItem(footBean.getToolType(), singleChannelBean.getName(), singleChannelBean.getId()));
        viewPagerAdapter.setFragments(fragments);
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Overridable factory used for every channel page built here.
     */
    public Fragment createChannelFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createChannelFragment(hostContext, channelBean);
    }

    @NonNull
    public final CommonPagerTitleView createChannelTitle(@NonNull Context context, int index, ChannelBean channelBean) {

        if (channelBean == null) {
            return new ChannelTitleView(context);
        }
        //logo 字号大小需要和 main2ChannelTitleView 的字号保持一致
        final int textSize = SizeUtils.sp2px(AppFeatureSwitches.getChannelTitleFontSize() + AppFeatureSwitches.getChannelLogoTitleFontSizeDiff());
        int imgWidth = 0;
        String description = channelBean.getDescription();
        if (!TextUtils.isEmpty(description)) {
            Map<String, String> map = UrlParamParser.parse(description, "w", "h");
            int w = UrlParamParser.getInt(map, "w", 0);
            int h = UrlParamParser.getInt(map, "h", 0);
            if (w > 0 && h > 0) {
                imgWidth = w * textSize / h;
            }
        }


        final ChannelTitleView channelTitleView = new ChannelTitleView(context);
        channelTitleView.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        final ImageView titleImageView = new ImageView(context);
        titleImageView.setId(View.generateViewId());
        titleImageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(imgWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imgWidth, textSize);
        imgParams.gravity = Gravity.CENTER;
        imgParams.topMargin = SizeUtils.sp2px(AppFeatureSwitches.getChannelLogoTitleTopMargin());
        titleImageView.setOnClickListener(view -> selectPage2(index, view));
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(imgWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imgWidth, textSize);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        if (ChannelFlags.isVariant77()) {
            params.topMargin = SizeUtils.dp2px(-1);
        }
        final ConstraintLayout root = new ConstraintLayout(context);
        root.addView(titleImageView, params);
        channelTitleView.setContentView(root);

        // The bottom indicator is added to the layout only under one flag. Otherwise it stays
        // detached, and the visibility changes below have no visible effect.
        final ImageView indicatorImageView = new ImageView(context);
        indicatorImageView.setVisibility(View.INVISIBLE);
        if (ChannelFlags.isVariant77()) {
            indicatorImageView.setAdjustViewBounds(true);
            indicatorImageView.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh);
            indicatorImageView.setId(R.id.circle);
            indicatorImageView.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.bottomMargin = SizeUtils.dp2px(3);
            root.addView(indicatorImageView, params2);
            if (isFullscreenStyle()) {
                indicatorImageView.setColorFilter(Color.WHITE);
            }
        }

        String url = channelBean.getThumb();
        String url2 = channelBean.getLogoTwo();

        // The selected image falls back to the normal thumb when no second logo is set.
        String validUrl2 = TextUtils.isEmpty(url2) ? url : url2;
        // Glide does not accept a destroyed activity, so the view is returned without images or a
        // change listener.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return channelTitleView;
        }
        Glide.with(context).load(url)
                .into(titleImageView);
        channelTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }

            // Selecting swaps in the second logo and deselecting swaps back. dontAnimate keeps
            // Glide from cross-fading on each switch.
            @Override
            public void onSelected(int i, int i1) {
                Glide.with(context)
                        .load(validUrl2)
                        .dontAnimate()
                        .into(titleImageView);
                if (indicatorImageView != null) {
                    indicatorImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDeselected(int i, int i1) {
                Glide.with(context)
                        .load(url)
                        .dontAnimate()
                        .into(titleImageView);
                if (indicatorImageView != null) {
                    indicatorImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }
        });

        // Same shortcut behaviour as the text titles: it applies only when the tapped tab is
        // already selected.
        if (ChannelFlags.isVariant77()) {
            channelTitleView.setOnInterceptClickListener(new ChannelTitleView.OnInterceptClickListener() {
                @Override
                public void onInterceptClick() {
                    if (viewPager != null && channels != null && index >= 0 && index < channels.size()) {
                        final int currentItem = viewPager.getCurrentItem();
                        if (currentItem == index) {
                            final ChannelBean channelBean = channels.get(index);
                            addShortcutForChannel(channelBean);
                        }
                    }
                }
            });
        }

        return channelTitleView;
    }

    /**
     * Shows the shortcut popup anchored to the title bar. The shortcut is made only when the user
     * confirms in it.
     */
    public final void addShortcutForChannel(final ChannelBean channelBean) {
        //此处会弹出一个popup窗口
        final CreateShortcutPopup popup = new CreateShortcutPopup(getContext());
        popup.setOnAddShortcutListener(new CreateShortcutPopup.OnAddShortcutListener() {
            @Override
            public void onAddShortcut() {
                ShortcutHelper.createShortCut(requireActivity(), channelBean, null, false);
            }
        });
        popup.showAt(titleBar);
    }


    /**
     * Titles are bold unless one flag is on.
     */
    public boolean shouldBoldTitle() {
        return !ChannelFlags.isVariant31();
    }

    /**
     * Non-animated jump used by image title clicks. It does nothing before the pager is bound.
     */
    public final void selectPage2(int index, View view) {
        if (viewPager != null)
            viewPager.setCurrentItem(index, false);
    }

    /**
     * Scans the nav list for entries whose tool type is channel, and the last one with a type
     * wins. Example: a "title" entry followed by a "level" entry gives level. No match gives null.
     * Both valueOf calls throw if a string is not a constant of its enum.
     */
    public final NavListBean.ChannelType resolveChannelType(List<NavListBean> navList) {
        String navigationChannelType = null;
        if (navList != null && !navList.isEmpty()) {
            for (NavListBean navigation : navList) {
                if (navigation != null && !TextUtils.isEmpty(navigation.getToolType()) && AppTheme.ToolType.valueOf(navigation.getToolType()) == AppTheme.ToolType.channel) {
                    navigationChannelType = navigation.getChannelType();
                }
            }
        }
        return !TextUtils.isEmpty(navigationChannelType) ? NavListBean.ChannelType.valueOf(navigationChannelType) : null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Retries without cache for the same foot entry and shows the pager again, which the error
     * paths hid.
     */
    public final void onRetryClick(View view) {
        requestChannelData((FootListBean) appTheme.getFootList().get(footIndex), false);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * The default request uses the cache.
     */
    public void requestChannelData(FootListBean footBean) {
        requestChannelData(footBean, true);
    }

    /**
     * The loading state shows first. The presenter is created on demand with this fragment as its
     * view, and its answer comes back to handleChannelResult or handleError. Local sort is always
     * requested, and the foot's channel id is the parent id.
     */
    public void requestChannelData(FootListBean footBean, boolean useCache) {
        //显示加载中布局
        showLoading();
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        final ChannelListParams params = new ChannelListParams();
        params.setPid(footBean.getChannelId());
        params.setUseCache(useCache);
        params.setUseLocalSort(true);
        presenter.requestChannelResult(params);
    }

    /**
     * The adapter is created once. The tab's pages are built, then the adapter is given them and
     * the tab items, then it is attached to the pager. Channel-list tabs may still be empty here
     * and are filled when the answer arrives. The offscreen limit keeps up to 10 pages on each
     * side alive, and setupNavigator runs last because it binds the indicator to this pager.
     */
    public void setupViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        }

        buildTabFragments(footIndex);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabItems(toolEntries);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(10);

        setupNavigator();
    }

    /**
     * Chooses the pages for this tab from its tool type; index is footIndex. Types that use a
     * channel list only set the indicator and start a request here. Any null fragment, for example
     * from a route that gives none, is dropped at the end.
     */
    public void buildTabFragments(int index) {
        fragments.clear();
        toolEntries.clear();
        ChannelBean channelBean = null;
        Bundle bundle = null;
        String className = null;
        switch (AppTheme.ToolType.valueOf(footBean.getToolType())) {
            case serve:
                String tabName = footBean.getName();
                // The tab name comes from the last navCenter entry in the top nav, defaulting to
                // the foot's own name.
                if (footBean.getTopNav() != null) {
                    final List<NavListBean> navList = footBean.getTopNav().getNavList();
                    if (navList != null && !navList.isEmpty()) {
                        for (NavListBean navListBean : navList) {
                            if (navListBean != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(), navListBean.getToolType())) {
                                tabName = navListBean.getName();
                            }
                        }
                    }
                }
                Fragment fragment;
                className = "/main/serviceListFragment";
                // Under store check the default service list is used. Otherwise flags may pick
                // another route.
                if (!AppThemeInstance.getInstance().isStoreCheckChannel(mActivity)) {
                    if (ChannelFlags.isVariant15()) {
                        className = "/main/HJServiceListFragment";
                    } else if (ChannelFlags.isVariant64()) {
                        className = "/main/SjServiceFragment";
                    } else if (ChannelFlags.isVariant39()) {
                        className = "/main/GovernmentServiceFragment";
                    }
                }
                fragment = (Fragment) ARouter.getInstance().build(className).withString("tabName", tabName).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            case rft:
                // wemediaType 3 and 4 give one page each. Type 5 gives one page per title from the
                // rft array, where the second title gets the type 2 page and the others type 1.
                // Example: three titles give [type 1, type 2, type 1].
                if (footBean.getWemediaType() == 3) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragment = ChannelFragmentFactory.createRftTypeThreeFragment(bundle);
                    toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                    fragments.add(fragment);
                } else if (footBean.getWemediaType() == 4) {
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    fragment = ChannelFragmentFactory.createRftFragment(bundle);
                    toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                    fragments.add(fragment);
                } else if (footBean.getWemediaType() == 5) {
                    magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    for (int i = 1; i <= channelTitles.size(); i++) {
                        if (i == 2) {
                            bundle = new Bundle();
                            bundle.putInt("type", 2);
                            fragment = ChannelFragmentFactory.createRftFragment(bundle);
                        } else {
                            bundle = new Bundle();
                            bundle.putInt("type", 1);
                            fragment = ChannelFragmentFactory.createRftTypeThreeFragment(bundle);
                        }
                        toolEntries.add(new ChannelTabItem(footBean.getToolType(), channelTitles.get(i - 1), null));
                        fragments.add(fragment);
                    }
                } else {
                    fragment = TestFragment.newInstance(footBean.getName(), null);
                    fragments.add(fragment);
                }
                break;

            case wemedia: {
                //自媒体
                if (ChannelFlags.isVariant24()) {
                    titleBar.setVisibility(View.GONE);
                    className = "/subscribe/fragment/GuiYangPlusFragment";
                    fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                    toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                    fragments.add(fragment);
                } else {
                    // Type 1 gives one subscribe page per array title, each given its zero-based
                    // position as "type".
                    if (footBean.getWemediaType() == 1) {
                        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                        magicIndicator.setTag(false);
                        loadWemediaTypes();
                        for (int i = 0; i < channelTitles.size(); i++) {
                            className = "/subscribe/subscribeFragment";
                            fragment = (Fragment) ARouter.getInstance().build(className).withInt("type", 0 + i).navigation();
                            toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                            fragments.add(fragment);
                        }
                    } else {
                        className = "/subscribe/mediaFragment";
                        channelBean = new ChannelBean();
                        channelBean.setId(footBean.getChannelId());
                        channelBean.setJsonPath(null);
                        channelBean.setAlias(null);
                        fragment = (Fragment) ARouter.getInstance().build(className).withParcelable("channel", channelBean).navigation();
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                    }
                }

                break;
            }
            case personal: {
                // Flags pick the personal page route. Otherwise the first tplAndTop entry picks
                // the second style, and the default page is used when it does not match.
                if (ChannelFlags.isVariant42() || ChannelFlags.isVariant74()) {
                    className = "/me/meStyleWDXCFragment";
                    fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                } else if (ChannelFlags.isVariant24() || ChannelFlags.isVariant60() || ChannelFlags.isVariant63() || ChannelFlags.isVariant15() || ChannelFlags.isVariant45() || ChannelFlags.isVariant84()) {
                    className = "/me/MeStyle3Fragment";
                    fragment = (Fragment) ARouter.getInstance().build(className).withBoolean("isShowBack", false).navigation();
                } else if (ChannelFlags.isVariant17()) {
                    className = "/me/MeHuiZhouFragment";
                    fragment = (Fragment) ARouter.getInstance().build(className).withBoolean("isShowBack", false).navigation();
                } else {
                    List<String> tplAndTop = footBean.getTplAndTop();
                    if (tplAndTop != null && !tplAndTop.isEmpty() && TextUtils.equals(tplAndTop.get(0), "personalCover2")) {
                        className = "/me/meStyle2Fragment";
                    } else {
                        className = "/me/meFragment";
                    }
                    fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                }

                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            // Adds no page, so this tab's pager stays empty.
            case showlive: {
                break;
            }
            case epaper: {
                className = "/main/paperFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case lighthouse: {
                className = "/me/videoListFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation(hostContext);
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case topic: {
                className = "/news/topicFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case scene: {
                className = "/news/fragment/liveNewFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case video: {
                className = "/news/videoFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case bbs: {
                // In style 1, the first title gets the side page, the second the question page,
                // and every later title the follow page. Otherwise a setting picks one of two
                // topic pages.
                if (AppFeatureSwitches.getBbsStyle() == 1) {
                    magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadStraitCircleTypes();
                    for (int i = 0; i < channelTitles.size(); i++) {
                        if (i == 0) {
                            className = "/topics/SideFragment";
                        } else if (i == 1) {
                            className = "/topics/QuestionAskFragment";
                        } else {
                            className = "/topics/FollowFragment";
                        }
                        fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                    }
                } else {
                    className = AppThemeInstance.getInstance().getTfs1() == 0 ? "/topics/InteractionTopicFragment" : "/topics/InteractionTopicStyle2Fragment";
                    fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                    toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                    fragments.add(fragment);
                }
                break;
            }
            case paipai: {
                className = "/subscribe/PaiFragment";
                Bundle params = new Bundle();
                params.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build(className).withBundle("bundle", params).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case qmp: {
                channelBean = new ChannelBean();
                channelBean.setId(footBean.getChannelId());
                // Both aliases use the foot's channel id; the flavor switch picks which one.
                if (AppFeatureSwitches.isQnFlavor()) {
                    channelBean.setAlias("gyrmwz");
                } else {
                    channelBean.setAlias("xinhua_gyqmp");
                }
                fragment = ChannelFragmentFactory.createSpecialChannelFragment(hostContext, channelBean);
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case news: {
                // channelShow 1 uses the content indicator in bold mode and loads the list. 2
                // depends on the nav channel type, and 0 shows one news page. Other values add no
                // page.
                if (footBean.getChannelShow() == 1) {
                    titleBar.updateTabLayout(index);
                    magicIndicator = getContentIndicator();
                    magicIndicator.setTag(true);
                    requestChannelData(footBean);
                } else if (footBean.getChannelShow() == 2) {
                    NavListBean.ChannelType channelType = resolveChannelType(footBean.getTopNav().getNavList());
                    if (channelType != null) {
                        // Title type: one news page for the foot channel, with the foot name as
                        // tab title.
                        if (channelType == NavListBean.ChannelType.title) {//典型的双层导航
                            bundle = new Bundle();
                            channelBean = new ChannelBean();
                            channelBean.setId(footBean.getChannelId());
                            channelBean.setJsonPath(null);
                            channelBean.setAlias(null);
                            bundle.putParcelable("channel", channelBean);
                            className = "/news/fragment/NewsFragment";
                            fragment = (Fragment) ARouter.getInstance().build(className).with(bundle).navigation();
                            toolEntries.add(new ChannelTabItem(footBean.getToolType(), footBean.getName(), channelBean.getId()));
                            fragments.add(fragment);
                        } else if (channelType == NavListBean.ChannelType.level) {//顶层导航
                            magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
                            magicIndicator.setTag(false);
                            requestChannelData(footBean);
                        } else if (channelType == NavListBean.ChannelType.pull) {//多档下拉导航
                            requestChannelData(footBean);
                        }
                    } else {
                        fragment = TestFragment.newInstance(footBean.getName(), null);
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                    }
                } else if (footBean.getChannelShow() == 0) {
                    bundle = new Bundle();
                    channelBean = new ChannelBean();
                    channelBean.setId(footBean.getChannelId());
                    channelBean.setJsonPath(null);
                    channelBean.setAlias(null);
                    bundle.putParcelable("channel", channelBean);
                    // Under one flag, a tab with this specific name uses the alternate list page.
                    if ("视听".equals(footBean.getName()) && ChannelFlags.isVariant75()) {
                        className = "/news/fragment/STNewsListFragment";
                    } else {
                        className = "/news/fragment/NewsFragment";
                    }
                    fragment = (Fragment) ARouter.getInstance().build(className).with(bundle).navigation();
                    toolEntries.add(new ChannelTabItem(footBean.getToolType(), footBean.getName(), channelBean.getId()));
                    fragments.add(fragment);
                }
                break;
            }
            case outlink: {
                // The title bar's content is hidden by default. Branches that need a header show
                // it again.
                titleBar.constrainLayout.setVisibility(View.GONE);

                String outLinkCode = footBean.getOutLinkCode();
                final boolean isStoreCheckChannel = AppThemeInstance.getInstance().isStoreCheckChannel(hostContext);
                if (isStoreCheckChannel) {
                    // Under store check, some flags replace the link with the service list and
                    // leave the switch early. index is the foot position here.
                    if ((ChannelFlags.isVariant60() || ChannelFlags.isVariant17() || ChannelFlags.isVariant54()) && index == 1) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").withBoolean("hideHeader", true).navigation();
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                        break;
                    }
                    if (ChannelFlags.isVariant34() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains("MediaConvergenceXinhua-MSB")) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").navigation();
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                        break;
                    }
                    if (ChannelFlags.isVariant69() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains(AppConstants.CircleName)) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").navigation();
                        toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                        fragments.add(fragment);
                        break;
                    }
                }
                // Client URLs open in their own page unless they contain "nory=3" or the switch is
                // off. "nory=1" turns the first flag off. A theme color that fails to parse is
                // only printed, keeping the container's previous color.
                if (ClientUtils.isClientUrl(outLinkCode) && !outLinkCode.contains("nory=3") && AppFeatureSwitches.isClientUrlEnabled()) {
                    ClientUrlFragments urlFragments = ClientUrlFragments.newInstanceWithFlags(outLinkCode, !outLinkCode.contains("nory=1"), false);
                    fragment = urlFragments;
                    titleBar.constrainLayout.setVisibility(View.VISIBLE);
                    titleBar.setTopHeight(0);
                    titleBar.customContainer.setVisibility(View.VISIBLE);
                    try {
                        //设置主色调颜色信息
                        titleBar.customContainer.setBackgroundColor(Color.parseColor(urlFragments.getThemeColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (outLinkCode.startsWith("innerPage:service")) {
                    if (!ChannelFlags.isVariant74()) {
                        titleBar.constrainLayout.setVisibility(View.VISIBLE);
                        titleBar.customContainer.setVisibility(View.VISIBLE);
                        titleBar.customContainer.setBackgroundColor(Color.WHITE);
                        titleBar.setTopHeight(49);
                        titleBar.middleRelLayout.setVisibility(View.VISIBLE);
                        titleBar.middleTv.setVisibility(View.VISIBLE);
                        titleBar.middleTv.setText(footBean.getName());
                        if (ChannelFlags.isVariant36()) {
                            titleBar.middleTv.setTextColor(Color.BLACK);
                        } else {
                            titleBar.middleTv.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                        }
                    }
                    fragment = ChannelFragmentFactory.createLinkFragment(hostContext, new ChannelBean(outLinkCode), null);
                } else if (outLinkCode.startsWith("innerPage:alias-dgactivity") || outLinkCode.startsWith("innerPage:alias-quxian")) {
                    fragment = ChannelFragmentFactory.createLinkFragment(hostContext, new ChannelBean(outLinkCode), null);
                } else if (outLinkCode.equals("mmpoliticalleader")) {
                    titleBar.constrainLayout.setVisibility(View.VISIBLE);
                    titleBar.customContainer.setVisibility(View.VISIBLE);
                    titleBar.customContainer.setBackgroundColor(Color.WHITE);
                    titleBar.setTopHeight(49);
                    titleBar.middleRelLayout.setVisibility(View.VISIBLE);
                    titleBar.middleTv.setVisibility(View.VISIBLE);
                    titleBar.middleTv.setText(footBean.getName());
                    titleBar.middleTv.setTextColor(Color.BLACK);
                    channelBean = new ChannelBean();
                    channelBean.setAlias("mmpoliticalleader");
                    fragment = ChannelFragmentFactory.createSpecialChannelFragment(hostContext, channelBean);
                } else if (outLinkCode.equals("bhminsheng") || outLinkCode.equals("qhdqinjian")) {
                    className = "/main/BeiHaiMinshengFragment";
                    // The second-level position stored by setCurrentPosition is passed on to this
                    // page.
                    fragment = (Fragment) ARouter.getInstance().build(className).withInt("second_navigation", secondNavigationIndex).navigation();
                } else {
                    // Plain web links get the tab name as a share-title parameter, added with '&'
                    // when the link already has a query and '?' otherwise. Example: "page?a=1"
                    // with name N becomes "page?a=1&hgWebShareTitle=N". The name is appended as it
                    // is, without encoding.
                    StringBuilder stringBuilder = new StringBuilder(outLinkCode);
                    if (outLinkCode.contains("?")) {
                        stringBuilder.append("&");
                    } else {
                        stringBuilder.append("?");
                    }
                    stringBuilder.append("hgWebShareTitle=")
                            .append(footBean.getName());
                    outLinkCode = stringBuilder.toString();
                    WebBean webBean = new WebBean(14, footBean.getName(), outLinkCode);
                    fragment = UrlChannelFragment.newInstance(webBean, index);
                }
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            case burst: {
                className = "/me/burstFragment";
                fragment = (Fragment) ARouter.getInstance().build(className).navigation();
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
            default: {
                fragment = TestFragment.newInstance(footBean.getName(), null);
                toolEntries.add(new ChannelTabItem(footBean.getToolType()));
                fragments.add(fragment);
                break;
            }
        }

        fragments.removeAll(Collections.singleton(null));
    }

    /**
     * Overridable choice of indicator for channelShow 1 tabs.
     */
    public MagicIndicator getContentIndicator() {
        return titleBar.getMagicIndicatorContent();
    }

    /**
     * Each of these replaces channelTitles with a string array resource, which sets the tab count
     * for the fixed tab sets above.
     */
    public final void loadStraitCircleTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(hostContext.getResources().getStringArray(R.array.main_strait_circle)));
    }

    public final void loadRftTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(hostContext.getResources().getStringArray(R.array.main_rft_type)));
    }

    public final void loadWemediaTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(hostContext.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    public final void loadPoliticsTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(hostContext.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * Lazy creation, so every navigator shares one adapter, and notifyDataSetChanged on it reaches
     * whichever navigator is bound.
     */
    public CommonNavigatorAdapter getNavigatorAdapter() {
        if (navigatorAdapter != null) {
            return navigatorAdapter;
        } else {
            navigatorAdapter = createNavigatorAdapter();
        }
        return navigatorAdapter;
    }

    /**
     * Handles title-bar tool clicks. The case numbers are positions in the declaration order of
     * AppTheme.ToolType, so adding or moving a constant there changes which action each tool type
     * triggers. Empty tool types are ignored.
     */
    public void onToolItemClick(View view, NavListBean navBean) {
        String toolType = navBean.getToolType();
        if (TextUtils.isEmpty(toolType)) {
            return;
        }
        // 按工具类型的枚举序号分发点击事件; a tool type that is not a ToolType constant is ignored.
        AppTheme.ToolType type;
        try {
            type = AppTheme.ToolType.valueOf(toolType);
        } catch (IllegalArgumentException e) {
            return;
        }
        switch (type.ordinal()) {
            // Two tool types share the add-channel action.
            case 1:
            case 16:
                //添加栏目
                onAddChannelClick();
                break;
            case 3:
                //个人中心
                RouteNavigator.openUserCenter(hostContext);
                break;
            case 4:
                // Logged-in users go to the burst page, and others are sent to login.
                if (UserInfoManager.getInstance().hasId()) {//已经登录直接跳转至我的爆料界面
                    ARouter.getInstance().build("/me/burstActivity").navigation();
                } else {//未登录跳转登录界面
                    RouteNavigator.openLogin(mActivity);
                }
                break;
            case 5:
                // Under one flag, this opens a fixed web page with its HTML title. Otherwise it
                // opens location selection.
                if (ChannelFlags.isVariant19()) {
                    final WebBean webBean = new WebBean(4,
                            "", "http://dzb.rmzxb.com/");
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
                } else {
                    RouteNavigator.navigateTo(RouteConstants.MAIN_SELECT_LOCATION_ACTIVITY);
                }
                break;
            case 6:
                //栏目搜索
                onSearchClick();
                break;
            case 7:
                //选择栏目
                if (channelListResult != null && channelListResult.getList() != null) {
                    ARouter.getInstance().build("/main/selectChannelActivity").withParcelableArrayList("channel", (ArrayList<? extends Parcelable>) channelListResult.getList()).navigation();
                }
                break;
            case 24:
                // With camera permission granted, the scan starts at once and is recorded.
                // Otherwise a dialog explains the need, and confirming starts the same scan.
                // Cancel does nothing.
                if (ContextCompat.checkSelfPermission(hostContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // 已有相机权限
                    AppStatisticUtils.getInstance().recordEventName(getString(R.string.client_scan));
                    QrCodeScanHelper.Companion.startScanFromFragment(MainFragment.this);
                } else {
                    // 提示授予相机权限
                    new CommonDialog.CommonDialogBuilder(mActivity)
                            .setContent("需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。")
                            .setContentMargins(40, 100, 40, 80)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setListener(new CommonDialog.CommonDialogListener() {
                                @Override
                                public void onConfirm() {
                                    AppStatisticUtils.getInstance().recordEventName(getString(R.string.client_scan));
                                    QrCodeScanHelper.Companion.startScanFromFragment(MainFragment.this);
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onInputChanged(String input) {
                                }
                            }).build().showDialog();
                }
                break;
            case 26:
                //进入天气的详细界面
                onWeatherClick();
                break;
            case 29:
                // A link code equal to getChildChannelMenuKey opens the child-channel popup. Any
                // other code opens as a simple web URL.
                if (!TextUtils.isEmpty(navBean.getOutLinkCode()) && TextUtils.equals(getChildChannelMenuKey(), navBean.getOutLinkCode())) {
                    onChildChannelMenuClick(view, navBean.getOutLinkCode());
                } else {
                    RouteNavigator.openWebUrlSimple(hostContext, navBean.getOutLinkCode());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overridable key compared with a nav item's link code.
     */
    public String getChildChannelMenuKey() {
        return "child_channel_menu";
    }

    /**
     * Rotates the tapped icon 45 degrees while the popup is open and back to 0 when it closes. The
     * popup is built once with the first link code, so later codes do not change it.
     */
    public void onChildChannelMenuClick(View view, String outLinkCode) {
        if (view != null) {
            view.animate().rotation(45);
        }
        if (childChannelPopup == null) {
            childChannelPopup = new AnchorPopupWindow(hostContext, outLinkCode);
            childChannelPopup.setOutSideDismiss(true);
            childChannelPopup.setBackgroundColor(0);
            childChannelPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (view != null) {
                        view.animate().rotation(0);
                    }
                }
            });
        }
        childChannelPopup.showPopupWindow(view);
    }

    /**
     * Under one flag, this opens a fixed weather page. Otherwise, when a channel pid is configured
     * and another flag is off, it uses the name of the first weather nav entry as the URL,
     * stopping there even when that name is empty.
     */
    public void onWeatherClick() {
        String toolType = AppTheme.ToolType.weather.name();
        if (ChannelFlags.isVariant17()) {
            final WebBean webBean = new WebBean(4,
                    "", "https://wxc.gd121.cn/html/weixinportal/binfen6/#/main");
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
        } else if (!TextUtils.isEmpty(AppFeatureSwitches.getChannelPid()) && !ChannelFlags.isVariant64()) {
            List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
            for (NavListBean navigation : navList) {
                if (TextUtils.equals(navigation.getToolType(), toolType)) {
                    String channelType = navigation.getName();
                    if (!TextUtils.isEmpty(channelType)) {
                        final WebBean webBean = new WebBean(4,
                                "", channelType);
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Passes the current page as a 1-based position and whether this is the home tab.
     */
    public void onSearchClick() {
        RouteNavigator.openSearchTool((FootListBean) appTheme.getFootList().get(footIndex), viewPager.getCurrentItem() + 1, footIndex == 0);
    }

    /**
     * Opens channel management for the current list. The current channel's alias is stored first
     * so applyChannelList can select it again. On RESULT_OK the change event left in ChannelUtil
     * is applied and then cleared so it is not applied twice.
     */
    public void onAddChannelClick() {
        if (channelListResult == null || channelListResult.getList().isEmpty()) {
            Logger2.error(TAG, "customTitleBarClick() type:logo  mChanneList is null");
            return;
        }
        final int currentItem = viewPager.getCurrentItem();
        selectedAlias = ((ChannelBean) (currentItem < channels.size() ? channels.get(currentItem) : channelListResult.getList().get(currentItem))).getAlias();
        Bundle bundle = new Bundle();
        bundle.putInt("selectIndex", viewPager.getCurrentItem());
        bundle.putParcelableArrayList("channelList", new ArrayList<>(channelListResult.getList()));
        bundle.putString("channelId", footBean.getChannelId());
        RouteMeta routeMeta = RouteNavigator.buildPostcard("/news/changeChannel");
        Intent intent = new Intent(hostContext, routeMeta.getDestination());
        intent.putExtras(bundle);
        ActivityLauncher.launchForResult(this, intent, (ActivityResult result) -> {
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                this.onChannelListChangeEvent(ChannelUtil.getChannelListChangeEvent());
                ChannelUtil.setChannelListChangeEvent(null);
            }
            return null;
        });
    }

    @Override
    public boolean onBackPressed() {
        if (footBean == null) {
            return false;
        }
        if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(footBean.getToolType())) {
            if (fragments != null && fragments.size() == 1) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof ClientUrlFragments) {
                    return ((ClientUrlFragments) fragment).onBackPressed();
                } else if (fragment instanceof UrlChannelFragment) {
                    return ((UrlChannelFragment) fragment).onBackPressed();
                }
            }
        } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footBean.getToolType()) && ChannelFlags.isVariant69()) {
            if (fragments != null && !fragments.isEmpty() && currentPosition >= 0 && currentPosition < fragments.size()) {
                Fragment fragment = fragments.get(currentPosition);
                if (fragment instanceof ClientUrlFragments) {
                    return ((ClientUrlFragments) fragment).onBackPressed();
                } else if (fragment instanceof UrlChannelFragment) {
                    return ((UrlChannelFragment) fragment).onBackPressed();
                }
            }
        }
        return false;
    }

    public void onChannelListChangeEvent(ChannelListChangeEvent channelListChangeEvent) {
        String toolType = appTheme.getFootList().get(footIndex).getToolType();
        // Only the home tab of a news foot reacts. A full change replaces the list, re-caches it
        // with local sort, rebuilds the lists and creates a new navigator. A single change only
        // selects the chosen channel if it is found in the shown channels.
        if (channelListChangeEvent != null && AppTheme.ToolType.news.name().equals(toolType) && footIndex == 0) {
            // The selected alias is stored before any rebuild so applyChannelList picks that
            // channel.
            if (channelListChangeEvent.getSelectChannel() != null) {
                selectedAlias = channelListChangeEvent.getSelectChannel().getAlias();
            }
            if (channelListChangeEvent.isChangeChannel) {//重置
                final List<ChannelBean> changeList = channelListChangeEvent.getChannelList();
                if (changeList != null && !changeList.isEmpty()) {
                    // The result's own list is refilled in place before caching, so the cache,
                    // channelListResult and later lookups all see the new order.
                    final List<ChannelBean> localList = channelListResult.getList();
                    localList.clear();
                    localList.addAll(changeList);
                    //使用本地排序方式重新缓存
                    final ChannelListParams channelListParams = new ChannelListParams(appTheme.getFootList().get(footIndex).getChannelId());
                    channelListParams.setUseLocalSort(true);
                    presenter.cacheChannelResult(channelListParams, channelListResult);

                    applyChannelList(channelListChangeEvent.getChannelList());

                    setupNavigator();
                }
            } else {//单个变更
                if (channelListChangeEvent.getSelectChannel() != null) {
                    // The index comes from channels via equals, so a channel that is not shown
                    // does nothing.
                    final int index = channels.indexOf(channelListChangeEvent.getSelectChannel());
                    if (index >= 0) {
                        selectChannel(index);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (channelPageBinder != null) {
            channelPageBinder.onDestroy(this);
            channelPageBinder = null;
        }
        toolEntries.clear();
        fragments.clear();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeChannel(ChangeChannel changeChannel) {
        if (changeChannel == null)
            return;
        ChannelBean changeChannelBean = changeChannel.getChannelBean();
        if (changeChannelBean == null)
            return;
        if (magicIndicator == null)
            return;
        if (magicIndicator.getNavigator() == null)
            return;
        updateChannelName(changeChannelBean);
    }

    /**
     * Renames the shown tab of the first channel whose id equals the event channel's id or its
     * parent id. Example: a sub-channel whose pid is the id of shown tab 2 renames tab 2 to the
     * sub-channel's name. Matches that are not shown are skipped, an unchanged name returns
     * without refreshing, and otherwise the navigator refresh is posted.
     */
    public void updateChannelName(ChannelBean changeChannelBean) {
        if (channelListResult == null)
            return;
        List<ChannelBean> channelBeans = channelListResult.getList();
        if (channelBeans == null || channelBeans.isEmpty())
            return;
        for (int i = 0; i < channelBeans.size(); i++) {
            ChannelBean channelBean = channelBeans.get(i);
            if (IdCompare.isSame(channelBean.getId(), changeChannelBean.getPid())
                    || IdCompare.isSame(channelBean.getId(), changeChannelBean.getId())) {
                int titleIndex = channels.indexOf(channelBean);
                if (channelTitles == null || titleIndex < 0 || channelTitles.size() <= titleIndex)
                    continue;
                if (TextUtils.equals(channelTitles.get(titleIndex), changeChannelBean.getName()))
                    return;
                channelTitles.set(titleIndex, changeChannelBean.getName());
                channelBean.setName(changeChannelBean.getName());
                break;
            }
        }
        channelListResult.setList(channelBeans);
        CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        navigator.post(() -> refreshNavigator(navigator));
    }

    /**
     * Rebuilds all title views, which also reapplies their colors.
     */
    public static void refreshNavigator(CommonNavigator navigator) {
        navigator.notifyDataSetChanged();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (!isOutlinkFoot()) {
            setupViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent != null) {
            if (titleBar != null) {
                titleBar.loadAvatar();
            }
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        if (titleBar != null) {
            titleBar.stopApngAnimations();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (titleBar != null) {
            titleBar.startApngAnimations();
        }
    }

    /**
     * Stores the second-level position in the shared static field. Before any page exists, it is
     * kept as pendingSelectIndex and forced onto the pager. A single BeiHaiMinshengFragment gets
     * it directly, and otherwise the pager moves to it.
     */
    public void setCurrentPosition(int secondNavigationIndex) {
        if (secondNavigationIndex < 0) {
            return;
        }
        MainFragment.secondNavigationIndex = secondNavigationIndex;
        if (fragments.size() == 0) {
            pendingSelectIndex = secondNavigationIndex;
            forceCurItemByReflection(secondNavigationIndex);
        } else {
            if (fragments.size() == 1 && fragments.get(0) instanceof BeiHaiMinshengFragment) {
                ((BeiHaiMinshengFragment) fragments.get(0)).setCurrentPosition(secondNavigationIndex);
            } else {
                setViewPagerPosition(secondNavigationIndex);
            }
        }
    }

    /**
     * Selects a first-level page and passes the second-level position to the current child page.
     * This path runs the selection side effects through onPageSelectedInternal; the pager itself
     * moves through pendingSelectIndex when a list is applied. With no pages yet, the same work
     * waits for a layout with a non-empty adapter.
     */
    public void setThirdChannelCurrentPosition(int firstChannelCurrentPosition, int secondChannelCurrentPosition) {
        if (firstChannelCurrentPosition < 0) {
            return;
        }
        pendingSelectIndex = firstChannelCurrentPosition;
        if (fragments.size() > 0 && viewPagerAdapter != null) {
            Fragment currentFragment = viewPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof ChildChannelFragment) {
                ((ChildChannelFragment) currentFragment).setCurrentPosition(secondChannelCurrentPosition);
            } else if (currentFragment instanceof MainFragment) {
                ((MainFragment) currentFragment).setCurrentPosition(secondChannelCurrentPosition);
            }
            onPageSelectedInternal(firstChannelCurrentPosition);
        } else {
            // 页面尚未加载完成，等布局完成后再定位到对应栏目
            viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof ChannelPagerAdapter && adapter.getCount() > 0) {
                        Fragment currentFragment = ((ChannelPagerAdapter) adapter).getCurrentFragment();
                        if (currentFragment instanceof ChildChannelFragment) {
                            // Under one flag, a second-level position of 3 turns on the
                            // full-screen short-video mode.
                            if (ChannelFlags.isVariant63()) {
                                if (secondChannelCurrentPosition == 3) {
                                    shortVideoFullscreen = true;
                                }
                            }
                            ((ChildChannelFragment) currentFragment).setCurrentPosition(secondChannelCurrentPosition);
                            pendingSelectIndex = firstChannelCurrentPosition;
                        }
                        onPageSelectedInternal(firstChannelCurrentPosition);
                        // The listener removes itself after the first layout that found pages, so
                        // it runs only once.
                        viewPager.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!getUserVisibleHint()) {
            if (!AppStateChecker.isFloatWindowShowing()) {
                AudioPlayerManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The animated loading state is used when the special flavor set is on.
     */
    public void showLoading() {
        if (AppFeatureSwitches.isSpecialFlavorSet()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
    }

    /**
     * Moves the pager without animation and tells the navigator the same index.
     */
    public void selectChannel(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(index);
            }
        }
    }

    /**
     * Full-screen short video uses a 0 top height on the home tab. Other tabs keep 49 and make the
     * custom container transparent. Under two flags, a single-channel tab also hides the title
     * bar.
     */
    public void selectShortVideoFullscreenChannel() {
        if (footIndex == 0) {
            enterBlackMode(0);
        } else {
            enterBlackMode(49);
            titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        if (ChannelFlags.isVariant74() || ChannelFlags.isVariant64()) {
            if (channels != null && channels.size() == 1) {
                if (titleBar != null) {
                    titleBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Leaves black mode. The flag and event are cleared, the title bar height and icon tint are
     * restored, and a new navigator is built so every title recomputes its colors. The pager goes
     * back below the title bar afterwards.
     */
    public void enterBlackModeDisplay() {
        blackModeEnabled = false;
        EventBusHelper.getDefault().post(new MainActivityBlackModeSetEvent(false));
        titleBar.setTopHeight(49);
        titleBar.addChannelIv.setColorFilter(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(hostContext);
        navigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(navigator);
        attachTitleBarLayoutDeferred();
    }

    /**
     * Places the pager under the title bar. The rule is applied only when the pager sits in a
     * RelativeLayout.
     */
    public final void attachViewPagerBelowTitle() {
        if (viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.custom_title_bar);
            viewPager.setLayoutParams(params);
        }
    }

    /**
     * Lets the pager extend under the transparent title bar by removing the below rule.
     */
    public final void detachViewPagerFromTitle() {
        if (viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            params.removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(params);
        }
    }

    /**
     * Empty hook used when a non-full-screen page is selected and black mode is off.
     */
    public void resetDisplayMode() {

    }


}
