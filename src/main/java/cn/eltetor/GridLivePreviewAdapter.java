/*
 * Binds each upcoming live to a card: the title and start time as text, a booking label chosen by
 * whether the device's record holds the live's id, and the cover loaded with a 16:9 placeholder.
 * The LocalDataManager is created once per adapter and read again on every bind.
 */
package cn.eltetor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * The lives to come as cards of the booking style: cover, title, start time and whether the user
 * booked the live (kept on the device, LocalDataManager).
 */
public class GridLivePreviewAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LocalDataManager dataManager;

    public GridLivePreviewAdapter(Context context, List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview4_recycle_horizontal, data);
        dataManager = new LocalDataManager(context);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getStartTime());
        // The label is looked up only when the row binds, so after a booking changes, the row must
        // be bound again before its label updates.
        holder.setText(R.id.tvAppointment, dataManager.isAppointed(item.getId()) ? "已预约" : "预约");
        RCImageView cover = holder.getView(R.id.iv_pic);
        ImageLoader3.with(getContext()).url(item.getCoverImg()).placeHolder(R.drawable.vc_default_image_16_9).into(cover);
    }
}
