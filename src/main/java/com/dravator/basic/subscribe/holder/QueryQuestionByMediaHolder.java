/*
 * Binds one question asked of a media account: attached pictures, asker details, a text or voice
 * body, the first reply if any, a reply-status label and a praise count. Taps on the question and
 * reply voice players and on the status label all go to the adapter's item-view click listener
 * with the clicked view and row position. The adapter's owner decides what playing or replying
 * does. The commonAdapter field holds the same adapter passed to the superclass.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils3;
import cn.eltetor.DateUtils3;
import cn.eltetor.PicAdapter;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import java.util.ArrayList;

public class QueryQuestionByMediaHolder extends BaseAdapterHolder<MediaCommonAdapter, XYBaseViewHolder, SubscribeQABean> {
    private MediaCommonAdapter commonAdapter;

    public QueryQuestionByMediaHolder(MediaCommonAdapter adapter) {
        super(adapter);
        commonAdapter = adapter;

    }


    @Override
    public void bindData(XYBaseViewHolder helper, SubscribeQABean mItem, int pos) {

        RecyclerView rvPics = (RecyclerView) helper.getView(R.id.rv_pics);
        // The picture list is set up once and reused. The spacing decoration is added only when
        // none exists, so rebinding a recycled row does not stack extra 8dp gaps, and the
        // PicAdapter is created once and then fed new data through setData.
        if (mItem.getFiles() != null && !mItem.getFiles().isEmpty()){
            rvPics.setVisibility(View.VISIBLE);
            if (rvPics.getItemDecorationCount() == 0){
                rvPics.addItemDecoration(new SpaceItemDecoration(DensityUtils3.dpToPx(8.0F)));
            }
            if(rvPics.getAdapter() == null){
                rvPics.setAdapter(new PicAdapter(mItem.getFiles()));
            }else {
                ((PicAdapter) rvPics.getAdapter()).setData(mItem.getFiles());
            }
        }else {
            // With null or empty files the list is hidden and its data emptied, so a recycled row
            // cannot show the previous question's pictures if it becomes visible again.
            rvPics.setVisibility(View.GONE);
            if(rvPics.getAdapter() == null){
                rvPics.setAdapter(new PicAdapter(new ArrayList<>()));
            }else {
                ((PicAdapter) rvPics.getAdapter()).setData(new ArrayList<>());
                ((PicAdapter) rvPics.getAdapter()).notifyDataSetChanged();
            }
        }
        TextView qaStatus = helper.getTextView(R.id.qa_status);
        LinearLayout llReply = (LinearLayout) helper.getView(R.id.rl_replay_container);
        TextView tvPraise = helper.getTextView(R.id.qa_praise_count);
        if (!TextUtils.isEmpty(mItem.getUserPortrait())) {
            helper.setHeadImgCircle(R.id.iv_quest_img, mItem.getUserPortrait());
        } else {
            helper.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        helper.getTextView(R.id.tv_quest_name).setText(mItem.getUserName());
        if (!TextUtils.isEmpty(mItem.getUserSign())) {
            helper.setText(R.id.tv_quest_sign, mItem.getUserSign());
        } else {
            helper.setText(R.id.tv_quest_sign, "");
        }

        helper.setText(R.id.tv_quest_time, DateUtils3.getRelativeTimeWithYear(mItem.getCreateTime(),false));

        XYRecordPlayer rpvQuestion = (XYRecordPlayer) helper.getView(R.id.rpv_question);
        View mContent = helper.getTextView(R.id.qa_personal_content);
        // Category 2 marks a voice question: the player gets the duration and 60 and takes the
        // place of the text view. Every other category shows the text content.
        if ( mItem.getCategory() == 2 ) {
            rpvQuestion.setRecordDuration(mItem.getDuration(), 60);
            mContent.setVisibility(View.GONE);
            rpvQuestion.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.qa_personal_content, mItem.getContent());
            rpvQuestion.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so each one carries the position of the row as
        // last bound.
        rpvQuestion.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpvQuestion, pos);
            }
        });
        // 如果留言有了回复
        if (!mItem.getList().isEmpty()) {
            qaStatus.setVisibility(View.VISIBLE);
            qaStatus.setText(helper.getContext().getString(R.string.has_replay));
            qaStatus.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.black_percent_40));
            llReply.setVisibility(View.VISIBLE);
            // Only the first reply in the list is shown, using the same category-2 voice or text
            // switch as the question body.
            SubscribeQAChildBean subscribeQAChildBean = mItem.getList().get(0);
            helper.setImgViewCircle(R.id.iv_reply_img, subscribeQAChildBean.getMediaPortrait(), R.drawable.ic_circle_replace);
            helper.setText(R.id.tv_reply_name, subscribeQAChildBean.getMediaName());
            helper.setText(R.id.tv_reply_time, DateUtils3.getRelativeTimeWithYear(subscribeQAChildBean.getCreateTime(), false));
            TextView textView = (TextView) helper.getView(R.id.qa_replay_content);
            XYRecordPlayer rpvReplay = (XYRecordPlayer) helper.getView(R.id.rpv_replay);
            if ( subscribeQAChildBean.getCategory() == 2 ) {
                rpvReplay.setRecordDuration(subscribeQAChildBean.getDuration(), 60);
                textView.setVisibility(View.GONE);
                rpvReplay.setVisibility(View.VISIBLE);
            } else {
                textView.setText( subscribeQAChildBean.getContent());
                rpvReplay.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
            rpvReplay.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpvReplay, pos);
                }
            });
        } else if (UserInfoManager.getInstance().containsMediaId(mItem.getMediaId())
                && mItem.getList().isEmpty()) {
            // 如果媒体账号能回复留言，设置回复文字，但是隐藏回复
            qaStatus.setVisibility(View.VISIBLE);
            llReply.setVisibility(View.GONE);
            qaStatus.setText(helper.getContext().getString(R.string.string_unanswered));
            qaStatus.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.red));
        } else {
            // With no reply and a media id the current user does not hold, the status label and
            // the reply block are both hidden.
            qaStatus.setVisibility(View.GONE);
            llReply.setVisibility(View.GONE);
        }
        // The status label's click goes through commonAdapter, the same object as getAdapter(), so
        // it reaches the same listener as the voice players.
        helper.getTextView(R.id.qa_status).setOnClickListener(v -> {
            if (commonAdapter.getItemViewClickListener() != null) {
                commonAdapter.getItemViewClickListener().itemViewClick(getAdapter(), v, pos);
            }
        });

        //提问点赞
        if (mItem.getIsPraise() == 1) {
            tvPraise.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_theme_red));
        } else {
            tvPraise.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_tit_99_66));
        }

        if (mItem.getIsPraise() == 1) {
            Drawable drawable = ContextCompat.getDrawable(helper.getContext(), R.mipmap.comment_praise_select_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(helper.getContext(), R.mipmap.comment_praise_unselect_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable, null, null, null);
        }
        // A count of 0 still shows "0", while a negative count such as -1 hides the praise label.
        if (mItem.getPraiseCount() >= 0) {
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(String.valueOf(mItem.getPraiseCount()));
        } else {
            tvPraise.setVisibility(View.GONE);
        }
    }
}
