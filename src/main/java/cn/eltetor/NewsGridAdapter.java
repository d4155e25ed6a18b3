/*
 * Binds a grid of news entries, each shown as its title in the news_item_channel layout.
 */
package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * One page of a news grid: each item by its title.
 */
public class NewsGridAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    public NewsGridAdapter(Context context, List<NewsItemBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.news_item_channel;
    }

    @Override
    public int getItemType(int position) {
        // Every position reports type 0, so getLayoutId always returns the one channel layout.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        // A null item leaves the holder's views as they are.
        if (item != null) {
            holder.setText(R.id.tv_name, item.getTitle());
        }
    }
}
