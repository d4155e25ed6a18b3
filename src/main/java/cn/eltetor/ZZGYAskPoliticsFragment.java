/*
 * Adds its own header above the news list's rows. ensureHeaderView inflates that header once and
 * places it first in the base header's container, with the carousel and a two-column grid of
 * sub-channel pictures both hidden. The banner and channel results fill the base fields, make sure
 * the header exists, show each part only when its list has items, and then refresh the empty
 * state.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.LayoutHeaderZzgyAskPoliticsBinding;

/**
 * The ask-the-government channel (alias "zzgy_askgovernment"): the channel's news list under its
 * own header, the channel's carousel and a row of its sub-channels' pictures, each of which opens
 * that channel.
 */
@Route(path = "/news/fragment/ZZGYAskPoliticsFragment")
public class ZZGYAskPoliticsFragment extends NewsFragment {
    public static final int MID_NAV_SPAN_COUNT = 2;

    public LayoutHeaderZzgyAskPoliticsBinding askHeader;
    public ChannelIconAdapter midNavAdapter;

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        // Exits when the base created no header view, or when this header is already attached, so
        // repeated calls never add a second copy.
        if (headerView == null || askHeader != null) {
            return;
        }
        // The channel's carousel shows in this header, not in the list's own banner.
        bannerView.setVisibility(View.GONE);
        LinearLayout container = headerView.findViewById(R.id.container);
        askHeader = LayoutHeaderZzgyAskPoliticsBinding.inflate(LayoutInflater.from(context), container, false);
        container.addView(askHeader.getRoot(), 0);
        askHeader.carousel.setVisibility(View.GONE);
        midNavAdapter = new ChannelIconAdapter(R.layout.item_zzgy_ask_politics_mid_nav);
        askHeader.rvMidNav.setLayoutManager(new GridLayoutManager(context, MID_NAV_SPAN_COUNT));
        askHeader.rvMidNav.setAdapter(midNavAdapter);
        askHeader.rvMidNav.setVisibility(View.GONE);
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // Stored before the header check, so the base field holds the result even when no header
        // exists.
        bannerList = result.getList();
        ensureHeaderView();
        if (askHeader == null) {
            return;
        }
        if (bannerList == null || bannerList.isEmpty()) {
            askHeader.carousel.setVisibility(View.GONE);
        } else {
            // The channel is attached to the items before the carousel is bound, and those same
            // items are handed to the adapter.
            bindChannelToItems(bannerList);
            askHeader.carousel.setVisibility(View.VISIBLE);
            CarouselCornerAdapter<NewsItemBean> pages = new CarouselCornerAdapter<>(bannerList);
            pages.setOnItemClickListener(this::onItemClick);
            askHeader.carousel.setAdapter(pages, bannerList);
        }
        updateEmptyState();
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        channelList = result.getList();
        ensureHeaderView();
        if (askHeader == null) {
            return;
        }
        midNavAdapter.setList(channelList);
        // A null or empty list hides the grid, leaving no empty row of pictures.
        askHeader.rvMidNav.setVisibility(channelList == null || channelList.isEmpty() ? View.GONE : View.VISIBLE);
        updateEmptyState();
    }
}
