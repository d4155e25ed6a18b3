/*
 * Binds a list to rows: onCreateViewHolder inflates getLayoutId() and hands the view to
 * onCreateHolder, and onBindViewHolder passes each item to onBindItem and hooks the tap. dataList
 * backs the count, the binding and the tap lookup alike, so changes to it made outside setItems
 * need their own notify call.
 */
package cn.eltetor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a plain list: each row is the subclass's layout bound by onBindItem, and a
 * tap on a row tells the item click listener the row's position and item.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public final Context context;
    public List<T> dataList;
    public ItemClickListener<T> itemClickListener;

    public BaseListAdapter(Context context, List<T> dataSource) {
        this.context = context;
        // A null source becomes an empty list; any other list is kept as given, so the caller's
        // later edits reach the adapter.
        this.dataList = dataSource == null ? new ArrayList<>() : dataSource;
    }

    public abstract int getLayoutId();

    public abstract void onBindItem(@NonNull VH holder, T item, int position);

    public abstract VH onCreateHolder(View view);

    /**
     * Swaps the whole list and redraws every row.
     */
    public void setItems(List<T> dataSource) {
        this.dataList = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = dataList.get(position);
        onBindItem(holder, item, position);
        // Position and item are looked up at tap time; a row being removed reports NO_POSITION and
        // is ignored.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(at, dataList.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
