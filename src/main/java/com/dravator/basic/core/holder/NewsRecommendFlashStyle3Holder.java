/*
 * Binds a hot-list card of content type 20. The card shows a fixed hot icon and sends taps on the
 * more label or the whole row to one detail route, with the card passed as a parcelable. At most
 * the first three entries of contentList are listed in a vertical nested RecyclerView. The nested
 * list is hidden when there is nothing to show and made visible again otherwise. Its layout
 * manager, adapter and item listener are created on the first bind and then reused, with only the
 * data replaced each time.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.FlashNewsCardAdapter;
import cn.eltetor.ViewExt;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * 快讯
 */
public class NewsRecommendFlashStyle3Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Opens the detail route with the whole card under the "styleCardBean" key.
     */
    private void skipMore(StyleCardBean styleCardBean) {
        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        // super.bindData is not called in this holder, so the base binding does not run for this
        // card. Null items and any content type other than 20 return before any view is touched.
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

        // The icon is loaded by a fixed asset name, so it is the same for every card of this
        // style.
        ViewExt.loadImage((ImageView) holder.getView(R.id.iv_hot), "icon_jia_xiu_gui_yang_hot.png");
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipMore(styleCardBean);
            }
        });
        // The row root and the more label share one target, so a tap anywhere on the card reaches
        // the same detail page.
        holder.getView(R.id.rl_item_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipMore(styleCardBean);
            }
        });
        RecyclerView headerRecyclerView = holder.getView(R.id.recycler_view);
        List<NewsItemBean> contentList = styleCardBean.getContentList();

        // Returning here leaves the adapter's earlier data in place, but the list is GONE, so that
        // data is not seen. The VISIBLE branch undoes a GONE left by an earlier empty card on the
        // same recycled holder.
        if (contentList == null || contentList.isEmpty()) {
            headerRecyclerView.setVisibility(View.GONE);
            return;
        } else {
            headerRecyclerView.setVisibility(View.VISIBLE);
        }


        if (headerRecyclerView.getLayoutManager() == null) {
            headerRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        }

        // The adapter and its click handler are created once; the items are replaced on every
        // bind so a recycled holder shows the current card's content.
        if (headerRecyclerView.getAdapter() == null) {
            FlashNewsCardAdapter headerAdapter = new FlashNewsCardAdapter();
            headerAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                // The item is read from the adapter's current data rather than from a captured
                // list, so the listener created once still resolves correctly after setNewInstance
                // replaces the data on later binds.
                NewsItemBean itemBean = (NewsItemBean) adapter.getItem(itemPosition);
                RouteNavigator.openNewsItem(holder.getContext(), itemBean);
            });


            headerRecyclerView.setAdapter(headerAdapter);
        }
        FlashNewsCardAdapter headerAdapter = (FlashNewsCardAdapter) headerRecyclerView.getAdapter();
        // Caps the display at three: a card of five items shows subList(0, 3), which is items 0 to
        // 2, while three or fewer are passed as they are. subList is a view backed by contentList,
        // not a copy.
        if (contentList.size() > 3) {
            headerAdapter.setNewInstance(contentList.subList(0, 3));
        } else {
            headerAdapter.setNewInstance(contentList);
        }
    }
}
