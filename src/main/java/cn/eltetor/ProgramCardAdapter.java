/*
 * Shows ProgramBean cards from a list that the caller owns and replaces through setData. Each
 * card's selected look comes from the item's own isSelect flag. A click changes no selection here;
 * it only reports the item and its current index to the listener, so the caller updates the flags
 * and refreshes the list.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.ItemProgramBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's programmes as cards (cover and name) in the programme strip of the channel screen
 * without a live stream; the chosen programme's card is shown selected.
 */
public class ProgramCardAdapter extends RecyclerView.Adapter<ProgramCardAdapter.CardHolder> {

    /**
     * Never null: setData turns null into an empty list, so getItemCount and getData need no null
     * check.
     */
    private List<ProgramBean> data = new ArrayList<>();
    private OnProgramClickListener listener;

    /** Shows the list (the adapter keeps the list itself, not a copy). */
    public void setData(List<ProgramBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<ProgramBean> getData() {
        return data;
    }

    public void setOnItemClickListener(OnProgramClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(ItemProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        ProgramBean program = data.get(position);
        ImageLoader3.with(holder.itemView.getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(program.getCover())
                .into(holder.binding.ivProgramLogo);
        holder.binding.tvProgramTitle.setText(program.getProgramName());
        // Selection is taken as it stands from the model, so it changes only when the caller edits
        // isSelect and rebinds.
        holder.itemView.setSelected(program.isSelect());
        holder.itemView.setOnClickListener(v -> {
            // The index is read at click time, and a row that is being removed (NO_POSITION) or a
            // missing listener sends nothing.
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(data.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnProgramClickListener {
        void onItemClick(ProgramBean model, int postion);
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ItemProgramBinding binding;

        CardHolder(ItemProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
