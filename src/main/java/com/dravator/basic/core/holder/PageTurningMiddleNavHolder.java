/*
 * Binds a channel header row as horizontally paged channel entries. bindData splits the item's
 * channels into pages, picks a pager adapter by card type, and links a dot indicator to the pager
 * when there is more than one page. In list style 2, setCardList also gives the row root a card
 * background and side margins. A card type outside 20014, 20015, 20016 and 20019 gets no adapter
 * from this bind.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.CardPagerAdapter;
import cn.eltetor.DensityUtils;
import cn.eltetor.GridPagerAdapter;
import cn.eltetor.ListPagerAdapter;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.VideoPagerAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PageTurningMiddleNavHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,
        XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Card margin in pixels, read from resources on first use. 0 means it has not been read yet.
     */
    private int horizontalMargin;

    public PageTurningMiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        int cardType = item.getType();
        setCardList(cardType, holder);
        // Unchecked cast. The item's data is assumed to be a list of ChannelBean.
        List<ChannelBean> itemData = (List<ChannelBean>) item.getItemData();
        ViewPager2 viewPager2 = holder.findViewById(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current one attached.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator indicator = holder.findViewById(R.id.indicator);
        if (itemData != null && !itemData.isEmpty()) {
            viewPager2.setVisibility(View.VISIBLE);
            List<List<ChannelBean>> channelList = getChannelList(cardType, itemData);

            if (cardType == 20016) {
                viewPager2.setAdapter(new CardPagerAdapter(channelList));
            } else if (cardType == 20014) {
                viewPager2.setAdapter(new GridPagerAdapter(channelList));
            } else if (cardType == 20015) {
                viewPager2.setAdapter(new ListPagerAdapter(channelList));
            } else if (cardType == 20019){
                viewPager2.setAdapter(new VideoPagerAdapter(channelList));
            }

            // The dot indicator is only set up for two or more pages. Otherwise it is hidden.
            if (channelList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CircleNavigator commonNavigator = new CircleNavigator(holder.getContext());
                commonNavigator.setCircleCount(channelList.size());
                commonNavigator.setRadius((int) DensityUtils.dp2px(holder.getContext(), 2.0F));
                commonNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
                commonNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
                indicator.setNavigator(commonNavigator);

                // Links the indicator to the pager so that page changes move the selected dot.
                MagicIndicatorBinder.bind(indicator,viewPager2);
            } else {
                indicator.setVisibility(View.GONE);
            }
        } else {
            // An empty or null channel list hides both the pager and the indicator.
            viewPager2.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    private void setCardList(int cardType, XYBaseViewHolder holder) {
        // list style 2 is the card style; type 20019 never gets the card background
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rlRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlRoot != null && cardType != 20019) {
                rlRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams();
                // The dimension is looked up once per holder and then reused on later binds.
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
                rlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    // Splits the channels into pages: 2 per page for type 20019, 6 per page otherwise
    private List<List<ChannelBean>> getChannelList(int cardType, List<ChannelBean> itemData) {
        List<List<ChannelBean>> mPageChannelLists = new ArrayList<>();
        List<ChannelBean> subList = new ArrayList<>();
        // A new page starts at every index divisible by the page size. For example, 13 channels of
        // type 20014 start pages at 0, 6 and 12, giving sizes 6, 6 and 1. Three channels of type
        // 20019 give pages of 2 and 1. An empty input returns no pages.
        for (int i = 0; i < itemData.size(); i++) {
            if (i % (cardType == 20019 ? 2 : 6) == 0) {
                subList = new ArrayList<>();
                mPageChannelLists.add(subList);
            }
            subList.add(itemData.get(i));
        }
        return mPageChannelLists;
    }

}
