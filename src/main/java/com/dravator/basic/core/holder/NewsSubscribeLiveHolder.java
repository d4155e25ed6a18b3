/*
 * Shows a live-broadcast row for a media account: avatar, name, cover, live title, relative date,
 * a live-state badge, a follow button and a paywall marker. All of this comes from the item's
 * MediaBean. When that bean is null, the method only hides the paywall and the like views. The
 * follow button's click is passed to the adapter's item click listener together with the row
 * position.
 */
package com.dravator.basic.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class NewsSubscribeLiveHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSubscribeLiveHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean data, final int position) {
        final MediaBean mediaBean = data.getMediaBean();
        final ImageView iconIv = holder.getImageView(R.id.iv_subscribe_logo);
        final ImageView iconAtlas = holder.getImageView(R.id.iv_atlas);
        final TextView tvAtlas = holder.getTextView(R.id.tv_atlas);
        if (mediaBean != null) {
            if (getAdapter().playingAudio) {
                holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }
            int mediaState = mediaBean.getCastState();
            // An empty avatar URL sets the placeholder directly. Otherwise ImageLoader4 loads the
            // URL, with the same placeholder while loading and on error.
            if (TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
                iconIv.setImageResource(R.drawable.ic_circle_replace);
            } else {
                ImageLoader4.loadImage(3, iconIv.getContext(), iconIv, mediaBean.getMediaHeadImg(),
                        R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
            //设置媒体的点击事件
            holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> RouteNavigator.openMediaBean(holder.getContext(), mediaBean));

            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            //认证
            holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            //媒体名称
            TextView nameTv = holder.getTextView(R.id.tv_subscribe_name);
            nameTv.setText(mediaBean.getMediaName());
            //字体
            nameTv.setTextSize(16);
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //发布日期
            TextView timeTv = holder.getTextView(R.id.tv_time);
            //点赞
            TextView tvLive = holder.getTextView(R.id.tv_like);
            ImageView ivLike = holder.getImageView(R.id.iv_like);
            //直播标题
            TextView liveTitleTv = holder.getTextView(R.id.subscribe_live_title);


            //设置图片
            holder.setImgViewCircle(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
            // Uses the small cover when it is non-empty and falls back to the full cover.
            String coverImg = TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg() : mediaBean.getCoverImg_s();
            holder.setImgView(R.id.iv_pic, coverImg, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);

            //无图提供默认
            if (!TextUtils.isEmpty(coverImg)) {
                // Any cover hides the round avatar overlay. With no cover, the avatar set just
                // above is shown instead.
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }

            holder.setText(R.id.subscribe_live_name, mediaBean.getMediaName());

            //设置是否点赞
            ivLike.setImageDrawable(ContextCompat.getDrawable(ivLike.getContext(), mediaBean.getIsPraise() == 1 ? R.drawable.ic_praise : R.drawable.ic_white_praise));
            tvLive.setText(String.valueOf(mediaBean.getPraiseCount()));

            //直播间日期
            timeTv.setText(DateUtils3.getRelativeTimeWithYear(mediaBean.getLastpublishTime(), false));

            //直播间标题
            liveTitleTv.setText(mediaBean.getTitle());

            FollowButton btnFollow = holder.getView(R.id.follow_btn);
            // Whether the media is followed comes from the logged-in user's local list of media
            // ids, not from the bean.
            boolean isFollow = UserInfoManager.getInstance().containsMediaId(mediaBean.getMediaId());

            // The button shows only when all three hold: the adapter position is not 111, the item
            // comes from the same publishing site, and the user does not follow the media. Its
            // followed look comes separately from the bean's getIsSubScribe.
            if (getAdapter().getPosition() != 111 && data.fromSamePublishSite() && !isFollow) {
                btnFollow.setVisibility(View.VISIBLE);
            } else {
                btnFollow.setVisibility(View.GONE);
            }
            btnFollow.setFollowed(mediaBean.getIsSubScribe() == 1);
            // The click is forwarded with the position captured at this bind. Without an adapter
            // listener, no listener is set here.
            if (getAdapter().getItemViewClickListener() != null) {
                holder.getView(R.id.follow_btn).setOnClickListener(v -> {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                });
            }
            // States 0, 1, 3 and 4 show the live badge, and 2 and 5 show the finished badge. With
            // any other state, this method does not touch the badge views.
            if (mediaState == 0 || mediaState == 1 || mediaState == 3 || mediaState == 4) {
                iconAtlas.setImageDrawable(ContextCompat.getDrawable(iconAtlas.getContext(), R.drawable.ic_live_living));
                tvAtlas.setText(R.string.live_living);
            } else if (mediaState == 2 || mediaState == 5) {
                iconAtlas.setImageResource(R.drawable.ic_live_finished);
                tvAtlas.setText(R.string.live_finished);
            }
        }

        //设置是否显示付费墙
        if (mediaBean != null && mediaBean.getPrice() > 0) {
            holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }

        //隐藏媒体中的点赞信息
        holder.setVisibility(R.id.tv_like, View.GONE);
        holder.setVisibility(R.id.iv_like, View.GONE);
    }
}
