/*
 * Binds a question-detail row with three pictures. It sets the divider, a heading that reads as a
 * question for type 2 and as a reply otherwise, the relative time, and either the text or a record
 * player. It then loads the first three files into three image views, and each picture opens the
 * photo detail route with the full URL list and its own index.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public class QuestionDetailThreePicHolder extends BaseAdapterHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {
    public QuestionDetailThreePicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    /**
     * Comma-joins the list by appending a comma after each entry and cutting the last character,
     * so ["a","b","c"] gives "a,b,c". The list needs at least one entry.
     */
    public String list2str(List<String> list) {
        String listString = "";
        for (String s : list) {
            listString += s + ",";
        }
        return listString.substring(0, listString.length() - 1);
    }

    /**
     * Loads the image with rounded corners of radius 3 and captures i, so a tap on the second
     * picture opens the viewer at index 1.
     */
    public void loadImg(Context context, List<String> list, int i, ImageView iv) {
        String imgUrl = list.get(i);
        ImageLoader4.loadRoundedImage(2, context, iv, imgUrl, 3f);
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
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        holder.setText(R.id.qa_shape, item.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtils3.getRelativeTimeWithYear(item.getCreateTime(), false));
        XYRecordPlayer rpv_question = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        TextView qa_content = holder.getTextView(R.id.qa_content);
        // Category 2 swaps the text for the record player showing the item's duration; other
        // categories show the content text.
        if (item.getCategory() == 2) {
            rpv_question.setData(item.getDuration());
            qa_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, item.getContent());
            rpv_question.setVisibility(View.GONE);
            qa_content.setVisibility(View.VISIBLE);
        }

        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpv_question, position);
            }
        });

        // The item must carry at least three files, since indexes 0 to 2 are read directly. Files
        // beyond the third are not shown here, but they still reach the viewer through the joined
        // list.
        loadImg(holder.getContext(), item.getFiles(), 0, holder.getImageView(R.id.qa_list_pic_4));
        loadImg(holder.getContext(), item.getFiles(), 1, holder.getImageView(R.id.qa_list_pic_5));
        loadImg(holder.getContext(), item.getFiles(), 2, holder.getImageView(R.id.qa_list_pic_6));

    }

}
