/*
 * Fills one live-stream row of a media live list from the item's MediaBean. It shows the media
 * name, the praise icon and count, an HTML title, the relative publish time, the avatar, the cover
 * image and a live status badge. bindData looks up every view again on each call and stores it in
 * a field, so those fields refer to the row bound most recently. The cover uses the small cover
 * first, then the regular cover, then a default drawable, and the avatar is shown only in that
 * last case.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MediaLiveListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class NewsReporterLiveHolder extends BaseAdapterHolder<MediaLiveListAdapter, XYBaseViewHolder, NewsItemBean> {

    private MediaLiveListAdapter adapter;
    private ImageView ivPic, ivStatus, ivAvatar, ivLike;
    private TextView tvStatus, tvCount, tvException, tvName, tvLike, tvTitle, tvTime;
    private int castState;
    /**
     * Read once from adapter.isAutoPlay() in the constructor. When true, cast states 1, 3 and 4
     * also show the tv_exception text.
     */
    private boolean isSelf;

    public NewsReporterLiveHolder(MediaLiveListAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        this.isSelf = adapter.isAutoPlay();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, final int position) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        // Items without a MediaBean return before any view is touched, so a recycled row keeps
        // whatever the previous bind set.
        if (mediaBean == null) return;
        this.castState = mediaBean.getCastState();
        ivPic = (ImageView) holder.getView(R.id.iv_pic);
        ivStatus = holder.getImageView(R.id.iv_status);
        tvStatus = holder.getTextView(R.id.tv_status);
        tvCount = holder.getTextView(R.id.tv_count);
        ivAvatar = holder.getImageView(R.id.iv_avatar);
        tvException = holder.getTextView(R.id.tv_exception);
        tvName = holder.getTextView(R.id.tv_name);
        ivLike = holder.getImageView(R.id.iv_like);
        tvLike = holder.getTextView(R.id.tv_like);
        tvTitle = holder.getTextView(R.id.tv_title);
        tvTime = holder.getTextView(R.id.tv_time);
        tvName.setText(mediaBean.getMediaName());
        // Only an isPraise value of exactly 1 selects the highlighted icon; 0 or any other value
        // shows the white one.
        ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
        tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
        if (!TextUtils.isEmpty(mediaBean.getTitle())) {
            // Every occurrence of "red" is replaced with the hex color before HTML parsing, so
            // <font color='red'>x</font> renders in #4385F4. An empty or null title leaves tvTitle
            // unchanged.
            if (mediaBean.getTitle().contains("red")) {
                tvTitle.setText(Html.fromHtml(mediaBean.getTitle().replace("red", "#4385F4")));
            } else {
                tvTitle.setText(Html.fromHtml(mediaBean.getTitle()));
            }
        }
        tvTime.setText(DateUtils3.getRelativeTimeWithYear(mediaBean.getLastpublishTime(), false));
        ImageLoader4.loadImage(3, holder.getContext(), ivAvatar, mediaBean.getMediaHeadImg());
        if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
            ImageLoader4.loadImageWithPlaceholder(7, holder.getContext(), ivPic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            ivAvatar.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
            ImageLoader4.loadImageWithPlaceholder(7, holder.getContext(), ivPic, mediaBean.getCoverImg(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            ivAvatar.setVisibility(View.GONE);
        } else {
            holder.setImgViewResource(R.id.iv_pic, R.drawable.vc_default_image_9_16);
            ivAvatar.setVisibility(View.VISIBLE);
        }
        // Cast states 2 and 5 get the finished badge and hide tvCount, and 0, 1, 3 and 4 get the
        // living badge. Any other value matches no case and leaves the status views as they were.
        switch (castState) {
            case 2:
            case 5:
                tvException.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.drawable.ic_live_finished);
                tvStatus.setText(R.string.live_finished);
                tvCount.setVisibility(View.GONE);
                break;
            case 0:
            case 1:
            case 3:
            case 4:
                tvException.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.drawable.ic_live_living);
                tvStatus.setText(R.string.live_living);
                // tv_exception is first made invisible and is shown again only for an auto-play
                // adapter. State 1 shows live_forbid, and states 3 and 4 show live_pause.
                if (isSelf && (castState == 1 || castState == 3 || castState == 4)) {
                    tvException.setVisibility(View.VISIBLE);
                    tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                }
                break;
        }
    }

    private String getString(XYBaseViewHolder holder, int resId) {
        return holder.getContext().getResources().getString(resId);
    }

}
