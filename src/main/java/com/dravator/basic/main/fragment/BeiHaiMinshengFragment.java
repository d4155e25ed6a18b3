/*
 * Shows a horizontally paged set of channel fragments under a pill-style tab strip.
 * requestChannelData builds the request params and calls loadChannels, whose callback passes the
 * result to handleChannelResult. A missing or empty list shows the no-data state; otherwise
 * setChannels rebuilds the channel, title, fragment and tab item lists together and calls
 * setupTabs, which makes a fresh adapter and navigator. A tab position read from the arguments in
 * initBundle waits in pendingPosition until selectPage can apply it. The views bound in initWidget
 * must exist before a load starts, since requestChannelData and the load callbacks use them.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelFragmentFactory;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ChannelPagerAdapter;
import cn.eltetor.ChannelTabItem;
import cn.eltetor.ChannelUtil;
import cn.eltetor.DimensionUtils;
import cn.eltetor.MagicIndicatorBinder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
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

@Route(path = "/main/BeiHaiMinshengFragment")
public class BeiHaiMinshengFragment extends BaseFragment {

    public HuiZhouHomeViewPager viewPager;
    public EmptyLayout emptyLayout;
    public MagicIndicator magicIndicator;
    /**
     * Tab labels. Entry i matches channels, fragments and pageItems at i, and the list's size is
     * the navigator's tab count.
     */
    public ArrayList<String> titles = new ArrayList();

    public ChannelPagerAdapter viewPagerAdapter;
    public CommonNavigator navigator;
    public ChannelListResult channelResult;

    public List<ChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public List<ChannelTabItem> pageItems = new ArrayList<>();

    public int selectedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beihai_minsheng;
    }

    public Fragment createFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createChannelFragment(hostContext, channelBean);
    }

    /**
     * -1 means nothing is pending. It is set from the "second_navigation" argument and cleared
     * only by selectPage, once the position fits the adapter.
     */
    public int pendingPosition = -1;

    /**
     * Clears all four lists and refills them in one pass so they keep the same length and order.
     * Each tab item gets no icon, only a name and id. Every call creates new child fragments for
     * every channel.
     */
    public void setChannels(List<ChannelBean> channels) {
        this.channels.clear();
        this.titles.clear();
        this.fragments.clear();
        this.pageItems.clear();
        for (ChannelBean channel : channels) {
            this.channels.add(channel);
            this.titles.add(channel.getName());
            this.fragments.add(createFragment(channel));
            this.pageItems.add(new ChannelTabItem(null, channel.getName(), channel.getId()));
        }
        setupTabs();
        // Only a pending position above 0 is applied; 0 or -1 leaves the pager where the new
        // adapter put it. With pending 2 and three channels, page 2 is shown without animation and
        // the pending value is cleared.
        if (pendingPosition > 0) {
            selectPage(pendingPosition);
        }
    }

    public final void loadChannels(ChannelListParams params) {
        ChannelUtil.loadChannelList(hostContext, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                handleChannelResult(result);
            }
        });
    }

    public void handleChannelResult(ChannelListResult result) {
        // Hides any loading state first, so each branch below sets a single new state.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // A null result, a null list and an empty list all count as no data. The pager is hidden
        // and setChannels is not reached, so earlier tabs and channelResult are kept.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        channelResult = result;
        setChannels(result.getList());
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Gives -1 when the argument is absent, which setChannels treats as nothing pending.
        pendingPosition = bundle.getInt("second_navigation", -1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestChannelData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewPager = rootView.findViewById(R.id.view_pager);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        FrameLayout fl_tab_container = rootView.findViewById(R.id.fl_tab_container);
        // Moves the tab container below the status bar by the bar's height. The cast requires the
        // container's parent to be a FrameLayout.
        FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) fl_tab_container.getLayoutParams();
        mlp.topMargin = StatusBarHelper.getStatusBarHeight(hostContext);
        fl_tab_container.setLayoutParams(mlp);
    }

    public void requestChannelData() {
        // The loading state stays until handleChannelResult replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
        ChannelListParams channelListParams = new ChannelListParams();
        // The code is chosen by build variant; when neither flag is set, no code is put on the
        // params.
        if (ChannelFlags.isVariant55()) {
            channelListParams.setCode("bhminsheng");
        } else if (ChannelFlags.isVariant58()) {
            channelListParams.setCode("qhdqinjian");
        }
        // Cache on and local sort off; the returned order is used unchanged for both tabs and
        // pages.
        channelListParams.setUseCache(true);
        channelListParams.setUseLocalSort(false);
        loadChannels(channelListParams);
    }

    private void setupTabs() {
        // A new adapter is made on every call, bound to the child fragment manager and given the
        // shared fragments and pageItems lists.
        viewPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());

        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        // 再设置数据
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setTabItems(pageItems);
        viewPager.setAdapter(viewPagerAdapter);
        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);

        // Setup MagicIndicator & Navigator
        navigator = new CommonNavigator(hostContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows titles, which setChannels keeps the same length as fragments,
                // so tabs and pages line up.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Pill sized to the tab: 34dp minus 1dp top and bottom gives a 32dp line with a
                // 16dp corner radius, inset 1dp on each axis. At density 3 that is 102 - 6 = 96px
                // high with a 48px radius.
                float textH = DimensionUtils.dpToPx(context, 34);
                float margin = DimensionUtils.dpToPx(context, 1);
                textH -= margin * 2;
                indicator.setLineHeight(textH);
                indicator.setRoundRadius(textH / 2);
                indicator.setYOffset(margin);
                indicator.setXOffset(margin);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                int normalColorInt = Color.parseColor("#333333");
                // Unselected text is white for variant 58 and dark grey otherwise. The theme clip
                // color fills the text as a tab becomes selected.
                int normalColor = ChannelFlags.isVariant58() ? Color.WHITE : normalColorInt;
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(normalColor);
                clipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getThemeColorResource());
                // 17dp of padding on each side sets the tab width around its text.
                int padding = DimensionUtils.dpToPx(context, 17);
                clipPagerTitleView.setPadding(padding, 0, padding, 0);//左右padding
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectItem(index, v);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }

            private void selectItem(int index, View v) {
                // Tapping a tab moves the pager with the default smooth scroll.
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(navigator);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    /**
     * Applies the position only when it is a valid page of the current adapter; a null adapter
     * counts as zero pages. An out-of-range value, such as 5 with three pages, changes nothing and
     * leaves pendingPosition set.
     */
    public void selectPage(int position) {
        if (viewPager == null) {
            return;
        }

        int count = viewPager.getAdapter() == null
                ? 0
                : viewPager.getAdapter().getCount();
        if (position >= 0 && position < count) {
            viewPager.setCurrentItem(position, false);
            pendingPosition = -1;
        }
    }

    public int tabIndex = 0;

    /**
     * Negative positions are ignored. Before any fragments exist, the position is written directly
     * into the ViewPager's private mCurItem field. Otherwise the pager jumps to it without
     * animation.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) return;
        if (fragments.size() == 0) {
            setCurrentItemByReflection(position);
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    private void setCurrentItemByReflection(int position) {
        try {
            // Finds the androidx ViewPager field by name. Any exception is printed and swallowed,
            // and the pager is left as it was.
            Field mCurItemFiled = ViewPager.class.getDeclaredField("mCurItem");
            mCurItemFiled.setAccessible(true);
            mCurItemFiled.setInt(this.viewPager, position);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
