/*
 * Main-tab variant with a top background image, a second title bar carrying the channel tabs, and
 * a four-column grid of shortcut channels. bindViews loads the background from a remote URL with
 * an asset fallback and tracks how far the app bar has collapsed. bindTitleBar trims the top nav
 * to two entries and themes both title bars. loadData2 moves the tabs to titleBar2 and fills the
 * grid from a cached channel list. Page selection shows the grid over a transparent pager only on
 * the channel with index 0, and grid taps open channels through RouteNavigator.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelGridAdapter;
import cn.eltetor.ChannelUtil;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/main/MainDeQingFragment")
public class MainDeQingFragment extends MainFragment {
    public View topView;
    public CustomTitleBar titleBar2;
    public RecyclerView channelRecycler;
    public AppBarLayout appBarLayout;
    /**
     * Collapse fraction, 0 when expanded and 1 when fully collapsed, updated by the offset
     * listener.
     */
    public float scrollRatio;
    public boolean isCollapsedState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_deqing;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        emptyLayout.setBackgroundColor(Color.WHITE);

        ImageView topBgView = view.findViewById(R.id.iv_huizhou_bg_home_top);
        // One festive test picks both the remote URL and the fallback asset, so they match.
        boolean useFestiveTopBg = AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode();
        String imageUrl = useFestiveTopBg
                ? AppFeatureSwitches.getNewFestiveTopBg()
                : AppFeatureSwitches.getMainPageTopBg();
        String assetName = useFestiveTopBg ? "icon_qhd_festive_bg_home_top.png" : "icon_qhd_bg_home_top.png";
        // An empty URL loads the bundled asset straight away without Glide.
        if (TextUtils.isEmpty(imageUrl)) {
            AssetImageLoader.loadAsset(topBgView, assetName);
        } else {
            String finalAssetName = assetName;
            Glide.with(requireContext())
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            AssetImageLoader.loadAsset(topBgView, finalAssetName);
                            // Returning true after loading the asset keeps Glide from applying its
                            // own failure handling to the view.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // false lets Glide set the loaded drawable on the view as usual.
                            return false;
                        }
                    })
                    .into(topBgView);
        }

        titleBar2 = view.findViewById(R.id.custom_title_bar_for_channel);
        channelRecycler = view.findViewById(R.id.rv_channel);
        appBarLayout = view.findViewById(R.id.app_bar);
        // Read once while binding and used by every later offset callback.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // verticalOffset is 0 when expanded and negative while collapsing; a range of 300 and
            // offset -150 give 0.5.
            scrollRatio = (float) -verticalOffset / totalScrollRange;
            if (scrollRatio == 0) {
                Log.d("AppBar", "完全展开");
            } else if (scrollRatio == 1) {
                Log.d("AppBar", "完全折叠");
            } else {
                Log.d("AppBar", "折叠中 ratio=" + scrollRatio);
            }
        });
    }

    @Override
    public void bindTitleBar() {
        List<NavListBean> navListBeans = footBean.getTopNav().getNavList();
        if (navListBeans != null) {
            // Keeps the first two entries and writes the shorter list back to footBean before the
            // loop below walks it.
            if (navListBeans.size() > 2) {
                footBean.getTopNav().setNavList(navListBeans.subList(0, 2));
                navListBeans = footBean.getTopNav().getNavList();
            }
            for (NavListBean n : navListBeans) {
                // Each logo tool becomes a search tool with its icon cleared.
                if (TextUtils.equals(n.getToolType(), AppTheme.ToolType.logo.name())) {
                    n.setIcon("");
                    n.setToolType(AppTheme.ToolType.search.name());
                }
            }
        }
        titleBar.setupTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar2.setupTheme(appTheme, footIndex, this::onToolItemClick);
        // Outside both festive modes the tab strip gets the dq_shape_channel_list_bg background.
        if (!AppFeatureSwitches.isNewFestive() && !AppThemeInstance.getInstance().isFestiveMode())
            titleBar2.tabContentLayout.setBackground(ContextCompat.getDrawable(context,
                R.drawable.dq_shape_channel_list_bg));
    }

    @Override
    public void loadData2() {
        super.loadData2();
        // Runs after super.loadData2, so these visibility changes win over the parent's; channel
        // tabs show only in titleBar2.
        titleBar.tabContentLayout.setVisibility(View.GONE);
        titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        titleBar2.setTopHeight(0);
        titleBar2.setShowFlCustomContainer(false);
        titleBar2.tabContentLayout.setVisibility(View.VISIBLE);
        channelRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        ChannelGridAdapter adapter1 = new ChannelGridAdapter();
        channelRecycler.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this::onChannelClicked);
        // Guarded so repeated loadData2 calls do not stack spacing decorations, though a new
        // adapter is set each call.
        if (channelRecycler.getItemDecorationCount() == 0)
            channelRecycler.addItemDecoration(new SpaceItemDecoration(8));

        ChannelListParams params = new ChannelListParams();
        // Fetches the list for code sy_gongneng, allowing a cached result.
        params.setCode("sy_gongneng");
        params.setUseCache(true);
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                List<ChannelBean> data = channelListResult.getList();
                // A null or empty list hides the grid; six channels show the first four, three
                // show all three.
                if (data == null || data.isEmpty()) {
                    channelRecycler.setVisibility(View.GONE);
                } else {
                    channelRecycler.setVisibility(View.VISIBLE);
                    // 最多显示 4 个频道
                    adapter1.setList(data.subList(0, Math.min(4, data.size())));
                }
            }
        });
    }

    public final void onChannelClicked(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is cast to ChannelBean and handed to RouteNavigator.
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        RouteNavigator.openChannel(context, channelBean);
    }

    @Override
    public void onPageSelectedInternal(int position) {
        super.onPageSelectedInternal(position);
        // Only a selected channel with index 0 shows the grid over a transparent pager; any other
        // channel, or an empty list, gets a white pager and no grid.
        if (!channels.isEmpty() && channels.get(position).getIndex() == 0) {
            channelRecycler.setVisibility(View.VISIBLE);
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            channelRecycler.setVisibility(View.GONE);
            viewPager.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public MagicIndicator getContentIndicator() {
        // Hands the parent titleBar2's indicator, so page tabs bind to the second title bar.
        return titleBar2.getMagicIndicatorContent();
    }
}
