/*
 * RecyclerView adapter that shows NewsItemBean entries carrying a topic as title cards.
 * onCreateViewHolder inflates the item layout and stores the parent's context for binding;
 * onBindViewHolder fills each holder from its item and routes clicks to the optional
 * OnItemClickListener2. updateItems either swaps the list or appends to it, then refreshes every
 * row.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class NewsTopicAdapter extends RecyclerView.Adapter<NewsTopicAdapter.TopicViewHolder> {
    /**
     * Captured in onCreateViewHolder and read by onBindViewHolder for sizing, so it is null until
     * the first holder is created.
     */
    public Context context;
    public OnItemClickListener2 listener;
    /**
     * Held by reference; appending through updateItems calls addAll on it, so the list must then
     * support adding.
     */
    public List<NewsItemBean> items;

    public NewsTopicAdapter(List<NewsItemBean> items2) {
        this.items = items2;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public View card;
        public TextView contentView;
        public RelativeLayout rootView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            this.card = itemView;
            RelativeLayout it = (RelativeLayout) itemView.findViewById(R.id.root_view);
            this.rootView = it;
            this.contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_new_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        final NewsItemBean item = this.items.get(position);
        // Items without a topic reset text, selection and click handler, because recycled holders
        // would otherwise keep the values of an earlier topic.
        if (item.getTopicBean() != null) {
            NewsTopicBean topicBean = item.getTopicBean();
            // Selection alternates by position: 0, 2, 4 are selected and odd positions are not.
            holder.rootView.setSelected(position % 2 == 0);
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after binding still
                    // receives clicks.
                    if (NewsTopicAdapter.this.listener != null) {
                        NewsTopicAdapter.this.listener.onItemClick(item);
                    }
                }
            });
            ImageHelper.getInstance().setViewRatio(this.context, holder.rootView, 2, "16:9", 40.0f);
            holder.contentView.setText(topicBean.getTitle());
        } else {
            holder.rootView.setSelected(false);
            holder.card.setOnClickListener(null);
            holder.contentView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * With replace true the adapter adopts the new list reference; with false the items are
     * appended to the current list. Either way every row is redrawn.
     */
    public void updateItems(boolean replace, List<NewsItemBean> newItems) {
        if (replace) {
            this.items = newItems;
        } else {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public OnItemClickListener2 getListener() {
        return this.listener;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(NewsItemBean newsItemBean);
    }
}
