/*
 * Draws one chat message. Messages from the logged-in user go to the right-hand bubble and all
 * others to the left. Within the chosen side, resourceType 1 shows a picture, 2 an audio clip and
 * anything else text. On the left side, commentType sets the header: 1 is the host, 2 is a host
 * reply naming the recipient, 3 is a vote-tagged host message with no name or time, and any other
 * value shows the sender's name and avatar. ivRight and ivLeft are overwritten on every bind.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.AppStateChecker;
import cn.eltetor.DensityUtils;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChatAdapter;
import com.dravator.basic.rft.widget.AudioMsgPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.SimpleDateFormat;

public class RftChatHolder extends BaseAdapterHolder<RftChatAdapter, XYBaseViewHolder, MessageBean> {
    private ImageView ivRight;
    private ImageView ivLeft;


    public RftChatHolder(RftChatAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(final XYBaseViewHolder holder, final MessageBean bean, int position) {
        // Hidden by default so that a recycled row does not keep the vote tag; only commentType 3
        // shows it again.
        holder.setVisibility(R.id.iv_vote_tag, View.GONE);
        // bean.getUserId() must not be null, since equals is called on it.
        if (bean.getUserId().equals(UserInfoManager.getInstance().getUserId())) {
            ivRight = holder.getImageView(R.id.iv_img_right);
            holder.setVisibility(R.id.iv_img_right, View.VISIBLE);
            // INVISIBLE, not GONE, keeps the other avatar's space in the layout.
            holder.setVisibility(R.id.iv_img_left, View.INVISIBLE);
            if (!TextUtils.isEmpty(bean.getUserHeadImg())) {
                ImageLoader4.loadImage(3, holder.getContext(), ivRight, bean.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            } else {
                ivRight.setImageResource(R.drawable.ic_circle_replace);
            }


            if (bean.getResourceType() == 1) {
                handlePicMsg(holder.getView(R.id.iv_right_comment), bean);
            } else if (bean.getResourceType() == 2) {
                handleAudioMsg(holder.getView(R.id.ap_right), bean);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_right_comment), bean);
            }

            // Cuts the time at its last colon, so "12:05:09" shows as "12:05"; times without a
            // colon leave the text unchanged.
            if (!TextUtils.isEmpty(bean.getCreatetime()) && bean.getCreatetime().contains(":")) {
                int last = bean.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_right_time, bean.getCreatetime().substring(0, last));
            }
            holder.setVisibility(R.id.ll_right_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_left_comment, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_img_left, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_right, View.INVISIBLE);

            // Name and time are made visible again because commentType 3 hides them, and this row
            // may be a reused one.
            holder.setVisibility(R.id.tv_left_name, View.VISIBLE);
            holder.setVisibility(R.id.tv_left_time, View.VISIBLE);

            if (bean.getResourceType() == 1) {
                handlePicMsg(holder.getView(R.id.iv_left_comment), bean);
            } else if (bean.getResourceType() == 2) {
                handleAudioMsg(holder.getView(R.id.ap_left), bean);
            } else {
                handleTxtMsg(holder.getTextView(R.id.tv_left_comment), bean);
            }

            if (!TextUtils.isEmpty(bean.getCreatetime()) && bean.getCreatetime().contains(":")) {
                int last = bean.getCreatetime().lastIndexOf(":");
                holder.setText(R.id.tv_left_time, bean.getCreatetime().substring(0, last));
            }
            holder.setVisibility(R.id.ll_left_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_right_comment, View.GONE);
            ivLeft = holder.getImageView(R.id.iv_img_left);
            if (bean.getCommentType() == 1) {
                holder.setText(R.id.tv_left_name, "主持人");
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (bean.getCommentType() == 2) {
                holder.setText(R.id.tv_left_name, "主持人 回复：" + bean.getToUserName());
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (bean.getCommentType() == 3) {
                holder.setVisibility(R.id.tv_left_name, View.GONE);
                holder.setVisibility(R.id.tv_left_time, View.GONE);
                holder.setVisibility(R.id.iv_vote_tag, View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
                // Runs after handleTxtMsg, so for text vote messages the theme color replaces the
                // default title color set there.
                if (bean.getResourceType() == 0) {
                    TextView tv = holder.getTextView(R.id.tv_left_comment);
                    tv.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                }
            } else {
                holder.setText(R.id.tv_left_name, bean.getUserName());
                if (!TextUtils.isEmpty(bean.getUserHeadImg())) {
                    ImageLoader4.loadImage(3, holder.getContext(), ivLeft, bean.getUserHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }
            }
        }
    }

    // Fits the picture inside a square bounded by the available width, keeping its aspect ratio
    private void handlePicMsg(RCImageView rcIv, MessageBean bean) {
        // Example: a screen 1080 px wide with 140 dp equal to 420 px gives maxW 660. A 600x1200
        // picture (rate 0.5) gets w 330 and h min(660, 660), so 330x660. A 1200x600 picture (rate
        // 2) keeps w 660 and gets h 330.
        int maxW = (int) (DensityUtils.getScreenWidth(rcIv.getContext()) - DensityUtils.dp2px(140));
        float rate = bean.getResourceWidth() / (float) bean.getResourceHeight();

        int w = maxW;
        if (rate < 1 && (int) (maxW * rate) <= maxW) {
            w = (int) (maxW * rate);
        }
        int h = Math.min((int) (w / rate), maxW);
        ViewGroup.LayoutParams layoutParams = rcIv.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        ImageLoader3.with(rcIv.getContext()).placeholder(R.drawable.vc_default_image_9_16).load(bean.getResourcePath()).into(rcIv);
    }

    private void handleAudioMsg(AudioMsgPlayer audioMsgPlayer, MessageBean bean) {
        // Any floating window that is showing is closed each time an audio message is bound.
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        // SimpleDateFormat treats the number as milliseconds, so a length of 75000 shows as
        // "1:15".
        String time = new SimpleDateFormat("m:ss").format(bean.getResourceLength());
        audioMsgPlayer.getCurrentTimeTextView().setText(time);
        audioMsgPlayer.setUp(bean.getResourcePath(), false, "");
    }

    private void handleTxtMsg(TextView tv, MessageBean bean) {
        // Resets the color on each bind because a reused row may still have the vote color.
        tv.setTextColor(tv.getContext().getResources().getColor(R.color.common_title));
        tv.setText(bean.getTxt());
    }

}
