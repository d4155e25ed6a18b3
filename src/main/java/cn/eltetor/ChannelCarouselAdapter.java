package cn.eltetor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

/**
 * The multi-channel card's carousel: one page per group of channels, each page a row of the
 * channels' pictures and names; a tap opens that channel's card.
 */
public class ChannelCarouselAdapter extends BaseCarouselAdapter<List<PhotoCarouselCardBean>> {

    public ChannelCarouselAdapter(List<List<PhotoCarouselCardBean>> data) {
        super(R.layout.item_news_time_line_recy, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, List<PhotoCarouselCardBean> item) {
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
        }
        PhotoCarouselAdapter2 adapter = new PhotoCarouselAdapter2();
        adapter.setOnItemClickListener((adapter1, view, position) ->
                RouteNavigator.openPhotoCarouselCard(view.getContext(), adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        adapter.setList(item);
    }

    /**
     * The "more" of the page at this carousel position: opens the page's first channel.
     */
    public void openMore(Context context, int position) {
        List<PhotoCarouselCardBean> page = getItem(getRealPosition(position));
        if (page != null && !page.isEmpty()) {
            RouteNavigator.openPhotoCarouselCard(context, page.get(0));
        }
    }
}
