package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

/**
 * Pages of a multi-channel card: one page per channel tab, showing that channel's news as a news
 * list, with a "more" button (child click R.id.fl_more) when the channel asks for it.
 */
public class ChannelPageAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolder> {

    public ChannelPageAdapter(List<PhotoCarouselCardBean> data) {
        super(R.layout.news_item_multi_channel_list, data);
        addChildClickViewIds(R.id.fl_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PhotoCarouselCardBean item) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        NewsListAdapter newsAdapter;
        if (recyclerView.getAdapter() instanceof NewsListAdapter) {
            newsAdapter = (NewsListAdapter) recyclerView.getAdapter();
        } else {
            newsAdapter = new NewsListAdapter(getContext());
            recyclerView.setAdapter(newsAdapter);
        }
        newsAdapter.updateItems(true, item.getList());
        holder.setGone(R.id.fl_more, item.getShowMore() != 1);
    }
}
