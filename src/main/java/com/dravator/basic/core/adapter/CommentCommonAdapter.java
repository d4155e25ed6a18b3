/*
 * Shows comment rows for two kinds of comment data, CommentBean and MNewsCommentResponse, in one
 * generic adapter. The constructor registers ten types: normal, child, detail, pop and pop-child
 * for each kind. The adapter-wide commentType set by setCommentType decides which of them every
 * row uses, so it must match T before rows bind. Payload binds refresh only the praise count and
 * icon. Listeners, the selection mode and pop-holder lookups are exposed through getters.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.NumberFormatUtils;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MNewsCommentChildHolder;
import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.MNewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentChildHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.holder.NewsMCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.List;

/**
 * 文章评论适配器
 */

public class CommentCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    /**
     * Codes 11–15 use the News holders and 21–25 the M-prefixed ones. Detail types reuse
     * item_news_comment with a different holder class.
     */
    public static final int TYPE_NEWS_COMMENT = 11;
    public static final int TYPE_NEWS_CHILD_COMMENT = 12;
    public static final int TYPE_NEWS_COMMENT_DETAIL = 13;
    public static final int TYPE_NEWS_POP_COMMENT = 14;
    public static final int TYPE_NEWS_POP_CHILD_COMMENT = 15;

    public static final int TYPE_M_NEWS_COMMENT = 21;
    public static final int TYPE_M_NEWS_CHILD_COMMENT = 22;
    public static final int TYPE_M_NEWS_COMMENT_DETAIL = 23;
    public static final int TYPE_M_NEWS_POP_COMMENT = 24;
    public static final int TYPE_M_NEWS_POP_CHILD_COMMENT = 25;

    /**
     * Payload values for onBindViewHolder: 1 requires CommentBean items and 2 requires
     * MNewsCommentResponse items. Value 3 has no case in that switch, so a row notified with it
     * keeps its current views.
     */
    public final static int PAYLOAD_COMMENT_UPDATE = 1;
    public final static int PAYLOAD_PRAISE_UPDATE = 2;
    public final static int PAYLOAD_REPLY_UPDATE = 3;


    /**
     * Returned as both the view type and the item ID for every row. It is 0 until setCommentType
     * runs, and 0 is not among the registered types.
     */
    public int commentType;
    public CommentListener commentListener;
    public MCommentListener praiseListener;
    public boolean singleSelect;

    public CommentCommonAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS_COMMENT, R.layout.item_news_comment, NewsCommentHolder.class);
        registerItemType(TYPE_NEWS_CHILD_COMMENT, R.layout.item_news_child_comment_coll, NewsCommentChildHolder.class);
        registerItemType(TYPE_NEWS_COMMENT_DETAIL, R.layout.item_news_comment, NewsCommentDetailHolder.class);
        registerItemType(TYPE_NEWS_POP_COMMENT, R.layout.item_news_pop_comment, NewsCommentPopHolder.class);
        registerItemType(TYPE_NEWS_POP_CHILD_COMMENT, R.layout.item_news_child_comment, NewsCommentPopChildHolder.class);


        registerItemType(TYPE_M_NEWS_COMMENT, R.layout.item_news_comment, MNewsCommentHolder.class);
        registerItemType(TYPE_M_NEWS_CHILD_COMMENT, R.layout.item_news_child_comment_coll, MNewsCommentChildHolder.class);
        registerItemType(TYPE_M_NEWS_COMMENT_DETAIL, R.layout.item_news_comment, MNewsCommentDetailHolder.class);
        registerItemType(TYPE_M_NEWS_POP_COMMENT, R.layout.item_news_pop_comment, NewsMCommentPopHolder.class);
        registerItemType(TYPE_M_NEWS_POP_CHILD_COMMENT, R.layout.item_news_child_comment, NewsMCommentPopChildHolder.class);
    }

    /**
     * An empty payload list means a full change, so the normal bind runs. Otherwise only the first
     * payload is read, and it must be an Integer; any further payloads merged into the same list
     * are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull XYBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        int type = (Integer) payloads.get(0);
        // The theme color is read once and used as both the icon tint and the text color for
        // praised comments.
        int color = AppThemeInstance.getInstance().getThemeColorResource();
        switch (type) {

            case PAYLOAD_COMMENT_UPDATE:
                TextView tv_comment_praise = holder.findViewById(R.id.tv_comment_praise);
                // This cast requires T to be CommentBean for this payload; any other item type
                // throws ClassCastException.
                CommentBean entry = (CommentBean) getItem(position);
                tv_comment_praise.setText(NumberFormatUtils.formatCount(entry.getPraiseNum()));
                Drawable imgComment;
                // isPraise 0 shows the plain icon and black_comment text. Any other value shows
                // the selected icon tinted with SRC_ATOP, which keeps the icon's shape and fills
                // it with the theme color.
                if (entry.getIsPraise() == 0) {
                    imgComment = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                    tv_comment_praise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                } else {
                    imgComment = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                    if (imgComment != null) {
                        imgComment.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    }
                    tv_comment_praise.setTextColor(color);
                }
                // The drawable goes on the left of the count at its intrinsic size; a null
                // drawable simply clears the left icon.
                tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(imgComment,null, null, null);
                break;

            case PAYLOAD_PRAISE_UPDATE:
                tv_comment_praise = holder.findViewById(R.id.tv_comment_praise);
                // This branch mirrors the one above for MNewsCommentResponse items, with the same
                // cast rule.
                MNewsCommentResponse mEntry = (MNewsCommentResponse) getItem(position);
                tv_comment_praise.setText(NumberFormatUtils.formatCount(mEntry.getPraiseNum()));

                Drawable imgComment2;
                if (mEntry.getIsPraise() == 0) {
                    imgComment2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                    tv_comment_praise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                } else {
                    imgComment2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                    if (imgComment2 != null) {

                        imgComment2.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    }
                    tv_comment_praise.setTextColor(color);
                }
                tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(imgComment2,null, null, null);
                break;
        }
    }

    @Override
    public String getItemId(T item) {
        // Every item gets the same ID, the comment type. That lets getCachedHolder find the pop holder
        // with getItemId(null).
        return String.valueOf(commentType);
    }

    @Override
    public int getItemType(T item) {
        return commentType;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public NewsCommentPopHolder getNewsPopHolder() {
        // getItemId ignores its argument and returns the current commentType, which serves as the
        // cache key here. The cast requires whatever is cached under that key to be a
        // NewsCommentPopHolder.
        return (NewsCommentPopHolder) getCachedHolder(TYPE_NEWS_POP_COMMENT, getItemId(null));
    }

    public NewsMCommentPopHolder getMNewsPopHolder() {
        return (NewsMCommentPopHolder) getCachedHolder(TYPE_M_NEWS_POP_COMMENT, getItemId(null));
    }

    public CommentListener getCommentListener() {
        return commentListener;
    }

    public interface CommentListener {

        void onCommentClick(int position, CommentBean entry);

        void onReplyClick(int parentCount, CommentBean entry);
    }


    public MCommentListener getPraiseListener() {
        return praiseListener;
    }


    public interface MCommentListener {
        void onMCommentClick(int position, MNewsCommentResponse entry);

        void onMReplyClick(int parentCount, MNewsCommentResponse entry);
    }


    public int getCommentType() {
        return commentType;
    }

    /**
     * 设置选择模式
     *
     * @param singleSelect 1:单选，其他:多选
     */
    public void setSingleSelect(int singleSelect) {
        // 1 selects single mode; every other value, including 0, gives multi-select.
        this.singleSelect = singleSelect == 1;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;

    }

    public void setPraiseListener(MCommentListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    /**
     * Changing the type does not rebind rows already shown; their view types change only on later
     * binds or notifications.
     */
    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }
}
