/*
 * Main-tab fragment with a fixed app bar and a mask image view behind the title bar, which
 * setTitleAlpha fades using the theme bar colour. bindViews sizes the coordinator margin, title
 * background and mask from the status-bar height. It then loads the mask from a remote URL through
 * Glide, falling back to a bundled asset, and refits the mask height to the image's aspect ratio.
 * bindTitleBar picks themeBarColor before the parent binds, and applyStatusMode uses titleAlpha to
 * avoid restyling. A collapsed app bar makes a MainPZHFragment parent intercept touches, and an
 * EventBus refresh resets the alpha on the white page.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ColorUtils2;
import cn.eltetor.DensityUtils;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.main.R;

@Route(path = "/main/MainCollapseFragment")
public class MainCollapseFragment extends MainWhiteFragment {

    /**
     * Looked up in bindViews; loadMaskImage returns early while it is still null.
     */
    public ImageView titleBarMask;
    public AppBarLayout appBarLayout;
    /**
     * Chosen by getThemeBarColor in bindTitleBar and reused by setTitleAlpha as the mask's base
     * colour.
     */
    public int themeBarColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_collapse;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);

        // 给CoordinatorLayout设置一个margin
        View viewCoordinatorLayout = view.findViewById(R.id.view_coordinatorlayout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewCoordinatorLayout.getLayoutParams();
        // Top margin is the status bar height plus the title bar nav height, so the coordinator
        // content starts below the title bar.
        int marginTop = (int) (StatusBarHelper.getStatusBarHeight(context) + getResources().getDimension(R.dimen.title_bar_nav_top_h));
        layoutParams.setMargins(0, marginTop, 0, 0);
        viewCoordinatorLayout.setLayoutParams(layoutParams);

        // 给titleBarBg设置高度
        FrameLayout.LayoutParams titleBarBgParams = (FrameLayout.LayoutParams) titleBarBg.getLayoutParams();
        // Status bar plus 89 dp; the mask below starts at the same height.
        titleBarBgParams.height = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(89);
        titleBarBg.setLayoutParams(titleBarBgParams);

        // 初始化遮罩
        titleBarMask = rootView.findViewById(R.id.title_bar_mask);
        // A special theme without a custom background hides the mask entirely; otherwise it shows
        // either the configured image or a bundled asset.
        if (shouldHideMask()) {
            titleBarMask.setVisibility(View.GONE);
        } else {
            titleBarMask.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleBarMask.getLayoutParams();
            if (AppFeatureSwitches.isMainCollapseShowCustomBg()) {
                params.height = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(89);
                titleBarMask.setLayoutParams(params);
                // This starting height is replaced by the aspect-fit height from adjustMaskHeight
                // once an image arrives.
                loadMaskImage();
            } else {
                params.height = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(89);
                titleBarMask.setLayoutParams(params);
                AssetImageLoader.loadAsset(titleBarMask, "icon_main_title_bar_mask.png");
            }
        }
        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        CollapsingToolbarLayout ctl = rootView.findViewById(R.id.ctl);
        AppBarLayout.LayoutParams ctlLp = (AppBarLayout.LayoutParams) ctl.getLayoutParams();
        // Clearing the scroll flags keeps the CollapsingToolbarLayout fixed, so it does not scroll
        // away with the content.
        ctlLp.setScrollFlags(0);
        ctl.setLayoutParams(ctlLp);
    }

    @Override
    public void initViews() {
        super.initViews();
        appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Interception is on only while the app bar is fully collapsed, and only when the
                // parent is a MainPZHFragment.
                if (getParentFragment() instanceof MainPZHFragment) {
                    ((MainPZHFragment) getParentFragment()).setShouldInterceptTouchEvent(state ==
                            State.COLLAPSED);
                }
            }
        });
    }

    @Override
    public void applyChannelColors(float floor) {
        // 不随栏目切换修改颜色
    }

    @Override
    public void applyStatusMode(boolean guided) {
        // The transparent style needs guided, a non-dark title and noWhiteState false;
        // bindTitleBar and applyDarkNavBackground both set noWhiteState to true, so after either
        // runs only code that clears it lets this branch run.
        if (guided && !isTitleDark && !noWhiteState) {
            // Early returns skip restyling when the alpha already matches: 0 counts as transparent
            // and 1 as opaque.
            if (titleAlpha == 0.0F) {
                return;
            }
            applyTransparentStyle();
        } else {
            if (titleAlpha == 1.0F) {
                return;
            }
            applyOpaqueStyle();
        }
    }

    @Override
    public void setupExtra() {
        // New festive mode makes the nav background transparent and skips the parent's extra
        // setup.
        if (AppFeatureSwitches.isNewFestive()) {
            applyDarkNavBackground();
            return;
        }
        super.setupExtra();
    }

    @Override
    public void bindTitleBar() {
        noWhiteState = true;
        // Assigned before super.bindTitleBar, so anything the parent's binding reaches already
        // sees the new colour.
        themeBarColor = getThemeBarColor();
        super.bindTitleBar();
        // Applied after the parent's binding so this colour is the one the title background keeps.
        titleBarBg.setBackgroundColor(themeBarColor);
    }

    @Override
    public void applyDarkNavBackground() {
        titleBar.constrainLayout.setBackgroundResource(R.color.transparent);
        titleBar.tabContentLayout.setBackgroundResource(R.color.transparent);
        noWhiteState = true;
    }

    public int getThemeBarColor() {
        // Order matters: a special theme gives transparent even when isVariant32 is true;
        // otherwise isVariant32 gives white and every other case the theme colour.
        if (isSpecialTheme()) {
            return Color.TRANSPARENT;
        }
        if (ChannelFlags.isVariant32()) {
            return Color.WHITE;
        }
        return AppThemeInstance.getInstance().getThemeColorResource();
    }

    @Override
    public void setStatusMode(boolean dark) {
        // The dark flag is ignored; every channel except isVariant32 refreshes the status bar.
        if (!ChannelFlags.isVariant32()) {
            StatusBarHelper.refreshStatusBar(activity);
        }
    }

    @Override
    public void setTitleAlpha(float floor) {
        // The mask colour takes the given alpha directly, so it fades as the alpha changes.
        titleAlpha = floor;
        titleBarMask.setBackgroundColor(ColorUtils2.applyAlpha(themeBarColor, titleAlpha));
    }

    @Override
    public boolean isFullscreenStyle() {
        return AppThemeInstance.getInstance().isFestiveMode();
    }

    /**
     * 是否为特殊主题，此时标题栏背景透明。
     */
    public boolean isSpecialTheme() {
        return AppFeatureSwitches.shouldUseTransparentCollapseTitleBar();
    }

    /**
     * 特殊主题且未配置自定义背景时隐藏标题栏遮罩。
     */
    public boolean shouldHideMask() {
        // Example: special theme with the custom background switch on gives false, so bindViews
        // shows the mask and loads the configured image.
        return isSpecialTheme() && !AppFeatureSwitches.isMainCollapseShowCustomBg();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Acts only when loaded, resumed, visible and user-visible, and only while the pager shows
        // whitePageIndex; there the mask goes back to alpha 0.
        if (getResumeLoaded() && this.isResumed() && this.isVisible() && getUserVisibleHint()) {
            if (viewPager.getCurrentItem() == whitePageIndex) {
                setTitleAlpha(0);
            }
        }
    }

    @Override
    public void showLoading() {
        // The page at footIndex 0 never shows the parent's loading indicator.
        if (footIndex != 0)
            super.showLoading();
    }

    public String getMaskImageUrl() {
        // Same festive test as getDefaultMaskImage, so the remote image and its fallback asset
        // come from the same theme.
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode()) {
            return AppFeatureSwitches.getNewFestiveTopBg();
        }
        return AppFeatureSwitches.getMainPageTopBg();
    }

    public String getDefaultMaskImage() {
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode()) {
            return "icon_home_festive_bg.png";
        }
        return "icon_home_bg.png";
    }

    public void loadMaskImage() {
        if (titleBarMask == null) {
            return;
        }
        String imageUrl = getMaskImageUrl();
        String defaultMask = getDefaultMaskImage();
        // With no configured URL the bundled asset is used directly and Glide is skipped.
        if (TextUtils.isEmpty(imageUrl)) {
            setMaskFromAsset(defaultMask);
            return;
        }
        Glide.with(requireContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still place the drawable into titleBarMask
                        // after its height is refit.
                        adjustMaskHeight(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Returning true when a fallback name exists keeps Glide from applying its
                        // own failure handling to the target; an empty name returns false and
                        // leaves that to Glide.
                        setMaskFromAsset(defaultMask);
                        return !TextUtils.isEmpty(defaultMask);
                    }
                })
                .into(titleBarMask);
    }

    private void setMaskFromAsset(String assetName) {
        if (!TextUtils.isEmpty(assetName)) {
            AssetImageLoader.loadAsset(titleBarMask, assetName);
            // Posted so the height is recomputed on a later main-thread pass from whatever
            // drawable the mask holds then.
            titleBarMask.post(this::adjustMaskAfterLayout);
        }
    }

    public final void adjustMaskAfterLayout() {
        adjustMaskHeight(titleBarMask.getDrawable());
    }

    public final void adjustMaskHeight(@Nullable Drawable drawable) {
        if (drawable == null || titleBarMask == null) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables without a positive intrinsic size, such as plain colours, leave the current
        // height unchanged.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleBarMask.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Fits the image to screen width keeping its ratio, multiplying first so integer division
        // loses little: 1080 px wide and a 750x400 image give 1080*400/750 = 576.
        int scaledHeight = screenWidth * intrinsicHeight / intrinsicWidth;
        // The status bar height is added so the mask spans the status bar area plus the scaled
        // image.
        params.height = StatusBarHelper.getStatusBarHeight(context) + scaledHeight;
        titleBarMask.setLayoutParams(params);
    }
}
