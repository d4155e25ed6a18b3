/*
 * Abstract main page that adds a two-level pull-down to MainFragment: a short pull refreshes the
 * current news list, and a longer pull opens a second floor holding a fragment that the subclass
 * supplies. initRefreshLayout, run from onLazyLoadResume, configures the header, adds that content
 * fragment, and follows refresh states to switch the hint views, title bar, status bar and the
 * SplashMainActivity indicator. A title-bar height observer sets how far the top background is
 * shifted up. EventBus events close the second floor or start and stop a refresh, and
 * pull-to-refresh is enabled only on the channel whose index is 0.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.BaseNewsListFragment;
import cn.eltetor.DensityUtils3;
import cn.eltetor.Logger2;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import cn.eltetor.StatusBarHelper2;
import com.blankj.utilcode.util.BarUtils;
import cn.eltetor.StatusBarHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ViewOffsetHelper;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.SplashMainActivity;

import org.greenrobot.eventbus.ThreadMode;

public abstract class SecondFloorFragment extends MainFragment {
    public SmartRefreshLayout refreshLayout;
    public TwoLevelHeader twoLevelHeader;

    public View secondFloorContent;

    public View topBg;
    public View refreshContainer;
    public View twoLevelContainer;
    public TextView refreshLabel;
    public ImageView refreshIcon;
    public ImageView dropTwoLevelIcon;
    public ImageView logoImage;
    public ImageView secondBgImage;
    public ImageView secondBottomBgImage;
    /**
     * Taken from refreshIcon, whose drawable must be an AnimationDrawable or the cast fails. It
     * plays while the pull-to-refresh hint is shown.
     */
    public AnimationDrawable refreshAnimation;


    /**
     * Returning 0 leaves the matching background image unchanged in onLazyLoadResume.
     */
    public abstract int getTopBgResId();

    public abstract int getBottomBgResId();

    /**
     * Height reported by the title-bar observer. When it reports 0, the fallback is 89dp plus the
     * status bar height.
     */
    public int headerHeight;
    /**
     * Negative vertical offset applied to topBg so that only the bottom headerHeight of its 400dp
     * height stays in view.
     */
    public int targetOffset;

    /**
     * These four accessors all return the same activity field.
     */
    public static Activity getRefreshActivity(SecondFloorFragment fragment) {
        return fragment.activity;
    }

    public static Activity getTwoLevelActivity(SecondFloorFragment fragment) {
        return fragment.activity;
    }

    public static Activity getBottomActivity(SecondFloorFragment fragment) {
        return fragment.activity;
    }

    public static Activity getFinishActivity(SecondFloorFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_second_floor;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        twoLevelHeader = view.findViewById(R.id.srl_header);
        secondFloorContent = view.findViewById(R.id.second_floor_content);
        topBg = view.findViewById(R.id.rl_top_bg);
        refreshContainer = view.findViewById(R.id.ll_refresh);
        twoLevelContainer = view.findViewById(R.id.ll_two_level);
        refreshLabel = view.findViewById(R.id.tv_refresh_label);
        refreshIcon = view.findViewById(R.id.iv_refresh);
        dropTwoLevelIcon = view.findViewById(R.id.iv_drop_two_level);
        logoImage = view.findViewById(R.id.iv_logo);
        secondBgImage = view.findViewById(R.id.iv_second_bg);
        secondBottomBgImage = view.findViewById(R.id.iv_second_bottom_bg);
    }

    /**
     * 获取顶部区域颜色
     */
    public int getTopBarColor() {
        return ContextCompat.getColor(context, R.color.color_24);
    }

    /**
     * 初始化刷新布局
     */
    public void initRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        // Load-more is off; the drag rate of 0.8 makes the header move a little less than the
        // finger.
        refreshLayout.setDragRate(0.8f);
        refreshAnimation = (AnimationDrawable) refreshIcon.getDrawable();
        // Runs whenever the title bar changes height. On the first page it re-enables refresh and
        // shows topBg. For example, at density 3 with headerHeight 300px, the offset is -(1200 -
        // 300) = -900px.
        ViewOffsetHelper.observeHeaderHeight(titleBar, (oldHeight, newHeight) -> {
            headerHeight = newHeight;
            if (currentPosition == 0) {
                setRefreshMargin(true);
            }
            if (headerHeight == 0) {
                headerHeight = DensityUtils3.dp2px(89.0F) + StatusBarHelper.getStatusBarHeight(context);
            }
            targetOffset = -(DensityUtils3.dp2px(400.0F) - headerHeight);
            ViewOffsetHelper.setViewOffset(topBg, 0, targetOffset, 0, 0);
        });

        twoLevelHeader.setEnableTwoLevel(true);
        twoLevelHeader.setBackgroundColor(
                getTopBarColor()
        );
        // An existing child fragment is reused, for example after recreation. Otherwise the
        // subclass creates one; if it returns null, nothing is added.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_floor_content);
        if (fragment == null) {
            fragment = createContentFragment();
        }
        if (fragment != null && !fragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.second_floor_content, fragment).commit();
        }
        dropTwoLevelIcon.setImageResource(R.drawable.ic_dg_arrow_down);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // The three pull states show the refresh hint, start the animation if it is not
                // running, and set the label for that stage.
                if (newState == RefreshState.PullDownToRefresh) {
                    refreshContainer.setVisibility(View.VISIBLE);
                    twoLevelContainer.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("下拉刷新");
                } else if (newState == RefreshState.ReleaseToRefresh) {
                    refreshContainer.setVisibility(View.VISIBLE);
                    twoLevelContainer.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("松开立即刷新");
                } else if (newState == RefreshState.RefreshReleased) {
                    refreshContainer.setVisibility(View.VISIBLE);
                    twoLevelContainer.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("正在刷新");
                } else if (newState == RefreshState.RefreshFinish) {
                    if (refreshAnimation.isRunning()) {
                        refreshAnimation.stop();
                    }
                } else if (newState == RefreshState.ReleaseToTwoLevel) {
                    // Past the two-level threshold, the refresh hint is swapped for the
                    // second-floor hint.
                    twoLevelContainer.setVisibility(View.VISIBLE);
                    refreshContainer.setVisibility(View.GONE);
                } else if (newState == RefreshState.TwoLevelReleased) {
                    // Once released into the second floor, the main indicator and status bar are
                    // hidden and the content is made fully opaque; finishTwoLevel fades it back to
                    // 0.
                    if (getActivity() instanceof SplashMainActivity) {
                        ((SplashMainActivity) getRefreshActivity(SecondFloorFragment.this))
                                .setMagicIndicatorMainVisibility(View.GONE);

                    }
                    secondFloorContent.setAlpha(1);
                    BarUtils.setStatusBarVisibility(getTwoLevelActivity(SecondFloorFragment.this), false);
                } else if (newState == RefreshState.TwoLevel) {
                    twoLevelContainer.setVisibility(View.GONE);
                    refreshContainer.setVisibility(View.GONE);
                    titleBar.setVisibility(View.INVISIBLE);
                } else if (newState == RefreshState.TwoLevelFinish) {
                    // Closing the second floor restores the top background offset, the indicator,
                    // the title bar and the status bar.
                    ViewOffsetHelper.setViewOffset(topBg, 0, targetOffset, 0, 0);
                    if (getActivity() instanceof SplashMainActivity) {
                        ((SplashMainActivity) getBottomActivity(SecondFloorFragment.this)).setMagicIndicatorMainVisibility(View.VISIBLE);
                    }
                    titleBar.setVisibility(View.VISIBLE);
                    BarUtils.setStatusBarVisibility(getFinishActivity(SecondFloorFragment.this), true);
                }

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int nowSecondFloorContentHeight, int extendHeight) {
                Logger2.log("percent=====" + percent);
                // Example: percent 0.5 gives alpha 0.5. Percent of 1 or more gives 0, which hides
                // the title bar, and percent below 0.03 forces it fully opaque. topBg fades in as
                // the title fades out.
                float alpha = 1.0f - Math.min(percent, 1f);

                Logger2.log("alpha======" + alpha);
                titleBar.setAlpha(Math.max(alpha, alpha - 0.3f));
                topBg.setAlpha(percent);
                if (alpha == 0.0f) {
                    titleBar.setVisibility(View.INVISIBLE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
                if (percent < 0.03) {
                    titleBar.setAlpha(1.0f);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The bounds check keeps fragments.get in range. Refresh reaches only pages that
                // are BaseNewsListFragment.
                if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < fragments.size()) {
                    Fragment fragment = fragments.get(viewPager.getCurrentItem());
                    if (fragment instanceof BaseNewsListFragment) {
                        ((BaseNewsListFragment) fragment).refresh();
                    }
                }
            }
        });

        twoLevelHeader.setOnTwoLevelListener(this::onTwoLevelStart);
    }

    /**
     * 进入二楼时重置顶部背景偏移并隐藏主页指示器
     */
    public final boolean onTwoLevelStart(RefreshLayout refreshLayout) {
        // Returning true lets the header go on into the two-level state.
        ViewOffsetHelper.setViewOffset(topBg, 0, 0, 0, 0);
        if (getActivity() instanceof SplashMainActivity) {
            ((SplashMainActivity) activity).setMagicIndicatorMainVisibility(View.GONE);
        }
        return true;
    }

    public abstract Fragment createContentFragment();

    public void finishTwoLevel() {
        // Acts only while fully in the second floor: it fades the content out over 500 ms while
        // the header closes.
        if (refreshLayout.getState() == RefreshState.TwoLevel) {
            secondFloorContent.animate().alpha(0).setDuration(500);
            twoLevelHeader.finishTwoLevel();
        }
    }

    @Override
    public void onPageSelectedInternal(int i) {
        super.onPageSelectedInternal(i);
        // Uses the channel's own index, not the page position i, to decide whether refresh is
        // allowed.
        if (channels.get(i).getIndex() == 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
    }

    public RefreshState getRefreshLayoutState() {
        // Null until the views are bound.
        if (refreshLayout != null) {
            return refreshLayout.getState();
        }
        return null;
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on every lazy resume, so initRefreshLayout is applied again each time; an already
        // added content fragment is not added twice.
        logoImage.setVisibility(View.GONE);
        if (getTopBgResId() != 0) {
            secondBgImage.setImageResource(getTopBgResId());
        }

        if (getBottomBgResId() != 0) {
            secondBottomBgImage.setImageResource(getBottomBgResId());
        }
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelHideUpdate(BackHomeEvent event) {
        finishTwoLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelRefreshUpdate(TwoLevelRefreshEvent event) {
        // statusOpenRefresh starts a refresh; any other status finishes the refresh with no delay.
        if (TwoLevelRefreshEvent.statusOpenRefresh == event.status) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh(0);
        }
    }

    public void setRefreshMargin(boolean show) {
        // Does nothing before the views are bound. It switches refresh and topBg visibility
        // together.
        if (refreshLayout == null) return;
        refreshLayout.setEnableRefresh(show);
        topBg.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
