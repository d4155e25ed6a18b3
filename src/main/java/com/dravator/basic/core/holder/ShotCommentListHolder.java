/*
 * Binds one comment row with user name, avatar, minute-precision date and text, prefixing a grey
 * "回复name：" label when the comment replies to someone. The item is cast to CommentBean, so T must
 * be that type at runtime. Tapping reply passes the comment's id and user name to the adapter's
 * actionListener when one is set.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;

public class ShotCommentListHolder<T> extends BaseAdapterHolder<NewsCommentListAdapter, XYBaseViewHolder, T> {

    /**
     * Overwritten on every bind, so it refers only to the avatar view of the most recently bound
     * row.
     */
    ImageView iv;
    private NewsCommentListAdapter mAdapter;

    public ShotCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
        // Kept with its concrete type so the reply click can reach actionListener.
        mAdapter = adapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T item, int position) {
        CommentBean comment = (CommentBean) item;

        holder.setText(R.id.tv_user, comment.getUserName());
        iv = holder.getImageView(R.id.iv_logo);
        // Without a head image the view is cleared so a recycled row shows no earlier avatar.
        if (!TextUtils.isEmpty(comment.getHeadImage()))
            ImageLoader4.loadImage(3, iv.getContext(), iv, comment.getHeadImage());
        else
            iv.setImageDrawable(null);
        holder.setText(R.id.tv_date, DateUtils3.formatDateMinute(comment.getCreatetime()));

        FolderTextView tvEndContent = holder.itemView.findViewById(R.id.tv_end_content);

        if (!TextUtils.isEmpty(comment.getReplyName())) {
            // Html.fromHtml renders the reply prefix in #999999 and the content after it in the
            // view's default colour.
            tvEndContent.setText(Html.fromHtml("<font color='#999999'>回复" + comment.getReplyName() + "：</font>" + comment.getContent()));

        } else {
            tvEndContent.setText(comment.getContent());
        }


        // Set again on every bind so the listener captures the comment now shown in this recycled
        // row.
        holder.setClickListener(R.id.tv_reply, view -> {
            if (mAdapter.actionListener != null) {
                mAdapter.actionListener.onCommentAction(comment.getId(), comment.getUserName());
            }
        });
    }
}
