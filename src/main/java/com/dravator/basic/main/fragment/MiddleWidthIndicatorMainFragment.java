/*
 * Drives an abstract main-page fragment whose channel tabs sit in an elastic indicator placed in
 * the title bar's middle slot, above a ViewPager of channel pages. Channels are requested by code
 * through ChannelUtil, and onChannelListLoaded tags a leading type-1 channel before handing the
 * result on. applyChannelList filters the list, restores the stored page and rebinds both the
 * navigator adapter and the ElasticIndicator. On each page change, updateIndicatorLayout decides
 * whether the pager sits below layout_indicator or under it, caching the decision in
 * indicatorExpanded. bindTitleBar themes the title bar, and the title bar's middle-width callback
 * sizes layoutIndicator to match it.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.DensityUtils3;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelUtil;
import cn.eltetor.DeviceState;
import cn.eltetor.DimensionUtils;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.AppFeatureSwitches;
import androidx.annotation.Nullable;
import cn.eltetor.PagePresenter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.UrlParamParser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.BoldClipPagerTitleView;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.ElasticIndicator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses can override hooks such as getChannelCode, getTabBgRes, getTabRadius and hasTabLogo
 * to change the request and the tab styling without touching the layout logic.
 */
public abstract class MiddleWidthIndicatorMainFragment extends MainFragment {

    /**
     * Bound in bindViews; refreshIndicator and applyFestiveTheme both null-check it before use.
     */
    public ElasticIndicator indicator;
    public View layoutIndicator;
    /**
     * Holds 0 or the stored "selectFragmentType" preference; selectPage maps 0 to page 0 and any
     * other value to page 1.
     */
    public int fragmentType = 0;
    /**
     * Mirrors whether the pager currently carries the BELOW rule, so updateIndicatorLayout can
     * skip a relayout when the state would not change; resetIndicatorLayout sets it back to false.
     */
    public boolean indicatorExpanded;

    public int getNormalTextColor() {
        return getNormalTextColor2();
    }

    public int getSelectedColor() {
        return getThemeColor();
    }

    /**
     * Sent as the code of the channel list request in loadChannels.
     */
    public String getChannelCode() {
        return "sy";
    }

    public int getTabBgRes() {
        return R.drawable.gnh_shape_home_tab_white_bg;
    }

    /**
     * Passed as the corner radius of every TabLogo built in buildTabLogoConfigs.
     */
    public int getTabRadius() {
        return DensityUtils3.dp2px(8.0F);
    }

    /**
     * Called from updateIndicatorLayout, so backgroundImage is shown only while a type-1 channel
     * is selected.
     */
    public final void setLogoVisible(boolean visible) {
        if (backgroundImage != null) {
            backgroundImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static bridge used by the anonymous width listener in bindWidthCalculated.
     */
    public static void setViewWidth(MiddleWidthIndicatorMainFragment fragment, View view, int width){
        fragment.applyViewWidth(view, width);
    }

    /**
     * Returns early once the fragment is detached, and compares widths so repeated callbacks with
     * the same value trigger no extra layout pass.
     */
    public final void applyViewWidth(View view, int width) {
        if (view == null || !isAdded()) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || lp.width == width) return;
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * Excluded channels are removed before super runs so the parent only sees the filtered list.
     * The notify and refreshIndicator steps then rebuild the navigator titles and the
     * ElasticIndicator from the new channelTitles.
     */
    @Override
    public void applyChannelList(List<ChannelBean> channels) {
        removeExcludedChannels(channels);
        super.applyChannelList(channels);
        updateIndicatorLayout(viewPager.getCurrentItem());
        setViewPagerPosition(loadFragmentType());
        getNavigatorAdapter().notifyDataSetChanged();
        refreshIndicator();
    }

    public void applyIndicatorTopMargin() {
        if (layoutIndicator == null) return;
        ViewGroup.LayoutParams lp = layoutIndicator.getLayoutParams();
        if (!(lp instanceof RelativeLayout.LayoutParams)) return;
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
        // Pushes the indicator down by the status bar height; this applies only when its parent is
        // a RelativeLayout.
        rlp.topMargin = StatusBarHelper.getStatusBarHeight(context);
        layoutIndicator.setLayoutParams(rlp);
    }

    @Override
    public void initViews() {
        super.initViews();

        recordPageView();

        // The presenter's callback rebinds the title bar, but only once titleBar exists.
        new PagePresenter(this, (onPresenter, isTabChanged) -> {
            if(titleBar!=null){
                bindTitleBar();
            }
        });
    }

    /**
     * Example: a type-1 channel with alias "news" gives needExpand true, so the pager is laid out
     * below layout_indicator. An alias of "collapse_news" or a non-type-1 channel gives false, and
     * the rule is removed so the pager extends under the indicator. An out-of-range position
     * yields a null channel and changes nothing.
     */
    public final void updateIndicatorLayout(int position) {
        ChannelBean channelBean = getChannelAt(position);
        if (viewPager == null || layoutIndicator == null || channelBean == null) {
            return;
        }
        // Logo visibility is updated before the early return, so it follows every page change even
        // when the layout rule stays the same.
        setLogoVisible(isCollapsibleChannel(channelBean));
        boolean needExpand = shouldCollapse(channelBean);
        if (indicatorExpanded == needExpand) {
            return;
        }
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        if (!(lp instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
        if (needExpand) {
            params.addRule(RelativeLayout.BELOW, R.id.layout_indicator);
        } else {
            params.removeRule(RelativeLayout.BELOW);
        }
        viewPager.setLayoutParams(params);
        indicatorExpanded = needExpand;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_middle_width_indicator_main;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        indicator = view.findViewById(R.id.indicator);
        layoutIndicator = view.findViewById(R.id.layout_indicator);
        // Initial selected color only; refreshIndicator later overrides it with getSelectedColor.
        indicator.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
    }

    @Override
    public void buildTabFragments(int footIndex) {
        // Hide the channel show setting while the parent builds the tabs, then restore it
        int channelShow = 0;
        // The original value is kept locally and put back after super returns, so the footBean
        // keeps its setting; if super throws, the value stays at -1.
        if (footBean != null) {
            channelShow = footBean.getChannelShow();
            footBean.setChannelShow(-1);
        }
        super.buildTabFragments(footIndex);
        if (footBean != null) {
            footBean.setChannelShow(channelShow);
        }
    }

    public void applyTabBackground(View target) {
        if (target == null) return;
        int bgRes = getTabBgRes();
        // A resource id of 0 means no background, so the view is made transparent instead.
        if (bgRes != 0) {
            target.setBackgroundResource(bgRes);
        } else {
            target.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void applyMiddleWidth(View target) {
        bindWidthCalculated(target, getWidthPadding());
    }

    /**
     * Example: if the title bar reports 200px and the padding is 16dp, which is 48px at 3x
     * density, the target becomes 248px wide. The listener captures the target view and is cleared
     * in onDestroyView.
     */
    public void bindWidthCalculated(View target, int paddingPx) {
        if (titleBar == null) return;
        titleBar.setOnMiddleWidthCalculatedListener(new CustomTitleBar.OnMiddleWidthCalculatedListener() {
            @Override
            public void onWidthCalculated(int width) {
                setViewWidth(MiddleWidthIndicatorMainFragment.this, target, width + paddingPx);
            }
        });
    }

    /**
     * Keys are channel indexes, so each logo stays aligned with its tab; channels without a logo
     * leave gaps. With the default hasTabLogo, the result is always empty.
     */
    public SparseArray<ElasticIndicator.TabLogo> buildTabLogoConfigs() {
        SparseArray<ElasticIndicator.TabLogo> configs = new SparseArray<>();
        if (channels == null || channels.isEmpty()) {
            return configs;
        }

        // The logo height equals the channel title font size plus the configured difference,
        // converted from sp to pixels.
        int targetHeight = DensityUtils3.sp2px(AppFeatureSwitches.getChannelTitleFontSize() + AppFeatureSwitches.getChannelLogoTitleFontSizeDiff());
        float targetGap = DensityUtils3.sp2px(AppFeatureSwitches.getChannelLogoTitleTopMargin());
        float radius = getTabRadius();

        for (int i = 0; i < channels.size(); i++) {
            ChannelBean channelBean = channels.get(i);
            if (!hasTabLogo(channelBean)) {
                continue;
            }

            int targetWidth = calcTabLogoWidth(channelBean, targetHeight);
            configs.put(i, new ElasticIndicator.TabLogo(channelBean.getThumb(), channelBean.getLogoTwo(), targetWidth, targetHeight, targetGap, radius));
        }

        return configs;
    }

    public void loadLogo(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Empty values are skipped; the default names from getDefaultBgName are asset file
            // names handed to the same loader.
            AssetImageLoader.loadImage(backgroundImage, url);
        }
    }

    /**
     * Only runs in store-check channel mode. Removal goes through the iterator so the list can
     * shrink while it is being walked, and null entries are left in place.
     */
    public void removeExcludedChannels(List<ChannelBean> channels) {
        if (!shouldHideChannels() || channels == null) {
            return;
        }
        Iterator<ChannelBean> iterator = channels.iterator();
        while (iterator.hasNext()) {
            ChannelBean channelBean = iterator.next();
            if (channelBean == null) {
                continue;
            }
            if (isExcludedChannel(channelBean)) {
                iterator.remove();
            }
        }
    }

    public final ChannelBean getChannelAt(int position) {
        if (channels == null || position < 0 || position >= channels.size()) {
            return null;
        }
        return channels.get(position);
    }

    public int loadFragmentType() {
        // A stored value of 1 is forced back to 0 in store-check channel mode, and the result is
        // also written to the field.
        fragmentType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (fragmentType == 1 && AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
            fragmentType = 0;
        }
        return fragmentType;
    }

    public boolean shouldHideChannels() {
        return AppThemeInstance.getInstance().isStoreCheckChannel(requireContext());
    }

    public boolean shouldCollapse(ChannelBean channelBean) {
        if (!isCollapsibleChannel(channelBean)) {
            return false;
        }
        // Example: a null or empty alias, or "news", returns true, while "collapse_news" returns
        // false.
        String alias = channelBean.getAlias();
        return TextUtils.isEmpty(alias) || !alias.contains("collapse_");
    }

    public boolean isExcludedChannel(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        // Exactly two aliases are excluded; a null alias matches neither.
        return TextUtils.equals(alias, "home_fuwu") || TextUtils.equals(alias, "home_ai");
    }

    public boolean isCollapsibleChannel(ChannelBean channelBean) {
        return channelBean.getChannelType() == 1;
    }

    public boolean hasTabLogo(ChannelBean channelBean) {
        return false;
    }

    public int getNormalTextColor2() {
        return ContextCompat.getColor(requireContext(), R.color.black_p60);
    }

    public int getThemeColor() {
        return AppThemeInstance.getInstance().getThemeColorResource();
    }

    @Override
    public void bindTitleBar() {
        // Requires footBean and its top nav to be set; titleBar is also dereferenced below without
        // a check.
        List<NavListBean> navList = footBean.getTopNav().getNavList();
        if (navList != null) {
            // Mark the first logo tool of the middle layout
            for (NavListBean navBean : navList) {
                // Only the first logo tool with layout 1 is changed, because the loop breaks right
                // after setting its icon.
                if (navBean.getLayout() == 1 && TextUtils.equals(navBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    navBean.setIcon("1");
                    break;
                }
            }
        }
        footBean.getTopNav().setNavList(navList);
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar.middleRelLayout.setVisibility(View.VISIBLE);
        titleBar.middleTv.setVisibility(View.GONE);
        // The tab navigator lives in the title bar's middle slot, replacing the middle text, and
        // gets the same tab background as the ElasticIndicator.
        magicIndicator = titleBar.getMagicIndicatorNavTopMiddle();
        magicIndicator.setVisibility(View.VISIBLE);
        applyTabBackground(magicIndicator);
        // The order matters here: the indicator is rebound and positioned first, then festive
        // colors override its normal color and background, and the top background is loaded last.
        updateIndicatorViews();
        applyFestiveTheme();
        loadTopBackground();
    }

    public String getHomeBgUrl() {
        // In festive mode the remote festive background is used; otherwise an empty string makes
        // loadTopBackground fall back to the asset.
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode())
            return AppFeatureSwitches.getNewFestiveTopBg();
        return "";
    }

    public String getDefaultBgName() {
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode())
            return "icon_home_festive_bg.png";
        return "icon_home_bg.png";
    }

    public void applyFestiveTheme() {
        if (!AppThemeInstance.getInstance().isFestiveMode()) {
            return;
        }
        titleBar.navTop1Iv.setColorFilter(Color.WHITE);
        titleBar.rightOneIv.setColorFilter(Color.WHITE);
        titleBar.rightTwoIv.setColorFilter(Color.WHITE);
        if (indicator != null) {
            indicator.setNormalColor(Color.WHITE);
            indicator.setBackgroundResource(R.drawable.gnh_shape_home_tab_white_bg_festive);
        }
    }

    /**
     * On a Glide failure, the default asset is loaded instead. Returning true tells Glide the
     * failure is handled, so the target is not given an error result. onResourceReady returns
     * false, so Glide still sets the drawable into backgroundImage.
     */
    public void loadTopBackground() {
        String bgUrl = getHomeBgUrl();
        String defaultBackgroundName = getDefaultBgName();
        if (TextUtils.isEmpty(bgUrl)) {
            loadLogo(defaultBackgroundName);
            return;
        }
        Glide.with(requireContext())
                .load(bgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadLogo(defaultBackgroundName);
                        return !TextUtils.isEmpty(defaultBackgroundName);
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(backgroundImage);
    }

    public int getWidthPadding() {
        return DensityUtils3.dp2px(16f);
    }

    public void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(getChannelCode());
        // Cached data is allowed; the result always comes back through onChannelListLoaded.
        params.setUseCache(true);
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                MiddleWidthIndicatorMainFragment.this.onChannelListLoaded(result);
            }
        });
    }

    /**
     * Clears the BELOW rule and the cached flag so the next updateIndicatorLayout decides from a
     * known state. setupViewPager calls it before channels are loaded.
     */
    public final void resetIndicatorLayout() {
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            params.removeRule(RelativeLayout.BELOW);
            viewPager.setLayoutParams(params);
        }
        indicatorExpanded = false;
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Geometry: with a 34dp band and a 2dp inset, the white pill is 30dp tall with a
                // 17dp corner radius, offset 2dp on both axes.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float indicatorHeight = DimensionUtils.dp2px(context, 34);
                float inset = DimensionUtils.dp2px(context, 2);
                indicator.setLineHeight(indicatorHeight - 2 * inset);
                indicator.setRoundRadius(indicatorHeight / 2);
                indicator.setYOffset(inset);
                indicator.setXOffset(inset);
                indicator.setColors(Color.WHITE);
                indicator.setStartInterpolator(new AnticipateOvershootInterpolator());
                indicator.setEndInterpolator(new AnticipateOvershootInterpolator());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                BoldClipPagerTitleView title = new BoldClipPagerTitleView(context);
                title.setEnableBold(true);
                title.setText(channelTitles.get(index));
                // Titles use the black_p60 normal color and clip to the theme color when selected,
                // matching the ElasticIndicator's defaults.
                title.setTextColor(MiddleWidthIndicatorMainFragment.this.getNormalTextColor2());
                title.setClipColor(MiddleWidthIndicatorMainFragment.this.getThemeColor());
                title.setPadding(DimensionUtils.dp2px(context, 12), 0, DimensionUtils.dp2px(context, 12), 0);
                // Tapping a title only switches the pager; the page listener then updates the
                // layout.
                title.setOnClickListener(view -> onTabSelected(index, view));
                badgePagerTitleView.setInnerPagerTitleView(title);
                return badgePagerTitleView;
            }

            private void onTabSelected(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // Returns 0 until channel titles exist, so the navigator stays empty before the
                // list loads.
                return channelTitles == null ? 0 : channelTitles.size();
            }
        };
    }

    public void onChannelListLoaded(ChannelListResult result) {
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            // Only the first channel is checked. Example: a type-1 channel with alias "news"
            // becomes "collapse_news", so shouldCollapse returns false for it. A null alias
            // becomes "collapse_null" through string concatenation and is treated the same way.
            ChannelBean channelBean = (ChannelBean) result.getList().get(0);
            // A leading collapsible channel gets a prefix so it does not push the pager below the indicator
            if (channelBean.getChannelType() == 1) {
                channelBean.setAlias("collapse_" + channelBean.getAlias());
            }
        }
        handleChannelResult(result);
    }

    public void recordPageView() {
        // Uses the runtime class name, so each subclass is recorded under its own name.
        DeviceState.recordPage(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        if (titleBar != null) {
            // Cleared before super so the title bar no longer calls back into this fragment's
            // destroyed views.
            titleBar.setOnMiddleWidthCalculatedListener(null);
        }
        super.onDestroyView();
    }

    public void onPageChanged(int position) {
        updateIndicatorLayout(position);
    }

    /**
     * Keeps the source aspect ratio at the target height. Example: w 300, h 100 and a target
     * height of 48 give 48 * 300 / 100 = 144. Multiplying first limits truncation from integer
     * division, and a missing or zero dimension returns 0.
     */
    public int calcTabLogoWidth(ChannelBean channelBean, int targetHeight) {
        if (channelBean != null && !TextUtils.isEmpty(channelBean.getDescription())) {
            Map<String, String> descriptionMap = UrlParamParser.parse(channelBean.getDescription(), "w", "h");
            int srcWidth = UrlParamParser.getInt(descriptionMap, "w", 0);
            int srcHeight = UrlParamParser.getInt(descriptionMap, "h", 0);
            if (srcWidth > 0 && srcHeight > 0) {
                return targetHeight * srcWidth / srcHeight;
            }
        }
        return 0;
    }

    public void refreshIndicator() {
        if (indicator != null) {
            // Colors and background are applied first, then the logo configs, then the binding to
            // the pager with the current titles.
            indicator.setNormalColor(getNormalTextColor());
            indicator.setSelectedColor(getSelectedColor());
            applyTabBackground(indicator);
            indicator.setTabLogoConfigs(buildTabLogoConfigs());
            indicator.setupWithViewPager(viewPager, channelTitles);
        }
    }

    @Override
    public void requestChannelData(FootListBean footListBean) {
        // The footListBean is ignored; channels are always requested by getChannelCode.
        loadChannels();
    }

    @Override
    public void setupViewPager() {
        // The order matters: the parent creates the pager, then the layout rule is reset, then
        // channels are requested, and only then is the page listener attached.
        super.setupViewPager();
        resetIndicatorLayout();
        loadChannels();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MiddleWidthIndicatorMainFragment.this.onPageChanged(position);
            }
        });
    }

    public void updateIndicatorViews() {
        refreshIndicator();
        applyIndicatorTopMargin();
        applyMiddleWidth(layoutIndicator);
    }

    /**
     * Delivered on the main thread; any stored type other than 0 selects the second page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPage(SelectMainPageEvent event) {
        fragmentType = loadFragmentType();
        viewPager.setCurrentItem(fragmentType == 0 ? 0 : 1);
    }
}
