/*
 * Dialog fragment that shows a given list of comments in a RecyclerView, with an inline adapter.
 * It inflates each row with a view binding and binds it again on every bind call. The close icon
 * dismisses the dialog. The list is fixed at construction and read by position on each bind, so
 * the dialog shows whatever the list holds at that moment.
 */
package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;
import com.dravator.basic.core.databinding.DialogFoldCommentBinding;
import com.dravator.basic.core.databinding.ItemFoldCommentBinding;
import com.dravator.basic.dao.model.response.news.CommentBean;

import java.util.Collections;
import java.util.List;

/**
 * Lists the comments a comment list folded away because their text repeated one already shown:
 * each with its writer's picture and name, its text, date and region.
 */
public class RepeatCommentsDialog extends BaseDialogFragment {

    private final List<CommentBean> comments;

    /**
     * The system rebuilds a fragment through its no-argument constructor. In that case the dialog
     * shows an empty list instead of failing.
     */
    public RepeatCommentsDialog() {
        this.comments = Collections.emptyList();
    }

    /**
     * The caller's list is kept, not copied; getItemCount and each bind read it directly.
     */
    public RepeatCommentsDialog(List<CommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fold_comment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        DialogFoldCommentBinding binding = DialogFoldCommentBinding.bind(rootView);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemFoldCommentBinding item = ItemFoldCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // ViewHolder is abstract, hence the empty anonymous subclass. The row's binding is
                // not stored but rebuilt from itemView in onBindViewHolder.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemFoldCommentBinding item = ItemFoldCommentBinding.bind(holder.itemView);
                CommentBean bean = comments.get(position);
                ImageLoader4.loadImage(3, item.ivHead.getContext(), item.ivHead, bean.getHeadImg(),
                        R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                item.tvUserName.setText(bean.getUsername());
                // Uses txt when it has text and falls back to content when txt is null or empty.
                item.tvCommentContent.setText(TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt());
                item.tvCommentDate.setText(DateUtils3.getRelativeTimeWithYear(bean.getCreateTime(), false));
                // The region line is hidden when the province is null or empty; its text is set
                // either way.
                item.tvCommentIp.setVisibility(TextUtils.isEmpty(bean.getProvince()) ? View.GONE : View.VISIBLE);
                item.tvCommentIp.setText(bean.getProvince());
            }

            @Override
            public int getItemCount() {
                return comments.size();
            }
        });
    }
}
