/*
 * Binds each recommended live to an item_live_on_list row. convert fills in the title and start
 * time, loads the cover through ImageLoader3 with a 16:9 placeholder, then picks the state badge
 * from getLiveState.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * The recommended lives of the live platform: cover, title, start time and the live's state
 * (1 to come, 2 on air, any other over).
 */
public class LiveRecommendAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveRecommendAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_on_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getStartTime());
        RCImageView cover = holder.getView(R.id.iv_image);
        ImageLoader3.with(getContext()).url(item.getCoverImg()).placeHolder(R.drawable.vc_default_image_16_9).into(cover);
        ImageView state = holder.getView(R.id.iv_state);
        // Every branch sets an image, so a recycled row never keeps the previous item's badge. Any
        // value other than 1 or 2 falls to the default: states 0 and 3 both show the replay icon.
        switch (item.getLiveState()) {
            case 1:
                state.setImageResource(R.drawable.ic_live_preview);
                break;
            case 2:
                state.setImageResource(R.drawable.ic_live_living2);
                break;
            default:
                state.setImageResource(R.drawable.ic_live_review);
        }
    }
}
