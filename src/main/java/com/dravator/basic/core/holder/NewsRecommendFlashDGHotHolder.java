/*
 * Shows a hot-news card as a short vertical list inside the row, and sends the title, the more
 * label and the whole row to the hot-detail route built in skipMore. bindData acts only for
 * content type 20: channel flags set the header padding, variant 63 swaps the header for a hot
 * image and a more label, and the nested RecyclerView gets one HotNewsAdapter that later binds
 * reuse. At most four items show, or five under variant 63.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.HotNewsAdapter;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ViewExt;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * <p>文件描述：快讯<p>
 */

public class NewsRecommendFlashDGHotHolder extends NewsStyleCardTitleHolder {


    public NewsRecommendFlashDGHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The parent's title handling runs first; then the card opens the hot-detail route.
        super.onClickTitle(context, styleCardBean);
        skipMore(styleCardBean);
    }

    private void skipMore(StyleCardBean styleCardBean){
        // The StyleCardBean is passed as a parcel named styleCardBean, so the detail screen
        // receives the card as bound.
        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity").withParcelable("styleCardBean", styleCardBean).navigation();

    }
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (null == newsItemBean) {
            return;
        }
        if (newsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

            LinearLayout header = holder.getView(R.id.ll_header);
            // Variant 45 gives the header 12dp side padding and 8dp top padding, with no bottom
            // padding; other variants leave the padding untouched.
            if (ChannelFlags.isVariant45()) {
                header.setPadding(DensityUtils3.dp2px(12), DensityUtils3.dp2px(8), DensityUtils3.dp2px(12), 0);
            }
            RCImageView iv_hot = holder.getView(R.id.iv_hot);
            TextView tv_more = holder.getView(R.id.tv_more);
            // Under variant 63 the hot image and more label take the header's place; in other
            // variants both are hidden and the header's visibility is left as it is.
            if (ChannelFlags.isVariant63()) {
                header.setVisibility(View.GONE);
                iv_hot.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.VISIBLE);
                ViewExt.loadImage(iv_hot,"icon_dg_hot.png");
                tv_more.setOnClickListener(view -> {
                    skipMore(styleCardBean);
                });
            } else {
                iv_hot.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
            }
            // The row click is set before the empty-list check, so a card with no items still
            // opens the detail screen.
            holder.getView(R.id.rl_item_root).setOnClickListener(view -> {
                skipMore(styleCardBean);
            });
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            List<NewsItemBean> contentList = styleCardBean.getContentList();
            // With no items, the nested list is hidden and binding stops; a later bind with items
            // makes it visible again.
            if (null == contentList || contentList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            // A layout manager is attached only once; a reused row keeps the one it already has.
            if (null == recyclerView.getLayoutManager()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            }
            // The adapter is made only once, and the current contentList is applied on every bind
            // so that a recycled row shows the items of the card it is bound to.
            if (recyclerView.getAdapter() == null) {

                BaseQuickAdapter contentAdapter = new HotNewsAdapter();
                // The tapped item is read back from the nested adapter by its own position, so it
                // follows whatever list that adapter holds when tapped.
                contentAdapter.setOnItemClickListener((adapter, view, position2) -> {
                    NewsItemBean itemBean = (NewsItemBean) adapter.getItem(position2);
                    RouteNavigator.openNewsItem(holder.getContext(), itemBean);
                });
                recyclerView.setAdapter(contentAdapter);
            }
            BaseQuickAdapter contentAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            // Four items show by default and five under variant 63; for example, seven items under
            // variant 45 show only the first four.
            int maxSize = 4;
            if (ChannelFlags.isVariant63()) {
                maxSize = 5;
            }
            if (contentList.size() > maxSize) {
                // subList is a view over contentList, not a copy, so the adapter gets the leading
                // maxSize items of the card's own list.
                contentAdapter.setNewInstance(contentList.subList(0, maxSize));
            } else {
                contentAdapter.setNewInstance(contentList);
            }

        }


    }

}
