/*
 * Binds the hot-news card: the base title header, then a list of at most five news items. After
 * super.bindData the header is always shown. With a head image the usual title views give way to a
 * hot image and a "view ranking" link; without one the default "more" text is used. The inner
 * RecyclerView keeps its layout manager, divider and adapter across rebinds, and only the list is
 * replaced. Tapping the title opens the full ranking screen.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.FlashHotNewsAdapter;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class NewsFlashHotHolder
        extends NewsStyleCardTitleHolder {

    public NewsFlashHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Each tap opens the tapped item through RouteNavigator. bindData creates this adapter only
     * once per RecyclerView, so the listener is set once.
     */
    @NonNull
    private FlashHotNewsAdapter getFlashHotNewsAdapter(XYBaseViewHolder holder) {
        FlashHotNewsAdapter flashHotNewsAdapter = new FlashHotNewsAdapter();
        flashHotNewsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
        return flashHotNewsAdapter;
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.hot_news);
    }

    /**
     * The base title handling runs first; then the ranking screen opens with the whole card passed
     * as a parcelable.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance().build("/news/FlashHotRankActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean news, int position) {
        super.bindData(holder, news, position);
        LinearLayout llHeader = holder.getView(R.id.ll_header);
        // Variant 45 gets 12dp side, 8dp top and 16dp bottom header padding; other builds keep the
        // layout's padding.
        if (ChannelFlags.isVariant45()){
            llHeader.setPadding(DensityUtils3.dp2px(12.0F), DensityUtils3.dp2px(8.0F),
                    DensityUtils3.dp2px(12.0F), DensityUtils3.dp2px(16.0F));
        }
        llHeader.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = news.getStyleCardBean();
        ImageView ivHot = holder.getView(R.id.iv_hot);
        TextView tvMore = holder.getView(R.id.recommend_more);

        // The regular title views are made INVISIBLE rather than GONE, so the header keeps its
        // height while the hot image takes their place.
        if (styleCardBean != null && !TextUtils.isEmpty(styleCardBean.getHeadImg())) {
            //热点单独走展示
            View tv_label = holder.getView(R.id.tv_label);
            View iv_subscribe_logo = holder.getView(R.id.iv_subscribe_logo);
            View layout_image_title = holder.getView(R.id.layout_image_title);
            View tv_title = holder.getView(R.id.tv_title);
            tv_label.setVisibility(View.INVISIBLE);
            iv_subscribe_logo.setVisibility(View.INVISIBLE);
            layout_image_title.setVisibility(View.INVISIBLE);
            tv_title.setVisibility(View.INVISIBLE);
            ivHot.setVisibility(View.VISIBLE);
            tvMore.setText("查看榜单");
            ImageLoader4.loadImage(1, holder.getContext(), ivHot, styleCardBean.getHeadImg());
        } else {
            ivHot.setVisibility(View.GONE);
            tvMore.setText(ivHot.getContext().getString(R.string.news_more));
        }
        // A null styleCardBean is treated as an empty list.
        List<NewsItemBean> newsList = styleCardBean == null ? null : styleCardBean.getContentList();
        if (newsList == null || newsList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager, divider and adapter are created only on the first bind of this
            // RecyclerView; recycled rows reuse them, so dividers don't stack.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.getContext())
                        .size(DensityUtils3.dp2px(10.0F))
                        .colorResId(R.color.trans)
                        .build());
            }
            FlashHotNewsAdapter flashHotNewsAdapter;
            if (recyclerView.getAdapter() == null) {
                flashHotNewsAdapter=getFlashHotNewsAdapter(holder);
                recyclerView.setAdapter(flashHotNewsAdapter);
            } else {
                // Any existing adapter is one this method installed, so the cast holds.
                flashHotNewsAdapter=(FlashHotNewsAdapter) recyclerView.getAdapter();
            }
            // styleCardBean is non-null here because newsList came from it. The count is readNum
            // capped at 5: readNum 3 with 8 items shows 3, readNum 10 with 8 items shows 5, and
            // readNum 0 or less shows all 8.
            int maxSize = Math.min(styleCardBean.getReadNum(), 5);
            if (maxSize > 0 && newsList.size() > maxSize) {
                flashHotNewsAdapter.setList(newsList.subList(0, maxSize));
            } else {
                flashHotNewsAdapter.setList(newsList);
            }
        }
    }
}
