/*
 * Binds a leader style card in a news list: an optional title, a horizontal row of at most two
 * leaders, and a three-column photo carousel placed above or below that row. bindData skips items
 * that have no style card. bindStyle3 converts the card's leader entries to LeaderBean objects,
 * reuses or creates the leader adapter, and picks the carousel view from the card's carousel
 * position. A click on either list first reports a news click through clickNewsStatistic with the
 * adapter's channel. Leaders then open the leader detail page through skipLeaderDetail, which
 * reports a second, leader click event; photos open through RouteNavigator.
 */
package com.dravator.basic.core.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.PhotoCarouselAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LeaderCard3Adapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaderStyleCardHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public LeaderStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Views are recycled, so layout managers, decorations and the leader adapter are created only
     * once per view. The carousel adapter is rebuilt on each bind so it takes the card's ratio.
     */
    private void bindStyle3(XYBaseViewHolder holder, NewsItemBean data) {
        LinearLayout rlItemRoot = holder.getView(R.id.rl_item_root);
        int defaultMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        // Top and sides use the list margin and the bottom only 4dp. dimen12 is the card margin,
        // reused below both for the gap between leaders and carousel and for the carousel's item
        // spacing.
        int dimen12 = holder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
        rlItemRoot.setPadding(defaultMargin, defaultMargin, defaultMargin, (int) DensityUtils.dp2px(4));
        TextView textView = holder.getTextView(R.id.tv_title);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        // Set only on the first bind of this view; a recycled view keeps its horizontal manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
        }
        // Checking the count keeps a recycled view from stacking one more transparent divider on
        // each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(holder.getContext())
                    .sizeResId(R.dimen.dimen13).colorResId(R.color.trans).build());
        }
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // Only the value 1 shows the title; any other value hides it with GONE so it takes no
        // space.
        if (styleCardBean.getIsShowTitle() == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(styleCardBean.getTitle());
        } else {
            textView.setVisibility(View.GONE);
        }
        // Leader entries are copied field by field into LeaderBean, the type the adapter and the
        // leader detail page take; a null leader list leaves this list empty.
        List<LeaderBean> list = new ArrayList<>();
        List<LeaderCardBean> leaderList = styleCardBean.getLeaderList();
        if (leaderList != null) {
            for (LeaderCardBean leaderCardBean : leaderList) {
                LeaderBean leaderBean = new LeaderBean();
                leaderBean.setId(leaderCardBean.getLeaderId());
                leaderBean.setLeaderName(leaderCardBean.getLeaderName());
                leaderBean.setLeaderIcon(leaderCardBean.getLeaderIcon());
                list.add(leaderBean);
            }
        }
        // Caps the row at two leaders, so five entries show the first two. subList is a view of
        // this local copy, so the card's own leader list is not changed.
        if (list.size() > 2) {
            list = list.subList(0, 2);
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A reused adapter gets a new click listener on every bind, so the lambda holds the
        // current NewsItemBean.
        if (adapter instanceof LeaderCard3Adapter) {
            ((LeaderCard3Adapter) adapter).setOnItemClickListener((adapter1, view, position) -> {
                clickNewsStatistic(data);
                // The leader is read from the adapter at click time, so the position maps to the
                // list most recently set on it.
                skipLeaderDetail((LeaderBean) adapter1.getItem(position));
            });
            ((LeaderCard3Adapter) adapter).setList(list);
        } else {
            // First bind of this view: the adapter gets its listener and is attached to the
            // RecyclerView before it is filled.
            LeaderCard3Adapter leaderCard3Adapter = new LeaderCard3Adapter(holder.getContext());
            leaderCard3Adapter.setOnItemClickListener((adapter1, view, position) -> {
                clickNewsStatistic(data);
                skipLeaderDetail((LeaderBean) adapter1.getItem(position));
            });
            recyclerView.setAdapter(leaderCard3Adapter);
            leaderCard3Adapter.setList(list);
        }


        RecyclerView rv_top = rlItemRoot.findViewById(R.id.rv_top);
        RecyclerView rv_bottom = rlItemRoot.findViewById(R.id.rv_bottom);
        // Carousel position 1 puts the carousel above the leaders; any other value puts it below.
        // Only the gap facing the leader row gets dimen12, and it is 0 when there are no leaders,
        // so no empty band shows.
        if (styleCardBean.getCarouselPosition() == 1) {
            rv_bottom.setVisibility(View.GONE);
            rv_top.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rv_top.getLayoutParams();
            params.bottomMargin = (list.isEmpty() ? 0 : dimen12);
            rv_top.setLayoutParams(params);
        } else {
            rv_top.setVisibility(View.GONE);
            rv_bottom.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rv_bottom.getLayoutParams();
            params.topMargin = (list.isEmpty() ? 0 : dimen12);
            rv_bottom.setLayoutParams(params);
            // From here rv_top names whichever carousel view is visible, so the setup below serves
            // both placements.
            rv_top = rv_bottom;
        }
        // The adapter is built on every bind so the aspect ratio and click handler follow the
        // current card; decoration and layout manager are added only once per view.
        PhotoCarouselAdapter carouselAdapter = new PhotoCarouselAdapter(styleCardBean.getPicRatio());
        carouselAdapter.setOnItemClickListener((photoCarouselCardBean, position) -> {
            clickNewsStatistic(data);
            RouteNavigator.openPhotoCarouselCard(holder.mContext, photoCarouselCardBean);
        });
        // A null adapter marks a view that has not been configured yet. Each of the two views gets
        // its spacing and three-column grid once, since the adapter set right after makes later
        // binds skip this.
        if (rv_top.getAdapter() == null) {
            rv_top.addItemDecoration(new SpaceItemDecoration(dimen12, 0));
            rv_top.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        }
        rv_top.setAdapter(carouselAdapter);
        carouselAdapter.setList(styleCardBean.getCarouselList());
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int layoutPosition) {
        // Items without a style card are left untouched, which lets bindStyle3 read the card
        // without null checks.
        if (data.getStyleCardBean() == null) {
            return;
        }
        holder.itemView.setBackgroundResource(R.color.color_05000000_black);
        bindStyle3(holder, data);
    }

    private void clickNewsStatistic(NewsItemBean item) {
        // The adapter may have no channel; its id and name then go in as empty strings.
        ChannelBean channelBean = getAdapter().getChannel();
        HashMap<String, String> map = ContentParamUtils.buildNewsItemParamsForChannel(channelBean != null ? channelBean.getId() : "",
                channelBean != null ? channelBean.getName() : "",
                item);
        // Put after the parameters are built, so the content id replaces any value the helper
        // stored under the id key.
        map.put("id", item.getContentId());
        AppStatisticUtils.getInstance().reportClickEvent(map);
    }

    private void skipLeaderDetail(LeaderBean leaderBean) {
        Bundle bundle = new Bundle();
        // The leader always goes in the bundle. The channel is added only when the adapter has
        // one, and in that case its id and name also feed the statistics below; otherwise they
        // stay empty.
        bundle.putParcelable("LEADER_DATA", leaderBean);
        String id = "", name = "";
        if (getAdapter().getChannel() != null) {
            ChannelBean channelBean = getAdapter().getChannel();
            bundle.putParcelable("CHANNEL_DATA", channelBean);
            id = channelBean.getId();
            name = channelBean.getName();
        }
        // Opens the leader detail route with the bundle, then reports a leader click built from
        // the channel id, the channel name and the leader.
        ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath()).with(bundle).navigation();
        HashMap<String, String> keyValues = ContentParamUtils.buildLeaderParams(id, name, null, leaderBean);
        AppStatisticUtils.getInstance().reportClickEvent(keyValues);
    }


}
