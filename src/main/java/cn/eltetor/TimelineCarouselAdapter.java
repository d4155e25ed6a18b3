package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsTimelineAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The topic timeline carousel: one page per group of timeline items, each page a short timeline
 * list; a tap records the topic the item came from (as the topic holders do) and opens the item.
 */
public class TimelineCarouselAdapter extends BaseCarouselAdapter<List<NewsItemBean>> {
    private String topicId;

    public TimelineCarouselAdapter(List<List<NewsItemBean>> data) {
        super(R.layout.item_news_time_line_recy, data);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, List<NewsItemBean> item) {
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        }
        NewsTimelineAdapter adapter = new NewsTimelineAdapter(helper.itemView.getContext());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AppConstants.emptyString = topicId;
            RouteNavigator.openNewsItem(view.getContext(), adapter.getItem(position));
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(item);
    }
}
