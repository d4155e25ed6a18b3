/*
 * Binds each live entry to a horizontal preview card: the title text, plus the same cover URL
 * loaded twice, once into the front image with a placeholder and once into the background.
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
 * The one live to come, as a wide card: its cover over a backdrop of the same cover, and its title.
 */
public class SingleLivePreviewAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public SingleLivePreviewAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_horizontal, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
        // item must not be null, since its getters are called directly.
        holder.setText(R.id.tv_title, item.getTitle());
        RCImageView background = holder.getView(R.id.iv_background);
        RCImageView cover = holder.getView(R.id.iv_pic);
        ImageLoader3.with(getContext()).url(item.getCoverImg()).placeHolder(R.drawable.vc_default_image_16_9).into(cover);
        // No placeholder is set for the background, unlike the front cover above.
        ImageLoader3.with(getContext()).url(item.getCoverImg()).into(background);
    }
}
