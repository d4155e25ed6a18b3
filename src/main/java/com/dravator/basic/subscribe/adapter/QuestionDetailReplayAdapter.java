/*
 * Shows question detail entries, picking one of three picture layouts by how many files an entry
 * has. Entries whose type is 0 fall back to a default type set by the caller.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

public class QuestionDetailReplayAdapter extends MultiItemRecyclerAdapter<QueryQuestionDetailResponse, XYBaseViewHolder> {
    /**
     * Kept for holders to read through getKeyword.
     */
    public String keyword;
    /**
     * Used only for entries whose type is 0; it starts at 0, which is not a registered code.
     */
    public int defaultType;

    public QuestionDetailReplayAdapter(Context context) {
        super(context);
        registerItemType(205, R.layout.item_qa_one_pic, QuestionDetailOnePicHolder.class);
        registerItemType(206, R.layout.item_qa_two_pic, QuestionDetailTwoPicHolder.class);
        registerItemType(207, R.layout.item_qa_three_pic, QuestionDetailThreePicHolder.class);

    }

    @Override
    public String getItemId(QueryQuestionDetailResponse item) {
        return item.getId();
    }

    public String getKeyword() {
        return keyword;
    }

    public int getDefaultType() {
        return defaultType;
    }

    @Override
    public int getItemType(QueryQuestionDetailResponse item) {

        // A type-0 entry skips file counting. For any other type, 2 files give 206 and 3 give 207;
        // 0, 1, 4 or more files, or a null list, give 205.
        if(item.getType() != 0){
            if (item.getFiles() != null) {
                int size = item.getFiles().size();
                switch (size) {
                    case 2:
                        return 206;
                    case 3:
                        return 207;
                    default:
                        return 205;
                }
            }else{
                return 205;
            }
        }

        return defaultType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }
}
