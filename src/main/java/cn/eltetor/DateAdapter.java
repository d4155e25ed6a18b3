/*
 * Shows a horizontal list of dates, each as its label or, without one, its short date, and keeps
 * one index chosen. A click reads the row's current position, moves the choice and redraws every
 * row, then passes the chosen DateItem to the listener. Setting the index from outside also
 * redraws but does not call the listener.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.rft.databinding.FragmentPragramDateItemBinding;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.List;

/**
 * The date strip of a channel's programme guide: each date shows its label (today, yesterday ...)
 * or its short date; the chosen one is marked and a click chooses another and tells the guide.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateHolder> {

    public final List<EPGFragment.DateItem> dates;
    public final EPGFragment.OnDateSelectedListener listener;
    /**
     * Starts at 0, so the first date shows as chosen until it is set; it is not checked against
     * the list's size.
     */
    public int selectedIndex;

    public DateAdapter(List<EPGFragment.DateItem> dates, EPGFragment.OnDateSelectedListener listener) {
        this.dates = dates;
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Redraws every row, because both the old and the new chosen row change their look.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateHolder(FragmentPragramDateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder, int position) {
        EPGFragment.DateItem item = dates.get(position);
        holder.binding.tvDate.setText(item.label != null ? item.label : item.formatShortDate());
        boolean selected = position == selectedIndex;
        holder.binding.tvDate.setSelected(selected);
        // INVISIBLE rather than GONE keeps the underline's space, so a row doesn't change height
        // when chosen.
        holder.binding.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than taken from the bound position, which may be stale
            // after the list changes; NO_POSITION means the row is being removed.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index == selectedIndex) {
                return;
            }
            setSelectedIndex(index);
            if (listener != null) {
                listener.onDateSelected(dates.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        public final FragmentPragramDateItemBinding binding;

        public DateHolder(FragmentPragramDateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
