/*
 * Binds a question-detail row with two side-by-side pictures. The heading, time, text or record
 * player, and record-player tap are set as in the other picture rows. The pictures wait for the
 * row's LinearLayout to be laid out, are sized as two squares each half its width, and only then
 * load files 0 and 1. Each picture opens the photo detail route with every URL and its own index.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import cn.eltetor.ImageLoader4;
import cn.eltetor.DateUtils3;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

import java.util.List;

public class QuestionDetailTwoPicHolder extends BaseAdapterHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {
    public QuestionDetailTwoPicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    /**
     * Joins entries with commas and trims the trailing one, so ["a","b"] becomes "a,b". The list
     * needs at least one entry.
     */
    public String list2str(List<String> list) {
        String listString = "";
        for (String s : list) {
            listString += s + ",";
        }
        return listString.substring(0, listString.length() - 1);
    }

    /**
     * Uses the square default drawable while loading and on error. The lambda captures i, so each
     * view opens the viewer at its own index.
     */
    public void loadImg(Context context, List<String> list, int i, ImageView iv) {
        String imgUrl = list.get(i);
        ImageLoader4.loadImage(0, context, iv, imgUrl, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        iv.setOnClickListener(v -> {
            String picString1 = list2str(list);
            ARouter.getInstance().
                    build("/news/photoDetail").
                    withString("picString", picString1)
                    .withInt("photo_index", i)
                    .navigation();
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse item, int position) {

        Group group = holder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        // Type 2 reads as a question; every other type, including unknown ones, reads as a reply.
        holder.setText(R.id.qa_shape, item.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils3.getRelativeTimeWithYear(item.getCreateTime(), false));
        XYRecordPlayer rpv_question = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        TextView qa_content = holder.getTextView(R.id.qa_content);
        if (item.getCategory() == 2) {
            rpv_question.setData(item.getDuration());
            qa_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, item.getContent());
            rpv_question.setVisibility(View.GONE);
            qa_content.setVisibility(View.VISIBLE);
        }

        // Forwards record-player taps to the adapter's listener with this view and the row
        // position, but only if a listener is set.
        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpv_question, position);
            }
        });

        LinearLayout pic_layout = (LinearLayout) holder.getView(R.id.pic_layout);
        ImageView pic_left = holder.getImageView(R.id.qa_list_pic_2);
        ImageView pic_right = holder.getImageView(R.id.qa_list_pic_3);
        // getWidth is 0 before layout, so sizing is deferred to the first pre-draw. The listener
        // removes itself so it runs once per binding.
        ViewTreeObserver vto = pic_layout.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                pic_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams leftParams = pic_left.getLayoutParams();
                // Each image becomes a square of half the layout width, using integer division: a
                // width of 720 gives two 360x360 views, and 721 also gives 360.
                leftParams.width = pic_layout.getWidth() / 2;
                leftParams.height = pic_layout.getWidth() / 2;
                pic_left.setLayoutParams(leftParams);

                ViewGroup.LayoutParams rightParams = pic_right.getLayoutParams();
                rightParams.width = pic_layout.getWidth() / 2;
                rightParams.height = pic_layout.getWidth() / 2;
                pic_right.setLayoutParams(rightParams);


                // Images are requested only after both views have their final size. The item needs
                // at least two files, because indexes 0 and 1 are read directly.
                loadImg(holder.getContext(), item.getFiles(), 0, pic_left);
                loadImg(holder.getContext(), item.getFiles(), 1, pic_right);
                // Returning false cancels the current drawing pass.
                return false;
            }
        });
    }

}
