/*
 * Binds one day's EPGBean list into rows through a view binding. Each bind works out the status
 * text from the current clock and the row's mark from selectedProgram. A click stores the tapped
 * programme as selectedProgram, redraws every row so the old mark goes away, and then reports the
 * programme and its index to the listener. setSelectedProgram changes only the field, so the
 * caller must trigger a redraw for the mark to move.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentPragramItemBinding;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The programmes of one day of a channel's guide: start time, title and state (on air now, or
 * replay for past programmes when the channel records); the chosen programme is marked and a
 * click hands the programme to the guide.
 */
public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ProgramHolder> {

    public final boolean isOpenRecord;
    public final List<EPGBean> programs;
    public final EPGFragment.OnProgramClickListener listener;
    /**
     * Matched against rows by id, not by reference, so a different EPGBean object with the same id
     * still marks its row.
     */
    public EPGBean selectedProgram;

    public ProgramAdapter(boolean isOpenRecord, List<EPGBean> programs, EPGFragment.OnProgramClickListener listener) {
        this.isOpenRecord = isOpenRecord;
        this.programs = programs;
        this.listener = listener;
    }

    public void setSelectedProgram(EPGBean selectedProgram) {
        this.selectedProgram = selectedProgram;
    }

    @NonNull
    @Override
    public ProgramHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgramHolder(FragmentPragramItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramHolder holder, int position) {
        EPGBean program = programs.get(position);
        FragmentPragramItemBinding binding = holder.binding;
        // Start times are epoch milliseconds, shown as hours and minutes in the device time zone;
        // a programme starting at 20:30 local time shows "20:30".
        binding.tvTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(program.getStartTime())));
        binding.tvTitle.setText(program.getTitle());
        long now = System.currentTimeMillis();
        // With now at 1000, a programme from 500 to 1500 is on air. One that ended at 1000 shows
        // replay only when recording is on. Every other case clears the text, so a reused holder
        // keeps no old status.
        if (program.getStartTime() < now && program.getEndTime() > now) {
            binding.tvStatus.setText(R.string.live_living);
        } else if (isOpenRecord && program.getEndTime() <= now) {
            binding.tvStatus.setText(R.string.rft_epg_replay);
        } else {
            binding.tvStatus.setText("");
        }
        // A null selection or a null selected id marks no row.
        boolean selected = selectedProgram != null && selectedProgram.getId() != null
                && selectedProgram.getId().equals(program.getId());
        holder.itemView.setSelected(selected);
        binding.ivStatus.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, because the bound position can be stale after
            // the list changes; NO_POSITION means the row is being removed.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            selectedProgram = programs.get(index);
            // Every row is redrawn, because the previously marked row's position is not tracked.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onProgramClick(selectedProgram, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return programs == null ? 0 : programs.size();
    }

    public static class ProgramHolder extends RecyclerView.ViewHolder {
        public final FragmentPragramItemBinding binding;

        public ProgramHolder(FragmentPragramItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
