/*
 * Builds the app's top navigation bar: it inflates the layout_nav_top layout into itself, binds
 * its slots and sizes the bar to 49dp plus the status bar height. setupTheme or refreshTheme first
 * hides every RelativeLayout slot through resetNavLayouts and then lets applyNavList show and fill
 * slots from the nav items of the current footer entry. Each filled slot stores its NavListBean as
 * the view tag, which onNavClick hands to the registered OnNavClickListener. A layout listener
 * derives the free width of the middle area for OnMiddleWidthCalculatedListener. APNG icons picked
 * up while loading are kept in a set so they can be started and stopped together.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ClickFilter;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ResourceUtils;
import cn.eltetor.UserInfoManager;
import cn.eltetor.WeatherIcons;

import com.bumptech.glide.Glide;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All three constructors end in init, so the views are inflated and bound before any public method
 * can run.
 */
public class CustomTitleBar extends ConstraintLayout {

    public static final String TAG = "CustomTitleBar";
    public Context context;
    /**
     * Gates whether applyNavList may make customContainer visible; it starts true and is written
     * only by setShowFlCustomContainer.
     */
    public boolean showCustomContainer = true;

    /**
     * 左侧第一个布局
     */
    public ImageView navTop1Iv;
    public RelativeLayout navTop1Layout;
    /**
     * 左侧第二个布局
     */
    public ImageView navTop2Iv;
    public RelativeLayout navTop2Layout;
    /**
     * 中间div布局
     */
    public ImageView middleIv;
    public TextView middleTv;
    public RelativeLayout middleRelLayout;
    public LinearLayout middleLayout;
    public ImageView searchBox;
    public TextView searchTv;
    public ViewFlipper hotWordsFlipper;
    public MagicIndicator middleIndicator;
    public RelativeLayout indicatorLayout;
    /**
     * 滚动布局
     */
    public LinearLayout tabContentLayout;
    public MagicIndicator contentIndicator;
    public ImageView addChannelIv;
    public TextView channelTv;
    /**
     * 右侧第一个布局
     */
    public ImageView rightOneIv;
    public RelativeLayout rightFourLayout;
    /**
     * 右侧第二个布局
     */
    public ImageView rightTwoIv;
    public RelativeLayout rightFiveLayout;
    /**
     * 后台拿的数据布局
     */
    public List<RelativeLayout> navLayouts = new ArrayList<>();
    /**
     * A set, so an ApngDrawable seen twice by loadNavIcon is recorded once and is started or
     * stopped once per call.
     */
    public Set<ApngDrawable> apngDrawables = new HashSet<>();

    public ImageView avatarIv;
    /**
     * Icon URL of the personal nav item, kept so loadAvatar can show it again when no user is
     * logged in.
     */
    public String personalIcon;
    public ImageView weatherIv;

    //导航栏
    public View rootView;
    //顶部定制背景
    public FrameLayout customContainer;
    public ConstraintLayout constrainLayout;
    /**
     * Replaced on every setupTheme and refreshTheme call; while it is null, onNavClick ignores all
     * clicks.
     */
    public OnNavClickListener navClickListener;
    public OnMiddleWidthCalculatedListener middleWidthListener;
    /**
     * Last positive width reported to middleWidthListener, in pixels; it stays 0 until a layout
     * pass yields a positive width.
     */
    public int middleWidth = 0;
    /**
     * Integer.MIN_VALUE marks that the original tab height has not been recorded yet. With the
     * base kept, repeated updateTabLayout calls always give base + 4dp instead of adding 4dp again
     * each time.
     */
    private int tabBaseHeight = Integer.MIN_VALUE;


    /**
     * Each constructor passes its context to init, which inflates, binds and sets the default
     * height.
     */
    public CustomTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Receives the computed middle width in pixels; setOnMiddleWidthCalculatedListener replays the
     * last value to a newly set listener.
     */
    public interface OnMiddleWidthCalculatedListener {
        void onWidthCalculated(int width);
    }

    /**
     * Looks up every child by id in the inflated layout, so each id must exist there or later
     * calls on the field fail.
     */
    private void bindViews(View view) {

        rootView = view.findViewById(R.id.ll_root);
        navTop1Iv = view.findViewById(R.id.iv_nav_top_1);
        navTop1Layout = view.findViewById(R.id.rly_nav_top_1);
        navTop2Iv = view.findViewById(R.id.iv_nav_top_2);
        navTop2Layout = view.findViewById(R.id.rly_nav_top_2);
        middleIv = view.findViewById(R.id.iv_nav_top_middle);
        middleTv = view.findViewById(R.id.tv_nav_top_middle);
        middleRelLayout = view.findViewById(R.id.rly_nav_top_middle);
        rightTwoIv = view.findViewById(R.id.iv_nav_top_right_2);
        rightFiveLayout = view.findViewById(R.id.rly_nav_top_5);
        rightOneIv = view.findViewById(R.id.iv_nav_top_right_1);
        rightFourLayout = view.findViewById(R.id.rly_nav_top_4);
        constrainLayout = view.findViewById(R.id.constrain_layout);
        customContainer = view.findViewById(R.id.flCustomContainer);
        searchTv = view.findViewById(R.id.search_nav_top_middle);
        hotWordsFlipper = view.findViewById(R.id.vf_hot_words);
        searchBox = view.findViewById(R.id.iv_search_box);
        middleLayout = view.findViewById(R.id.lly_nav_top_middle);
        middleIndicator = view.findViewById(R.id.magic_indicator_nav_top_middle);
        indicatorLayout = view.findViewById(R.id.iv_nav_top_indicator);
        tabContentLayout = view.findViewById(R.id.ll_tab_content);
        contentIndicator = view.findViewById(R.id.magic_indicator_content);
        addChannelIv = view.findViewById(R.id.iv_add_channel);
        channelTv = view.findViewById(R.id.tv_channel_nav_top_middle);

        // The six containers share onNavClick. The listener on middleRelLayout can later be
        // replaced by loadHotWords, and applyNavList puts this default back.
        navTop1Layout.setOnClickListener(v -> onNavClick(v));
        navTop2Layout.setOnClickListener(v -> onNavClick(v));
        middleRelLayout.setOnClickListener(v -> onNavClick(v));
        rightFourLayout.setOnClickListener(v -> onNavClick(v));
        rightFiveLayout.setOnClickListener(v -> onNavClick(v));
        addChannelIv.setOnClickListener(v -> onNavClick(v));
    }

    /**
     * A click does nothing while no listener is set. Fast repeat clicks on the same view id are
     * dropped through ClickFilter.
     */
    private void onNavClick(View v) {
        if (navClickListener != null) {
            int id = v.getId();
            if (ClickFilter.isFastClick(id)) return;

            // Slots that applyNavList filled carry their NavListBean as the tag; an untagged view
            // gets an empty bean, so the listener never receives null.
            Object tag = v.getTag();
            NavListBean navListBean;
            if (tag == null) {
                navListBean = new NavListBean();
            } else {
                navListBean = (NavListBean) tag;
            }
            // The add-channel button has no nav item of its own, so its bean is marked with the
            // tool type "addChannel". If the view carries a tag, that stored bean itself is
            // changed.
            if (id == R.id.iv_add_channel) {
                navListBean.setToolType("addChannel");
            }
            navClickListener.onNavClick(v, navListBean);
        }
    }

    /**
     * Tints the image white (the ARGB int -1 is opaque white) only in festive mode and when
     * isVariant01 is false. Variants 45, 54, 77 and 58 keep their original colors.
     */
    private void setImgColorFilter(ImageView imageView) {
        if (AppThemeInstance.getInstance().isFestiveMode() && !ChannelFlags.isVariant01()) {
            if (ChannelFlags.isVariant45() || ChannelFlags.isVariant54() || ChannelFlags.isVariant77() || ChannelFlags.isVariant58()) {
                return;
            }
            imageView.setColorFilter(-1);
        }
    }

    /**
     * Clones the current constraints so every other view keeps its own, then centers the given
     * view horizontally on the parent (id 0 is ConstraintSet.PARENT_ID) at a fixed 260dp width.
     */
    private void setLayoutInCenter(int id) {
        ConstraintSet set = new ConstraintSet();
        set.clone(constrainLayout);
        set.centerHorizontally(id, 0);
        set.constrainWidth(id, DensityUtils2.dp2px(260));
        set.applyTo(constrainLayout);
    }

    /**
     * Rebuilds navLayouts from the RelativeLayout children of constrainLayout, in child order, and
     * hides each one together with its direct children. applyNavList addresses slots by index into
     * this list, so this must run first, and it treats index 2 as the slot it can center.
     */
    private void resetNavLayouts() {
        if (constrainLayout == null) {
            return; // 防止空指针异常
        }
        // Clearing first keeps a second theme pass from adding the same layouts again.
        navLayouts.clear();
        for (int i = 0; i < constrainLayout.getChildCount(); i++) {
            View view = constrainLayout.getChildAt(i);
            if (view instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) view;
                layout.setVisibility(GONE);
                for (int j = 0; j < layout.getChildCount(); j++) {
                    layout.getChildAt(j).setVisibility(GONE);
                }
                navLayouts.add(layout);
            }
        }
    }

    /**
     * Inflating with this as the parent attaches the layout directly to the bar, and the returned
     * view is the bar itself.
     */
    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_nav_top, this);
        bindViews(view);
        // Default nav height of 49dp. applyNavList lowers it to 0dp for outlink and qmp pages,
        // which leaves only the status bar strip.
        setTopHeight(49);
        final int totalReductionWidth = DensityUtils3.dp2px(24); // 预留 24dp 空间
        // Runs after every layout pass. It takes the wider of the visible left and right side
        // groups and reserves that width on both sides, so the middle area stays centered on the
        // bar.
        constrainLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int leftWidth = 0;
            int rightWidth = 0;

            // 计算左侧占用宽度
            if (navTop1Layout.getVisibility() == VISIBLE)
                leftWidth += navTop1Layout.getWidth();
            if (navTop2Layout.getVisibility() == VISIBLE)
                leftWidth += navTop2Layout.getWidth();

            // 计算右侧占用宽度
            if (rightFourLayout.getVisibility() == VISIBLE)
                rightWidth += rightFourLayout.getWidth();
            if (rightFiveLayout.getVisibility() == VISIBLE)
                rightWidth += rightFiveLayout.getWidth();
            // 计算动态宽度并下发
            int newWidth = v.getWidth() - Math.max(leftWidth, rightWidth) * 2 - totalReductionWidth;
            // Widths of zero or less, and repeats of the same value, are not reported, so the
            // listener fires only on a real change.
            if (newWidth > 0 && newWidth != middleWidth) {
                middleWidth = newWidth;
                if (middleWidthListener != null) {
                    middleWidthListener.onWidthCalculated(newWidth);
                }
            }
        });
    }

    /**
     * 停止所有 APNG 动画
     */
    public void stopApngAnimations() {
        // Stops every APNG recorded by loadNavIcon; the set is never emptied here, so
        // startApngAnimations can resume the same drawables.
        if (!apngDrawables.isEmpty()) {
            for (ApngDrawable drawable : apngDrawables) {
                drawable.stop();
            }
        }
    }

    /**
     * 启动所有 APNG 动画
     */
    public void startApngAnimations() {
        // Starts each recorded APNG, for example when the bar becomes visible again after
        // stopApngAnimations.
        if (!apngDrawables.isEmpty()) {
            for (ApngDrawable drawable : apngDrawables) {
                drawable.start();
            }
        }
    }

    public final void loadHotWords() {
        // Fetches the hot words on the io scheduler and delivers them on the main thread. The
        // stream is bound to the lifecycle of the bar's context, so results can stop arriving once
        // that lifecycle ends.
        RetrofitManager.getInstance().createService(CityApiService.class).getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The only callback with behavior; subscribe, error and complete events are
                    // ignored, so a failed request leaves the flipper and search text as they
                    // were.
                    @Override
                    public void onNext(List<String> list) {
                        // Old word views are removed first, so each response replaces the previous
                        // words instead of appending to them.
                        hotWordsFlipper.removeAllViews();
                        if (list != null && list.size() > 0) {
                            hotWordsFlipper.setVisibility(VISIBLE);
                            searchTv.setVisibility(GONE);
                            // A single word stays static; two or more rotate through the
                            // ViewFlipper.
                            if (list.size() == 1) {
                                hotWordsFlipper.stopFlipping();
                            } else {
                                hotWordsFlipper.startFlipping();
                            }
                            // Replaces the default middle click with opening search. The search
                            // uses the first footer entry and the word on display at the moment of
                            // the click, not at load time.
                            middleRelLayout.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RouteNavigator.openSearchTool((FootListBean) AppThemeInstance.getInstance().getAppTheme().getFootList().get(0),
                                            0, true, ((TextView) hotWordsFlipper.getCurrentView()).getText().toString());
                                }
                            });
                            // One single-line, end-ellipsized, 14sp hint-colored TextView per
                            // word, in list order; the click handler depends on each flipper child
                            // being a TextView.
                            for (int i = 0; i < list.size(); i++) {
                                TextView textView = new TextView(context);
                                textView.setText(list.get(i));
                                textView.setTextSize(14);
                                textView.setTextColor(ContextCompat.getColor(context, R.color.color_hint));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setSingleLine(true);
                                hotWordsFlipper.addView(textView);
                            }
                        } else {
                            hotWordsFlipper.setVisibility(GONE);
                            searchTv.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the channel tab row; the add-channel button appears only at tab position 0.
     */
    public void updateTabLayout(int position) {
        tabContentLayout.setVisibility(VISIBLE);
        addChannelIv.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        if (ChannelFlags.isVariant17()) {
            ViewGroup.LayoutParams layoutParams = addChannelIv.getLayoutParams();
            layoutParams.width = DensityUtils3.dp2px(60);
            addChannelIv.setLayoutParams(layoutParams);
        }
        if (ChannelFlags.isVariant45()) {
            ViewGroup.LayoutParams layoutParams = tabContentLayout.getLayoutParams();
            // Records the layout height the first time, before either variant changes it.
            if (tabBaseHeight == Integer.MIN_VALUE) tabBaseHeight = layoutParams.height;
            layoutParams.height = tabBaseHeight + DensityUtils3.dp2px(4);
            tabContentLayout.setLayoutParams(layoutParams);
            tabContentLayout.setPadding(DensityUtils3.dp2px(6), 0, 0, 0);
        }
        if (ChannelFlags.isVariant55()) {
            ViewGroup.LayoutParams layoutParams = tabContentLayout.getLayoutParams();
            if (tabBaseHeight == Integer.MIN_VALUE) tabBaseHeight = layoutParams.height;
            layoutParams.height = tabBaseHeight + DensityUtils3.dp2px(4);
            tabContentLayout.setLayoutParams(layoutParams);
        }
        // When isNightMode holds, the row gets the home_magic_bg background and a white
        // add-channel icon whatever the position.
        if (isNightMode()) {
            tabContentLayout.setBackgroundResource(R.drawable.home_magic_bg);
            addChannelIv.setColorFilter(-1);
        } else {
            // The theme's channel color; the values 0 and -1 are not used as a background, so the
            // row keeps its current background in those cases.
            int channelColor = AppThemeInstance.getInstance().getHomeTitleChannelColor();
            if (position == 0) {
                // On variant 77 in either festive mode, the add-channel icon is tinted white at
                // position 0 even without a channel color.
                if (ChannelFlags.isVariant77() && (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode())) {
                    addChannelIv.setColorFilter(-1);
                }
                if (channelColor != 0 && channelColor != -1) {
                    tabContentLayout.setBackgroundColor(channelColor);
                    addChannelIv.setColorFilter(-1);
                }
            } else {
                // Positions other than 0 always get the fixed dark background color resource.
                tabContentLayout.setBackgroundResource(R.color.color_bg_ff_1d1d1e);
            }
        }
    }

    /**
     * Full theme pass: slots are reset before the new listener is stored. MainImageHelper counters
     * are reset before applyNavList counts icons. The status bar background is applied only here,
     * not in refreshTheme.
     */
    public void setupTheme(AppTheme appTheme, int currentPosition, OnNavClickListener listener) {
        resetNavLayouts();
        navClickListener = listener;
        MainImageHelper.resetCounters();
        MainImageHelper.applyStatusBarBackground(customContainer, appTheme, currentPosition);
        applyNavList(appTheme, currentPosition);
        // In festive mode or when isTaskReady holds, the pull-channel text is white.
        if (AppThemeInstance.getInstance().isFestiveMode() || AppThemeInstance.getInstance().isTaskReady()) {
            channelTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same slot pass as setupTheme but without touching the status bar background or the channel
     * text color, for updates where those stay as they are.
     */
    public void refreshTheme(AppTheme appTheme, int currentPosition, OnNavClickListener listener) {
        resetNavLayouts();
        navClickListener = listener;
        MainImageHelper.resetCounters();
        applyNavList(appTheme, currentPosition);
    }

    public ConstraintLayout getConstrainLayout() {
        return constrainLayout;
    }

    public MagicIndicator getMagicIndicatorContent() {
        return contentIndicator;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return middleIndicator;
    }

    /**
     * Returns null unless applyNavList made the pull-channel text visible, that is, only for a
     * channel item of type pull.
     */
    public TextView getPullChannelTV() {
        if (channelTv != null && channelTv.getVisibility() == VISIBLE) {
            return channelTv;
        }
        return null;
    }

    public TextView getTvNavTopMiddle() {
        return middleTv;
    }

    /**
     * Receives the clicked view and its NavListBean, which is never null when called from
     * onNavClick.
     */
    public interface OnNavClickListener {
        void onNavClick(View v, NavListBean navBean);
    }

    /**
     * Lays out the bar for the footer entry at currentPosition, which must be a valid index into
     * getFootList. It relies on resetNavLayouts having hidden all slots, because it only switches
     * views on, never off.
     */
    public final void applyNavList(AppTheme appTheme, int currentPosition) {
        FootListBean footListBean = appTheme.getFootList().get(currentPosition);
        // Restores the default middle click in case an earlier loadHotWords call replaced it.
        middleRelLayout.setOnClickListener(v -> onNavClick(v));
        // Outlink pages keep only the status bar height (0dp nav) and hide the custom background.
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.outlink.name())) {
            setTopHeight(0);
            customContainer.setVisibility(GONE);
            return;
        }
        // Qmp pages also drop the nav row but keep a transparent custom container, shown only when
        // showCustomContainer allows it.
        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.qmp.name())) {
            setTopHeight(0);
            customContainer.setBackgroundResource(R.color.trans);
            if (showCustomContainer) {
                customContainer.setVisibility(VISIBLE);
            }
            return;
        }
        // Without top nav data the custom background is hidden and all slots stay as
        // resetNavLayouts left them.
        if (footListBean.getTopNav() == null) {
            customContainer.setVisibility(GONE);
            return;
        }
        List<NavListBean> navList = footListBean.getTopNav().getNavList();
        // With no nav items, only bbs and burst pages get a middle title; bbs with the channel
        // flag enabled shows the middle indicator instead. Every other page hides the custom
        // container.
        if (navList == null || navList.isEmpty()) {
            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name())) {
                if (ChannelFlags.isFlagEnabled()) {
                    middleRelLayout.setVisibility(VISIBLE);
                    indicatorLayout.setVisibility(VISIBLE);
                    middleIndicator.setVisibility(VISIBLE);
                } else {
                    constrainLayout.setVisibility(VISIBLE);
                    middleRelLayout.setVisibility(VISIBLE);
                    setTitleText(footListBean.getName());
                }
            } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.burst.name())) {
                constrainLayout.setVisibility(VISIBLE);
                middleRelLayout.setVisibility(VISIBLE);
                setTitleText("我的报料");
            } else {
                customContainer.setVisibility(GONE);
            }
        } else {
            // Serve pages hide the custom container and skip all nav items.
            if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.serve.name())) {
                customContainer.setVisibility(GONE);
            } else {
                if (showCustomContainer) {
                    customContainer.setVisibility(VISIBLE);
                }

                // setUpLogo is the image sized by fitMiddleIconWidth after the loop. index is the
                // next side slot in navLayouts. navCount counts items with a tool type other than
                // logo.
                ImageView setUpLogo = null;
                int index = 0;
                int navCount = 0;

                for (int i = 0; i < navList.size(); i++) {
                    final NavListBean navListBean = navList.get(i);
                    String tootType = navListBean.getToolType();
                    // Items without a tool type are skipped before counting, so they do not raise
                    // navCount.
                    if (TextUtils.isEmpty(tootType)) {
                        continue;
                    }
                    if (!TextUtils.equals(tootType, AppTheme.ToolType.logo.name())) {
                        navCount++;
                    }
                    // navCenter fills the middle slot. Wemedia type 1, rft type 5 and bbs with the
                    // channel flag show the middle indicator; everything else shows the item's
                    // name or icon. In every case the middle slot is centered.
                    if (TextUtils.equals(tootType, AppTheme.ToolType.navCenter.name())) {
                        middleRelLayout.setTag(navListBean);
                        if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.wemedia.name()) && footListBean.getWemediaType() == 1) {
                            middleRelLayout.setVisibility(VISIBLE);
                            indicatorLayout.setVisibility(VISIBLE);
                            middleIndicator.setVisibility(VISIBLE);
                        } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.rft.name()) && footListBean.getWemediaType() == 5) {
                            middleRelLayout.setVisibility(VISIBLE);
                            indicatorLayout.setVisibility(VISIBLE);
                            middleIndicator.setVisibility(VISIBLE);
                        } else if (TextUtils.equals(footListBean.getToolType(), AppTheme.ToolType.bbs.name()) && ChannelFlags.isFlagEnabled()) {
                            middleRelLayout.setVisibility(VISIBLE);
                            indicatorLayout.setVisibility(VISIBLE);
                            middleIndicator.setVisibility(VISIBLE);
                        } else {
                            if (TextUtils.isEmpty(navListBean.getIcon())) {
                                middleRelLayout.setVisibility(VISIBLE);
                                setTitleText(navListBean.getName());
                            } else {
                                middleRelLayout.setVisibility(VISIBLE);
                                middleIv.setVisibility(VISIBLE);
                                // Loaded as a logo, and remembered in setUpLogo so its width is
                                // fitted once the loop ends.
                                loadNavIcon(middleIv, navListBean.getIcon(), true, true);
                                setUpLogo = middleIv;
                            }
                        }
                        setLayoutInCenter(R.id.rly_nav_top_middle);
                    } else if (TextUtils.equals(tootType, AppTheme.ToolType.search.name())) {
                        // Search text defaults to white (-1); only the card background on a white
                        // theme uses the theme's search font color.
                        int searchTextColor = -1;
                        // A search item that is the only nav item takes over the middle slot as a
                        // search bar.
                        if (navList.size() == 1) {
                            middleRelLayout.setVisibility(VISIBLE);
                            middleRelLayout.setTag(navListBean);
                            middleLayout.setVisibility(VISIBLE);
                            int searchFontColor = ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                            Drawable searchBg;
                            if (AppThemeInstance.getInstance().isFestiveMode()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                            } else if (AppThemeInstance.getInstance().isWhiteTheme() && !ChannelFlags.isVariant60()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_card);
                                searchTextColor = searchFontColor;
                            } else {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
                                searchBox.setImageResource(R.mipmap.main_icon_search_white);
                            }
                            searchTv.setTextColor(searchTextColor);
                            middleLayout.setBackground(searchBg);
                            setImgColorFilter(searchBox);
                            if (!TextUtils.isEmpty(navListBean.getIcon())) {
                                loadIcon(searchBox, navListBean.getIcon());
                            }
                            // Hot words are fetched only for the variants that isSpecialStyle
                            // lists.
                            if (isSpecialStyle()) {
                                loadHotWords();
                            }
                        } else {
                            // 普通布局：作为图标按钮放入两侧布局
                            if (navListBean.getLayout() == 0) {
                                // Layout 0 puts the search item in a side slot as an icon. Index 2
                                // is skipped, so side icons fill slots 0, 1, 3, 4 and so on; an
                                // item without an icon is skipped without using a slot.
                                if (index == 2) {
                                    index = 3;
                                }
                                if (TextUtils.isEmpty(navListBean.getIcon())) {
                                    continue;
                                }
                                navLayouts.get(index).setVisibility(VISIBLE);
                                navLayouts.get(index).setTag(navListBean);
                                for (int j = 0; j < navLayouts.get(index).getChildCount(); j++) {
                                    View view = navLayouts.get(index).getChildAt(j);
                                    if (view instanceof ImageView) {
                                        view.setVisibility(VISIBLE);
                                        ImageView searchIv = (ImageView) view;
                                        // Solemn mode tints gray, festive mode then overrides it
                                        // with white, and setImgColorFilter may apply white again.
                                        if (AppThemeInstance.getInstance().isSolemnMode()) {
                                            searchIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_d8));
                                        }
                                        if (AppThemeInstance.getInstance().isFestiveMode()) {
                                            searchIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                                        }
                                        setImgColorFilter(searchIv);
                                        // Only the first ImageView child of the slot is loaded;
                                        // the break leaves any later image children hidden.
                                        loadIconCropped(searchIv, navListBean.getIcon(), true);
                                        break;
                                    }
                                }
                                index++;
                                continue;
                            }
                            // Any other layout value puts a search bar in the middle slot. Its
                            // background and text color follow the same theme rules as the
                            // single-item case, with extra styles for variants 47 and 67.
                            middleRelLayout.setVisibility(VISIBLE);
                            middleRelLayout.setTag(navListBean);
                            middleLayout.setVisibility(VISIBLE);
                            int searchFontColor = ResourceUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav().getSearchFontColor());
                            Drawable searchBg;
                            if (AppThemeInstance.getInstance().isFestiveMode()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                            } else if (AppThemeInstance.getInstance().isWhiteTheme() && !ChannelFlags.isVariant60()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_card);
                                searchTextColor = searchFontColor;
                            } else if (ChannelFlags.isVariant47()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white10);
                                searchBox.setImageResource(R.mipmap.main_icon_search_white);
                            } else if (ChannelFlags.isVariant67()) {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white50);
                                searchTextColor = ContextCompat.getColor(context, R.color.black_60);
                                searchBox.setImageResource(R.mipmap.search_input_gray);
                            } else {
                                searchBg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
                                searchBox.setImageResource(R.mipmap.main_icon_search_white);
                            }
                            middleLayout.setBackground(searchBg);
                            searchTv.setTextColor(searchTextColor);
                            setImgColorFilter(searchBox);
                            if (!TextUtils.isEmpty(navListBean.getIcon())) {
                                loadIcon(searchBox, navListBean.getIcon());
                            }
                            if (isSpecialStyle()) {
                                loadHotWords();
                            }
                        }
                    } else if (TextUtils.equals(tootType, AppTheme.ToolType.wemedia.name()) || TextUtils.equals(tootType, AppTheme.ToolType.politic.name()) || TextUtils.equals(tootType, AppTheme.ToolType.video.name())
                            || TextUtils.equals(tootType, AppTheme.ToolType.topic.name()) || TextUtils.equals(tootType, AppTheme.ToolType.scene.name())) {
                        // These content types show the middle indicator inside the middle slot;
                        // the tab contents themselves are set up by callers through
                        // getMagicIndicatorNavTopMiddle.
                        middleRelLayout.setVisibility(VISIBLE);
                        middleRelLayout.setTag(navListBean);
                        indicatorLayout.setVisibility(VISIBLE);
                        middleIndicator.setVisibility(VISIBLE);
                    } else if (TextUtils.equals(tootType, AppTheme.ToolType.channel.name())) {
                        // Channel items always show the middle slot. Pull shows the pull-channel
                        // text, level shows the indicator, and title shows a name or icon and
                        // centers the slot; other channel types show nothing inside it.
                        middleRelLayout.setVisibility(VISIBLE);
                        if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.pull.name())) {
                            channelTv.setVisibility(VISIBLE);
                            middleRelLayout.setTag(navListBean);
                        } else if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.level.name())) {
                            indicatorLayout.setVisibility(VISIBLE);
                            middleIndicator.setVisibility(VISIBLE);
                        } else if (TextUtils.equals(navListBean.getChannelType(), NavListBean.ChannelType.title.name())) {
                            if (TextUtils.isEmpty(navListBean.getIcon())) {
                                setTitleText(navListBean.getName());
                            } else {
                                middleIv.setVisibility(VISIBLE);
                                setImgColorFilter(middleIv);
                                loadIcon(middleIv, navListBean.getIcon());
                            }
                            setLayoutInCenter(R.id.rly_nav_top_middle);
                        }
                    } else if (TextUtils.equals(tootType, AppTheme.ToolType.logo.name()) || TextUtils.equals(tootType, AppTheme.ToolType.navImage.name()) || TextUtils.equals(tootType, AppTheme.ToolType.personal.name()) || TextUtils.equals(tootType, AppTheme.ToolType.epaper.name())
                            || TextUtils.equals(tootType, AppTheme.ToolType.burst.name()) || TextUtils.equals(tootType, AppTheme.ToolType.scan.name()) || TextUtils.equals(tootType, AppTheme.ToolType.outlink.name())
                            || TextUtils.equals(tootType, AppTheme.ToolType.weather.name())) {
                        // Image-type items need an icon; without one they use no slot, but
                        // non-logo items were already counted in navCount.
                        if (TextUtils.isEmpty(navListBean.getIcon())) {
                            continue;
                        }
                        // Layout 1 centers slot 2 and sets index to 2, so this item fills the
                        // centered slot and the next side item moves on to slot 3.
                        if (navListBean.getLayout() == 1) {
                            setLayoutInCenter(navLayouts.get(2).getId());
                            setUpLogo = middleIv;
                            index = 2;
                        }
                        if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                            // A logo slot is clickable only when getIsClick is nonzero; other item
                            // types keep the slot's default clickability.
                            navLayouts.get(index).setClickable(navListBean.getIsClick() != 0);
                        }
                        // On variant 47, when isStoreCheckChannel holds, an outlink slot stays
                        // hidden, but it is still tagged and its icon still loads.
                        if (ChannelFlags.isVariant47() && AppThemeInstance.getInstance().isStoreCheckChannel(context) && TextUtils.equals(tootType, AppTheme.ToolType.outlink.name())) {
                            navLayouts.get(index).setVisibility(GONE);
                        } else {
                            navLayouts.get(index).setVisibility(VISIBLE);
                        }
                        navLayouts.get(index).setTag(navListBean);
                        for (int i1 = 0; i1 < navLayouts.get(index).getChildCount(); i1++) {
                            View view = navLayouts.get(index).getChildAt(i1);
                            if (!(view instanceof ImageView)) {
                                continue;
                            }
                            view.setVisibility(VISIBLE);
                            // The personal item becomes the avatar slot: its view and icon URL are
                            // stored so loadAvatar can redraw it later, for example after login
                            // changes.
                            if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                                avatarIv = (ImageView) view;
                                personalIcon = navListBean.getIcon();
                                loadAvatar();
                                MainImageHelper.accumulateIcon(avatarIv);
                            } else if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                                setupWeather((ImageView) view, navListBean);
                            } else {
                                // Logos keep their own colors; other icons may be tinted by
                                // setImgColorFilter.
                                boolean setLogo = TextUtils.equals(tootType, AppTheme.ToolType.logo.name());
                                if (!setLogo) {
                                    setImgColorFilter((ImageView) view);
                                }
                                loadNavIcon((ImageView) view, navListBean.getIcon(), true, setLogo);
                            }
                            // Only the first ImageView child of the slot receives the icon.
                            break;
                        }
                        index++;
                        continue;
                    } else {
                        // Unknown tool types use no slot and change no view, but they were already
                        // counted in navCount.
                        continue;
                    }

                    // Reached after a middle-slot item, so any side icon after it starts at slot
                    // 3, past the centered slot.
                    index = 3;

                }
                // Tells MainImageHelper how many icons to expect; it was reset by resetCounters
                // before this pass.
                MainImageHelper.setExpectedIconCount(navCount);
                if (setUpLogo != null) {
                    MainImageHelper.fitMiddleIconWidth(setUpLogo);
                }
            }
        }
    }

    /**
     * 加载图标（普通模式）
     */
    public void loadIcon(ImageView imageView, String url) {
        // Shorthand for loadNavIcon with both the wrap and logo options off.
        loadIconCropped(imageView, url, false);
    }

    /**
     * 加载顶部图标通用方法
     *
     * @param imageView 目标图片视图
     * @param url       图标地址
     * @param isWrap    true-裁剪尺寸模式 false-普通加载模式
     */
    public final void loadIconCropped(ImageView imageView, String url, boolean isWrap) {
        // Same as loadNavIcon with the logo option off.
        loadNavIcon(imageView, url, isWrap, false);
    }

    /**
     * Uses MainImageHelper.loadThemeImage once AppThemeInstance reports isHasUpdated, and
     * MainImageHelper.loadNavIcon before that. Afterwards, a drawable already on the view that is
     * an ApngDrawable is recorded for the start and stop methods; one set later by the loader is
     * not.
     */
    public final void loadNavIcon(ImageView imageView, String url, boolean isWrap, boolean logo) {
        if (AppThemeInstance.getInstance().isHasUpdated()) {
            MainImageHelper.loadThemeImage(imageView, url, isWrap, logo);
        } else {
            MainImageHelper.loadNavIcon(imageView, url, isWrap, logo);
        }
        // 记录 APNG 动画以便统一启停
        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof ApngDrawable && !apngDrawables.contains(imageView.getDrawable())) {
            apngDrawables.add((ApngDrawable) imageView.getDrawable());
        }
    }

    public void setOnMiddleWidthCalculatedListener(OnMiddleWidthCalculatedListener listener) {
        this.middleWidthListener = listener;
        // Replays the last positive width at once, so a listener set after the first layout pass
        // still receives it.
        if (middleWidth > 0 && listener != null) {
            listener.onWidthCalculated(middleWidth);
        }
    }

    /**
     * 设置是否显示顶部定制背景
     */
    public void setShowFlCustomContainer(boolean showCustomContainer) {
        // Besides storing the flag for later applyNavList passes, it shows or hides the container
        // right away.
        this.showCustomContainer = showCustomContainer;
        customContainer.setVisibility(showCustomContainer ? VISIBLE : GONE);
    }

    /**
     * 设置顶部导航高度
     */
    public void setTopHeight(int height) {
        // Example: 49dp at density 3 is 147px; with a 72px status bar the bar becomes 219px tall.
        // Top padding equal to the status bar keeps the content below it, and the custom
        // background gets the same total height.
        int statusBarHeight = DensityUtils2.getStatusBarHeight(context);
        //设置高度
        ViewGroup.LayoutParams params = constrainLayout.getLayoutParams();
        params.height = DensityUtils2.dp2px(height) + statusBarHeight;
        constrainLayout.setLayoutParams(params);
        //设置间距
        int padding = DensityUtils2.dp2px(6);
        constrainLayout.setPadding(padding, statusBarHeight, padding, 0);
        //设置背景高度
        ViewGroup.LayoutParams params1 = customContainer.getLayoutParams();
        params1.height = params.height;
        customContainer.setLayoutParams(params1);
    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        if (avatarIv != null) {
            // Clears any pending Glide request on the avatar view, so an older load cannot land
            // after the new image.
            Glide.with(context).clear(avatarIv);
            String icon = null;
            // A logged-in user's head image URL; it stays null when no user id exists.
            if (UserInfoManager.getInstance().hasId()) {
                icon = UserInfoManager.getInstance().getUserInfo().getHeadimg();
            }
            // 头像尺寸 30dp
            int avatarSize = DensityUtils2.dp2px(30);
            // Logged in: a 30dp square with 1dp padding and a white circle outline. Color 0 is
            // fully transparent, so an earlier white tint no longer shows.
            if (UserInfoManager.getInstance().hasId()) {
                // 已登录：有边框样式
                avatarIv.setColorFilter(0);
                // 修改布局参数
                ViewGroup.LayoutParams params = avatarIv.getLayoutParams();
                params.width = avatarSize;
                params.height = avatarSize;
                avatarIv.setLayoutParams(params);
                // 设置内边距 1dp
                int padding1 = DensityUtils2.dp2px(1);
                avatarIv.setPadding(padding1, padding1, padding1, padding1);
                avatarIv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_line_white));
                // 加载头像
                ImageView temp = avatarIv;
                // The placeholder is set first, so the slot shows it while the head image loads or
                // when the URL is empty.
                temp.setImageDrawable(ContextCompat.getDrawable(temp.getContext(), R.drawable.ic_circle_replace));
                if (!TextUtils.isEmpty(icon)) {
                    ImageLoader4.loadImage(3, context, avatarIv, icon, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ImageView temp1 = avatarIv;
                    temp1.setImageDrawable(ContextCompat.getDrawable(temp1.getContext(), R.drawable.ic_circle_replace));
                }
            } else {
                // 未登录：无边框样式
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarIv.getLayoutParams();
                // Logged out: wrap-content width at 30dp height, with no outline. The cast needs
                // the avatar to sit in a RelativeLayout, as the nav slots do.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = avatarSize;
                avatarIv.setLayoutParams(params);
                avatarIv.setPadding(0, 0, 0, 0);
                avatarIv.setBackground(null);
                // Shows the personal item's own icon, white-tinted in festive mode.
                loadIcon(avatarIv, personalIcon);
                if (AppThemeInstance.getInstance().isFestiveMode()) {
                    avatarIv.setColorFilter(-1);
                }
            }
        }
    }


    /**
     * 初始化天气
     */
    public final void setupWeather(ImageView imageView, NavListBean navListBean) {
        // Keeps the view in weatherIv and tints it white for the listed variants or festive mode
        // before the icon loads.
        weatherIv = imageView;
        if (ChannelFlags.isVariant67() || ChannelFlags.isVariant76() || ChannelFlags.isVariant43() || ChannelFlags.isVariant12() || ChannelFlags.isVariant58() || AppThemeInstance.getInstance().isFestiveMode()) {
            weatherIv.setColorFilter(-1);
        }
        // Variant 84 loads the forecast icon with no nav data; every other case passes the
        // NavListBean to loadHfWeatherIcon.
        if (ChannelFlags.isVariant84()) {
            WeatherIcons.loadForecastIcon(weatherIv);
        } else {
            WeatherIcons.loadHfWeatherIcon(weatherIv, navListBean);
        }

    }


    /**
     * Shows the text in the middle slot and picks its color from the theme mode.
     */
    public final void setTitleText(String title) {
        middleTv.setVisibility(VISIBLE);
        middleTv.setText(title);
        // Festive, task-ready or non-white themes use white (-1) text, except variant 01, which
        // uses the theme color.
        if (AppThemeInstance.getInstance().isFestiveMode() || AppThemeInstance.getInstance().isTaskReady() || !AppThemeInstance.getInstance().isWhiteTheme()) {
            if (ChannelFlags.isVariant01()){
                middleTv.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            }else{
                middleTv.setTextColor(-1);
            }

        } else {
            if (ChannelFlags.isVariant78()) {
                // On a white theme, variant 78 uses opaque black (-16777216 is 0xFF000000); other
                // variants use the theme color.
                middleTv.setTextColor(-16777216);
            } else {
                middleTv.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            }
        }
    }

    /**
     * 辅助方法：判断搜索框是否加载热词
     */
    public final boolean isSpecialStyle() {
        // True only for variants 42, 38 and 34, the ones whose search bar loads hot words.
        return ChannelFlags.isVariant42() || ChannelFlags.isVariant38() || ChannelFlags.isVariant34();
    }

    /**
     * 辅助方法：判断频道栏是否使用 home_magic_bg 背景
     */
    public final boolean isNightMode() {
        // True only in festive or new-festive mode when the customized festive bar background
        // switch is off and none of variants 39, 54, 82 or 77 is active.
        return !AppFeatureSwitches.isCustomizeFestiveTitleBarBg() && !ChannelFlags.isVariant39()
                && !ChannelFlags.isVariant54() && !ChannelFlags.isVariant82()
                && !ChannelFlags.isVariant77() && (AppThemeInstance.getInstance().isFestiveMode() || AppFeatureSwitches.isNewFestive());
    }


}
