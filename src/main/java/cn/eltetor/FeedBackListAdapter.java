package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.dravator.basic.me.R;

/**
 * The user's feedback list: each row shows whether it was answered, when it was sent and what it
 * said, as the feedback detail page does.
 */
public class FeedBackListAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {
    public FeedBackListAdapter() {
        super(R.layout.item_feedback_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackBean item) {
        // Status 1 is answered; anything else is still waiting for an answer.
        if (item.getReplyStatus() == 1) {
            helper.setText(R.id.tv_status, R.string.me_reply);
            helper.setTextColorRes(R.id.tv_status, R.color.color_003CA0);
        } else {
            helper.setText(R.id.tv_status, R.string.me_not_reply);
            helper.setTextColorRes(R.id.tv_status, R.color.color_FF5600);
        }
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tv_title, item.getContent());
    }
}
