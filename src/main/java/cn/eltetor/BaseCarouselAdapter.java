package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the carousels' pages: one layout per page, filled by convert. In infinite mode (more
 * than one item) it has one extra page at each end, the first showing the last item and the last
 * showing the first, so a carousel can jump back to the matching real page and go on looping;
 * positions given to subclasses and listeners are real item indices.
 */
public abstract class BaseCarouselAdapter<T> extends RecyclerView.Adapter<AdapterViewHolder> {
    @LayoutRes
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private boolean infinite;
    private OnItemClickListener<T> onItemClickListener;

    public BaseCarouselAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public abstract void convert(@NonNull AdapterViewHolder helper, T item);

    /**
     * A partial rebind; without payloads the page is bound in full.
     */
    public void convertWithPayloads(@NonNull AdapterViewHolder helper, T item, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            convert(helper, item);
        }
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isLooping() {
        return infinite && data.size() > 1;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int realPosition) {
        return realPosition >= 0 && realPosition < data.size() ? data.get(realPosition) : null;
    }

    public int getRealCount() {
        return data.size();
    }

    public int getFirstRealPosition() {
        return isLooping() ? 1 : 0;
    }

    /**
     * The item index shown at an adapter position: with 3 items looping, positions 0..4 show
     * items 2, 0, 1, 2, 0.
     */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (!isLooping() || count == 0) {
            return position;
        }
        return ((position - 1) % count + count) % count;
    }

    /**
     * The view type of the item at an adapter position: its own type for a MultiItemEntity, else 0.
     */
    public int getItemType(int position) {
        T item = getItem(getRealPosition(position));
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() + 2 : data.size();
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        bind(holder, position);
        convert(holder, getItem(getRealPosition(position)));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        convertWithPayloads(holder, getItem(getRealPosition(position)), payloads);
    }

    private void bind(AdapterViewHolder holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getItem(realPosition), realPosition);
            }
        });
    }
}
