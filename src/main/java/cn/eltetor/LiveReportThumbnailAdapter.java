/*
 * Binds LiveReportPictureBean items to thumbnail cells. A full bind loads the image with Glide and
 * then applies the selection stroke, while a bind carrying the PAYLOAD_SELECTION payload only
 * refreshes the stroke and does not reload the image.
 */
package cn.eltetor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveReportThumbnailAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    /**
     * Callers post this Integer as an item-change payload to get a stroke-only refresh; any other
     * payload value is ignored by the payload convert.
     */
    public static final int PAYLOAD_SELECTION = 666;

    public LiveReportThumbnailAdapter() {
        super(R.layout.item_live_report_thumbnail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        RCImageView ivImage = helper.getView(R.id.iv_image);

        // The thumbnail URL is used when non-empty, otherwise the original; the same drawable
        // serves as placeholder and error image.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getThumbnail()) ? item.getOriginal() : item.getThumbnail())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(ivImage);
        updateSelectionState(helper, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int mode = (Integer) payload;
                    if (mode == PAYLOAD_SELECTION) {
                        updateSelectionState(helper, item);
                    }
                }
            }
        }
    }

    public final void updateSelectionState(BaseViewHolder helper, LiveReportPictureBean item) {
        RCImageView ivImage = helper.getView(R.id.iv_image);
        // The stroke is set in both cases, so a recycled view that showed a selected item loses
        // its 2dp border when bound to an unselected one.
        ivImage.setStrokeWidth(item.isSelected() ? DensityUtils.dp2px(2.0F) : 0);
    }
}
