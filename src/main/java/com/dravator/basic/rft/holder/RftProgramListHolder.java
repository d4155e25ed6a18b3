/*
 * Binds one VodProgramBean into a list row, picking between two row layouts by the owning
 * adapter's view type. View type 1 fills a 16:9 picture-and-title row and marks the selected item
 * either by title color or by a separate marker view, depending on a channel flag. Every other
 * view type fills a thumbnail row with a short date, the title and a play/stop icon. Selection is
 * read from the bean on every bind, so the adapter must change isSelect and rebind a row to move
 * the highlight.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftProgramListAdapter;

/**
 *
 * description：节目列表项
 *
 */
public class RftProgramListHolder extends BaseAdapterHolder<RftProgramListAdapter, XYBaseViewHolder,
        VodProgramBean> {
    public RftProgramListHolder(RftProgramListAdapter adapter) {
        super(adapter);
    }

    /**
     * Row views are fetched again from the holder on every bindData call, so these fields only
     * ever refer to the views of the row bound most recently.
     */
    ImageView iv;
    TextView videoName;
    TextView audioName;
    ImageView audioStateIv;

    @Override
    public void bindData(XYBaseViewHolder holder, VodProgramBean vodProgramBean, int position) {
        // The two branches read view ids from different row layouts; any view type other than 1
        // falls into the audio-style branch.
        if (getAdapter().getViewType() == 1) {
            iv = holder.getImageView(R.id.iv_news_pic);
            ImageHelper.getInstance().setImageRatioWithPadding(holder.getContext(), iv, 3, "16:9", 0);
            // An empty cover skips loading, leaving the image view as it already is.
            if (!TextUtils.isEmpty(vodProgramBean.getCoverImg())) {
                holder.setImgView(R.id.iv_news_pic, vodProgramBean.getCoverImg());
            }
            videoName = holder.getTextView(R.id.tv_news_title);
            videoName.setText(vodProgramBean.getTitle());
            // Under the flag the title color alone shows selection; otherwise the select_iv view
            // is shown or hidden instead.
            if (ChannelFlags.isVariant73()) {
                videoName.setTextColor(ContextCompat.getColor(videoName.getContext(),
                        vodProgramBean.isSelect() ? R.color.color_theme_red : R.color.theme_black));
            } else {
                holder.getView(R.id.select_iv).setVisibility(vodProgramBean.isSelect() ? View.VISIBLE : View.GONE);
            }
        } else {
            iv = holder.getImageView(R.id.report_thumb);
            if (!TextUtils.isEmpty(vodProgramBean.getCoverImg())) {
                ImageLoader4.loadImage(3, holder.getContext()
                        , iv, vodProgramBean.getCoverImg()
                        , 0f, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
            holder.setText(R.id.report_time, DateUtils3.formatDateOmitYear(vodProgramBean.getCreatetime()));
            audioName = holder.getTextView(R.id.report_des);
            audioStateIv = holder.getImageView(R.id.report_play_state);
            audioName.setText(vodProgramBean.getTitle());
            // Both branches set the icon and the text color, so a recycled row never keeps the
            // selection look of the item it showed before.
            if (vodProgramBean.isSelect()) {
                audioStateIv.setImageResource(R.drawable.video_play_stop);
                audioName.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            } else {
                audioName.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
                audioStateIv.setImageResource(R.drawable.video_play_start);
            }
        }
    }
}
