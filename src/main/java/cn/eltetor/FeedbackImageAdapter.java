/*
 * Shows each attachment of a feedback as a picture. Every row comes from one layout, and on each
 * bind its image view is loaded from the attachment's path through ImageLoader4 with the adapter's
 * context.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean;
import com.dravator.basic.me.R;

/**
 * The pictures attached to one feedback, shown on its detail page.
 */
public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackAttachBean, BaseViewHolder> {
    public FeedbackImageAdapter() {
        super(R.layout.item_feedback_image_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackAttachBean item) {
        ImageLoader4.load(1, getContext(), (ImageView) helper.getView(R.id.iv_img), item.getPath());
    }
}
