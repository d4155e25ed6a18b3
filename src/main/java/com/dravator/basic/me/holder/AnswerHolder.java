/*
 * Binds one answer row: an unread marker, then either a record player (when the text content is
 * empty) or the text title, and a relative creation time. A tap on the player goes to the
 * adapter's item-view click listener with the row position. That listener is looked up at tap
 * time, so it can be set after binding.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.AnswerAdapter;

public class AnswerHolder extends BaseAdapterHolder<AnswerAdapter, XYBaseViewHolder, AnswerBean> {


    public AnswerHolder(AnswerAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, AnswerBean bean, int position) {
        // Read state 0 means unread. Any other value hides the marker with GONE, so it takes no
        // space.
        holder.itemView.findViewById(R.id.readState_iv)
                .setVisibility(bean.getReadState() == 0 ? View.VISIBLE : View.GONE);
        XYRecordPlayer recordPlayer = (XYRecordPlayer) holder.getView(R.id.rpv_title);
        View viewById = holder.getTextView(R.id.title_tv);
        // Null or empty content is treated as a voice answer: only the player is shown, and it is
        // given the duration. Otherwise only the text is shown. Both branches set both
        // visibilities because a recycled row keeps the previous item's visibility.
        if (TextUtils.isEmpty(bean.getContent())) {
            recordPlayer.setData( bean.getDuration());
            viewById.setVisibility(View.GONE);
            recordPlayer.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.title_tv, bean.getContent());
            recordPlayer.setVisibility(View.GONE);
            viewById.setVisibility(View.VISIBLE);
        }

        // If no listener is set the tap is ignored. The position passed on is the one captured
        // when the row was bound.
        recordPlayer.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(
                        (BaseRecyclerAdapter) getAdapter(), recordPlayer, position);
            }
        });
        holder.setText(R.id.date_tv, DateUtils3.getRelativeTimeWithYear(bean.getCreateTime(), false));
    }


}
