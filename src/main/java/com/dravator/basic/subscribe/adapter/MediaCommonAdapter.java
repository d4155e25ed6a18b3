/*
 * A recycler adapter for mixed media lists in which every item gets the same view type, chosen by
 * the caller through setDefaultType. The constructor maps the codes 501, 502, 111 and 208 to their
 * layouts and holders.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaNameHolder;
import com.dravator.basic.subscribe.holder.MediaPaiNameHolder;
import com.dravator.basic.subscribe.holder.QueryGiveMessageByMediaHolder;
import com.dravator.basic.subscribe.holder.QueryQuestionByMediaHolder;

public class MediaCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    /**
     * Kept for holders to read through getKeyword; this adapter does not use it itself.
     */
    public String keyword;
    /**
     * Starts at 0, which matches none of the registered codes, so set it before data is bound.
     */
    public int defaultType;

    public MediaCommonAdapter(Context context) {
        super(context);
        registerItemType(501, R.layout.item_change_media_content, MediaNameHolder.class);
        registerItemType(502, R.layout.item_change_pai_media_content, MediaPaiNameHolder.class);
        //提问
        registerItemType(111, R.layout.item_query_question_by_media, QueryQuestionByMediaHolder.class);
        //私信
        registerItemType(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);

    }

    /**
     * Every item reports the same empty id.
     */
    @Override
    public String getItemId(T item) {
        return "";
    }

    public String getKeyword() {
        return keyword;
    }

    public int getDefaultType() {
        return defaultType;
    }

    @Override
    public int getItemType(T item) {
        return defaultType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

}
