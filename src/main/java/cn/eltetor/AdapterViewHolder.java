package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one page of a carousel adapter (BaseCarouselAdapter); pages find their views
 * through itemView.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {

    public AdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
