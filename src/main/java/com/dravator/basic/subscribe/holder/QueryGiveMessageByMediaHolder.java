/*
 * Binds one message sent to a media account into a row: sender avatar, name, signature, relative
 * time, message text and a reply-status label. The adapter is untyped, so each item is cast to
 * QueryMessageByMediaListBean, and any other item type throws ClassCastException at bind.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.subscribe.R;

public class QueryGiveMessageByMediaHolder extends BaseAdapterHolder {

    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder helper, Object mItem, int pos) {
        QueryMessageByMediaListBean Bean = (QueryMessageByMediaListBean) mItem;
        TextView qaStatus = helper.getTextView(R.id.qa_status);
        // An empty portrait URL falls back to the circle placeholder, so a recycled row does not
        // keep the previous sender's avatar.
        if (!TextUtils.isEmpty(Bean.getUserPortrait())) {
            helper.setHeadImgCircle(R.id.iv_quest_img, Bean.getUserPortrait());
        } else {
            helper.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        helper.getTextView(R.id.tv_quest_name).setText(Bean.getUserName());
        // Empty values are written as "" rather than skipped, so text from a reused row does not
        // linger; the message content below follows the same rule.
        if (!TextUtils.isEmpty(Bean.getUserSign())) {
            helper.setText(R.id.tv_quest_sign, Bean.getUserSign());
        } else {
            helper.setText(R.id.tv_quest_sign, "");
        }

        helper.setText(R.id.tv_quest_time, DateUtils3.getRelativeTimeWithYear(Bean.getCreateTime(), false));

        //留言信息
        if (TextUtils.isEmpty(Bean.getContent())) {
            helper.setText(R.id.qa_personal_content, "");
        } else {
            helper.setText(R.id.qa_personal_content, Bean.getContent());
        }

        // 如果留言有了回复
        if (TextUtils.equals("1", Bean.getState())) {
            // Reached only when state is exactly the string "1"; a null or any other state falls
            // to the red unanswered label.
            qaStatus.setText(helper.getContext().getString(R.string.has_replay));
            qaStatus.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.black_percent_40));
        } else {
            qaStatus.setText(helper.getContext().getString(R.string.string_unanswered));
            qaStatus.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.red));
        }
    }
}
