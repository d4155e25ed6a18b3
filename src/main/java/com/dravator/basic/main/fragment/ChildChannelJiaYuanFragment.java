/*
 * Adds a row of image links and an evenly spread tab strip on top of ChildChannelFragment.
 * loadData2 fetches a second channel list with its own code, keeps only entries whose alias is
 * "shenghuofuwu", and passes them to setupTopNavigation. That method turns entries with the two
 * special aliases into tappable images at the head of contentLayout and passes the rest to the
 * parent's setupTopNavigation. Each image carries its alias as a view tag, so a later update
 * reloads the existing image instead of adding a copy. The tab adapter reads the inherited
 * channels list and viewPager, and takes its colors from the app theme and its channel-nav style.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils3;
import androidx.core.graphics.drawable.DrawableCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.ChannelUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/fragment/ChildChannelJiaYuanFragment")
public class ChildChannelJiaYuanFragment extends ChildChannelFragment {

    @Override
    public void loadData2() {
        // The parent's loading runs first. The extra request below acts only when its callback
        // gets a non-empty list.
        super.loadData2();
        //加载顶部标签
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("jiayuanshenghuofuwu");
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                List<ChannelBean> channelBeanList = result.getList();
                if (channelBeanList == null || channelBeanList.isEmpty()) {
                    return;
                }
                List<ChannelBean> filterResult = new ArrayList<>();
                // Keeps every entry whose alias is exactly "shenghuofuwu". If none match, nothing
                // is set up and the row stays as it was.
                for (ChannelBean item : channelBeanList) {
                    if ("shenghuofuwu".equals(item.getAlias())) {
                        filterResult.add(item);
                    }
                }
                if (filterResult.isEmpty()) {
                    return;
                }
                setupTopNavigation(filterResult);
            }
        });
    }

    @Override
    public CommonNavigatorAdapter createNavAdapter() {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count is read from the inherited channels list each time the navigator
                // asks.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 64dp line in exact mode, so its width does not follow the width of the
                // title text.
                indicator.setLineWidth(DensityUtils3.dpToPx(64));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Black when isTaskReady() is true, otherwise the theme color. The same flag picks
                // the tab background in onEnter.
                if (AppThemeInstance.getInstance().isTaskReady()) {
                    indicator.setColors(getResources().getColor(R.color.black));
                } else {
                    indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                }

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                {

                    // The style config is read once per title view and captured by onLeave and by
                    // the normal color below.
                    final ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();

                    ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                        @Override
                        public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            super.onEnter(index, totalCount, leavePercent, leftToRight);
                            Drawable bg = null;
                            if (AppThemeInstance.getInstance().isTaskReady()) {
                                bg = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                            } else {
                                bg = ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);
                                if (bg != null) {
                                    DrawableCompat.setTint(bg, AppThemeInstance.getInstance().isTaskReady() ? ContextCompat.getColor(getContext(), R.color.color_34) : AppThemeInstance.getInstance().getThemeColorResource());
                                }
                            }
                            setBackground(bg);
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            super.onLeave(index, totalCount, leavePercent, leftToRight);
                            Drawable bg = null;
                            bg = ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);


                            String subChannelDefaultBgColor = channelNav.getSubChannelDefaultBgColor();
                            if (!TextUtils.isEmpty(subChannelDefaultBgColor)) {
                                if (bg != null) {
                                    DrawableCompat.setTint(bg, ResourceUtils.parseColor(subChannelDefaultBgColor));
                                }
                            }
                            setBackground(bg);
                        }
                    };
                    // Text is 20dp when the "KEY_AGING_VERSION" preference is true and 16dp by
                    // default, always in bold.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SpUtils.getBoolean(context, "KEY_AGING_VERSION", false) ? 20 : 16);
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    int normalTextColor = ContextCompat.getColor(context, R.color.black);
                    // The normal color is parsed from the style's default color string when it is
                    // non-empty, and is black otherwise. The selected color is always the theme
                    // color.
                    simplePagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ? ResourceUtils.parseColor(channelNav.getSubChannelDefaultColor()) : normalTextColor);
                    simplePagerTitleView.setPadding(0, 0, 0, DensityUtils3.dpToPx(10));
                    simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                    ChannelBean channelBean = channels.get(index);
                    // Virtual channels show their virtual name instead of their name.
                    simplePagerTitleView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectItem(index, v);
                        }
                    });
                    return simplePagerTitleView;
                }


            }

            private void selectItem(int index, View v) {
                // Jumps without a scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    @Override
    public void setupNavigator() {
        super.setupNavigator();
        // Adjust mode spreads the tabs across the navigator's width. This needs navigator to be
        // non-null once super.setupNavigator() returns.
        navigator.setAdjustMode(true);
    }

    @Override
    public void setupTopNavigation(List<ChannelBean> channelBeanList) {
        // Each matching entry refreshes or adds its image as soon as it is found. For each alias,
        // the last matching entry is the one removed afterwards.
        ChannelBean shenghuofuwu = null;
        ChannelBean wodeshequ = null;
        for (ChannelBean item : channelBeanList) {
            if ("shenghuofuwu".equals(item.getAlias())) {
                shenghuofuwu = item;
                updateChannelIcon(shenghuofuwu);
            } else if ("wodeshequ".equals(item.getAlias())) {
                wodeshequ = item;
                updateChannelIcon(wodeshequ);
            }
        }
        // Removes the special entries so the parent builds tabs only from the rest. When an alias
        // was not found its variable is null, and remove(null) drops nothing from a list with no
        // null elements. With the list from loadData2 holding one "shenghuofuwu" entry, the parent
        // gets an empty list.
        channelBeanList.remove(wodeshequ);
        channelBeanList.remove(shenghuofuwu);
        super.setupTopNavigation(channelBeanList);
    }

    public final void addChannelIcon(final ChannelBean channelBean, int index) {
        // Full width, wrap-content height, 16dp padding at the sides and 8dp at top and bottom.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(context);
        int padding = DensityUtils3.dpToPx(16);
        imageView.setPadding(padding, DensityUtils3.dpToPx(8), padding, DensityUtils3.dpToPx(8));
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChannel(channelBean, v);
            }
        });
        // The alias tag is how updateChannelIcon recognises this image later.
        imageView.setTag(channelBean.getAlias());
        contentLayout.addView(imageView, index);
        // Glide loads the thumb into the image asynchronously.
        Glide.with(context).load(channelBean.getThumb()).into(imageView);
    }

    public final void updateChannelIcon(ChannelBean channelBean) {
        // Entries without a thumb get no image.
        if (TextUtils.isEmpty(channelBean.getThumb())) {
            return;
        }
        // Only the first child of contentLayout is checked. An image with the same alias tag has
        // its picture reloaded. An image with another tag gets the new one inserted at 0 for
        // "wodeshequ" and at 1 otherwise, so "wodeshequ" comes first. Any other first child means
        // the new image goes at 0.
        View v = contentLayout.getChildAt(0);
        if (v instanceof ImageView) {
            String alias = channelBean.getAlias();
            if (TextUtils.equals(alias, v.getTag().toString())) {
                Glide.with(context).load(channelBean.getThumb()).into((ImageView) v);
            } else {
                addChannelIcon(channelBean, TextUtils.equals(alias, "wodeshequ") ? 0 : 1);
            }
        } else {
            addChannelIcon(channelBean, 0);
        }

    }

    public final void openChannel(ChannelBean channelBean, View view) {
        // Tapping an image opens its channel through RouteNavigator; the view argument is not
        // used.
        RouteNavigator.openChannel(context, channelBean);
    }

}
