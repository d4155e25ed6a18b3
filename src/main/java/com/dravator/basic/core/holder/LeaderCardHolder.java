/*
 * Binds the leader card row of the news list. It picks one of four layouts from channel flags,
 * falling back to the LeaderCardConfig card style. Every layout fills the recylcer list with the
 * item's leader beans through its own adapter type, and reuses that adapter when a recycled row
 * already holds the same type. Tapping a leader opens the detail route and then reports a tab
 * event. The more entry opens a configured web page, or a fixed channel alias when none is
 * configured. Style 3 also keeps at most two leaders and adds, once per root view, a three-column
 * grid of sub-channels that loads asynchronously.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelUtil;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.LeaderCardConfig;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SubChannelAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LeaderCard2Adapter;
import com.dravator.basic.core.adapter.LeaderCard3Adapter;
import com.dravator.basic.core.adapter.LeaderCardAdapter;
import com.dravator.basic.core.adapter.LeaderCardPictureAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * 领导卡片
 */
public class LeaderCardHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Fixed view id of the sub-channel grid that bindStyle3 adds. A recycled root is searched for
     * it, so the grid is reused rather than added a second time.
     */
    private static final int ID_STYLE_3_SUBCHANNEL = 666;

    public LeaderCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // The checks run in order: variants 45 or 84 take precedence over 24 or 08. Only when no
        // flag matches does the config decide, with style 1 giving the picture layout and any
        // other value giving style 0. Each branch sets its own background.
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant84()) {
            holder.itemView.setBackgroundResource(R.color.color_05000000_black);
            bindStyle3(holder, data);
        } else if (ChannelFlags.isVariant24() || ChannelFlags.isVariant08()) {
            holder.itemView.setBackgroundResource(R.color.color_card_bg);
            bindStyle2(holder, data);
        } else {
            if (LeaderCardConfig.getCardStyle() == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                bindStylePicture(holder, data);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                bindStyle0(holder, data);
            }
        }
        // Variant 32 overwrites the more-leaders text after the style bind, whichever style ran.
        if (ChannelFlags.isVariant32()) {
            holder.setText(R.id.tv_check_more_leader, holder.getContext().getString(R.string.see_more_info));
        }
    }

    /**
     * Default style: a horizontally scrolling single row of leaders, an optional bottom more
     * entry, and bottom padding on that entry that depends on the theme list style.
     */
    private void bindStyle0(XYBaseViewHolder holder, NewsItemBean data) {
        //顶部固定入口
        holder.getView(R.id.ll_top).setVisibility(View.GONE);
        //列表底部View全部更多入口
        View bottomView = holder.getView(R.id.fl_more);
        bottomView.setOnClickListener(v -> {
            skipMoreLeaderPage(holder.getContext());
        });
        bottomView.setVisibility(LeaderCardConfig.isShowMoreEntry() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        // A horizontal GridLayoutManager with a span count of 1 lays the items out in one
        // scrolling row. It is recreated on every bind, unlike in style 3.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        // The decoration is added only once per view. It uses 10dp and 12dp spacing converted to
        // pixels for this context.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dpToPx(holder.getContext(), 10F), (int) DensityUtils.dpToPx(holder.getContext(), 12F)));
        }
        List<LeaderBean> list = data.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The existing adapter is reused when it is a LeaderCardAdapter. Otherwise a new one is
        // created with the detail click and attached. In both cases the column count equals the
        // number of leaders, for example 5 leaders give 5 columns, and a null list gives 0.
        if (adapter instanceof LeaderCardAdapter) {
            LeaderCardAdapter leaderCardAdapter = (LeaderCardAdapter) adapter;
            leaderCardAdapter.setColumnCount(list == null ? 0 : list.size());
            leaderCardAdapter.setList(list);
        } else {
            LeaderCardAdapter leaderCardAdapter = new LeaderCardAdapter(holder.getContext());
            leaderCardAdapter.setItemClickListener((itemPosition, data1, view) -> {
                skipLeaderDetail((LeaderBean) data1);
            });
            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setColumnCount(list == null ? 0 : list.size());
            leaderCardAdapter.setList(list);
        }

        int marginPx = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        // List style 2 removes the bottom padding from the more entry. Every other style pads it
        // by list_item_margin, keeping the existing left, top and right padding.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(), 0);
        } else {
            bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(),
                    marginPx);
        }
    }

    /**
     * Picture style, used when the config card style is 1. It follows the same steps as style 0
     * but with LeaderCardPictureAdapter, and it leaves the more entry's padding unchanged.
     */
    private void bindStylePicture(XYBaseViewHolder holder, NewsItemBean data) {
        //顶部固定入口
        holder.getView(R.id.ll_top).setVisibility(View.GONE);
        //列表底部View全部更多入口
        View bottomView = holder.getView(R.id.fl_more);
        bottomView.setOnClickListener(v -> {
            skipMoreLeaderPage(holder.getContext());
        });
        bottomView.setVisibility(LeaderCardConfig.isShowMoreEntry() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dpToPx(holder.getContext(), 10F), (int) DensityUtils.dpToPx(holder.getContext(), 12F)));
        }
        List<LeaderBean> list = data.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof LeaderCardPictureAdapter) {
            LeaderCardPictureAdapter leaderCardAdapter = (LeaderCardPictureAdapter) adapter;
            leaderCardAdapter.setColumnCount(list != null ? list.size() : 0);
            leaderCardAdapter.setList(list);
        } else {
            LeaderCardPictureAdapter leaderCardAdapter = new LeaderCardPictureAdapter(holder.getContext());
            leaderCardAdapter.setItemClickListener((position, data1, view) -> {
                skipLeaderDetail((LeaderBean) data1);
            });
            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setColumnCount(list != null ? list.size() : 0);
            leaderCardAdapter.setList(list);
        }
    }
    /**
     * Style for variants 45 and 84. The root is padded by list_item_margin on the left, top and
     * right and by 4dp at the bottom, and both the top entry and the more entry are hidden.
     */
    private void bindStyle3(XYBaseViewHolder holder, NewsItemBean data) {
        LinearLayout llRoot = holder.getView(R.id.rl_item_root);
        int marginPx = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        llRoot.setPadding(marginPx, marginPx, marginPx, (int) DensityUtils.dpToPxNoContext(4F));
        //顶部固定入口
        holder.getView(R.id.ll_top).setVisibility(View.GONE);
        //列表底部View全部更多入口
        View bottomView = holder.getView(R.id.fl_more);
        bottomView.setVisibility(View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        // The layout manager and divider are set only once per view. The divider is a transparent
        // spacer of width dimen13 between leaders.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(holder.getContext())
                    .sizeResId(R.dimen.dimen13)
                    .colorResId(R.color.trans)
                    .build());
        }
        List<LeaderBean> list = data.getLeaderCardBeans();
        // Only the first two leaders are shown. For example, 5 leaders become indexes 0 and 1,
        // while a null list or one of up to 2 items passes through unchanged. subList returns a
        // view backed by the item's own list.
        if (list != null && list.size() > 2) {
            list = list.subList(0, 2);
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The existing LeaderCard3Adapter receives only the new list. A new adapter resolves the
        // tapped leader through getItem before opening its detail.
        if (adapter instanceof LeaderCard3Adapter) {
            LeaderCard3Adapter adapter1 = (LeaderCard3Adapter) adapter;
            adapter1.setList(list);
        } else {
            LeaderCard3Adapter leaderCardAdapter = new LeaderCard3Adapter(holder.getContext());
            leaderCardAdapter.setOnItemClickListener((adapter1, view, position) -> {
                LeaderBean itemBean = (LeaderBean) adapter1.getItem(position);
                skipLeaderDetail(itemBean);
            });
            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setList(list);
        }

        // The grid is looked up by its fixed id, so it is created, added to the end of the root
        // and loaded only on the first bind of a given root view. Later binds leave its contents
        // as they are.
        RecyclerView childView = llRoot.findViewById(ID_STYLE_3_SUBCHANNEL);
        if (childView == null) {
            childView = new RecyclerView(holder.getContext());
            childView.setId(ID_STYLE_3_SUBCHANNEL);
            int margin = holder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            childView.setLayoutParams(lp);
            // Sub-channels appear three per row in a vertical grid, spaced by
            // list_item_card_margin, which is also the grid's top margin.
            childView.setLayoutManager(new GridLayoutManager(holder.getContext(), 3, GridLayoutManager.VERTICAL, false));
            childView.addItemDecoration(new SpaceItemDecoration(margin, 0));
            llRoot.addView(childView);
            if (childView.getAdapter() == null) {
                SubChannelAdapter subChannelAdapter = new SubChannelAdapter();
                subChannelAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    ChannelBean channelBean = (ChannelBean) adapter1.getItem(position);
                    RouteNavigator.openChannel(holder.getContext(), channelBean);
                });
                childView.setAdapter(subChannelAdapter);
                ChannelListParams params = new ChannelListParams();
                params.setCode("leaderCardSubChannel");
                // Channels are requested with the code leaderCardSubChannel. The result is applied
                // in the callback only when its list is non-null and non-empty, so an empty result
                // leaves the grid with no items.
                ChannelUtil.loadChannelList(holder.getContext(), params, result -> {
                    if (subChannelAdapter != null && result.getList() != null && !result.getList().isEmpty()) {
                        subChannelAdapter.setList(result.getList());
                    }
                });
            }
        }
    }

    /**
     * 样式2
     */
    private void bindStyle2(XYBaseViewHolder holder, NewsItemBean data) {
        //顶部固定入口
        holder.getView(R.id.ll_top).setVisibility(View.VISIBLE);
        //列表底部View全部更多入口
        View bottomView = holder.getView(R.id.tv_more);
        bottomView.setOnClickListener(v -> {
            skipMoreLeaderPage(holder.getContext());
        });
        // Style 2 shows the top entry and uses tv_more, not fl_more, as the more entry. Its
        // horizontal spacing is 14dp instead of 10dp.
        bottomView.setVisibility(LeaderCardConfig.isShowMoreEntry() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dpToPx(holder.getContext(), 14F), (int) DensityUtils.dpToPx(holder.getContext(), 12F)));
        }
        List<LeaderBean> list = data.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter is reused only when it is a LeaderCard2Adapter. The column count follows the
        // leader count, with 0 for a null list, as in the other styles.
        if (adapter != null && (adapter instanceof LeaderCard2Adapter)) {
            LeaderCard2Adapter leaderCardAdapter = (LeaderCard2Adapter) adapter;
            leaderCardAdapter.setColumnCount(list != null ? list.size() : 0);
            leaderCardAdapter.setList(list);
        } else {
            LeaderCard2Adapter leaderCardAdapter = new LeaderCard2Adapter(holder.getContext());
            leaderCardAdapter.setItemClickListener((position, data1, view) -> skipLeaderDetail((LeaderBean) data1));
            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setColumnCount(list != null ? list.size() : 0);
            leaderCardAdapter.setList(list);
        }
    }

    /**
     * A non-empty URL from AppFeatureSwitches opens as a web page. Otherwise a channel built only
     * from the alias mmpoliticalleader is opened.
     */
    private void skipMoreLeaderPage(Context context) {
        String url = AppFeatureSwitches.getMoreLeaderPageUrl();
        if (!TextUtils.isEmpty(url)) {
            RouteNavigator.openWebUrlSimple(context, url);
        } else {
            ChannelBean bean = new ChannelBean();
            bean.setAlias("mmpoliticalleader");
            RouteNavigator.openChannel(context, bean);
        }
    }

    /**
     * Puts the leader, and the list's channel when there is one, into the bundle under fixed keys.
     * The channel id and name stay empty strings when the adapter has no channel, and these are
     * the values the statistics event receives.
     */
    private void skipLeaderDetail(LeaderBean leader) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DATA", leader);
        String channelId = "";
        String channelName = "";
        if (getAdapter().getChannel() != null) {
            ChannelBean channel = getAdapter().getChannel();
            bundle.putParcelable("CHANNEL_DATA", channel);
            channelId = channel.getId();
            channelName = channel.getName();
        }
        // Navigation to the leader detail path happens first. The tab event is reported afterwards
        // with the leader and the channel id and name.
        ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath()).with(bundle).navigation();

        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildLeaderParams(channelId, channelName, null, leader));
    }


}
