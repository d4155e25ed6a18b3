/*
 * Binds a list of news items, owned by the caller, to play-list rows. Each bind reads the item's
 * select flag, so the caller marks the playing item in the list and notifies the adapter to
 * repaint. Taps go to the optional listener with the row's position at tap time.
 */
package cn.eltetor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ItemAudioPopListBinding;

import java.util.List;

/**
 * The rows of the audio detail page's play list (item_audio_pop_list): each item's title, the
 * selected one (the one playing) marked in the theme colour with the playing icon. A tap hands the
 * row and its position to the listener.
 */
public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.Holder> {

    public interface OnItemClickListener {
        void onClickListener(View view, int position);
    }

    public final Context context;
    /**
     * Held as given, not copied: items the caller changes show after the next notify call.
     */
    public final List<NewsItemBean> newsList;
    /**
     * Null means taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public AudioListAdapter(Context context, List<NewsItemBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemAudioPopListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NewsItemBean item = newsList.get(position);
        holder.binding.tvAudioListName.setText(item.getTitle());
        // Both branches set the colour and the icon because holders are reused: a recycled row
        // that was once selected would otherwise stay marked.
        if (item.isSelect()) {
            holder.binding.tvAudioListName.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            holder.binding.ivAudioBtn.setImageResource(R.drawable.ic_playing_red);
        } else {
            holder.binding.tvAudioListName.setTextColor(ContextCompat.getColor(context, R.color.color_33));
            holder.binding.ivAudioBtn.setImageResource(R.drawable.ic_play_gray);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Read when tapped, not at bind, so rows shifted since binding report their
                // current index; it is -1 (NO_POSITION) while the row is being removed.
                onItemClickListener.onClickListener(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return newsList == null ? 0 : newsList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemAudioPopListBinding binding;

        public Holder(ItemAudioPopListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
