/*
 * Shows comment lists with four registered comment styles. The media comment type reuses the news
 * comment layout. CommentBean items always take the news comment type, and every other item takes
 * defaultType. Reply mode, the enabled flag and the action listener are stored here for use
 * through the accessors.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaCommentListHolder;
import com.dravator.basic.core.holder.MyShotCommentListHolder;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.core.holder.ShotCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_NEWS_COMMENT = 1;
    public static final int TYPE_SHOT_COMMENT = 2;
    public static final int TYPE_MY_SHOT_COMMENT = 3;
    public static final int TYPE_MEDIA_COMMENT = 400;
    /**
     * Type for items that are not CommentBean; it stays 0, which is unregistered, until
     * setDefaultType is called.
     */
    public int defaultType;
    public boolean replyMode;
    public OnCommentActionListener actionListener;
    /**
     * Starts as true.
     */
    public boolean enabled = true;

    public NewsCommentListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS_COMMENT, R.layout.news_item_comment, NewsCommentListHolder.class);
        registerItemType(TYPE_SHOT_COMMENT, R.layout.shot_item_comment, ShotCommentListHolder.class);
        registerItemType(TYPE_MY_SHOT_COMMENT, R.layout.my_shoot_item_comment, MyShotCommentListHolder.class);
        registerItemType(TYPE_MEDIA_COMMENT, R.layout.news_item_comment, MediaCommentListHolder.class);
    }

    @Override
    public String getItemId(T item) {
        // Items that are not CommentBean return a null id, so all such items of one type share a
        // single cached holder.
        if (item instanceof CommentBean) {
            return ((CommentBean) item).getId();
        } else {
            return null;
        }
    }

    @Override
    public int getItemType(T item) {
        // A CommentBean always maps to TYPE_NEWS_COMMENT whatever defaultType is, so the shot,
        // my-shot and media types are reached only by other item classes through defaultType.
        return item instanceof CommentBean ? TYPE_NEWS_COMMENT : defaultType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReplyMode() {
        return replyMode;
    }

    public void setActionListener(OnCommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }


    public void setReplyMode(boolean replyMode) {
        this.replyMode = replyMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Receives a comment id and an action name.
     */
    public interface OnCommentActionListener {
        void onCommentAction(String commentId, String action);
    }
}
