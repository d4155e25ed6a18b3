/*
 * Binds a channel header item that shows a page of up to two top news entries in a nested
 * RecyclerView driven by MarqueeNewsAdapter. The source is the first channel bean whose news list
 * is non-empty, and the page start is that bean's currentShowIdx. getCurrentPageNewsList reads the
 * index, and the marquee listener advances it. Once every entry on the page has finished or been
 * skipped, the index moves forward by two, wrapping to zero, and the adapter receives the next
 * page. Payload rebinds for content types 1010 and 1011 are forwarded to the nested adapter.
 */
package com.dravator.basic.core.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.MarqueeNewsAdapter;

import com.dravator.basic.common.widget.divider.ItemOffsetDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 头条两条加拆分节点
 */
public class TopNewsStyleSplitHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyleSplitHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns up to two entries starting at currentShowIdx. With 5 entries, index 3 gives [3, 4],
     * index 4 gives only [4], and index 5 gives an empty list. A null or empty news list also
     * gives an empty list.
     */
    private List<NewsItemBean> getCurrentPageNewsList(TopNewsInfo.SyChannelBean syChannelBean) {
        List<NewsItemBean> result = new ArrayList<>();
        List<NewsItemBean> newsItemBeans = syChannelBean.getNewsItemBeans();
        int currentShowIdx = syChannelBean.getCurrentShowIdx();
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            if (currentShowIdx < newsItemBeans.size()) {
                result.add(newsItemBeans.get(currentShowIdx));
            }

            currentShowIdx += 1;
            if (currentShowIdx < newsItemBeans.size()) {
                result.add(newsItemBeans.get(currentShowIdx));
            } else if (newsItemBeans.size() >= 2) {
            }
        }

        return result;
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        // The item data is cast unchecked to a list of channel beans. The first bean with at least
        // one news entry is used.
        List<TopNewsInfo.SyChannelBean> syChannelBeans = (List<TopNewsInfo.SyChannelBean>) item.getItemData();
        TopNewsInfo.SyChannelBean syChannelBean = null;
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean bean : syChannelBeans) {
                final List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                    syChannelBean = bean;
                    break;
                }
            }
        }

        // If no bean has news, the views keep whatever an earlier bind left in them.
        if (syChannelBean == null) {
            return;
        }
        // This final copy is captured by the marquee listener, which mutates its index.
        final TopNewsInfo.SyChannelBean bean = syChannelBean;
        List<NewsItemBean> currentPageNewsList = getCurrentPageNewsList(syChannelBean);

        RecyclerView recyclerView = helper.findViewById(R.id.rv_top_news);
        // Only the decoration at index 0 is removed before one is added, so rebinding a recycled
        // view does not stack offsets.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        int decorationSpace = 0;

        recyclerView.addItemDecoration(new ItemOffsetDecoration() {
            @Override
            public ItemOffsetSpec getItemOffsets(int position, RecyclerView parent) {
                // The count comes from the list built during this bind. With two items, position 0
                // gets a top offset of 8 dp (variant 58) or 6 dp and a bottom offset of
                // decorationSpace (0), and position 1 gets a bottom offset of 12 dp or 6 dp. A
                // single item gets 6 dp below it.
                int itemCount = currentPageNewsList.size();
                ItemOffsetSpec itemOffsetSpec = new DefaultItemOffsets();

                if (position == 0) {
                    itemOffsetSpec.top = DensityUtils3.dp2px(ChannelFlags.isVariant58() ? 8.0F : 6.0F);
                    itemOffsetSpec.bottom = position == itemCount - 1 ? DensityUtils3.dp2px(6.0F) : decorationSpace;
                } else if (position == itemCount - 1) {
                    itemOffsetSpec.top = 0;
                    itemOffsetSpec.bottom = ChannelFlags.isVariant58() ? DensityUtils3.dp2px(12.0F) : DensityUtils3.dp2px(6.0F);
                } else {
                    itemOffsetSpec.top = 0;
                    itemOffsetSpec.bottom = 0;
                }

                return itemOffsetSpec;
            }
        });

        final MarqueeNewsAdapter newsAdapter = new MarqueeNewsAdapter(
                R.layout.news_item_top_news_common,
                getAdapter().getRecyclerView().getBackground(),
                currentPageNewsList
        );
        // A one-element array lets the anonymous listener mutate the counter. It counts marquee
        // finishes and skips within the current page.
        final int[] switchCount = {0};
        newsAdapter.setMarqueeListener(new Marquee2TextView.MarqueeListener() {
               @Override
               public void onMarqueeFinish() {
                   showNextPage();
               }

               @Override
               public void onMarqueeSkip() {
                   showNextPage();
               }

               private void showNextPage() {
                   switchCount[0]++;
                   // A two-item page turns after two events, and a one-item page after one.
                   if (switchCount[0] >= newsAdapter.getData().size()) {
                       switchCount[0] = 0;

                       int currentShowIdx = bean.getCurrentShowIdx();
                       // Skips past the two entries just shown. With 5 entries, index 2 becomes 4
                       // (page [4]), and index 4 becomes 6, which wraps to 0.
                       currentShowIdx += 2;
                       if (currentShowIdx >= bean.getNewsItemBeans().size()) {
                           currentShowIdx = 0;
                       }
                       // Stored on the bean, so the next bind of this item resumes at the same
                       // page.
                       bean.setCurrentShowIdx(currentShowIdx);
                       newsAdapter.setList(getCurrentPageNewsList(bean));
                   }
               }
           }
        );
        recyclerView.setAdapter(newsAdapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Only Integer payloads equal to 1010 or 1011 are passed on. They go to every row
                // of the nested adapter, which is assumed to be the MarqueeNewsAdapter installed
                // in bindData.
                if (payload instanceof Integer && ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1010 || (Integer) payload == NewsListAdapter.CONTENT_TYPE_1011)) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() != null) {
                        MarqueeNewsAdapter newsAdapter = (MarqueeNewsAdapter) recyclerView.getAdapter();
                        newsAdapter.notifyItemRangeChanged(0, newsAdapter.getItemCount(), payload);
                    }
                }
            }
        }
    }
}
