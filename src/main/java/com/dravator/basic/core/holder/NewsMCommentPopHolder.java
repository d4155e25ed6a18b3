/*
 * Binds one top-level comment row in a comment pop-up: avatar, name, region, date, praise state, a
 * nested list of child comments and a collapsible content text. User actions on the row and its
 * children go to the ItemActionListener set through setItemActionListener, tagged with this row's
 * adapter position. Several of those actions fire only while the owning adapter reports
 * isSingleSelect. The child list gets a fresh CommentCommonAdapter on every bind, but the expand
 * entry is added to the bean's own child list, so it stays in the bean across rebinds.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader4;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.DateUtils3;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class NewsMCommentPopHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    /**
     * parentPos is this row's position and childPos an index into the child adapter's items;
     * onExpandMoreClick receives the parent comment's id, not a child's.
     */
    public interface ItemActionListener{
        void onChildItemClick(int parentPos, int childPos, MNewsCommentResponse bean);
        void onExpandMoreClick(int parentPos, String id);
        void onPraiseClick(int parentPos, MNewsCommentResponse bean);
        void onCommentDelete(MNewsCommentResponse bean);
        void onContentClick(int parentPos, MNewsCommentResponse bean);
    }
    /**
     * Null until setItemActionListener is called; every call site checks for null, so actions are
     * dropped without a listener.
     */
    private ItemActionListener mItemActionListener;

    public NewsMCommentPopHolder(CommentCommonAdapter commonAdapter) {
        super(commonAdapter);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse data, int position) {

        // Posts the bound bean to the default event bus on every bind, so subscribers receive it
        // again whenever the row is rebound.
        EventBusHelper.getDefault().post(data);
        // The same flag-selected drawable is passed for both trailing image arguments.
        int placeholderRes = ChannelFlags.isVariant63()?R.drawable.ic_default_head_dg:R.drawable.ic_circle_replace;
        ImageLoader4.loadImage(3, holder.getContext(), holder
                .getImageView(R.id.iv_head), data.getUserPortrait(),placeholderRes,placeholderRes);
        // An empty name uses INVISIBLE and keeps its layout space, while an empty region below
        // uses GONE and collapses it.
        if (TextUtils.isEmpty(data.getUserName())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, data.getUserName());
        }

        String region = data.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }
        holder.setText(R.id.tv_comment_date, ChannelFlags.isVariant55()?DateUtils3.normalizeDateTime(
                data.getCreateTime()):DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));
        TextView praiseView = holder.findViewById(R.id.tv_comment_praise);
        praiseView.setText(NumberFormatUtils.formatCount(data.getPraiseNum()));
        Drawable drawableLeft;
        // Only 0 counts as not praised; any other value shows the selected icon and red text.
        if (data.getIsPraise() == 0) {
            drawableLeft = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small);
            praiseView.setTextColor(holder.getActivity().getResources().getColor(R.color.theme_second_text_color));
        } else {
            drawableLeft = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small_selected);
            praiseView.setTextColor(holder.getActivity().getResources().getColor(R.color.color_theme_red));
        }
        praiseView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        // Gap between icon and count, in pixels.
        praiseView.setCompoundDrawablePadding(4);
        // This handler is replaced at the end of bindData when the adapter has an item view click
        // listener, and then onPraiseClick is not reached.
        praiseView.setOnClickListener(v -> {
            if(mItemActionListener != null){
                mItemActionListener.onPraiseClick(position, data);
            }
        });

        final LRecyclerView recyclerView = holder.getView(R.id.rlv_child_comment);
        CommentCommonAdapter adapter = new CommentCommonAdapter(holder.getContext());
        final LRecyclerViewAdapter loadMoreAdapterWrapper = new LRecyclerViewAdapter(adapter);
        // A null or empty child list hides the nested list.
        if(data.getList() != null && !data.getList().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // Appends the expand entry only when more children exist than the two loaded. Because
            // this changes the bean's list, a rebind sees size 3 and does not append again.
            // Example: childNum 5 with 2 loaded gives 3 rows, the last being the expand entry.
            if(data.getChildNum() > 2 && data.getList().size() == 2){
                // An item without id acts as the "expand more" entry
                MNewsCommentResponse expandItem = new MNewsCommentResponse();
                expandItem.setContent(holder.getContext().getString(R.string.string_expand_more));
                data.getList().add(expandItem);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            recyclerView.setLayoutManager(layoutManager);

            // This comment type selects the child-row style inside CommentCommonAdapter.
            adapter.setCommentType(CommentCommonAdapter.TYPE_M_NEWS_POP_CHILD_COMMENT);
            adapter.updateItems(true, data.getList());
            adapter.setPraiseListener(new CommentCommonAdapter.MCommentListener() {
                @Override
                public void onMCommentClick(int pos, MNewsCommentResponse comment) {
                    // Child taps are forwarded only in single-select mode.
                    if(mItemActionListener != null && getAdapter().isSingleSelect())
                        mItemActionListener.onChildItemClick(position, pos, comment);
                }

                @Override
                public void onMReplyClick(int pos, MNewsCommentResponse comment) {
                    // A reply tap only flags the child as expanded; no listener is called.
                    comment.setHasExpand(true);
                }
            });
            // Only an item with an empty id, which is the appended expand entry, triggers a
            // callback; taps on real child rows do nothing here.
            adapter.setItemClickListener((childPos, viewHolder, v) -> {
                MNewsCommentResponse item = (MNewsCommentResponse) adapter.getItems().get(childPos);
                if (TextUtils.isEmpty(item.getId())) {
                    if (mItemActionListener != null) {
                        mItemActionListener.onExpandMoreClick(position, data.getId());
                    }
                }
            });

            // A long press on a child offers deletion only when the current user wrote that child.
            adapter.setItemLongClickListener((childPos, childHolder) -> {
                MNewsCommentResponse childComment = (MNewsCommentResponse) adapter.getItems().get(childPos);
                if(mItemActionListener != null && UserUtils.isCurrentUser(childComment.getUserId())){
                    mItemActionListener.onCommentDelete(childComment);
                }

            });

            recyclerView.setAdapter(loadMoreAdapterWrapper);
            //禁止下拉刷新
            recyclerView.setPullRefreshEnabled(false);
            //不显示loadMoreView
            recyclerView.setLoadMoreEnabled(false);
        }else {
            recyclerView.setVisibility(View.GONE);
        }

        final String content = data.getContent();
        final ShrinkTextView contentView = holder.getView(R.id.tv_comment_content);
        // Posted so getWidth returns the laid-out width instead of 0 before measurement;
        // setExpandableWidth and the line count check both depend on it.
        contentView.post(() -> {
            contentView.setExpandableWidth(contentView.getWidth());
            contentView.setCloseText(content);
            // Text of three or more lines routes taps through ShrinkTextView's content listener;
            // shorter text gets a plain click listener. Both forward onContentClick only in
            // single-select mode.
            if(contentView.getLineCount() >= 3) {
                contentView.setContentListener(new ShrinkTextView.ExpandActionListener() {
                    @Override
                    public void onExpand() {
                    }

                    @Override
                    public void onContentClick() {
                        if(mItemActionListener != null && getAdapter().isSingleSelect())
                            mItemActionListener.onContentClick(position, data);
                    }
                });
            } else {
                contentView.setOnClickListener(v -> {
                    if(mItemActionListener != null && getAdapter().isSingleSelect()) {
                        mItemActionListener.onContentClick(position, data);
                    }
                });
            }
            // Returns true to consume the long press only for the current user's own comment;
            // otherwise false lets the event propagate.
            contentView.setOnLongClickListener(v -> {
                if (mItemActionListener != null && UserUtils.isCurrentUser(data.getUserId())) {
                    mItemActionListener.onCommentDelete(data);
                    return true;
                }
                return false;
            });
        });

        // Overrides the earlier praise handler, sending praise taps to the adapter-level item view
        // listener.
        if (getAdapter().getItemViewClickListener() != null) {
            praiseView.setOnClickListener(v ->
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }
}
