/*
 * Shows two channel areas in one row. bindData applies the card look, then splits the channels by
 * parent id: every channel that shares the first channel's pid goes to a horizontal top list, and
 * all others go to a paged bottom grid. bindTopData always sets a fresh layout manager and
 * adapter, even for a null list, while bindBottomData hides the pager and its indicator when it
 * has nothing to show. getBottomChannelList cuts the bottom grid into pages of four, and its dot
 * indicator appears only when there are two or more pages.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelTopAdapter;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.DecoratedChannelPagerAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavDgActivityHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, loaded lazily by setCardList; zero means not loaded yet.
     */
    private int horizontalMargin;
    public MiddleNavDgActivityHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        setCardList(helper);
        List<ChannelBean> itemData = (List<ChannelBean>) data.getItemData();
        // A null or empty list still binds both areas, so a reused row is reset: the top list gets
        // an adapter built on null and the bottom pager and indicator are hidden.
        if (itemData == null || itemData.isEmpty()) {
            //topData
            bindTopData(helper, null);
            //bottomData
            bindBottomData(helper, null);
        }else {
            List<ChannelBean> dataTop = new ArrayList<>();
            List<ChannelBean> dataBottom = new ArrayList<>();
            // The first channel's pid decides the split, and TextUtils.equals treats two null pids
            // as equal. For example, pids A, A, B, A, C give a top list of the three A channels
            // and a bottom list of B and C.
            String ChannelPid = itemData.get(0).getPid();
            for (ChannelBean item : itemData) {
                if (TextUtils.equals(ChannelPid,item.getPid())) {
                    dataTop.add(item);
                } else {
                    dataBottom.add(item);
                }
            }
            //topData
            bindTopData(helper, dataTop);
            //bottomData
            bindBottomData(helper, dataBottom);
        }
    }

    private void bindBottomData(XYBaseViewHolder helper, List<ChannelBean> data) {
        ViewPager2 viewPager = helper.findViewById(R.id.viewPager2_channel_bottom);
        MagicIndicator indicator = helper.findViewById(R.id.indicator_bottom);
        if (data == null || data.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        } else {
            viewPager.setOffscreenPageLimit(2);
            // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its nested
            // scrolling stops it from passing scrolls on to an enclosing scrolling parent.
            viewPager.getChildAt(0).setNestedScrollingEnabled(false);
            List<List<ChannelBean>> list = getBottomChannelList(data);
            viewPager.setAdapter(new DecoratedChannelPagerAdapter(list));
            // Variant 57 adds 5 dp of top padding to the bottom pager; otherwise the pager's
            // padding is left as it is.
            if (ChannelFlags.isVariant57()){
                viewPager.setPadding(0, (int) DensityUtils.dpToPx(helper.getContext(), 5),0,0);
            }
            viewPager.setVisibility(View.VISIBLE);
            // Two bottom channels fit on one page, so the indicator is hidden; five channels would
            // give two pages and two dots.
            if (list.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CircleNavigator navigator = new CircleNavigator(helper.getContext());
                navigator.setCircleCount(list.size());
                navigator.setRadius((int) DensityUtils.dpToPx(helper.getContext(), 2));
                navigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
                navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
                indicator.setNavigator(navigator);
                MagicIndicatorBinder.bind(indicator, viewPager);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
    }

    private void bindTopData(XYBaseViewHolder helper, List<ChannelBean> data) {
        RecyclerView recyclerView = helper.findViewById(R.id.rv_mid_channel);
        // A new horizontal LinearLayoutManager is set on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.getContext(), RecyclerView.HORIZONTAL, false));
        // A new adapter is built on every bind so a recycled row shows its current data, and the
        // click listener is set on that adapter.
        ChannelTopAdapter adapter = new ChannelTopAdapter(helper.getContext(), data);
        recyclerView.setAdapter(adapter);
        // A tapped top channel is opened through RouteNavigator with the row's context.
        adapter.setItemClickListener((onItemClickListener, object, view) -> {
            ChannelBean channelBean = (ChannelBean) object;
            RouteNavigator.openChannel(helper.getContext(), channelBean);
        });
    }

    /**
     * Starts a new page at every fourth index, so 9 channels give pages of 4, 4 and 1.
     */
    private List<List<ChannelBean>> getBottomChannelList(List<ChannelBean> item) {
        List<List<ChannelBean>> list = new ArrayList<>();
        List<ChannelBean> channelList = new ArrayList<>();
        for (int i = 0; i < item.size(); i++) {
            if (i % 4 == 0) {
                channelList = new ArrayList<>();
                list.add(channelList);
            }
            channelList.add(item.get(i));
        }
        return list;
    }

    private List<List<ChannelBean>> getTopChannelList(List<ChannelBean> item) {
        List<List<ChannelBean>> list = new ArrayList<>();
        List<ChannelBean> channelList = new ArrayList<>();
        for (int i = 0; i < item.size(); i++) {
            if (i % 5 == 0) {
                channelList = new ArrayList<>();
                list.add(channelList);
            }
            channelList.add(item.get(i));
        }
        return list;
    }

    /**
     * Only for list style 2, the root row gets the card background and equal side margins; the
     * cast needs margin layout params from the row's parent.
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
