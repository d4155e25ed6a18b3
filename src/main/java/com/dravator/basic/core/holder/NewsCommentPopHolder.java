/*
 * Binds one top-level comment in the comment popup, with its avatar, name, region, date, praise
 * count and a collapsible body. Its replies go into a nested list that gets a new
 * CommentCommonAdapter on every bind, plus an id-less "expand more" row when the server has more
 * children than it sent. Parent and child actions go through one ItemActionListener. Click actions
 * are only reported while the outer adapter is in single-select mode; long presses are only
 * reported for the current user's own comments.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader4;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentPopHolder
        extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {

    /**
     * Receives every parent and child action; each call site checks it for null, so with no
     * listener set, taps do nothing.
     */
    private ItemActionListener mItemActionListener;

    public NewsCommentPopHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.mItemActionListener = itemActionListener;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean bean, int position) {
        // Every bind posts the bean itself on the event bus, so rebinding a row posts it again.
        EventBusHelper.getInstance().post(bean);
        // One drawable serves as both loading and error placeholder; the variant flag only picks
        // which one.
        int placeholder;
        if (ChannelFlags.isVariant63()){
            placeholder = R.drawable.ic_default_head_dg;
        }else {
            placeholder = R.drawable.ic_circle_replace;
        }
        ImageLoader4.loadImageWithPlaceholder(3, holder.getContext(),
                holder.getImageView(R.id.iv_head),bean.getHeadImg(), placeholder, placeholder);
        if (TextUtils.isEmpty(bean.getUsername())) {
            // An empty name hides the field with INVISIBLE rather than GONE, so the layout keeps
            // its space; it is made visible again when a name is present.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, bean.getUsername());
        }
        String region = bean.getRegion();
        // Unlike the name, an empty region uses GONE and gives up its space.
        if(TextUtils.isEmpty(region)){
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        }else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format,region));
        }
        String dateStr;
        if (ChannelFlags.isVariant55()){
            dateStr = DateUtils3.normalizeDateTime(bean.getCreateTime());
        }else {
            dateStr = DateUtils3.getRelativeTimeWithYear(bean.getCreateTime(), false);
        }
        holder.setText(R.id.tv_comment_date, dateStr);
        TextView commentPraise = holder.findViewById(R.id.tv_comment_praise);
        commentPraise.setText(NumberFormatUtils.formatCount(bean.getPraiseNum()));
        Drawable praiseDrawable;
        // Only 0 means not praised; any other value picks the selected icon, tinted with the theme
        // colour via SRC_ATOP, and colours the count the same.
        if (bean.getIsPraise() == 0) {
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            commentPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int colorRes = AppThemeInstance.getInstance().getThemeColorResource();
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (praiseDrawable != null) {
                praiseDrawable.setColorFilter(colorRes,PorterDuff.Mode.SRC_ATOP);
            }
            commentPraise.setTextColor(colorRes);
        }
        commentPraise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        // Replaced at the end of bindData when the adapter has an item-view click listener, since
        // a view keeps only one OnClickListener.
        commentPraise.setOnClickListener(view -> {
            if (mItemActionListener != null) {
                mItemActionListener.onCommentClick(position, bean);
            }
        });
        LRecyclerView recyclerView = holder.getView(R.id.rlv_child_comment);
        // The child adapter and its wrapper are rebuilt on every bind, so the nested list always
        // shows this bean's current list.
        CommentCommonAdapter adapter = new CommentCommonAdapter<>(holder.getContext());
        LRecyclerViewAdapter loadMoreAdapterWrapper = new LRecyclerViewAdapter(adapter);
        if (bean.getList() == null || bean.getList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // When the server reports more children than it sent, an id-less row holding the
            // "expand more" text is appended. The append changes the bean's own list, so it is
            // skipped when the list already ends with that row.
            if (bean.getChildNum() > bean.getList().size() && !TextUtils.isEmpty(bean.getList().get(bean.getList().size() - 1).getId())) {
                CommentBean expandBean = new CommentBean();
                expandBean.setTxt(holder.getContext().getString(R.string.string_expand_more));
                bean.getList().add(expandBean);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            adapter.setCommentType(15);
            adapter.updateItems(true, bean.getList());
            // In these callbacks the bean parameter is the child. Child taps reach
            // onChildCommentClick only in single-select mode. onReplyClick comes from the child's
            // expand action and only sets hasExpand on the child bean, which the child holder
            // reads on its next bind.
            adapter.setCommentListener(new CommentCommonAdapter.CommentListener() {
                @Override
                public void onCommentClick(int childPosition, CommentBean bean) {
                    if (mItemActionListener != null && getAdapter().isSingleSelect()) {
                        mItemActionListener.onChildCommentClick(position, childPosition, bean);
                    }
                }

                @Override
                public void onReplyClick(int childPosition, CommentBean bean) {
                    bean.setHasExpand(true);
                }
            });
            // A tap on the id-less expand row asks for more children, passing the parent's id.
            adapter.setItemClickListener((childPosition, item, viewType) -> {
                CommentBean childBean = (CommentBean) adapter.getItems().get(childPosition);
                if (TextUtils.isEmpty(childBean.getId()) && mItemActionListener != null) {
                    mItemActionListener.onExpandMore(position, bean.getId());
                }
            });
            // Long presses on children are reported only for the current user's own comments, with
            // isParent false.
            adapter.setItemLongClickListener((childPosition, item) -> {
                CommentBean childBean = (CommentBean) adapter.getItems().get(childPosition);
                if (mItemActionListener != null && UserUtils.isCurrentUser(childBean.getUserId())) {
                    mItemActionListener.onCommentLongClick(childBean, false);
                }
            });
            recyclerView.setAdapter(loadMoreAdapterWrapper);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
        }
        String content = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        ShrinkTextView contentView = holder.getView(R.id.tv_comment_content);
        // Posted so the width is measured before the text is collapsed. Text of three or more
        // lines uses the view's content listener, shorter text a plain click listener; both lead
        // to onReplyClick only in single-select mode.
        contentView.post(() -> {
            contentView.setExpandableWidth(contentView.getWidth());
            contentView.setCloseText(content);
            if (contentView.getLineCount() >= 3) {
                contentView.setContentListener(new ShrinkTextView.ExpandActionListener() {
                    @Override
                    public void onContentClick() {
                        if (mItemActionListener != null && getAdapter().isSingleSelect()) {
                            mItemActionListener.onReplyClick(position, bean);
                        }
                    }

                    // Expanding the parent body raises no callback.
                    @Override
                    public void onExpand() {

                    }
                });
            } else {
                contentView.setOnClickListener(view -> {
                    if (mItemActionListener != null && getAdapter().isSingleSelect()) {
                        mItemActionListener.onReplyClick(position, bean);
                    }
                });
            }
            // Returns true only when the listener took the current user's comment, so other long
            // presses are not consumed.
            contentView.setOnLongClickListener(view -> {
                if (mItemActionListener != null && UserUtils.isCurrentUser(bean.getUserId())) {
                    mItemActionListener.onCommentLongClick(bean, true);
                    return true;
                }
                return false;
            });
        });
        // Runs last so it overrides the praise listener set earlier in bindData.
        if (getAdapter().getItemViewClickListener() != null) {
            commentPraise.setOnClickListener(view -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), view, position));
        }
    }

    /**
     * position is the parent row's position. In onCommentLongClick, isParent is true for a
     * top-level comment and false for a child. onChildCommentClick also passes the child's
     * position in the nested list.
     */
    public interface ItemActionListener {

        void onReplyClick(int position, CommentBean bean);

        void onCommentClick(int position, CommentBean bean);

        void onExpandMore(int position, String parentId);

        void onCommentLongClick(CommentBean bean, boolean isParent);

        void onChildCommentClick(int parentPosition, int position, CommentBean bean);
    }
}
