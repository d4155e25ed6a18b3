/*
 * Binds each live on air to a row of item_live_on_live, filling in its title, a fixed on-air label
 * and its cover image, which ImageLoader3 loads through the adapter's context.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * The lives on air as a list: cover with the on-air mark, and title.
 */
public class OnLiveListAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public OnLiveListAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_on_live, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The label is the same constant text on every row, since the item supplies only the title
        // and the cover, so every item bound here is shown as on air.
        holder.setText(R.id.tv_living, "直播中");
        RCImageView cover = holder.getView(R.id.iv_image);
        ImageLoader3.with(getContext()).url(item.getCoverImg()).placeHolder(R.drawable.vc_default_image_16_9).into(cover);
    }
}
