package cn.eltetor;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

/**
 * The pages of a live report's picture viewer: each page shows one picture whole and zoomable,
 * its original (the thumbnail while there is no original).
 */
public class LiveReportPagerAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportPagerAdapter() {
        super(R.layout.item_live_report_picture_page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        ImageView picture = helper.getView(R.id.iv_picture);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getOriginal()) ? item.getThumbnail() : item.getOriginal())
                .error(R.drawable.vc_default_image_16_9)
                .into(picture);
    }
}
