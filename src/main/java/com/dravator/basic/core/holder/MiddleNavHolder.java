/*
 * Shows navigation channels as a paged grid. bindData applies the card look, cuts the channels
 * into pages with getChannelList, and shows them through a ChannelPagerAdapter on a ViewPager2.
 * The page size is the channel column count times a line count, and getChannelList raises that
 * line count to three for some aliases of the channel held by the owning adapter. Variant flags
 * change the pager and root padding. A dot indicator is bound to the pager when there is more than
 * one page and is hidden otherwise.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChannelPagerAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, loaded on first use by setCardList; zero means not loaded yet.
     */
    private int horizontalMargin;

    public MiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        setCardList(helper);
        List<ChannelBean> item = (List<ChannelBean>) data.getItemData();
        ViewPager2 viewpager = helper.findViewById(R.id.viewPager2_channel);
        viewpager.setOffscreenPageLimit(5);
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its nested scrolling
        // keeps it from driving an enclosing scrolling parent.
        viewpager.getChildAt(0).setNestedScrollingEnabled(false);
        MagicIndicator indicator = helper.findViewById(R.id.indicator);
        List<List<ChannelBean>> list = getChannelList(item);
        viewpager.setAdapter(new ChannelPagerAdapter(list));
        // The padding checks run in order, so when variants 57 and 17 are both on, the variant 17
        // padding wins, with its raw 10 px at the bottom.
        if (ChannelFlags.isVariant57()){
            viewpager.setPadding(0, (int) DensityUtils.dpToPx(helper.getContext(), 5),0,0);
        }
        if (ChannelFlags.isVariant17()) {
            viewpager.setPadding(0, (int) DensityUtils.dpToPx(helper.getContext(), 5),0,10);
        }
        // Variant 39 clears all padding on the root row, when the layout has one.
        if (ChannelFlags.isVariant39()) {
            View viewById = helper.getViewOrNull(R.id.rl_item_root);
            if (viewById != null) {
                viewById.setPadding(0,0,0,0);
            }
        }
        viewpager.setVisibility(View.VISIBLE);
        if (list.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(helper.getContext());
            navigator.setCircleCount(list.size());
            navigator.setRadius((int) DensityUtils.dpToPx(helper.getContext(), 2));
            navigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            MagicIndicatorBinder.bind(indicator, viewpager);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    private List<List<ChannelBean>> getChannelList(List<ChannelBean> item) {
        // The line count starts from AppFeatureSwitches. The alias check replaces it only when the
        // adapter holds a channel bean whose non-empty alias equals "rwyw2023" or starts with
        // "yw_zdh".
        int lineNum = AppFeatureSwitches.getFetchCenterNavLineNum();
        if (getAdapter().getChannelBean() != null) {
            String alias = getAdapter().getChannelBean().getAlias();
            if (!TextUtils.isEmpty(alias) && (TextUtils.equals(alias, "rwyw2023") || alias.startsWith("yw_zdh"))) {
                lineNum = 3;
            }
        }
        List<List<ChannelBean>> list = new ArrayList<>();
        List<ChannelBean> channelList = new ArrayList<>();
        // For example, with 5 columns and the alias override the page size is 15, so 32 channels
        // give pages of 15, 15 and 2, and three dots.
        for (int i = 0; i < item.size(); i++) {
            if (i % (AppFeatureSwitches.getChannelColumnNum() * lineNum) == 0) {
                channelList = new ArrayList<>();
                list.add(channelList);
            }
            channelList.add(item.get(i));
        }
        return list;
    }

    /**
     * For list style 2 only, the root row gets the card background and the cached side margin on
     * both sides.
     */
    private void setCardList(XYBaseViewHolder helper) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle()== 2) {
            View viewById = helper.getViewOrNull(R.id.rl_item_root);
            if (viewById == null){
                return;
            }
            viewById.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewById.getLayoutParams();
            if (horizontalMargin == 0){
                horizontalMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            lp.leftMargin = lp.rightMargin = horizontalMargin;
            viewById.setLayoutParams(lp);
        }
    }
}
