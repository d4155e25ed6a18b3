/*
 * Binds each NewsItemBean to an item_jy_topic row by setting only its title text; BaseQuickAdapter
 * inflates the rows from that layout and calls convert once per bound item.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The vertical list of a topic's cover items: one title per item.
 */
public class VerticalCoverAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public VerticalCoverAdapter() {
        super(R.layout.item_jy_topic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
