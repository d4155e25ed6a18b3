/*
 * Gives the top title bar two looks. While the pager shows the channel whose alias is
 * "cankaodygz", the bar is transparent with white icons over a header image; on every other
 * channel it is opaque with theme colours. applyChannelList finds that channel's index after a
 * list is applied. selectChannel, a page-change listener and taps on tab titles all pass the
 * result to applyNavStyle, which then rebuilds the tab strip and sets the status bar mode. The
 * shared field scrollProgress records the current look and stops repeated redraws. bindTitleBar
 * wires the bar's icons, including a one-time guide dialog that shows a snapshot of the service
 * icon.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ActivityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ColorUtils2;
import cn.eltetor.ConfigUtils;
import cn.eltetor.DensityUtils3;
import androidx.core.graphics.drawable.DrawableCompat;
import cn.eltetor.ClickFilter;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.WxMiniProgramLauncher;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ScreenshotDialog;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 参考消息
 *
 */
@Route(path = "/main/MainCanKaoFragment")
public class MainCanKaoFragment extends MainFragment {

    /**
     * Both point at views owned by titleBar and are assigned in bindTitleBar; serviceIcon is set
     * back to null in onDestroy, which lets a pending showFirstGuide see that the fragment is
     * gone.
     */
    private ImageView serviceIcon, newspaperIcon;

    // 参考消息 头部图 TAB 切换样式
    private int backgroundColor;
    /**
     * Hidden until the first channel list arrives; it then shows either the asset named by
     * headerImageName or, in festive mode on other channels, status_bar_bg.
     */
    private ImageView headerImage;
    /**
     * These views all belong to titleBar and are only set once bindTitleBar has run, so
     * applyNavStyle must not run before it.
     */
    private LinearLayout searchContainer;
    private ImageView searchIcon;
    private TextView searchText;
    private ImageView rightIcon;

    private String headerImageName;

    /**
     * Stays -1 until a channel list contains the alias; while it is -1 no pager position matches
     * it, so every channel gets the opaque look.
     */
    private int selectedIndex = -1;

    /**
     * Written by the navigator's title and indicator factories on each rebuild; the fields are
     * shared by all views made in one rebuild, so the last value written wins.
     */
    int normalColor;
    int selectedColor;
    int indicatorColor;
    /**
     * Starts at 1 to match the opaque bar; only setTitleAlpha writes it, and this class only
     * passes 0 or 1.
     */
    private float scrollProgress = 1.0f;

    @Override
    public void loadData2() {
        // After the parent loads, builds whose UMENG_CHANNEL meta value is "luodiping" open the
        // web page half a second later; openCankaoH5 opens nothing when the login check fails.
        super.loadData2();
        //UMENG_CHANNEL=luodiping
        // 在主页面运行结束后，弹出
        if (TextUtils.equals("luodiping", ConfigUtils.getMetaData("UMENG_CHANNEL"))) {
            titleBar.postDelayed(this::openCankaoH5, 500L);
        }
    }

    @Override
    public void applyChannelList(List<ChannelBean> list) {
        super.applyChannelList(list);
        // Posted, so it runs after this call and the parent's list handling have returned.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (headerImage.getVisibility() == View.GONE) {
                    headerImage.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadImage(headerImage, headerImageName);
                }
                // The first channel with this alias wins; if none matches, selectedIndex keeps its
                // earlier value, which is -1 for the first list.
                for (int i = 0, len = list.size(); i < len; i++) {
                    if (TextUtils.equals(list.get(i).getAlias(), "cankaodygz")) {
                        selectedIndex = i;
                        break;
                    }
                }
                // applyNavStyle(true) returns early while scrollProgress is 0, so repeated lists
                // do not redraw the bar; in festive mode only the header image is reloaded first.
                applyNavStyle(selectedIndex == viewPager.getCurrentItem());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_cankao;
    }

    @Override
    public void selectChannel(int position) {
        super.selectChannel(position);
        // The look follows the chosen position: transparent only when it equals selectedIndex.
        applyNavStyle(selectedIndex == position);
    }

    /**
     * Switches the top bar between two looks: transparent over the header image with white icons
     * for the channel at selectedIndex, and opaque with theme colours for every other channel.
     * scrollProgress records the current look, 0 meaning transparent and 1 opaque, so a repeated
     * call for the same look returns early without redrawing. In festive mode a repeated
     * transparent call still reloads the header image first when the pager is on this channel.
     */
    private void applyNavStyle(boolean isCankaoChannel) {

        if (isCankaoChannel) {
            titleBar.rightFiveLayout.setVisibility(View.GONE);
            if (scrollProgress == 0.0f) {
                // In festive mode other channels keep the transparent look but swap the header, so
                // the header image is restored when the pager is back on this channel.
                if (AppThemeInstance.getInstance().isFestiveMode() && viewPager.getCurrentItem() == selectedIndex) {
                    AssetImageLoader.loadImage(headerImage, headerImageName);
                }
                return;
            }
            // setTitleAlpha must come first, because it writes scrollProgress = 0, which
            // refreshIndicator and setStatusMode read at the end of this method.
            setTitleAlpha(0.0f);
            serviceIcon.setColorFilter(Color.WHITE);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(mContext, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            rightIcon.setColorFilter(Color.WHITE);

            // Reloaded each time the transparent look is applied, because the festive branch below
            // may have replaced the image.
            AssetImageLoader.loadImage(headerImage, headerImageName);

        } else {
            // Example: in festive mode, moving from this channel (scrollProgress 0) to another one
            // makes the inner call stop early, since the pager is no longer on selectedIndex. The
            // header then becomes status_bar_bg, the five-layout shows again, and the indicator is
            // refreshed. scrollProgress stays 0, so the status bar keeps dark mode.
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                // 首页 TAB样式特殊处理情况下，参考消息频道下ICON部分图标会变为白色，切换非参考消息下自动切换为 首页图标样式
                applyNavStyle(true);
                headerImage.setImageResource(R.drawable.status_bar_bg);
            } else {
                if (scrollProgress == 1.0f) {
                    return;
                }
                setTitleAlpha(1.0f);
                // Read once, because both the search background tint and the search font colour
                // come from it; night mode uses fixed colours for both.
                TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                // With isTaskReady a fixed search background is used; otherwise the corner30 shape
                // is tinted with the night colour or the theme's search background colour.
                if (AppThemeInstance.getInstance().isTaskReady()) {
                    searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_solemn);
                } else {
                    Drawable drawable = ResourceUtils.getDrawable(mContext, R.drawable.shape_nav_top_search_bg_corner30);
                    DrawableCompat.setTint(drawable, ThemeManager.getInstance().isNightMode() ?
                            getResources().getColor(R.color.color_2a2a2c) :
                            ResourceUtils.parseColor(topNav.getSearchBgColor()));
                    searchContainer.setBackground(drawable);
                }
                int searchFontColor = (ThemeManager.getInstance().isNightMode()) ?
                        getResources().getColor(R.color.color_99) :
                        ResourceUtils.parseColor(topNav.getSearchFontColor());

                searchText.setTextColor(searchFontColor);
                searchIcon.setImageResource(R.mipmap.main_icon_search);
                rightIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.color_theme_red));
                // Colour 0 is fully transparent, so the white tint from the transparent look no
                // longer shows on this icon.
                serviceIcon.setColorFilter(0);
            }
            titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        }
        // Title and indicator colours are chosen from the pager position when the navigator builds
        // its views, so the navigator is rebuilt after every change of look; the status bar then
        // follows scrollProgress.
        refreshIndicator();
        setStatusMode();
    }

    /**
     * Launches the mini program with this id and path from whichever activity is on top, not from
     * this fragment.
     */
    public static void openMiniProgram(View v) {
        String id = "YOUR_MINI_PROGRAM_ID";
        String path = ""; // 指定页面路径
        WxMiniProgramLauncher.launch(ActivityUtils.getTopActivity(), id, path);
    }

    private void openCankaoH5() {
        // Opens the same page as the newspaper icon, but without click throttling.
        if (RouteNavigator.checkLoggedIn()) {
            String webUrl = "https://news.example/statics/cankao-newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1";
            RouteNavigator.openWebUrlSimple(mContext, webUrl);
        }
    }

    public final void refreshIndicator() {
        // Does nothing before the indicator and its navigator exist, so early calls from
        // applyNavStyle have no effect.
        MagicIndicator indicator = magicIndicator;
        if (indicator == null) {
            return;
        }
        if (indicator.getNavigator() == null) {
            return;
        }
        CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        // Posted, so the rebuild runs after the current change of look has finished setting
        // fields.
        navigator.post(new Runnable() {
            @Override
            public void run() {
                navigator.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bindTitleBar() {
        // Must run before any applyNavStyle call, since it assigns every view field that method
        // touches.
        headerImage = rootView.findViewById(R.id.ck_iv_main_header);
        titleBar.refreshTheme(appTheme, footIndex, (tabPosition, channelTab) -> {
            onToolItemClick(tabPosition, channelTab);
        });

        backgroundColor = ContextCompat.getColor(mContext, R.color.color_bg_ff_1d1d1e);
        // scrollProgress is 1 on the first bind, so the bar starts opaque with backgroundColor.
        setTitleAlpha(scrollProgress);

        serviceIcon = titleBar.rightOneIv;
        newspaperIcon = titleBar.rightTwoIv;
        newspaperIcon.setVisibility(View.VISIBLE);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);

        //参考消息 头部设置
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchText = titleBar.searchTv;
        rightIcon = titleBar.addChannelIv;
        // AssetImageLoader loads this asset name into headerImage each time the transparent look
        // is applied.
        headerImageName = "icon_main_header.png";

        serviceIcon.setOnClickListener(v -> openMiniProgram(v));

        // The guide is shown once: the flag stays unset until showFirstGuide writes true, and the
        // check runs again on each bind until then.
        if (!SpUtils.getBoolean(mContext, "ckxxIsFirst2")) {
            serviceIcon.postDelayed(this::showFirstGuide, 1000L);
        }

        newspaperIcon.setOnClickListener(v -> onNewspaperIconClick(v));
        // The icon is resized to full bar height and 42dp wide before its image is loaded.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) newspaperIcon.getLayoutParams();
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.width = DensityUtils3.dp2px(42.0F);
        newspaperIcon.setLayoutParams(lp);
        Drawable drawable = ResourceUtils.getDrawableByName(mContext, "icon_ckxx_newspaper");
        // An animated GIF drawable is loaded through asGif so Glide plays it; any other drawable
        // is loaded as a still image.
        if (drawable instanceof GifDrawable) {
            Glide.with(mContext)
                    .asGif()
                    .load(drawable)
                    .into(newspaperIcon);
        } else {
            Glide.with(mContext)
                    .load(drawable)
                    .into(newspaperIcon);
        }
    }

    public final void showFirstGuide() {
        // Returns when onDestroy has cleared serviceIcon, the fragment is detached or the activity
        // is finishing, because the dialog needs the child fragment manager and a view to capture.
        if (serviceIcon == null || !isAdded() || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        showScreenshotDialog(serviceIcon);
        // Written only after the dialog is shown, so a guard return keeps the guide pending for
        // the next bind.
        SpUtils.putBoolean(mContext, "ckxxIsFirst2", true);
    }

    public final void onNewspaperIconClick(View view) {
        // Fast repeated taps are dropped before the login check.
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (RouteNavigator.checkLoggedIn()) {
            String webUrl = "https://news.example/statics/cankao-newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1";
            RouteNavigator.openWebUrlSimple(mContext, webUrl);
        }
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        // Each view is styled when it is created, from the current pager position, the theme and
        // the Boolean tag on magicIndicator, so only a rebuild through refreshIndicator repaints
        // them.
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With a single channel no indicator line is drawn.
                if (channelTitles.size() == 1) {
                    return null;
                }

                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // On this channel or in festive mode the line is white. Otherwise a true tag gives
                // black with isTaskReady, a false tag gives white, and both use the theme colour
                // or white without it. When the tag is null, indicatorColor keeps the value from
                // the last call.
                if (viewPager.getCurrentItem() != selectedIndex && !AppThemeInstance.getInstance().isFestiveMode()) {
                    if (magicIndicator != null && magicIndicator.getTag() != null)
                        if ((Boolean) magicIndicator.getTag()) {
                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                indicatorColor = getResources().getColor(R.color.black);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorResource() : Color.WHITE;
                            }
                        } else {
                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                indicatorColor = getResources().getColor(R.color.white);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorResource() : Color.WHITE;
                            }
                        }
                } else {
                    indicatorColor = Color.WHITE;
                }
                indicator.setColors(indicatorColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                // Same choice as the indicator: white shades on this channel or in festive mode,
                // otherwise colours chosen by the magicIndicator tag, night mode and the theme.
                if (viewPager.getCurrentItem() != selectedIndex && !AppThemeInstance.getInstance().isFestiveMode()) {
                    if (magicIndicator != null && magicIndicator.getTag() != null)
                        if ((Boolean) magicIndicator.getTag()) {
                            if (ThemeManager.getInstance().isNightMode()) {
                                normalColor = getResources().getColor(R.color.color_99);
                                selectedColor = getResources().getColor(R.color.color_dd);
                            } else {
                                normalColor = ResourceUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
                                selectedColor = Color.BLACK;
                            }
                        } else {

                            String topNavFontColor;

                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                topNavFontColor = "#474747";
                            } else {
                                // footBean's tool type picks which style block supplies the tab
                                // default colour: rft, wemedia, or topNav for any other type.
                                // Enum.valueOf throws if the string names no constant.
                                if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                                    topNavFontColor = appTheme.getStyle().getRft().getTabDefaultColor();
                                } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                                    topNavFontColor = appTheme.getStyle().getWemedia().getTabDefaultColor();
                                } else {
                                    //默认状态topNav的颜色
                                    topNavFontColor = appTheme.getStyle().getTopNav().getDefaultColor();
                                }
                            }

                            // With isTaskReady both the normal and selected colours are white,
                            // whatever topNavFontColor holds.
                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                normalColor = getResources().getColor(R.color.white);
                                selectedColor = getResources().getColor(R.color.white);
                            } else {
                                //默认状态topNav的颜色
                                normalColor = ThemeManager.getInstance().isNightMode() ?
                                        getResources().getColor(R.color.color_99) :
                                        ResourceUtils.parseColor(topNavFontColor);
                                selectedColor = ThemeManager.getInstance().isNightMode() ?
                                        getResources().getColor(R.color.color_dd) :
                                        AppThemeInstance.getInstance().isWhiteTheme()
                                                ? AppThemeInstance.getInstance().getThemeColorResource() :
                                                Color.WHITE;
                            }

                        }
                } else {
                    normalColor = ContextCompat.getColor(context, R.color.white_p80);
                    selectedColor = ContextCompat.getColor(context, R.color.white);
                }
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                titleView.setText(channelTitles.get(index));
                titleView.setNeedBold(true);
                // A tap switches pages without animation and applies the look at once. The same
                // switch also fires pageChangeListener3. Outside festive mode the second of the two
                // calls stops at the early return; in festive mode it still reloads the header
                // image on this channel, and on the other channels runs the whole festive path.
                titleView.setOnClickListener(view -> selectItem(index, view));
                return titleView;
            }

            private void selectItem(int index, View view) {
                // Switches without animation, then applies the look at once rather than waiting
                // for the page-change callback.
                viewPager.setCurrentItem(index, false);
                applyNavStyle(index == selectedIndex);
            }
        };
    }

    private void setTitleAlpha(float progress) {
        // The only writer of scrollProgress. The bar colour comes from backgroundColor and the
        // same progress value, so the recorded look and the bar background change together.
        this.scrollProgress = progress;
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(backgroundColor, progress));
    }

    /**
     * @param view 截屏
     */
    public final void showScreenshotDialog(View view) {
        // Captures the view as it is drawn now and shows it in a dialog owned by this fragment's
        // child fragment manager.
        Bitmap shareImage = ImageUtils.view2Bitmap(view);
        ScreenshotDialog dialog = new ScreenshotDialog();
        dialog.setScreenshot(shareImage);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this makes a delayed showFirstGuide that runs after destruction return without
        // showing anything.
        serviceIcon = null;
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // Added after the parent has set up the pager, so every page selection, including those
        // from swipes, reapplies the look.
        viewPager.addOnPageChangeListener(pageChangeListener3);
    }

    public void setStatusMode() {
        // Does nothing without an activity. The transparent look always gets dark status bar mode;
        // the opaque look gets dark mode only at night and light mode otherwise.
        if (mActivity == null) {
            return;
        }
        if (scrollProgress == 0.0f) {
            StatusBarHelper2.setStatusBarDarkMode(mActivity);
        } else {
            if (ThemeManager.getInstance().isNightMode()) {
                StatusBarHelper2.setStatusBarDarkMode(mActivity);
            } else {
                StatusBarHelper2.setStatusBarLightMode(mActivity);
            }
        }
    }

    /**
     * Uses the pager's current item to decide between the two looks; applyNavStyle's early returns
     * keep repeats cheap outside festive mode.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener3 = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int currentItem = viewPager.getCurrentItem();
            applyNavStyle(currentItem == selectedIndex);
        }
    };
}
