/*
 * Caches the label, choice icon and container views of one inflated dialog row, found once by id
 * so each bind reuses them. The row layout must contain all three ids.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView choiceIcon;
    public final TextView textView;

    public DialogItemViewHolder(final View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_button);
        choiceIcon = itemView.findViewById(R.id.iv_choice);
        container = itemView.findViewById(R.id.fl_container);
    }
}
