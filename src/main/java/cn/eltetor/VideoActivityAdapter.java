package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

import java.util.List;

/**
 * The popup list of video activities on a player: a countdown tip (type 1) before an activity
 * starts, then the activity itself (type 2) with its remaining time and a close icon.
 * Payload 666 refreshes only the time.
 */
public class VideoActivityAdapter extends BaseMultiItemQuickAdapter<VideoActivityBean, BaseViewHolder> {

    public static final int PAYLOAD_PROGRESS = 666;

    public VideoActivityAdapter() {
        super(null);
        addItemType(VideoActivityBean.ShowType.TIPS, R.layout.item_video_activity_tips);
        addItemType(VideoActivityBean.ShowType.ACTIVITY, R.layout.item_video_activity);
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoActivityBean item) {
        ImageLoader4.load(ImageLoader4.TYPE_FIT, getContext(), holder.getView(R.id.iv_image), item.getCoverImg());
        if (holder.getItemViewType() == VideoActivityBean.ShowType.ACTIVITY) {
            holder.setText(R.id.tv_title, item.getTitle());
        }
        bindTime(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoActivityBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == PAYLOAD_PROGRESS) {
                bindTime(holder, item);
            }
        }
    }

    private void bindTime(BaseViewHolder holder, VideoActivityBean item) {
        if (item.isTips()) {
            holder.setText(R.id.btn_time, item.getTipTxt());
        } else {
            holder.setText(R.id.btn_time, remainingSeconds(item) + "s");
        }
    }

    /**
     * Seconds until the activity ends at the current video time, never below 0.
     */
    public static long remainingSeconds(VideoActivityBean item) {
        return Math.max(0, item.getDisplayEndTime() - item.getVideoTime());
    }
}
