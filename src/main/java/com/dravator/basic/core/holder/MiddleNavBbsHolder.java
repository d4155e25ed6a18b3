/*
 * Shows community channels as a paged grid. bindData first applies the card look through
 * setCardList, then getChannelList cuts the bound channel list into pages of the column count
 * times the line count from AppFeatureSwitches. Those pages go to a CommunityChannelPagerAdapter
 * on the ViewPager2. A dot indicator is set up and bound to the pager only when there is more than
 * one page, and a null or empty list returns before any adapter is set.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.CommunityChannelPagerAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavBbsHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,XYBaseViewHolder, ChannelHeaderData>  {

    /**
     * Card side margin in pixels, read from resources on first need and kept for later binds of
     * this holder; zero means it has not been loaded yet.
     */
    private int horizontalMargin;
    public MiddleNavBbsHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        setCardList(helper);
        List<CommunityChannelBean> item = (List<CommunityChannelBean>) data.getItemData();
        ViewPager2 viewpager = helper.findViewById(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current page built.
        viewpager.setOffscreenPageLimit(5);
        MagicIndicator indicator = helper.findViewById(R.id.indicator);
        if (item == null || item.isEmpty()){
            return;
        }
        viewpager.setVisibility(View.VISIBLE);
        List<List<CommunityChannelBean>> list = getChannelList(item);
        viewpager.setAdapter(new CommunityChannelPagerAdapter(list));
        // The dot count equals the page count, so a single page gets no dots.
        if (list.size()>1){
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(helper.getContext());
            navigator.setCircleCount(list.size());
            navigator.setRadius((int) DensityUtils.dpToPx(helper.getContext(),4));
            navigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            MagicIndicatorBinder.bind(indicator,viewpager);
        }
    }

    /**
     * Starts a new page at each index that is a multiple of the page size. For example, with 5
     * columns and 2 lines the page size is 10, so 23 channels give pages of 10, 10 and 3.
     */
    private List<List<CommunityChannelBean>> getChannelList(List<CommunityChannelBean> item) {
        List<List<CommunityChannelBean>> list = new ArrayList<>();
        List<CommunityChannelBean> channelList = new ArrayList<>();
        for (int i = 0; i < item.size(); i++) {
            if (i % (AppFeatureSwitches.getChannelColumnNum() * AppFeatureSwitches.getFetchCenterNavLineNum()) == 0) {
                channelList = new ArrayList<>();
                list.add(channelList);
            }
            channelList.add(item.get(i));
        }
        return list;
    }

    /**
     * Only for list style 2, the root row gets the card background and equal left and right
     * margins. The cast requires the row's parent to supply margin layout params, and a layout
     * without the root view is left untouched.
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
