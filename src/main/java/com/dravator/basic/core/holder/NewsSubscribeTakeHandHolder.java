/*
 * Binds a live-stream news card. It first runs the base card, the play-button position, the bottom
 * info and the subscribe header, then sets the cover, avatar overlay and title from the MediaBean.
 * For content type 18 it later rebuilds the title with a state icon, and it ends with the share,
 * comment and praise bar.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class NewsSubscribeTakeHandHolder extends NewsCardViewHolder {

    public NewsSubscribeTakeHandHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        setVideoPlayBtnPosition(holder);
        setBottomInfo(holder, data, position);
        setSubscribeHeader(holder, data, position);

        final MediaBean mediaBean = data.getMediaBean();
        if (mediaBean != null) {
            // Uses the small cover when it is non-empty and falls back to the full cover.
            String coverImg = TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg() : mediaBean.getCoverImg_s();
            holder.setImgView(R.id.iv_pic, coverImg, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);

            //设置直播左上角的封面
            holder.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            // Any cover hides the round avatar overlay; with no cover, the avatar shows.
            if (!TextUtils.isEmpty(coverImg)) {
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }
            holder.setText(R.id.subscribe_live_title, mediaBean.getTitle());
        }

        //直播标题前显示直播状态图标
        if (data.getContentType() == 18 && mediaBean != null) {
            SpannableTextView stv = (SpannableTextView) holder.getTextView(R.id.subscribe_live_title);
            stv.post(() -> {
                Drawable drawable = null;
                int mediaState = mediaBean.getCastState();
                Spanned spanned = Html.fromHtml(data.getTitle());
                // States 0–3 and 5 get the finished icon; 4 and any other value get the broadcast
                // icon.
                if (mediaState == 0 || mediaState == 3) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else if (mediaState == 1 || mediaState == 2 || mediaState == 5) {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                } else {
                    drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                }


                // If no drawable loads, the parsed title is shown without an icon.
                if (drawable != null) {
                    stv.setTextWithIcon(spanned, drawable);
                } else {
                    stv.setText(spanned);
                }
            });
        }
        setBottomShareCommentPraise(holder, data, position);
    }

}
