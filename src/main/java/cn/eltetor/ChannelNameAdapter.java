package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

/**
 * The names of a topic's channels, one tag each (a tap scrolls to that channel's block).
 */
public class ChannelNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChannelNameAdapter() {
        super(R.layout.item_topic_channel_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_channel_name, item);
    }
}
