/*
 * Binds a card item whose StyleCardBean holds a content list into a nested RecyclerView, building
 * a NewsCombinationAdapter that takes the outer adapter's channel and page source and forwards
 * clicks. bindData filters the list and skips rebuilding when the RecyclerView already shows the
 * same list object; bindDataPayloads uses the recyclerView field from the last bindData to refresh
 * items and to resume or stop carousel auto-scroll.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DividerFactory;
import cn.eltetor.AppConstants;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCombinationAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class CombinationStyleHolder extends NewsCardViewHolder {
    /**
     * RecyclerView
     */
    protected RecyclerView recyclerView;
    /**
     * One pool per holder object, shared by every nested RecyclerView this holder binds, so inner
     * item views can be recycled across cards.
     */
    private RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();

    public CombinationStyleHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setRecycledViewPool(sharedPool);
        final StyleCardBean styleCardBean = bean.getStyleCardBean();
        // Decorations stay on a recycled RecyclerView, so one is added only on its first bind;
        // otherwise dividers would stack on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(DividerFactory.cardDividerDecoration(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new RecyclerViewItemDivider(holder.getContext()));
            }
        }
        // Items with content type 20 are collected and removed after the loop, because removing
        // inside the for-each would throw ConcurrentModificationException; the bean's own list is
        // changed in place, and each item first gets its carousel image URL passed to
        // setMCoverImg_s.
        List<NewsItemBean> removeNewsItemBeans = new ArrayList<>();
        List<NewsItemBean> newsItemBeans = styleCardBean.getContentList();
        if (null != newsItemBeans && !newsItemBeans.isEmpty()) {
            for (NewsItemBean newsItemBean : newsItemBeans) {
                newsItemBean.setMCoverImg_s(newsItemBean.getCarouselImgUrl());
                if (newsItemBean.getContentType() == 20) {
                    removeNewsItemBeans.add(newsItemBean);
                }
            }
            newsItemBeans.removeAll(removeNewsItemBeans);
        }
        // The tag holds the list last bound; an identity match, as when the same bean is bound
        // again after scrolling, keeps the existing inner adapter.
        if (null != recyclerView && newsItemBeans == recyclerView.getTag()) {
            return;
        }
        recyclerView.setTag(newsItemBeans);
        final NewsCombinationAdapter adapter = new NewsCombinationAdapter(holder.getContext());
        adapter.setNested(true);
        adapter.setChannel(((NewsListAdapter) getAdapter()).getChannel());
        adapter.setPageFrom(getAdapter().getPageFrom());
        adapter.updateItems(true, newsItemBeans);
        adapter.setItemClickListener((itemPosition, bean1, v) -> {
            // The card's id is stored in AppConstants.emptyString before the item is opened.
            AppConstants.emptyString = styleCardBean.getId();
            NewsItemBean newsItemBean = bean1;
            RouteNavigator.openNewsItemWithViewAndIds(v, holder.getContext(), newsItemBean, null, null, null);
        });
        adapter.setItemViewClickListener((baseRecyclerAdapter, v, position12) -> {
            // Inner view clicks go to the outer adapter's listener, if one is set, with the inner
            // adapter and inner position.
            if (null != getAdapter().getItemViewClickListener()) {
                getAdapter().getItemViewClickListener().itemViewClick(adapter, v, position12);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof NewsListAdapter) {
                // Each payload is forwarded to every inner item, but only when the inner adapter
                // is a NewsListAdapter.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
            }
            // CONTENT_TYPE_1011 resumes and CONTENT_TYPE_1010 stops auto-scroll, only for cards
            // whose roll value is 1; any other payload changes nothing here.
            if (payload instanceof Integer) {
                StyleCardBean styleCardBean = bean.getStyleCardBean();
                if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1011) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                    }
                } else if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1010) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                    }
                }
            }
        }
    }
}
