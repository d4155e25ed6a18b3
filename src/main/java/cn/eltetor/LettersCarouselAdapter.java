/*
 * Adapts a CarouselAdapter2 to a RecyclerView by taking the page layout from its getLayoutId and
 * filling each page through its bindView. This class keeps its own copy of the items. A click
 * looks up the item by the holder's position at the moment of the tap, not at bind time, so a page
 * that has moved since binding still reports its current item.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a carousel's list: one page per item, made from the carousel adapter's layout and
 * filled by its bindView; a tap on a page hands its item and position to the click listener.
 */
public class LettersCarouselAdapter<E> extends RecyclerView.Adapter<LettersCarouselAdapter.PageHolder> {

    public final CarouselAdapter2<E> carouselAdapter;
    /**
     * This is a separate list filled from the constructor's list, so later changes to that list do
     * not reach the adapter; getData returns this one.
     */
    public final List<E> data = new ArrayList<>();
    public OnItemClickListener<E> onItemClickListener;

    public LettersCarouselAdapter(CarouselAdapter2<E> carouselAdapter, List<E> list) {
        this.carouselAdapter = carouselAdapter;
        // A null list leaves the adapter with no pages.
        if (list != null) {
            data.addAll(list);
        }
    }

    public List<E> getData() {
        return data;
    }

    public E getItem(int position) {
        // An out-of-range position, such as -1 or data.size(), gives null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener<E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(carouselAdapter.getLayoutId(), parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        E item = data.get(position);
        carouselAdapter.bindView(holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens because the page may have moved since
            // binding; NO_POSITION means the holder has no place in the adapter, so the tap is
            // dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(data.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
